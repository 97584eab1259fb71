/*
 * Turns each emitted value into text through the encoder's client, converts it to bytes in the
 * given charset and writes it to one output channel, tracking a running count to decide where
 * separators go.
 */
package unnamed

import java.nio.charset.Charset

class ChunkedWriter(
    val channel: OutputChannel,
    val packet: Delimiter,
    val encoder: Encoder,
    val input: ValueSerializer,
    val charset: Charset
) : ErrorSignal {
    var chunkIndex = 0

    // Writes each value encoded in the charset, with the delimiter bytes between values, and flushes
    override suspend fun emit(value: Any?) {
        val currentIndex = chunkIndex
        chunkIndex = currentIndex + 1

        // After Int.MAX_VALUE emits the counter wraps negative, and the call stops here.
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }

        // Index 0 gets no separator, so three values are written as value, separator, value,
        // separator, value.
        if (currentIndex > 0) {
            val chunked = packet.bytes
            FontCallback.writeBytes(channel, chunked)
        }

        val chunkedPart = StringBytes.toBytes(
            encoder.client.encode(input, value),
            charset
        )
        FontCallback.writeBytes(channel, chunkedPart)
        channel.flush()
    }
}
