/*
 * Callback that receives a single value of any type.
 */
package unnamed;

public interface ValueAction {
    void invoke(Object value);
}
