/*
 * Growable byte buffer where only the first length bytes of the backing array count as content.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder
{
	public byte[] bytes;
	public int length;

	@Override
	public final Object snapshot()
	{
		// Copies just the used prefix, so spare capacity never leaks into the snapshot.
		byte[] copy = Arrays.copyOf( this.bytes, this.length );
		return new ImmutableBytes( copy );
	}

	@Override
	public final void ensureCapacity( int size )
	{
		byte[] array = this.bytes;
		if( array.length < size )
		{
			// Grows to the larger of the request and double the current size: with 8 bytes, a
			// request for 10 gives 16, a request for 20 gives 20.
			int double_size = array.length * 2;
			if( size < double_size )
				size = double_size;
			this.bytes = Arrays.copyOf( this.bytes, size );
		}
	}

	@Override
	public final int size()
	{
		return this.length;
	}
}
