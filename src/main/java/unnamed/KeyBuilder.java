/*
 * Binds an image source to an ImageView. load builds or reuses a request, then derives a download
 * key and a size-specific bitmap key. It checks the store's bitmap cache and installs a
 * FadeLayerDrawable through prepareDrawable. On a hit the returned StateListener2 completes at
 * once; on a miss the pending request stays on the drawable, and the request and view reference
 * persist across calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.Reference;

public final class KeyBuilder {
    public static final String TAG = "Ion";
    static {
        new IonErrorReporter().report(new NullPointerException("uri"), null, null);
    }

    /**
     * Started on the view only when the bitmap is not cached; 0 clears any animation instead.
     */
    public int  animationId;
    public int  outAnimationId;
    /**
     * Created lazily by the first load and reused afterwards; each load overwrites its method and
     * uri.
     */
    public SourceConfig request;
    /**
     * errorId and loadingId are compared with the drawable's stored ids in prepareDrawable to
     * decide whether its cached drawables are kept.
     */
    public int  errorId;
    public int  loadingId;
    public WeakImageView viewRef; // reference to the target ImageView
    public ImageStore ion;

    /**
     * E.g. uri "a.png", 200, 100 and useFit true hash "a.pngresize=200,100", while false appends
     * ":noAnimate" first. Both calls in load pass true.
     */
    public static String buildCacheKey(SourceConfig sourceConfig, int resizeDp, int resizeWidth, boolean useFit) {
        String cacheKey = sourceConfig.uri + "resize=" + resizeDp + "," + resizeWidth;
        if (!useFit) {
            cacheKey += ":noAnimate";
        }
        return KeyHasher.hash(cacheKey);
    }

    public static void setAnimation(ImageView view, int animId) {
        Animation anim = null;
        if (animId != 0) {
            anim = AnimationUtils.loadAnimation(view.getContext(), animId);
        }
        if (anim == null) {
            view.setAnimation(null);
            return;
        }
        view.startAnimation(anim);
    }

    /**
     * Returns null when the view has been collected, StateListener2.NULL_URI when the source is
     * null, and otherwise a reset loader that is already complete on a cache hit.
     */
    public final StateListener2 load(String src) {
        if (this.request == null) {
            Context context = viewRef.getContext().getApplicationContext();
            RequestContext requestContext;
            // The context kind code is 2 for a Service, 1 for an Activity and 0 for anything else.
            if (context instanceof Service) {
                requestContext = new RequestContext((Service) context, 2);
            } else if (context instanceof Activity) {
                requestContext = new RequestContext((Activity) context, 1);
            } else {
                requestContext = new RequestContext(context, 0);
            }
            ImageStore ion1 = this.ion;
            String method = "GET";
            int timeout = 30000;
            boolean followRedirect = true;
            SourceConfig sourceConfig = new SourceConfig();
            sourceConfig.handler = ImageStore.mainHandler;
            sourceConfig.method = method;
            sourceConfig.timeout = timeout;
            sourceConfig.followRedirect = followRedirect;
            String deadContext = requestContext.getDeadReason();
            // A dead context only produces a warning; the request is still built.
            if (deadContext != null) {
                Log.w(TAG, "Building request with dead context: " + deadContext);
            }
            sourceConfig.ion = ion1;
            sourceConfig.context = requestContext;
            this.request = sourceConfig;
        }
        SourceConfig sourceConfig = this.request;
        // Reset on every call because the request object is reused between loads.
        sourceConfig.method = "GET";
        // Absolute paths become file URIs, e.g. "/sdcard/a.png" becomes "file:/sdcard/a.png";
        // null, empty and other strings are stored unchanged.
        if (!TextUtils.isEmpty(src) && src.startsWith("/")) {
            sourceConfig.uri = new File(src).toURI().toString();
        } else {
            sourceConfig.uri = src;
        }
        ImageView imageView = this.viewRef.get();
        if (imageView == null) {
            NullChecks.reportMissing("imageView");
            return null;
        }
        // With no source the view gets only the placeholder layers, and the drawable keeps no
        // pending request.
        if (this.request.uri == null) { // source url is null
            FadeLayerDrawable drawable = prepareDrawable(imageView, null);
            drawable.weakOwner.register(null, null);
            drawable.pendingRequest = null;
            return StateListener2.NULL_URI;
        }
        Reference currentRef = this.viewRef;
        if (!(currentRef != null && currentRef.get() == imageView)) {
            this.viewRef = new WeakImageView(imageView);
        }
        int resizeWidth = 0;
        int resizeHeight = 0;
        // With adjustViewBounds off, the measured bounds are used; otherwise both sizes stay 0. A
        // view not yet measured also gives 0, so its bitmap key equals the download key.
        boolean useFit = !imageView.getAdjustViewBounds();
        if (useFit) {
            resizeWidth = imageView.getMeasuredWidth();
            resizeHeight = imageView.getMeasuredHeight();
        }
        // The download key is built with 0, 0 and true; the bitmap key also carries the measured size.
        String downloadKey = buildCacheKey(this.request, 0, 0, true);
        // E.g. a 200x100 view hashes "uriresize=200,100" here, while the download key hashes
        // "uriresize=0,0".
        String cacheKey = buildCacheKey(this.request, resizeWidth, resizeHeight, true);
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.bitmapKey = cacheKey;
        pendingRequest.downloadKey = downloadKey;
        pendingRequest.resizeWidth = resizeWidth;
        pendingRequest.resizeHeight = resizeHeight;
        pendingRequest.request = this.request;
        pendingRequest.animate = true;
        ImageEntry cached = this.request.ion.bitmapCache.get(cacheKey);
        if (cached != null) {
            pendingRequest.entry = cached;
        }

        if ((ImageEntry) pendingRequest.entry != null) {
            // A cache hit completes at once below, so no in-animation is started.
            setAnimation(imageView, 0);
            // Because the entry is set, prepareDrawable stores no pending request on the drawable.
            FadeLayerDrawable drawable = prepareDrawable(imageView, pendingRequest);

            drawable.weakOwner.register(null, null);
            drawable.pendingRequest = null;
            WeakImageView weakView = this.viewRef;
            // reuse the drawable's current future when possible
            StateListener2 state = drawable.listener;
            StateListener2 loader;
            // The drawable's previous loader is reused when FutureChecks allows, otherwise
            // replaced. Either way it is cancelled and every state field is cleared, so no earlier
            // result or callback carries into this load.
            if (FutureChecks.isReusable(state)) {
                loader = state;
            } else {
                loader = new StateListener2();
            }
            drawable.listener = loader;
            loader.imageViewRef = weakView;
            loader.outAnimation = outAnimationId;
            loader.cancel();
            loader.completed = false;
            loader.cancelled = false;
            loader.parent = null;
            loader.result = null;
            loader.exception = null;
            loader.callback = null;
            loader.silent = false;

            // Completes with the cached entry's exception.
            loader.setComplete(((ImageEntry) pendingRequest.entry).exception, imageView, null);
            return loader;
        }
        // Cache miss: the pending request stays on the drawable and the returned loader is left
        // incomplete.
        FadeLayerDrawable drawable = prepareDrawable(imageView, pendingRequest);
        setAnimation(imageView, animationId);
        WeakImageView weakView = this.viewRef;
        StateListener2 state = drawable.listener;
        StateListener2 loader;
        if (FutureChecks.isReusable(state)) {
            loader = state;
        } else {
            loader = new StateListener2();
        }
        drawable.listener = loader;
        loader.imageViewRef = weakView;
        loader.outAnimation = outAnimationId;
        // Same reset as in the cache-hit branch; cancel runs before the fields are cleared.
        loader.cancel();
        loader.completed = false;
        loader.cancelled = false;
        loader.parent = null;
        loader.result = null;
        loader.exception = null;
        loader.callback = null;
        loader.silent = false;
        return loader;
    }

    /**
     * Reuses the view's FadeLayerDrawable if it has one, else creates one; returns null after
     * Failures.fail when the builder has no store.
     */
    public final FadeLayerDrawable prepareDrawable(ImageView imageView, PendingRequest pendingRequest) {
        ImageEntry entry = null;
        if (pendingRequest != null) {
            ImageEntry _entry = (ImageEntry) pendingRequest.entry;
            if (_entry != null) {
                entry = _entry;
            }
        }
        // a request that already has a cached entry is not kept for fetching
        PendingRequest req = entry != null ? null : pendingRequest;
        FadeLayerDrawable layerDrawable;
        Drawable drawable = imageView.getDrawable();
        if (!(drawable == null || !(drawable instanceof FadeLayerDrawable))) {
            layerDrawable = (FadeLayerDrawable) drawable;
        } else {
            layerDrawable = new FadeLayerDrawable(imageView.getResources());
        }
        // ImageView.setImageDrawable ignores a drawable identical to its current one. Clearing
        // first means re-setting the same instance below makes the view take up the updated
        // layers.
        imageView.setImageDrawable(null);
        ImageStore imageStore = this.ion;
        if (imageStore == null) {
            Failures.fail("null ion");
            return null;
        }
        layerDrawable.imageStore = imageStore;
        layerDrawable.setEntry(entry);
        layerDrawable.pendingRequest = req;
        ImageStore logger = layerDrawable.imageStore;
        if (logger == null) {
            Failures.fail("null ion");
            return null;
        }
        layerDrawable.paused = true;
        // An id of 0 or a changed id drops the stored error drawable so it is resolved again; e.g.
        // 5 against a stored 5 keeps it. The loading placeholder follows the same rule.
        if (this.errorId == 0 || this.errorId != layerDrawable.errorId) {
            layerDrawable.errorId = this.errorId;
            layerDrawable.errorDrawable = null;
        }
        if (this.loadingId == 0 || this.loadingId != layerDrawable.placeholderId) {
            layerDrawable.placeholderId = this.loadingId;
            layerDrawable.placeholder = null;
        }
        layerDrawable.animating = true;
        layerDrawable.decoder = BitmapDecoder.DEFAULT;
        // Layers are rebuilt from the new entry and placeholders before the drawable is attached.
        layerDrawable.updateLayers();
        imageView.setImageDrawable(layerDrawable);
        return layerDrawable;
    }
}
