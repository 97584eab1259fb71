// Stand-in for a resource type enum (renamed ResourceType).
package unnamed;

public enum ResourceType {
    DEFAULT
}
