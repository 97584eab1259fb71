// Stand-in for Ion's ContextReference.ImageViewContextReference (renamed WeakImageView).
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class WeakImageView extends WeakReference<ImageView> {
    public WeakImageView(ImageView view) {
        super(view);
    }

    public Context getContext() {
        ImageView view = get();
        return view != null ? view.getContext() : null;
    }
}
