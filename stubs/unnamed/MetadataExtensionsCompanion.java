// Stand-in for kotlin-metadata's MetadataExtensions companion (renamed MetadataExtensionsCompanion).
package unnamed;

public final class MetadataExtensionsCompanion {
    public static final MetadataExtensionsCompanion INSTANCE = new MetadataExtensionsCompanion();

    private MetadataExtensionsCompanion() {
    }
}
