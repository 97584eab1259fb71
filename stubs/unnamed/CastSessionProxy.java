// Stand-in for the Cast framework's binder proxy to its context service; calls go nowhere.
package unnamed;

public class CastSessionProxy extends com.google.android.gms.internal.cast.zza {
}
