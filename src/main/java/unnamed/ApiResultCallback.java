/*
 * Base for a remote call tied to a feature id: run executes it on a connection handle, and a
 * failure comes back either as a Status or as an exception.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiResultCallback {
   public final int featureId;

   public ApiResultCallback(int featureId) {
      this.featureId = featureId;
   }

   public static Status fromRemoteException(RemoteException ex) {
      // A null localized message is concatenated as the text "null".
      String message = ex.getClass().getSimpleName() + ": " + ex.getLocalizedMessage();
      return new Status(19, message, null, null);
   }

   public abstract void failWithStatus(Status status);

   public abstract void failWithException(Exception exception);

   public abstract void attach(SettingsSync holder, boolean flag);

   public abstract void run(ConnectionHandle handle) throws DeadObjectException;
}
