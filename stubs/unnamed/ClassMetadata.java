// Stand-in for the class metadata a filter reads (renamed ClassMetadata).
package unnamed;

public class ClassMetadata {
    /** kotlin-reflect's FqName under the same renamed name: its unsafe form. */
    public Names names;

    public ClassMetadata getPackageName() {
        throw new UnsupportedOperationException();
    }

    /** FqNameUnsafe: a name with its last segment. */
    public static class Names {
        public RouteSession getShortName() {
            throw new UnsupportedOperationException();
        }
    }
}
