/*
 * Decodes item sequences from responses and writes serialized sequences out. decodeResponse reads
 * the body on a background dispatcher and wraps any failure in DecodeException. decode reuses a
 * per-charset buffer kept across calls.
 */
package unnamed

import java.nio.charset.Charset
import java.util.LinkedHashMap

class ResponseDecoder(
    val client: HttpClient,
) {
    /**
     * One buffer per charset, created on first use and reused by every later decode in that
     * charset.
     */
    val buffersByCharset = LinkedHashMap<Charset, CharsetBuffer>()

    suspend fun decodeResponse(
        charset: Charset,
        typeInfo: RequestTypeInfo,
        handler: BodyHandler,
    ): Any? {
        // Only sequence types in the default charset are handled here.
        if (charset != DefaultCharset.charset || typeInfo.type != ItemSequence::class) {
            // Any other charset or type returns null and is not decoded here.
            return null
        }

        return try {
            ContextSwitch.execute(
                BackgroundDispatcher.context,
                ReadBody(handler, typeInfo, client, null, 1),
            )
        } catch (e: Throwable) {
            // Every failure during reading is rethrown as DecodeException, keeping the original as
            // its cause.
            throw DecodeException("Illegal input: " + e.message, e)
        }
    }

    suspend fun decode(source: ChunkWriter, serializer: Serializer, charset: Charset, channel: ByteReader) {
        // getOrPut builds the buffer only when this charset has none stored yet.
        val buffer = buffersByCharset.getOrPut(charset) { CharsetBuffer(charset) }
        // Opening bytes, then every collected element, then closing bytes.
        FontCallback.readFully(channel, buffer.pending)
        source.collect(ElementCollector(channel, buffer, this, serializer, charset))
        FontCallback.readFully(channel, buffer.output)
    }
}
