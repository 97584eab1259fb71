// Stand-in for Glide's option marker interface that Prioritizer extends (renamed Capability).
package unnamed;

public interface Capability {
}
