// Stand-in for kotlin-reflect's Visibility (renamed AccessLevel).
package unnamed;

public class AccessLevel {
    public String name;
    public int rank;
}
