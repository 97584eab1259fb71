/*
 * Converts Duration values to and from ISO-8601 strings of the form PT…H…M…S and describes itself
 * as a primitive string kind. serialize writes the sign once, splits the absolute value into
 * hours, minutes within the hour, seconds within the minute and a nanosecond part, and writes only
 * the parts needed. deserialize passes parsing to BitmapCodec.parseIsoDuration and rewraps its
 * failures with the offending text.
 */
package unnamed;

public final class DurationIsoSerializer implements Serializer
{
	public static final PrimitiveDescriptor descriptor;

	static
	{
		descriptor = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value)
	{
		long duration = ((Duration) value).rawValue;
		Duration.Companion companion = Duration.Companion;

		final StringBuilder builder = new StringBuilder();
		if (duration < 0)
			builder.append('-');
		builder.append("PT");
		// Works on the absolute value so every component is non-negative and the sign appears only
		// as the leading '-'.
		long positiveDuration = duration < 0 ? Duration.negate(duration) : duration;

		long hours = Duration.toLong(positiveDuration, DurationUnit.HOURS);
		int minutes = Duration.isInfinite(positiveDuration) ? 0 : (int)(Duration.toLong(positiveDuration, DurationUnit.MINUTES) % 60);
		int seconds = Duration.isInfinite(positiveDuration) ? 0 : (int)(Duration.toLong(positiveDuration, DurationUnit.SECONDS) % 60);
		int nanos = Duration.getNanosecondsComponent(positiveDuration);

		// infinite durations are written with a fixed, very large hour count
		if (Duration.isInfinite(duration))
			hours = 9999999999999L;

		boolean hoursComponentIsAvailable = hours != 0;
		boolean secAndNanosAreAvailable = seconds != 0 || nanos != 0;
		// Minutes are also written as 0 when both hours and seconds appear, keeping the gap
		// explicit: one hour and five seconds gives PT1H0M, then the seconds part.
		boolean minutesComponentIsAvailable = minutes != 0 || (secAndNanosAreAvailable && hoursComponentIsAvailable);

		if (hoursComponentIsAvailable)
		{
			builder.append(hours);
			builder.append('H');
		}
		if (minutesComponentIsAvailable)
		{
			builder.append(minutes);
			builder.append('M');
		}
		// Seconds are written when non-zero or when nothing else was, so a zero duration still
		// gets a seconds part; 5400 seconds gives hours 1, minutes 30 and seconds 0, hence PT1H30M
		// with no seconds part.
		if (secAndNanosAreAvailable || (!hoursComponentIsAvailable && !minutesComponentIsAvailable))
			Duration.appendFractional(builder, seconds, nanos, 9, "S", true);

		encoder.encodeString(builder.toString());
	}

	@Override
	public final Object deserialize(final Decoder decoder)
	{
		Duration.Companion companion = Duration.Companion;
		String stringFormat = decoder.decodeString();

		try
		{
			long duration = BitmapCodec.parseIsoDuration(stringFormat);
			// The parser's INVALID_VALUE result is never wrapped into a Duration.
			if (duration == Duration.INVALID_VALUE)
				throw new IllegalStateException("invariant failed");

			return new Duration(duration);
		}
		catch (IllegalArgumentException e)
		{
			// Keeps the parser's exception as the cause and adds the input string to the message.
			throw new IllegalArgumentException(TextBuilder.concat("Invalid ISO duration string format: '", stringFormat, "'."), (Throwable)e);
		}
	}

	@Override
	public final DescriptorSpec getDescriptor()
	{
		return descriptor;
	}

	public static final DurationIsoSerializer INSTANCE;

	static
	{
		INSTANCE = new DurationIsoSerializer();
	}
}
