package unnamed;

/**
 * Reads bits from a byte array in one of two layouts. Mode 1 reads the most significant bit of
 * each byte first. Any other mode takes the default branches, which read the least significant bit
 * first and reuse the fields with the meanings given there.
 */
public final class BitBuffer {
	public final int mode;

	public byte[] buffer;
	public int bytePos;
	public int bitPos;
	public int limit;

  /**
   * Mode 0 uses the default branches. The array holds capacity * 2 - 1 bytes; for example, bitPos
   * 4 allocates 7 bytes.
   */
  public BitBuffer(int bytePos, int bitPos) {
    int capacity = bitPos;
    mode = 0;
    this.bytePos = bytePos;
    this.bitPos = bitPos;
    buffer = new byte[capacity * 2 - 1];
    limit = 0;
  }

	public void checkInvariant() {
      // The position may reach limit only at a byte boundary, which is exactly the end of the
      // readable data.
      Checks.checkState(bytePos >= 0
              && (bytePos < limit || bytePos == limit && bitPos == 0));
	}

	/** Returns the number of bits available for reading. */
	public int bitsRemaining() {
		// Example: limit 4, bytePos 1, bitPos 3 gives 3 * 8 - 3 = 21 bits.
		return (limit - bytePos) * 8 - bitPos;
	}

	/** Align to the next byte boundary. */
	public void alignToByte() {

        if (bitPos != 0) {
            bitPos = 0;
            bytePos++;
            checkInvariant();
        }
	}

  /**
   * Returns the current byte offset (all previous bits must have been consumed).
   */
  public int byteOffset() {
    Checks.checkState(bitPos == 0);
    return bytePos;
	}

	/** Returns the offset in bits. */
	public int bitOffset() {
		return bytePos * 8 + bitPos;
	}

	public boolean readBit() {
		switch (mode) {
			case 1:
				boolean result = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
				advanceBit();
				return result;

			default:
				// In this mode bitPos holds the byte index, limit the bit offset and bytePos the length.
				result = ((((buffer[bitPos] & 255) >> limit) & 1) == 1);
				skipBits(1);

				return result;
		}
	}

	public int readBits(int numBits) {
		int value;
		switch (mode) {
			default:
				// In this mode bitPos holds the byte index, limit the bit offset and bytePos the length.
				int next = bitPos;
				int remaining = numBits;
				int elementCount = Math.min(remaining, 8 - limit);
				byte[] bytes = buffer;
				int i = next + 1;
				// Starts at bit offset limit. For example, limit 3 and numBits 10 take 5 bits from
				// this byte, then put the next byte above them at shift 5.
				value = (((bytes[next] & 255) >> limit) & (0xFF >> (8 - elementCount)));
				while (elementCount < remaining) {
					value |= ((bytes[i] & 255) << elementCount);
					elementCount += 8;
					i++;
				}

				long l = value;
				skipBits(remaining);
				// Clears the extra high bits gathered from the last whole byte.
				value = (int) l & (-1 >>> (32 - remaining));

				return value;

			case 1:
				// Zero must return early because Java masks shift distances to five bits. That
				// makes -1 >>> 32 equal -1, so the mask below would keep everything.
				if (numBits == 0) {
					return 0;
				}

				int r = 0;
				// bitPos now marks where the read ends. For example, bitPos 5 and numBits 6 give
				// 11: the current byte's low 3 bits are shifted left by 3, then the next byte's
				// top 3 bits are added.
				bitPos += numBits;
				while (bitPos > 8) {
					bitPos -= 8;
					r |= (buffer[bytePos++] & 0xFF) << bitPos;
				}
				r |= (buffer[bytePos] & 0xFF) >> (8 - bitPos);

				// Mask out the top (32 - numBits) bits.
				value = (-1 >>> (32 - numBits)) & r;

				// A read that ends exactly on a byte edge moves to the next byte, so bitPos stays
				// in 0..7.
				if (bitPos == 8) {
					bitPos = 0;
					bytePos++;
				}

				checkInvariant();
				return value;
		}
	}

	/**
	 * Reads {@code numBits} bits into {@code buffer}.
	 */
	public void readBytes(int numBits, byte[] buffer) {

		final int FULL_BYTES = numBits >> 3;
		final int REMAINING_BITS = numBits & 7;
		for (int i = 0; i < FULL_BYTES; i++) {
			buffer[i] = (byte) (this.buffer[bytePos++] << bitPos);
			buffer[i] = (byte) (buffer[i] | ((this.buffer[bytePos] & 255) >> (8 - bitPos)));
		}


		// If there is more data, read the last partial byte.
		if (REMAINING_BITS == 0) {
			return;
		}

		// Keeps the destination's low 8 - REMAINING_BITS bits; the bits read go into the top of
		// the byte.
		buffer[FULL_BYTES] = (byte) (buffer[FULL_BYTES] & (0xFF >> REMAINING_BITS));
		if (bitPos + REMAINING_BITS > 8) {
			// The remaining bits are split over two bytes
			buffer[FULL_BYTES] = (byte) (buffer[FULL_BYTES] | ((this.buffer[bytePos++] & 255) << bitPos));
			// bitPos is briefly negative here; adding REMAINING_BITS below gives the number of
			// bits used in the new byte.
			bitPos -= 8;
		}

		bitPos += REMAINING_BITS;
		byte lastByte = (byte) ((this.buffer[bytePos] & 255) >> (8 - bitPos));
		buffer[FULL_BYTES] = (byte) (buffer[FULL_BYTES] | (lastByte << (8 - REMAINING_BITS)));

		if (bitPos == 8) {
			bitPos = 0;
			bytePos++;
		}

		checkInvariant();
	}

	public long readUnsignedBits(int numBits) {
		if (numBits <= 32) {
			int value = readBits(numBits);
			String name = Names.DEFAULT_NAME;
			return value & 0xFFFFFFFFL;
		}

		// numBits > 32
		long first = readBits(numBits - 32);
		long second = readBits(32);
		String name = Names.DEFAULT_NAME;

		return (first & 0xFFFFFFFFL) << 32 | (second & 0xFFFFFFFFL);
	}

	public void readAlignedBytes(int numBytes, byte[] target) {
        Checks.checkState(bitPos == 0);
        System.arraycopy(buffer, bytePos, target, 0, numBytes);
        bytePos += numBytes;
        checkInvariant();
	}

	/**
	 * Sets the data being parsed to {@code buffer} with the given {@code limit} and resets the position.
	 */
	public void setBuffer(int limit, byte[] buffer) {

		this.buffer = buffer;
		this.bytePos = 0;
		this.bitPos = 0;
		this.limit = limit;
	}

	/**
	 * Sets the data, limit and position from {@code reference}.
	 */
	public void setSource(Payload reference) {
		setBuffer(reference.limit, reference.data);
		// The payload position is in bytes and is converted to bits.
		seekToBit(reference.position * 8);
	}

	/**
	 * Sets the position (in bits) to {@code bitPosition}.
	 */
	public void seekToBit(int bitPosition) {
        // Example: bit 19 is byte 2, bit 3.
        bytePos = bitPosition / 8;
        bitPos = bitPosition - bytePos * 8;
        checkInvariant();
	}

	public void advanceBit() {
        bitPos++;
        if (bitPos == 8) {
            bitPos = 0;
            bytePos++;
        }
        checkInvariant();
	}

	public void skipBits(int bitCount) {
        switch (mode) {
            default:
                // In this mode bitPos holds the byte index, limit the bit offset and bytePos the length.
                // Split the skip into bytes and remaining bits
                int bytes = bitCount / 8;
                // bitPos is the byte index and limit the bit offset; any carry past bit 7 moves to
                // the next byte.
                bitPos = bitPos + bytes;
                limit = limit + (bitCount - bytes * 8);
                if (limit > 7) {
                    bitPos++;
                    limit -= 8;
                }

                Checks.checkState(bitPos >= 0
                        && (bitPos < bytePos || bitPos == bytePos && limit == 0));
                break;
            case 1:
                int by = bitCount / 8;
                bytePos += by;
                bitPos += (bitCount - (by * 8));
                if (bitPos > 7) {
                    bytePos++;
                    bitPos -= 8;
                }

                checkInvariant();
                break;
        }

	}

	public void skipBytes(int bytes) {
        Checks.checkState(bitPos == 0);
        bytePos += bytes;
        checkInvariant();
	}

	/**
	 * @param buffer The buffer from which bytes are read.
	 * @param limit The number of readable bytes.
	 */
	public BitBuffer(byte[] buffer, int limit) {
		mode = 1;
		this.buffer = buffer;
		this.limit = limit;
	}

	public BitBuffer(byte[] buffer) {
		// The default branches treat bytePos as the length, so the whole array is readable.
		mode = 2;
		this.buffer = buffer;
		this.bytePos = buffer.length;
	}

	public BitBuffer() {
		mode = 1;
		buffer = Names.EMPTY_BYTES;
	}
}
