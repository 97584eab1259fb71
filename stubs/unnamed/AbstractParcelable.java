// Stand-in for Play services' AbstractSafeParcelable (renamed AbstractParcelable).
package unnamed;

public abstract class AbstractParcelable extends SafeParcelableBase {
}
