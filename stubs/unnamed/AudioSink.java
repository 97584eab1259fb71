// Stand-in for media3's VideoRendererEventListener.EventDispatcher (renamed).
package unnamed;

import android.os.Handler;

public class AudioSink {
    public Handler handler;
    public SessionHolder session;
    public SessionHolder sessionHolder;
}
