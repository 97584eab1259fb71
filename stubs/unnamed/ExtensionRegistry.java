// Stand-in for protobuf's ExtensionRegistryLite (renamed ExtensionRegistry).
package unnamed;

public class ExtensionRegistry {
}
