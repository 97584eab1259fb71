// Stand-in for Ion's IonDrawable invalidation runnable (renamed FetchRunnable).
package unnamed;

public class FetchRunnable implements Runnable {
    public final FadeLayerDrawable drawable;
    public final int kind;

    public FetchRunnable(FadeLayerDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void run() {
        drawable.invalidateSelf();
    }
}
