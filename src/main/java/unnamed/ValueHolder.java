/*
 * Wraps one object in value and reads it according to the int kind chosen at construction. This
 * lets one class act as a byte reader, object pool, cue-table cache, rope balancer, preferences
 * store, content-provider query, insets and menu listener, billing and HTTP callback, and source
 * of media notification text. Each constructor fixes kind and builds or stores the matching
 * object, and each interface method casts value to the type it needs. A caller must use only the
 * methods that fit the object it passed in. Methods shared by several kinds branch on kind; the
 * rest assume their single type.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzbw;
import com.cyvavex.player.R;
import com.cyvavex.player.receivers.AlarmReceiver;
import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A method called on a holder built for another purpose fails with ClassCastException at its first
 * cast of value, since only onApplyWindowInsets, putString2 and onError look at kind before
 * casting.
 */
public final class ValueHolder implements MenuCallback, ContentQuery, ErrorListener, InsetsListener, ByteReader, ConfigBuilder, MediaDescriptionSource, Callback {
    /**
     * kind is fixed once set and picks the branch in the kind-switching methods; value is public
     * and can be reassigned, so any replacement must keep the type that kind implies.
     */
    public final int kind; public Object value;     public ValueHolder(MediaMetadataCompat metadata) {
        this.kind = 22;
        // new Bundle(Bundle) makes a shallow copy, so later puts through putString2 do not change
        // the source metadata's own bundle, while nested values stay shared.
        Object mediaMetadata = new Bundle(metadata.a);
        this.value = mediaMetadata;
        BundleHelper.prepare(((Bundle) mediaMetadata));
    }

    public ValueHolder(Context context, Uri uri) {
        this.kind = 14;
        // The unstable client can be null when no provider answers for the uri; query and close
        // both check for that.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ValueHolder(StateSource source) {
        this.kind = 18;
        this.value = new ObservedState(source, StateDefaults.DEFAULT);
    }

    public ValueHolder(MultiAdapter adapter) {
        this.kind = 25;
        this.value = ((zzbw) adapter.delegate);
    }

    public ValueHolder(ByteBuffer buffer) {
        this.kind = 10;
        this.value = buffer;
        // Big-endian order affects only the buffer's own multi-byte getters; readUnsignedShort
        // builds its value byte by byte and is big-endian either way.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ValueHolder(SharedPreferences preferences) {
        this.kind = 29;
        // getClass() on a null argument throws NullPointerException, so a null preferences object
        // is rejected here rather than at first use.
        preferences.getClass();
        this.value = preferences;
    }

    public ValueHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kinds that need a fresh container get it here: 7 feeds recycle, 8 feeds cacheEntry and
     * merge, 22 feeds putString2 and 28 feeds pushBuffer.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.value = new ArrayDeque<>(0);
                return;
            case 8:
                this.value = new LinkedHashMap<>();
                return;
            case 15:
                this.value = new LruLinkedMap(5, 1.0F, false, 0);
                return;
            // Kind 17 leaves value null.
            case 17:
                return;
            case 19:
                this.value = DefaultValues.create();
                return;
            case 22:
                this.value = new Bundle();
                return;
            case 28:
                this.value = new Stack<>();
                return;
            // Any other kind gets a composite message-info source holding the simple default
            // source ahead of the descriptor-based one, which is looked up by reflection.
            default: {
                ProtoRuntime runtime = ProtoRuntime.INSTANCE;
                MessageInfoSource descriptorSource;
                try {
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    // Fall back to the empty source when the descriptor factory is not available
                    descriptorSource = ValueHolder.SHARED;
                }
                MessageInfoSource[] sources = {SimpleInfoSource.DEFAULT, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoInternal.CHARSET;
                this.value = composite;
                return;
            }
        }
    }

    /**
     * Fallback source used when the descriptor factory class cannot be loaded or invoked.
     */
    public static final SimpleInfoSource SHARED = new SimpleInfoSource(1);




    /**
     * Both branches return the incoming insets unchanged, so later views still receive them. State
     * is updated only when the insets differ from the stored ones, which avoids a relayout on a
     * repeated dispatch of equal insets.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        switch (this.kind){
            case 2:


                AppBarLayout abl = ((AppBarLayout)this.value);


                // An app bar that does not fit system windows stores null, so its top inset no
                // longer counts.
                WindowInsetsState newWindowInsets = abl.getFitsSystemWindows() ? windowInsets : null;
                if (!Objects.equals(abl.z, newWindowInsets)) {
                    abl.z = newWindowInsets;
                    abl.setWillNotDraw(!(abl.P != null && abl.getTopInset() > 0));
                    abl.requestLayout();
                }
                return windowInsets;



            default:


                InsetsImpl impl = windowInsets.impl;
                CoordinatorLayout coordinatorLayout = ((CoordinatorLayout)this.value);
                if (!Objects.equals(coordinatorLayout.G, windowInsets)) {
                    coordinatorLayout.G = windowInsets;
                    // H records whether a positive top system inset exists; the layout may skip
                    // drawing only when there is no such inset and no background.
                    boolean z = windowInsets.getSystemWindowTop() > 0;
                    coordinatorLayout.H = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);



                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewSupport.registry;
                            if (childAt.getFitsSystemWindows()) {
                                if (((AnchoredLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsets;


        }

    }

    /**
     * Copies at most length bytes from the buffer's position and advances it. Example: with 3
     * bytes remaining and length 10, count is 3 and 3 is returned; the next call finds 0 remaining
     * and returns -1. A length of 0 also returns -1.
     */
    @Override
    public int read(int length, byte[] buffer) {
        int count = Math.min(length, ((ByteBuffer)this.value).remaining());
        if (count == 0) {
            return -1;
        }
        ((ByteBuffer)this.value).get(buffer, 0, count);
        return count;
    }

    /**
     * The ConfigBuilder methods here change nothing and return this, so any chain of them ends at
     * build, which hands back value as a PresetConfig; those that call getClass() on an argument
     * still reject null with NullPointerException.
     */
    @Override
    public ConfigBuilder asBuilder() {
        return this;
    }

    @Override
    public void dispatchMenuChange(final MenuModel menu) {
        // A menu change is passed on only when O is non-null; otherwise nothing happens.
        MenuCallback callback = ((ActionMenuView)this.value).O;
        if (callback != null) {
            callback.dispatchMenuChange(menu);
        }
    }

    /**
     * Tables are keyed by their first time stamp. An empty table is ignored, and a table whose
     * first time is already present is not stored, so the first one added for that time is kept.
     * LinkedHashMap keeps insertion order, which merge relies on.
     */
    public void cacheEntry(CueTable table) {
        Map<Object, Object> map = ((LinkedHashMap<Object, Object>)this.value);
        long[] array = table.times;
        if (array.length > 0 && !map.containsKey(array[0])) {
            map.put(Long.valueOf(table.times[0]), table);
        }
    }

    /**
     * Rebalances a rope on a stack in which deeper entries are larger. Balanced chunks are merged
     * onto the stack; an unbalanced rope is split into its halves, which are pushed recursively,
     * so the stack ends up holding pieces ready to join into a balanced rope.
     */
    public void pushBuffer(ByteChunk chunk) {
        if (chunk.isBalanced()) {
            int size = chunk.size();

            int[] depthTable = ByteRope.MIN_LENGTH_BY_DEPTH;
            // binarySearch returns -(insertionPoint)-1 for a size that is not an exact entry; the
            // rewrite turns it into insertionPoint-1, the largest depth whose minimum length does
            // not exceed size. Example: a size between table[3] and table[4] gives -5, and
            // -(-5+1)-1 is 3.
            int depth = Arrays.binarySearch(depthTable, size);
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }
            final int nextMinLength = depthTable[depth + 1];
            final Stack<ByteChunk> s = (Stack<ByteChunk>)this.value;
            // A stack top at least as long as the next depth's minimum keeps the ordering if the
            // chunk simply goes on top.
            if (s.isEmpty() || s.peek().size() >= nextMinLength) {
                s.push(chunk);
                return;
            }
            int minLength = depthTable[depth];
            // Otherwise the top and every entry beneath it shorter than this depth's minimum are
            // joined first, each popped entry going on the left so byte order is kept.
            ByteChunk merged = s.pop();
            while (!s.isEmpty() && s.peek().size() < minLength) {
                merged = new ByteRope(s.pop(), merged);
            }
            ByteRope rope = new ByteRope(merged, chunk);
            // The joined rope keeps absorbing entries below it until the next entry reaches the
            // minimum length one depth above the rope's own, which restores the stack ordering.
            while (!s.isEmpty()) {
                int[] ropeDepthTable = ByteRope.MIN_LENGTH_BY_DEPTH;
                int ropeDepth = Arrays.binarySearch(ropeDepthTable, rope.totalLength);
                if (ropeDepth < 0) {
                    ropeDepth = -(ropeDepth + 1) - 1;
                }
                final int limit = ropeDepthTable[ropeDepth + 1];
                if (s.peek().size() >= limit) {
                    break;
                }
                rope = new ByteRope(s.pop(), rope);
            }
            s.push(rope);
        }
        else {
            // Only a ByteRope can be unbalanced here; its left half is pushed before its right to
            // keep byte order.
            if (chunk instanceof ByteRope) {
                final ByteRope rope = (ByteRope)chunk;
                pushBuffer(rope.left);
                pushBuffer(rope.right);
                return;
            }
            // Any other ByteChunk type reaching this branch is reported through Assert.fail with
            // its class name.
            final String className = String.valueOf(chunk.getClass());
            Assert.fail(StringFormat.concat(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
        }
    }

    /**
     * Returns null rather than the empty default when the key is absent; a null key throws
     * NullPointerException from getClass().
     */
    public String getStringPref(final String key) {
        key.getClass();
        final SharedPreferences sharedPreferences = (SharedPreferences)this.value;
        String string;
        if (sharedPreferences.contains(key)) {
            string = sharedPreferences.getString(key, "");
        }
        else {
            string = null;
        }
        return string;
    }


    /**
     * Concatenates the four parallel arrays of every cached table in insertion order. Example:
     * tables with sizes [4,5] and [6] give sizes [4,5,6], and offsets, durations and times are
     * joined in the same order, so index i still names one entry in all four arrays.
     */
    public CueTable merge() {
        final ArrayList<Object> list = new ArrayList<>();
        final ArrayList<Object> list2 = new ArrayList<>();
        final ArrayList<Object> list3 = new ArrayList<>();
        final ArrayList<Object> list4 = new ArrayList<>();


        for (final CueTable cueTable : ((LinkedHashMap<Object, CueTable>)this.value).values()) {
            list.add(cueTable.sizes);
            list2.add(cueTable.offsets);
            list3.add(cueTable.durations);
            list4.add(cueTable.times);
        }


        final int[][] array = list.toArray(new int[list.size()][]);
        long total = 0L;
        for (int length = array.length, i = 0; i < length; ++i) {
            total += array[i].length;
        }
        // The long total is narrowed to int and compared with itself widened; a total above
        // Integer.MAX_VALUE changes on that round trip and fails the check.
        final int totalInt = (int)total;
        final long totalWidened = totalInt;
        Checks.checkArgument(total == totalWidened, "the total number of elements (%s) in the arrays must fit in an int", total);
        final int[] array2 = new int[totalInt];
        int index = 0;
        for (final int[] array3 : array) {
            System.arraycopy(array3, 0, array2, index, array3.length);
            index += array3.length;
        }
        final long[] offsets = LongArrays.concat(list2.toArray(new long[list2.size()][]));
        final long[] durations = LongArrays.concat(list3.toArray(new long[list3.size()][]));



        final long[] times = LongArrays.concat(list4.toArray(new long[list4.size()][]));



        return new CueTable(array2, offsets, durations, times);
    }

    /**
     * Handles an action on a guide entry for the detail activity in value: "notifyIcon" toggles
     * reminders, "moreInfo" offers search links, and any other action only records the entry on
     * the activity.
     */
    public void applyNotification(EpgEntry epgEntry, String fullUri) {

        String channelName = epgEntry.title;

        DetailChannelActivity detailChannelActivity = (DetailChannelActivity) this.value;
        detailChannelActivity.epgItem = epgEntry;


        if (fullUri.equals("notifyIcon")) {
            // With no stored alarm for this entry reminders are scheduled; otherwise every
            // matching alarm is cancelled and removed.
            if (AlarmHelper.findAlarmIndices(detailChannelActivity.epgItem).isEmpty()) {
                detailChannelActivity.scheduleReminders(detailChannelActivity.epgItem);
            } else {
                Context context = detailChannelActivity.getApplicationContext();
                ArrayList<Integer> intList1 = AlarmHelper.findAlarmIndices(detailChannelActivity.epgItem);

                if (!intList1.isEmpty()) {
                    ArrayList alarmItems = AlarmHelper.loadAlarms();
                    // Walking from the last index backward keeps the indices still to be processed
                    // pointing at the same items, as long as findAlarmIndices returns them in
                    // ascending order.
                    for (int i = intList1.size() - 1; i >= 0; i--) {
                        int index = intList1.get(i).intValue();
                        // Cancelling matches a pending broadcast only if its intent has the same
                        // action and receiver class and its request code is the saved position, so
                        // these must stay in step with how reminders are scheduled.
                        Intent intent = new Intent(context, AlarmReceiver.class);
                        intent.setAction("com.cyvavex.player.NOTIFICATION_ALARM");
                        SavedChannelState savedChannelState = (SavedChannelState) alarmItems.get(index);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, savedChannelState.position, intent, 67108864);
                        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
                        pendingIntent.cancel();
                        alarmItems.remove(index);
                    }
                    // The trimmed list is saved once after all removals, and the stored active
                    // count is lowered by one.
                    PreferenceStore.getInstance().putList(alarmItems, "epg.alarm.items.list");
                    PreferenceStore.getInstance().putInt(AlarmHelper.getActiveCount().intValue() - 1, "KEY_USER_GUEST_ALARM_EPG_COUNT_ON");
                    return;
                }
            }
        } else if (fullUri.equals("moreInfo")) {
            // A null title becomes empty for the title searches; the catch keeps the raw title,
            // though Java always supports UTF-8.
            String safeChannelName = channelName;
            if (safeChannelName == null) {
                safeChannelName = "";
            } else {
                try {
                    safeChannelName = URLEncoder.encode(safeChannelName, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                    // Mantenemos el valor original en caso de error de codificación
                }
            }
            String urlEncodedTitle = safeChannelName;
            // The general search joins the programme title and the channel name with a space and
            // encodes them as one query.
            String query = channelName + " " + detailChannelActivity.channel.name;
            try {
                query = URLEncoder.encode(query, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // Mantenemos el valor original en caso de error de codificación
            }
            List<String> items = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            int genre = epgEntry.category;

            // A non-zero category whose ordinal is 1 or 3 through 8 adds three film and series
            // database searches ahead of the general one; category 0 or any other ordinal gets
            // only the general search.
            if (genre != 0) {
                switch (StringFormat.ordinalOf(genre)) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:

                        items.add(detailChannelActivity.getString(R.string.epg_more_info_filmaffinity));
                        urls.add("https://www.filmaffinity.com/es/search.php?stext=" + urlEncodedTitle);
                        items.add(detailChannelActivity.getString(R.string.epg_more_info_imdb));
                        urls.add("https://www.imdb.com/find/?q=" + urlEncodedTitle);
                        items.add(detailChannelActivity.getString(R.string.epg_more_info_rotten_tomatoes));
                        urls.add("https://www.rottentomatoes.com/search?search=" + urlEncodedTitle);
                        break;
                    default:
                        break;
                }
            }
            items.add(detailChannelActivity.getString(R.string.epg_more_info_google));
            urls.add("https://www.google.com/search?q=" + query);
            // With only the general search there is nothing to choose, so its link opens directly.
            // Otherwise a list dialog appears, and UrlPickListener maps the chosen position to the
            // same index in urls, which is why items and urls are filled together.
            if (urls.size() == 1) {
                BitmapCodec.openUri(detailChannelActivity.getApplicationContext(), Uri.parse(urls.get(0)));
                return;
            }
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(detailChannelActivity)
                            .setTitle(R.string.epg_more_info_title)
                            .setItems(items.toArray(new String[0]), new UrlPickListener(detailChannelActivity, urls, 0));
            builder.setNegativeButton(R.string.epg_alert_close, null).show();
        }
    }

    /**
     * Only a zero response code with at least one available product leads to work; unavailable
     * products are only logged as a count.
     */
    public void onProductsQueried(BillingOutcome outcome, ProductQueryResult result) {
        List available = (List) result.available;
        List unavailable = (List) result.unavailable;
        boolean hasProducts;
        if (outcome.responseCode != 0) {
            hasProducts = false;
        } else {
            if (!unavailable.isEmpty()) {
                Log.w("jw", "Billing products unavailable: " + unavailable.size());
            }
            hasProducts = !available.isEmpty();
        }
        if (hasProducts) {
            for (ProductInfo product : (List<ProductInfo>) available) {
                List offers = product.offers;
                if (offers == null) {
                    return;
                }
                // For each offer, the first pricing phase's formatted price and the offer token go
                // to a task on the UI thread; offers are skipped while the fragment has no host
                // activity to run it.
                for (OfferInfo offer : (List<OfferInfo>) offers) {
                    SubscriptionFragment fragment = (SubscriptionFragment) this.value;
                    if (fragment.getHostActivity() == null) {
                        continue;
                    }
                    String price = ((PricingPhase) offer.pricing.phases.get(0)).formattedPrice;
                    String offerToken = offer.offerToken;
                    fragment.getHostActivity().runOnUiThread(new UiTask(fragment, offer, price, product, offerToken, 1));
                }
            }
        }
    }

    /**
     * Kind 22 writes into the metadata bundle, allowing text only for keys missing from the
     * key-type table or mapped to type 1; other keys are reported through Assert.fail. Any other
     * kind writes to preferences with apply, which updates memory at once and writes to disk in
     * the background.
     */
    public void putString2(String mediaMetadataBrowser, String title) {
        switch (kind){
            case 22:{
        Bundle mediaMetadata = ((Bundle)this.value);

        CompactMap keyTypes = MediaMetadataCompat.d;
        if (!keyTypes.containsKey(mediaMetadataBrowser) || keyTypes.get(mediaMetadataBrowser).intValue() == 1) {
            mediaMetadata.putCharSequence(mediaMetadataBrowser, title);
        }
        else {
            Assert.fail(TextJoiner.join("The ", mediaMetadataBrowser, " key cannot be used to put a String"));
        }
            } break;
            default:
                SharedPreferences.Editor editor = ((SharedPreferences)this.value).edit().putString(mediaMetadataBrowser, title);
                editor.apply();
                break;
        }


    }

    /**
     * Synchronized because ArrayDeque is not thread-safe; both links are cleared before pooling so
     * a reused entry starts empty and the pool holds nothing else reachable.
     */
    public synchronized void recycle(PooledEntry entry) {
        entry.first = null;
        entry.last = null;
        ((ArrayDeque<PooledEntry>)this.value).offer(entry);
    }

    public void removePref(String key) {
        SharedPreferences.Editor editor = ((SharedPreferences)this.value).edit().remove(key);
        editor.apply();
    }

    /**
     * When a child exists at pos it is passed to RecyclerView.J and its animation is cleared
     * before removal; removeViewAt runs either way.
     */
    public void removeItemAt(int pos) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View view = recyclerView.getChildAt(pos);
        if (view != null) {
            RecyclerView.J(view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(pos);
    }

    @Override
    public ConfigBuilder addAll(final List<?> list) {
        return this;
    }

    @Override
    public ConfigBuilder withSize(final int n) {
        switch (n) {
            default: {
                return this;
            }
            case 0: {
                throw null;
            }
        }
    }

    @Override
    public BuiltConfig build() {
        return (PresetConfig) this.value;
    }

    /**
     * Joins two bytes big-endian: 0x12 then 0x34 gives 0x1234, which is 4660. Java evaluates the
     * left operand first, so the first byte read becomes the high byte; if only one byte remains,
     * it is consumed before the second read throws EndOfDataException.
     */
    @Override
    public int readUnsignedShort() throws EndOfDataException {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Releases the client acquired in the constructor, skipping a null one.
     */
    @Override
    public void close() {
        Object client = this.value;
        if (client != null) {
            ((ContentProviderClient) client).release();
        }
    }

    /**
     * Offers the item to each registered menu provider in order and stops at the first that
     * handles it. If none does, e0, when set, passes it to the wrapped window callback with 0 as
     * the first argument. Without a handler T on the menu view, nothing is handled.
     */
    @Override
    public boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        final MenuItemClickHandler handler = ((ActionMenuView) this.value).T;
        if (handler != null) {
            final Toolbar toolbar = (Toolbar) ((ToolbarMenuBridge) handler).toolbar;


            Iterator<MenuProviderEntry> iterator = toolbar.c0.menuProviders.iterator();


            boolean handled;
            while (true) {
                if (!iterator.hasNext()) {
                    final ToolbarItemClickListener listener = toolbar.e0;
                    if (listener != null) {
                        handled = ((ToolbarWrapper) ((TokenRefresherHolder) (Object) listener).wrapped).windowCallback.onMenuItemSelected(0, menuItem);
                    } else {
                        handled = false;
                    }
                    break;
                }
                if (iterator.next().provider.onItemSelected(menuItem)) {
                    handled = true;
                    break;
                }
            }


            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Kind 3 sends a non-null exception to the controller's error handling. A null exception takes
     * the other path: unless the handler is cancelled, a pending follow-up may replace the running
     * task and every state listener is told the current state.
     */
    @Override
    public void onError(Exception exc) {
        switch (kind) {
            case 3:
                StreamController streamController = (StreamController) this.value;
                if (exc != null) {
                    streamController.handleError(exc);
                } else {
                    Objects.requireNonNull(streamController.config);
                    MultiStateHolder multiStateHolder = streamController.stateHolder;
                    SessionRequest sessionRequest = streamController.session;
                    ResponseHandler2 contentRequestListener = streamController.handler;
                    Objects.requireNonNull(sessionRequest);
                    if (!contentRequestListener.isCancelled()) {
                        // A follow-up replaces the task only while no request is active; the old
                        // task is cancelled first so the two do not run together.
                        if (contentRequestListener.followUp != null && streamController.activeRequest == null) {
                            contentRequestListener.task.cancel();
                            contentRequestListener.task = ((TaskExecutor) multiStateHolder.fourth).execute(contentRequestListener.followUp, sessionRequest.options);
                        }
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners can add
                        // or remove themselves while being notified.
                        Iterator it = ((CopyOnWriteArrayList) multiStateHolder.first).iterator();
                        while (it.hasNext()) {
                            ((StreamStateListener) it.next()).onStateChanged(streamController.listenerState);
                        }
                    }
                }
                return;
            default:
                // Every other kind reports to the holder, turning a null exception into an
                // SSLException so its error path always gets a cause.
                ObjectHolder observableValue = (ObjectHolder) this.value;
                if (exc != null) {
                    observableValue.onError(exc, null);
                } else {
                    observableValue.onError(new SSLException("socket closed during handshake"), null);
                }
        }
    }

    @Override
    public ConfigBuilder withConfig(final BuilderConfig config) {
        return this;
    }

    @Override
    public ConfigBuilder asDefault() {
        return this;
    }

    /**
     * Notification artwork and subtitle come from the audio service in value: its logo and its
     * channel name.
     */
    @Override
    public Bitmap getArtwork(final PlayerHandle player) {
        return ((AudioPlayerService) this.value).logo;
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings back an existing detail activity instead of stacking a new
     * one. The extras carry the channel, mark it as radio and select the first option. From API 31
     * a PendingIntent must declare whether it is mutable, so the newer branch passes a different
     * flag value.
     */
    @Override
    public PendingIntent createContentIntent() {
        AudioPlayerService audioPlayerService = (AudioPlayerService) this.value;
        Intent intent = new Intent(audioPlayerService.getBaseContext(), DetailChannelActivity.class);
        intent.putExtra("com.example.canalestdt.CHANNEL_DETAIL", audioPlayerService.channel);
        intent.putExtra("com.example.canalestdt.CHANNEL_TYPE", "RADIO");
        intent.putExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Context baseContext = audioPlayerService.getBaseContext();
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            return PendingIntent.getActivity(baseContext, 0, intent, 201326592);
        }
        return PendingIntent.getActivity(baseContext, 0, intent, 134217728);
    }

    @Override
    public ConfigBuilder clearFlags() {
        return this;
    }

    @Override
    public ConfigBuilder clearAll() {
        return this;
    }

    @Override
    public ConfigBuilder attach(Watch watch) {
        watch.getClass();
        return this;
    }

    /**
     * The future is completed only if its result slot still holds null, so whichever of onResponse
     * and onFailure arrives first wins and a later call leaves the stored result alone.
     */
    @Override
    public void onResponse(Call call, final Response response) {
        CallFuture future = (CallFuture) this.value;
        if (FutureBase.ATOMIC.compareAndSet(future, null, response)) {
            FutureBase.complete(future);
        }
    }

    @Override
    public CharSequence getSubtitle(final PlayerHandle player) {
        return ((AudioPlayerService) this.value).channel.name;
    }

    @Override
    public ConfigBuilder withSource(ContentSource source) {
        source.getClass();
        return this;
    }

    @Override
    public ConfigBuilder finish() {
        return this;
    }

    /**
     * Uses the title of the radio programme now airing on the channel's guide id, or the service's
     * option label when the guide cache has none.
     */
    @Override
    public CharSequence getDescription(final PlayerHandle player) {
        final EpgCache instance = EpgCache.getInstance();
        final String channelId = ((AudioPlayerService) this.value).channel.epgId;
        final EpgEntry currentProgram = instance.getCurrentProgram(EpgType.RADIO, channelId);
        CharSequence description;
        if (currentProgram != null) {
            description = currentProgram.title;
        }
        else {
            description = ((AudioPlayerService) this.value).optionLabel;
        }
        return description;
    }

    @Override
    public ConfigBuilder withFlags(FlagSet flags) {
        return this;
    }

    /**
     * The selection binds its one placeholder to selectionArgs. A missing client or a
     * RemoteException from the provider gives null instead of a cursor, so callers must handle
     * null.
     */
    @Override
    public Cursor query(Uri uri, String[] contractClause, String[] selectionArgs) {
        Object contentProviderClient = this.value;

        ContentProviderClient client = (ContentProviderClient) contentProviderClient;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, contractClause, "query = ?", selectionArgs, null, null);
        } catch (RemoteException exception) {
            Log.w("FontsProvider", "Unable to query the content provider", exception);
            return null;
        }
    }

    /**
     * Moves the position forward by at most the bytes remaining and returns how far it moved; the
     * minimum never exceeds remaining, so the int cast is exact. Example: 5 remaining and count 8
     * skips 5.
     */
    @Override
    public long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) value;
        int i = (int)Math.min(buffer.remaining(), count);
        ((Buffer) buffer).position(buffer.position() + i);
        return i;
    }

    @Override
    public ConfigBuilder unwrap() {
        return this;
    }

    /**
     * Masking with 255 maps the signed byte into 0..255, so 0xFF reads as 255 rather than -1.
     */
    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer buffer = (ByteBuffer) this.value;
        if (buffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (buffer.get() & 255);
    }

    @Override
    public ConfigBuilder withExtras(ClassMember extras) {
        extras.getClass();
        return this;
    }

    @Override
    public ConfigBuilder noop() {
        return this;
    }

    @Override
    public ConfigBuilder withOptions(OptionSet options) {
        options.getClass();
        return this;
    }

    /**
     * Stores the IOException as a failure result, using the same first-call-wins compare-and-set
     * as onResponse.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        CallFuture future = ((CallFuture)this.value);
        FailureResult failure = new FailureResult(exception);
        if (FutureBase.ATOMIC.compareAndSet(future, null, failure)) {
            FutureBase.complete(future);
        }
    }

    @Override
    public ConfigBuilder withKey(RouteSession routeSession) {
        routeSession.getClass();
        return this;
    }


}
