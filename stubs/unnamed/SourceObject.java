// Stand-in for a renamed library provided value.
package unnamed;

public class SourceObject {
}
