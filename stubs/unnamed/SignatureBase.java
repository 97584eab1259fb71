// Stand-in for kotlin-reflect's JvmPropertySignature (renamed SignatureBase): only the members the code names.
package unnamed;

public abstract class SignatureBase {
    public abstract String getSignature();
}
