// Stand-in for kotlin-reflect's ClassId (renamed ClassIdHolder): only the members the code names.
package unnamed;

public class ClassIdHolder {
    public RouteSession getShortName() {
        throw new UnsupportedOperationException();
    }

    public ClassMetadata getFqName() {
        throw new UnsupportedOperationException();
    }
}
