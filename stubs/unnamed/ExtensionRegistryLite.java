// Stand-in for protobuf-lite's ExtensionRegistryLite (renamed ExtensionRegistryLite).
package unnamed;

public class ExtensionRegistryLite {
}
