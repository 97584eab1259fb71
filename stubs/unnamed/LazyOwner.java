// Stand-in for kotlin-reflect's KPropertyImpl accessor (renamed LazyOwner): an accessor of a property, whose getter and caller are made lazily.
package unnamed;

public class LazyOwner {
    public Object value;
    public Property property;

    public Property getProperty() {
        return property;
    }

    /** The property that the accessor belongs to. */
    public static class Property {
        public PropertyDescriptor descriptor;

        public PropertyDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
