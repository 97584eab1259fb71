// Stand-in for AndroidX CallbackWithHandler's failure runnable (renamed FontFailureRunnable): reports a failed font request.
package unnamed;

public class FontFailureRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final FontRequestHolder holder;

    public FontFailureRunnable(int reason, int kind, FontRequestHolder holder) {
        this.reason = reason;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Only logs, where AndroidX passes the reason to onTypefaceRequestFailed.
        android.util.Log.w("FontRequest", "Font request failed: " + reason);
    }
}
