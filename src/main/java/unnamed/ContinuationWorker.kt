/*
 * Runs one of many suspend bodies, chosen by caseId, as a resumable state machine. create copies
 * the captured arg and data into a fresh instance bound to a completion, invoke builds that
 * instance and starts invokeSuspend, and invokeSuspend dispatches on caseId. Each body stores its
 * next resume point in state before a suspending call and returns COROUTINE_SUSPENDED if that call
 * suspends; the completion later re-enters with the call's outcome. The bodies cover token
 * storage, flow and channel forwarding, preferences edits, settings parsing, session start-up,
 * request execution, byte copying, and per-user fetches whose results or errors go to the main
 * dispatcher. state and arg are the only mutable fields, and some cases reuse arg to keep a value
 * across a suspension.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.cyvavex.player.FragmentRef
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend block shared by many call sites: [caseId] picks the body, [arg] and [data] hold the
 * values it captured, and [state] records where a suspended body resumes.
 */
class ContinuationWorker(
    @JvmField var arg: Any?,
    @JvmField val data: Any?,
    continuation: Continuation?,
    @JvmField val caseId: Int,
) : CoroutineBase(2, continuation), BooleanSuspendFunction {

    /**
     * Resume point of the running body. It is 0 before the first suspending call and is set to 1,
     * 2 or 3 just before each later call. Entering a body with a value it never sets is reported
     * through Checks.fail with RESUME_ERROR.
     */
    @JvmField
    var state: Int = 0

    /**
     * Leaves arg null. create uses it for case 16 and for the cases that take arg from the call's
     * value rather than from the captured one.
     */
    constructor(data: Any?, continuation: Continuation?, caseId: Int) : this(null, data, continuation, caseId)

    /**
     * Builds a fresh instance for every start, so state from one run is never reused by the next.
     * The first group copies the captured arg. Case 16 keeps only data. The third group stores the
     * call's value as arg. Any other caseId is remapped to 25, which invokeSuspend handles in its
     * final else branch.
     */
    override fun create(value: Any?, completion: Continuation): Continuation =
        when (caseId) {
            0, 5, 7, 8, 9, 10, 15, 17, 18, 19, 20, 21, 22, 23, 24 ->
                ContinuationWorker(arg, data, completion, caseId)
            16 -> ContinuationWorker(data, completion, 16)
            // For these cases the value passed to invoke is the body's input, for example the
            // producer channel in case 1 or the collector in case 2.
            1, 2, 3, 4, 6, 11, 12, 13, 14 ->
                ContinuationWorker(data, completion, caseId).also { it.arg = value }
            else -> ContinuationWorker(data, completion, 25).also { it.arg = value }
        }

    /**
     * Starts a body by creating a new instance with p1 as value and p2 as completion, then running
     * it from state 0 with a unit result. It returns either the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as ContinuationWorker).invokeSuspend(UnitResult.instance)

    /**
     * Most branches share one pattern. On state 0 the body checks result for a failure, reads its
     * inputs from arg and data, sets state, and makes one suspending call. If that call returns
     * the suspension marker, the marker is returned as is. On the resumed state the body rethrows
     * a failed outcome through throwOnFailure and otherwise finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitResult.instance
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (caseId) {
            // Case 0 writes the string in data into the token store of the client that belongs to
            // the AuthSession in arg. It runs an UpdateWorker on the refresher's own context.
            0 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val tokenStore = SupabaseClient.get((arg as AuthSession).client).tokenStore
                    val value = data as String
                    // state is set before the call, so a later resume reaches the branch that only
                    // checks the outcome.
                    state = 1
                    val refresher = tokenStore.refresher as SessionRefresher
                    val key = tokenStore.key as String
                    if (Coroutines.withContext(
                            refresher.context,
                            UpdateWorker(refresher, key, value, null, 5),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    // The call finished without suspending, so the body ends with unit here
                    // instead of waiting to be resumed.
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    // A state other than 0 or 1 means the body was resumed without ever being
                    // started. It is reported and null is returned.
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 1 fills a producer channel from a FlowSource. When kind is 0, the body is a
            // ScopeBlock invoked with the channel. Otherwise the body is a flow collected through
            // a ChannelCollector that wraps the channel.
            1 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val channel = arg as ProducerChannel
                    val source = data as FlowSource
                    state = 1
                    val outcome = when (source.kind) {
                        0 -> (source.body as ScopeBlock).invoke(channel, this)
                        else -> (source.body as EmitterFlow).collect(ChannelCollector(channel), this)
                    }
                    if (outcome === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 2 collects the source's flow directly into the collector held in arg and ends
            // with unit once collection returns.
            2 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val collector = arg as ValueCollector
                    val source = data as FlowSource
                    state = 1
                    if ((source.body as EmitterFlow).collect(collector, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 3 sends unit to the target and wraps the outcome in a SendOutcome. A failed
            // send is therefore returned as a value instead of being thrown.
            3 -> {
                // target is read only on the first pass. On resume, state is 1 and the send branch
                // is skipped.
                var target: SendTarget? = null
                if (state == 0) {
                    Results.throwOnFailure(result)
                    target = data as SendTarget
                } else if (state != 1) {
                    Checks.fail(RESUME_ERROR)
                    return null
                }
                val outcome: Any? = try {
                    if (state == 0) {
                        state = 1
                        if (target!!.send(this, unit) === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                    }
                    unit
                } catch (e: Throwable) {
                    // Catches a throwable from the send itself and also one rethrown by
                    // throwOnFailure when the body is resumed with a failure.
                    ResultFailure(e)
                }
                var value: Any? = unit
                if (outcome is ResultFailure) {
                    // Example: a send that fails with exception E gives ResultFailure(E), and the
                    // body returns SendOutcome(SendFailure(E)). A successful send returns
                    // SendOutcome(unit).
                    value = SendFailure(ResultErrors.exceptionOf(outcome))
                }
                SendOutcome(value)
            }
            // Case 4 runs the task list in data within the scope held in arg through
            // BatchRunner.runAll and ends with unit.
            4 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val scope = arg as WorkScope
                    val tasks = data as List<*>
                    state = 1
                    if (BatchRunner.runAll(tasks, scope, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 5 calls the function with the holder's value and returns that call's result as
            // its own. A suspension marker from the call therefore passes straight out without a
            // separate check.
            5 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val function = arg as BooleanSuspendFunction
                    val value = (data as ValueHolder).value
                    state = 1
                    function.invoke(value, this)
                }
                1 -> {
                    Results.throwOnFailure(result)
                    // On resume, the value delivered for the function call becomes the body's
                    // result.
                    result
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 6 pumps the StreamPump in data into the target held in arg and ends with unit.
            6 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val target = arg as PumpTarget
                    val pump = data as StreamPump
                    state = 1
                    if (StreamPump.pump(pump, target, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 7 decides whether to add a lifecycle listener. It first looks up the registered
            // subscribers, stops if none has data collection enabled, then updates the settings
            // and checks whether sessions are enabled.
            7 -> {
                val component = arg as SessionsComponent
                val settings = component.settings
                when (state) {
                    // States 0 and 1 share the code after the subscriber lookup, so a resumed
                    // lookup reaches the same check as one that returned at once.
                    0, 1 -> {
                        val registered: Any?
                        if (state == 0) {
                            Results.throwOnFailure(result)
                            val registry = SubscriberRegistry.instance
                            state = 1
                            registered = registry.subscribers(this)
                            if (registered === suspended) return suspended
                        } else {
                            Results.throwOnFailure(result)
                            registered = result
                        }
                        // none is true for an empty map, so having no subscribers at all also
                        // skips the listener.
                        if ((registered as Map<*, *>).values.none {
                                (it as SubscriberEntry).subscriber.isDataCollectionEnabled()
                            }
                        ) {
                            LogResults.consume(
                                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            )
                            return unit
                        }
                        // state 2 makes the settings update the pending call. On resume only its
                        // outcome is checked, and then the settings are read.
                        state = 2
                        if (settings.update(this) === suspended) return suspended
                    }
                    2 -> Results.throwOnFailure(result)
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                // Local settings take precedence over remote ones, and sessions count as enabled
                // when neither gives a value. Example: local null and remote false gives false, so
                // no listener is added.
                val enabled = settings.localSettings.sessionsEnabled()
                    ?: settings.remoteSettings.sessionsEnabled()
                    ?: true
                if (!enabled) {
                    LogResults.consume(
                        Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                    )
                } else {
                    val app = component.app
                    val listener = AppListener(12)
                    // ensureActive is called on the app before the listener is added to its
                    // listener list.
                    app.ensureActive()
                    app.listeners.add(listener)
                }
                unit
            }
            // Case 8 executes the request on the client held in arg and returns whatever execute
            // returns, including a value delivered on resume.
            8 -> {
                val client = arg as HttpClientHandle
                when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val job = client.context().get(JobKeys.JOB) as JobHandle?
                        if (job == null || !job.isActive) {
                            // A missing or inactive job stops the request from being sent. The
                            // ClosedClientException leaves the body instead of a result.
                            throw ClosedClientException("Client already closed", 0)
                        }
                        val request = data as RequestData
                        state = 1
                        client.execute(request, this)
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        null
                    }
                }
            }
            // Case 9 runs one edit of the preferences store. It rejects an edit started while the
            // editing flag is true, runs the transform on a copy through store.run, and returns
            // the resulting PreferenceMap.
            9 -> {
                val preferences = arg as PreferencesStore
                // Marks this thread as inside an edit so nested edit() calls are rejected.
                val editing = preferences.editing
                if (state == 0) {
                    Results.throwOnFailure(result)
                    // Comparing with true also treats a null flag as not editing.
                    if (editing.get() == true) {
                        Checks.fail(
                            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                        )
                        return null
                    }
                    editing.set(true)
                } else if (state != 1) {
                    Checks.fail(RESUME_ERROR)
                    return null
                }
                try {
                    val updated: Any?
                    if (state == 0) {
                        val store = preferences.store
                        val transform = data as PrefsTransform
                        // The transform is wrapped so that a case 13 worker can apply it to a
                        // mutable copy of the current preferences inside the store's run.
                        val edit = SupabaseSyncContinuation(transform, null, 1)
                        state = 1
                        updated = store.run(ContinuationWorker(edit, null, 13), this)
                        if (updated === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        updated = result
                    }
                    val prefs = updated as PreferenceMap
                    // The flag is cleared once the result is in hand. The catch below clears it
                    // when the run or the cast fails, so a failed edit does not make later edits
                    // look nested.
                    editing.set(false)
                    prefs
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
            }
            // Case 10 loads the uri in data through the loader of the owner held in arg and ends
            // with unit.
            10 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val loader = (arg as UriLoaderOwner).loader
                    val uri = data as Uri
                    state = 1
                    if (loader.load(uri, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 11 runs the block's action with the wrapper's channel and ends with unit.
            11 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val wrapper = arg as ProducerWrapper
                    val block = data as ChannelBlock
                    val channel = wrapper.channel
                    // arg is cleared before the call, so this instance no longer references the
                    // wrapper while the action runs.
                    arg = null
                    state = 1
                    if (block.action.invoke(channel, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 12 applies the transform in data to arg. It then marks the resulting preference
            // map by setting its frozen flag, on both the immediate and the resumed path, before
            // returning it.
            12 -> {
                val updated: Any?
                when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val transform = data as BooleanSuspendFunction
                        state = 1
                        updated = transform.invoke(arg, this)
                        if (updated === suspended) return suspended
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        updated = result
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                val prefs = updated as PreferenceMap
                (prefs.frozen.flag as AtomicBoolean).set(true)
                prefs
            }
            // Case 13 builds a mutable copy of the current preferences, lets the transform change
            // it, and returns the copy.
            13 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    // The copy gets its own LinkedHashMap, so changes made by the transform do not
                    // write into the map held by the original PreferenceMap.
                    val copy = PreferenceMap(LinkedHashMap((arg as PreferenceMap).asMap()), false)
                    val transform = data as SupabaseSyncContinuation
                    // arg is overwritten with the copy so that the resumed branch in state 1 can
                    // return it.
                    arg = copy
                    state = 1
                    // The transform's result is ignored, except that a suspension is passed on,
                    // so the copy is returned only once the transform has finished.
                    if (transform.invoke(copy, this) === suspended) return suspended
                    copy
                }
                1 -> {
                    val copy = arg as PreferenceMap
                    Results.throwOnFailure(result)
                    copy
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            // Case 14 reads the app_quality object from the JSON in arg, builds SessionConfigs
            // from it with the current timestamp, and saves them through the fetcher's config
            // store.
            14 -> {
                val fetcher = data as SettingsFetcher
                when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val json = arg as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        // All four values start as null. A missing app_quality object or a missing
                        // key leaves the matching value null.
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeout: Int? = null
                        var cacheDuration: Int? = null
                        if (json.has("app_quality")) {
                            val quality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (quality.has("sessions_enabled")) {
                                    quality.get("sessions_enabled") as Boolean
                                } else {
                                    null
                                }
                                samplingRate = if (quality.has("sampling_rate")) {
                                    quality.get("sampling_rate") as Double
                                } else {
                                    null
                                }
                                sessionTimeout = if (quality.has("session_timeout_seconds")) {
                                    quality.get("session_timeout_seconds") as Int
                                } else {
                                    null
                                }
                                if (quality.has("cache_duration")) {
                                    cacheDuration = quality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                LogResults.consume(
                                    Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                                )
                            }
                        }
                        val configStore = fetcher.configStore
                        // When cache_duration is absent or was not reached, the fetcher's default
                        // duration is saved instead.
                        val cacheSeconds = cacheDuration ?: SettingsFetcher.defaultCacheDuration
                        val timestamp = TimeSource.current().timestamp
                        val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, cacheSeconds, timestamp)
                        state = 1
                        if (configStore.save(configs, this) === suspended) return suspended
                        unit
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        null
                    }
                }
            }
            // Case 15 updates the session through the manager's runner. If that update throws an
            // Exception, the body logs the message. Then, when the manager says the session should
            // refresh, it generates new details, starts saving them, and dispatches the new
            // session id in FALLBACK mode.
            15 -> {
                val session = data as SessionData
                val manager = arg as SessionManager
                // error is assigned only when the update, or its resumed outcome, throws an
                // Exception. Every successful path returns unit from inside this when.
                val error: Exception = when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        try {
                            val runner = manager.runner
                            val task = SessionUpdateTask(manager, null, 1)
                            state = 1
                            if (runner.run(task, this) === suspended) return suspended
                            return unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // On resume, a failed update is rethrown here by throwOnFailure and caught as
                    // the error that triggers the fallback.
                    1 -> try {
                        Results.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                    2 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                // The fallback stops here when the manager reports that the session does not need
                // refreshing.
                if (!manager.shouldRefresh(session)) return unit
                val details = manager.generator.generate(session.details)
                manager.currentSession = SessionData.copy(session, details, null, null, 4)
                val persistence = manager.persistence
                // The save is launched on its own scope built from the persistence context and is
                // not awaited, so the dispatch below does not wait for it.
                Coroutines.launch(Scopes.create(persistence.context), null, SaveSessionTask(persistence, details, null), 3)
                val sessionId = details.sessionId
                // On resume, state 2 only checks the dispatch outcome and does not repeat the
                // fallback.
                state = 2
                if (SessionManager.dispatchSession(manager, sessionId, SessionUpdateMode.FALLBACK, this) !== suspended) {
                    unit
                } else {
                    suspended
                }
            }
            // Case 16 receives messages from a channel and hands each one to an action until the
            // shared pending counter reaches zero. state 1 means a receive is pending, with the
            // action kept in arg. state 2 means the action is running.
            16 -> {
                val drain = data as ChannelDrain
                when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // The drain starts only with a positive pending count. Zero or less fails
                        // the check.
                        if (((drain.pending as CounterBox).count as AtomicInteger).get() <= 0) {
                            Checks.fail("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        val action = arg as ContinuationWorker
                        Results.throwOnFailure(result)
                        arg = null
                        state = 2
                        // A resumed receive delivers the message as result, and the message is
                        // handed to the action saved in arg.
                        if (action.invoke(result, this) === suspended) return suspended
                        // Each handled message lowers the count by one. Example: with a count of
                        // 2, the first message leaves 1 and the loop continues, and the second
                        // leaves 0 and the body returns unit.
                        if (((drain.pending as CounterBox).count as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    2 -> {
                        Results.throwOnFailure(result)
                        if (((drain.pending as CounterBox).count as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                // Hands each received message to the action until the pending count runs out.
                while (true) {
                    // ensureActive is called on the scope's context before each receive.
                    ContextChecks.ensureActive((drain.scope as Scope).context())
                    val action = drain.action as ContinuationWorker
                    val channel = drain.channel as MessageChannel
                    // arg keeps the action across the receive so that the state 1 branch can find
                    // it again.
                    arg = action
                    state = 1
                    val message = MessageChannel.receive(channel, this)
                    if (message === suspended) break
                    arg = null
                    state = 2
                    if (action.invoke(message, this) === suspended) break
                    if (((drain.pending as CounterBox).count as AtomicInteger).decrementAndGet() == 0) return unit
                }
                // The loop breaks only when a call suspends, so leaving it always returns
                // COROUTINE_SUSPENDED.
                suspended
            }
            // Case 17 copies the writer's byte source into the output target through a
            // TargetStream, a BufferedOutput and a WriteChannelAdapter, and ends with unit once
            // the copy returns a number.
            17 -> {
                if (state == 0) {
                    Results.throwOnFailure(result)
                } else if (state != 1) {
                    Checks.fail(RESUME_ERROR)
                    return null
                }
                try {
                    val copied: Any?
                    if (state == 0) {
                        val source = (arg as BodyWriter).source.invoke() as ByteSource
                        val target = data as OutputTarget
                        val stream = TargetStream(target)
                        val buffered = BufferedOutput(stream)
                        val adapter = WriteChannelAdapter(buffered)
                        state = 1
                        copied = StreamCopier.copy(source, adapter, this)
                        if (copied === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        copied = result
                    }
                    (copied as Number).toLong()
                    unit
                } catch (e: IOException) {
                    throw e
                } catch (e: Throwable) {
                    throw StreamWriteException(e)
                }
            }
            // Cases 18 to 21 and both helper methods share one shape. State 0 starts a fetch for
            // the current user, state 2 runs a success task on the main dispatcher, and a
            // throwable from either step leads to state 3, which hands the error to a task on the
            // main dispatcher.
            18 -> {
                val controller = data as ChannelListController
                val client = arg as Debug
                when (state) {
                    0 -> Results.throwOnFailure(result)
                    // States 1 and 2 skip the check here because it runs inside the try below, so
                    // a failure from those calls is caught and reported through the error task.
                    1, 2 -> {}
                    3 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                val error: Throwable = try {
                    val fetched: Any?
                    if (state == 0) {
                        // Without a signed-in user, an IllegalStateException is thrown, and the
                        // catch turns it into the error passed to the error task.
                        val userId = SupabaseClient.get(client).currentUser()?.id
                            ?: throw IllegalStateException("No current user")
                        state = 1
                        fetched = RequestRunner.execute(UserRequest(client, userId, null, 0), this)
                        if (fetched === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        // Reaching state 2 on resume means the main-dispatcher update has
                        // finished, so nothing is left to do.
                        if (state == 2) return unit
                        fetched = result
                    }
                    val tvChannels = ArrayList<Any?>()
                    val radioChannels = ArrayList<Any?>()
                    // Entries are split by type: TV and RADIO each go to their own list, and any
                    // other type is dropped. Example: types TV, RADIO and NEWS give one entry in
                    // each list.
                    for (entry in fetched as List<*>) {
                        val type = (entry as ChannelEntry).type
                        if (type == "TV") {
                            tvChannels.add(entry)
                            continue
                        }
                        if (type == "RADIO") {
                            radioChannels.add(entry)
                        }
                    }
                    val main = MainDispatchers.dispatcher
                    val task = UpdateWorker(controller, tvChannels, radioChannels, null, 3)
                    state = 2
                    if (Coroutines.withContext(main, task, this) === suspended) return suspended
                    return unit
                } catch (e: Throwable) {
                    e
                }
                // state 3 makes the error task the last pending call. A failure of that task is
                // not caught again; on resume it is rethrown.
                state = 3
                if (Coroutines.withContext(
                        MainDispatchers.dispatcher,
                        SupabaseSyncContinuation(controller, error, null, 5),
                        this,
                    ) !== suspended
                ) {
                    unit
                } else {
                    suspended
                }
            }
            // Case 19 fetches a list for the current user and passes the whole list to the
            // controller on the main dispatcher, or passes the error from the fetch or that step.
            19 -> {
                val controller = data as ChannelListController
                val client = arg as Debug
                when (state) {
                    0 -> Results.throwOnFailure(result)
                    1, 2 -> {}
                    3 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                val error: Throwable = try {
                    val fetched: Any?
                    if (state == 0) {
                        val userId = SupabaseClient.get(client).currentUser()?.id
                            ?: throw IllegalStateException("No current user")
                        state = 1
                        fetched = RequestRunner.execute(UserRequest(client, userId, null, 2), this)
                        if (fetched === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        if (state == 2) return unit
                        fetched = result
                    }
                    val entries = fetched as List<*>
                    state = 2
                    if (Coroutines.withContext(
                            MainDispatchers.dispatcher,
                            SupabaseSyncContinuation(controller, entries, null, 7),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return unit
                } catch (e: Throwable) {
                    e
                }
                state = 3
                if (Coroutines.withContext(
                        MainDispatchers.dispatcher,
                        SupabaseSyncContinuation(controller, error, null, 8),
                        this,
                    ) !== suspended
                ) {
                    unit
                } else {
                    suspended
                }
            }
            // Case 20 uses only the first fetched UserSetting. It passes that setting's value and
            // enabled flag to the controller on the main dispatcher.
            20 -> {
                val controller = data as SettingsController
                val client = arg as Debug
                when (state) {
                    0 -> Results.throwOnFailure(result)
                    1, 2 -> {}
                    3 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                val error: Throwable = try {
                    val fetched: Any?
                    if (state == 0) {
                        val userId = SupabaseClient.get(client).currentUser()?.id
                            ?: throw IllegalStateException("No current user")
                        state = 1
                        fetched = RequestRunner.execute(UserRequest(client, userId, null, 4), this)
                        if (fetched === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        if (state == 2) return unit
                        fetched = result
                    }
                    val setting = ListUtils.firstOrNull(fetched as List<*>) as UserSetting?
                    val value = setting?.value
                    // An empty list or a missing flag gives enabled false. Example: no setting at
                    // all gives a null value with enabled false.
                    val enabled = setting?.enabled ?: false
                    state = 2
                    if (Coroutines.withContext(
                            MainDispatchers.dispatcher,
                            SettingUpdateTask(controller, value, enabled, null),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return unit
                } catch (e: Throwable) {
                    e
                }
                state = 3
                if (Coroutines.withContext(
                        MainDispatchers.dispatcher,
                        SupabaseSyncContinuation(controller, error, null, 10),
                        this,
                    ) !== suspended
                ) {
                    unit
                } else {
                    suspended
                }
            }
            // Case 21 fetches the user's profile, which may be null, and passes it together with
            // its stamp converted to a string to the refresher on the main dispatcher.
            21 -> {
                val refresher = data as SessionRefresher
                val client = arg as Debug
                when (state) {
                    0 -> Results.throwOnFailure(result)
                    1, 2 -> {}
                    3 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail(RESUME_ERROR)
                        return null
                    }
                }
                val error: Throwable = try {
                    val fetched: Any?
                    if (state == 0) {
                        val userId = SupabaseClient.get(client).currentUser()?.id
                            ?: throw IllegalStateException("No current user")
                        state = 1
                        fetched = RequestRunner.execute(UserRequest(client, userId, null, 5), this)
                        if (fetched === suspended) return suspended
                    } else {
                        Results.throwOnFailure(result)
                        if (state == 2) return unit
                        fetched = result
                    }
                    // A null profile or a null stamp gives a null string instead of failing.
                    val profile = fetched as UserProfile?
                    val stamp = profile?.stamp?.toString()
                    state = 2
                    if (Coroutines.withContext(
                            MainDispatchers.dispatcher,
                            UpdateWorker(refresher, stamp, profile, null, 4),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return unit
                } catch (e: Throwable) {
                    e
                }
                state = 3
                if (Coroutines.withContext(
                        MainDispatchers.dispatcher,
                        SupabaseSyncContinuation(refresher, error, null, 11),
                        this,
                    ) !== suspended
                ) {
                    unit
                } else {
                    suspended
                }
            }
            // Cases 22 and 23 run in separate methods but use the same state field and numbering
            // as the branches here.
            22 -> runInitialSession(result)
            23 -> runLifecycleListener(result)
            // Case 24 passes the request in data to the handler of the owner held in arg and
            // returns whatever the handler returns, including a value delivered on resume.
            24 -> when (state) {
                0 -> {
                    Results.throwOnFailure(result)
                    val handler = (arg as RequestOwner).handler
                    val request = data as HandleRequest
                    state = 1
                    handler.handle(request, this)
                }
                1 -> {
                    Results.throwOnFailure(result)
                    result
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
            else -> when (state) {
                // This branch serves every other caseId, including 25 as set by create. It emits
                // arg, which is the value passed to invoke, to the collector held in data.
                0 -> {
                    Results.throwOnFailure(result)
                    val value = arg
                    val collector = data as ValueCollector
                    state = 1
                    if (collector.emit(value, this) === suspended) return suspended
                    unit
                }
                1 -> {
                    Results.throwOnFailure(result)
                    unit
                }
                else -> {
                    Checks.fail(RESUME_ERROR)
                    null
                }
            }
        }
    }

    /**
     * Fetches a SyncResult for the current user and hands it with the SessionRefresher to a task
     * on the main dispatcher. Any throwable from the fetch or from that task is handed instead to
     * an error task. States 1 and 2 resume those two calls, and state 3 resumes the error task.
     */
    private fun runInitialSession(result: Any?): Any? {
        val attempts = data as SessionRefresher
        val owner = arg as Debug
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (state) {
            0 -> Results.throwOnFailure(result)
            1, 2 -> {}
            3 -> {
                Results.throwOnFailure(result)
                return UnitResult.instance
            }
            else -> {
                Checks.fail(RESUME_ERROR)
                return null
            }
        }
        val error: Throwable = try {
            val fetched: Any?
            if (state == 0) {
                val userId = SupabaseClient.get(owner).currentUser()?.id
                    ?: throw IllegalStateException("No current user")
                state = 1
                fetched = RequestRunner.execute(UserRequest(owner, userId, null, 6), this)
                if (fetched === suspended) return suspended
            } else {
                Results.throwOnFailure(result)
                // A resume in state 2 means the main-dispatcher task finished without throwing.
                if (state == 2) return UnitResult.instance
                fetched = result
            }
            val payload = fetched as SyncResult
            state = 2
            if (Coroutines.withContext(
                    MainDispatchers.dispatcher,
                    SupabaseSyncContinuation(attempts, payload, null, 12),
                    this,
                ) === suspended
            ) {
                return suspended
            }
            return UnitResult.instance
        } catch (throwable: Throwable) {
            throwable
        }
        // A failure of the error task itself is not caught here; its resume in state 3 rethrows
        // it.
        state = 3
        if (Coroutines.withContext(
                MainDispatchers.dispatcher,
                SupabaseSyncContinuation(attempts, error, null, 13),
                this,
            ) === suspended
        ) {
            return suspended
        }
        return UnitResult.instance
    }

    /**
     * Syncs the account for the client held in arg, then runs a PlayerUpdateTask for the fragment
     * holder on the main dispatcher. A throwable from either step is passed with the holder to an
     * error task on the main dispatcher.
     */
    private fun runLifecycleListener(result: Any?): Any? {
        val holder = data as FragmentRef
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (state) {
            0 -> Results.throwOnFailure(result)
            1, 2 -> {}
            3 -> {
                Results.throwOnFailure(result)
                return UnitResult.instance
            }
            else -> {
                Checks.fail(RESUME_ERROR)
                return null
            }
        }
        val error: Throwable = try {
            if (state == 0) {
                val sync = AccountSync.instance
                val client = arg as Debug
                state = 1
                // Unlike the fetch bodies, the sync result is not used; only its completion or
                // failure matters before moving to state 2.
                if (sync.sync(client, this) === suspended) return suspended
            } else {
                Results.throwOnFailure(result)
                if (state == 2) return UnitResult.instance
            }
            state = 2
            if (Coroutines.withContext(
                    MainDispatchers.dispatcher,
                    PlayerUpdateTask(holder, null, 7),
                    this,
                ) === suspended
            ) {
                return suspended
            }
            return UnitResult.instance
        } catch (ex: Throwable) {
            ex
        }
        state = 3
        if (Coroutines.withContext(
                MainDispatchers.dispatcher,
                SupabaseSyncContinuation(holder, error, null, 18),
                this,
            ) === suspended
        ) {
            return suspended
        }
        return UnitResult.instance
    }

    private companion object {
        /**
         * Message reported when a body is entered with a state it never sets, which happens only
         * if it is resumed before being started.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
