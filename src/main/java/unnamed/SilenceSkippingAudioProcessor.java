/*
 * Trims a fixed number of frames from the start and end of linear PCM audio. Leading bytes are
 * dropped as input arrives, then a rolling end buffer holds back the latest trailing-frame bytes
 * so they never reach the output in queueInput. configure sets active, flush sizes the skip count
 * and end buffer from the input format, and getAdjustedTimeUs subtracts the trimmed duration.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceSkippingAudioProcessor extends AudioProcessorBase {
    public byte[] endBuffer;
    public int bufferedPaddingBytes;
    public boolean active;
    public int remainingSkipBytes;
    public long skippedFrames;
    public int trailingSilenceFrames;
    public int leadingSilenceFrames;
    @Override
    public final StreamFormat configure(final StreamFormat format) throws UnsupportedInputFormatException {
        // A non-PCM encoding throws. With both trim counts 0, NOT_SET is returned and nothing is
        // trimmed.
        if (ResourceStrings.isLinearPcm(format.encoding)) {
            this.active = true;
            if (this.leadingSilenceFrames != 0 || this.trailingSilenceFrames != 0) {
                return format;
            }
            return StreamFormat.NOT_SET;
        }
        throw new UnsupportedInputFormatException(format);
    }
    @Override
    public final void flush() {
        // Sizes are rebuilt only after a configure. For example, 16-bit stereo has 4 bytes per
        // frame, so 2 trailing frames give an 8-byte end buffer and 3 leading frames give 12 bytes
        // to skip.
        if (this.active) {
            this.active = false;
            this.endBuffer = new byte[this.trailingSilenceFrames * inputAudioFormat.bytesPerFrame];
            this.remainingSkipBytes = this.leadingSilenceFrames * inputAudioFormat.bytesPerFrame;
        }
        this.bufferedPaddingBytes = 0;
    }
    @Override
    public final boolean isEnded() {
        // The processor is not ended while held bytes remain for getOutput to emit.
        return super.isEnded() && this.bufferedPaddingBytes == 0;
    }
    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.bufferedPaddingBytes > 0) {
            ((Buffer) this.replaceOutputBuffer(this.bufferedPaddingBytes).put(this.endBuffer, 0, this.bufferedPaddingBytes)).flip();
            this.bufferedPaddingBytes = 0;
        }
        return super.getOutput();
    }
    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        final int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        final int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Skips up to the remaining lead-in from the front of this buffer. Output begins only once
        // the whole lead-in has been consumed.
        final int min = Math.min(remaining, this.remainingSkipBytes);
        this.skippedFrames += min / inputAudioFormat.bytesPerFrame;
        this.remainingSkipBytes -= min;
        ((Buffer) byteBuffer).position(position + min);
        if (this.remainingSkipBytes <= 0) {
            final int available = remaining - min;
            // Held bytes plus new bytes, minus the end buffer length, keeps exactly
            // endBuffer.length bytes back. Example: end buffer 8, 8 held, 20 new gives 20 out,
            // taken as 8 held bytes then 12 input bytes, leaving the last 8 input bytes held.
            final int outputSize = this.bufferedPaddingBytes + available - this.endBuffer.length;
            final ByteBuffer output = this.replaceOutputBuffer(outputSize);
            final int fromEnd = ResourceStrings.constrain(outputSize, 0, this.bufferedPaddingBytes);
            output.put(this.endBuffer, 0, fromEnd);
            final int fromInput = ResourceStrings.constrain(outputSize - fromEnd, 0, available);
            ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
            output.put(byteBuffer);
            ((Buffer) byteBuffer).limit(limit);
            final int leftover = available - fromInput;
            this.bufferedPaddingBytes -= fromEnd;
            final byte[] buffer = this.endBuffer;
            // Moves the still-held bytes to the front, then appends the input bytes that were not
            // output.
            System.arraycopy(buffer, fromEnd, buffer, 0, this.bufferedPaddingBytes);
            byteBuffer.get(this.endBuffer, this.bufferedPaddingBytes, leftover);
            this.bufferedPaddingBytes += leftover;
            ((Buffer) output).flip();
        }
    }
    @Override
    public final long getAdjustedTimeUs(final long n) {
        // Subtracts the duration of the configured lead and trail frame counts, never going below
        // zero.
        return Math.max(0L, n - ResourceStrings.framesToDurationUs(inputAudioFormat.sampleRate, (long)(this.leadingSilenceFrames + this.trailingSilenceFrames)));
    }
    @Override
    public final void queueEndOfStream() {
        if (this.active) {
            if (this.bufferedPaddingBytes > 0) {
                // When active, held bytes at end of stream are counted as skipped frames and
                // dropped.
                this.skippedFrames += this.bufferedPaddingBytes / inputAudioFormat.bytesPerFrame;
            }
            this.bufferedPaddingBytes = 0;
        }
    }
    @Override
    public final void onReset() {
        // Replaces the end buffer with an empty array, so a reset processor holds no audio.
        this.endBuffer = ResourceStrings.EMPTY_BYTES;
    }
}
