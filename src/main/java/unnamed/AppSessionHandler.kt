/*
 * Bundles many small callback roles into one open class whose instances differ only by an integer
 * tag, and only installHook reads that tag. The roles are: Play Billing purchase results written
 * to AppPreferences ad flags, auth flows on an ApiClient (sign-in with device registration,
 * sign-out with storage wipe, recovery deep-link import, password recovery), metadata MIME checks
 * and parser creation, HTTP client plugin and hook installation, and constant value and
 * nullability helpers. State outside the instance lives in AppPreferences under "KEY_REMOVE_ADS",
 * "KEY_SETTINGS_SHOW_ADS", "KEY_SETTINGS_GESTURES_PLAYER" and "device_id". The companion keeps
 * prebuilt instances per tag, plus static helpers that call each other: toValue and
 * buildArrayValue.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.webkit.WebView
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import com.cyvavex.player.StartupTask
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The tag is the only per-instance state and is fixed at construction; it changes behaviour only
 * in installHook, so for every other method any instance acts the same.
 */
open class AppSessionHandler(@JvmField val tag: Int) : ByteBufferAdapter, PurchasesResultListener, InstanceFactory,
    WebViewProviderSource, HierarchyErrorReporter, OptionalFlagSource, StringArraySource, ClientPluginSpec,
    SuccessContinuation<Void, Boolean>, StreamParser, ClientHookSpec {

    /**
     * The task argument is ignored and the tag becomes 21, which matches neither 1 nor 13 in
     * installHook, so such an instance installs its hook on the response pipeline's TRANSFORM
     * phase.
     */
    constructor(task: StartupTask) : this(21)

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later writes to bArr show
     * through the returned buffer.
     */
    override fun wrap(bArr: ByteArray): Any {
        return ByteBuffer.wrap(bArr)
    }

    /**
     * Acts only when responseCode is 0; any other code returns without touching preferences. A
     * non-empty list writes KEY_REMOVE_ADS once per purchase, while an empty list resets the ad
     * flags instead.
     */
    override fun onPurchasesResult(result: BillingResponse, list: List<Purchase>) {
        if (result.responseCode == 0) {
            if (list.isNotEmpty()) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val purchase = iterator.next() as Purchase
                    BillingHelper.getInstance()
                    val optInt: JSONObject = purchase.c
                    val arrayList = ArrayList<String?>()
                    // Product ids come from the "productIds" array when that key exists, otherwise
                    // from the single "productId"; with neither key the list stays empty and the
                    // flag stays false.
                    if (optInt.has("productIds")) {
                        val optJSONArray: JSONArray? = optInt.optJSONArray("productIds")
                        if (optJSONArray != null) {
                            var i = 0
                            while (i < optJSONArray.length()) {
                                arrayList.add(optJSONArray.optString(i))
                                i++
                            }
                        }
                    } else if (optInt.has("productId")) {
                        arrayList.add(optInt.optString("productId"))
                    }
                    var z = false
                    // The flag is true only when "remove_ads" is among the ids and purchaseState
                    // is not 4; a missing purchaseState defaults to 1, which passes the check.
                    if (arrayList.contains("remove_ads") && optInt.optInt(
                            "purchaseState", 1
                        ) != 4
                    ) {
                        z = true
                    }
                    AppPreferences.getInstance().put(
                        z, "KEY_REMOVE_ADS"
                    )
                }
                return
            }
            BillingHelper.getInstance()
            // Reached only for a successful response with no purchases: remove-ads is switched
            // off, and unless the account is premium, showing ads and the gestures player are
            // switched on.
            AppPreferences.getInstance().put(java.lang.Boolean.FALSE, "KEY_REMOVE_ADS")
            if (!AccountState.getInstance().premium) {
                AppPreferences.getInstance().put(
                    java.lang.Boolean.TRUE, "KEY_SETTINGS_SHOW_ADS"
                )
                AppPreferences.getInstance().put(
                    java.lang.Boolean.TRUE, "KEY_SETTINGS_GESTURES_PLAYER"
                )
            }
        }
    }

    override fun targetType(): Class<*> {
        return ByteBuffer::class.java
    }

    /**
     * The arguments are start offset, source array and length, so the copy covers [i, i + i2); for
     * example i = 2 and i2 = 3 copies indices 2, 3 and 4. A null array makes Arrays.copyOfRange
     * throw NullPointerException.
     */
    override fun copyRange(i: Int, bArr: ByteArray?, i2: Int): ByteArray {
        return Arrays.copyOfRange(bArr, i, i2 + i)
    }

    /**
     * Throws UnsupportedOperationException on every call and never returns a provider.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        )
    }

    /**
     * Expects the object produced by prepare; any other type fails the cast with
     * ClassCastException. The interceptor is added at the response pipeline's TRANSFORM phase.
     */
    override fun installPlugin(obj: Any, client: NetClient) {
        val mAExLogoutSlot = obj as ClientPluginImpl
        client.responsePipeline.intercept(
            ClientPhases.TRANSFORM, PluginInterceptor(mAExLogoutSlot, null)
        )
    }

    /**
     * Throws IllegalStateException on every call, naming the class and listing the unresolved
     * entries.
     */
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptorInfo, arrayList: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + arrayList)
    }

    /**
     * Returns null on every call, so no flag value is ever supplied.
     */
    override fun optionalFlag(): Boolean? {
        return null
    }

    /**
     * getKey, prepare and installPlugin form one plugin: the key identifies it, prepare builds
     * ClientPluginImpl from the config block, and installPlugin wires that instance into a client.
     */
    override fun getKey(): PluginKey {
        return ClientPluginImpl.KEY
    }

    /**
     * Like createWebView, this throws UnsupportedOperationException on every call.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        )
    }

    /**
     * Every call returns the same shared empty array.
     */
    override fun names(): Array<String> {
        return EMPTY_STRINGS
    }

    override fun prepare(block: PluginConfigBlock): Any {
        return ClientPluginImpl(block)
    }

    /**
     * Throws IllegalStateException on every call, naming the member.
     */
    override fun reportCannotInferVisibility(member: MemberDescriptorInfo) {
        throw IllegalStateException("Cannot infer visibility for $member")
    }

    /**
     * The steps run in order: sign in with the credentials, run ClientStartup.prepare while
     * ignoring any failure, then register the device for the signed-in user. Every failure after
     * sign-in is swallowed, so Unit comes back whether or not the device was registered.
     */
    @Throws(ApiException::class)
    open suspend fun registerDevice(client: ApiClient, email: String?, password: String?): Any? {
        var auth = AuthAccess.auth(client) as AuthServiceImpl
        val credentials = CredentialsConfig(4, email, password)
        val authClient = auth.client
        val callback = SessionCallback(auth, null, 0)
        AuthFlows.signIn(LoginProviders.DEFAULT, authClient, callback, credentials)

        try {
            ClientStartup.prepare(client)
        } catch (_: Throwable) {

        }

        try {
            auth = AuthAccess.auth(client) as AuthServiceImpl
            val user = auth.currentUser()
            if (user != null) {
                // A signed-in user without an id ends the call without registering anything.
                val userId = user.id ?: return Unit
                // The device id is read from preferences. When it is missing, a random UUID is
                // generated and stored, so later calls reuse the same id for this install.
                val deviceId = (AppPreferences.getInstance().get(
                    "device_id", String::class.java, null) as String?
                    ?: run {
                        val newDeviceId = UUID.randomUUID().toString()
                        AppPreferences.getInstance().put(
                            newDeviceId, "device_id"
                        )
                        newDeviceId
                    })
                AuthHelpers.registerDevice(client, userId, deviceId)
            }
            return Unit
        } catch (_: Throwable) {
        }

        return Unit
    }

    /**
     * Three independent steps run in order: local sign-out, clearing the session store entry under
     * its key, and wiping PrefsHolder.preferences. Failures in the first two are ignored.
     */
    suspend fun clearPreferences(client: ApiClient): Any? {
        try {
            val auth = AuthAccess.auth(client) as AuthServiceImpl
            auth.signOut(SignOutScope.LOCAL)
        } catch (_: Throwable) {

        }
        try {
            val storeRef = (AuthAccess.auth(client) as AuthServiceImpl).config.sessionStore
            if (storeRef != null) {
                val storage = storeRef.payload as SessionStorage
                val key = storeRef.key as String
                // The clear task runs in the storage's own coroutine context, so this suspends
                // until that context has run it.
                CoroutineRunner.withinContext(storage.context as CoroutineContext, StorageClearTask(storage, key, null, 1))
            }
        } catch (_: Throwable) {

        }
        // error() throws IllegalStateException when no preferences holder exists, after sign-out
        // and storage clearing have already been attempted.
        val prefs = PrefsHolder.preferences ?: error("Check failed.")
        val edit = prefs.edit()
        edit.clear()
        edit.commit()
        return Unit
    }

    /**
     * Ignores the incoming result and returns an already-completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Accepts exactly the five MIME types that createDecoder handles, so checking here first
     * avoids its IllegalArgumentException; a null MIME type gives false.
     */
    open fun isMetadataMime(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * AIT and EMSG share BinaryMetadataParser and differ only in the int passed to it (0 versus
     * 1). A null or unknown MIME type falls through to the exception.
     */
    fun createDecoder(format: TrackFormat): MetadataParser? {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return BinaryMetadataParser(
                    0
                )

                "application/x-icy" -> return IcyMetadataParser()
                "application/id3" -> return Id3MetadataParser(
                    null
                )

                "application/x-emsg" -> return BinaryMetadataParser(
                    1
                )

                "application/x-scte35" -> return Scte35MetadataParser()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // NameNotFoundException propagates when the package is not installed, and the signatures
        // array is returned as is, so it may be null.
        return packageManager.getPackageInfo(
            packageName, 64
        ).signatures
    }

    /**
     * Accepts only a recovery deep link whose parameters sit in the URI fragment. Missing data, a
     * blank fragment, an error parameter, a wrong type or a missing token each throw before any
     * session is touched.
     */
    suspend fun importRecoverySession(client: ApiClient, intent: Intent): Any? {
        val data = intent.data ?: error("Intent sin data")

        val fragment = data.fragment ?: ""
        if (fragment.isBlank()) {
            error("Deep link sin fragment (#...), inv\u00e1lido")
        }

        // The recovery deep link carries its parameters in the URI fragment as key=value pairs.
        val params = ArrayList<Pair<String, String>>()
        for (part in fragment.split("&")) {
            val idx = part.indexOf("=")
            // Requiring idx > 0 drops parts with no '=' and parts starting with '='. Splitting at
            // the first '=' keeps any further '=' inside the value, and values are not
            // URL-decoded.
            if (idx > 0) {
                params.add(
                    Pair(
                        part.substring(
                            0, idx
                        ), part.substring(
                            idx + 1
                        )
                    )
                )
            }
        }
        // For duplicate keys toMap keeps the last occurrence.
        val allParams = params.toMap()

        val errorStr = allParams["error"]
        if (!errorStr.isNullOrBlank()) {
            // The message prefers error_description, with '+' turned into spaces, then error_code,
            // then the raw error value.
            val desc =
                allParams["error_description"]?.replace("+", " ") ?: allParams["error_code"]
                ?: errorStr
            throw IllegalStateException(desc)
        }

        // The type must equal "recovery" exactly, so a link with no type fails here as well.
        if (allParams["type"] != "recovery") {
            error("Deep link no es recovery (type=${allParams["type"]})")
        }

        val access = allParams["access_token"] ?: error("Falta access_token")
        val refresh = allParams["refresh_token"] ?: error("Falta refresh_token")
        // A missing or non-numeric expires_in falls back to 3600 seconds. For example,
        // "expires_in=60" yields an expiry 60 seconds after Clocks.SYSTEM.now().
        val expiresIn = allParams["expires_in"]?.toLongOrNull() ?: 3600L
        val type = allParams["token_type"] ?: "bearer"

        val auth = AuthAccess.auth(client)
        val newSession = SessionData(
            access,
            refresh,
            null,
            null,
            expiresIn,
            type,
            null,
            "",
            Clocks.SYSTEM.now().plus(
                expiresIn.toDuration(DurationUnit.SECONDS)
            )
        )
        auth.importSession(newSession)

        // Success is judged by reading the current session back after the import; if it is null,
        // IllegalStateException is thrown.
        return if ((AuthAccess.auth(client) as AuthServiceImpl).currentSession() != null) {
            Unit
        } else {
            error("No se pudo importar la sesi\u00f3n recovery")
        }
    }

    @Throws(ParseFailureException::class)
    override fun parse(uri: Uri, stream: LoadableStream): Any? {
        return LineParser.parse(
            BufferedReader(
                InputStreamReader(
                    stream
                )
            ).readLine()
        )
    }

    override fun installHook(client: NetClient, filterStateSlot: HookHandler) {
        // One merged class serves several hooks; the tag selects which one is installed.
        when (tag) {
            // Tag 1 adds a send interceptor on the request pipeline's SEND phase.
            1 -> client.requestPipeline.intercept(ClientPhases.SEND, SendHookInterceptor(
                filterStateSlot as SendHook, null, 0
            ))

            13 -> {
                val handler = filterStateSlot as ReceiveHook
                val beforeReceive = PipelinePhase("BeforeReceive", 1)
                val pipeline = client.receivePipeline
                val reference = ClientPhases.RECEIVE
                // Insert the phase right before the reference phase unless it is already present.
                if (!pipeline.hasPhase(beforeReceive)) {
                    val index = pipeline.phaseIndex(reference)
                    // phaseIndex returns -1 when RECEIVE is not registered, and that case throws
                    // PipelineException rather than inserting at a bad index.
                    if (index == -1) {
                        throw PipelineException("Phase $reference was not registered for this pipeline", 4)
                    }
                    // Inserting at the reference's index shifts RECEIVE one slot later, so
                    // BeforeReceive runs just before it.
                    pipeline.phases.add(index, PhaseEntry(beforeReceive, PhaseRelation()))
                }
                pipeline.intercept(beforeReceive, ReceiveHookInterceptor(handler, null, 0))
            }

            else -> client.responsePipeline.intercept(ClientPhases.TRANSFORM, ReceiveHookInterceptor(
                filterStateSlot as ReceiveHook, null, 2
            ))
        }
    }

    /**
     * Builds the handler around the Executor registered under the ExecutorQualifier qualifier; a
     * lookup that yields another type fails the cast.
     */
    override fun create(container: RequestContainer): Any {
        return ExecutorBackedHandler(
            container.get(
                QualifiedType(
                    ExecutorQualifier::class.java, Executor::class.java
                )
            ) as Executor
        )
    }

    /**
     * Queries profile_favorite_items filtered by profile, sorted by item_type and then created_at,
     * with all columns selected. The response body is decoded as a list of FavoriteItem.
     */
    open suspend fun fetchFavoriteItems(client: ApiClient, profileId: String): List<*>? {
        val table = TableAccess.from(client, "profile_favorite_items")
        val db = table.target as DbClient
        val query = QueryBuilder(db.config.propertyConversion)
        val params = query.params as MutableMap<String, List<String>>
        val existing = params.toMap()["profile_id"] ?: emptyList()
        // The new filter is placed before any values already stored for profile_id; for example,
        // profileId "p1" gives ["eq.p1"] followed by the existing entries.
        params["profile_id"] = listOf("eq.".plus(profileId)) + existing
        QueryBuilder.orderBy(query, "item_type")
        QueryBuilder.orderBy(query, "created_at")
        params["select"] = listOf("*")
        val request = RequestContainer(
            QueryParams.of(params), table.payload as String, (query.headers as HeaderBuilder).build(), 10
        )
        val filterStateSlot = RequestExecutor.DEFAULT.execute(
            db, table.key as String, request
        ) as QueryResult
        return (filterStateSlot.owner as DbClient).serializer.decode(
            typeOf<List<FavoriteItem>>(), filterStateSlot.body
        ) as List<*>?
    }

    /**
     * Returns a new list in the registrar's order. Each named component is rebuilt with the same
     * fields except that its factory becomes a NamedComponentFactory wrapping the original, and
     * unnamed components pass through unchanged.
     */
    open fun wrapComponents(componentRegistrar: ComponentRegistrar): List<ComponentSpec> {
        val arrayList = ArrayList<ComponentSpec>()
        val components =
            componentRegistrar.components as List<ComponentSpec>
        var i = 0
        while (i < components.size) {
            var component = components[i]
            val name = component.name
            if (name != null) {
                val wrappedInitializer = NamedComponentFactory(0, name, component)
                component = ComponentSpec(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.kind,
                    wrappedInitializer,
                    component.events
                )
            }
            arrayList.add(component)
            i++
        }
        return arrayList
    }

    /**
     * Prebuilt shared instances keyed by tag. Of these, only TAG_1 and TAG_13 choose a different
     * installHook branch than the others.
     */
    companion object {
        @JvmField
        val TAG_1: AppSessionHandler = AppSessionHandler(1)
        @JvmField
        val RESPONSE_HOOK: AppSessionHandler = AppSessionHandler(2)

        @JvmField
        val TAG_3: AppSessionHandler = AppSessionHandler(3)
        @JvmField
        val TAG_4: AppSessionHandler = AppSessionHandler(4)

        @JvmField
        val TAG_5: AppSessionHandler = AppSessionHandler(5)
        @JvmField
        val EMPTY_STRINGS: Array<String> = arrayOf()

        @JvmField
        val TAG_7: AppSessionHandler = AppSessionHandler(7)
        @JvmField
        val TAG_8: AppSessionHandler = AppSessionHandler(8)
        @JvmField
        val TAG_9: AppSessionHandler = AppSessionHandler(9)
        @JvmField
        val TAG_10: AppSessionHandler = AppSessionHandler(10)

        @JvmField
        val TAG_11: AppSessionHandler = AppSessionHandler(11)
        @JvmField
        val TAG_12: AppSessionHandler = AppSessionHandler(12)
        @JvmField
        val TAG_13: AppSessionHandler = AppSessionHandler(13)
        @JvmField
        val TAG_14: AppSessionHandler = AppSessionHandler(14)

        @JvmField
        val TAG_15: AppSessionHandler = AppSessionHandler(15)

        @JvmField
        val TAG_16: AppSessionHandler = AppSessionHandler(16)
        @JvmField
        val TAG_17: AppSessionHandler = AppSessionHandler(17)
        @JvmField
        val TAG_18: AppSessionHandler = AppSessionHandler(18)

        @JvmStatic
        fun buildArrayValue(list: List<*>, module: ModuleScope?, kind: PrimitiveKind): ArrayConst {
            val arrayList = ArrayList<ConstValue>()
            for (next in list.toList()) {
                val value = toValue(null, next)
                if (value != null) {
                    arrayList.add(value)
                }
            }
            return if (module != null) {
                TypedArrayConst(
                    arrayList, module.getBuiltIns().getPrimitiveArrayType(
                        kind
                    )
                )
            } else ArrayConst(
                arrayList, PrimitiveArrayTypeProvider(
                    kind, 10
                )
            )
        }

        @JvmStatic
        fun toValue(module: ScopedModule?, obj: Any?): ConstValue? {
            return when (obj) {
                is Byte -> ByteConst(obj)
                is Short -> ShortConst(obj)
                is Int -> IntConst(obj)
                is Long -> LongConst(obj)
                is Char -> CharConst(obj)
                is Float -> PrimitiveConst(obj)
                is Double -> PrimitiveConst(obj)
                is Boolean -> PrimitiveConst(obj)
                is String -> StringConst(obj)
                is ByteArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.BYTE
                )

                is ShortArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.SHORT
                )

                is IntArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.INT
                )

                is LongArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.LONG
                )

                is CharArray -> {
                    buildArrayValue(
                        when (obj.size) {
                            0 -> emptyList()
                            1 -> listOf(obj[0])
                            else -> obj.toList()
                        }, module, PrimitiveKind.CHAR
                    )
                }

                is FloatArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.FLOAT
                )

                is DoubleArray -> buildArrayValue(
                    obj.toList(), module, PrimitiveKind.DOUBLE
                )

                is BooleanArray -> {
                    buildArrayValue(
                        when (obj.size) {
                            0 -> emptyList()
                            1 -> listOf(obj[0])
                            else -> obj.toList()
                        }, module, PrimitiveKind.BOOLEAN
                    )
                }

                null -> NullConst(null)
                else -> null
            }
        }

        // Returns a not-null wrapper for the type when it may hold null, or null when no wrapper is needed.
        @JvmStatic
        fun resolveAccessible(type: ResolvedType, strict: Boolean): NotNullType? {
            if (type is NotNullType) {
                return type
            }
            type.getConstructor()
            val makeNotNull: Boolean
            if (type.getConstructor().getDeclaration() !is TypeParameter && type !is StubType) {
                makeNotNull = false
            } else {
                val parameter = type.getConstructor().getDeclaration() as? TypeParameterImpl
                makeNotNull = if (parameter == null || parameter.resolved) {
                    if (strict && type.getConstructor().getDeclaration() is TypeParameter) {
                        TypeNullability.isNullable(type)
                    } else {
                        !TypeChecks.acceptsNull(
                            TypeCheckContext.DEFAULT.newState(), TypeUnwrap.toSimple(type), SupertypePolicy.DEFAULT
                        )
                    }
                } else {
                    true
                }
            }
            if (makeNotNull) {
                if (type is FlexibleType) {
                    type.lower.getConstructor() == type.upper.getConstructor()
                }
                // The wrapper holds the simple form of the type with nullability set to false,
                // plus the strict flag.
                return NotNullType(TypeUnwrap.toSimple(type).withNullability(false), strict)
            }
            return null
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        suspend fun recoverPassword(client: ApiClient, email: String): Any? {
            val auth = AuthAccess.auth(
                client
            ) as AuthServiceImpl
            if (!email.isBlank()) {
                val challenge = auth.pendingChallenge()
                val body = JsonBodyBuilder(23)
                JsonBuilders.put(body, "email", email)
                if (challenge != null) {
                    AuthHelpers.putChallenge(
                        body, challenge
                    )
                }
                auth.api.post("recover", JsonRequestBody(
                    BodyFormats.DEFAULT, JsonBody(
                        body.content as LinkedHashMap<*, *>
                    ).toString(), 0
                ))
            } else {
                throw IllegalArgumentException("Email must not be blank")
            }
            return Unit
        }
    }
}
