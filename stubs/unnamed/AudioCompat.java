// Stand-in for media3's AudioManagerCompat.getAudioManager (renamed AudioCompat).
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioCompat {
    private AudioCompat() {
    }

    /**
     * No caching here, unlike media3.
     */
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
