/*
 * One class plays many callback roles. Each method casts the untyped delegate to the type its role
 * needs, so a method called on an instance built for another role fails with ClassCastException.
 * kind records the role. It picks which delegate the one-argument constructor builds and which
 * format toString prints. Other constructors take the delegate directly, and getInstance lazily
 * creates a shared instance whose delegate is null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentHelper implements ContentCallback, ValueFactory, ErrorListener, PaletteListener, Source, SuccessContinuation, Loader, ResultCallback, ChannelSelectionListener, MenuCallback {
    /**
     * Projection used by queryThumbnail, asking only for the _data column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ContentHelper instance;
    /**
     * Role tag. 11 and 12 pick the delegate built by the one-argument constructor, 3 and 22 pick a
     * toString format, and the CrashHandler constructor fixes it to 8.
     */
    public final int kind;
    /**
     * Held as Object; every method casts it to the type its role expects.
     */
    public Object delegate;

    public ContentHelper(int i) {
        this.kind = i;
        // Kind 11 gets a ConcurrentHashMap with initial capacity 16. Kind 12 gets an ArrayDeque
        // used as a pool by obtain and recycle. Any other kind gets an AtomicSlot starting at
        // States.EMPTY, used by currentState and addSorted.
        switch (i) {
            case 11:
                this.delegate = new ConcurrentHashMap(16);
                return;
            case 12:
                this.delegate = new ArrayDeque();
                return;
            default:
                this.delegate = new AtomicSlot(States.EMPTY);
                return;
        }
    }

    public ContentHelper(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Leaves delegate null; getInstance builds its shared instance with kind 0 this way.
     */
    public ContentHelper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The string argument is not stored. The handler becomes the delegate that then reads its
     * controller from.
     */
    public ContentHelper(CrashHandler handler, String str) {
        this.kind = 8;
        this.delegate = handler;
    }

    /**
     * The class lock is taken only while instance is still null. The second check inside it stops
     * two racing threads from each creating an instance.
     */
    public static ContentHelper getInstance() {
        if (instance == null) {
            synchronized (ContentHelper.class) {
                if (instance == null) {
                    instance = new ContentHelper(0, false);
                }
            }
        }
        return instance;
    }

    /**
     * Unless the toolbar's overflow menu is showing, every registered menu provider prepares its
     * options menu again. The toolbar's menu mode listener, if set, is told in both cases.
     */
    @Override
    public void onMenuChanged(MediaEvent mediaEvent) {
        Toolbar toolbar = (Toolbar) this.delegate;
        PlayerState playerState = toolbar.mMenuView.mPresenter;
        if (playerState == null || !playerState.isOverflowMenuShowing()) {
            for (MenuProviderEntry entry : toolbar.mMenuHostHelper.mMenuProviders) {
                entry.manager.prepareOptionsMenu();
            }
        }
        MenuModeListener listener = toolbar.mMenuBuilderCallback;
        if (listener != null) {
            listener.onMenuModeChange(mediaEvent);
        }
    }

    @Override
    public void onResult(Object obj) {
        // Reads a two-byte length from the header reader's bytes. When verifyCrc is set, the
        // stream CRC is first updated over those same two bytes. The reader's source is then asked
        // for that many bytes, with a ResetCallback to continue.
        byte[] bArr = (byte[]) obj;
        GzipHeaderReader reader = (GzipHeaderReader) this.delegate;
        if (reader.verifyCrc) {
            ((GzipStream) reader.owner).crc.update(bArr, 0, 2);
        }
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        // The 0xffff mask makes the value unsigned, so a short of -1 becomes 65535 and lengths run
        // from 0 to 65535.
        int length = GzipStream.readShortLe(bArr) & 0xffff;
        ((ByteRequestQueue) reader.source).addBox(length, new ResetCallback(this, 17));
    }

    /**
     * Sets a retry policy and enqueues the request on the RequestQueue delegate. A given num
     * becomes the first RetrySettings value, with 1 and 1 after it; null uses 4000, 2 and 2.
     */
    public void configure(Request request, Integer num) {
        RetrySettings settings;
        if (num != null) {
            settings = new RetrySettings(num.intValue(), 1, 1);
        } else {
            settings = new RetrySettings(4000, 2, 2);
        }
        request.setRetryPolicy(settings);
        ((RequestQueue) this.delegate).add(request);
    }

    /**
     * Same behavior as configure, as is add below.
     */
    public void addToRequestQueue(Request request, Integer num) {
        configure(request, num);
    }

    public void add(Request request, Integer num) {
        configure(request, num);
    }

    @Override
    public void onConfigLoaded(ColorPalette palette) {
        // The notification color comes from the palette's VIBRANT target; a null palette throws
        // NullPointerException at getClass.
        palette.getClass();
        int color = palette.colorFor(ColorTarget.VIBRANT);
        palette.colorFor(ColorTarget.LIGHT_VIBRANT);
        palette.colorFor(ColorTarget.DARK_VIBRANT);
        palette.colorFor(ColorTarget.MUTED);
        palette.colorFor(ColorTarget.LIGHT_MUTED);
        palette.colorFor(ColorTarget.DARK_MUTED);
        PlayerNotificationManager notification = ((AudioPlayerService) this.delegate).notificationManager;
        notification.setColor(color);
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean onMenuItemSelected(MediaEvent mediaEvent, MenuItem menuItem) {
        return false;
    }

    /**
     * Only the first error is kept: later calls see failed already set and return. The error
     * listener hears of it only if the task's cancellation is not cancelled.
     */
    @Override
    public void onError(Exception exc) {
        LoadTask task = (LoadTask) this.delegate;
        if (!task.failed) {
            task.failed = true;
            task.error = exc;
            if (!task.cancellation.isCancelled()) {
                ErrorListener errorListener = task.errorListener;
                if (errorListener != null) {
                    errorListener.onError(exc);
                }
            }
        }
    }

    @Override
    public void openChannelDetail(ChannelSourceItem channelSourceItem, boolean z, byte[] bArr) {
        // Stores the item's index in displayItems, which is -1 if absent per List.indexOf. Then
        // launches DetailChannelActivity with the group, image bytes, RADIO type and a false
        // first-option flag through permissionLauncher.
        RadioListFragment radioListFragment = (RadioListFragment) this.delegate;
        radioListFragment.pendingScrollPosition = radioListFragment.displayItems.indexOf(channelSourceItem);
        ChannelGroup channelGroup = channelSourceItem.group;
        Intent intent = new Intent(radioListFragment.getContext(), DetailChannelActivity.class);
        intent.putExtra("com.example.canalestdt.CHANNEL_DETAIL", channelGroup);
        intent.putExtra("com.example.canalestdt.CHANNEL_IMAGE", bArr);
        intent.putExtra("com.example.canalestdt.CHANNEL_TYPE", "RADIO");
        intent.putExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", false);
        radioListFragment.permissionLauncher.launch(intent);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) this.delegate).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                DATA_PROJECTION,
                "kind = 1 AND video_id = ?",
                new String[] {uri.getLastPathSegment()},
                null
        );
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextSource) this.delegate).get();
        String packageName = context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        Faults.nullReturned("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Writes entries as key=value with the joiner's separator only between them. For example,
     * {a=1, b=2} with separator ", " gives a=1, b=2. An empty iterator appends nothing.
     */
    public void appendEntries(StringBuilder sb, Iterator it) throws IOException {
        EntryJoiner joiner = (EntryJoiner) this.delegate;
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(EntryJoiner.asText(entry.getKey()));
            sb.append("=");
            sb.append(EntryJoiner.asText(entry.getValue()));
            while (it.hasNext()) {
                sb.append(joiner.separator);
                Map.Entry entry2 = (Map.Entry) it.next();
                sb.append(EntryJoiner.asText(entry2.getKey()));
                sb.append("=");
                sb.append(EntryJoiner.asText(entry2.getValue()));
            }
        }
    }

    @Override
    public Object rewind() {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Expects an AtomicSlot delegate, such as the one from the one-argument constructor's default
     * branch.
     */
    public TimedState currentState() {
        return (TimedState) ((AtomicSlot) this.delegate).get();
    }

    /**
     * Takes an entry from the pool under the deque's lock; an empty pool yields a newly created
     * entry.
     */
    public PooledEntry obtain() {
        synchronized ((ArrayDeque) this.delegate) {
            try {
                PooledEntry entry = (PooledEntry) ((ArrayDeque) this.delegate).poll();
                if (entry != null) {
                    return entry;
                }
                return new PooledEntry();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Uses the same lock as obtain. Entries offered while the pool is full are not kept.
     */
    public void recycle(PooledEntry entry) {
        synchronized ((ArrayDeque) this.delegate) {
            // The pool keeps at most ten entries.
            if (((ArrayDeque) this.delegate).size() < 10) {
                ((ArrayDeque) this.delegate).offer(entry);
            }
        }
    }

    /**
     * Reads the offset under ClockSync.LOCK so the initialized flag and offset are seen together.
     * Before initialization, -9223372036854775807 (Long.MIN_VALUE + 1) is stored instead. The
     * controller refreshes afterwards.
     */
    public void updateTimestamp() {
        Controller controller = (Controller) this.delegate;
        long offset;
        synchronized (ClockSync.LOCK) {
            offset = ClockSync.initialized ? ClockSync.offsetMs : -9223372036854775807L;
        }
        controller.clockOffsetMs = offset;
        controller.refresh(true);
    }

    /**
     * A descriptor for the requested session builds a group route from the pending provider and
     * the descriptor id, then switches to it. The pending fields are cleared only after
     * switchRoute has received them. For the selected session, any descriptor updates the selected
     * route, and the collection goes to that route's group view if it has one.
     */
    public void onUpdate(RouteSession session, RouteDescriptor descriptor, Collection collection) {
        RouterState router = (RouterState) this.delegate;
        if (session == router.requestedSession && descriptor != null) {
            ProviderEntry provider = router.pendingSelection.provider;
            String id = descriptor.getId();
            String uniqueId = router.uniqueIdFor(provider, id);
            RouteEntry route = new GroupRouteEntry(provider, id, uniqueId);
            route.applyDescriptor(descriptor);
            if (router.selectedRoute != route) {
                router.switchRoute(router, route, router.requestedSession, 3, true, router.pendingSelection, collection);
                router.pendingSelection = null;
                router.requestedSession = null;
                return;
            }
        } else if (session == router.selectedSession) {
            if (descriptor != null) {
                router.updateDescriptor(router.selectedRoute, descriptor);
            }
            GroupRouteEntry group = router.selectedRoute.asGroup();
            if (group != null) {
                group.updateMembers(collection);
            }
        }
    }

    /**
     * Stores obj under key str; Hashtable throws NullPointerException for a null key or value.
     */
    public void put(Object obj, String str) {
        ((Hashtable) this.delegate).put(str, obj);
    }

    /**
     * Compare-and-set loop that retries from a fresh read whenever another thread changed the
     * slot. EMPTY or a FinalState is replaced by candidate, and an ActiveState is kept. A
     * ScheduledState is replaced only by a later candidate: a scheduled time of 100 with candidate
     * 150 stores the candidate, while candidate 50 rewrites the same state. Any other state goes
     * to Faults.unexpectedState without a write.
     */
    public void addSorted(TimedState candidate) {
        candidate.getClass();
        AtomicSlot slot = (AtomicSlot) this.delegate;
        Object expected;
        Object update;
        do {
            expected = slot.get();
            TimedState current = (TimedState) expected;
            update = current;
            if (update instanceof FinalState ? false : !Equality.areEqual(update, States.EMPTY)) {
                if (!(update instanceof ScheduledState)) {
                    if (!(update instanceof ActiveState)) {
                        Faults.unexpectedState();
                        return;
                    }
                } else if (candidate.time > current.time) {
                    update = candidate;
                }
            } else {
                update = candidate;
            }
            // The slot stores a marker in place of null.
            NullMarker marker = Markers.NULL;
            if (expected == null) {
                expected = marker;
            }
            if (update == null) {
                update = marker;
            }
        } while (!slot.compareAndSet(expected, update));
    }

    /**
     * A null settings value logs a warning and completes with a null result. Otherwise the
     * returned task completes once pending events are logged and reports are sent on the worker's
     * executor.
     */
    @Override
    public Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashController controller = ((CrashHandler) this.delegate).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable) null);
            return Tasks.forResult((Object) null);
        }
        return Tasks.whenAll(CrashController.logPendingEvents(controller), controller.reportCoordinator.sendReports(null, (TaskDispatcher) controller.worker.executor));
    }

    @Override
    public String toString() {
        // Kind 3 prints a request line. With a proxy host the whole uri is printed; otherwise only
        // the encoded path, shown as / when empty, plus any query joined through
        // StringFormat.concat with "?".
        switch (this.kind) {
            case 3:
                SessionRequest sessionRequest = (SessionRequest) this.delegate;
                if (sessionRequest.proxyHost != null) {
                    return String.format(Locale.ENGLISH, "%s %s %s", new Object[] {sessionRequest.method, sessionRequest.uri, sessionRequest.protocol});
                }
                String encodedPath = sessionRequest.uri.getEncodedPath();
                if (encodedPath == null || encodedPath.length() == 0) {
                    encodedPath = "/";
                }
                String encodedQuery = sessionRequest.uri.getEncodedQuery();
                if (encodedQuery != null && encodedQuery.length() != 0) {
                    encodedPath = StringFormat.concat(encodedPath, "?", encodedQuery);
                }
                return sessionRequest.method + " " + encodedPath + " " + sessionRequest.protocol;
            // Kind 22 prints the component in its short flattened form.
            case 22:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.delegate).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }
}
