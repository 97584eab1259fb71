/*
 * Bundles many unrelated helpers into one class, where each constructor records an integer `kind`
 * and fills up to three untyped slots (`first`, `second`, `third`), and each method casts those
 * slots to the types its own role needs. The roles cover session persistence, line reading, bitmap
 * sizing, decoding and caching, image-header probing, upload job scheduling, work-database access,
 * DRM license requests, an HTTPS GET, HTTP status-line parsing, and resolving Java types into
 * Kotlin type models. A method only works on an instance built by the constructor that fills the
 * slots it reads; otherwise its casts throw `ClassCastException`. The `get`, `decodeBitmap`,
 * `getImageType`, `hasJpegMpf` and `toString` methods branch on `kind` themselves, so the same
 * call behaves differently across instances.
 */
package unnamed

import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.work.OverwritingInputMerger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.cyvavex.player.R

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.ref.Reference
import java.net.URL
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Hashtable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Matcher
import java.util.zip.Adler32

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.coroutineContext

/**
 * Implements several callback and source interfaces at once; which overrides are meaningful
 * depends on the constructor used, because each override reads whichever slot that role stored its
 * state in.
 */
class ResourceHelper2 :
    ContentInfoImpl,
    LineCallback,
    ViewLoadCallback,
    SectionPayloadHandler,
    ImageReaderSource,
    InstanceSupplier {

    /**
     * Fixed by every constructor and never changed; `get`, `decodeBitmap`, `getImageType`,
     * `hasJpegMpf` and `toString` switch on it, for example 4 for a byte buffer source, 5 for a
     * stream source and any other value falling through to the file-descriptor path.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of `first`, `second` and `third` changes per kind; before reading a slot, check
     * the constructor that sets it and the cast each method applies.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Builds the session store role (kind 27): `first` holds the JSON format, `second` an accessor
     * over the store bound to the IO dispatcher, and `third` the key that `loadSession` and
     * `saveSession` use.
     */
    constructor(store: PreferenceStore = AppUtils.defaultStore(), key: String = "session") {
        kind = 27
        val json: DefaultJsonFormat = JsonProvider.json
        third = key
        first = json
        // Moves a value stored under the legacy "session" key to the configured key.
        if (key != "session") {
            val legacy = store.getString("session")
            val current = store.getString(key)
            // Migration only happens when the legacy value exists and the new key is empty. For
            // example, with key "user", "session"=X and no "user" entry, X is copied to "user" and
            // "session" is deleted; an existing "user" value is never overwritten.
            if (legacy != null && current == null) {
                store.putString(key, legacy)
                store.remove("session")
            }
        }
        val dispatcher: IoDispatcher = AppDispatchers.io
        // Both session methods switch to this accessor's context before touching the store, so
        // reads and writes run on the IO dispatcher given here.
        second = ScopedAccessor(1, store, dispatcher)
    }

    companion object {
        /**
         * Reads the file twice: once through a stream to find the rotation from the first 50000
         * bytes, and once by path for the actual decode. Any failure while opening or parsing the
         * header falls back to zero degrees, so the bitmap is still decoded, just unrotated.
         */
        @JvmStatic
        fun decodeFile(file: File, options: BitmapFactory.Options): Bitmap? {
            var stream: FileInputStream? = null
            var degrees: Int
            try {
                stream = FileInputStream(file)
                val header = ByteArray(50000)
                // Passes the count actually read, which can be less than the buffer size for short
                // files or -1 at end of stream, so only valid bytes are parsed.
                degrees = CommonUtils.readRotationDegrees(0, header, stream.read(header))
            } catch (e: Exception) {
                degrees = 0
            }
            // Runs whether or not the try block succeeded; when the open itself failed, `stream`
            // is still null here.
            Checks.closeQuietly(stream)
            return rotate(BitmapFactory.decodeFile(file.toString(), options), degrees)
        }

        /**
         * Uses a single stream for both the header scan and the decode, so the stream must be
         * rewindable through the mark set below.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeStream(stream: InputStream, options: BitmapFactory.Options): Bitmap? {
            val markable = MarkableInputStream(stream)
            // The mark limit equals the header buffer size, so reading at most 50000 bytes keeps
            // the mark valid and the `reset` below returns to the start of the image.
            markable.mark(50000)
            var degrees = 0
            try {
                val header = ByteArray(50000)
                degrees = CommonUtils.readRotationDegrees(0, header, markable.read(header))
            } catch (e: Exception) {
                // Unreadable header: the image is decoded without rotation.
            }
            markable.reset()
            // `BitmapFactory` receives the rewound stream, so it decodes from the first byte even
            // after the header read.
            return rotate(BitmapFactory.decodeStream(markable, null, options), degrees)
        }

        /**
         * Builds `url` plus a query of key=value pairs joined by '&'. Values are URL-encoded as
         * UTF-8, and a null value gives "key=". Keys and values must be `String`s or the casts
         * throw. The first `iterator.next()` runs unchecked, so an empty map throws
         * `NoSuchElementException`.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            val entry = iterator.next()
            builder.append(entry.key as String)
            builder.append("=")
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val nextEntry = iterator.next()
                builder.append("&")
                builder.append(nextEntry.key as String)
                builder.append("=")
                builder.append(if (nextEntry.value != null) URLEncoder.encode(nextEntry.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // Keeps any query already on the URL. For example, "a?x=1" with {k: "v w"} becomes
            // "a?x=1&k=v+w", and a URL already ending in '&' gets the pairs appended directly.
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&$query" else query)
            }
            // With no existing query, the pairs are joined to the URL with a '?' separator, for
            // example "a" with {k: "v"} gives "a?k=v".
            return StringJoins.join3(url, "?", query)
        }

        /**
         * Returns the input unchanged for null or zero degrees. Otherwise it creates a new
         * filtered bitmap rotated about the origin; `createBitmap` sizes the result to the rotated
         * bounds, so 90 or 270 degrees swaps width and height. The source bitmap is not recycled
         * here.
         */
        @JvmStatic
        fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
            if (bitmap == null) {
                return null
            }
            if (degrees == 0) {
                return bitmap
            }
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * Follows the same two-pass pattern as `decodeFile`, but with a raw resource: the resource
         * is opened once to read the rotation header and decoded again by id.
         */
        @JvmStatic
        fun decodeResource(resources: Resources, id: Int, options: BitmapFactory.Options): Bitmap? {
            var stream: InputStream? = null
            var degrees: Int
            try {
                stream = resources.openRawResource(id)
                val header = ByteArray(50000)
                degrees = CommonUtils.readRotationDegrees(0, header, stream.read(header))
            } catch (e: Exception) {
                degrees = 0
            }
            Checks.closeQuietly(stream)
            return rotate(BitmapFactory.decodeResource(resources, id, options), degrees)
        }
    }

    private fun noOp() {}

    private fun emptyHook() {}

    /**
     * Returns null both when nothing is stored under the key and when decoding fails. The nullable
     * serializer also lets a stored JSON null decode to null rather than throw.
     */
    suspend fun loadSession(): SessionData? {
        val store = second as ScopedAccessor
        val key = third as String
        val raw: String? = AppUtils.withContext(store.context) { store.read(key) }
        if (raw != null) {
            try {
                val json = first as JsonFormat
                return json.decodeFromString(ServiceUtils.nullable(SessionData.serializer()), raw) as SessionData?
            } catch (e: Exception) {
                // Checks that the coroutine is still active before treating the exception as a
                // decode failure and logging it.
                JobUtils.ensureActive(coroutineContext)
                val logger = AppLogger.config
                var minSeverity = logger.minSeverity
                // When no minimum severity is configured, `DefaultSeverity` decides whether
                // ERROR-level entries are logged.
                if (minSeverity == null) {
                    minSeverity = DefaultSeverity.value
                }
                val severity = Severity.ERROR
                if (severity >= minSeverity) {
                    logger.log(severity, e, "Failed to load session")
                }
                return null
            }
        }
        return null
    }

    /**
     * Must be paired with `hasNextLine`, which loads the lookahead line into `third`. Clearing
     * `third` marks the line as consumed, so the next `hasNextLine` call fetches a new one. When
     * no line is left, it throws `NoSuchElementException` instead of returning null.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (hasNextLine()) {
            val line = third as String?
            third = null
            return line
        }
        IterationErrors.throwNoSuchElement()
        return null
    }

    /**
     * Runs any previously created dispatch task directly before replacing it, then posts the new
     * task at the front of the main looper's queue. As a result, the task for the previous event
     * has run by the time the newer event's task is queued.
     */
    fun postDispatch(event: LifecycleEventType) {
        val pending = third as DispatchTask?
        if (pending != null) {
            pending.run()
        }
        val task = DispatchTask(first as LifecycleTracker, event)
        // Kept in `third` so the next call can find and run it.
        third = task
        (second as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Computes a sample size from the decoded bounds and a target box. A width or height of 0
     * means the screen dimension from the display metrics, and a negative value means no limit.
     * Negative outWidth or outHeight, which `BitmapFactory` reports when it could not read the
     * bounds, throws `InvalidImageSizeException`.
     */
    @Throws(InvalidImageSizeException::class)
    fun calculateOptions(options: BitmapFactory.Options, width: Int, height: Int): BitmapFactory.Options {
        if (options.outWidth < 0 || options.outHeight < 0) {
            throw InvalidImageSizeException(options.outWidth, options.outHeight)
        }
        val metrics = first as DisplayMetrics
        var maxWidth = width
        if (maxWidth == 0) {
            maxWidth = metrics.widthPixels
        }
        // Stands in for an unbounded side, so that dimension's ratio ends up near zero and never
        // decides the sample size.
        val unbounded = Int.MAX_VALUE
        if (maxWidth <= 0) {
            maxWidth = Int.MAX_VALUE
        }
        var maxHeight = height
        if (maxHeight == 0) {
            maxHeight = metrics.heightPixels
        }
        val boundedHeight = if (maxHeight > 0) maxHeight else unbounded
        val point = Point(maxWidth, boundedHeight)
        // Takes the larger of the two scale ratios. For example, a 4000x3000 image on a 1080x1920
        // screen with 0,0 requested gives max(3.70, 1.56) = 3.70, which rounds to 4. A result
        // below 1 is treated by `BitmapFactory` as no subsampling.
        val round = Math.round(Math.max(options.outWidth.toFloat() / point.x, options.outHeight.toFloat() / point.y))
        // Returns fresh options rather than modifying the input, so `inJustDecodeBounds` is false
        // and the result can drive the real decode. Only the bounds and MIME type are copied
        // across.
        val result = BitmapFactory.Options()
        result.inSampleSize = round
        result.outWidth = options.outWidth
        result.outHeight = options.outHeight
        result.outMimeType = options.outMimeType
        return result
    }

    /**
     * Reads only the image bounds. This consumes bytes from `stream`, so the caller must rewind it
     * or open a new stream before decoding pixels.
     */
    @Throws(InvalidImageSizeException::class)
    fun boundsFromStream(stream: InputStream, width: Int, height: Int): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        return calculateOptions(options, width, height)
    }

    /**
     * Byte-array variant of `boundsFromStream`; because the array is not consumed, the same range
     * can be passed again for the full decode.
     */
    @Throws(InvalidImageSizeException::class)
    fun boundsFromBytes(data: ByteArray, offset: Int, length: Int, width: Int, height: Int): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, offset, length, options)
        return calculateOptions(options, width, height)
    }

    /**
     * Recomputes the cache limit on every put, so the limit follows the app's current memory
     * class. For example, a memory class of 256 MB gives 268435456 / 7 = 38347922 bytes.
     */
    fun putBitmap(info: BitmapInfo) {
        // The cache may use a seventh of the app's memory class.
        val maxSize = ((((third as IonInstance).context.getSystemService("activity") as ActivityManager).memoryClass
                * 1048576 * 0.14285714285714285).toInt()).toLong()
        val cache = second as BitmapLruCache
        // Reads the current limit under the cache's lock; the limit is reset only when it differs,
        // which avoids resizing on every put.
        val current = synchronized(cache) {
            cache.maxSize
        }
        if (maxSize != current) {
            (second as BitmapLruCache).maxSize = maxSize
        }
        (second as BitmapLruCache).putEntry(info.key, info)
    }

    /**
     * Forwards the removal to the loudness controller only if the codec was actually tracked.
     * Before `startForSession` has run, `third` is null and only the set changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeMediaCodec(codec: MediaCodec) {
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * Deletes the row for one work spec id through the shared delete statement, binding SQL NULL
     * when the id is null. The statement is released in `finally`, so it can be reused even if the
     * update throws.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val db: WorkDatabase = first as WorkDatabase_Impl
        db.b()
        val statement: SharedStatement = third as DeleteByIdStatement
        val bound = statement.acquire()
        if (workSpecId == null) {
            bound.bindNull(1)
        } else {
            bound.bindString(1, workSpecId)
        }
        db.c()
        try {
            bound.executeUpdateDelete()
            db.j()
        } finally {
            db.g()
            statement.release(bound)
        }
    }

    /**
     * Encodes to JSON before switching context, then writes under the same key `loadSession`
     * reads; serialization errors are thrown to the caller, not logged.
     */
    suspend fun saveSession(session: SessionData) {
        val store = second as ScopedAccessor
        val key = third as String
        val json = first as JsonFormat
        val encoded = json.encodeToString(SessionData.serializer(), session)
        AppUtils.withContext(store.context) { store.write(key, encoded) }
    }

    /**
     * Schedules an upload job whose id is an Adler32 checksum of the package name, backend name,
     * priority and extras. Identical inputs always yield the same job id, and a new
     * `JobScheduler.schedule` call with an existing id replaces that job.
     */
    fun schedule(uploadContext: UploadContext, attemptNumber: Int, force: Boolean) {
        val config = third as SchedulerConfig
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = uploadContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = uploadContext.priority
        // The priority is added to the checksum as four big-endian bytes from a fresh four-byte
        // buffer.
        checksum.update(buffer.putInt(PriorityMapper.toInt(priority)).array())
        val extras = uploadContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The checksum is an unsigned 32-bit value held in a `Long`; `toInt` wraps values above
        // `Int.MAX_VALUE`, so job ids may be negative.
        val jobId = checksum.value.toInt()
        // Unless `force` is set, the method returns without rescheduling when a pending job with
        // this id already carries an attempt number at least as high. The loop stops at the first
        // job with a matching id.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        LogUtils.debug(uploadContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...")
                        return
                    }
                    break
                }
            }
        }
        val cursor = (second as EventDatabase).getDatabase()
            .rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, PriorityMapper.toInt(priority).toString())
            )
        // Uses the backend's stored next-request time when a row exists and 0 otherwise; the
        // cursor is closed even if reading it throws.
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        val flags = (config.configs[priority] as ConfigValue).flags
        // The unmetered flag selects `JobInfo`'s unmetered network type; otherwise any connected
        // network is required.
        if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapper.toInt(priority))
        if (extras != null) {
            // The extras are stored as default-flag Base64 so they can be carried as a string
            // inside the `PersistableBundle`.
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(
            uploadContext,
            jobId,
            config.getScheduleDelay(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val tag = LogUtils.tagFor("JobInfoScheduler")
        // Formats the debug line only when DEBUG logging is enabled for the tag. The delay is
        // computed a second time here with the same arguments used for the builder.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Closes any controller left from an earlier session, then creates one for `sessionId` and
     * re-registers every tracked codec. Codecs the new controller rejects are removed from the
     * set, so the set holds only codecs the new controller accepted.
     */
    fun startForSession(sessionId: Int) {
        val existing = third as LoudnessCodecController?
        if (existing != null) {
            existing.close()
            third = null
        }
        val controller = LoudnessApi.createController(sessionId, LoudnessUpdateListener(this))
        third = controller
        val iterator = (first as HashSet<*>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next() as MediaCodec)) {
                iterator.remove()
            }
        }
    }

    /**
     * Maps a Java array type to a Kotlin type model. A non-void primitive component gives the
     * matching primitive array type with the array's annotations merged in. Object components go
     * through `transformJavaType`. Outside annotation parameters the result is flexible, running
     * from the non-null form to its nullable form.
     */
    fun transformArrayType(arrayType: ArrayJavaType, attributes: TypeResolveAttributes, isVararg: Boolean): UnwrappedKotlinType? {
        val context = first as ResolverContext
        val components = context.components as ResolverComponents
        val forAnnotation = attributes.isForAnnotationParameter
        val componentType = arrayType.componentType
        val primitiveComponent: PrimitiveJavaType? = if (componentType is PrimitiveJavaType) componentType else null
        val primitive: PrimitiveKind?
        val componentClass: Class<*>?
        if (primitiveComponent != null && primitiveComponent.type.also { componentClass = it } != Void.TYPE) {
            primitive = JvmPrimitiveKind.get(componentClass!!.name).primitiveKind()
        } else {
            primitive = null
        }
        val annotations = LazyAnnotations(context, arrayType, true)
        if (primitive != null) {
            val primitiveArray = components.module.builtIns().primitiveArrayType(primitive)
            val combined = arrayOf<AnnotationsModel>(primitiveArray.annotations, annotations)
            val replaced = TypeUtils.replaceAnnotations(primitiveArray, CompositeAnnotationsModel(combined))
            val simple = replaced as SimpleTypeModel
            if (forAnnotation) {
                return simple
            }
            return Factories.flexibleType(simple, simple.makeNullable(true))
        }
        val componentKotlinType = transformJavaType(componentType, AttributeUtils.toAttributes(TypeUsageKind.COMMON, forAnnotation, null, 6))
        val invariant = VarianceKind.INVARIANT
        val outVariance = VarianceKind.OUT_VARIANCE
        // In annotation parameters, a vararg array becomes an out-projected array and a plain
        // array stays invariant, and neither is flexible. Elsewhere the range runs from invariant
        // `Array<T>` to nullable out-projected `Array<out T>?`.
        if (forAnnotation) {
            val variance = if (isVararg) outVariance else invariant
            return components.module.builtIns().arrayType(variance, componentKotlinType, annotations)
        }
        return Factories.flexibleType(
            components.module.builtIns().arrayType(invariant, componentKotlinType, annotations),
            components.module.builtIns().arrayType(outVariance, componentKotlinType, annotations).makeNullable(true)
        )
    }

    /**
     * Dispatches on the kind of Java type: primitives map to built-in primitive types and `void`
     * to `Unit`; classifiers go through `computeClassifierType`; arrays go to
     * `transformArrayType`; and wildcards use their bound, or the default bound type when they
     * have none. A null type also gives the default bound, and any other kind throws.
     */
    fun transformJavaType(javaType: JavaTypeModel?, attributes: TypeResolveAttributes): KotlinTypeModel? {
        val components = (first as ResolverContext).components as ResolverComponents
        val isPrimitive = javaType is PrimitiveJavaType
        var primitive: PrimitiveKind? = null
        if (isPrimitive) {
            val type = (javaType as PrimitiveJavaType).type
            if (type != Void.TYPE) {
                primitive = JvmPrimitiveKind.get(type.name).primitiveKind()
            }
            if (primitive != null) {
                return components.module.builtIns().primitiveType(primitive)
            }
            return components.module.builtIns().unitType()
        }
        val isClassifier = javaType is ClassifierJavaType
        if (isClassifier) {
            val classifierType = javaType as ClassifierJavaType
            val reflectType = classifierType.reflectType
            // Types used in annotation parameters or as supertypes are not flexible. Those, when
            // not raw, are resolved in one pass, and a null result becomes an unresolved-class
            // error type.
            val flexible = !attributes.isForAnnotationParameter && attributes.howThisTypeIsUsed != TypeUsageKind.SUPERTYPE
            val isRaw = classifierType.isRaw()
            val unresolved = ErrorKind.UNRESOLVED_JAVA_CLASS
            if (!isRaw && !flexible) {
                val type = computeClassifierType(classifierType, attributes, null)
                if (type != null) {
                    return type
                }
                return ErrorTypes.createErrorType(unresolved, reflectType.toString())
            }
            // Flexible and raw types are resolved twice: first as the lower bound, then as the
            // upper bound with the lower result passed in. This lets `computeClassifierType` reuse
            // the lower bound's attributes and constructor.
            val lower = computeClassifierType(
                classifierType,
                TypeResolveAttributes.copy(attributes, FlexibilityKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                null
            )
            if (lower == null) {
                return ErrorTypes.createErrorType(unresolved, reflectType.toString())
            }
            val upper = computeClassifierType(
                classifierType,
                TypeResolveAttributes.copy(attributes, FlexibilityKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                lower
            )
            if (upper == null) {
                return ErrorTypes.createErrorType(unresolved, reflectType.toString())
            }
            // Raw classifiers are wrapped as a raw type over the two bounds instead of a plain
            // flexible type.
            if (isRaw) {
                val raw = RawTypeModel(lower, upper, 0)
                TypeCheckers.DEFAULT.isSubtypeOf(lower, upper)
                return raw
            }
            return Factories.flexibleType(lower, upper)
        }
        if (javaType is ArrayJavaType) {
            return transformArrayType(javaType, attributes, false)
        }
        if (javaType is WildcardJavaType) {
            val bound = javaType.bound()
            if (bound != null) {
                return transformJavaType(bound, attributes)
            }
            return components.module.builtIns().defaultBoundType()
        }
        if (javaType == null) {
            return components.module.builtIns().defaultBoundType()
        }
        TypeErrors.throwWithValue(javaType, "Unsupported type: ")
        return null
    }

    /**
     * Returns `first`, which holds the content URI for instances built in this role.
     */
    override fun getContentUri(): Uri {
        return first as Uri
    }

    /**
     * Writes each payload as a single sample with an adjusted timestamp. The timestamp comes from
     * the last unadjusted time plus the offset, or from the first sample time when none is set.
     * Nothing is written until both the timestamp and the offset differ from the sentinel
     * -9223372036854775807.
     */
    override fun consume(data: ByteArrayReader) {
        val adjuster = second as TimestampAdjusterModel
        val timestampUs = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedUs
            if (lastUnadjusted != -9223372036854775807L) lastUnadjusted + adjuster.timestampOffset else adjuster.firstSampleTimestampUs()
        }
        val offsetUs = (second as TimestampAdjusterModel).getTimestampOffsetUs()
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = first as FormatModel
            // When the adjuster's offset changes, a new format with the updated subsample offset
            // replaces `first` and is sent to the track before the sample. Later calls compare
            // against this stored format.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = FormatModel(builder)
                first = updated
                (third as TrackOutputModel).format(updated)
            }
            // The sample size is taken before `sampleData` reads the bytes, so the metadata
            // describes exactly the bytes just written.
            val size = data.bytesLeft()
            (third as TrackOutputModel).sampleData(size, data)
            (third as TrackOutputModel).sampleMetadata(timestampUs, 1, size, 0, null)
        }
    }

    /**
     * Stores the adjuster for `consume`, creates the track, and sends the format built by the kind
     * 19 constructor. A new id is generated before `trackId` is read.
     */
    override fun initialize(adjuster: TimestampAdjusterModel, output: ExtractorOutputModel, idGenerator: TrackIdGeneratorModel) {
        second = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        third = track
        track.format(first as FormatModel)
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri {
        return third as Uri
    }

    /**
     * Hides the placeholder view, held in `first`, by setting it to `View.GONE` when loading
     * fails.
     */
    override fun onFailure(error: Throwable) {
        (first as View).visibility = 8
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Acts as a factory. Kind 24 builds a kind 10 instance whose slots (context, event database,
     * scheduler config) are exactly what `schedule` reads; every other kind builds a
     * `TaskInitializer`. Providers are queried on every call, so each `get` returns a new object.
     */
    override fun get(): Any {
        when (kind) {
            24 -> {
                val context = (first as ValueProvider).get() as Context
                val database = (second as ValueProvider).get() as EventDatabase
                val config = (third as ConfigProvider).get() as SchedulerConfig
                return ResourceHelper2(context, database, config, 10)
            }
            else -> {
                val executor = (first as ValueProvider).get() as TaskExecutor
                val store = (second as ValueProvider).get() as TaskStore
                val scheduler = (third as LazyValueProvider).get() as TaskScheduler
                return TaskInitializer(executor, store, scheduler)
            }
        }
    }

    override fun getDescription(): ClipDescription {
        return second as ClipDescription
    }

    /**
     * Builds a request from the current id, spec and tags, then readies the builder for reuse with
     * a new random id and a copy of the spec. The returned request keeps the previous spec object.
     * The same tag set stays in `third`, so tags added later also show up in returned requests.
     */
    fun build(): WorkRequestModel? {
        val id = first as UUID
        val spec = second as WorkSpecModel
        val tags = third as HashSet<*>
        val request = WorkRequestModel()
        request.id = id
        request.spec = spec
        request.tags = tags
        val constraints = spec.constraints
        // Content URI triggers only count as a constraint on SDK 24 and later. Expedited work with
        // charging, idle, battery or content-trigger constraints throws
        // `IllegalArgumentException`.
        val hasUnsupportedConstraints = Build.VERSION.SDK_INT >= 24 && constraints.contentUriTriggers.entries.size > 0 ||
                constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        if ((second as WorkSpecModel).expedited && hasUnsupportedConstraints) {
            ErrorUtils.throwIllegalArgument("Expedited jobs only support network and storage constraints")
            return null
        }
        first = UUID.randomUUID()
        val old = second as WorkSpecModel
        // The defaults assigned first are overwritten by the copied fields below. The copy gets
        // new input and output data wrappers but shares the content-trigger set with the old
        // constraints.
        val copy = WorkSpecModel()
        copy.state = 1
        copy.input = DataModel.EMPTY
        copy.output = copy.input
        copy.constraints = ConstraintsModel.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = old.id
        copy.workerClassName = old.workerClassName
        copy.state = old.state
        copy.inputMergerClassName = old.inputMergerClassName
        val input = old.input
        copy.input = DataModel(input)
        val output = old.output
        copy.output = DataModel(output)
        copy.initialDelay = old.initialDelay
        copy.intervalDuration = old.intervalDuration
        copy.flexDuration = old.flexDuration
        val oldConstraints = old.constraints
        val constraintsCopy = ConstraintsModel(0)
        constraintsCopy.requiredNetworkType = 1
        constraintsCopy.triggerContentUpdateDelay = -1L
        constraintsCopy.triggerMaxContentDelay = -1L
        constraintsCopy.contentUriTriggers = ContentTriggers()
        constraintsCopy.requiresCharging = oldConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = oldConstraints.requiresDeviceIdle
        constraintsCopy.requiredNetworkType = oldConstraints.requiredNetworkType
        constraintsCopy.requiresBatteryNotLow = oldConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = oldConstraints.requiresStorageNotLow
        constraintsCopy.contentUriTriggers = oldConstraints.contentUriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = old.runAttemptCount
        copy.backoffPolicy = old.backoffPolicy
        copy.backoffDelayDuration = old.backoffDelayDuration
        copy.periodStartTime = old.periodStartTime
        copy.minimumRetentionDuration = old.minimumRetentionDuration
        copy.scheduleRequestedAt = old.scheduleRequestedAt
        copy.expedited = old.expedited
        copy.outOfQuotaPolicy = old.outOfQuotaPolicy
        second = copy
        // The copy takes the id generated above, so the next `build` call produces a request with
        // a different id.
        copy.id = (first as UUID).toString()
        return request
    }

    /**
     * Resolves a Java classifier reference to a simple Kotlin type. It finds the type constructor,
     * decides nullability from flexibility and usage, and builds the type arguments. A
     * type-parameter classifier that the resolver in `second` cannot resolve returns null; an
     * unfound class throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun computeClassifierType(
        javaType: ClassifierJavaType,
        attributes: TypeResolveAttributes,
        lowerBound: SimpleTypeModel?
    ): SimpleTypeModel? {
        val usage = attributes.howThisTypeIsUsed
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.isForAnnotationParameter
        val context = first as ResolverContext
        val components = context.components as ResolverComponents
        // When resolving an upper bound, reuses the lower bound's attributes so both bounds share
        // them; otherwise attributes come from the reference's annotations.
        var typeAttributes: TypeAttributeSet? = lowerBound?.attributes()
        if (typeAttributes == null) {
            typeAttributes = AttributeFactory.fromAnnotations(LazyAnnotations(context, javaType, false))
        }
        val classifier = javaType.classifier
        val reflectType = javaType.reflectType
        if (classifier != null) {
            val isClass = classifier is ClassJavaType
            val outVariance = VarianceKind.OUT_VARIANCE
            val supertype = TypeUsageKind.SUPERTYPE
            val flexibleLower = FlexibilityKind.FLEXIBLE_LOWER_BOUND
            val typeConstructor: TypeConstructorModel?
            if (isClass) {
                val javaClass = classifier as ClassJavaType
                val fqName = javaClass.fqName()
                if (fqName == null) {
                    val message = "Class type should have a FQ name: $classifier"
                    throw AssertionError(message)
                }
                var descriptor: ClassDescriptorModel?
                if (forAnnotation && fqName == JavaNames.JAVA_CLASS_FQ_NAME) {
                    val reflectionTypes = components.reflectionTypes
                    val property = ReflectionTypesModel.properties[0]
                    val name = NameModel.identifier(CommonUtils.capitalizeAscii(property.name))
                    val classifierDescriptor = (reflectionTypes.scopeLazy.getValue() as MemberScopeModel)
                        .getContributedClassifier(name, LookupSource.FROM_REFLECTION)
                    descriptor = if (classifierDescriptor is ClassDescriptorModel) classifierDescriptor else null
                    if (descriptor == null) {
                        val classes = reflectionTypes.classes
                        val reflectPackage = ReflectNames.KOTLIN_REFLECT
                        descriptor = classes.getOrCreateClass(ClassIdModel(reflectPackage, name), ListBuilders.listOf(1))
                    }
                } else {
                    val builtIns = components.module.builtIns()
                    val classId = ClassMapping.mapJavaToKotlin(fqName)
                    descriptor = if (classId != null) builtIns.classByFqName(classId.asSingleFqName()) else null
                    if (descriptor != null) {
                        val unsafeName = DescriptorHelpers.fqNameUnsafe(descriptor)
                        // Java collection classes that map to a mutable and read-only pair need
                        // extra handling. For lower bounds and supertypes, the descriptor is
                        // passed through `toReadOnly`. Otherwise it is converted only when the
                        // last argument is a bounded wildcard whose single upper bound is Object
                        // and the read-only class's last parameter is not out-variant.
                        if (ClassMapping.mutableToReadOnly.containsKey(unsafeName)) {
                            if (flexibility != flexibleLower && usage != supertype) {
                                val lastArgument = CollectionExt.lastOrNull(javaType.typeArguments()) as JavaTypeModel?
                                val wildcard: WildcardJavaType? = if (lastArgument is WildcardJavaType) lastArgument else null
                                if (wildcard != null && wildcard.bound() != null) {
                                    val upperBounds = wildcard.wildcard.upperBounds
                                    if (ArrayExt.singleOrNull(upperBounds) == Any::class.java) {
                                        val mutableName = DescriptorHelpers.fqNameUnsafe(descriptor)
                                        val readOnlyName = ClassMapping.readOnlyFqName(mutableName)
                                        if (readOnlyName == null) {
                                            ClassErrors.throwWithClass(descriptor, "Given class ", " is not a read-only collection")
                                            return null
                                        }
                                        val parameters = BuiltInsLookup.builtIns(descriptor).classByFqName(readOnlyName)
                                            .typeConstructor().parameters
                                        val lastParameter = CollectionExt.lastOrNull(parameters) as TypeParameterModel?
                                        if (lastParameter != null) {
                                            val variance = lastParameter.variance()
                                            if (variance != null && variance != outVariance) {
                                                descriptor = ClassConversions.toReadOnly(descriptor)
                                            }
                                        }
                                    }
                                }
                            } else {
                                descriptor = ClassConversions.toReadOnly(descriptor)
                            }
                        }
                    }
                }
                // Classes not covered by the built-in mapping are resolved through the settings'
                // resolver; if that also fails, the code throws "Type not found".
                if (descriptor == null) {
                    val settings = components.settings
                    val resolver = settings.resolver as CompositeHelper
                    descriptor = resolver.resolveClass(javaClass)
                }
                typeConstructor = descriptor?.typeConstructor()
                if (typeConstructor == null) {
                    TypeErrors.throwWithValue(reflectType, "Type not found: ")
                    return null
                }
            } else {
                if (classifier !is TypeParameterJavaType) {
                    ErrorUtils.throwUnexpected(classifier, "Unknown classifier kind: ")
                    return null
                }
                val typeParameter = (second as TypeParameterResolverModel).resolve(classifier)
                typeConstructor = typeParameter?.typeConstructor()
            }
            if (typeConstructor == null) {
                return null
            }
            // The type is nullable unless it is a flexible lower bound, used in an annotation
            // parameter, or used as a supertype.
            val nullable = !(flexibility == flexibleLower || forAnnotation || usage == supertype)
            // When the upper bound has the same constructor as the lower bound and is not raw, it
            // is simply the nullable lower bound, so the arguments are not rebuilt.
            if ((if (lowerBound != null) lowerBound.typeConstructor() else null) == typeConstructor && !javaType.isRaw() && nullable) {
                return lowerBound!!.makeNullable(true)
            }
            // Raw types and bare references to generic classes get erased arguments.
            var useErasedArguments = true
            // A non-raw reference with arguments, or one to a class without parameters, uses its
            // own arguments. A raw or bare reference such as `List` for a generic class falls back
            // to erased arguments.
            if (!javaType.isRaw()) {
                if (javaType.typeArguments().isEmpty()) {
                    val declared = typeConstructor.parameters
                    if (declared.isEmpty()) {
                        useErasedArguments = false
                    }
                } else {
                    useErasedArguments = false
                }
            }
            val parameters = typeConstructor.parameters
            val arguments: List<*>
            if (useErasedArguments) {
                val projections = ArrayList<Any?>(IterableExt.collectionSizeOrDefault(parameters, 10))
                arguments = projections
                for (parameter in parameters as List<TypeParameterModel>) {
                    val projection: TypeProjectionModel
                    // Parameters already being visited get star projections, which stops infinite
                    // recursion on self-referencing bounds. Other erased arguments are computed
                    // lazily through the storage manager.
                    if (TypeUtils.isVisited(parameter, null, attributes.visitedTypeParameters)) {
                        projection = StarProjections.make(parameter, attributes)
                    } else {
                        val storage = components.storageManager
                        val computation = ErasedBoundComputation(this, parameter, attributes, typeConstructor, javaType)
                        val lazyType = LazyWrappedTypeModel(storage, computation)
                        projection = ProjectionComputer.computeProjection(
                            parameter,
                            TypeResolveAttributes.copy(attributes, null, javaType.isRaw(), null, null, 59),
                            third as ScopedAccessor,
                            lazyType
                        )
                    }
                    projections.add(projection)
                }
            } else if (parameters.size == javaType.typeArguments().size) {
                val indexed = CollectionExt.withIndex(javaType.typeArguments())
                val projections = ArrayList<Any?>(IterableExt.collectionSizeOrDefault(indexed, 10))
                val iterator = indexed.iterator()
                while (true) {
                    val indexedIterator = iterator as IndexedIterator
                    if (!indexedIterator.source.hasNext()) {
                        break
                    }
                    val item = indexedIterator.next() as IndexedItem
                    val index = item.index
                    val argument = item.value as JavaTypeModel
                    val parameter = parameters[index] as TypeParameterModel
                    val common = TypeUsageKind.COMMON
                    val commonAttributes = AttributeUtils.toAttributes(common, false, null, 7)
                    val isWildcard = argument is WildcardJavaType
                    val invariant = VarianceKind.INVARIANT
                    val projection: TypeProjectionModel
                    if (isWildcard) {
                        val wildcardType = argument as WildcardJavaType
                        val bound = wildcardType.bound()
                        val upperBounds = wildcardType.wildcard.upperBounds
                        // A wildcard whose single upper bound is not Object is treated as
                        // out-variant; otherwise it is treated as in-variant.
                        val boundVariance = if (ArrayExt.singleOrNull(upperBounds) != Any::class.java) {
                            outVariance
                        } else {
                            VarianceKind.IN_VARIANCE
                        }
                        // The wildcard keeps its variance only if the parameter is invariant or
                        // already declares that same variance; a conflicting variance falls back
                        // to a star projection.
                        if (bound != null && (parameter.variance() == invariant || boundVariance == parameter.variance())) {
                            if (wildcardType.bound() == null) {
                                ErrorUtils.throwIllegalArgument("Nullability annotations on unbounded wildcards aren't supported")
                                return null
                            }
                            val annotationIterator = LazyAnnotations(context, wildcardType, false).iterator()
                            var nullabilityAnnotation: AnnotationModel? = null
                            // Takes the first annotation on the wildcard whose name is in the
                            // nullability list and adds it to the bound type's annotations, so
                            // that nullability applies to the projected type.
                            search@ while (annotationIterator.hasNext()) {
                                val candidate = annotationIterator.next() as AnnotationModel
                                for (name in NullabilityNames.NULLABILITY_ANNOTATIONS) {
                                    if (candidate.fqName() == name) {
                                        nullabilityAnnotation = candidate
                                        break@search
                                    }
                                }
                            }
                            var boundType = transformJavaType(bound, AttributeUtils.toAttributes(common, false, null, 7))
                            if (nullabilityAnnotation != null) {
                                val annotations = CollectionExt.plus(boundType!!.annotations, nullabilityAnnotation)
                                boundType = TypeUtils.replaceAnnotations(
                                    boundType,
                                    if (annotations.isEmpty()) ClassConversions.EMPTY_ANNOTATIONS else CompositeAnnotationsModel(0, annotations)
                                )
                            }
                            projection = TypeUtils.createProjection(boundType, boundVariance, parameter)
                        } else {
                            projection = StarProjections.make(parameter, commonAttributes)
                        }
                    } else {
                        // Non-wildcard arguments become invariant projections of the converted
                        // type.
                        val type = transformJavaType(argument, commonAttributes)
                        projection = TypeProjectionImplModel(type, invariant)
                    }
                    projections.add(projection)
                }
                arguments = CollectionExt.toList(projections)
            } else {
                val projections = ArrayList<Any?>(IterableExt.collectionSizeOrDefault(parameters, 10))
                val iterator = parameters.iterator()
                while (iterator.hasNext()) {
                    val parameter = iterator.next() as NamedDescriptor
                    val errorArgs = arrayOf(parameter.name.asString())
                    val errorType = ErrorTypes.createErrorType(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, *errorArgs)
                    projections.add(TypeProjectionImplModel(errorType))
                }
                arguments = CollectionExt.toList(projections)
            }
            return Factories.simpleType(typeAttributes, typeConstructor, arguments, nullable)
        }
        TypeErrors.throwWithValue(reflectType, "Type not found: ")
        return null
    }

    /**
     * Decodes from whichever source this kind wraps. A byte buffer is rewound, a buffered stream
     * is reset, and a file descriptor is rewound before each decode, so repeated calls start from
     * the first byte.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            4 -> {
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                return DecodeUtils.decode(ByteBufferStream(buffer), options, this)
            }
            5 -> {
                val stream = (first as CompositeHelper).value as RecyclableBufferedStream
                stream.reset()
                return DecodeUtils.decode(stream, options, this)
            }
            else -> {
                val fileDescriptor = (third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor
                val sdk = Build.VERSION.SDK_INT
                // On SDK 34, a hardware-config decode of an MPF image takes a different path, and
                // the precondition requires the requested config to be `HARDWARE`.
                if (sdk == 34 && ConfigChecks.isHardwareConfig(options) && DecodeUtils.isMpfImage(this)) {
                    ArgChecks.checkArgument("", options.inPreferredConfig == Bitmap.Config.HARDWARE)
                    // Decodes in software first and copies the result into a hardware bitmap.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    var decoded: Bitmap? = null
                    try {
                        decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
                        if (decoded == null) {
                            return null
                        }
                        return DecodeUtils.copyToHardware(decoded)
                    } finally {
                        if (decoded != null) {
                            decoded.recycle()
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE
                    }
                }
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            }
        }
    }

    /**
     * Encodes `record` into `stream` using the encoder registered for `EncodableRecord`. The
     * context gets both encoder maps and the fallback encoder in `third`. The lookup uses that
     * exact class as the key, and a missing entry throws `EncoderException`.
     */
    @Throws(IOException::class)
    fun encode(record: EncodableRecord, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val encoderContext = ProtoEncoderContext(stream, encoders, second as HashMap<*, *>, third as ObjectEncoderModel)
        val encoder: EncoderModel? = encoders[EncodableRecord::class.java] as ObjectEncoderModel?
        if (encoder == null) {
            throw EncoderException("No encoder for " + EncodableRecord::class.java.toString())
        }
        encoder.encode(record, encoderContext)
    }

    /**
     * Fed one line at a time. The first line is kept as the status line, later non-empty lines are
     * added as headers, and the first empty line ends the header block and completes the response.
     * Every failure, including a non-numeric status code, goes to the headers callback instead of
     * being thrown.
     */
    override fun onLine(line: String) {
        val headers = first as CompositeHelper
        val request = second as RequestState
        try {
            val trimmed = line.trim()
            if (third == null) {
                third = trimmed
                return
            }
            if (!TextUtils.isEmpty(trimmed)) {
                headers.addLine(trimmed)
                return
            }
            // Limit 3 keeps spaces inside the reason phrase. For example, "HTTP/1.1 404 Not Found"
            // gives protocol "HTTP/1.1", code 404 and message "Not Found", while "HTTP/1.1 200"
            // gives an empty message.
            val parts = (third as String).split(" ", limit = 3)
            if (parts.size < 2) {
                throw Exception(IOException("Not HTTP"))
            }
            val response = request.response
            response.headers = headers
            val protocol = parts[0]
            response.protocol = protocol
            response.code = Integer.parseInt(parts[1])
            request.response.message = if (parts.size == 3) parts[2] else ""
            // The headers callback fires before any body is attached. Without an emitter,
            // processing stops after this notification.
            request.headersCallback.onComplete(null)
            val emitter = request.response.emitter
            if (emitter == null) {
                return
            }
            val code = request.response.code
            val body: BodyModel
            // 1xx, 204 and 304 responses get an empty body; for all other codes the body is read
            // from the emitter using the parsed headers.
            if (code >= 100 && code <= 199 || code == 204 || code == 304) {
                body = BodyFactory.emptyBody(emitter.server(), null)
            } else {
                if (protocol == null) {
                    ProtocolKind.HTTP_1_1
                } else {
                    ProtocolKind.byName[protocol.lowercase(Locale.US)]
                }
                body = Factories.createBody(emitter, headers)
            }
            request.response.setBody(body)
            return
        } catch (e: Exception) {
            request.headersCallback.onComplete(e)
            return
        }
    }

    /**
     * Performs a blocking GET and must run off the main thread. It returns the status code with
     * the UTF-8 body read in 8192-char chunks. The stream is closed and the connection
     * disconnected in `finally`, including when reading fails.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        ThreadChecks.checkBackgroundThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = buildUrl(third as String, first as HashMap<*, *>)
            val message = "GET Request URL: $url"
            // The URL is logged only when VERBOSE logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // Adds every header set through `setHeader` to the request before connecting.
            for (entry in (second as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String, entry.value as String)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // For error status codes, `HttpsURLConnection.getInputStream` throws an `IOException`,
            // so the method throws instead of returning such a code.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            if (stream != null) {
                stream.close()
            }
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    /**
     * Posts the key request body to the request's own license URL, falling back to the default URL
     * in `third`. The content type depends on the DRM scheme UUID. With neither URL set, it throws
     * `DrmCallbackException` wrapping "No license URL" with an empty data spec.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(DrmCallbackException::class)
    fun executeKeyRequest(uuid: UUID, request: KeyRequest): DrmResponse {
        var url = request.licenseServerUrl
        if (TextUtils.isEmpty(url)) {
            url = third as String?
        }
        if (!TextUtils.isEmpty(url)) {
            val headers = HashMap<String, String>()
            val playReady = DrmConstants.PLAYREADY_UUID
            headers["Content-Type"] =
                if (playReady == uuid) "text/xml" else if (DrmConstants.CLEARKEY_UUID == uuid) "application/json" else "application/octet-stream"
            if (playReady == uuid) {
                headers["SOAPAction"] = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
            }
            // Custom headers in `second` are copied under that map's lock; they are applied after
            // the defaults, so they override the same names.
            synchronized(second as HashMap<*, *>) {
                headers.putAll(second as HashMap<String, String>)
            }
            return ServiceUtils.executePost((first as DataSourceFactoryModel).createDataSource(), url, request.data, headers)
        }
        val emptyHeaders = Collections.EMPTY_MAP
        val uri = Uri.EMPTY
        Checks.checkNotNull(uri, "The uri must be set.")
        val dataSpec = DataSpecInfo(uri, 1, null, emptyHeaders, 0L, -1L, null, 0)
        val responseHeaders = ImmutableMapModel.EMPTY
        val cause = IllegalStateException("No license URL")
        throw DrmCallbackException(dataSpec, uri, responseHeaders, 0L, cause)
    }

    /**
     * Replaces the placeholder with the loaded view at the same child index, carrying over its
     * layout params, giving it the placeholder's id and making it visible. A placeholder without
     * layout params throws `IllegalStateException`.
     */
    override fun onSuccess(result: Any?) {
        val view = result as View
        val parent = second as ViewGroup
        val placeholder = first as View
        val layoutParams = placeholder.layoutParams
        if (layoutParams != null) {
            view.id = R.id.exo_media_route_button_placeholder
            view.layoutParams = layoutParams
            val indexOfChild = parent.indexOfChild(placeholder)
            parent.removeView(placeholder)
            parent.addView(view, indexOfChild)
            view.visibility = 0
            (third as RouteButtonLoader).host.attachView(view, true)
            return
        }
        ErrorUtils.throwIllegalState("The media route button placeholder missing layout params.")
    }

    /**
     * Wraps the provisioning data in a small JSON object and posts it to the request's default
     * URL. For example, 100 data bytes give 18 + 100 + 2 = 120 body bytes, and Content-Length is
     * "120".
     */
    @Throws(DrmCallbackException::class)
    fun executeProvisionRequest(request: ProvisionRequest): DrmResponse {
        val charset = StandardCharsets.UTF_8
        val parts = arrayOf("{\"signedRequest\":\"".toByteArray(charset), request.data, "\"}".toByteArray(charset))
        // Sums the lengths as a `Long` so the argument check can detect a total too large for an
        // `Int`-sized array.
        var total = 0L
        for (i in 0 until 3) {
            total += parts[i].size.toLong()
        }
        val size = total.toInt()
        Checks.checkArgument(total == size.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
        val body = ByteArray(size)
        var offset = 0
        for (i in 0 until 3) {
            val part = parts[i]
            System.arraycopy(part, 0, body, offset, part.size)
            offset += part.size
        }
        val dataSource = (first as DataSourceFactoryModel).createDataSource()
        val url = request.defaultUrl
        val contentType = MediaTypes.JSON_UTF8.toString()
        val contentLength = size.toString()
        MapChecks.checkEntryNotNull("Content-Length", contentLength)
        return ServiceUtils.executePost(
            dataSource,
            url,
            body,
            ImmutableMapModel.fromEntries(2, arrayOf<Any?>("Content-Type", contentType, "Content-Length", contentLength), null)
        )
    }

    /**
     * Looks up the LRU cache first. On a miss it takes the entry out of the soft-reference table
     * and, if it is still reachable, puts it back into the LRU. A null key, an unknown key or a
     * cleared reference gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBitmap(key: String?): BitmapInfo? {
        val cache = second as BitmapLruCache
        if (key != null) {
            var info = cache.getEntry(key) as BitmapInfo?
            if (info == null) {
                val reference = ((cache.softRefs as SoftReferenceMap).table as Hashtable<Any?, Any?>).remove(key) as Reference<*>?
                info = (if (reference == null) null else reference.get()) as BitmapInfo?
                if (info != null) {
                    cache.putEntry(key, info)
                }
            }
            if (info != null) {
                val bitmap = info.bitmap
                // A recycled bitmap can no longer be drawn, so its entry is evicted and the lookup
                // reports a miss.
                if (bitmap != null && bitmap.isRecycled) {
                    Log.w("ION", "Cached bitmap was recycled.")
                    Log.w("ION", "This may happen if passing Ion bitmaps directly to notification builders or remote media clients.")
                    Log.w("ION", "Create a deep copy before doing this.")
                    cache.removeEntry(key)
                    return null
                }
                // Entries that failed to load expire after 30 seconds.
                if (info.exception == null || info.loadTime + 30000L > System.currentTimeMillis()) {
                    return info
                }
                cache.removeEntry(key)
                return null
            }
        }
        return null
    }

    /**
     * Creates the group-values list on first use and caches it in `third`, so every call returns
     * the same list object.
     */
    fun groupValues(): List<*> {
        if (third == null) {
            third = GroupValuesList(this)
        }
        val values = third as GroupValuesList
        return values
    }

    /**
     * Finds the image type by asking each header parser in order and returning the first
     * non-UNKNOWN answer. With no parsers, or none recognizing the data, it returns UNKNOWN.
     */
    fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            4 -> return MiscUtils.imageTypeFromBuffer(second as List<*>, BufferUtils.rewind(first as ByteBuffer))
            5 -> {
                val parsers = third as List<*>
                val stream = (first as CompositeHelper).value as RecyclableBufferedStream
                stream.reset()
                return MiscUtils.imageTypeFromStream(parsers, stream, second as BytePool)
            }
            else -> {
                val parsers = second as List<*>
                val rewinder = third as ParcelFileDescriptorRewinder
                val pool = first as BytePool
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: RecyclableBufferedStream? = null
                    // Each parser gets a new buffered stream over the rewound descriptor. The
                    // stream is released and the descriptor rewound again afterwards, so the next
                    // parser and later decodes start at offset zero.
                    val type = try {
                        stream = RecyclableBufferedStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                        parser.getType(stream)
                    } finally {
                        if (stream != null) {
                            stream.release()
                        }
                        rewinder.rewindAndGet()
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * For kind 16, prints the name from `third` followed by the node values in braces, skipping
     * the head node. For example, a name "Foo" with values 1 and intArrayOf(2, 3) gives "Foo{1,
     * [2, 3]}"; other kinds use the default `toString`.
     */
    override fun toString(): String {
        when (kind) {
            16 -> {
                val builder = StringBuilder(32)
                builder.append(third as String)
                builder.append('{')
                var node = (first as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    // Arrays are printed through `deepToString` on a one-element wrapper with the
                    // outer brackets stripped, so nested arrays print their contents instead of an
                    // identity hash.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns the first row matching the work spec id, or null when there is none. A null id is
     * bound as SQL NULL. Missing columns throw. The cursor is closed and the query released in
     * `finally`.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdRecord? {
        val db: WorkDatabase = first as WorkDatabase_Impl
        val query = QueryStatement.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        db.b()
        val cursor = db.i(query)
        try {
            val idColumn = MiscUtils.columnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = MiscUtils.columnIndexOrThrow(cursor, "system_id")
            return if (cursor.moveToFirst()) {
                val id = cursor.getString(idColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdRecord(id, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Reports whether any parser finds JPEG multi-picture data. It checks the parsers in order and
     * stops at the first true; with no parsers, or a null buffer in kind 4, it returns false.
     */
    @Throws(ImageStreamException::class)
    fun hasJpegMpf(): Boolean {
        val currentKind = kind
        var found = false
        when (currentKind) {
            4 -> {
                val parsers = second as List<*>
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                val pool = third as BytePool
                if (buffer != null) {
                    val size = parsers.size
                    for (i in 0 until size) {
                        val parser = parsers[i] as HeaderParser
                        val result = try {
                            parser.hasJpegMpfInBuffer(buffer, pool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (result) {
                            return true
                        }
                    }
                    return found
                }
                return found
            }
            5 -> {
                val parsers = third as List<*>
                val stream = (first as CompositeHelper).value as RecyclableBufferedStream
                stream.reset()
                val pool = second as BytePool
                // The mark allows up to 5242880 bytes to be read before each reset returns the
                // stream to the start for the next parser.
                stream.mark(5242880)
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as HeaderParser
                    val result = try {
                        parser.hasJpegMpfInStream(stream, pool)
                    } finally {
                        stream.reset()
                    }
                    if (result) {
                        found = true
                        break
                    }
                }
                return found
            }
            else -> {
                val parsers = second as List<*>
                val rewinder = third as ParcelFileDescriptorRewinder
                val pool = first as BytePool
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: RecyclableBufferedStream? = null
                    // As in `getImageType`, each parser reads a new stream over the rewound
                    // descriptor, and the descriptor is rewound again after the stream is
                    // released.
                    val result = try {
                        stream = RecyclableBufferedStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                        parser.hasJpegMpfInStream(stream, pool)
                    } finally {
                        if (stream != null) {
                            stream.release()
                        }
                        rewinder.rewindAndGet()
                    }
                    if (result) {
                        found = true
                        break
                    }
                }
                return found
            }
        }
    }

    /**
     * Keeps one line of lookahead in `third`, so repeated calls without `nextLine` do not consume
     * input. Lines queued in `second` come first and are returned as queued. Lines from the reader
     * are trimmed and blank ones skipped. At end of input `third` stays null and the method
     * returns false.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val pending = second as ArrayDeque<*>
        if (third == null) {
            if (!pending.isEmpty()) {
                val line = pending.poll() as String
                third = line
                return true
            }
            var trimmed: String
            do {
                val line = (first as BufferedReader).readLine()
                third = line
                if (line == null) {
                    return false
                }
                trimmed = line.trim()
                third = trimmed
            } while (trimmed.isEmpty())
        }
        return true
    }

    /**
     * Stores a header in the map `execute` sends with the GET and `executeKeyRequest` adds to
     * license requests; setting the same name again replaces the earlier value.
     */
    @Suppress("UNCHECKED_CAST")
    fun setHeader(name: String, value: String) {
        (second as HashMap<String, String>)[name] = value
    }

    /**
     * Inserts the record through the adapter created by the kind 29 constructor, between the
     * database calls shown; `g()` runs in `finally` even if the insert throws.
     */
    fun insertSystemIdInfo(info: SystemIdRecord) {
        val db: WorkDatabase = first as WorkDatabase_Impl
        db.b()
        db.c()
        try {
            (second as InsertionAdapter).insert(info)
            db.j()
        } finally {
            db.g()
        }
    }

    /**
     * Generic constructor that stores the three slots as given; `get` uses it to build the kind 10
     * upload scheduler with context, event database and scheduler config.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 22 keeps the host, its configured label and `name` in the three slots.
     */
    constructor(host: ServiceHost, name: String) {
        kind = 22
        val label = host.config.label
        first = host
        third = name
        second = label
    }

    /**
     * Kind 18 pairs a source and a factory with a new concurrent map in `third`.
     */
    constructor(source: ComponentSource, factory: ComponentFactory) {
        kind = 18
        first = source
        second = factory
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 29 prepares the work-database role: the insertion adapter and delete statement built
     * here are what `insertSystemIdInfo` and `removeSystemIdInfo` use, and `getSystemIdInfo` reads
     * the database in `first`.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 29
        first = database
        second = InsertionAdapter(database, 2)
        third = DeleteByIdStatement(database, 0)
    }

    /**
     * Sets only the kind and leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 25 pairs a lifecycle tracker with a main-looper handler, so `postDispatch` tasks run on
     * the main thread; `third` stays null until the first dispatch.
     */
    constructor(host: LifecycleHost) {
        kind = 25
        first = LifecycleTracker(host)
        second = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 1 prepares an HTTPS GET: `execute` reads the base URL from `third`, the query map from
     * `first` and the headers from `second`.
     */
    constructor(url: String, params: HashMap<*, *>) {
        kind = 1
        third = url
        first = params
        second = HashMap<String, String>()
    }

    /**
     * Kind 9 prepares type resolution: the context in `first` supplies the components, the
     * resolver in `second` handles type parameters, and the accessor in `third` is passed to
     * projection computation for erased arguments.
     */
    constructor(context: ResolverContext, resolver: TypeParameterResolverModel) {
        kind = 9
        first = context
        second = resolver
        val computer = ProjectionComputer()
        third = ScopedAccessor(computer)
    }

    /**
     * Kind 14 picks an API-specific delegate for SDK 34 or 33 and leaves `first` null on older
     * versions.
     */
    constructor(host: ViewCallbackHost, view: View) {
        kind = 14
        val sdk = Build.VERSION.SDK_INT
        first = if (sdk >= 34) Api34Delegate() else if (sdk >= 33) Api33Delegate() else null
        second = host
        third = view
    }

    /**
     * Kind 11 starts with an empty codec set and no loudness controller; `startForSession` creates
     * the controller later.
     */
    constructor() {
        kind = 11
        val listener = ErrorUtils.DEFAULT_LISTENER
        first = HashSet<MediaCodec>()
        second = listener
    }

    /**
     * Kind 21 keeps a scope, an item list and the parent instance in its three slots.
     */
    constructor(scope: OwnerScope, items: List<*>, parent: ResourceHelper2) {
        kind = 21
        first = scope
        second = items
        third = parent
    }

    /**
     * Kind 15 keeps the change callback with a copy-on-write list and a map.
     */
    constructor(onChanged: Runnable) {
        kind = 15
        second = CopyOnWriteArrayList<Any>()
        third = HashMap<Any, Any>()
        first = onChanged
    }

    /**
     * Kind 2 prepares DRM requests: the factory creates a data source per request, `third` is the
     * default license URL, and `second` collects headers from `setHeader`.
     */
    constructor(url: String, factory: DataSourceFactoryModel) {
        kind = 2
        first = factory
        third = url
        second = HashMap<String, String>()
    }

    /**
     * Kind 3 is the header-line parser; `third` starts null, so the first line received by
     * `onLine` is taken as the status line.
     */
    constructor(request: RequestState) {
        kind = 3
        second = request
        first = CompositeHelper(19)
    }

    /**
     * Kind 17 starts a work-request builder with a random id, a spec for the worker class, a tag
     * set containing the class name, and the overwriting input merger.
     */
    constructor(workerClass: Class<*>) {
        kind = 17
        val tags = HashSet<String>()
        third = tags
        first = UUID.randomUUID()
        second = WorkSpecModel((first as UUID).toString(), workerClass.name)
        tags.add(workerClass.name)
        (second as WorkSpecModel).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    constructor(value: String, kind: Int) {
        this.kind = kind
        // Kind 19 builds a format with the given sample MIME type inside an MPEG transport stream
        // container. Any other kind, such as 16 used by `toString`, starts a node chain whose head
        // sits in both `first` and `second`, with `value` as the name.
        when (kind) {
            19 -> {
                val builder = FormatBuilderModel()
                builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t")
                builder.sampleMimeType = MimeTypeUtils.normalize(value)
                first = FormatModel(builder)
            }
            else -> {
                val head = ValueNode(0, false)
                first = head
                second = head
                third = value
            }
        }
    }

    /**
     * Kind 5 wraps the stream together with the byte pool, so `decodeBitmap`, `getImageType` and
     * `hasJpegMpf` can reset it between reads. The pool and parser list must not be null.
     */
    constructor(stream: SourceStream, parsers: ArrayList<*>, pool: BytePool) {
        kind = 5
        ArgChecks.checkNotNull(pool, "Argument must not be null")
        second = pool
        ArgChecks.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = CompositeHelper(stream, pool)
    }

    /**
     * Kind 6 wraps the descriptor in a rewinder, which every descriptor-based read uses to return
     * to offset zero.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, pool: BytePool) {
        kind = 6
        ArgChecks.checkNotNull(pool, "Argument must not be null")
        first = pool
        ArgChecks.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 13 keeps the matcher and a group view built over this instance.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 13
        first = matcher
        second = MatchGroupsModel(this)
    }

    /**
     * Kind 20 holds what `onSuccess` and `onFailure` need: the placeholder, its parent, and the
     * loader whose host attaches the new view.
     */
    constructor(loader: RouteButtonLoader, placeholder: View, parent: ViewGroup) {
        kind = 20
        third = loader
        first = placeholder
        second = parent
    }

    /**
     * Kind 0 is the line source for `hasNextLine` and `nextLine`: queued lines in `second` are
     * returned before anything is read from the reader in `first`.
     */
    constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
        kind = 0
        second = pending
        first = reader
    }
}
