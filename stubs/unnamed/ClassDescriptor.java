// Stand-in for kotlin-reflect's ClassDescriptor.
package unnamed;

public class ClassDescriptor {
    public TypeConstructor typeConstructor = new TypeConstructor();
    public MemberScope memberScope;

    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    public MemberScope getMemberScope() {
        return memberScope;
    }

    /** The class's type constructor and its supertypes. */
    public static class TypeConstructor {
        public java.util.List<TypeRef> supertypes = new java.util.ArrayList<>();

        public Iterable getSupertypes() {
            return supertypes;
        }
    }
}
