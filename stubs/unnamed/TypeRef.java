// Stand-in for kotlin-reflect's KotlinType (renamed).
package unnamed;

public class TypeRef {
    public TypeConstructorRef constructor;

    public TypeConstructorRef getConstructor() {
        return constructor;
    }

    public TypeConstructorRef typeConstructor() {
        return constructor;
    }

    /** The type's constructor. */
    public static class TypeConstructorRef {
        public Descriptor descriptor;

        public Descriptor getDescriptor() {
            return descriptor;
        }

        public Classifier declaration() {
            return descriptor instanceof Classifier ? (Classifier) descriptor : null;
        }
    }
}
