// Stand-in for Ion's ImageViewFuture (renamed StateListener2): the result of loading into an ImageView.
package unnamed;

import android.widget.ImageView;

public class StateListener2 {
    public static final StateListener2 NULL_URI = new StateListener2();
    public WeakImageView imageViewRef;
    public int outAnimation;
    public boolean completed;
    public boolean cancelled;
    public Object parent;
    public Object result;
    public Exception exception;
    public Object callback;
    public boolean silent;

    public boolean cancel() {
        if (completed) {
            return false;
        }
        cancelled = true;
        return true;
    }

    /**
     * Ignores callback and notifies no one, unlike Ion's SimpleFuture, which hands the result to
     * its callback.
     */
    public boolean setComplete(Exception exception, ImageView result, Object callback) {
        if (completed) {
            return false;
        }
        this.completed = true;
        this.exception = exception;
        this.result = result;
        return true;
    }

    public void onLoaded(Exception exception, FadeLayerDrawable drawable) {
        setComplete(exception, imageViewRef != null ? (ImageView) imageViewRef.get() : null, null);
    }
}
