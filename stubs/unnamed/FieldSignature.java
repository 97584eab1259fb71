// Stand-in for kotlin-metadata's JvmMemberSignature.Field (renamed FieldSignature).
package unnamed;

public class FieldSignature {
    public final String name;
    public final String desc;

    public FieldSignature(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
