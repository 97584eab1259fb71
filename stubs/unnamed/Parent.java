// Stand-in for kotlin-reflect's parent scope marker (renamed Parent).
package unnamed;

public interface Parent {
}
