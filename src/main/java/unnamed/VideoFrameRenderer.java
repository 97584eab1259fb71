/*
 * Drains queued frame timestamps, asking the render strategy what to do with each one, then
 * renders it, drops it, re-evaluates it or stops. Timestamps sit in a power-of-two ring buffer.
 * The formats and syncIds queues map a timestamp to a pending size change or to a stream offset.
 * Each rendered or dropped frame also removes one FrameHolder from the context's pendingBuffers,
 * so that queue must stay in step with the ring buffer. Size changes and state transitions are
 * announced by posting tasks on the context's executor.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameRenderer {

    public final DispatcherHolder source;

    public final RenderStrategy renderer;

    public final ClockSource clock;

    public final TimeSource timeProvider;

    public final FrameOutput outputBuffer;

    public final TimedQueue formats;

    public final TimedQueue syncIds;

    public final FrameBuffer frameBuffer;

    /**
     * Holds the offset from syncIds that was last applied; a different offset makes render reset
     * the strategy to state 2.
     */
    public long lastOffset;

    public long lastTimeUs;

    public long lastRenderTime;

    /**
     * Holds the last size reported; it starts at AttachEvent.DEFAULT, which is never reported
     * itself.
     */
    public AttachEvent videoSize;

    public long currentTimeUs;

    public VideoFrameRenderer(DispatcherHolder source, RenderStrategy renderer, ClockSource clock,
                              TimeSource timeProvider) {
        this.source = source;
        this.renderer = renderer;
        this.clock = clock;
        this.timeProvider = timeProvider;

        this.outputBuffer = new FrameOutput();
        this.formats = new TimedQueue(7, false);
        this.syncIds = new TimedQueue(7, false);

        FrameBuffer buffer = new FrameBuffer();
        // The array size is rounded up to a power of two so that mask, which is size minus 1, can
        // wrap indices. 16 already qualifies, giving 16 slots and mask 15, while a capacity of 20
        // would give highestOneBit(19) << 1 = 32.
        final int capacity = 16;
        int arraySize;
        if (Integer.bitCount(capacity) == 1) {
            arraySize = capacity;
        } else {
            arraySize = Integer.highestOneBit(capacity - 1) << 1;
        }

        // A head of 0, tail of -1 and size of 0 describe an empty buffer.
        buffer.head = 0;
        buffer.tail = -1;
        buffer.size = 0;
        buffer.values = new long[arraySize];
        buffer.mask = arraySize - 1;
        this.frameBuffer = buffer;
        this.lastRenderTime = -9223372036854775807L;
        this.videoSize = AttachEvent.DEFAULT;
        this.lastTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    /**
     * Loops until the ring buffer is empty or the strategy returns 5.
     */
    public final void render(long positionUs, long elapsedRealtimeUs) {
        RendererContext context = (RendererContext) this.source.context;

        while (true) {
            FrameBuffer buffer = this.frameBuffer;
            if (buffer.size == 0) {
                return;
            }

            if (buffer.size == 0) {
                Diagnostics.dumpState();
                return;
            }

            long bufferTimeUs = ((long[]) buffer.values)[buffer.head];
            Long frameOffset = (Long) this.syncIds.get(bufferTimeUs);

            // A non-null offset that differs from the last one sets the strategy to state 2 before
            // this frame is evaluated.
            if (frameOffset != null && frameOffset != this.lastOffset) {
                this.lastOffset = frameOffset;
                this.renderer.setState(2);
            }

            // The timestamp is multiplied by 1000 before it reaches timeProvider; for example
            // 33000 becomes 33000000.
            long frameTimeUs = bufferTimeUs * 1000;
            this.timeProvider.setTime(frameTimeUs);

            int state = this.renderer.evaluate(bufferTimeUs, positionUs, elapsedRealtimeUs,
                    this.lastOffset, false, false,
                    this.timeProvider.getTime(),
                    this.timeProvider.baseTime,
                    this.outputBuffer);

            // The clock is updated for every state except 4 and 5, using the timestamp that the
            // strategy wrote into outputBuffer.
            if (state != 5 && state != 4) {
                this.clock.update(bufferTimeUs, this.outputBuffer.timestamp);
            }

            // States 0 and 1 render and states 2 and 3 drop. State 4 records the time and
            // evaluates the same head frame again without polling it. State 5 stops for now, and
            // any other value is reported as unexpected.
            if (state != 0 && state != 1) {
                if (state != 2 && state != 3) {
                    if (state == 4) {
                        this.lastTimeUs = bufferTimeUs;
                        continue;
                    } else if (state == 5) {
                        return;
                    } else {
                        Assert.unexpectedValue(String.valueOf(state));
                        return;
                    }
                }

                // States 2 and 3 drop the frame
                this.lastTimeUs = bufferTimeUs;
                buffer.poll();
                // A drop posts a RenderTask with argument 1, then releases the pending buffer
                // paired with the polled timestamp and counts it as dropped.
                context.executor.execute(new RenderTask(this.source, 1));
                FrameHolder dropped = (FrameHolder) context.pendingBuffers.remove();
                Trace.beginSection("dropVideoBuffer");
                dropped.releaser.dropBuffer(dropped.bufferIndex);
                Trace.endSection();
                dropped.player.recordDroppedBuffers(0, 1);
                continue;
            }

            this.lastTimeUs = bufferTimeUs;
            // State 0 uses System.nanoTime as the display time, while state 1 uses the release
            // time the strategy placed in outputBuffer.nanoTime.
            boolean shouldRender = state == 0;
            long bufferOffset = buffer.poll();

            AttachEvent newSize = (AttachEvent) this.formats.get(bufferOffset);
            // A size is reported only when it is present, is not DEFAULT and differs from the
            // current size, so repeated entries for one size post a single FormatChangeTask.
            if (newSize != null && !newSize.equals(AttachEvent.DEFAULT) && !newSize.equals(this.videoSize)) {
                this.videoSize = newSize;

                FormatBuilder params = new FormatBuilder();
                params.width = newSize.width;
                params.height = newSize.height;
                params.mimeType = MimeTypes.getMimeType("video/raw");

                Timer format = new Timer(params);
                this.source.timer = format;

                context.executor.execute(new FormatChangeTask(18, this.source, newSize));
            }

            long displayTimeNs = shouldRender
                    ? System.nanoTime()
                    : this.outputBuffer.nanoTime;

            // needsTransition is true only for the first rendered frame after the strategy leaves
            // state 3. A RenderTask with argument 0 is posted for it only when a listener is set.
            boolean needsTransition = this.renderer.state != 3;
            this.renderer.state = 3;

            this.renderer.timeSource.getClass();
            long now = Names.convert(SystemClock.elapsedRealtime());
            this.renderer.lastRealtime = now;

            if (needsTransition && context.listener != null) {
                context.executor.execute(new RenderTask(this.source, 0));
            }

            Timer format = (Timer) this.source.timer;
            // When no format has been stored yet, a Timer built from an empty FormatBuilder is
            // passed to the sink.
            if (format == null) {
                FormatBuilder params = new FormatBuilder();
                format = new Timer(params);
            }

            context.sink.render(bufferOffset, displayTimeNs, format, null);

            FrameHolder holder = (FrameHolder) context.pendingBuffers.remove();
            // The same display time goes to the sink and to the release of the output buffer.
            holder.player.renderOutputBuffer(holder.releaser, holder.bufferIndex, displayTimeNs);
        }
    }
}
