// Stand-in for a metadata store (renamed MetadataStore).
package unnamed;

public interface MetadataStore {
}
