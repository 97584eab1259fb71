/*
 * Wraps one delegate object behind a large set of callback and listener interfaces, so a single
 * class can serve as an HTTP header collection, a MIME-type guesser, an analytics event logger, a
 * breadcrumb recorder, a track-label formatter and a forwarder for player, loader, fragment,
 * search and connection callbacks. Each constructor fixes the role by choosing what goes into
 * delegate and usually a kind code; each method then casts delegate to the type that role needs. A
 * method called on an instance built for a different role will throw ClassCastException, or
 * NullPointerException where delegate was left null. Only toString and get branch on kind; every
 * other method relies on the caller having picked the matching instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvavex.player.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces are not meant to be used all at once: an instance only answers correctly for the
 * callbacks whose delegate type matches what its constructor stored.
 */
public final class MultiAdapter implements PlaybackListener, ErrorListener, StateHolder, Callback2, Lifecycle2, Observer, Loader, Tracker, Renderer, LogSink, Listener2, Provider, Sink, Source, Handler2, Monitor, StateListener, androidx.appcompat.widget.SearchView.OnQueryTextListener
{
    /**
     * Lazily filled by getInstance with an instance whose delegate starts as null.
     */
    public static MultiAdapter sharedInstance;
    /**
     * Role code fixed at construction; 19 means header collection, and get() treats 9 specially.
     */
    public final int kind;
    /**
     * Public and mutable, so registerEventReceiver and outside code can swap the object every cast
     * in this class depends on.
     */
    public Object delegate;

    /**
     * Copies a multi-valued header map into a new HeaderMap, adding each name's values in list
     * order through addHeader so casing and order follow the same rules as single additions.
     */
    public MultiAdapter(final Map map) {
        kind = 19;
        delegate = new HeaderMap();
        for (final String name : (Set<String>) map.keySet()) {
            for (final String value : (List<String>) map.get(name)) {
                addHeader(name, value);
            }
        }
    }

    /**
     * Falls back to a fixed extension table only when the platform guess returns null, and to
     * text/plain when both fail; for example "clip.M4V" gets "video/mp4" if the platform has no
     * mapping, because the extension is lowercased with Locale.US.
     */
    public static String getMimeType(String url) {
        String type = URLConnection.guessContentTypeFromName(url);
        if (type == null) {
            // 46 is the character code for '.', so the extension is whatever follows the last dot;
            // a name with no dot skips the table and ends up as text/plain.
            final int lastIndex = url.lastIndexOf(46);
            if (lastIndex != -1) {
                final String lowerCase = url.substring(lastIndex + 1).toLowerCase(Locale.US);
                switch (lowerCase) {
                    case "jfif":
                    case "pjp":
                    case "pjpeg":
                    case "jpeg":
                    case "jpg": {
                        type = "image/jpeg";
                        break;
                    }
                    case "tiff":
                    case "tif": {
                        type = "image/tiff";
                        break;
                    }
                    case "flac": {
                        type = "audio/flac";
                        break;
                    }
                    case "webm": {
                        type = "video/webm";
                        break;
                    }
                    case "wav": {
                        type = "audio/wav";
                        break;
                    }
                    case "opus":
                    case "oga":
                    case "ogg": {
                        type = "audio/ogg";
                        break;
                    }
                    case "ogm":
                    case "ogv": {
                        type = "video/ogg";
                        break;
                    }
                    case "mp4":
                    case "m4v": {
                        type = "video/mp4";
                        break;
                    }
                    case "m4a": {
                        type = "audio/x-m4a";
                        break;
                    }
                    case "mp3": {
                        type = "audio/mpeg";
                        break;
                    }
                    case "mpeg":
                    case "mpg": {
                        type = "video/mpeg";
                        break;
                    }
                    case "woff": {
                        type = "application/font-woff";
                        break;
                    }
                    case "wasm": {
                        type = "application/wasm";
                        break;
                    }
                    case "apng": {
                        type = "image/apng";
                        break;
                    }
                    case "webp": {
                        type = "image/webp";
                        break;
                    }
                    case "gif": {
                        type = "image/gif";
                        break;
                    }
                    case "png": {
                        type = "image/png";
                        break;
                    }
                    case "ico": {
                        type = "image/x-icon";
                        break;
                    }
                    case "svgz":
                    case "svg": {
                        type = "image/svg+xml";
                        break;
                    }
                    case "bmp": {
                        type = "image/bmp";
                        break;
                    }
                    case "tgz":
                    case "gz": {
                        type = "application/gzip";
                        break;
                    }
                    case "zip": {
                        type = "application/zip";
                        break;
                    }
                    case "xht":
                    case "xhtm":
                    case "xhtml": {
                        type = "application/xhtml+xml";
                        break;
                    }
                    case "html":
                    case "htm":
                    case "shtm":
                    case "ehtml":
                    case "shtml": {
                        type = "text/html";
                        break;
                    }
                    case "json": {
                        type = "application/json";
                        break;
                    }
                    case "mjs":
                    case "js": {
                        type = "text/javascript";
                        break;
                    }
                    case "xml": {
                        type = "text/xml";
                        break;
                    }
                    case "css": {
                        type = "text/css";
                        break;
                    }
                    case "mhtml":
                    case "mht": {
                        type = "multipart/related";
                        break;
                    }
                    case "pdf": {
                        type = "application/pdf";
                        break;
                    }
                }
            }
        }
        if (type == null) {
            type = "text/plain";
        }
        return type;
    }

    /**
     * Double-checked creation: the unsynchronized null test avoids locking on later calls, and the
     * second test inside the lock keeps two racing threads from each creating an instance. The
     * instance gets kind 0 and no delegate.
     */
    public static MultiAdapter getInstance() {
        if (sharedInstance == null) {
            synchronized (MultiAdapter.class) {
                if (sharedInstance == null) {
                    sharedInstance = new MultiAdapter(0, false);
                }
            }
        }
        return sharedInstance;
    }

    /**
     * The code is stored as its decimal string, e.g. 3 becomes "3". Any exception, including one
     * caused by a delegate that is not a FirebaseAnalytics, is swallowed so analytics never
     * disturbs the caller.
     */
    public void logAdError(final int code, final String category, final String contentType) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", "" + code);
            bundle.putString("content_type", contentType);
            ((FirebaseAnalytics) delegate).a.zzh("AD_ERROR", bundle);
        } catch (Exception e) {}
    }

    /**
     * Sends a select_item event with the three given fields; failures are dropped silently as in
     * logAdError.
     */
    public void logSelectItem(final String category, final String name, final String contentType) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            bundle.putString("content_type", contentType);
            ((FirebaseAnalytics) delegate).a.zzh("select_item", bundle);
        } catch (Exception e) {}
    }

    /**
     * Shared by every settings logger below. The value key is left out entirely when value is
     * null, and IS_SUBSCRIBER is forced true for collaborators without consulting billing.
     */
    public void logSettingChange(final String category, final String name, final String value) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            if (value != null) {
                bundle.putString("value", value);
            }
            boolean isSubscriber;
            if (!CollaboratorState.getInstance().collaborator) {
                // The instance is fetched and discarded before the static subscription check.
                Billing.getInstance();
                isSubscriber = Billing.isSubscribed();
            } else {
                isSubscriber = true;
            }
            bundle.putBoolean("IS_SUBSCRIBER", isSubscriber);
            ((FirebaseAnalytics) delegate).a.zzh("select_item", bundle);
        } catch (Exception e) {}
    }

    /**
     * Routes to the "exoplayerSettings" category; logExoplayerSetting and logEvent both end up
     * here too.
     */
    public void logPlayerSetting(final String name, final String value) {
        logSettingChange("exoplayerSettings", name, value);
    }

    /**
     * Same as logPlayerSetting but under the "appSettings" category.
     */
    public void logAppSetting(final String name, final String value) {
        logSettingChange("appSettings", name, value);
    }

    public void logExoplayerSetting(final String name, final String value) {
        logPlayerSetting(name, value);
    }

    public void logEvent(final String name, final String value) {
        logPlayerSetting(name, value);
    }

    /**
     * Lets the caller choose the category directly.
     */
    public void logSettingsEvent(final String category, final String name, final String value) {
        logSettingChange(category, name, value);
    }

    /**
     * Replaces every existing value for the name, case-insensitively, with the single given value.
     * Values containing CR or LF are refused with an error log and leave the map unchanged, since
     * they could split one header line into several when buildHeaders writes it. A null value is
     * accepted and stored.
     */
    public void setHeader(final String name, final String value) {
        final AbstractMap headers = (HeaderMap) delegate;
        if (value != null && (value.contains("\n") || value.contains("\r"))) {
            LogUtil.error("value must not contain a new line or line feed");
            return;
        }
        final String key = name.toLowerCase(Locale.US);
        final ArrayList values = new HeaderValues();
        values.add(value);
        headers.put(key, values);
        // The list is re-read from the map and its display name set under its own lock; because
        // the list is new, the name always becomes this call's spelling.
        final HeaderValues stored = (HeaderValues) headers.get(key);
        synchronized (stored) {
            if (stored.name == null) {
                stored.name = name;
            }
        }
    }

    /**
     * Appends a value without removing earlier ones and performs no CR/LF check. The original-case
     * name is kept from whichever call first created the list: adding "Content-Type" then
     * "content-type" leaves one list of two values shown as "Content-Type".
     */
    public void addHeader(final String name, final String value) {
        final String key = name.toLowerCase(Locale.US);
        final AbstractMap headers = (HeaderMap) delegate;
        List values = (List) headers.get(key);
        if (values == null) {
            values = new HeaderValues();
            headers.put(key, values);
        }
        values.add(value);
        final HeaderValues stored = (HeaderValues) headers.get(key);
        synchronized (stored) {
            if (stored.name == null) {
                stored.name = name;
            }
        }
    }

    /**
     * Splits at the first colon only, so "X-A: b:c" adds name "X-A" with value "b:c"; a line with
     * no colon becomes a name with an empty value, and null is ignored.
     */
    public void parseHeaderLine(final String line) {
        if (line != null) {
            final String[] tokens = line.trim().split(":", 2);
            if (tokens.length == 2) {
                this.addHeader(tokens[0].trim(), tokens[1].trim());
            }
            else {
                this.addHeader(tokens[0].trim(), "");
            }
        }
    }

    /**
     * Lookup is case-insensitive because keys are stored lowercased; only the first value is
     * returned, and null means absent or empty.
     */
    public String getHeader(final String name) {
        final List values = (List) ((HeaderMap) delegate).get(name.toLowerCase(Locale.US));
        if (values != null && values.size() != 0) {
            return (String) values.get(0);
        }
        return null;
    }

    /**
     * Puts a start line such as a request or status line ahead of the header block, separated by
     * CRLF.
     */
    public String prependLine(final String first) {
        return this.buildHeaders().insert(0, first + "\r\n").toString();
    }

    @Override
    public String toString() {
        // Header instances render as their wire-format header block; every other kind uses
        // Object's default text.
        switch(kind)
        {
            case 19:
                return buildHeaders().toString();
            default:
                return super.toString();
        }
    }

    /**
     * Writes one "Name: value" line per value, using each list's stored display name, and ends
     * with an extra CRLF so the result terminates the header section. Names with several values
     * produce several lines in list order.
     */
    public StringBuilder buildHeaders() {
        final StringBuilder sb = new StringBuilder(256);
        final AbstractMap headers = (HeaderMap) delegate;
        for (final String lowerCaseName : (Set<String>) headers.keySet()) {
            final HeaderValues headerValues = (HeaderValues) headers.get(lowerCaseName);
            for (final String value : (Iterable<String>) headerValues) {
                StringUtil.appendAll(sb, headerValues.getName(), ": ", value, "\r\n");
            }
        }
        return sb.append("\r\n");
    }

    /**
     * Wraps the stream in a ByteBuffer2 whose mark is set up front so resetAndGet can later reset
     * to the start.
     */
    public MultiAdapter(final InputStream pss,
                        final BytePool allocator) {
        kind = 20;
        final ByteBuffer2 buffer = new ByteBuffer2(pss, allocator);
        this.delegate = buffer;
        // The mark argument is 5,242,880 (5 MiB).
        buffer.mark(5242880);
    }

    public MultiAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * requireNonNull makes a null client fail here rather than on first callback.
     */
    public MultiAdapter(final ServiceClient client) {
        kind = 6;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Stores the plugin map and emits one debug line listing the plugin names.
     */
    public MultiAdapter(final LinkedHashMap plugins) {
        kind = 28;
        this.delegate = plugins;
        Logging.INSTANCE.getClass();
        final LogWriter logger = LogConfig.logger;
        final LogLevel configured = (LogLevel) logger.level;
        // With no level configured on the writer, the global default level decides whether debug
        // output is written.
        final LogLevel current = configured == null ? LogConfig.defaultLevel : configured;
        final LogLevel debug = LogLevel.DEBUG;
        // Logs only when DEBUG is ordered at or after the current level in the LogLevel enum.
        if (debug.compareTo(current) >= 0) {
            logger.log(debug, null, "PluginManager initialized with plugins: " + plugins.keySet());
        }
    }

    /**
     * Leaves delegate null; getInstance uses this so nothing is allocated for the singleton.
     */
    public MultiAdapter(final int kind, final boolean unused) {
        this.kind = kind;
    }

    /**
     * Picks a default delegate from the kind: 19 gets an empty HeaderMap, 26 a Throttle built with
     * 500L, and any other kind a counter at zero.
     */
    public MultiAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                delegate = new HeaderMap();
                return;
            case 26:
                delegate = new Throttle(500L);
                return;
            default:
                delegate = new AtomicInteger(0);
                return;
        }
    }

    public MultiAdapter(final Resources resources) {
        kind = 12;
        // getClass on the argument makes a null Resources throw immediately.
        resources.getClass();
        this.delegate = resources;
    }

    @Override
    public Object get() {
        // Kind 9 builds a new ValueBundle from the stored context on each call; every other kind
        // unwraps a ProviderSource value, null-checks it through getClass, and returns it wrapped.
        switch(kind) {
            case 9: {
                final Context context = (Context) ((ContextSource) delegate).context;
                return new ValueBundle(context, new Cache(), new Throttle(27), 16, false);
            }
            default: {
                final SourceObject value = (SourceObject) ((ProviderSource) delegate).value;
                value.getClass();
                return Wrappers.wrap(value);
            }
        }
    }

    @Override
    public Object build() {
        // Passes the seven stored components to Bundler in a fixed order: four modules, two
        // bindings, then the settings bundle.
        final ComponentSet components = (ComponentSet) delegate;
        return new Bundler(
                (Module) components.firstModule,
                (Module) components.secondModule,
                (Module) components.thirdModule,
                (Module) components.fourthModule,
                (Binding) components.firstBinding,
                (Binding) components.secondBinding,
                (ValueBundle) components.settings
                );
    }

    @Override
    public boolean handleRendererEvent(MediaEvent rendererEvent) {
        // Events equal to the root event are refused outright. Any other event is assumed to be a
        // MediaPeriod and its item id is recorded as selected before asking the callback; the
        // result is false when no callback is set.
        PlayerState playerState = ((PlayerState)delegate);
        if (rendererEvent == playerState.rootEvent) {
            return false;
        }
        playerState.selectedId = ((MediaPeriod)rendererEvent).item.itemId;
        return playerState.callback != null && playerState.callback.handleRendererEvent(rendererEvent);
    }

    /**
     * Replaces the delegate, so afterwards this instance only works for recordBreadcrumb. Level 3
     * is Log.DEBUG.
     */
    @Override
    public void registerEventReceiver(final EventReceiver eventReceiver) {
        delegate = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Does nothing until a receiver is registered. The serialized event is prefixed "$A$:" and
     * queued on the session's common worker with the milliseconds elapsed since the session
     * started; a serialization failure is logged and the breadcrumb dropped.
     */
    @Override
    public void recordBreadcrumb(final Bundle bundle, final String s) {
        final EventReceiver receiver = (EventReceiver) delegate;
        if (receiver != null) {
            try {
                final String set = "$A$:" + serializeEvent(bundle, s);
                final Session session = receiver.session;
                final long elapsed = System.currentTimeMillis() - session.startTimeMillis;
                ((Dispatcher3) session.workers.common).submit(new DeferredTask(session, elapsed, set, 0));
            }
            catch (JSONException ex) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Produces JSON like {"name":"select_item","parameters":{"item_name":"x"}}, copying every
     * bundle entry as a parameter.
     */
    public static String serializeEvent(final Bundle bundle, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        for (final String key : bundle.keySet()) {
            jsonObject2.put(key, bundle.get(key));
        }
        jsonObject.put("name", (Object)s);
        jsonObject.put("parameters", (Object)jsonObject2);
        return jsonObject.toString();
    }

    /**
     * Each keystroke goes through log to filter the EPG list; returning true tells the SearchView
     * the change was handled.
     */
    @Override
    public boolean onQueryTextChange(final String s) {
        log(s);
        return true;
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(final String s) {
        return false;
    }

    @Override
    public void log(final String s) {
        // Empty text is skipped, so clearing the query does not call filter.
        if (!s.isEmpty())
            ((EpgFragment)delegate).helper.filter(s);
    }

    @Override
    public void onConnectionFailed2(final ConnectionStatus connectionResult) {
        // Status 0 proceeds to fetch the remote service with the client's scopes; any other status
        // goes to the failure listener if one exists and is otherwise dropped.
        final ServiceClient gmsClient = (ServiceClient)delegate;
        if (connectionResult.statusCode == 0) {
            gmsClient.getRemoteService(null, gmsClient.getScopes());
        }
        else {
            if (gmsClient.zzl() != null) {
                gmsClient.zzl().onConnectionFailed(connectionResult);
            }
        }
    }

    @Override
    public Iterable getNeighbors(final Object o) {
        // Returns the supertypes of a class descriptor as class descriptors, mapped through the
        // ClassMapper when it knows a replacement and unmapped otherwise. Supertypes whose
        // descriptor is missing or not a class are left out.
        final ClassMapper mapper = (ClassMapper) delegate;
        final Iterable supertypes = ((ClassDescriptor) o).getTypeConstructor().getSupertypes();
        supertypes.getClass();
        final ArrayList list = new ArrayList<>();
        for (final TypeRef type : (Iterable<TypeRef>) supertypes) {
            final Descriptor descriptor = type.getConstructor().getDescriptor();
            ClassDescriptor mapped = null;
            final Descriptor original = descriptor != null ? descriptor.getOriginal() : null;
            final ClassDescriptor classDescriptor = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            if (classDescriptor != null) {
                mapped = mapper.map(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    /**
     * Nested classes are found by recursively resolving their declaring class and looking the
     * simple name up in its member scope. Top-level classes are looked up through the first
     * package fragment for the parent of the qualified name. When the nested lookup finds no
     * class, the package route is not tried and null is returned.
     */
    public ClassDescriptor resolveClass(final JavaClassRef ref) {
        final QualifiedName qualifiedName = ref.getQualifiedName();
        final Class declaringClass = ref.type.getDeclaringClass();
        final JavaClassRef outerRef = declaringClass != null ? new JavaClassRef(declaringClass) : null;
        if (outerRef != null) {
            final ClassDescriptor outer = resolveClass(outerRef);
            final MemberScope scope = outer != null ? outer.getMemberScope() : null;
            final Descriptor classifier = scope != null ? scope.getClassifier(ref.getSimpleName(), LookupLocation.FROM_JAVA_LOADER) : null;
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
        }
        else if (qualifiedName != null) {
            final PackageFragment fragment = (PackageFragment) CollectionUtil.firstOrNull(ListUtil.toList(((PackageProvider) delegate).getFragments(qualifiedName.getParent())));
            if (fragment != null) {
                final JavaResolver resolver = fragment.components.resolver;
                resolver.getClass();
                return resolver.findClass(ref.getSimpleName(), ref);
            }
        }
        return null;
    }

    @Override
    public void onResult(final Object o) {
        final ResultData result = (ResultData) o;
        final FragmentRegistry registry = (FragmentRegistry) delegate;
        // Pending launches are consumed oldest first, so results must arrive in the order their
        // IntentSenders were started.
        final LaunchRecord record = registry.pendingLaunches.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        final String who = record.who;
        final int requestCode = record.requestCode;
        // A record whose fragment can no longer be found by its who key is logged and dropped,
        // having already been removed from the queue.
        final FragmentItem fragment = registry.store.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public void onRelease() {
        // Refreshes the control view only when one is attached.
        final Controls playerControlView = ((PlayerView2)delegate).controls;
        if (playerControlView != null) {
            playerControlView.refresh();
        }
    }

    @Override
    public void onStart() {
        final PlayerView2 playerView = (PlayerView2)delegate;
        // Nothing is reported when no surface is set. With a surface, the first-frame flag is set
        // even when the sink has no handler to post the timestamped task to.
        final Surface surface = playerView.surface;
        if (surface != null) {
            final AudioSink sink = playerView.eventDispatcher;
            final Handler handler = sink.handler;
            if (handler != null) {
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new DeferredTask(sink, surface, elapsedRealtime));
            }
            playerView.firstFrameRendered = true;
        }
    }

    @Override
    public void onStop() {
        // Counters are only updated while a surface is attached.
        if (((PlayerView2)this.delegate).surface != null) {
            ((PlayerView2)this.delegate).updateCounters(0, 1);
        }
    }

    @Override
    public void onStateChanged(final MediaEvent me, final boolean b) {
        // The root of a period's parent is closed before the callback sees the event, so the
        // callback observes the state after closing.
        if (me instanceof MediaPeriod) {
            ((MediaPeriod)me).parent.getRoot().close(false);
        }
        final PlaybackListener callback = ((PlayerState)this.delegate).callback;
        if (callback != null) {
            callback.onStateChanged(me, b);
        }
    }

    @Override
    public Object resetAndGet() {
        // Rewinds the buffer to the mark set in the stream constructor and returns the same buffer
        // object.
        final ByteBuffer2 buffer = (ByteBuffer2)this.delegate;
        buffer.reset();
        return buffer;
    }

    @Override
    public void cleanup() {
        ((ByteBuffer2)this.delegate).trimMark();
    }

    @Override
    public boolean isAcceptedBy(final Target target) {
        // getClass makes a null target fail immediately; the match is then tested against the
        // target stored as delegate.
        target.getClass();
        return target.matches((Target)this.delegate);
    }

    @Override
    public void onProxyConnectFailed(final Exception ex) {
        final ResourceHelper finalizedInvoker = (ResourceHelper)this.delegate;
        final Socket2 socket = (Socket2)finalizedInvoker.target;
        // When no exception is given but the socket is already closed, an IOException is
        // substituted so the authenticator still receives a cause; with an open socket a null
        // exception is passed through as is.
        final Exception cause = !socket.isOpen() && ex == null
                ? new IOException("socket closed before proxy connect response") : ex;
        ((Authenticator)((Route)finalizedInvoker.extra).callback).onError(cause, socket);
    }

    @Override
    public void onLoadStarted(final LoadableData loadable, final long n, final long n2, final int n3) {
    }

    @Override
    public RetryDecision onLoadError(final LoadableData loadable, final long n, final long n2, final IOException ex, final int n3) {
        // Builds a request record from the task id, data spec and n, filled with the source's last
        // URI, headers, byte count and n2 as load duration, reports it as a load error, then marks
        // the load failed. NO_RETRY is returned in every case.
        final LoadEventData event0 = (LoadEventData)loadable;
        final Controller playbackStatsTracker = (Controller)this.delegate;
        final CallbackManager callbackManager = playbackStatsTracker.eventDispatcher;
        final RequestBuilder builder = new RequestBuilder(event0.taskId, event0.dataSpec, n);
        final DataSourceStats stats = event0.dataSource;
        builder.uri = stats.lastUri;
        builder.responseHeaders = stats.lastHeaders;
        builder.loadDurationMs = n2;
        // Statistics are read from the data source at error time, so they reflect how far the
        // failed load got.
        builder.bytesLoaded = stats.bytesLoaded;
        callbackManager.loadError(new Request(builder), event0.dataType, ex, true);
        final Clock clock = playbackStatsTracker.clock;
        clock.getClass();
        playbackStatsTracker.onLoadFailed(ex);
        return ValueBundle.NO_RETRY;
    }

    @Override
    public void onLoadCanceled(LoadableData loadable, long n, long n2, boolean b) {
        LoadEventData event = (LoadEventData)loadable;
        ((Controller)this.delegate).onLoadCanceled(event, n, n2);
    }

    @Override
    public void onLoadCompleted(LoadableData loadable, long n, long n2) {
        LoadEventData event = (LoadEventData)loadable;
        Controller playbackStatsTracker = (Controller)this.delegate;
        // Assembles the same request record as onLoadError before reporting completion.
        RequestBuilder builder = new RequestBuilder(event.taskId, event.dataSpec, n);
        DataSourceStats stats = event.dataSource;
        builder.uri = stats.lastUri;
        builder.responseHeaders = stats.lastHeaders;
        builder.loadDurationMs = n2;
        builder.bytesLoaded = stats.bytesLoaded;
        Request request = new Request(builder);
        Clock clock = playbackStatsTracker.clock;
        clock.getClass();
        playbackStatsTracker.eventDispatcher.loadCompleted(request, event.dataType);
        // The loaded result must be a non-null Long; the offset is that value minus n, e.g. a
        // result of 1,700,000 with n of 1,000 gives 1,699,000.
        playbackStatsTracker.timeOffsetMs = (Long) event.result - n;
        playbackStatsTracker.finishLoad(true);
    }

    @Override
    public void onEvent(final AttachEvent event) {
    }

    /**
     * Skips empty parts and folds the rest pairwise through the exo_item_list format string, so
     * ("", "A", "B") yields the format applied to "A" and "B". A null element throws on isEmpty.
     */
    public String joinNonEmpty(final String... array) {
        String s = "";
        for (final String s2 : array) {
            if (!s2.isEmpty()) {
                if (TextUtils.isEmpty((CharSequence)s)) {
                    s = s2;
                }
                else {
                    s = ((Resources)this.delegate).getString(R.string.exo_item_list, new Object[] { s, s2 });
                }
            }
        }
        return s;
    }

    /**
     * Adds role labels in a fixed order; the closed-captions label appears if either bit 64 or bit
     * 1024 is set (1088 = 64 + 1024).
     */
    public String getRoleFlagsLabel(final Timer labelCallback) {
        Resources resources = (Resources) delegate;
        ArrayList<String> strings = new ArrayList<>();
        if ((labelCallback.roleFlags & 2) != 0) {
            strings.add(resources.getString(R.string.exo_track_role_alternate));
        }
        if ((labelCallback.roleFlags & 4) != 0) {
            strings.add(resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((labelCallback.roleFlags & 8) != 0) {
            strings.add(resources.getString(R.string.exo_track_role_commentary));
        }
        if ((labelCallback.roleFlags & 1088) != 0) {
            strings.add(resources.getString(R.string.exo_track_role_closed_captions));
        }
        return joinNonEmpty(strings.toArray((new String[0])));
    }

    /**
     * Chooses a video, audio or other label from the format and falls back to an "unknown" text
     * when the chosen label comes out empty.
     */
    public String getTrackLabel(final Timer trackFormat) {
        Resources resources = (Resources) delegate;
        // 2 = video, 1 = audio, -1 = unknown
        int trackType = MimeTypeUtil.getTrackType(trackFormat.sampleMimeType);
        // When the MIME type gives no answer, the track type is inferred in order from codecs
        // naming a video type, codecs naming an audio type, known width or height, then known
        // channel count or sample rate.
        if (trackType == -1) {
            trackType = MimeTypeUtil.getVideoMediaType(trackFormat.codecs) != null
             ? 2
             : MimeTypeUtil.getAudioMediaType(trackFormat.codecs) != null
              ? 1
              : trackFormat.width != -1 || trackFormat.height != -1
               ? 2
               : trackFormat.channelCount != -1 || trackFormat.sampleRate != -1
                ? 1
                : -1;
        }
        // Video labels join roles, resolution (only when both dimensions are known) and bitrate in
        // megabits, e.g. 2,500,000 gives 2.5. Audio labels join language name, a channel
        // description and bitrate: 1 is mono, 2 stereo, 6 or 7 are 5.1, 8 is 7.1, and any other
        // positive count is plain surround. Other types use the language name alone.
        String returnText = trackType == 2
         ? joinNonEmpty(this.getRoleFlagsLabel(trackFormat), trackFormat.width == -1 || trackFormat.height == -1
            ? ""
            : resources.getString(R.string.exo_track_resolution, Integer.valueOf(trackFormat.width), Integer.valueOf(trackFormat.height)), trackFormat.bitrate == -1
             ? ""
             : resources.getString(R.string.exo_track_bitrate, Float.valueOf((float) trackFormat.bitrate / 1000000.0f)))
         : trackType == 1
          ? joinNonEmpty(this.getTrackLanguageName(trackFormat), trackFormat.channelCount == -1 || trackFormat.channelCount < 1
           ? ""
           : trackFormat.channelCount == 1
           ? resources.getString(R.string.exo_track_mono)
           : trackFormat.channelCount == 2
            ? resources.getString(R.string.exo_track_stereo)
            : trackFormat.channelCount == 6 || trackFormat.channelCount == 7
             ? resources.getString(R.string.exo_track_surround_5_point_1)
             : trackFormat.channelCount == 8
              ? resources.getString(R.string.exo_track_surround_7_point_1)
              : resources.getString(R.string.exo_track_surround), trackFormat.bitrate == -1
               ? ""
               : resources.getString(R.string.exo_track_bitrate, Float.valueOf((float) trackFormat.bitrate / 1000000.0f)))
         : this.getTrackLanguageName(trackFormat);
        if (returnText.length() == 0) {
            // A blank language code gives the plain unknown text; otherwise the code itself is
            // shown inside the unknown-name format.
            if (trackFormat.language != null && !trackFormat.language.trim().isEmpty()) {
                returnText = resources.getString(R.string.exo_track_unknown_name, (Object) trackFormat.language);
            }
            else {
                returnText = resources.getString(R.string.exo_track_unknown);
            }
        }
        return returnText;
    }

    public String getTrackLanguageName(final Timer firstNonNull) {
        String language = "";
        // Language codes that are empty or "und" get no display name, leaving only role flags or
        // the label.
        if (!TextUtils.isEmpty((CharSequence)firstNonNull.language) && !"und".equals(firstNonNull.language)) {
            // API 24 and newer use the compat display locale; older versions fall back to the
            // default locale.
            final Locale displayLocale = Build.VERSION.SDK_INT >= 24 ? LocaleCompat.getDisplayLocale() : Locale.getDefault();
            final String lowerCase = Locale.forLanguageTag(firstNonNull.language).getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(lowerCase)) {
                try {
                    // Capitalizes by code point rather than char so a leading surrogate pair is
                    // uppercased as one character; if the offset fails, the display name is used
                    // unchanged.
                    final int offsetByCodePoints = lowerCase.offsetByCodePoints(0, 1);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(lowerCase.substring(0, offsetByCodePoints).toUpperCase(displayLocale));
                    sb.append(lowerCase.substring(offsetByCodePoints));
                    language = sb.toString();
                }
                catch (IndexOutOfBoundsException ex) {
                    language = lowerCase;
                }
            }
        }
        final String roleFlagsLabel = this.getRoleFlagsLabel(firstNonNull);
        final String nonEmpty = this.joinNonEmpty(language, roleFlagsLabel);
        // The format's own label is used only when both the language name and the role flags are
        // empty, and an empty label gives "".
        if (TextUtils.isEmpty((CharSequence)nonEmpty)) {
            final String label = firstNonNull.label;
            if (TextUtils.isEmpty((CharSequence)label)) {
                return "";
            }
            return label;
        }
        else {
            return nonEmpty;
        }
    }
}
