// Stand-in for media3 internals (renamed): the PGS subtitle parser's byte reader, cue and output types, DASH base URL choice and audio routing, as MultiStateHolder's media cases use them.
package unnamed

import android.graphics.Bitmap
import android.media.AudioRouting as PlatformAudioRouting
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A subtitle parser that hands each parsed cue group to an output. */
interface CueParser
{
    fun cueReplacementBehavior(): Int

    fun parseToSubtitle(offset: Int, data: ByteArray, length: Int): Subtitle

    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer)

    fun reset()
}

/** Options of one parse call. */
class ParseOptions
{
    companion object
    {
        @JvmField val ALL_CUES = ParseOptions()
    }
}

/** Receives parsed cue groups. */
fun interface CueConsumer
{
    fun accept(cues: CuesWithTiming)
}

/** Cues with their start time and duration in microseconds. */
class CuesWithTiming(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)

/** All cue groups of one parsed file. */
class Subtitle(@JvmField val cueGroups: List<CuesWithTiming>)

/** A bitmap or text cue with its placement, as fractions of the viewport. */
class Cue(
    @JvmField val text: CharSequence?, @JvmField val textAlignment: Any?, @JvmField val multiRowAlignment: Any?,
    @JvmField val bitmap: Bitmap?, @JvmField val line: Float, @JvmField val lineType: Int, @JvmField val lineAnchor: Int,
    @JvmField val position: Float, @JvmField val positionAnchor: Int, @JvmField val textSizeType: Int,
    @JvmField val textSize: Float, @JvmField val size: Float, @JvmField val bitmapHeight: Float,
    @JvmField val windowColorSet: Boolean, @JvmField val windowColor: Int, @JvmField val verticalType: Int,
    @JvmField val shearDegrees: Float, @JvmField val zIndex: Int
)

/** A byte array read from a position up to a limit, big-endian. */
class ParsableBytes
{
    @JvmField var data = ByteArray(0)
    @JvmField var position = 0
    @JvmField var limit = 0

    /** Reads data from its start up to limit. */
    fun wrap(limit: Int, data: ByteArray)
    {
        this.data = data
        this.limit = limit
        position = 0
    }

    /** Empties the array and makes room for limit bytes. */
    fun resize(limit: Int)
    {
        wrap(limit, if (data.size < limit) ByteArray(limit) else data)
    }

    fun setPosition(position: Int)
    {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int)
    {
        position += count
    }

    fun peekUnsignedByte(): Int = data[position].toInt() and 0xff

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedShort() shl 8) or readUnsignedByte()

    /** Copies length bytes into buffer at offset. */
    fun readBytesInto(offset: Int, buffer: ByteArray, length: Int)
    {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}

/** What a PGS display set builds up before its cue is made. */
class CueBuilderState
{
    @JvmField val palette = IntArray(256)
    @JvmField val bitmapData = ParsableBytes()
    @JvmField var paletteSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}

object PlatformUtil
{
    @JvmField val DEVICE_DESCRIPTION: String = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " +
        android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT

    @JvmStatic fun constrain(value: Int, min: Int, max: Int): Int = Math.max(min, Math.min(value, max))

    /** A handler on the current thread's looper, or the main looper. */
    @JvmStatic fun createHandler(callback: Handler.Callback?): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    /** Inflates the zlib data left in input into output; false when it is not complete zlib data. */
    @JvmStatic fun inflate(input: ParsableBytes, output: ParsableBytes, inflater: Inflater): Boolean
    {
        if (input.bytesLeft() <= 0)
        {
            return false
        }
        if (output.data.size < input.bytesLeft())
        {
            output.data = ByteArray(input.bytesLeft() * 2)
        }
        inflater.setInput(input.data, input.position, input.bytesLeft())
        try
        {
            var size = 0
            while (true)
            {
                size += inflater.inflate(output.data, size, output.data.size - size)
                if (inflater.finished())
                {
                    output.limit = size
                    output.position = 0
                    return true
                }
                if (inflater.needsDictionary() || inflater.needsInput())
                {
                    return false
                }
                if (size == output.data.size)
                {
                    output.data = output.data.copyOf(size * 2)
                }
            }
        }
        catch (e: DataFormatException)
        {
            return false
        }
        finally
        {
            inflater.reset()
        }
    }
}

object SharedHelpers
{
    /** The error for an element where none may be. */
    @JvmStatic fun unexpectedElement(iterator: Iterator<*>): Throwable = NullPointerException("unexpected element " + iterator.next())

    /** Parses all of data into one subtitle. */
    @JvmStatic fun parseAll(parser: CueParser, data: ByteArray, length: Int): Subtitle
    {
        val groups = ArrayList<CuesWithTiming>()
        parser.parse(data, 0, length, ParseOptions.ALL_CUES, CueConsumer { groups.add(it) })
        return Subtitle(groups)
    }
}

/** A DASH base URL with its service location, priority and weight. */
class BaseUrl(@JvmField val url: String, @JvmField val location: String, @JvmField val priority: Int, @JvmField val weight: Int)

/** Orders entries; kind 2 orders base URLs by priority, then location. */
class VariantComparator(@JvmField val kind: Int) : Comparator<Any?>
{
    override fun compare(a: Any?, b: Any?): Int
    {
        val first = a as BaseUrl
        val second = b as BaseUrl
        val byPriority = Integer.compare(first.priority, second.priority)
        return if (byPriority != 0) byPriority else first.location.compareTo(second.location)
    }
}

object ListAccess
{
    @JvmStatic fun firstOrDefault(list: List<*>, default: Any?): Any? = if (list.isEmpty()) default else list.get(0)

    @JvmStatic fun lastItem(list: List<*>): Any? = list.get(list.size - 1)
}

/** Where an audio track plays. */
class AudioOutput

/** Told when the audio track's routing changes (MultiStateHolder kind 8). */
class RoutingListener(@JvmField val holder: MultiStateHolder) : PlatformAudioRouting.OnRoutingChangedListener
{
    override fun onRoutingChanged(router: PlatformAudioRouting?)
    {
    }
}

object AudioRouting
{
    @JvmStatic fun addRoutingListener(track: AudioTrack, listener: RoutingListener, handler: Handler)
    {
        track.addOnRoutingChangedListener(listener, handler)
    }
}
