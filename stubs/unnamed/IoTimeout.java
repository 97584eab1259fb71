// Stand-in for okio's Timeout (renamed IoTimeout): only the members the code names.
package unnamed;

public class IoTimeout {
}
