/*
 * Static pass-throughs that read and write the extras Bundle of a platform PlaybackState and its
 * builder.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public abstract class PlaybackExtras {

    public static Bundle getExtras(PlaybackState state) {
        return state.getExtras();
    }


    public static void setExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
