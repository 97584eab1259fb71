// Stand-in for a renamed item holder base (renamed ItemHolderBase).
package unnamed;

public abstract class ItemHolderBase {
}
