// Stand-in for kotlin-reflect's Visibility (renamed AccessLevel).
package unnamed;

public class AccessLevel {
    public final String name;
    public final int rank;

    public AccessLevel(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
