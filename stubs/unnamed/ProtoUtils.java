// Stand-in for kotlin-reflect's proto helpers (getClassId, getExtensionOrNull; renamed ProtoUtils).
package unnamed;

public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static ClassRef getClassRef(StringTable strings, int index) {
        return new ClassRef(strings.getString(index));
    }

    public static Object extensionOf(ProtoMessage message, Object extension) {
        return message.getExtension(extension);
    }
}
