/*
 * Declares one shared constant, the default resource type.
 */
package unnamed;

public interface ResourceConstants {
    public static final ResourceType RESOURCE_TYPE = ResourceType.DEFAULT;
}
