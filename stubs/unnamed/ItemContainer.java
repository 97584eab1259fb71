// Stand-in for a renamed item container base (renamed ItemContainer).
package unnamed;

public abstract class ItemContainer {
}
