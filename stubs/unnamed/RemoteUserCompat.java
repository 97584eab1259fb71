// Stand-in for androidx.media's API 28 helper that makes a framework RemoteUserInfo (renamed RemoteUserCompat).
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserCompat {
    private RemoteUserCompat() {
    }

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
