/*
 * Writes integer values as unsigned decimal text. Bytes, shorts and ints are masked to their
 * unsigned range, and longs are printed as unsigned 64-bit numbers. The unsigned flag only picks
 * the output path: when set, the text goes through writeText; otherwise it is appended directly to
 * the target JsonTextWriter.
 */
package unnamed;

public final class UnsignedWriter extends ValueWriter {

    public final boolean unsigned;

    public UnsignedWriter(JsonTextWriter pair, boolean unsigned) {
        super(pair, 2);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        if (unsigned) {
            // Masking with 255 turns byte -1 into 255, so the output always lies between 0 and
            // 255.
            writeText(String.valueOf(b & 255));
        } else {
            String value = String.valueOf(b & 255);
            value.getClass();
            ((JsonTextWriter) target).append(value);
        }
    }

    @Override
    public final void writeInt(int i) {
        if (unsigned) {
            // Widening to long and masking with 0xffffffffL gives the unsigned value; for example
            // int -1 prints as 4294967295.
            writeText(Long.toString(0xffffffffL & i, 10));
        } else {
            String text = Long.toString(0xffffffffL & i, 10);
            text.getClass();
            ((JsonTextWriter) target).append(text);
        }
    }

    // Negative values are printed as their unsigned 64-bit decimal form
    @Override
    public final void writeLong(long j) {
        String text;

        if (unsigned) {
            if (j == 0L) {
                text = "0";
            } else if (j > 0L) {
                text = Long.toString(j, 10);
            } else {
                char[] array = new char[64];
                int position = array.length;
                // Shifting right without sign by one and then dividing by 5 divides the unsigned
                // value by 10 without overflow, and rem is its last digit. For example, j = -1,
                // read as 18446744073709551615, gives quotient 1844674407370955161 and rem 5.
                long quotient = (j >>> 1) / 5;
                long rem = j - 10 * quotient;
                array[position - 1] = Character.forDigit((int) rem, 10);
                position--;
                // The remaining digits come out right to left. Because quotient is now positive,
                // signed % and / are exact, and the 64 slots far exceed the 20 digits needed.
                while (quotient > 0) {
                    rem = quotient % 10;
                    quotient /= 10;
                    array[position - 1] = Character.forDigit((int) rem, 10);
                    position--;
                }
                text = new String(array, position, array.length - position);
            }
            writeText(text);
        } else {
            if (j == 0L) {
                text = "0";
            } else if (j > 0L) {
                text = Long.toString(j, 10);
            } else {
                char[] array = new char[64];
                int position = array.length;
                long quotient = (j >>> 1) / 5;
                long rem = j - 10 * quotient;
                array[position - 1] = Character.forDigit((int) rem, 10);
                position--;
                while (quotient > 0) {
                    rem = quotient % 10;
                    quotient /= 10;
                    array[position - 1] = Character.forDigit((int) rem, 10);
                    position--;
                }
                text = new String(array, position, array.length - position);
            }
            text.getClass();
            ((JsonTextWriter) target).append(text);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (unsigned) {
            // Masking with 65535 maps short -1 to 65535.
            writeText(String.valueOf(s & 65535));
        } else {
            String text = String.valueOf(s & 65535);
            text.getClass();
            ((JsonTextWriter) target).append(text);
        }
    }

}
