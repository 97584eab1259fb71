/*
 * Network and sync helpers. fetchJson sends an HTTPS GET whose extra parameters travel as request
 * headers, joins the response lines, parses them as a JSONObject and gives it to onSuccess; any
 * failure reaches onError as text. The Debug extensions share one shape: build a task from the
 * inputs (all but registerDeviceSafely first look up the signed-in user's id through AuthRegistry)
 * and run it with FetchRunner.run. They then post a SuccessContinuation to
 * MainThreadDispatcher.dispatcher, or, if anything threw, a SupabaseSyncContinuation that carries
 * the throwable.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

internal suspend fun UrlProvider.fetchJson(
    parameters: Map<String, String>,
    onSuccess: (JSONObject) -> Unit,
    onError: (String) -> Unit
) {
    try {
        // The cast throws ClassCastException for a non-HTTPS url, and the catch below passes that
        // to onError. setRequestProperty replaces earlier values, so a parameter keyed "Accept"
        // overrides the JSON header.
        val connection = (url.openConnection() as HttpsURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            parameters.forEach { (key, value) ->
                setRequestProperty(key, value)
            }
        }

        // Reading responseCode performs the request. Only exactly 200 counts as success, so a 201
        // or 204 goes to onError as "Bad response code: 204".
        val statusCode = connection.responseCode
        if (statusCode != 200) {
            onError("Bad response code: $statusCode")
            return
        }

        val stream = connection.inputStream
        val reader = BufferedReader(InputStreamReader(stream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        reader.close()
        stream.close()

        // Throws JSONException when the body is not a JSON object, for example a top-level array.
        // The catch turns that into onError.
        val json = JSONObject(stringBuilder.toString())
        onSuccess(json)
    } catch (e: Exception) {
        // The message can be null, and then toString gives at least the exception class name.
        onError(e.message ?: e.toString())
    }
}


internal suspend fun Debug.fetchProfileItems(
    first: String,
    second: String,
    onSuccess: Policy
) {
    try {
        // A missing user makes error throw IllegalStateException, and a failed AuthClient cast
        // throws ClassCastException. Both land in the catch and take the failure path.
        val currentUser =
            (AuthRegistry.getAuth(this) as AuthClient).currentUser()?.id
                ?: error("No current user")

        val fetch = ProfileItemsFetch(this, currentUser, first, second, null, 0)

        FetchRunner.run(fetch)
        // The success continuation is posted only after FetchRunner.run returns without throwing.
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(onSuccess, null, 2))

    } catch (t: Throwable) {
        // Any Throwable from the lookup, the fetch or the success post ends here, and onSuccess
        // receives the failure through this continuation.
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SupabaseSyncContinuation(onSuccess, t, null, 4))
    }
}



internal suspend fun Debug.fetchProfileItemsByHandler(
    first: String,
    second: String,
    handler: ItemHandler
) {
    try {
        val currentUser =
            (AuthRegistry.getAuth(this) as AuthClient).currentUser()?.id
                ?: error("No current user")

        val params = ProfileRequest(currentUser, first, second)

        val task = ProfileSyncTask(this, params, null, 2)
        FetchRunner.run(task)
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(handler, null, 5))

    } catch (t: Throwable) {
        CoroutineLauncher.runOn(
            MainThreadDispatcher.dispatcher,
            SupabaseSyncContinuation(handler, t, null, 16)
        )
    }
}


// --- registerDeviceSafely ---
internal suspend fun Debug.registerDeviceSafely(
    first: String,
    second: String,
    callback: Logger
) {
    try {
        // Unlike the other helpers, this one needs no current user and passes both strings
        // straight to registerDevice.
        AppSessionHandler.TAG_16
            .registerDevice(this, first, second)
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(callback, null, 6))
    } catch (t: Throwable) {
        CoroutineLauncher.runOn(
            MainThreadDispatcher.dispatcher,
            SupabaseSyncContinuation(callback, t, null, 17)
        )
    }
}

// --- fetchHolderItems ---
internal suspend fun Debug.fetchHolderItems(
    first: String,
    second: String,
    callback: ObjectHolder
) {
    try {
        val currentUser =
            (AuthRegistry.getAuth(this) as AuthClient)
                .currentUser()?.id
                ?: error("No current user")

        // Same task type as in fetchProfileItems, differing only in the last constructor argument.
        val fetch = ProfileItemsFetch(this, currentUser, first, second, null, 1)

        FetchRunner.run(fetch)
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(callback, null, 9))

    } catch (t: Throwable) {
        CoroutineLauncher.runOn(
            MainThreadDispatcher.dispatcher,
            SupabaseSyncContinuation(callback, t, null, 20)
        )
    }
}

// --- fetchConfigValue ---
internal suspend fun Debug.fetchConfigValue(
    first: String,
    second: String,
    callback: StreamCallback2
) {
    try {
        val currentUser =
            (AuthRegistry.getAuth(this) as AuthClient)
                .currentUser()?.id
                ?: error("No current user")

        // first must decode through ConfigStore.Default as ConfigKeys and must also be a
        // ConfigValue. A decode error or a failed cast goes to the catch. second is passed on
        // unchanged.
        val config = ConfigStore.Default.decode(ConfigKeys.serializer, first) as ConfigValue

        val task = SyncConfig(this, currentUser, config, second, null)

        FetchRunner.run(task)
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(callback, null, 11))

    } catch (t: Throwable) {
        CoroutineLauncher.runOn(
            MainThreadDispatcher.dispatcher,
            SupabaseSyncContinuation(callback, t, null, 22)
        )
    }
}

// --- fetchRetryTask ---
internal suspend fun Debug.fetchRetryTask(
    first: String,
    second: String,
    callback: RetryPolicy
) {
    try {
        val currentUser =
            (AuthRegistry.getAuth(this) as AuthClient)
                .currentUser()?.id
                ?: error("No current user")

        // Packs the user id and both strings into a RequestBody, which ProfileSyncTask takes here
        // as fetchProfileItemsByHandler passes it a ProfileRequest.
        val request = RequestBody(currentUser, first, second)

        val task = ProfileSyncTask(this, request, null, 3)
        FetchRunner.run(task)
        CoroutineLauncher.runOn(MainThreadDispatcher.dispatcher, SuccessContinuation(callback, null, 12))

    } catch (t: Throwable) {
        CoroutineLauncher.runOn(
            MainThreadDispatcher.dispatcher,
            SupabaseSyncContinuation(callback, t, null, 23)
        )
    }
}
