// Stand-in for Play services' AbstractSafeParcelable (renamed ParcelableModel).
package unnamed;

public abstract class ParcelableModel extends SafeParcelableBase {
}
