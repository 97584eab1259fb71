// Stand-in for kotlin-reflect's lookup key (renamed Key).
package unnamed;

public interface Key {
}
