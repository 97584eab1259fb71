/*
 * Binder interface exposing a service result and an integer version across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionService extends IInterface {
    ServiceResult getServiceResult() throws RemoteException;

    int getVersion() throws RemoteException;
}
