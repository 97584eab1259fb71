// Stand-in for kotlin-reflect's descriptor kind filter (renamed Owner).
package unnamed;

public interface Owner {
}
