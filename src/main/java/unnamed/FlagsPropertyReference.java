/*
 * A reflective property reference for FlagsHolder.flags. get returns the int field boxed, and set
 * accepts any Number through intValue, so setting 5L stores 5 and setting 2.9 stores 2.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyReference {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((FlagsHolder) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
