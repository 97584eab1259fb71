// Stand-in for kotlin-reflect's PropertyDescriptor as a package scope lists it (renamed PropertyMember).
package unnamed;

public interface PropertyMember {
    Object getName();
}
