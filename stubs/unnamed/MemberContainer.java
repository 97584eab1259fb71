// Stand-in for kotlin-reflect's declaration container (renamed MemberContainer).
package unnamed;

public interface MemberContainer {
}
