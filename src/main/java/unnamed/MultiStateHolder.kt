/*
 * Bundles many unrelated components into one class: each constructor stores a variant number and
 * fills four untyped slots, and each method casts those slots to the types its role expects. Roles
 * here include building a platform notification, tracking weakly referenced cached resources,
 * registering and building resource loaders, keeping added and active fragments, sending HTTP
 * requests through a middleware list, picking among weighted base URLs, collecting annotation
 * arguments, decoding run-length bitmap subtitles, building a route descriptor bundle and indexing
 * emoji glyphs. Holders also call back into each other; for example, nested annotation visitors
 * append to a parent holder's element list. A method works only on a holder built by the matching
 * constructor, because other variants keep other types in the slots and the casts fail.
 */
package unnamed

import android.app.Notification
import android.app.RemoteInput
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair

import androidx.core.graphics.drawable.IconCompat

import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.URI
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

class MultiStateHolder : ClassAnnotationVisitor, SocketConnection, AnnotationArgumentVisitor, ArrayArgumentVisitor,
    ListGroup, CompletionCallback, ValueProvider, CueParser
{
    // Selects which of its roles this holder plays; the four slots below change meaning with it.
    @JvmField var variant = 0
    // Untyped slots whose meaning depends on the constructor used. For the HTTP client variant,
    // first is the middleware list, second and third are the secure and plain socket middlewares,
    // and fourth is the server. Calling a method meant for another variant fails with
    // ClassCastException.
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var first: Any? = null
    @JvmField var fourth: Any? = null

    // Copies a NotificationSpec into a platform Notification.Builder kept in second, with the
    // context in first, the spec in third and an extras Bundle in fourth. Fields from the legacy
    // notification object go first, then actions, extras, people and car extension actions, then
    // settings gated by SDK level. As a side effect, the spec's extras may be created or gain a
    // car extensions entry.
    constructor(spec: NotificationSpec)
    {
        this.variant = 27
        ArrayList<Any?>()
        fourth = Bundle()
        this.third = spec
        val context = spec.context
        var people: ArrayList<*>? = spec.people
        val persons = spec.persons
        val invisibleActions = spec.invisibleActions
        this.first = context
        // From API 26 the builder is created with the spec's channel id; older releases use the
        // plain constructor.
        if (Build.VERSION.SDK_INT >= 26)
        {
            this.second = NotificationApi26.createBuilder(context, spec.channelId)
        }
        else
        {
            this.second = Notification.Builder(context)
        }
        // Four booleans each come from one bit of notification.flags: ongoing, only-alert-once,
        // auto-cancel and full-screen. The other copied fields go to the builder unchanged.
        val notification = spec.notification
        (this.second as Notification.Builder).setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
            .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(0).setProgress(0, 0, false)
        val builder = this.second as Notification.Builder
        val largeIcon = spec.largeIcon
        // A missing large icon is passed as null, so the builder ends up with no large icon.
        builder.setLargeIcon(if (largeIcon == null) null else largeIcon.toIcon(context))
        (this.second as Notification.Builder).setSubText(spec.subText).setUsesChronometer(spec.usesChronometer)
            .setPriority(spec.priority)
        // Each action becomes a platform action. Its icon, extras, generated-reply flag and
        // version-specific attributes are set on it before it is added to the builder.
        for (action in spec.actions as ArrayList<NotificationAction>)
        {
            // An action that has only a resource id gets its icon created here and stored back on
            // the action, so the invisible-actions loop below reuses it. A resource id of 0 leaves
            // the icon null.
            if (action.icon == null)
            {
                val iconResId = action.iconResId
                if (iconResId != 0)
                {
                    action.icon = IconCompat.createWithResource(null, "", iconResId)
                }
            }
            val actionIcon = action.icon
            val allowGeneratedReplies = action.allowGeneratedReplies
            val actionExtras = action.extras
            val icon = if (actionIcon != null) actionIcon.toIcon(null) else null
            val title = action.title
            val actionIntent = action.actionIntent
            val actionBuilder = Notification.Action.Builder(icon, title, actionIntent)
            val remoteInputs = action.remoteInputs
            if (remoteInputs != null)
            {
                val length = remoteInputs.size
                val inputs = arrayOfNulls<RemoteInput>(length)
                if (remoteInputs.size > 0)
                {
                    val input = remoteInputs[0]
                    throw NullPointerException()
                }
                for (i in 0 until length)
                {
                    actionBuilder.addRemoteInput(inputs[i])
                }
            }
            val bundle: Bundle
            // The action's extras are copied into a new Bundle, so the keys added below do not
            // change the action's own extras.
            if (actionExtras != null)
            {
                bundle = Bundle(actionExtras)
            }
            else
            {
                bundle = Bundle()
            }
            // The generated-replies flag is written to the extras on every release and, from API
            // 24, also set through the builder, so readers of either see the same value.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 24)
            {
                NotificationApi24.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies)
            }
            // The semantic action key is written as 0. Each of the following builder calls runs
            // only when the device's release is at least the version its check names.
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdk >= 28)
            {
                NotificationApi28.setSemanticAction(actionBuilder)
            }
            if (sdk >= 29)
            {
                NotificationApi29.setContextual(actionBuilder)
            }
            if (sdk >= 31)
            {
                NotificationApi31.setAuthenticationRequired(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            (this.second as Notification.Builder).addAction(actionBuilder.build())
        }
        // Spec extras are merged into the holder's own bundle in fourth, which later also receives
        // a copy of the car extensions.
        val extras = spec.extras
        if (extras != null)
        {
            (fourth as Bundle).putAll(extras)
        }
        (this.second as Notification.Builder).setShowWhen(spec.showWhen)
        (this.second as Notification.Builder).setLocalOnly(spec.localOnly)
        (this.second as Notification.Builder).setGroup(null)
        (this.second as Notification.Builder).setSortKey(null)
        (this.second as Notification.Builder).setGroupSummary(false)
        (this.second as Notification.Builder).setCategory(spec.category)
        (this.second as Notification.Builder).setColor(spec.color)
        (this.second as Notification.Builder).setVisibility(spec.visibility)
        (this.second as Notification.Builder).setPublicVersion(null)
        (this.second as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        // Before API 28, persons are folded into the plain people list; from API 28 persons are
        // checked separately further down.
        if (Build.VERSION.SDK_INT < 28)
        {
            val personList: ArrayList<Any?>?
            if (persons == null)
            {
                personList = null
            }
            else
            {
                val size = persons.size
                personList = ArrayList(size)
                val iterator = persons.iterator()
                if (iterator.hasNext())
                {
                    throw SharedHelpers.unexpectedElement(iterator)
                }
            }
            if (personList != null)
            {
                if (people == null)
                {
                    people = personList
                }
                else
                {
                    // When both lists exist they are merged through a CompactSet sized for both,
                    // so an entry present in both lists appears once in the result.
                    val size = personList.size
                    val capacity = people.size + size
                    val merged = CompactSet(capacity)
                    merged.addAll(personList)
                    merged.addAll(people)
                    people = ArrayList<Any?>(merged)
                }
            }
        }
        // Each person string is added to the builder; a null or empty list adds none.
        if (people != null && !people.isEmpty())
        {
            for (person in people as ArrayList<String>)
            {
                (this.second as Notification.Builder).addPerson(person)
            }
        }
        // Invisible actions are not added to the builder. Instead they are serialized into a
        // bundle stored under the car extensions key of the extras.
        if (invisibleActions.size > 0)
        {
            if (spec.extras == null)
            {
                spec.extras = Bundle()
            }
            // An existing car extensions bundle is reused so its other keys survive. A copy is
            // taken before the actions are added, and both bundles then receive the same actions
            // bundle.
            var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null)
            {
                carExtensions = Bundle()
            }
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (i in 0 until invisibleActions.size)
            {
                // Actions are keyed by their position as a decimal string, so three actions get
                // the keys "0", "1" and "2".
                val key = Integer.toString(i)
                val action = invisibleActions.get(i) as NotificationAction
                val actionBundle = Bundle()
                if (action.icon == null)
                {
                    val iconResId = action.iconResId
                    if (iconResId != 0)
                    {
                        action.icon = IconCompat.createWithResource(null, "", iconResId)
                    }
                }
                val actionIcon = action.icon
                val actionExtras = action.extras
                // The icon is stored as the int returned by the IconCompat, or as 0 when the
                // action has no icon.
                actionBundle.putInt("icon", if (actionIcon != null) actionIcon.c() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtrasCopy: Bundle
                if (actionExtras != null)
                {
                    actionExtrasCopy = Bundle(actionExtras)
                }
                else
                {
                    actionExtrasCopy = Bundle()
                }
                actionExtrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", actionExtrasCopy)
                val remoteInputs = action.remoteInputs
                val inputBundles: Array<Bundle?>?
                if (remoteInputs == null)
                {
                    inputBundles = null
                }
                else
                {
                    inputBundles = arrayOfNulls(remoteInputs.size)
                    if (remoteInputs.size > 0)
                    {
                        val input = remoteInputs[0]
                        Bundle()
                        throw NullPointerException()
                    }
                }
                // A null remoteInputs array is stored as null, so whatever reads this bundle must
                // handle a missing array.
                actionBundle.putParcelableArray("remoteInputs", inputBundles)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (spec.extras == null)
            {
                spec.extras = Bundle()
            }
            // The original car extensions bundle goes into the spec's extras and the copy into the
            // holder's bundle; both carry the invisible actions.
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (fourth as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        val sdk = Build.VERSION.SDK_INT
        // From API 24 the spec's extras, which may now hold the car extensions, are set on the
        // builder directly.
        if (sdk >= 24)
        {
            (this.second as Notification.Builder).setExtras(spec.extras)
            NotificationApi24.applyDefaults(this.second as Notification.Builder)
        }
        if (sdk >= 26)
        {
            NotificationApi26.setBadgeIconType(this.second as Notification.Builder, spec.badgeIconType)
            NotificationApi26.setSettingsText(this.second as Notification.Builder)
            NotificationApi26.setShortcutId(this.second as Notification.Builder)
            NotificationApi26.setTimeoutAfter(this.second as Notification.Builder)
            NotificationApi26.setGroupAlertBehavior(this.second as Notification.Builder)
            if (spec.hasColorized)
            {
                NotificationApi26.setColorized(this.second as Notification.Builder, spec.colorized)
            }
            // On API 26 and later, a non-empty channel id clears the sound, defaults, lights and
            // vibration that were set earlier from the legacy notification.
            if (!TextUtils.isEmpty(spec.channelId))
            {
                (this.second as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (sdk >= 28)
        {
            val iterator = persons.iterator()
            if (iterator.hasNext())
            {
                throw SharedHelpers.unexpectedElement(iterator)
            }
        }
        // From API 29 the builder also receives the spec's flag for system-generated contextual
        // actions, and its bubble metadata is set.
        if (sdk >= 29)
        {
            NotificationApi29.setAllowSystemGeneratedContextualActions(this.second as Notification.Builder, spec.allowSystemActions)
            NotificationApi29.setBubbleMetadata(this.second as Notification.Builder)
        }
    }

    // Runs for a weak reference whose resource is being released. Under the holder lock, the map
    // entry for the reference's key is removed. Only a cacheable reference that still holds a
    // resource is then wrapped in an EngineResource and reported to the listener in fourth, and
    // that call happens outside the lock. A reference replaced by activate has had its resource
    // nulled, so it is not reported.
    fun cleanupReference(ref: ResourceWeakRef)
    {
        val resource = synchronized(this) {
            (this.second as HashMap<Any?, Any?>).remove(ref.key)
            if (!ref.isCacheable)
            {
                return
            }
            ref.resource ?: return
        }
        val engineResource = EngineResource(resource, true, false, ref.key, fourth as ResourceListener)
        (fourth as ResourceListener).onResourceReleased(ref.key, engineResource)
    }

    override fun cueReplacementBehavior(): Int
    {
        return 2
    }

    // Depth-first topological sort over the GraphMap in second. A node is appended to sorted only
    // after every node in its edge list, so dependencies come before dependents. visiting holds
    // the current path, and reaching a node already on it raises the cycle error. For example,
    // edges A→B and B→C give sorted [C, B, A]; edges A→B and B→A reach A again while visiting is
    // {A, B} and fail.
    fun sortVisit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>)
    {
        // Nodes already sorted are skipped, so a shared dependency is emitted once.
        if (sorted.contains(node))
        {
            return
        }
        if (!visiting.contains(node))
        {
            visiting.add(node)
            val edges = (this.second as GraphMap).get(node) as ArrayList<*>?
            if (edges != null)
            {
                val size = edges.size
                for (i in 0 until size)
                {
                    sortVisit(edges.get(i), sorted, visiting)
                }
            }
            // The node leaves the path before it is appended, so a later sibling that also depends
            // on it takes the early return above instead of being reported as a cycle.
            visiting.remove(node)
            sorted.add(node)
            return
        }
        Failures.raise("This graph contains cyclic dependencies")
    }

    // Produces a new LoadResult from the DataLoader in fourth and pushes it into the loader's
    // state. With a non-empty dependency list in third, loading runs as a ReloadBlock through the
    // loader's runner; otherwise DataLoader.load is called directly with false.
    suspend fun refresh()
    {
        val loader = this.fourth as DataLoader
        val dependencies = this.third as List<*>?
        val result: LoadResult
        if (dependencies != null && !dependencies.isEmpty())
        {
            result = loader.runner().run(ReloadBlock(loader, this, null)) as LoadResult
        }
        else
        {
            result = DataLoader.load(loader, false) as LoadResult
        }
        (this.fourth as DataLoader).state.update(result)
    }

    // Requests run on the AsyncServer's affinity thread. A caller already on that thread executes
    // the request inline; any other caller posts an ExecuteRunnable that runs it later.
    fun execute(request: HttpRequest, redirectCount: Int, future: HttpFuture, callback: MultiHolder)
    {
        val server = this.fourth as AsyncServer
        if (server.affinity == Thread.currentThread())
        {
            executeAffinity(request, redirectCount, future, callback)
            return
        }
        server.post(ExecuteRunnable(this, request, redirectCount, future, callback))
    }

    // Prepares one request attempt. It checks the redirect limit, builds the shared
    // SocketRequestData, lets every middleware see the request, arms the timeout, then asks the
    // middlewares in list order for a socket. The first non-null cancellable becomes the future's
    // parent and ends the search; if no middleware answers, the future fails with an invalid uri
    // error.
    fun executeAffinity(request: HttpRequest, redirectCount: Int, future: HttpFuture, callback: MultiHolder)
    {
        val middlewares = this.first as CopyOnWriteArrayList<Middleware>
        // More than 15 redirects fails the future without connecting; a redirectCount of exactly
        // 15 still proceeds.
        if (redirectCount > 15)
        {
            reportConnected(future, RedirectLimitException("too many redirects", 0), null, request, callback)
            return
        }
        val data = SocketRequestData()
        val state = MultiHolder(29, false)
        state.payload = Hashtable<Any?, Any?>()
        data.state = state
        // The execution time is stamped before the middlewares run, so onRequest handlers see it
        // already set.
        request.executionTime = System.currentTimeMillis()
        data.request = request
        for (middleware in middlewares)
        {
            middleware.onRequest(data)
        }
        val timeout = request.timeout
        // A timeout of 0 or less schedules no task. Otherwise the runnable and the posted task are
        // stored on the future, and reportConnected cancels the task when the future completes.
        if (timeout > 0)
        {
            val timeoutRunnable = TimeoutRunnable(this, data, future, request, callback)
            future.timeoutRunnable = timeoutRunnable
            future.timeoutTask = (this.fourth as AsyncServer).postDelayed(timeoutRunnable, timeout)
        }
        // The connect callback is set on the data before the socket search, so it is present when
        // each middleware's getSocket receives the data.
        data.connectCallback = ConnectCallback(this, request, future, callback, data, redirectCount)
        // Proxy fields are filled only after onRequest, so onRequest handlers see the proxy as it
        // was set before this call.
        applyProxy(request)
        for (middleware in middlewares)
        {
            val cancellable = middleware.getSocket(data)
            if (cancellable != null)
            {
                data.socketCancellable = cancellable
                future.setParent(cancellable)
                return
            }
        }
        reportConnected(
            future,
            IllegalArgumentException("invalid uri=" + request.uri + " middlewares=" + middlewares),
            null,
            request,
            callback
        )
    }

    // Looks only at the active map. A who that was made inactive maps to null, so the result is
    // null.
    fun findActiveFragment(who: String): HostedFragment?
    {
        val holder = (this.second as HashMap<*, *>).get(who) as FragmentStateHolder?
        if (holder != null)
        {
            return holder.fragment
        }
        return null
    }

    // Searches the active fragments and, for each one whose who differs, that fragment's child
    // manager store, recursively, so a nested fragment at any depth is found. If two fragments
    // share a who, the map's iteration order decides which one is returned.
    fun findFragmentByWho(who: String): HostedFragment?
    {
        for (holder in (this.second as HashMap<*, *>).values as Collection<FragmentStateHolder?>)
        {
            if (holder != null)
            {
                val current = holder.fragment
                var fragment: HostedFragment? = current
                if (who != current.who)
                {
                    fragment = current.childManager.store.findFragmentByWho(who)
                }
                if (fragment != null)
                {
                    return fragment
                }
            }
        }
        return null
    }

    // Inactive entries keep their key with a null value (see makeInactive); this list leaves them
    // out.
    fun activeStateHolders(): ArrayList<Any?>
    {
        val holders = ArrayList<Any?>()
        for (holder in (this.second as HashMap<*, *>).values as Collection<FragmentStateHolder?>)
        {
            if (holder != null)
            {
                holders.add(holder)
            }
        }
        return holders
    }

    // Unlike activeStateHolders, a null entry is added as null, so the list has one element per
    // key in the active map.
    fun activeFragments(): ArrayList<Any?>
    {
        val fragments = ArrayList<Any?>()
        for (holder in (this.second as HashMap<*, *>).values as Collection<FragmentStateHolder?>)
        {
            if (holder != null)
            {
                fragments.add(holder.fragment)
                continue
            }
            fragments.add(null)
        }
        return fragments
    }

    // Requests go through the memoized function in fourth, so repeated requests are answered from
    // its cache.
    fun getClassDescriptor(classId: ClassRef, typeParameterCounts: List<*>): ClassDescriptorRef
    {
        return (fourth as MemoizedFunction).invoke(ClassRequest(classId, typeParameterCounts)) as ClassDescriptorRef
    }

    // Collects, in registration order and without duplicates, the data classes of entries whose
    // model class is the given class or one of its supertypes. For example, an entry registered
    // for Object matches any model class.
    @Synchronized
    fun getDataClasses(modelClass: Class<*>): ArrayList<Any?>
    {
        val dataClasses = ArrayList<Any?>()
        for (entry in this.first as ArrayList<LoaderEntry>)
        {
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass))
            {
                dataClasses.add(entry.dataClass)
            }
        }
        return dataClasses
    }

    // The emptiness check runs without the lock as a shortcut. The copy is taken while holding the
    // list's monitor, which addFragment also holds while adding, so callers get a snapshot that
    // later additions do not change.
    fun addedFragments(): List<*>
    {
        if ((this.first as ArrayList<*>).isEmpty())
        {
            return Collections.EMPTY_LIST
        }
        synchronized(this.first as ArrayList<*>) {
            return ArrayList(this.first as ArrayList<*>)
        }
    }

    // Reads the packed int for owner from the store in first, decodes it with the bit field group
    // in second, and uses the decoded value as an index into the enum entries in third. An index
    // outside the entry list fails in the list's get.
    fun getValue(owner: FlagOwner, property: PropertyRef): Enum<*>
    {
        val entries = this.third as EnumEntries
        val index = ((this.second as BitFieldGroup)
            .decode(((this.first as IntFieldStore).get(owner) as Number).toInt()) as BitField).value()
        return (entries as EnumEntryList).get(index) as Enum<*>
    }

    // Each middleware is inserted at the front, so the newest one is asked for a socket first in
    // executeAffinity.
    fun insertMiddleware(middleware: Middleware)
    {
        (this.first as CopyOnWriteArrayList<Any?>).add(0, middleware)
    }

    // Adds the holder under the fragment's who. If a non-null holder is already registered for
    // that who, nothing changes, including the retained store.
    fun makeActive(holder: FragmentStateHolder)
    {
        val fragment = holder.fragment
        val who = fragment.who
        val active = this.second as HashMap<Any?, Any?>
        if (active.get(who) != null)
        {
            return
        }
        active.put(fragment.who, holder)
        // A retain-instance change made while the fragment was not active is applied to the
        // retained store now, and the pending flag is then cleared.
        if (fragment.retainChangedWhileDetached)
        {
            val retain = fragment.retainInstance
            val store = this.fourth as RetainedFragmentsStore
            if (retain)
            {
                store.addRetained(fragment)
            }
            else
            {
                store.removeRetained(fragment)
            }
            fragment.retainChangedWhileDetached = false
        }
        if (FragmentRegistry.isLoggable(2))
        {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    // A retained fragment is removed from the retained store first. The active entry is cleared
    // only when it still points at this exact holder, and it is set to null rather than removed,
    // so the who stays as a key. The log line is written only when a non-null holder was replaced.
    fun makeInactive(holder: FragmentStateHolder)
    {
        val active = this.second as HashMap<Any?, Any?>
        val fragment = holder.fragment
        if (fragment.retainInstance)
        {
            (fourth as RetainedFragmentsStore).removeRetained(fragment)
        }
        if (active.get(fragment.who) === holder && (active.put(fragment.who, null) as FragmentStateHolder?) != null
            && FragmentRegistry.isLoggable(2))
        {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }

    // Removes every entry whose model class accepts WebUrl and whose data class accepts
    // InputStream, and returns their factories in registration order.
    fun removeUrlStreamEntries(): ArrayList<Any?>
    {
        val removed: ArrayList<Any?>
        synchronized(this) {
            removed = ArrayList()
            val iterator = (this.first as ArrayList<LoaderEntry>).iterator()
            while (iterator.hasNext())
            {
                val entry = iterator.next()
                if (entry.modelClass.isAssignableFrom(WebUrl::class.java)
                    && entry.dataClass.isAssignableFrom(InputStream::class.java))
                {
                    iterator.remove()
                    removed.add(entry.factory)
                }
            }
        }
        return removed
    }

    // Removal and append happen within one hold of the lock, because the nested synchronized
    // methods re-enter the same monitor. No buildLoader call can therefore see the registry
    // without a URL stream loader. The new builder goes to the end of the list.
    fun replaceUrlStreamBuilder(builder: UrlLoaderBuilder): ArrayList<Any?>
    {
        val removed: ArrayList<Any?>
        synchronized(this) {
            removed = removeUrlStreamEntries()
            append(WebUrl::class.java, InputStream::class.java, builder)
        }
        return removed
    }

    suspend fun refreshIfPending()
    {
        if ((this.second as CompletionSignal).state() !is PendingState)
        {
            return
        }
        val lock = this.first as SuspendLock
        lock.lock()
        try
        {
            if ((this.second as CompletionSignal).state() is PendingState)
            {
                refresh()
                (this.second as CompletionSignal).complete(Unit)
            }
        }
        finally
        {
            lock.unlock(null)
        }
    }

    // Picks one base URL from the highest-ranked group left after excluded URLs are filtered out.
    // Candidates are sorted, and the leading run that shares the first candidate's priority forms
    // the group; the loop relies on equal priorities being adjacent after sorting. With fewer than
    // two candidates, the first one or null is returned.
    fun selectBaseUrl(baseUrls: List<*>): BaseUrl?
    {
        val selections = this.third as HashMap<Any?, Any?>
        val candidates = filterExcluded(baseUrls)
        if (candidates.size < 2)
        {
            return ListAccess.firstOrDefault(candidates, null) as BaseUrl?
        }
        Collections.sort(candidates, VariantComparator(2))
        val key = ArrayList<Any?>()
        var i = 0
        val priority = (candidates.get(0) as BaseUrl).priority
        var index = 0
        while (index < candidates.size)
        {
            val baseUrl = candidates.get(index) as BaseUrl
            if (priority == baseUrl.priority)
            {
                key.add(Pair(baseUrl.location, Integer.valueOf(baseUrl.weight)))
                index++
                continue
            }
            // Reached at the first candidate with a different priority. If only the first
            // candidate had the top priority, it is returned without touching the cache.
            if (key.size == 1)
            {
                return candidates.get(0) as BaseUrl
            }
            break
        }
        // The cache key is the list of (location, weight) pairs of the group, so the same group
        // keeps returning the URL chosen for it the first time.
        val cached = selections.get(key) as BaseUrl?
        if (cached == null)
        {
            // Weighted random pick. With weights 1 and 3, totalWeight is 4 and randomWeight is 0
            // to 3. A value of 0 is below the first cumulative weight of 1 and picks the first
            // URL; values 1 to 3 pass it and stop at the second, where the cumulative weight
            // reaches 4. A total of 0 makes Random.nextInt throw IllegalArgumentException.
            val samePriority = candidates.subList(0, key.size)
            var totalWeight = 0
            for (j in 0 until samePriority.size)
            {
                totalWeight += (samePriority.get(j) as BaseUrl).weight
            }
            val randomWeight = (this.fourth as Random).nextInt(totalWeight)
            var cumulativeWeight = 0
            var selected: BaseUrl? = null
            while (true)
            {
                // The last item is taken only when no cumulative weight exceeded randomWeight
                // before the list ran out.
                if (i >= samePriority.size)
                {
                    selected = ListAccess.lastItem(samePriority) as BaseUrl
                    break
                }
                selected = samePriority.get(i) as BaseUrl
                cumulativeWeight += selected.weight
                if (randomWeight < cumulativeWeight)
                {
                    break
                }
                i++
            }
            // The chosen URL is cached under the group key, so later calls with the same group
            // return it without drawing again.
            selections.put(key, selected)
            return selected
        }
        return cached
    }

    // A non-null bundle replaces the saved state for who, and a null one deletes it. Either way,
    // the previous bundle or null is returned.
    fun setSavedState(bundle: Bundle?, who: String): Bundle?
    {
        val saved = this.third as HashMap<Any?, Any?>
        if (bundle != null)
        {
            return saved.put(who, bundle) as Bundle?
        }
        return saved.remove(who) as Bundle?
    }

    // Writes the enum's bit code into its slot of the packed int. The spec for the value's ordinal
    // gives width, offset and code; the slot's bits are cleared and the shifted code is added. For
    // example, with width 3 and offset 4 the mask is 7 and bits 0x70 are cleared, so a current
    // value of 0xFF with code 2 becomes 0x8F + 0x20 = 0xAF. Because the code is added rather than
    // masked, a code wider than width carries into neighbouring bits.
    fun setValue(owner: FlagOwner, property: PropertyRef, value: Enum<*>)
    {
        val store = this.first as IntFieldStore
        val spec = (this.fourth as ArrayList<*>).get(value.ordinal) as BitSpec
        val current = (store.get(owner) as Number).toInt()
        val mask = (1 shl spec.width) - 1
        val offset = spec.offset
        store.set(owner, (current and (mask shl offset).inv()) + (spec.code shl offset))
    }

    // Source and sink were created around this holder, which owns the socket in first.
    override fun source(): ByteSource
    {
        return fourth as SocketSource
    }

    override fun secondList(): ArrayList<*>
    {
        return second as ArrayList<*>
    }

    // Parameter annotations are stored under the member signature with "@" and the parameter index
    // appended, so signature s with index 0 becomes s@0. The list for that key is created on first
    // use and handed to the visitor, which fills it in place.
    fun visitParameterAnnotation(index: Int, classId: ClassRef, source: SourceElement): ArgumentCollector
    {
        val member = this.first as MemberSignature
        val signature = MemberSignature(member.signature + "@" + index)
        val collector = this.fourth as MemberAnnotationCollector
        val results = collector.resultMap as HashMap<Any?, Any?>
        var annotations = results.get(signature) as MutableList<Any?>?
        if (annotations == null)
        {
            annotations = ArrayList()
            results.put(signature, annotations)
        }
        return (collector.loader as AnnotationLoader).createVisitor(classId, source, annotations)
    }

    override fun sink(): ByteSink
    {
        return third as SocketSink
    }

    // Cancelling closes the socket in first, and any IOException from the close reaches the
    // caller.
    @Throws(IOException::class)
    override fun cancel()
    {
        (first as Socket).close()
    }

    override fun firstList(): ArrayList<*>
    {
        return first as ArrayList<*>
    }

    // Whatever the outcome, the idle socket in second is removed from the queue in first and the
    // pool for the key in third is cleaned up. Both steps run under the pool middleware's monitor,
    // so code that locks the same monitor never sees only one of them done.
    override fun onCompleted(e: Exception?)
    {
        synchronized(this.fourth as SocketPoolMiddleware) {
            (first as SocketQueue).remove(second as IdleSocket)
            (this.fourth as SocketPoolMiddleware).cleanupPool(third as String)
        }
    }

    // The created visitor appends class annotations to the list in second.
    override fun visitClassAnnotation(classId: ClassRef, source: SourceElement): AnnotationArgumentVisitor
    {
        return ((third as MemberAnnotationCollector).loader as AnnotationLoader)
            .createVisitor(classId, source, second as ArrayList<Any?>)
    }

    override fun thirdList(): ArrayList<*>
    {
        return third as ArrayList<*>
    }

    // Builds a new ComposedService on every call from the module holder's value and the current
    // values of the three providers; nothing is cached here.
    override fun get(): Any
    {
        val core = (first as ModuleHolder).value as CoreDependency
        val storage = (second as ProviderRef).get() as StorageDependency
        val scheduler = (third as ProviderRef).get() as SchedulerDependency
        val clock = (fourth as CachedProvider).get() as ClockDependency
        return ComposedService(core, storage, scheduler, clock)
    }

    // Registers a weak reference to the resource, which is enqueued on the ReferenceQueue in third
    // once the resource is collected. An earlier reference under the same key loses its resource
    // and is cleared, so cleanupReference does not report that stale resource.
    @Synchronized
    fun activate(key: CacheKey, resource: EngineResource)
    {
        val ref = ResourceWeakRef(key, resource, third as ReferenceQueue<Any?>)
        val previous = (second as HashMap<Any?, Any?>).put(key, ref) as ResourceWeakRef?
        if (previous != null)
        {
            previous.resource = null
            previous.clear()
        }
    }

    // Adds each non-null filter that is not already present, keeping the order in which filters
    // were first seen. Null entries are skipped and an empty list changes nothing; a null list
    // raises the error instead.
    fun addControlFilters(filters: ArrayList<*>?)
    {
        if (filters != null)
        {
            if (!filters.isEmpty())
            {
                for (filter in filters as ArrayList<IntentFilter?>)
                {
                    if (filter != null)
                    {
                        val controlFilters = this.third as ArrayList<Any?>
                        if (!controlFilters.contains(filter))
                        {
                            controlFilters.add(filter)
                        }
                    }
                }
            }
            return
        }
        Errors.raise("filters must not be null")
    }

    // The duplicate check reads the list without its lock, while the add itself holds the list
    // monitor that addedFragments uses for its copy. Adding the same fragment again raises an
    // error and leaves the fragment's added flag unchanged.
    fun addFragment(fragment: HostedFragment)
    {
        if (!(first as ArrayList<*>).contains(fragment))
        {
            synchronized(first as ArrayList<*>) {
                (first as ArrayList<Any?>).add(fragment)
            }
            fragment.added = true
            return
        }
        Errors.raiseFor(fragment, "Fragment already added: ")
    }

    // Each non-empty id is added once. The first empty or null id raises an error, and if that
    // call returns, the rest of the list is not processed.
    fun addGroupMemberIds(ids: ArrayList<*>)
    {
        if (!ids.isEmpty())
        {
            for (id in ids as ArrayList<String?>)
            {
                val memberIds = this.second as ArrayList<Any?>
                if (!TextUtils.isEmpty(id))
                {
                    if (!memberIds.contains(id))
                    {
                        memberIds.add(id)
                    }
                    continue
                }
                Errors.raise("groupMemberId must not be empty")
                return
            }
        }
    }

    override fun parseToSubtitle(offset: Int, data: ByteArray, length: Int): Subtitle
    {
        return SharedHelpers.parseAll(this, data, length)
    }

    // Converts a raw array element through the loader's module. A value that no constant kind
    // supports is kept as an ErrorValue naming the argument, so the element list still gets one
    // entry per visited element.
    override fun visitElement(value: Any?)
    {
        val elements = this.first as ArrayList<Any?>
        val loader = this.second as AnnotationLoader
        val name = this.third as NameRef
        var constant: ConstantValue? = ConstantFactory.create(loader.module as ModuleRef, value)
        if (constant == null)
        {
            val message = "Unsupported annotation argument: " + name
            constant = ErrorValue(message)
        }
        elements.add(constant)
    }

    // Adds the entry at the end, so lookups that walk the list reach it after all earlier
    // registrations.
    @Synchronized
    fun append(modelClass: Class<*>, dataClass: Class<*>, builder: LoaderBuilder)
    {
        val entry = LoaderEntry(modelClass, dataClass, builder)
        val entries = this.first as ArrayList<Any?>
        entries.add(entries.size, entry)
    }

    // Exclusions by location (first) and by priority (second) map to expiry times. Entries that
    // have expired against elapsedRealtime are purged before filtering. A URL is kept only if
    // neither its location nor its priority is still excluded, and input order is preserved.
    fun filterExcluded(baseUrls: List<*>): ArrayList<Any?>
    {
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = this.first as HashMap<Any?, Any?>
        removeExpired(now, excludedLocations)
        val excludedPriorities = this.second as HashMap<Any?, Any?>
        removeExpired(now, excludedPriorities)
        val result = ArrayList<Any?>()
        for (i in 0 until baseUrls.size)
        {
            val baseUrl = baseUrls.get(i) as BaseUrl
            if (!excludedLocations.containsKey(baseUrl.location) && !excludedPriorities.containsKey(baseUrl.priority))
            {
                result.add(baseUrl)
            }
        }
        return result
    }

    // Copies the three collections into the bundle in first, so later additions to this holder's
    // lists do not change what was written for this descriptor.
    fun build(): RouteDescriptor
    {
        val bundle = this.first as Bundle
        bundle.putParcelableArrayList("controlFilters", ArrayList(this.third as ArrayList<IntentFilter>))
        bundle.putStringArrayList("groupMemberIds", ArrayList(this.second as ArrayList<String>))
        bundle.putStringArrayList("allowedPackages", ArrayList(this.fourth as HashSet<String>))
        return RouteDescriptor(bundle)
    }

    // Builds a loader for the model and data pair from every matching entry. Several matches give
    // a CompositeLoader backed by the pool, a single match returns that loader, and no match
    // throws. The exception is the case where some entry was skipped as in progress: then
    // EMPTY_LOADER is returned and the outer build can continue.
    @Synchronized
    fun buildLoader(modelClass: Class<*>, dataClass: Class<*>): ResourceLoader
    {
        try
        {
            val loaders = ArrayList<Any?>()
            // Entries already being built further up the stack are skipped to avoid recursion.
            var skippedInProgress = false
            for (entry in this.first as ArrayList<LoaderEntry>)
            {
                // third holds the entries whose factory is building right now. A factory that
                // calls back into this registry for the same pair would otherwise recurse without
                // end.
                if ((this.third as HashSet<Any?>).contains(entry))
                {
                    skippedInProgress = true
                    continue
                }
                // Each of the entry's classes must be the requested class or one of its
                // supertypes. For example, an entry for (Object, InputStream) serves a String
                // model asking for InputStream data.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass))
                {
                    (this.third as HashSet<Any?>).add(entry)
                    loaders.add(entry.factory.build(this))
                    (this.third as HashSet<Any?>).remove(entry)
                }
            }
            if (loaders.size > 1)
            {
                val pool = this.fourth as ListPool
                return CompositeLoader(2, loaders, pool)
            }
            if (loaders.size == 1)
            {
                return loaders.get(0) as ResourceLoader
            }
            if (!skippedInProgress)
            {
                throw NoLoaderFoundException(
                    "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass
                )
            }
            return EMPTY_LOADER
        }
        catch (t: Throwable)
        {
            (this.third as HashSet<*>).clear()
            // The in-progress set has just been cleared, so a failed build does not leave entries
            // marked and skipped in later calls.
            throw t
        }
    }

    // Works like buildLoader but filters by model class only and returns every built loader. The
    // result may be empty; loaders are not composed, and no match does not throw.
    @Synchronized
    fun buildAll(modelClass: Class<*>): ArrayList<Any?>
    {
        try
        {
            val loaders = ArrayList<Any?>()
            for (entry in this.first as ArrayList<LoaderEntry>)
            {
                if ((this.third as HashSet<Any?>).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass))
                {
                    continue
                }
                (this.third as HashSet<Any?>).add(entry)
                loaders.add(entry.factory.build(this))
                (this.third as HashSet<Any?>).remove(entry)
            }
            return loaders
        }
        catch (t: Throwable)
        {
            (this.third as HashSet<*>).clear()
            throw t
        }
    }

    override fun visitEnumElement(classId: ClassRef, entryName: NameRef)
    {
        (first as ArrayList<Any?>).add(EnumValue(classId, entryName))
    }

    override fun reset()
    {
    }

    // What finishing means depends on the variant. Variant 3 stores a member's annotation list,
    // variant 10 finishes a nested annotation and appends it to the parent's element list, and the
    // remaining variant, the array argument visitor, turns its collected elements into an
    // argument.
    override fun visitEnd()
    {
        when (variant)
        {
            3 ->
            {
                val annotations = this.second as ArrayList<*>
                // An empty list is not stored, so members without annotations have no key in the
                // result map.
                if (!annotations.isEmpty())
                {
                    ((this.third as MemberAnnotationCollector).resultMap as HashMap<Any?, Any?>)
                        .put(this.first as MemberSignature, annotations)
                }
                return
            }
            // The nested collector writes into the list in fourth. Its last element is wrapped as
            // an AnnotationValue and appended to the element list of the parent holder in third.
            10 ->
            {
                (this.second as ArgumentCollector).visitEnd()
                ((this.third as MultiStateHolder).first as ArrayList<Any?>)
                    .add(AnnotationValue(ListUtils.lastElement(this.fourth as ArrayList<*>) as AnnotationDescriptor))
                return
            }
            else ->
            {
                val collector = this.fourth as ArgumentCollector
                val name = this.third as NameRef
                val elements = this.first as ArrayList<*>
                // If the annotation class has a parameter with this name, the elements are
                // compacted into a typed array value that uses that parameter's type.
                val parameter = Descriptors.findValueParameter(name, collector.annotationClass as ClassDescriptorRef)
                if (parameter != null)
                {
                    val arguments = collector.arguments as HashMap<Any?, Any?>
                    val values = ListCompaction.compact(elements)
                    val type = parameter.type
                    arguments.put(name, TypedArrayValue(values, type))
                }
                else if ((collector.loader as AnnotationLoader).isRepeatableContainer(collector.classId as ClassRef)
                    && Equality.areEqual(name.asString(), "value"))
                {
                    // With no matching parameter, the value array of a repeatable container is
                    // unpacked. Each nested annotation is added to the collector's annotations
                    // directly, and other elements are dropped.
                    val nested = ArrayList<Any?>()
                    for (element in elements)
                    {
                        if (element is AnnotationValue)
                        {
                            nested.add(element)
                        }
                    }
                    val result = collector.annotations as MutableCollection<Any?>
                    for (annotation in nested as ArrayList<AnnotationValue>)
                    {
                        result.add(annotation.value as AnnotationDescriptor)
                    }
                }
                return
            }
        }
    }

    // Named arguments of a nested annotation go straight to the collector in first, as do the
    // other named visits below.
    override fun visitNamedValue(name: NameRef, value: Any?)
    {
        (first as ArgumentCollector).visitNamedValue(name, value)
    }

    // Only the socket variant describes itself, using its socket's text; other variants use the
    // default Object text.
    override fun toString(): String
    {
        when (variant)
        {
            14 ->
            {
                val text = (first as Socket).toString()
                return text
            }
            else -> return super.toString()
        }
    }

    override fun visitNamedClassLiteral(name: NameRef, value: ClassLiteral)
    {
        (first as ArgumentCollector).visitNamedClassLiteral(name, value)
    }

    // A class literal element is wrapped twice, as a ClassLiteralValue inside a KClassValue,
    // before it goes into the element list.
    override fun visitClassLiteralElement(value: ClassLiteral)
    {
        (first as ArrayList<Any?>).add(KClassValue(ClassLiteralValue(value)))
    }

    override fun visitArray(name: NameRef): ArrayArgumentVisitor
    {
        return (first as ArgumentCollector).visitArray(name)
    }

    // Decodes one packet of bitmap subtitle sections into cues. The input is wrapped in first; if
    // it starts with byte 120 and inflation through the reused Inflater succeeds, the inflated
    // bytes in second are parsed instead. Each section is a type byte, a two-byte length and a
    // body. Palette, bitmap data and position sections fill the state in third, and an end section
    // builds a cue if that state is complete.
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer)
    {
        val state = this.third as CueBuilderState
        val inflated = this.second as ParsableBytes
        val buffer = this.first as ParsableBytes
        buffer.wrap(offset + length, data)
        buffer.setPosition(offset)
        // The Inflater is created on first use and reused by later calls.
        if (this.fourth == null)
        {
            this.fourth = Inflater()
        }
        val inflater = this.fourth as Inflater
        val deviceDescription = PlatformUtil.DEVICE_DESCRIPTION
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && PlatformUtil.inflate(buffer, inflated, inflater))
        {
            val inflatedData = inflated.data
            buffer.wrap(inflated.limit, inflatedData)
        }
        // State is reset before parsing, so nothing from an earlier packet carries over.
        state.planeWidth = 0
        val palette = state.palette
        val bitmapData = state.bitmapData
        state.planeHeight = 0
        state.bitmapX = 0
        state.bitmapY = 0
        state.bitmapWidth = 0
        state.bitmapHeight = 0
        bitmapData.resize(0)
        state.paletteSet = false
        val cues = ArrayList<Any?>()
        // Each section needs three header bytes; with fewer left, the loop ends.
        while (buffer.bytesLeft() >= 3)
        {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSection = buffer.position + sectionLength
            val cue: Cue?
            if (nextSection > limit)
            {
                // A length that runs past the data ends parsing: the position jumps to the limit,
                // so the loop condition fails.
                buffer.setPosition(limit)
                cue = null
            }
            else
            {
                if (sectionType != 128)
                {
                    when (sectionType)
                    {
                        // Palette section. Only lengths of the form 5n + 2 are read: 2 bytes are
                        // skipped and n entries of id, luma, two chroma bytes and alpha follow, so
                        // a length of 12 gives 2 entries. The palette is zeroed first, so ids not
                        // listed become 0.
                        20 -> if (sectionLength % 5 == 2)
                        {
                            buffer.skipBytes(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (j in 0 until entryCount)
                            {
                                val entryId = buffer.readUnsignedByte()
                                val luma = buffer.readUnsignedByte()
                                val chromaRed = buffer.readUnsignedByte()
                                val chromaBlue = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                // With luma 128 and both chroma bytes at 128, both offsets are 0
                                // and red, green and blue all come out as 128. Each channel is
                                // clamped to 0..255 before being packed below the alpha byte.
                                val lumaValue = luma.toDouble()
                                val redOffset = (chromaRed - 128).toDouble()
                                val blueOffset = (chromaBlue - 128).toDouble()
                                // YCrCb palette entry converted to ARGB.
                                val alphaRedGreen = (alpha shl 24) or
                                    (PlatformUtil.constrain((1.402 * redOffset + lumaValue).toInt(), 0, 255) shl 16) or
                                    (PlatformUtil.constrain((lumaValue - 0.34414 * blueOffset - redOffset * 0.71414).toInt(), 0, 255) shl 8)
                                palette[entryId] =
                                    PlatformUtil.constrain((blueOffset * 1.772 + lumaValue).toInt(), 0, 255) or alphaRedGreen
                            }
                            state.paletteSet = true
                        }
                        // Bitmap data section. A first fragment, marked by the top bit of its flag
                        // byte, carries a 24-bit total length, then width and height, and sizes
                        // the buffer. Every fragment then copies as many bytes as still fit. For
                        // example, a total length of 1004 leaves 1000 data bytes after the 4 size
                        // bytes, and a first section of length 511 contributes 500 of them.
                        21 -> run section@{
                            // Sections too short for their header, and first fragments too short
                            // for the size fields, are ignored; the outer loop still moves on to
                            // the next section.
                            if (sectionLength < 4)
                            {
                                return@section
                            }
                            buffer.skipBytes(3)
                            val isFirstFragment = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment)
                            {
                                if (remaining < 7)
                                {
                                    return@section
                                }
                                var totalLength = buffer.readUnsignedInt24()
                                // A total length under 4 cannot cover the width and height, so the
                                // section is ignored.
                                if (totalLength < 4)
                                {
                                    return@section
                                }
                                state.bitmapWidth = buffer.readUnsignedShort()
                                state.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.resize(totalLength)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit
                            // The min drops any bytes beyond the announced total, and later
                            // fragments continue at the saved position.
                            if (position < bitmapLimit && remaining > 0)
                            {
                                val count = Math.min(remaining, bitmapLimit - position)
                                buffer.readBytesInto(position, bitmapData.data, count)
                                bitmapData.setPosition(position + count)
                            }
                        }
                        // Position section. It needs at least 19 bytes; it reads the plane size,
                        // skips 11 bytes and reads the bitmap origin.
                        22 -> if (sectionLength >= 19)
                        {
                            state.planeWidth = buffer.readUnsignedShort()
                            state.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            state.bitmapX = buffer.readUnsignedShort()
                            state.bitmapY = buffer.readUnsignedShort()
                        }
                        else ->
                        {
                        }
                    }
                    cue = null
                }
                else
                {
                    // A cue is built only if the plane and bitmap sizes are non-zero, every
                    // announced bitmap byte has arrived and a palette was read; otherwise the end
                    // section yields nothing.
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0
                        && bitmapData.limit != 0 && bitmapData.position == bitmapData.limit && state.paletteSet)
                    {
                        bitmapData.setPosition(0)
                        val pixelCount = state.bitmapWidth * state.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        // Run-length decoding of palette indices.
                        while (pixelIndex < pixelCount)
                        {
                            // A non-zero byte is one pixel of that palette index. A zero byte
                            // starts a code: a following zero byte moves on without drawing, bit
                            // 0x40 extends the run length to 14 bits using the next byte, and bit
                            // 0x80 reads an explicit color index instead of using palette[0]. For
                            // example, 0x00 0x83 0x05 fills 3 pixels with palette[5], and 0x00
                            // 0x45 0x10 fills 1296 pixels with palette[0].
                            val colorIndex = bitmapData.readUnsignedByte()
                            val next: Int
                            if (colorIndex != 0)
                            {
                                next = pixelIndex + 1
                                pixels[pixelIndex] = palette[colorIndex]
                            }
                            else
                            {
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0)
                                {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f
                                else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                val color = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.readUnsignedByte()]
                                // If a run is longer than the pixels left, next passes pixelCount
                                // and Arrays.fill throws ArrayIndexOutOfBoundsException.
                                next = runLength + pixelIndex
                                Arrays.fill(pixels, pixelIndex, next, color)
                            }
                            pixelIndex = next
                        }
                        val bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = state.bitmapX.toFloat()
                        val planeWidth = state.planeWidth.toFloat()
                        val bitmapY = state.bitmapY.toFloat()
                        val planeHeight = state.planeHeight.toFloat()
                        // Position and size are given as fractions of the plane. For example,
                        // bitmapX 96 on a plane 1920 wide gives 0.05, and a bitmap 480 wide covers
                        // 0.25 of the width.
                        val widthFraction = state.bitmapWidth / planeWidth
                        val heightFraction = state.bitmapHeight / planeHeight
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Int.MIN_VALUE,
                            -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                        )
                    }
                    else
                    {
                        cue = null
                    }
                    // State is cleared after every end section, whether or not a cue was built, so
                    // the next set of sections starts fresh.
                    state.planeWidth = 0
                    state.planeHeight = 0
                    state.bitmapX = 0
                    state.bitmapY = 0
                    state.bitmapWidth = 0
                    state.bitmapHeight = 0
                    bitmapData.resize(0)
                    state.paletteSet = false
                }
                // The next section starts at this section's declared end, so unread or unknown
                // bodies are skipped.
                buffer.setPosition(nextSection)
            }
            if (cue != null)
            {
                cues.add(cue)
            }
        }
        // All cues from this packet are delivered together in one call, even when the list is
        // empty.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun visitNamedEnum(name: NameRef, classId: ClassRef, entryName: NameRef)
    {
        (first as ArgumentCollector).visitNamedEnum(name, classId, entryName)
    }

    // Each nested annotation gets its own result list and a variant-10 holder whose first slot is
    // the nested collector. Named visits are therefore forwarded to that collector, and visitEnd
    // appends the result to this holder's elements.
    override fun visitAnnotationElement(classId: ClassRef): AnnotationArgumentVisitor
    {
        val annotations = ArrayList<Any?>()
        val collector = (second as AnnotationLoader).createNestedVisitor(classId, SourceElements.NO_SOURCE, annotations)
        return MultiStateHolder(collector, this, annotations)
    }

    override fun visitNamedAnnotation(classId: ClassRef, name: NameRef): AnnotationArgumentVisitor
    {
        return (first as ArgumentCollector).visitNamedAnnotation(classId, name)
    }

    // Generic constructor; the parameter order puts the fourth slot first.
    constructor(fourthValue: Any?, firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int)
    {
        variant = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    // Generic constructor that takes the slots in order; the Boolean only sets this signature
    // apart from the one above.
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, kind: Int, marker: Boolean)
    {
        variant = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    // Bit-packed enum property: getValue and setValue read and write the owner's int in store,
    // using fields for decoding and specs, indexed by ordinal, for encoding.
    constructor(store: IntFieldStore, fields: BitFieldGroup, entries: EnumEntries, specs: ArrayList<*>)
    {
        variant = 17
        this.first = store
        this.second = fields
        this.third = entries
        this.fourth = specs
    }

    // Two memoized loaders on the storage manager, in third and fourth, call back into this
    // holder; getClassDescriptor uses the one in fourth.
    constructor(storageManager: StorageManager, module: DescriptorModule)
    {
        variant = 26
        this.first = storageManager
        this.second = module
        third = storageManager.createMemoized(DescriptorLoader(this, 0))
        fourth = storageManager.createMemoized(DescriptorLoader(this, 1))
    }

    // Creates empty state for the variant given by kind. Any kind not listed gets a map and a
    // ReferenceQueue like the ones activate and cleanupReference use, plus a single-thread
    // executor that immediately starts a DispatchRunnable3 on this holder.
    constructor(kind: Int)
    {
        variant = kind
        when (kind)
        {
            // Base URL selection: first and second are exclusion expiry maps, third caches
            // selections and fourth is the random source.
            9 ->
            {
                val random = Random()
                third = HashMap<Any?, Any?>()
                fourth = random
                first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
            }
            // Graph sort state; second is the GraphMap that sortVisit reads edges from.
            16 ->
            {
                first = NodePool(10)
                this.second = GraphMap(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            // Fragment store: the added list, the active map keyed by who, and the saved-state
            // map.
            19 ->
            {
                first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            21 ->
            {
                first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
                third = ArrayList<Any?>(0)
                // One DefaultExtension is created per provider; the list is presized by
                // IterableSizes.sizeOrDefault with 10 as its fallback argument.
                val providers = ExtensionProviders.all()
                val extensions = ArrayList<Any?>(IterableSizes.sizeOrDefault(providers, 10))
                for (provider in providers as Iterable<ExtensionProvider>)
                {
                    provider as DefaultExtensionProvider
                    extensions.add(DefaultExtension())
                }
                fourth = extensions
            }
            // Subtitle parser buffers and state; parse creates the Inflater in fourth when it
            // first needs it.
            29 ->
            {
                first = ParsableBytes()
                this.second = ParsableBytes()
                third = CueBuilderState()
            }
            else ->
            {
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(0))
                this.second = HashMap<Any?, Any?>()
                third = ReferenceQueue<Any?>()
                first = executor
                executor.execute(DispatchRunnable3(this, 0))
            }
        }
    }

    // Loader registry: entries in first, the in-progress set in third, the pool for composite
    // loaders in fourth and the default factory in second.
    constructor(pool: ListPool)
    {
        variant = 1
        first = ArrayList<Any?>()
        third = HashSet<Any?>()
        this.fourth = pool
        second = DEFAULT_FACTORY
    }

    // Socket wrapper: both the sink in third and the source in fourth are constructed with this
    // holder.
    @Throws(IOException::class)
    constructor(socket: Socket)
    {
        variant = 14
        this.first = socket
        second = AtomicInteger()
        third = SocketSink(this)
        fourth = SocketSource(this)
    }

    // Registers the plain, secure and transport middlewares through insertMiddleware, each at the
    // front, so the final order is transport, secure, plain and executeAffinity asks the transport
    // middleware for a socket first. The secure middleware gets one engine configurator whose
    // cache starts empty.
    constructor(server: AsyncServer)
    {
        variant = 5
        first = CopyOnWriteArrayList<Any?>()
        this.fourth = server
        val plainMiddleware = SocketPoolMiddleware(this, "http", 80)
        third = plainMiddleware
        insertMiddleware(plainMiddleware)
        val secureMiddleware = SecureSocketMiddleware(this, "https", 443)
        val configurators = ArrayList<Any?>()
        secureMiddleware.engineConfigurators = configurators
        second = secureMiddleware
        insertMiddleware(secureMiddleware)
        insertMiddleware(HttpTransportMiddleware())
        val configurator = SecureEngineConfigurator()
        configurator.cache = Hashtable<Any?, Any?>()
        configurators.add(configurator)
    }

    constructor(kind: Int, marker: Boolean)
    {
        variant = kind
    }

    // Indexes emoji metadata. second receives each glyph's id as two chars per glyph, and third is
    // a trie into which each glyph is inserted over its codepoints. A field offset of 0 means the
    // field is absent and is read as a count of 0.
    constructor(typeface: Typeface, metadata: MetadataList)
    {
        variant = 24
        this.fourth = typeface
        this.first = metadata
        this.third = GlyphTrieNode(1024)
        val listOffset = metadata.fieldOffset(6)
        val charCount: Int
        if (listOffset != 0)
        {
            val position = listOffset + metadata.tablePosition
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(position) + position
            charCount = (metadata.buffer as ByteBuffer).getInt(vectorStart)
        }
        else
        {
            charCount = 0
        }
        // Two chars per entry fit any code point, since Character.toChars writes one char, or two
        // for a supplementary code point.
        this.second = CharArray(charCount * 2)
        val countOffset = metadata.fieldOffset(6)
        val glyphCount: Int
        if (countOffset != 0)
        {
            val position = countOffset + metadata.tablePosition
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(position) + position
            glyphCount = (metadata.buffer as ByteBuffer).getInt(vectorStart)
        }
        else
        {
            glyphCount = 0
        }
        for (index in 0 until glyphCount)
        {
            val glyph = EmojiGlyph(this, index)
            val idEntry = glyph.metadata()
            val idOffset = idEntry.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (idEntry.buffer as ByteBuffer).getInt(idOffset + idEntry.tablePosition) else 0,
                this.second as CharArray,
                index * 2
            )
            val lengthEntry = glyph.metadata()
            val codepointsOffset = lengthEntry.fieldOffset(16)
            val codepointCount: Int
            if (codepointsOffset != 0)
            {
                val position = codepointsOffset + lengthEntry.tablePosition
                val vectorStart = (lengthEntry.buffer as ByteBuffer).getInt(position) + position
                codepointCount = (lengthEntry.buffer as ByteBuffer).getInt(vectorStart)
            }
            else
            {
                codepointCount = 0
            }
            // Every glyph must have at least one codepoint; an empty sequence fails the argument
            // check.
            Checks.checkArgument("invalid metadata codepoint length", codepointCount > 0)
            val root = this.third as GlyphTrieNode
            val endEntry = glyph.metadata()
            val endOffset = endEntry.fieldOffset(16)
            val endCount: Int
            if (endOffset != 0)
            {
                val position = endOffset + endEntry.tablePosition
                val vectorStart = (endEntry.buffer as ByteBuffer).getInt(position) + position
                endCount = (endEntry.buffer as ByteBuffer).getInt(vectorStart)
            }
            else
            {
                endCount = 0
            }
            // The glyph is put into the trie over indexes 0 to count - 1, the index of its last
            // codepoint.
            root.put(glyph, 0, endCount - 1)
        }
    }

    constructor(config: ConfigSource, handler: ConfigHandler, options: ConfigOptions)
    {
        variant = 28
        this.first = config
        this.second = handler
        this.third = options
    }

    // Member annotation visitor: annotations go into the list in second, and visitEnd stores them
    // under the signature in first.
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature)
    {
        variant = 3
        fourth = collector
        variant = 3
        third = collector
        this.first = signature
        second = ArrayList<Any?>()
    }

    constructor(scope: OwnerScope, entries: TypeEntries, options: ScopeOptions)
    {
        variant = 22
        this.first = scope
        this.second = entries
        this.third = options
        fourth = LazyDeclarations(this, entries)
    }

    // Array argument visitor: elements gather in first, and visitEnd turns them into an argument
    // for name on the collector in fourth.
    constructor(loader: AnnotationLoader, name: NameRef, collector: ArgumentCollector)
    {
        variant = 11
        this.second = loader
        this.third = name
        this.fourth = collector
        first = ArrayList<Any?>()
    }

    constructor(collector: ArgumentCollector, parent: MultiStateHolder, annotations: ArrayList<*>)
    {
        variant = 10
        this.second = collector
        this.third = parent
        this.fourth = annotations
        first = collector
    }

    // Starts with third set to UnsetValue.INSTANCE and second and fourth set to null.
    constructor(source: ValueSource)
    {
        variant = 7
        this.first = source
        second = null
        third = UnsetValue.INSTANCE
        fourth = null
    }

    // Indexes enum entries by resolved name in insertion order, with an initial capacity of at
    // least 16. second is a memoized nullable function created on the class's storage manager, and
    // third a lazily computed value on the same manager.
    constructor(deserialized: DeserializedClass)
    {
        this.variant = 15
        this.fourth = deserialized
        val entries = deserialized.classProto.enumEntries as Iterable<*>
        val capacity = MapSizing.capacityFor(IterableSizes.sizeOrDefault(entries, 10))
        val initialCapacity = if (capacity < 16) 16 else capacity
        val entriesByName = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (item in entries)
        {
            val entry = item as EnumEntryProto
            entriesByName.put(RuntimeSupport.nameOf(deserialized.context.nameResolver as NameResolver, entry.nameIndex), item)
        }
        first = entriesByName
        val owner = this.fourth as DeserializedClass
        this.second = (owner.context.components as DeserializationComponents).storageManager
            .createNullableMemoized(CallbackFunction(4, this, owner))
        val storageManager = ((this.fourth as DeserializedClass).context.components as DeserializationComponents).storageManager
        val computation = LazyComputation(this, 15)
        third = LazyValue(storageManager, computation)
    }

    // A null list becomes the empty FrozenArrayList; otherwise FrozenList.copyOf is applied to it.
    constructor(list: FrozenArrayList?, firstOption: OptionalValue, secondOption: OptionalValue, thirdOption: OptionalValue)
    {
        variant = 25
        val frozen: FrozenList
        if (list != null)
        {
            frozen = FrozenList.copyOf(list)
        }
        else
        {
            val emptyView = FrozenList.emptyIterator
            frozen = FrozenArrayList.EMPTY
        }
        this.first = frozen
        this.second = firstOption
        this.third = secondOption
        this.fourth = thirdOption
    }

    // id and name are required; a null for either raises the error and then throws
    // NullPointerException.
    constructor(id: String?, name: String?)
    {
        variant = 23
        second = ArrayList<Any?>()
        third = ArrayList<Any?>()
        fourth = HashSet<Any?>()
        val bundle: BaseBundle = Bundle()
        first = bundle
        if (id == null)
        {
            NullChecks.raise("id must not be null")
            throw NullPointerException()
        }
        bundle.putString("id", id)
        if (name == null)
        {
            NullChecks.raise("name must not be null")
            throw NullPointerException()
        }
        bundle.putString("name", name)
    }

    // Takes a copy of the descriptor's bundle along with its group member ids, control filters and
    // allowed packages; these replace the empty collections created just before.
    constructor(descriptor: RouteDescriptor)
    {
        variant = 23
        second = ArrayList<Any?>()
        third = ArrayList<Any?>()
        fourth = HashSet<Any?>()
        first = Bundle(descriptor.bundle)
        second = descriptor.groupMemberIds()
        third = descriptor.controlFilters()
        fourth = descriptor.allowedPackages()
    }

    // Holds the lock and the completion signal used by refreshIfPending, and the dependency list
    // that refresh checks.
    constructor(loader: DataLoader, dependencies: List<*>)
    {
        variant = 13
        this.fourth = loader
        first = RuntimeSupport.newLock()
        second = Signals.newSignal()
        third = ListUtils.copyToList(dependencies)
    }

    // Registers a routing listener for the track, delivered on a handler created here; both are
    // kept in the slots with the track and output.
    constructor(track: AudioTrack, output: AudioOutput)
    {
        variant = 8
        this.first = track
        this.second = output
        val handler: Handler = PlatformUtil.createHandler(null)
        third = handler
        val listener = RoutingListener(this)
        fourth = listener
        AudioRouting.addRoutingListener(track, listener, handler)
    }

    companion object
    {
        // Shared holder created by getInstance and guarded by the class lock there.
        @JvmField
        var instance: MultiStateHolder? = null

        @JvmField
        val DEFAULT_FACTORY = MultiLoaderFactory()

        // Returned by buildLoader when the only matching entries were already being built.
        @JvmField
        val EMPTY_LOADER = EmptyLoader(2)

        // Lazily creates one shared holder under the class lock, with four trackers built from the
        // application context, so the context passed in is not itself kept. Later calls return the
        // same holder and ignore their arguments.
        @JvmStatic
        fun getInstance(context: Context, taskExecutor: TaskExecutor): MultiStateHolder?
        {
            synchronized(MultiStateHolder::class.java) {
                if (instance == null)
                {
                    val holder = MultiStateHolder(0, false)
                    val applicationContext = context.applicationContext
                    holder.first = BatteryTracker(applicationContext, taskExecutor)
                    holder.second = BatteryLevelTracker(applicationContext, taskExecutor)
                    holder.third = NetworkTracker(applicationContext, taskExecutor)
                    holder.fourth = StorageTracker(applicationContext, taskExecutor)
                    instance = holder
                }
                return instance
            }
        }

        // Expired keys are collected first and removed afterwards, because removing while
        // iterating the entry set would throw ConcurrentModificationException. An expiry equal to
        // now counts as expired: an entry expiring at 1000 is removed when now is 1000.
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Any?>)
        {
            val expired = ArrayList<Any?>()
            for (entry in map.entries)
            {
                if ((entry.value as Long) <= now)
                {
                    expired.add(entry.key)
                }
            }
            for (i in 0 until expired.size)
            {
                map.remove(expired.get(i))
            }
        }

        // Cancels the timeout and tries to complete the future; only the call that actually
        // completes it notifies the callback. A call that does not complete it closes any response
        // it carries after detaching the response's data callback.
        @JvmStatic
        fun reportConnected(future: HttpFuture, e: Exception?, response: HttpResponse?, request: HttpRequest, callback: MultiHolder)
        {
            future.timeoutTask.cancel()
            val completed: Boolean
            if (e != null)
            {
                completed = future.complete(e, null, null)
            }
            else
            {
                completed = future.complete(null, response, null)
            }
            if (completed)
            {
                // Content length stays -1 when the header is missing or is not a number. The
                // served-from value is 2 for a "cache" header, 3 for "conditional-cache", and 4
                // for any other value or when there is no response.
                var contentLength = -1L
                var servedFrom = 4
                val meta: ResponseMeta?
                val originalRequest: HttpRequest?
                if (response != null)
                {
                    originalRequest = response.request
                    val sharedMeta = ResponseMeta.SHARED
                    val headers = response.headers
                    meta = ResponseMeta(9)
                    val lengthHeader = headers.headerValue("Content-Length")
                    if (lengthHeader != null)
                    {
                        try
                        {
                            contentLength = java.lang.Long.parseLong(lengthHeader)
                        }
                        catch (ignored: NumberFormatException)
                        {
                        }
                    }
                    val servedFromHeader = response.headers.headerValue("X-Served-From")
                    if (TextUtils.equals(servedFromHeader, "cache"))
                    {
                        servedFrom = 2
                    }
                    else if (TextUtils.equals(servedFromHeader, "conditional-cache"))
                    {
                        servedFrom = 3
                    }
                }
                else
                {
                    servedFrom = 4
                    meta = null
                    originalRequest = null
                }
                (callback.payload as RequestCallback).onCompleted(
                    e,
                    ResponseResult(response, contentLength, servedFrom, meta, originalRequest)
                )
                return
            }
            if (response != null)
            {
                response.dataCallback = NullDataCallback()
                response.close()
            }
        }

        // Fills the proxy host and port from the default ProxySelector only when no proxy host is
        // set. Only the first proxy is considered, and only if it is an HTTP proxy with a socket
        // address. Any exception from building the URI or selecting leaves the request without a
        // proxy.
        @JvmStatic
        fun applyProxy(request: HttpRequest)
        {
            if (request.proxyHost == null)
            {
                val proxies: List<Proxy>
                try
                {
                    proxies = ProxySelector.getDefault().select(URI.create(request.uri.toString()))
                }
                catch (e: Exception)
                {
                    return
                }
                if (!proxies.isEmpty())
                {
                    val proxy = proxies.get(0)
                    if (proxy.type() == Proxy.Type.HTTP && proxy.address() is InetSocketAddress)
                    {
                        val address = proxy.address() as InetSocketAddress
                        val hostString = address.hostString
                        val port = address.port
                        request.proxyHost = hostString
                        request.proxyPort = port
                    }
                }
            }
        }

        // Forwards to reportConnected with the same arguments.
        @JvmStatic
        fun notifyConnected(future: HttpFuture, e: Exception?, response: HttpResponse?, request: HttpRequest, callback: MultiHolder)
        {
            reportConnected(future, e, response, request, callback)
        }
    }
}
