/*
 * Declares a binder interface with a single callback that receives a new playback state and may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaControllerCallback extends IInterface {
    void onPlaybackStateChanged(final PlaybackStateCompat p0) throws RemoteException;
}
