/*
 * Bundles several unrelated helpers behind four untyped fields. Each constructor fills source,
 * state, flag and attachment with its own types, and the methods for that role cast them back, so
 * calling a method on an instance built by another constructor fails with a ClassCastException or
 * NullPointerException. Roles include tracking spatializer state, registering a default-network
 * callback (isActive, then unregister), editing a DiskCache entry, building a Custom Tabs intent
 * and guarding Glide registry creation against recursion. Others are caching a preference string,
 * routing consent-form results and wrapping an extractor sink so text tracks get a
 * TextTrackOutput. flag acts as a reentrancy guard, a loaded marker, a saw-other-tracks marker or
 * a plain option, depending on the role.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Shared holder whose fields play a different role depending on the constructor used.
public final class ConnectivityNetworkMonitor implements RegistrySupplier, FrameworkConnectivityMonitor, ConsentFormLoadListener, ExtractorSink
{
    /**
     * Holds, by role, the Spatializer, the Custom Tabs Intent, the preference key, the wrapped
     * ExtractorSink, the CacheEntry and similar primary objects.
     */
    public final Object source;
    public Object state;
    public boolean flag;
    public Object attachment;

    /**
     * Listens for spatializer state changes only when an AudioManager is available and disabled is
     * not TRUE; otherwise every field stays null or false.
     */
    public ConnectivityNetworkMonitor(Context context, Runnable runnable, Boolean disabled)
    {
        AudioManager manager;
        if (context == null)
        {
            manager = null;
        } else
        {
            manager = AudioCompat.getAudioManager(context);
        }
        // A null disabled counts as enabled.
        if (manager != null && (disabled == null || !disabled))
        {
            Spatializer spatializer = manager.getSpatializer();
            this.source = spatializer;
            // flag records whether immersive audio was on when the listener was registered.
            flag = spatializer.getImmersiveAudioLevel() != 0;
            // Throws if the calling thread has no Looper, because the listener's callbacks are
            // posted to this thread's handler.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            state = handler;
            SpatializerStateListener listener = new SpatializerStateListener(runnable);
            attachment = listener;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 0), listener);
            return;
        }
        this.source = null;
        flag = false;
        state = null;
        attachment = null;
    }

    // Writes into out a rotation about the Y axis taken from the yaw of source.
    public static void extractYawRotation(float[] out, float[] source)
    {
        // Starting from identity keeps every entry other than 0, 2, 8 and 10 as in the identity
        // matrix.
        Matrix.setIdentityM(out, 0);
        float m10 = source[10];
        float m8 = source[8];
        // Normalises the (source[8], source[10]) pair. For example, 3 and 4 give length 5, so
        // out[0] = out[10] = 0.8, out[2] = 0.6 and out[8] = -0.6. If both are zero, the divisions
        // produce NaN.
        float length = (float) Math.sqrt(m8 * m8 + m10 * m10);
        float cos = out[0] = source[10] / length;
        float sin = source[8];
        out[2] = sin / length;
        out[8] = -sin / length;
        out[10] = cos;
    }

    /**
     * Stores in flag whether a network is active right now, then registers the
     * DefaultNetworkCallback from attachment. A RuntimeException during registration is logged at
     * warning level and reported as false instead of propagating.
     */
    @Override
    public boolean isActive()
    {
        LazySupplier connectivity = (LazySupplier) this.state;
        flag = ((ConnectivityManager) connectivity.get()).getActiveNetwork() != null;
        try
        {
            ((ConnectivityManager) connectivity.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) attachment);
            return true;
        }
        catch (RuntimeException runtimeexception)
        {
            if (Log.isLoggable("ConnectivityMonitor", 5))
            {
                Log.w("ConnectivityMonitor", "Failed to register callback", runtimeexception);
            }
            return false;
        }
    }

    /**
     * Must receive the same callback object that isActive registered, which is why it is kept in
     * attachment.
     */
    @Override
    public void unregister()
    {
        ((ConnectivityManager) ((LazySupplier) state).get()).unregisterNetworkCallback((DefaultNetworkCallback) attachment);
    }

    /**
     * Hands this editor to the owning DiskCache's completeEdit with false. It applies only to
     * instances built from a DiskCache and CacheEntry.
     */
    public void abort() throws IOException
    {
        DiskCache.completeEdit((DiskCache) attachment, this, false);
    }

    /**
     * Finishes the VIEW intent prepared by the int or TabSession constructors. It adds the
     * session, instant-apps, share-state, Accept-Language and ActivityOptions settings, then wraps
     * the intent and the options bundle in an IntentHolder.
     */
    public IntentHolder build()
    {
        Intent intent = (Intent) this.source;
        boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
        // After this step the session extra is always present, holding a null binder when no
        // TabSession supplied one.
        if (!hasSession)
        {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24)
        {
            String languageTag = LocaleCompat.getDefaultLocaleTag();
            if (!TextUtils.isEmpty(languageTag))
            {
                Bundle headers;
                if (intent.hasExtra("com.android.browser.headers"))
                {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else
                {
                    headers = new Bundle();
                }
                // A caller-supplied Accept-Language header is kept and never overwritten with the
                // default locale.
                if (!headers.containsKey("Accept-Language"))
                {
                    headers.putString("Accept-Language", languageTag);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
        }
        if (sdk >= 34)
        {
            // Creates the options once, so on API 36 and later the background-start and
            // background-interaction settings land on the same ActivityOptions.
            if ((ActivityOptions) this.attachment == null)
            {
                this.attachment = ActivityOptions.makeBasic();
            }
            ActivityOptionsApi34.setBackgroundStartMode((ActivityOptions) this.attachment);
        }
        if (sdk >= 36)
        {
            if ((ActivityOptions) this.attachment == null)
            {
                this.attachment = ActivityOptions.makeBasic();
            }
            // Interaction stays enabled unless the intent explicitly carries the disable extra set
            // to true.
            boolean interactionEnabled = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ActivityOptionsApi36.setBackgroundInteraction((ActivityOptions) this.attachment, interactionEnabled);
        }
        ActivityOptions options = (ActivityOptions) this.attachment;
        // Below API 34, with no options preset, the holder receives a null bundle.
        Bundle optionsBundle = options != null ? options.toBundle() : null;
        return new IntentHolder(12, intent, optionsBundle, false);
    }

    /**
     * Works under the DiskCache lock. It rejects callers whose editor is no longer the entry's
     * current one, and for an entry that is not yet readable it sets state[0] to true. It then
     * returns dirty file 0 after ensuring the cache directory exists.
     */
    public File getAppCacheDir()
    {
        File file;
        synchronized ((DiskCache) attachment)
        {
            CacheEntry entry = (CacheEntry) this.source;
            if (entry.currentEditor != this)
            {
                throw new IllegalStateException();
            }
            if (!entry.readable)
            {
                ((boolean[]) state)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((DiskCache) attachment).directory.mkdirs();
        }
        return file;
    }

    /**
     * flag gates the post, so repeated calls send the DeferredTask only once until flag is set
     * again.
     */
    public void stop()
    {
        if (!flag)
        {
            return;
        }
        ((HandlerWrapper) attachment).post(new DeferredTask(this, 3));
        flag = false;
    }

    /**
     * flag is a reentrancy guard: it is true only while createAndInitRegistry runs and is cleared
     * in the finally block. A nested get during that call hits Assertions.fail, while a later,
     * non-nested call builds a new registry.
     */
    @Override
    public Object get()
    {
        if (!flag)
        {
            // Paired with Trace.endSection in the finally block, so the trace section closes even
            // if creation throws.
            Tracing.beginSection("Glide registry");
            flag = true;
            try
            {
                return RegistryFactory.createAndInitRegistry((Glide) source, (List) state, (AppModule) attachment);
            } finally
            {
                flag = false;
                Trace.endSection();
            }
        }
        Assertions.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    /**
     * Reads the preference only on the first call. flag then marks the value as loaded, so later
     * calls return the cache even when it is null.
     */
    public String getCachedLanguage()
    {
        if (!flag)
        {
            flag = true;
            PreferenceStore store = (PreferenceStore) this.attachment;
            String key = (String) this.source;
            state = store.getPreferences().getString(key, null);
        }
        return (String) state;
    }

    /**
     * Writes through apply and updates the cache. flag is left unchanged, so if no read happened
     * yet, the first getCachedLanguage still queries the store.
     */
    public void setCachedLanguage(String value)
    {
        SharedPreferences.Editor editor = ((PreferenceStore) attachment).getPreferences().edit();
        editor.putString((String) source, value);
        editor.apply();
        this.state = value;
    }

    /**
     * Skips the form and proceeds when the status is neither 0 nor 2, and is not 3 while flag is
     * set. For example, status 1 proceeds, and status 3 proceeds only when flag is false; statuses
     * 0 and 2 always show the form.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentFormHandle form)
    {
        ConsentCallback callback = (ConsentCallback) this.state;
        ConsentManager manager = (ConsentManager) this.attachment;
        if (manager.consentInformation.getConsentStatus() != 2 && manager.consentInformation.getConsentStatus() != 0 && (!flag || manager.consentInformation.getConsentStatus() != 3))
        {
            // Marks consent as handled before invoking the callback.
            manager.consentHandled = true;
            callback.proceed();
            return;
        }
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.source;
        form.show(activity, new ConsentDismissListener(this, activity, callback));
    }

    /**
     * Forwards first. Then, only if some track other than type 3 or 5 was requested, every cached
     * text output is marked ended.
     */
    @Override
    public void endTracks()
    {
        SparseArray outputs = (SparseArray) this.attachment;
        ((ExtractorSink) source).endTracks();
        if (flag)
        {
            for (int i = 0; i < outputs.size(); i++)
            {
                ((TextTrackOutput) outputs.valueAt(i)).tracksEnded = true;
            }
        }
    }

    /**
     * Type 3 tracks are wrapped once per id and reused. For example, track(7, 3) twice returns the
     * same TextTrackOutput, while track(2, 1) goes straight to the delegate and sets flag.
     */
    @Override
    public TrackWriter track(int id, int type)
    {
        SparseArray outputs = (SparseArray) this.attachment;
        ExtractorSink delegate = (ExtractorSink) this.source;
        if (type != 3 && type != 5)
        {
            flag = true;
        }
        if (type != 3)
        {
            return delegate.track(id, type);
        }
        TextTrackOutput existing = (TextTrackOutput) outputs.get(id);
        if (existing != null)
        {
            return existing;
        }
        TextTrackOutput created = new TextTrackOutput(delegate.track(id, type), (SubtitleParserFactory) state);
        outputs.put(id, created);
        return created;
    }

    @Override
    public void seekMap(SeekIndex seekIndex)
    {
        ((ExtractorSink) source).seekMap(seekIndex);
    }

    /**
     * Wraps an extractor sink; the SparseArray caches one TextTrackOutput per text track id.
     */
    public ConnectivityNetworkMonitor(ExtractorSink delegate, SubtitleParserFactory parserFactory)
    {
        this.source = delegate;
        this.state = parserFactory;
        attachment = new SparseArray<>();
    }

    /**
     * attachment is a handler on looper, and state relays service events to listener through a
     * handler on callbackLooper.
     */
    public ConnectivityNetworkMonitor(Service service, Looper looper, Looper callbackLooper, ServiceListener listener, Clock clock)
    {
        source = service.getApplicationContext();
        attachment = clock.createHandler(looper, null);
        state = new ServiceCallbackRelay(this, clock.createHandler(callbackLooper, null), listener);
    }

    /**
     * The key must be non-empty. flag starts false, so the first getCachedLanguage loads from the
     * store.
     */
    public ConnectivityNetworkMonitor(PreferenceStore store, String key)
    {
        this.attachment = store;
        StringChecks.checkNotEmpty(key);
        this.source = key;
    }

    public ConnectivityNetworkMonitor(Object value, ResultCallback callback)
    {
        flag = false;
        this.source = value;
        this.state = callback;
        attachment = null;
    }

    public ConnectivityNetworkMonitor(RemoteHost host)
    {
        flag = false;
        source = null;
        state = null;
        this.attachment = host;
    }

    /**
     * Inputs for get, which builds the registry from them.
     */
    public ConnectivityNetworkMonitor(Glide glide, List modules, AppModule appModule)
    {
        this.source = glide;
        this.state = modules;
        this.attachment = appModule;
    }

    /**
     * The list is kept as an unmodifiable view, while the map is stored as given; a null list
     * stays null.
     */
    public ConnectivityNetworkMonitor(byte[] body, Map headers, List headerList, boolean flag)
    {
        this.source = body;
        this.state = headers;
        if (headerList == null)
        {
            attachment = null;
        } else
        {
            attachment = Collections.unmodifiableList(headerList);
        }
        this.flag = flag;
    }

    /**
     * Derives the lookup map from the list.
     */
    public ConnectivityNetworkMonitor(byte[] body, boolean flag, List headerList)
    {
        this(body, headersToMap(headerList), headerList, flag);
    }

    // Builds a case-insensitive header map from a header list.
    private static Map headersToMap(List headerList)
    {
        Map map;
        if (headerList == null)
        {
            map = null;
        } else if (headerList.isEmpty())
        {
            map = Collections.EMPTY_MAP;
        } else
        {
            TreeMap sorted = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            map = sorted;
            for (Header header : (List<Header>) headerList)
            {
                sorted.put(header.name, header.value);
            }
        }
        return map;
    }

    /**
     * The callback receives this instance, linking network events back to this monitor.
     */
    public ConnectivityNetworkMonitor(LazySupplier connectivity, ConnectivityListener listener)
    {
        attachment = new DefaultNetworkCallback(this, 1);
        this.state = connectivity;
        this.source = listener;
    }

    public ConnectivityNetworkMonitor(byte[] body, Map headers)
    {
        // Derives the list from the map; flag defaults to false.
        this(body, headers, mapToHeaders(headers), false);
    }

    // Builds a header list from a header map.
    private static List mapToHeaders(Map headers)
    {
        List list;
        if (headers == null)
        {
            list = null;
        } else if (headers.isEmpty())
        {
            list = Collections.EMPTY_LIST;
        } else
        {
            ArrayList entries = new ArrayList(headers.size());
            list = entries;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
            {
                entries.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        return list;
    }

    /**
     * Internal stores get a key map bounded at 8192 entries, others 1024. It starts in an
     * AtomicMarkableReference with the mark false, and state begins as an empty AtomicReference.
     */
    public ConnectivityNetworkMonitor(MetadataStore store, boolean internal)
    {
        this.attachment = store;
        state = new AtomicReference<>(null);
        flag = internal;
        BoundedKeyMap keys = new BoundedKeyMap(internal ? 8192 : 1024);
        source = new AtomicMarkableReference<>(keys, false);
    }

    public ConnectivityNetworkMonitor(ConsentManager manager, boolean flag, androidx.fragment.app.FragmentActivity activity, ConsentCallback callback)
    {
        this.flag = flag;
        this.source = activity;
        this.state = callback;
        this.attachment = manager;
    }

    public ConnectivityNetworkMonitor(Context context, String name, OpenHelperCallback callback, boolean flag)
    {
        this.source = context;
        this.state = name;
        this.attachment = callback;
        this.flag = flag;
    }

    /**
     * Allocates one boolean per cache value only for an entry that is not yet readable;
     * getAppCacheDir writes into that array.
     */
    public ConnectivityNetworkMonitor(DiskCache cache, CacheEntry entry)
    {
        this.attachment = cache;
        this.source = entry;
        state = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Kind 4 prepares two 4x4 float matrices plus orientation state. Any other kind prepares a
     * Custom Tabs VIEW intent with flag, the instant-apps option, set to true.
     */
    public ConnectivityNetworkMonitor(int kind)
    {
        switch (kind)
        {
            case 4:
                source = new float[16];
                state = new float[16];
                attachment = new OrientationState(7, false);
                return;
            default:
                source = new Intent("android.intent.action.VIEW");
                state = new ParamsBuilder(26);
                flag = true;
                return;
        }
    }

    /**
     * Same setup as the non-4 branch of the int constructor. A non-null session also pins the
     * intent to the session's package and attaches its callback binder.
     */
    public ConnectivityNetworkMonitor(TabSession session)
    {
        source = new Intent("android.intent.action.VIEW");
        this.state = new ParamsBuilder(26);
        flag = true;
        if (session != null)
        {
            ((Intent) source).setPackage(session.componentName.getPackageName());
            SessionCallbackBinder callback = session.callback;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback);
            ((Intent) source).putExtras(bundle);
        }
    }
}
