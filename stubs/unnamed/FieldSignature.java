// Stand-in for kotlin-metadata's JvmMemberSignature.Field (renamed FieldSignature).
package unnamed;

public class FieldSignature {
    public String name;
    public String desc;
}
