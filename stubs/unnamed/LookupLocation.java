// Stand-in for kotlin-reflect's NoLookupLocation (renamed).
package unnamed;

public enum LookupLocation {
    FROM_JAVA_LOADER
}
