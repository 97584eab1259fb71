package unnamed

import kotlin.coroutines.CoroutineContext

class ChannelReaderLoop(
  val sourceChannel: BufferedSource,
  val coroutineContext: CoroutineContext,
  val consumer: ChannelConsumer
) : suspend (ChannelScope) -> Unit {
  // Copies from the source into the scope's channel until the source closes,
  // the job is cancelled or the last read reports the end.
  override suspend fun invoke(scope: ChannelScope) {
    var cause: Throwable? = null
    try {
      sourceChannel.use { channel ->
        val decoder = CountHolder()
        // A context without a job counts as active; a negative count ends the loop.
        while (channel.isOpen &&
          (coroutineContext[BitmapDecoder.jobKey]?.isActive != false) &&
          decoder.value >= 0
        ) {
          Checks.write(
            scope.channel,
            ReadLoopBlock(decoder, channel, consumer, coroutineContext, 1)
          )
          // Flushes each chunk so the reader gets it before the next read.
          scope.channel.flush()
        }
      }
    } catch (t: Throwable) {
      cause = t
    } finally {
      // Rethrows any failure after use has closed the source.
      if (cause != null) throw cause
    }
  }


}
