/*
 * Wraps a stream and limits how many bytes can be read or skipped. In mode 0 the budget is fixed
 * at construction and counts down, and reads report end of stream once it reaches zero. In mode 1
 * there is no cap until mark sets one equal to its read limit, and reset lifts it again.
 * clampToRemaining and consume handle the mode 1 bookkeeping around each read and skip.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
	
	// 0: fixed byte budget from the constructor, 1: budget taken from mark()
	public final int mode;
	/**
	 * Bytes still allowed; in mode 1, Integer.MIN_VALUE means no cap.
	 */
	public int remaining;

	public LimitedInputStream(ByteArrayInputStream stream, int sizeLimit) {
		super(stream);
		this.mode = 0;
		this.remaining = sizeLimit;
	}
	
	public LimitedInputStream(WrappedInputStream stream) {
		super(stream);
		this.mode = 1;
		this.remaining = Integer.MIN_VALUE;
	}

	/**
	 * Making the cap equal to readlimit keeps reads after the mark within the range that reset can
	 * return to.
	 */
	private final synchronized void markWithLimit(int readlimit) {
		super.mark(readlimit);
		this.remaining = readlimit;
	}

	/**
	 * After rewinding to the mark, the cap is lifted until the next mark.
	 */
	private final synchronized void resetLimit() throws IOException {
		super.reset();
		this.remaining = Integer.MIN_VALUE;
	}
		
    @Override
	public final int available() throws IOException {
		switch (this.mode) {
			case 0:
				// Never reports more bytes than the budget allows.
				return Math.min(super.available(), this.remaining);
			default:
				int r = this.remaining;
				return r == Integer.MIN_VALUE ? super.available() : Math.min(r, super.available());
		}
    }
    
    /**
     * Returns -1 when the budget is used up, the request unchanged when there is no cap, and
     * otherwise the smaller of the two: with remaining 5, a request of 8 gives 5 and a request of
     * 3 gives 3.
     */
    public long clampToRemaining(long bytesToRead) {
		  int remaining = this.remaining;
		  if (remaining == 0) {
			return -1L;
		  } else {
			return remaining != Integer.MIN_VALUE && bytesToRead > (long)remaining ? (long)remaining : bytesToRead;
		  }
    }
    
    /**
     * Deducts bytes actually read; a -1 end-of-stream result and the uncapped state leave the
     * budget alone.
     */
    public void consume(long bytesRead) {
		int remaining = this.remaining;
		if (remaining != Integer.MIN_VALUE && bytesRead != -1L) {
			this.remaining = (int)((long)remaining - bytesRead);
		}
    }

    @Override
    public void mark(int readlimit) {
		switch (this.mode) {
			case 0:
			default:
				super.mark(readlimit);
				break;
			case 1:
				this.markWithLimit(readlimit);
				break;
		}
    }
    
    @Override
    public final int read() throws IOException {
		switch (this.mode) {
			case 0:
				if (this.remaining <= 0) {
					return -1;
				} else {
					int result = super.read();
					if (result >= 0) {
						this.remaining--;
					}
					return result;
				}
			default:
				if (this.clampToRemaining(1L) == -1L) {
					return -1;
				} else {
					int result = super.read();
					this.consume(1L);
					return result;
				}
		}
    }
    
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
		switch (this.mode) {
			case 0:
				if (this.remaining <= 0) {
					return -1;
				} else {
					// The request is cut to the budget, so with remaining 4 and len 10 at most 4
					// bytes are read.
					int result = super.read(b, off, Math.min(len, remaining));
					if (result >= 0) {
						this.remaining -= result;
					}
					return result;
				}
			default:
				int clampedLen = (int) this.clampToRemaining((long) len);
				if (clampedLen == -1) {
					return -1;
				} else {
					int result = super.read(b, off, clampedLen);
					this.consume(result);
					return result;
				}
		}
    }
    
    @Override
    public void reset() throws IOException {
		switch (this.mode) {
			case 0:
			default:
				super.reset();
				break;
			case 1:
				this.resetLimit();
				break;
		}
    }
    
    @Override
    public final long skip(long n) throws IOException {
		switch (this.mode) {
			case 0:
				// The skip is capped at the budget, and only the bytes actually skipped are
				// subtracted.
				long skipped = super.skip(Math.min(n, this.remaining));
				if (skipped >= 0L) {
					this.remaining = (int)((long)this.remaining - skipped);
				}
				return skipped;
			default:
				long clampedSkip = this.clampToRemaining(n);

				long result;
				// A used-up budget reports 0 bytes skipped, not -1.
				if (clampedSkip == -1L) {
					result = 0L;
				} else {
					result = super.skip(clampedSkip);
					this.consume(result);
				}

				return result;
		}
    }
}
