// Stand-in for kotlin-reflect's member signature base (renamed MemberKey).
package unnamed;

public abstract class MemberKey {
    public abstract String getId();
}
