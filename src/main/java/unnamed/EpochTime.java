/*
 * Time value made of a clock number and a count of seconds, read from eight bytes of input and
 * convertible to an instant after a range check.
 */
package unnamed;

public final class EpochTime implements InstantConvertible
{
	public final int clock;
	public final long count;

	public EpochTime( long count, int clock )
	{
		this.count = count;
		this.clock = clock;
	}

	public EpochTime( int clock, long count )
	{
		// This constructor alone rejects a negative count.
		Checks.checkArgument( count >= 0 );
		this.clock = clock;
		this.count = count;
	}

	public static EpochTime parse( ByteSource input, ParsableBuffer reader )
	{
		// Fills the reader's buffer with eight bytes, then rewinds it so the int and the unsigned
		// int are read from the start.
		input.read( 0, reader.data, 8 );
		reader.setPosition( 0 );
		int clock = reader.readInt();
		// Read as unsigned, so the count lies between 0 and 2^32 - 1.
		long count = reader.readUnsignedInt();
		return new EpochTime( count, clock, false );
	}

	public boolean isFormatZeroOrOne()
	{
		return clock == 0 || clock == 1;
	}

	@Override
	public TimeInstant toInstant()
	{
		TimeInstant i = TimeInstant.MIN;
		long s = i.seconds;
		long n = count;
		// Counts outside the seconds range of TimeInstant.MIN to MAX throw DateRangeException
		// instead of producing an instant.
		if( n < s || n > TimeInstant.MAX.seconds )
		{
			throw new DateRangeException( "The parsed date is outside the range representable by Instant (Unix epoch second " + n + ")" );
		}
		return CoroutineResults.instantOf( clock, n );
	}

	/**
	 * The boolean is ignored; this constructor stores both values without checking.
	 */
	public EpochTime( long count, int clock, boolean unchecked )
	{
		this.clock = clock;
		this.count = count;
	}
}
