/*
 * Shows a remote image as a three-layer drawable: layer id 0 holds the placeholder, id 1 the
 * bitmap or a blank, and id 2 the error drawable or a blank. setEntry installs a loaded ImageEntry
 * and updateLayers then chooses what each layer shows. While no entry is set, draw sizes any
 * pending request from the canvas, serves it from the image store's cache or hands it on for
 * loading, and reaches this drawable again through a weak reference. Once an entry is set, draw
 * fades it in and, for animated entries, steps frames through a FetchJob and paints them directly
 * with a shared Paint.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class FadeLayerDrawable extends LayerDrawable {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Cached drawable for placeholderId, filled lazily by getPlaceholderDrawable; draw nulls it
     * once the fade finishes.
     */
    public Drawable placeholder;

    /**
     * Zero means no placeholder resource.
     */
    public int placeholderId;

    public Drawable errorDrawable;

    public int errorId;

    public final Drawable defaultPlaceholder;

    public final Drawable loadingLayer;

    public final Drawable errorLayer;

    public final Resources resources;

    public final Paint paint;

    /**
     * Weak handle back to this drawable; draw resolves the target through it and gets null once
     * the drawable has been collected.
     */
    public final WeakOwner weakOwner;

    public ImageStore imageStore;

    /**
     * Caps the fade-in opacity and is restored on the paint after each animated frame; 255 means
     * fully opaque.
     */
    public int alpha = 255;

    public ImageEntry entry;

    /**
     * Frame stepper for animated entries; only non-null when the current entry has an animation.
     */
    public FetchJob fader;

    public PendingRequest pendingRequest;

    public BitmapDecoder decoder;

    public StateListener2 listener;

    /**
     * Wraps the entry's bitmap for layer 1; built once per entry and cleared by setEntry.
     */
    public BitmapDrawable decodedDrawable;

    public boolean paused;

    /**
     * When true, draw ramps opacity from 0 up to alpha; when false, the image appears at full
     * alpha at once.
     */
    public boolean animating;

    static {
        Math.log(2.0D);
    }

    public FadeLayerDrawable(Resources resources) {
        // The three empty BitmapDrawables act as blank layers, later restored through
        // defaultPlaceholder, loadingLayer and errorLayer.
        super(new Drawable[] {
                        new BitmapDrawable((Bitmap) null),
                        new BitmapDrawable((Bitmap) null),
                        new BitmapDrawable((Bitmap) null) });
        new FetchRunnable(this, 1);
        setId(0, 0);
        setId(1, 1);
        setId(2, 2);
        this.defaultPlaceholder = getDrawable(0);
        this.loadingLayer = getDrawable(1);
        this.errorLayer = getDrawable(2);
        this.resources = resources;
        // Flags 6 combine FILTER_BITMAP_FLAG and DITHER_FLAG, smoothing animated frames that are
        // scaled to the bounds.
        this.paint = new Paint(6);
        WeakOwner owner = new WeakOwner();
        owner.ref = new WeakReference<>(this);
        this.weakOwner = owner;
    }

    /**
     * Loads the placeholder resource at most once; later calls return the cached drawable, and
     * returns null while placeholderId is 0.
     */
    public final Drawable getPlaceholderDrawable() {
        if (this.placeholder != null)
            return this.placeholder;
        if (this.placeholderId == 0)
            return null;
        this.placeholder = this.resources.getDrawable(this.placeholderId);
        return this.placeholder;
    }

    /**
     * Does nothing for the same entry, compared by reference; otherwise drops the old attachment,
     * pending request and per-entry drawables. Callers must run updateLayers afterwards, as draw
     * does, because layers are not changed here.
     */
    public final void setEntry(ImageEntry entry) {
        if (this.entry != entry) {
            this.weakOwner.attach((ImageStore) null, (String) null);
            this.pendingRequest = null;
            this.entry = entry;
            this.fader = null;
            this.decodedDrawable = null;
            invalidateSelf();
            // An animated entry gets a fresh FetchJob, so frame timing restarts for each new
            // entry.
            if (entry != null && entry.animation != null)
                this.fader = new FetchJob(this, entry);
        }
    }

    /**
     * Same lazy load-once pattern as the placeholder, keyed by errorId.
     */
    public final Drawable getErrorDrawable() {
        if (this.errorDrawable != null)
            return this.errorDrawable;
        if (this.errorId == 0)
            return null;
        this.errorDrawable = this.resources.getDrawable(this.errorId);
        return this.errorDrawable;
    }

    /**
     * Layer 0 always gets the placeholder or a blank. An entry with neither bitmap nor animation
     * counts as failed and shows the error drawable in layer 2.
     */
    public final void updateLayers() {
        getPlaceholderDrawable();
        if (this.placeholder == null) {
            setDrawableByLayerId(0, this.defaultPlaceholder);
        } else {
            setDrawableByLayerId(0, this.placeholder);
        }
        if (this.entry == null) {
            setDrawableByLayerId(1, this.loadingLayer);
            setDrawableByLayerId(2, this.errorLayer);
            return;
        }
        Bitmap bitmap = this.entry.bitmap;
        // Example: a finished load that produced no bitmap leaves layer 1 blank and shows the
        // error drawable, or a blank if errorId is 0.
        if (bitmap == null && this.entry.animation == null) {
            setDrawableByLayerId(1, this.loadingLayer);
            getErrorDrawable();
            if (this.errorDrawable == null) {
                setDrawableByLayerId(2, this.errorLayer);
            } else {
                setDrawableByLayerId(2, this.errorDrawable);
            }
            return;
        }
        if (this.entry.animation == null) {
            // Reuses decodedDrawable so alpha set during the fade persists across repeated
            // updateLayers calls.
            if (this.decodedDrawable == null &&
                    this.entry.animation == null &&
                    bitmap != null) {
                this.decodedDrawable = new BitmapDrawable(this.resources, bitmap);
            }
            setDrawableByLayerId(1, this.decodedDrawable);
        } else {
            // Animated frames are painted by draw itself, so layer 1 stays blank to avoid drawing
            // twice.
            setDrawableByLayerId(1, this.loadingLayer);
        }
        setDrawableByLayerId(2, this.errorLayer);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.entry == null) {
            super.draw(canvas);
            if (this.pendingRequest != null) {
                FadeLayerDrawable target2;
                // Only a request with no size yet, 0 by 0, is sized and checked against the cache;
                // a canvas dimension of 1 is ignored and leaves that size at 0.
                if (this.pendingRequest.width == 0 && this.pendingRequest.height == 0) {
                    if (canvas.getWidth() != 1)
                        this.pendingRequest.width = canvas.getWidth();
                    if (canvas.getHeight() != 1)
                        this.pendingRequest.height = canvas.getHeight();
                    // The key includes the measured size, so the same source at a different size
                    // is a separate cache entry.
                    this.pendingRequest.cacheKey = this.pendingRequest.requestKey = CacheKeys.createKey((ImageRequest) this.pendingRequest.source, this.pendingRequest.width, this.pendingRequest.height, this.pendingRequest.options);
                    ImageEntry entry = this.imageStore.cache.get((String)this.pendingRequest.cacheKey);
                    // On a cache hit the entry is applied through the weak reference, layers are
                    // rebuilt, and the listener is told with a null first argument.
                    if (entry != null) {
                        this.pendingRequest = null;
                        target2 = (FadeLayerDrawable)this.weakOwner.ref.get();
                        if (target2 == null)
                            return;
                        target2.setEntry(entry);
                        target2.updateLayers();
                        if (target2.listener != null)
                            target2.listener.onLoaded(null, target2);
                        return;
                    }
                }
                // On a miss the weak handle is registered under the cache key, so a later result
                // for that key can find this drawable.
                this.weakOwner.attach(this.imageStore, (String)this.pendingRequest.cacheKey);
                // Depending on the store, either a Task2 is built carrying the request and the
                // next Task2.counter id, or the request is started directly.
                if (PendingRequest.canSchedule(this.imageStore)) {
                    Task2 task2 = new Task2(((ImageRequest) this.pendingRequest.source).store, (String)this.pendingRequest.requestKey, false);
                    task2.id = ++Task2.counter;
                    task2.request = this.pendingRequest;
                    ImageStore store = ((ImageRequest) this.pendingRequest.source).store;
                } else {
                    this.pendingRequest.start();
                }
                // Clearing the request ensures the lookup and start happen only on the first draw.
                this.pendingRequest = null;
                return;
            }
        } else {
            long opacity;
            // The fade clock starts at the first draw of the entry, not when it was loaded.
            if (this.entry.startTime == 0L)
                this.entry.startTime = SystemClock.uptimeMillis();
            if (this.animating) {
                // Elapsed milliseconds times 256 divided by 200; for example, 100 ms gives 128,
                // and 200 ms gives 256, which is capped to alpha 255.
                long computeOpacity = SystemClock.uptimeMillis() - this.entry.startTime;
                // fades in from transparent over about 200 ms
                opacity = Math.min((computeOpacity << 8) / 200L, this.alpha);
            } else {
                opacity = this.alpha;
            }
            // Once fully faded in, the placeholder is dropped and layer 0 reset to blank so it is
            // no longer drawn underneath.
            if (opacity == this.alpha) {
                if (this.placeholder != null) {
                    this.placeholder = null;
                    setDrawableByLayerId(0, this.defaultPlaceholder);
                }
            } else if (this.placeholder != null) {
                // While the fade is still running over a placeholder, another frame is requested
                // so the ramp keeps advancing.
                invalidateSelf();
            }
            // For static entries the fade is applied to whichever drawable layer 1 or 2 shows,
            // then the layers draw normally.
            if (this.entry.animation == null) {
                if (this.entry.bitmap != null) {
                    if (this.decodedDrawable != null)
                        this.decodedDrawable.setAlpha((int)opacity);
                } else if (this.errorDrawable != null) {
                    this.errorDrawable.setAlpha((int)opacity);
                }
                super.draw(canvas);
                return;
            }
            // Layers are drawn first, so the animated frame lands on top of the placeholder.
            super.draw(canvas);
            FetchJob job = this.fader;
            long currentTimeMillis = System.currentTimeMillis();
            // A retryDelay of 0 means the job has not started yet; it becomes an absolute time one
            // getTimeout period from now.
            if (job.retryDelay == 0L) {
                long timeout = job.getTimeout();
                job.retryDelay = currentTimeMillis + timeout;
                job.startIfIdle();
            }
            long retryDelay = job.retryDelay;
            // Example with a period of 100: retryDelay 1000 and now 1050 gives 1100, keeping the
            // cadence, but now 1250 is more than a period late, so it restarts at 1350.
            if (currentTimeMillis >= retryDelay) {
                GifFrame billing = job.request.current;
                if (billing != job.config) {
                    job.config = billing;
                    if (currentTimeMillis > retryDelay + job.getTimeout()) {
                        long timeout = job.getTimeout();
                        job.retryDelay = currentTimeMillis + timeout;
                    } else {
                        job.retryDelay += job.getTimeout();
                    }
                }
                job.startIfIdle();
            }
            // The frame is stretched to the bounds at the current opacity; paint alpha is restored
            // for the next frame, and invalidateSelf keeps the animation drawing.
            if (job.config != null) {
                this.paint.setAlpha((int)opacity);
                canvas.drawBitmap((Bitmap) job.config.bitmap, null, getBounds(), this.paint);
                this.paint.setAlpha(this.alpha);
                invalidateSelf();
            }
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Size priority runs: the bitmap scaled to screen density, then the animation's request
        // height, then the error drawable for a failed entry, then the placeholder, and -1 if none
        // applies.
        if (this.entry != null && this.entry.bitmap != null)
            return this.entry.bitmap.getScaledHeight(this.resources.getDisplayMetrics().densityDpi);
        if (this.fader != null)
            return this.fader.request.height;
        if (this.entry != null) {
            Drawable drawable = getErrorDrawable();
            if (drawable != null)
                return drawable.getIntrinsicHeight();
        }
        Drawable placeholder = getPlaceholderDrawable();
        if (placeholder != null)
            return placeholder.getIntrinsicHeight();
        return -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Mirrors getIntrinsicHeight, using widths.
        if (this.entry != null && this.entry.bitmap != null)
            return this.entry.bitmap.getScaledWidth(this.resources.getDisplayMetrics().densityDpi);
        if (this.fader != null)
            return this.fader.request.width;
        if (this.entry != null) {
            Drawable drawable = getErrorDrawable();
            if (drawable != null)
                return drawable.getIntrinsicWidth();
        }
        Drawable placeholder = getPlaceholderDrawable();
        if (placeholder != null)
            return placeholder.getIntrinsicWidth();
        return -1;
    }

    @Override
    public final int getOpacity() {
        // Only a loaded bitmap with no alpha channel, drawn at full paint alpha, can defer to the
        // layer opacity; all other cases report -3, PixelFormat.TRANSLUCENT.
        if (this.entry != null && this.entry.bitmap != null && !this.entry.bitmap.hasAlpha() &&
                this.paint.getAlpha() >= 255)
            return super.getOpacity();
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        this.alpha = alpha;
        // The paint gets the alpha too, because animated frames are drawn through it rather than
        // through the layers.
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        // The color filter is mirrored to the paint so animated frames are filtered like the
        // layers.
        this.paint.setColorFilter(colorFilter);
    }
}
