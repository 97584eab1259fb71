// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE holder (renamed Sources).
package unnamed;

public final class Sources {
    public static final SourceInfo NONE = new SourceInfo();

    private Sources() {
    }
}
