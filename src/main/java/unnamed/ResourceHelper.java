/*
 * Bundles many unrelated helpers into one class: the int type fixed at construction picks the
 * role, and the untyped target and extra slots hold that role's two working objects. The roles are
 * tiling a seek bar's progress drawables, hooking emoji handling into an EditText, matching media
 * track types to sample buffers, wrapping action mode callbacks, forwarding font results, running
 * an HTTP request with cache validation and retries, and reading a proxy status line. Others turn
 * serialized annotation protos into constant values and handle consent failures, billing setup and
 * bitmap encoding. Each method casts target and extra to the types its role expects, so it must
 * only run on an instance whose constructor stored those objects. Some annotation queries go
 * through a second instance kept in extra, and the proxy reader is a child instance that points
 * back to its parent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;
import com.cyvavex.player.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Only applyStyle, onFailure and the single-int constructor branch on type; every other method
 * assumes its role and casts the slots straight away.
 */
public class ResourceHelper implements ConsentInfoUpdateListener, ConsentFlowCallback, FormLoadFailureListener, StatusLineListener, ProgramQuery, FileEncoder, ErrorListener, Listener, Prioritizer {
    /**
     * applyStyle reads these by position: index 0 is the indeterminate drawable and index 1 the
     * progress drawable.
     */
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * The WrappedCallback constructor stores this shared instance in extra, so every such helper
     * points at the same object.
     */
    public static final DefaultHelper defaultHelper = new DefaultHelper();
    public static final CompletedEvent completedEvent = new CompletedEvent();
    /**
     * The single-int constructor's default branch records this event at once, so each new event
     * log starts with it.
     */
    public static final InitialEvent sharedEvent = new InitialEvent();
    // Selects which of the implemented roles this instance serves.
    public final int type;
    /**
     * Primary object of the role, for example the seek bar, edit text, HTTP stack, module or
     * annotation extensions. The status-line role also writes the first line it reads into this
     * slot.
     */
    public Object target;
    /**
     * Secondary object of the role. In the seek bar role toTiledDrawable fills it with the first
     * bitmap it meets, and pickEntry overwrites it with the latest decoder.
     */
    public Object extra;

    /**
     * Role 28: resolves the calendar style from the theme and reads its styleable array. Only the
     * item styles at indices 9 and 10 are kept, in target and extra. The others are created and
     * their results dropped.
     */
    public ResourceHelper(Context context) {
        this(28, false);
        // The resolved attribute's data is the style resource id, which obtainStyledAttributes
        // uses as the base style for the calendar styleable.
        TypedArray array = context.obtainStyledAttributes(AttrResolver.resolve(context, CalendarPicker.class.getCanonicalName(), R.attr.materialCalendarStyle).data, MaterialStyleables.calendar);
        ItemStyle.create(context, array.getResourceId(4, 0));
        ItemStyle.create(context, array.getResourceId(2, 0));
        ItemStyle.create(context, array.getResourceId(3, 0));
        ItemStyle.create(context, array.getResourceId(5, 0));
        ColorStateList colors = Util.getColorStateList(context, array, 7);
        this.target = ItemStyle.create(context, array.getResourceId(9, 0));
        ItemStyle.create(context, array.getResourceId(8, 0));
        this.extra = ItemStyle.create(context, array.getResourceId(10, 0));
        Paint paint = new Paint();
        paint.setColor(colors.getDefaultColor());
        // Recycling must come last, because a TypedArray cannot be read after recycle. Every
        // getResourceId and the color read above must happen before this line.
        array.recycle();
    }

    /**
     * ImageDecoder decodes the source through a listener sized to width and height. Only an
     * AnimatedImageDrawable becomes a resource. Any other type is passed to
     * DrawableErrors.unexpectedType, and null is returned if that call returns.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, LoadOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DecodeSizeListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 0);
        } else {
            DrawableErrors.unexpectedType(drawable, "Received unexpected drawable type for animated image, failing: ");
            return null;
        }
    }

    /**
     * Role 0 treats target as a seek bar and rebuilds its drawables as tiled shapes. Every other
     * role reaches the default branch, which treats target as an EditText and applies its
     * emoji-enabled attribute. Call this only on instances built by the seek bar or EditText
     * constructors.
     */
    public void applyStyle(AttributeSet set, int defStyleAttr) {
        // tiled is passed as the clip flag for each indeterminate frame, so bitmap frames become
        // ClipDrawables, and level 10000 (the Drawable maximum) then shows them in full.
        boolean tiled = true;
        boolean enabled = true;
        switch (this.type) {
            case 0:
                AbsSeekBar seekBar = (AbsSeekBar) this.target;
                StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), set, progressAttrs, defStyleAttr);
                Drawable drawable = attributes.getDrawable(0);
                if (drawable != null) {
                    Drawable indeterminate = drawable;
                    // A frame animation is rebuilt frame by frame, because tiling the
                    // AnimationDrawable as a whole would hit neither the layer nor the bitmap
                    // branch of toTiledDrawable.
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) drawable;
                        int frameCount = animation.getNumberOfFrames();
                        AnimationDrawable tiledAnimation = new AnimationDrawable();
                        // Copying one-shot and each frame's duration keeps the rebuilt animation
                        // timed like the styled one.
                        tiledAnimation.setOneShot(animation.isOneShot());

                        for (int frame = 0; frame < frameCount; ++frame) {
                            Drawable frameDrawable = this.toTiledDrawable(animation.getFrame(frame), tiled);
                            frameDrawable.setLevel(10000);
                            tiledAnimation.addFrame(frameDrawable, animation.getDuration(frame));
                        }

                        tiledAnimation.setLevel(10000);
                        indeterminate = tiledAnimation;
                    }

                    seekBar.setIndeterminateDrawable(indeterminate);
                }

                // The progress drawable enters with clip false. Clipping is still applied to
                // nested layers whose id is progress or secondaryProgress, so only those layers
                // fill by level.
                drawable = attributes.getDrawable(1);
                if (drawable != null) {
                    seekBar.setProgressDrawable(this.toTiledDrawable(drawable, false));
                }

                // Recycled after both reads. An absent drawable simply leaves the seek bar's
                // current one in place.
                attributes.recycle();
                return;
            default:
                EditText editText = (EditText) this.target;

                // Index 14 of the emoji text styleable is read with the caller's default style
                // attribute, so theme defaults apply when the layout omits it.
                TypedArray array = editText.getContext().obtainStyledAttributes(set, TextStyleables.emojiText, defStyleAttr, 0);

                // The try/finally recycles the array even if getBoolean throws.
                try {
                    if (array.hasValue(14)) {
                        enabled = array.getBoolean(14, true);
                    }
                } finally {
                    array.recycle();
                }

                // Runs even when the attribute is absent, in which case enabled stays true and
                // emoji processing is switched on.
                this.setEnabled(enabled);
                return;
        }
    }

    /**
     * Recursive. A LayerDrawable is rebuilt from converted children, a BitmapDrawable becomes a
     * rounded ShapeDrawable painted with a repeating bitmap shader, and any other drawable is
     * returned unchanged. The clip flag matters only for bitmaps: it wraps the shape so the
     * drawable's level controls how much is shown.
     */
    public Drawable toTiledDrawable(Drawable drawable, boolean clip) {
        Drawable result = drawable;
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int layerCount = layers.getNumberOfLayers();
            Drawable[] tiledLayers = new Drawable[layerCount];

            for (int layer = 0; layer < layerCount; ++layer) {
                int id = layers.getId(layer);
                // A child is clipped only if its layer id is the framework progress or
                // secondaryProgress id. Backgrounds stay unclipped and always draw whole.
                tiledLayers[layer] = this.toTiledDrawable(layers.getDrawable(layer), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable tiled = new LayerDrawable(tiledLayers);

            // The LayerDrawable array constructor takes only drawables. Ids, gravity, size and all
            // insets are copied per layer afterwards; without the ids, progress widgets could not
            // find their progress layers by id.
            for (int layer = 0; layer < layerCount; ++layer) {
                tiled.setId(layer, layers.getId(layer));
                tiled.setLayerGravity(layer, layers.getLayerGravity(layer));
                tiled.setLayerWidth(layer, layers.getLayerWidth(layer));
                tiled.setLayerHeight(layer, layers.getLayerHeight(layer));
                tiled.setLayerInsetLeft(layer, layers.getLayerInsetLeft(layer));
                tiled.setLayerInsetRight(layer, layers.getLayerInsetRight(layer));
                tiled.setLayerInsetTop(layer, layers.getLayerInsetTop(layer));
                tiled.setLayerInsetBottom(layer, layers.getLayerInsetBottom(layer));
                tiled.setLayerInsetStart(layer, layers.getLayerInsetStart(layer));
                tiled.setLayerInsetEnd(layer, layers.getLayerInsetEnd(layer));
            }

            result = tiled;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The first bitmap seen is kept as the sample tile.
            if ((Bitmap) this.extra == null) {
                this.extra = bitmap;
            }

            // Eight radii give an x and y radius for each of the four corners, so every corner is
            // rounded by 5 pixels.
            float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // REPEAT tiles the bitmap horizontally across the bar, and CLAMP stretches its edge
            // pixels vertically instead of tiling.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // Copying the color filter keeps any tint set on the source bitmap drawable.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the shape is
                // revealed from the left in proportion to its level. Level 5000 shows the left
                // half and 10000 shows all of it.
                result = new ClipDrawable(shapeDrawable, 3, 1);
            } else {
                result = shapeDrawable;
            }
        }

        return result;
    }

    /**
     * extra holds the EditText helper. A null connection yields null. Otherwise the connection is
     * wrapped for the helper's edit text unless it is already a WrappedInputConnection, so
     * repeated calls never wrap twice. The getClass calls act only as null checks.
     */
    public WrappedInputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EditTextHelper helper = (EditTextHelper) this.extra;
        InputConnection result;
        if (connection == null) {
            helper.getClass();
            result = null;
        } else {
            EditTextHelperImpl impl = (EditTextHelperImpl) helper.impl;
            impl.getClass();
            result = !(connection instanceof WrappedInputConnection) ? new WrappedInputConnection((EditText) impl.editText, connection, info) : connection;
        }
        return (WrappedInputConnection) result;
    }

    /**
     * target is an int array of track types and extra a parallel SampleBuffer array. The first
     * index whose type matches picks the buffer: with types {1, 2}, a request for 2 returns
     * extra[1]. An unmatched type logs a warning and gets a new discarding sink, so samples of
     * that track are dropped.
     */
    public TrackSink trackOutput(int trackType) {
        int index = 0;

        while (true) {
            int[] trackTypes = (int[]) this.target;
            if (index >= trackTypes.length) {
                Util.logWarning("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
                return new DiscardingTrackSink();
            }

            if (trackType == trackTypes[index]) {
                return ((SampleBuffer[]) this.extra)[index];
            }

            ++index;
        }
    }

    /**
     * Visits every entry and builds a decoder for each one of kind 1, storing it in extra. A later
     * match overwrites an earlier one, so the last kind-1 entry decides what extra holds.
     */
    public void pickEntry(ArrayList entries) {
        for (int i = 0; i < entries.size(); i++) {
            if (((ParsedEntry) entries.get(i)).kind == 1) {
                ParsedEntry entry = (ParsedEntry) entries.get(i);
                EntryDecoder decoder = null;
                try {
                    if (false) {
                        throw (EntryFormatException) null;
                    }
                    decoder = new EntryDecoder(entry);
                } catch (EntryFormatException ignored) {}
                // A failed decode leaves no decoder.
                this.extra = decoder;
            }
        }
    }

    /**
     * The wrapped client callback is told first. Then any pending popup show is removed, the
     * action mode view fades to transparent, the delegate forgets its action mode, insets are
     * requested again and back handling is updated.
     */
    public void onDestroyActionMode2(ActionModeBase mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.target;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrap(mode));
        WindowDelegate delegate = (WindowDelegate) this.extra;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }

        // A running fade is cancelled before the new one starts, so two animations never drive the
        // same view's alpha. The end listener built with this helper runs when the fade finishes.
        if (delegate.actionModeView != null) {
            ViewAnimation animation = delegate.fadeAnimation;
            if (animation != null) {
                animation.cancel();
            }

            animation = ViewSupport.animate(delegate.actionModeView);
            animation.alpha(0.0F);
            delegate.fadeAnimation = animation;
            animation.setListener(new ActionModeEndListener(this, 2));
        }

        // Clearing actionMode before updateBackHandling lets the back handling see that no action
        // mode remains.
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap tags = ViewSupport.tags;
        InsetsSupport.requestApplyInsets(subDecor);
        delegate.updateBackHandling();
    }

    /**
     * Insets are requested again before the client prepares its menu. Framework menus are mapped
     * to wrappers through the wrapper's menus map, so each menu gets one wrapper that is reused on
     * later prepares.
     */
    public boolean onPrepareActionMode(ActionModeBase mode, Menu menu) {
        ViewGroup subDecor = ((WindowDelegate) this.extra).subDecor;
        WeakHashMap tags = ViewSupport.tags;
        InsetsSupport.requestApplyInsets(subDecor);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.target;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeWrapper actionMode = wrapper.wrap(mode);
        SimpleMap menus = (SimpleMap) wrapper.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new WrappedMenu((Context) wrapper.context, (InternalMenu) menu);
            menus.put(menu, wrappedMenu);
        }

        return callback.onPrepareActionMode(actionMode, wrappedMenu);
    }

    /**
     * Status 0 means success, and the typeface is passed on in a queued task. Any other status
     * goes, with its code, to a failure runnable. Both are posted through the executor in extra,
     * so the font holder in target is called on that executor and never inline.
     */
    public void onFontLoaded(FontResult result) {
        MainThreadExecutor executor = (MainThreadExecutor) this.extra;
        FontRequestHolder callback = (FontRequestHolder) this.target;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new QueuedTask(14, callback, typeface));
        } else {
            executor.execute(new FontFailureRunnable(status, 0, callback));
        }

    }

    /**
     * Does nothing when the watcher already has the requested state. On a change, any pending init
     * callback is removed from the emoji registry first, so a later load cannot reach a watcher
     * whose state changed under it.
     */
    public void setEnabled(boolean enabled) {
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((EditTextHelperImpl) ((EditTextHelper) this.extra).impl).textWatcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback callback = watcher.initCallback;
                registry.getClass();
                NullChecks.require(callback, "initCallback cannot be null");
                // The registry's write lock guards initCallbacks. Removal happens under it and the
                // finally block always releases it, even if remove throws.
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();

                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }

            // Only enabling refreshes the text, using the registry's current load state. Disabling
            // just clears the flag and leaves spans that are already applied.
            watcher.enabled = enabled;
            if (enabled) {
                EmojiTextWatcher.refresh(watcher.editText, EmojiRegistry.get().loadState());
            }

        }
    }

    /**
     * Loops until a result or a terminal error: it sends the request with cache validation
     * headers, reads the body, and turns any failure into a retry or an exception. Every
     * throwable, checked ones included, leaves through sneakyThrow unwrapped.
     */
    public RawResponse performRequest(NetRequest request) {
        try {
            String url = request.url;
            long startTime = SystemClock.elapsedRealtime();
            while (true) {
                IOException error;
                HttpResult response;
                byte[] data;
                attempt: {
                    try {
                        CacheEntry entry = request.cacheEntry;
                        Map headers;
                        // Without a cache entry no validation headers are sent. With one, its etag
                        // becomes If-None-Match and a positive lastModified becomes
                        // If-Modified-Since; a lastModified of 0 omits that header.
                        if (entry == null) {
                            headers = Collections.EMPTY_MAP;
                        } else {
                            HashMap cacheHeaders = new HashMap<>();
                            String etag = entry.etag;
                            if (etag != null) {
                                cacheHeaders.put("If-None-Match", etag);
                            }
                            long lastModified = entry.lastModified;
                            if (lastModified > 0L) {
                                Locale locale = Locale.US;
                                // US locale and a GMT time zone give the HTTP date form regardless
                                // of device settings. A new formatter is made for each request and
                                // not shared.
                                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                                cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                            }
                            headers = cacheHeaders;
                        }
                        ((HttpStack) this.target).getClass();
                        response = HttpStack.execute(request, headers);
                    } catch (IOException e) {
                        error = e;
                        response = null;
                        data = null;
                        break attempt;
                    }
                    int statusCode;
                    List responseHeaders;
                    try {
                        statusCode = response.statusCode;
                        responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                        // 304 means the cached copy is still valid, so a not-modified response is
                        // built from the headers and no body is read.
                        if (statusCode == 304) {
                            SystemClock.elapsedRealtime();
                            return ResponseUtils.notModified(request, responseHeaders);
                        }
                        InputStream content = (InputStream) response.content;
                        if (content == null) {
                            content = null;
                        }
                        // A response without a content stream yields an empty byte array instead
                        // of null, so the success path always has data. Reading uses the
                        // HttpResult in extra.
                        if (content != null) {
                            data = ResponseUtils.readBytes(content, response.contentLength, (HttpResult) this.extra);
                        } else {
                            data = new byte[0];
                        }
                    } catch (IOException e) {
                        error = e;
                        data = null;
                        break attempt;
                    }
                    try {
                        long lifetime = SystemClock.elapsedRealtime() - startTime;
                        // Logged when verbose logging is on or the request took over 3000 ms, even
                        // if it then fails the status check.
                        if (NetLog.verbose || lifetime > 3000L) {
                            NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                    request, lifetime, data != null ? Integer.valueOf(data.length) : "null", statusCode, request.retryState.retryCount);
                        }
                        // Non-2xx codes are turned into an IOException. Control then reaches the
                        // same classification as I/O errors, with response and data already set.
                        if (statusCode < 200 || statusCode > 299) {
                            throw new IOException();
                        }
                        SystemClock.elapsedRealtime();
                        return new RawResponse(data, false, responseHeaders);
                    } catch (IOException e) {
                        error = e;
                    }
                }
                RetryReason retry;
                // Classification: a socket timeout is retried as "socket" and a malformed URL ends
                // with Errors.badInput and a null result. No response at all throws
                // NoConnectionException. A response whose body was read (data set) becomes an
                // "auth" retry for 401 and 403, a ClientErrorException for other 4xx, and a
                // RequestFailure for anything else. A response whose body failed to read is
                // retried as "network".
                if (error instanceof SocketTimeoutException) {
                    RequestFailure failure = new RequestFailure();
                    retry = new RetryReason(1, "socket", failure);
                } else {
                    if (error instanceof MalformedURLException) {
                        Errors.badInput("Bad URL ", url, error);
                        return null;
                    }
                    // A null response means the request itself failed before any status was
                    // received, so there is nothing to classify or retry.
                    if (response == null) {
                        throw new NoConnectionException(error);
                    }
                    int statusCode = response.statusCode;
                    NetLog.error("Unexpected response code %d for %s", statusCode, url);
                    if (data != null) {
                        List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                        SystemClock.elapsedRealtime();
                        if (responseHeaders != null) {
                            if (responseHeaders.isEmpty()) {
                                Map headerMap = Collections.EMPTY_MAP;
                            } else {
                                Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                                TreeMap headerMap = new TreeMap<>(comparator);
                                for (Header header : (List<Header>) responseHeaders) {
                                    headerMap.put(header.name, header.value);
                                }
                            }
                        }
                        if (responseHeaders != null) {
                            Collections.unmodifiableList(responseHeaders);
                        }
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientErrorException();
                            }
                            throw new RequestFailure();
                        }
                        RequestFailure failure = new RequestFailure();
                        retry = new RetryReason(1, "auth", failure);
                    } else {
                        RequestFailure failure = new RequestFailure();
                        retry = new RetryReason(1, "network", failure);
                    }
                }
                // Apply the retry policy; gives up once the retry budget is spent.
                String reason = (String) retry.reason;
                RetryState retryState = request.retryState;
                int timeout = retryState.timeoutMs;
                try {
                    RequestException failure = (RequestException) retry.error;
                    // Each retry raises the count and grows the timeout by its multiplier. With
                    // timeoutMs 2500 and multiplier 1.0 the next timeout is 2500 + 2500 = 5000.
                    // With maxRetries 1, the first failure gives count 1 and retries; the second
                    // gives 2 > 1 and gives up.
                    int retryCount = ++retryState.retryCount;
                    retryState.timeoutMs = (int) (timeout * retryState.backoffMultiplier) + timeout;
                    if (retryCount > retryState.maxRetries) {
                        throw failure;
                    }
                } catch (RequestException giveUp) {
                    // The marker records the timeout used before the increase, then the failure
                    // from the retry reason is rethrown to the caller.
                    request.addMarker(reason + "-timeout-giveup [timeout=" + timeout + "]");
                    throw giveUp;
                }
                request.addMarker(reason + "-retry [timeout=" + timeout + "]");
            }
        } catch (Throwable thrown) {
            // Rethrows anything, checked exceptions included, without wrapping, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Role 18 finishes a proxy connect. An exception goes straight to the request's connect
        // callback. Otherwise a line reader is attached whose callback is a child helper of role
        // 17 pointing back to this one, and onStatusLine then handles each line. Every other role
        // completes the task in target.
        switch (this.type) {
            case 18:
                Connection connection = (Connection) this.target;
                if (e != null) {
                    ((ConnectCallback) ((ConnectRequest) this.extra).callback).onConnectCompleted(e, connection);
                } else {
                    LineReader reader = new LineReader(17);
                    // The child's extra is this helper and its target starts null. onStatusLine
                    // relies on that null to know the status line has not been read yet.
                    reader.lineCallback = new ResourceHelper(this, 17);
                    connection.setDataCallback(reader);
                    connection.setEndCallback(new EndHandler(this, 4));
                }
                break;
            default:
                Completable task = (CompletableTask) this.target;
                if (e != null) {
                    task.complete(e, null, null);
                } else {
                    // A success completes with the result in extra. If that completion throws, the
                    // task is completed again with the thrown exception, so a failure inside
                    // complete is still reported.
                    try {
                        task.complete(null, (TaskResult) this.extra, null);
                    } catch (Exception failure) {
                        task.complete(failure, null, null);
                    }
                }
        }

    }

    @Override
    public void onStatusLine(String line) {
        // Runs on the role-17 child: the parent's target is the connection and its extra the
        // pending connect request. The first call stores the trimmed status line in target, later
        // calls treat lines as headers, and a blank line ends the headers.
        ResourceHelper parent = (ResourceHelper) this.extra;
        Connection connection = (Connection) parent.target;
        ConnectRequest request = (ConnectRequest) parent.extra;
        ((RequestData) request.request).options.getClass();
        if ((String) this.target == null) {
            String statusLine = line.trim();
            this.target = statusLine;
            // Only "HTTP/1." plus a digit, a space, a 2xx code and a space pass. "HTTP/1.1 200
            // Connection established" passes and "HTTP/1.1 407 Proxy Authentication Required"
            // fails. On failure both callbacks are detached before the error is reported, so no
            // further data reaches this reader.
            if (!statusLine.matches("HTTP/1.\\d 2\\d\\d .*")) {
                connection.setDataCallback(null);
                connection.setEndCallback(null);
                ((ConnectCallback) request.callback).onConnectCompleted(new IOException("non 2xx status line: " + (String) this.target), connection);
                return;
            }
        } else if (TextUtils.isEmpty(line.trim())) {
            connection.setDataCallback(null);
            connection.setEndCallback(null);
            ((ConnectClient) request.client).connect((Connection) parent.target, (RequestData) request.request, (Uri) request.uri, request.attempt, (ConnectCallback) request.callback);
        }
    }

    /**
     * Maps a serialized argument to a constant by its kind. Integer kinds all come from one long
     * field and are narrowed by casts: intValue 300 read as BYTE gives (byte) 300 = 44. Byte,
     * short, int and long become UnsignedConstant when the unsigned flag is set. Annotations and
     * arrays recurse. A null or unhandled kind falls through to an IllegalStateException naming
     * the kind and expected type.
     */
    public ConstValue createConstant(TypeRef expectedType, ArgumentValue value, StringTable strings) {
        value.getClass();
        strings.getClass();
        boolean unsigned = ProtoFlags.isUnsigned.get(value.flags);
        ValueKind kind = value.kind;
        if (kind != null) {
            switch (kind) {
                case BYTE: {
                    byte byteValue = (byte) (int) value.intValue;
                    if (unsigned) {
                        return new UnsignedConstant(byteValue);
                    }
                    return new ByteConstant(byteValue);
                }
                case CHAR: {
                    Character character = (char) (int) value.intValue;
                    return new CharConstant(character);
                }
                case SHORT: {
                    short shortValue = (short) (int) value.intValue;
                    if (unsigned) {
                        return new UnsignedConstant(shortValue);
                    }
                    return new ShortConstant(shortValue);
                }
                case INT: {
                    int intValue = (int) value.intValue;
                    if (unsigned) {
                        return new UnsignedConstant(intValue);
                    }
                    return new IntConstant(intValue);
                }
                case LONG: {
                    long longValue = value.intValue;
                    if (unsigned) {
                        return new UnsignedConstant(longValue);
                    }
                    return new LongConstant(longValue);
                }
                case FLOAT: {
                    float floatValue = value.floatValue;
                    return new PrimitiveConstant(floatValue);
                }
                case DOUBLE: {
                    double doubleValue = value.doubleValue;
                    return new PrimitiveConstant(doubleValue);
                }
                case BOOLEAN: {
                    // Any non-zero value is true, so 2 and -1 both give true.
                    Boolean booleanValue = value.intValue != 0L;
                    return new PrimitiveConstant(booleanValue);
                }
                case STRING: {
                    String string = strings.getString(value.stringValue);
                    return new StringConstant(string);
                }
                case CLASS: {
                    ClassRef classRef = ProtoUtils.getClassRef(strings, value.classId);
                    int dimension = value.arrayDimension;
                    return new ClassLiteralConstant(classRef, dimension);
                }
                case ENUM: {
                    ClassRef classRef = ProtoUtils.getClassRef(strings, value.classId);
                    Identifier entryName = Identifier.of(strings.getString(value.enumValueId));
                    return new EnumConstant(classRef, entryName);
                }
                case ANNOTATION: {
                    AnnotationProto annotation = value.annotation;
                    annotation.getClass();
                    AnnotationData data = this.loadAnnotation(annotation, strings);
                    return new AnnotationConstant((Object) data);
                }
                // Each element is converted with the built-in Any type as its expected type, not
                // the array's element type. Only the result carries expectedType, and
                // matchesExpectedType checks the elements afterwards.
                case ARRAY: {
                    Iterable elements = value.arrayElements;
                    elements.getClass();
                    int size = CollectionUtils.sizeOrDefault(elements, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (ArgumentValue element : (Iterable<ArgumentValue>) elements) {
                        SimpleTypeRef anyType = ((ModuleRef) this.target).builtIns().anyType();
                        element.getClass();
                        list.add(this.createConstant(anyType, element, strings));
                    }
                    return new TypedArrayConstant(list, expectedType);
                }
                default:
                    break;
            }
        }
        String message = ("Unsupported annotation argument type: " + value.kind + " (expected " + expectedType + ")").toString();
        throw new IllegalStateException(message);
    }

    /**
     * A NumberKeyListener is returned unchanged, so numeric input keeps its filtering. null stays
     * null, an existing WrappedKeyListener is not wrapped again, and any other listener is
     * wrapped. The getClass call only checks that the helper's impl is present.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            ((EditTextHelperImpl) ((EditTextHelper) this.extra).impl).getClass();
            if (listener instanceof WrappedKeyListener) {
                return listener;
            }

            if (listener == null) {
                return null;
            }

            if (listener instanceof NumberKeyListener) {
                return listener;
            }

            return new WrappedKeyListener(listener);
        }

        return listener;
    }

    /**
     * Checks a built constant against the expected type. Most kinds use a subtype test on the
     * constant's type. An array must be an ArrayConstantBase with as many values as the serialized
     * array, and each element is checked recursively against the element type. A class literal
     * matches when the expected type is not a class, or is the class-literal class.
     */
    public boolean matchesExpectedType(ConstValue constant, TypeRef expectedType, ArgumentValue value) {
        ModuleRef module = (ModuleRef) this.target;
        ValueKind kind = value.kind;
        if (kind != ValueKind.CLASS) {
            if (kind != ValueKind.ARRAY) {
                return TypeChecks.isSubtypeOf(constant.getType(module), expectedType);
            }
            if (constant instanceof ArrayConstantBase) {
                Object values = ((ArrayConstantBase) constant).values;
                if (((List) values).size() == value.arrayElements.size()) {
                    TypeRef elementType = module.builtIns().arrayElementType(expectedType);
                    // A type with no array element type can never match an array value.
                    if (elementType == null) {
                        return false;
                    }
                    Collection collection = (Collection) values;
                    collection.getClass();
                    // Indices run from 0 to size - 1 inclusive. For an empty array that is 0 to
                    // -1, which has no items, and the loop ends at once with true.
                    IndexProgression indices = new IndexRange(0, collection.size() - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    ConstValue element;
                    ArgumentValue elementValue;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasMore) {
                            return true;
                        }
                        int index = indexIterator.nextInt();
                        element = (ConstValue) ((List) values).get(index);
                        elementValue = (ArgumentValue) value.arrayElements.get(index);
                        elementValue.getClass();
                    } while (this.matchesExpectedType(element, elementType, elementValue));
                    return false;
                }
            }
            // Reached for a non-array constant or a count mismatch. The error call reports it, and
            // false is returned if that call returns.
            StateErrors.illegalState(constant, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        Classifier classifier = expectedType.typeConstructor().declaration();
        ClassInfo classInfo;
        if (classifier instanceof ClassInfo) {
            classInfo = (ClassInfo) classifier;
        } else {
            classInfo = null;
        }
        if (classInfo == null) {
            return true;
        }
        Identifier name = BuiltinChecks.defaultName;
        if (BuiltinChecks.isClass(classInfo, KnownNames.classLiteral)) {
            return true;
        }
        return false;
    }

    /**
     * Reads an int through the accessor, shifts it right by the field offset, masks it to bitWidth
     * bits and compares with the field value. With offset 3, width 1 and value 1, a raw value of 8
     * gives 8 >>> 3 = 1, and 1 & 1 = 1, so the result is true.
     */
    public boolean getValue(PropertyRef property, Object owner) {
        property.getClass();
        BitField field = (BitField) this.extra;
        return (((Number) ((FieldAccessor) this.target).get(owner)).intValue() >>> field.offset & (1 << field.bitWidth) - 1) == field.value;
    }

    /**
     * Query methods run on a role-10 instance whose extra is the role-11 loader made by the
     * three-argument constructor. The actual work happens there, with the module and stubs that
     * loader holds.
     */
    public AnnotationData deserializeAnnotation(AnnotationProto proto, StringTable strings) {
        proto.getClass();
        strings.getClass();
        return ((ResourceHelper) this.extra).loadAnnotation(proto, strings);
    }

    /**
     * Resolves the annotation class through the module and stubs. Arguments are built only if the
     * proto has some, the class is not an error type, it is an annotation class and
     * SequenceUtils.singleOrNull returns a constructor. In every other case the map is empty, but
     * the annotation itself is still returned with the class's default type.
     */
    public AnnotationData loadAnnotation(AnnotationProto proto, StringTable strings) {
        proto.getClass();
        strings.getClass();
        ClassRef classRef = ProtoUtils.getClassRef(strings, proto.classIdIndex);
        ClassInfo annotationClass = ClassLookup.findOrCreate((ModuleRef) this.target, classRef, (ClassStubs) this.extra);
        Map arguments;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(annotationClass)) {
            int flags = ClassKinds.flags;
            if (ClassKinds.isKind(annotationClass, KindOfClass.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                constructors.getClass();
                FunctionInfo constructor = (ConstructorInfo) SequenceUtils.singleOrNull(constructors);
                if (constructor != null) {
                    Iterable parameters = constructor.getValueParameters();
                    parameters.getClass();
                    // The initial capacity is at least 16, so small parameter lists still get the
                    // default table size.
                    int capacity = MapUtils.capacity(CollectionUtils.sizeOrDefault(parameters, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((ParameterInfo) parameter).getName(), parameter);
                    }
                    Iterable argumentProtos = proto.arguments;
                    argumentProtos.getClass();
                    ArrayList list = new ArrayList<>();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) argumentProtos) {
                        argument.getClass();
                        // Arguments are matched to constructor parameters by their resolved name
                        // string. A name with no matching parameter gets a null entry and is
                        // skipped, so unknown arguments vanish from the result.
                        VariableInfo parameter = (ParameterInfo) parametersByName.get(Identifier.of(strings.getString(argument.nameIndex)));
                        Object entry = null;
                        if (parameter != null) {
                            Identifier name = Identifier.of(strings.getString(argument.nameIndex));
                            TypeRef parameterType = parameter.getType();
                            parameterType.getClass();
                            ArgumentValue argumentValue = argument.value;
                            argumentValue.getClass();
                            ConstValue constant = this.createConstant(parameterType, argumentValue, strings);
                            if (this.matchesExpectedType(constant, parameterType, argumentValue)) {
                                entry = constant;
                            }
                            // A value whose type does not match stays in the map as an
                            // ErrorConstant with a message, instead of being dropped, so consumers
                            // still see the argument name.
                            if (entry == null) {
                                String message = "Unexpected argument value: actual type " + argumentValue.kind + " != expected type "
                                        + parameterType;
                                entry = new ErrorConstant(message);
                            }
                            entry = new KeyValue(name, entry);
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    arguments = MapUtils.toMap(list);
                } else {
                    arguments = EmptyMapHolder.INSTANCE;
                }
            } else {
                arguments = EmptyMapHolder.INSTANCE;
            }
        } else {
            arguments = EmptyMapHolder.INSTANCE;
        }
        SimpleTypeRef defaultType = annotationClass.getDefaultType();
        SourceInfo source = Sources.NONE;
        return new AnnotationData(defaultType, arguments, source);
    }

    /**
     * Role 10 answers annotation queries. target holds the proto extensions that select which
     * annotation list to read, and extra a role-11 loader built from the module and stubs, which
     * does the deserializing.
     */
    public ResourceHelper(ModuleRef module, ClassStubs stubs, AnnotationExtensions extensions) {
        this(10, false);
        module.getClass();
        extensions.getClass();
        this.target = extensions;
        this.extra = new ResourceHelper(module, stubs);
    }

    /**
     * Role 1 wraps a callback and shares the static default helper as its second slot.
     */
    public ResourceHelper(WrappedCallback callback) {
        this(1, false);
        this.target = callback;
        this.extra = defaultHelper;
    }

    /**
     * Role 11 is the loader: target is the module used to resolve classes and built-in types,
     * extra the class stubs for findOrCreate.
     */
    public ResourceHelper(ModuleRef module, ClassStubs stubs) {
        this(11, false);
        module.getClass();
        stubs.getClass();
        this.target = module;
        this.extra = stubs;
    }

    /**
     * Role 26 reads one boolean flag from a packed int. Any field other than bitWidth 1 with value
     * 1 is rejected through Errors.invalidArgument before the helper can be used.
     */
    public ResourceHelper(FieldAccessor accessor, BitField field) {
        this(26, false);
        this.target = accessor;
        this.extra = field;
        if (field.bitWidth != 1 || field.value != 1) {
            Errors.invalidArgument(KindUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", field, " was passed"));
            throw null;
        }
    }

    /**
     * Every event goes into the log in target first. Only completed and progress events also
     * update the stats in extra, the latter by their amount.
     */
    public void onEvent(TransferEvent event) {
        EventStats stats = (EventStats) this.extra;
        ((EventLog) this.target).record(event);
        if (event instanceof CompletedEvent) {
            stats.onCompleted((CompletedEvent) event);
            return;
        }
        if (event instanceof ProgressEvent) {
            stats.onProgress(((ProgressEvent) event).amount);
        }
    }

    @Override
    public List queryByFilter(ContainerRef container, EnumEntryProto entry) {
        container.getClass();
        Iterable annotations = (List) entry.getExtension(((AnnotationExtensions) this.target).enumEntryAnnotations);
        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, container.strings));
        }

        return list;
    }

    @Override
    public List queryByIndex(ContainerRef container, ProtoMessage message, int kind) {
        AnnotationExtensions extensions = (AnnotationExtensions) this.target;
        message.getClass();
        if (kind == 0) {
            throw null;
        }
        if (message instanceof FunctionProto) {
            extensions.getClass();
        } else {
            if (!(message instanceof PropertyProto)) {
                MessageErrors.unknown(message, "Unknown message: ");
                return null;
            }

            int index = KindUtils.index(kind);
            if (index != 1 && index != 2 && index != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            extensions.getClass();
        }

        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyListHolder.INSTANCE, 10));
    }

    @Override
    public List queryByOrder(ContainerRef container, PropertyProto property) {
        property.getClass();
        ((AnnotationExtensions) this.target).getClass();
        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyListHolder.INSTANCE, 10));
    }

    @Override
    public List queryByPrefix(ContainerRef container, ProtoMessage message, int kind) {
        AnnotationExtensions extensions = (AnnotationExtensions) this.target;
        message.getClass();
        if (kind == 0) {
            throw null;
        }
        Iterable annotations;
        if (message instanceof ConstructorProto) {
            annotations = (List) ((ConstructorProto) message).getExtension(extensions.constructorAnnotations);
        } else if (message instanceof FunctionProto) {
            annotations = (List) ((FunctionProto) message).getExtension(extensions.functionAnnotations);
        } else {
            if (!(message instanceof PropertyProto)) {
                MessageErrors.unknown(message, "Unknown message: ");
                return null;
            }

            int index = KindUtils.index(kind);
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        Errors.unsupported("Unsupported callable kind with property proto");
                        return null;
                    }

                    annotations = (List) ((PropertyProto) message).getExtension(extensions.setterAnnotations);
                } else {
                    annotations = (List) ((PropertyProto) message).getExtension(extensions.getterAnnotations);
                }
            } else {
                annotations = (List) ((PropertyProto) message).getExtension(extensions.propertyAnnotations);
            }
        }

        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, container.strings));
        }

        return list;
    }

    @Override
    public List queryPage(ContainerRef container, ProtoMessage message, int kind, int parameterIndex, ValueParameterProto parameter) {
        message.getClass();
        List list = null;
        if (kind == 0) {
            throw null;
        }
        if (parameter != null) {
            list = this.queryPageSorted(container, message, kind, parameterIndex, parameter);
        }

        if (list == null) {
            return EmptyListHolder.INSTANCE;
        }

        return list;
    }

    @Override
    public List queryPageSorted(ContainerRef container, ProtoMessage message, int kind, int parameterIndex, ValueParameterProto parameter) {
        message.getClass();
        if (kind == 0) {
            throw null;
        }
        parameter.getClass();
        Iterable annotations = (List) parameter.getExtension(((AnnotationExtensions) this.target).parameterAnnotations);
        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, container.strings));
        }

        return list;
    }

    @Override
    public Object loadValue(ContainerRef container, PropertyProto property, TypeRef expectedType) {
        property.getClass();
        ArgumentValue value = (ArgumentValue) ProtoUtils.extensionOf(property, ((AnnotationExtensions) this.target).compileTimeValue);
        if (value == null) {
            return null;
        }

        return ((ResourceHelper) this.extra).createConstant(expectedType, value, container.strings);
    }

    @Override
    public Object loadDefault(ContainerRef container, PropertyProto property, TypeRef expectedType) {
        property.getClass();
        return null;
    }

    @Override
    public List queryByRange(ContainerRef container, PropertyProto property) {
        property.getClass();
        AnnotationExtensions extensions = (AnnotationExtensions) this.target;
        extensions.getClass();
        return new ArrayList<>(CollectionUtils.sizeOrDefault(EmptyListHolder.INSTANCE, 10));
    }

    @Override
    public void onConsentFlowFailed(ConsentError error) {
        Log.e("a7", "showPrivacyOptions:onConsentFlowFailed: " + error.message);
        if (((ConsentHolder) this.extra).info.isReady()) {
            ConsentManager.start((androidx.fragment.app.FragmentActivity) this.target);
        }
    }

    @Override
    public void onConsentFormLoadFailure(ConsentError error) {
        Log.e("a7", "onConsentFormLoadFailure: " + error.message);
        ((ConsentManager) this.extra).failed = true;
        ConsentFlowCallback callback = (ConsentFlowCallback) this.target;
        callback.onConsentFlowFailed(error);
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
        Log.e("a7", "onConsentInfoUpdateFailure: " + error.message);
        ((ConsentManager) this.extra).failed = true;
        ConsentRequester requester = (ConsentRequester) this.target;
        requester.onConsentFlowFailed(error);
    }

    @Override
    public int priorityOf(LoadOptions options) {
        return 2;
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        ResourceHandle resource = (ResourceHandle) data;
        BitmapFileEncoder encoder = (BitmapFileEncoder) this.extra;
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        BitmapStore store = (BitmapStore) this.target;
        return encoder.encode(new BitmapHandle(store, bitmap), file, options);
    }

    @Override
    public void onSetupFinished(BillingStatus status) {
        if (status.responseCode == 0) {
            Billing connection = (Billing) this.extra;
            connection.retryDelayMs = 1000;
            com.cyvavex.player.StartupTask host = (com.cyvavex.player.StartupTask) this.target;
            BillingClient client = (BillingClient) connection.client;
            PurchasesListener listener = new StartupPurchasesCallback(host);
            client.getClass();
            // A null from submit means the query never started. A timeout status is logged under
            // failure code 9 and sent to the listener directly, so the caller still gets exactly
            // one answer.
            if (BillingClient.submit(new SubscriptionQueryTask(client, listener, "subs"), 30000L, new QueryCancelTask(16, client, listener), client.handler(), client.executor()) == null) {
                BillingStatus failure = client.timeoutStatus();
                client.logFailure(9, failure, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                listener.onResult(failure, zzbw.zzk());
            }
        }
    }

    @Override
    public ArrayList collectResults(TypeProto typeProto, StringTable strings) {
        typeProto.getClass();
        strings.getClass();
        Iterable annotations = (List) typeProto.getExtension(((AnnotationExtensions) this.target).typeAnnotations);
        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, strings));
        }

        return list;
    }

    @Override
    public ArrayList collectSpans(TypeParameterProto typeParameter, StringTable strings) {
        typeParameter.getClass();
        strings.getClass();
        Iterable annotations = (List) typeParameter.getExtension(((AnnotationExtensions) this.target).typeParameterAnnotations);
        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, strings));
        }

        return list;
    }

    @Override
    public void release() {
        (new Handler()).postDelayed(new QueuedTask(11, this, (com.cyvavex.player.StartupTask) this.target, false), ((Billing) this.extra).retryDelayMs);
    }

    @Override
    public void onLoaded() {
        ConsentManager.start((androidx.fragment.app.FragmentActivity) this.target);
    }

    @Override
    public ArrayList collectAll(ClassContainer container) {
        container.getClass();
        Iterable annotations = (List) container.classProto.getExtension(((AnnotationExtensions) this.target).classAnnotations);
        if (annotations == null) {
            annotations = EmptyListHolder.INSTANCE;
        }

        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (AnnotationProto proto : (Iterable<AnnotationProto>) annotations) {
            list.add(this.deserializeAnnotation(proto, container.strings));
        }

        return list;
    }

    /**
     * Stores type and both slots as given.
     */
    public ResourceHelper(int type, Object target, Object extra, boolean flag) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves both slots null; the calling constructor fills the ones its role needs.
     */
    public ResourceHelper(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Used for the role-17 status-line reader: extra is the parent and target stays null until the
     * first line arrives.
     */
    public ResourceHelper(Object extra, int type) {
        this.type = type;
        this.extra = extra;
    }

    /**
     * Role 9 holds the Choreographer and the calling thread's Looper, which is null on a thread
     * without one. Role 12 holds two empty Rects and role 20 a 500-byte direct buffer. Every other
     * value builds an event log and stats and records the shared initial event.
     */
    public ResourceHelper(int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.target = Choreographer.getInstance();
                this.extra = Looper.myLooper();
                break;
            case 12:
                this.target = new Rect();
                this.extra = new Rect();
                break;
            case 20:
                this.target = ByteBuffer.allocateDirect(500);
                break;
            default:
                this.target = new EventLog();
                this.extra = new EventStats();
                this.onEvent(sharedEvent);
                break;
        }

    }

    /**
     * Role 0: extra starts null, so toTiledDrawable's first bitmap becomes the sample.
     */
    public ResourceHelper(AbsSeekBar seekBar) {
        this(0, false);
        this.target = seekBar;
    }

    /**
     * Role 14: extra holds the helper used by applyStyle's default branch, setEnabled,
     * onCreateInputConnection and wrapKeyListener.
     */
    public ResourceHelper(EditText editText) {
        this(14, false);
        this.target = editText;
        this.extra = new EditTextHelper(editText);
    }

    /**
     * Takes extra before target, the reverse of the four-argument form it calls.
     */
    public ResourceHelper(int type, Object extra, Object target) {
        this(type, target, extra, false);
    }

    /**
     * Role 22: the HttpResult in extra is passed to ResponseUtils.readBytes for every response
     * body this helper reads.
     */
    public ResourceHelper(HttpStack stack) {
        this(22, false);
        HttpResult pool = new HttpResult(0, false);
        this.target = stack;
        this.extra = pool;
    }

    /**
     * Role 3: the index goes into target and the first map into extra.
     */
    public ResourceHelper(EntryIndex index, HashMap map, HashMap otherMap) {
        this(3, false);
        this.target = index;
        this.extra = map;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
     * checked exception. Erasure makes the cast a no-op, so the original throwable propagates
     * unchanged, and the return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
