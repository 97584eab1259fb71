// Stand-in for protobuf's extendable message getExtension (renamed ProtoAccess).
package unnamed;

public final class ProtoAccess {
    private ProtoAccess() {
    }

    public static Object getExtension(ClassData message, Extension extension) {
        // Always throws here; protobuf returns the extension's value.
        throw new UnsupportedOperationException();
    }
}
