// Stand-in for kotlin-reflect's KPropertyImpl accessor (renamed LazyOwner): an accessor of a property, whose getter and caller are made lazily.
package unnamed;

public class LazyOwner {
    public Object value;
    public final Property property;

    public LazyOwner(Property property) {
        this.property = property;
    }

    public Property getProperty() {
        return property;
    }

    /** The property that the accessor belongs to. */
    public static class Property {
        public final PropertyDescriptor descriptor;

        public Property(PropertyDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public PropertyDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
