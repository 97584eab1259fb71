// Stand-in for a renamed media3 value that a DelegatingTask constructor takes and ignores.
package unnamed;

public class Dependencies {
}
