// Stand-in for kotlin-reflect's MemberScope (renamed).
package unnamed;

public interface MemberScope {
    Descriptor getClassifier(String name, LookupLocation location);
}
