/*
 * Passes a binder and a descriptor to the zza superclass and adds no members of its own.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationServiceProxy extends zza implements LocationCallbackApi {
   public LocationServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
