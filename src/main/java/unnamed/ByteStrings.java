/*
 * Static byte helpers: a lowercase hex digit table, a byte comparison across linked segments,
 * decimal digit thresholds, and a line reader that strips the line ending.
 */
package unnamed;

public abstract class ByteStrings {
	public static final byte[] HEX_DIGITS;

	static {
		byte[] digits = "0123456789abcdef".getBytes(Charsets.DEFAULT);
		digits.getClass();
		HEX_DIGITS = digits;
	}

	public static final boolean rangeEquals(Segment segment, int pos, byte[] other, int otherPos, int otherEnd) {
		int limit = segment.limit;
		byte[] data = segment.data;
		for(; otherPos < otherEnd; otherPos++) {
			// continue in the next segment once this one is exhausted
			if(pos == limit) {
				// Moves to the next segment when the current one runs out, so the chain must hold
				// at least otherEnd - otherPos bytes after pos.
				segment = segment.next;
				segment.getClass();
				data = segment.data;
				pos = segment.pos;
				limit = segment.limit;
			}

			if(data[pos] != other[otherPos]) {
				return false;
			}

			pos++;
		}

		return true;
	}

	/**
	 * Entry i is the largest value with i decimal digits (99 at index 2); index 0 is -1 and the
	 * last entry is Long.MAX_VALUE.
	 */
	public static final long[] DECIMAL_THRESHOLDS = {
			-1L, 9L, 99L, 999L, 9999L,
			99999L, 999999L, 9999999L, 99999999L,
			999999999L, 9999999999L, 99999999999L,
			999999999999L, 9999999999999L,
			99999999999999L, 999999999999999L,
			9999999999999999L, 99999999999999999L,
			999999999999999999L, Long.MAX_VALUE};

	public static final String readUtf8LineStrict(long limit, DataBuffer buffer) {
		// drop a trailing '\r' together with the '\n'
		if(limit > 0L) {
			// Example: for the buffer "ab\r\n" with limit 3, the method reads "ab" and then skips
			// both the '\r' and the byte at index 3.
			long l1 = limit - 1L;
			if(buffer.getByte(l1) == 13) {
				String s = buffer.readString(l1, Charsets.DEFAULT);
				buffer.skip(2L);
				return s;
			}
		}

		String s = buffer.readString(limit, Charsets.DEFAULT);
		buffer.skip(1L);
		return s;
	}
}
