// Stand-in for kotlin-metadata's JvmProtoBuf extensions: only the members the code names.
package unnamed;

public final class ProtoExtensions {
    public static final Extension CLASS_MODULE_NAME = new Extension();

    private ProtoExtensions() {
    }
}
