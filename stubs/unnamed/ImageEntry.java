// Stand-in for Ion's BitmapInfo (renamed ImageEntry): a decoded bitmap or animation, or the failure.
package unnamed;

import android.graphics.Bitmap;

public class ImageEntry {
    public Bitmap bitmap;
    public Object animation;
    public Exception exception;
    public long startTime;
    public HandleSource handleSource;
    public EncodedImage encoded;
}
