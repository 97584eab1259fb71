/*
 * Two-valued result of a permission check: granted or denied.
 */
package unnamed;

public enum PermissionStatus {
    GRANTED,
    DENIED
}
