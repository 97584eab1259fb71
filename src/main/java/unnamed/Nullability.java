/*
 * Three nullability states; their declaration order fixes the ordinals at 0, 1 and 2.
 */
package unnamed;

public enum Nullability {
    NOT_NULL,
    NULLABLE,
    FLEXIBLE;
}
