// Stand-in for the property references of kotlin-reflect's deprecation data (renamed DeprecationInfo).
package unnamed;

public final class DeprecationInfo {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private DeprecationInfo() {
    }
}
