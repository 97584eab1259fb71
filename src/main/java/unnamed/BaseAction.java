/*
 * Abstract base for Action implementations that adds no members of its own.
 */
package unnamed;

public abstract class BaseAction implements Action {
}
