/*
 * Declares a Parent that can copy itself and expose a result and a style.
 */
package unnamed;

public interface Lifecycle
    extends Parent {
    Lifecycle copy();

    ViewModelContext getResult();

    Style getStyle();
}
