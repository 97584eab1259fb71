// Stand-in for a renamed id type base (renamed IdBase).
package unnamed;

public abstract class IdBase {
}
