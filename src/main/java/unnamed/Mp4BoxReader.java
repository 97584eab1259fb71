/*
 * Feeds queued reads from a stream: the constructor registers this object as the emitter's data
 * callback, addBox queues a read, and each arrival of data is buffered and used to finish queued
 * reads in order, passing fixed-length ones to a ResultCallback and zero-terminated ones to a
 * ChunkCallback.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;

public final class Mp4BoxReader implements DataCallback {
	public final ByteBufferList buffer;
	public final LinkedList pendingBoxes;
	public final ByteOrder byteOrder;

	static {
		new Hashtable<>();
	}

	public Mp4BoxReader(DataEmitter input) {
		this.pendingBoxes = new LinkedList<>();
		new ArrayList<>();
		this.byteOrder = ByteOrder.BIG_ENDIAN;
		this.buffer = new ByteBufferList();

		input.setDataCallback(this);
	}

	public final void addBox(int length, ResultCallback callback) {
		PendingRead box = new PendingRead(length, 0);
		// A length of zero or less goes to Assert.invalidArgument, and nothing is queued.
		if(length > 0) {
			box.callback = callback;
			this.pendingBoxes.add(box);
		} else {
			Assert.invalidArgument("length should be > 0");
		}
	}

	@Override
	public final void onDataAvailable(DataEmitter input, ByteBufferList output) {
		ByteBufferList buffer = this.buffer;
		output.drainInto(buffer);

		LinkedList boxes;
		while((boxes = this.pendingBoxes).size() > 0) {
			PendingRead current = (PendingRead)boxes.peek();
			// Example: the head read needs 8 bytes but only 5 are buffered, so the loop stops and
			// the bytes wait for the next call.
			if(buffer.remaining < current.length) {
				break;
			}

			PendingRead requeue = null;
			buffer.order = this.byteOrder;
			PendingRead box = (PendingRead)boxes.poll();
			switch (box.kind) {
				case 0: {
					// fixed-length read
					int length = box.length;
					byte[] result = new byte[length];
					int position = 0;

					buffer.getClass();
					BufferDeque chunks = buffer.buffers;
					if(buffer.remaining >= length) {
						int remaining = length;
						while(remaining > 0) {
							ByteBuffer source = chunks.peek();
							int count = Math.min(source.remaining(), remaining);
							source.get(result, position, count);
							remaining -= count;
							position += count;
							if(source.remaining() == 0) {
								ByteBuffer drained = chunks.removeFirst();
								// Chunks that are fully drained are removed and returned through
								// reclaim, so the next peek reaches fresh data.
								ByteBufferList.reclaim(source);
							}
						}

						buffer.remaining -= length;
						((ResultCallback)box.callback).onResult(result);
					} else {
						Assert.invalidArgument("length");
					}

					break;
				}

				default: {
					// read up to a zero byte; the box stays queued until the terminator arrives
					ByteBufferList collected = new ByteBufferList();
					int found = 1;

					while(buffer.buffers.size() > 0) {
						ByteBuffer chunk = buffer.remove();
						((Buffer) chunk).mark();

						int count = 0;
						while(chunk.remaining() > 0) {
							found = chunk.get() == 0 ? 1 : 0;
							if(found != 0) {
								break;
							}
							count++;
						}

						((Buffer) chunk).reset();
						// A chunk with no zero byte is moved whole into collected, and the scan
						// goes on to the next chunk.
						if(found == 0) {
							collected.add(chunk);
							continue;
						}

						// Example: the chunk "ab\0c" gives a count of 2; "ab" moves to collected,
						// the zero is read and dropped, and "c" stays buffered.
						buffer.addFirst(chunk);
						buffer.moveInto(collected, count);
						buffer.take(1).get();
						buffer.remaining--;
						break;
					}

					((ChunkCallback)box.callback).onChunk(input, collected);
					if(found == 0) {
						requeue = box;
					}
					break;
				}
			}

			if(requeue != null) {
				// If no zero byte has arrived yet, the read goes back to the head so the next call
				// keeps collecting for it.
				boxes.addFirst(requeue);
			}
		}

		// Leftover bytes are handed back to output only once no read is queued.
		if(boxes.size() == 0) {
			buffer.drainInto(output);
		}
	}
}
