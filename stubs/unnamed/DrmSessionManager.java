// Stand-in for media3's DrmSessionManager: only the members the code names.
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
    void setPlayer(Looper playbackLooper, PlayerId playerId);

    void prepare();

    void release();
}
