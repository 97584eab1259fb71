// Stand-in for the owner of a library component (renamed ComponentHost).
package unnamed;

public class ComponentHost {
}
