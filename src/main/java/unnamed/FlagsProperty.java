/*
 * Property accessor for the int flags field of a FlagsHolder. get boxes the field as an Integer,
 * and set writes any Number back through intValue, so a Long or Double is narrowed.
 */
package unnamed;

public final class FlagsProperty extends PropertyReference1 {
    public static final int INDEX;

    @Override // unnamed.PropertyReference
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override // unnamed.PropertyReference
    public final void set(Object receiver, Object obj) {
        ((FlagsHolder) receiver).flags = ((Number) obj).intValue();
    }

    static {
        INDEX = 0;
        // The instance built here is not stored anywhere.
        new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
