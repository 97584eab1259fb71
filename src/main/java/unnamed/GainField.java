/*
 * Decodes a packed int into a name code, an originator code and a signed gain in tenths, and
 * compares instances by all three values.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(int name, int originator, float gain) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    public static GainField fromBits(int bits) {


        // Bits 13-15 hold the name, 10-12 the originator, bit 9 the sign and bits 0-8 the
        // magnitude, and a zero name yields null. For 9753 (8192+1024+512+25) this gives name 1,
        // originator 1 and gain -2.5.
        int name = bits >> 13 & 7;
        if (name == 0) {
            return null;
        } else {

            int originator = bits >> 10 & 7;

            int gain = bits & 0x1FF;
            if ((bits & 0x200) != 0) {
                gain *= -1;
            }

            return new GainField(name, originator, (float) gain / 10.0F);
        }
    }


    public boolean equals(Object other) {

        if (!(other instanceof GainField)) {
            return false;
        } else {
            GainField otherState = (GainField) other;
            if (this.name != otherState.name) {
                return false;
            } else if (this.originator != otherState.originator) {
                return false;
            } else {
                // Float.compare treats NaN as equal to itself, which matches the floatToIntBits
                // hash.
                return Float.compare(this.gain, otherState.gain) == 0;
            }
        }
    }


    public int hashCode() {
        int result = this.name;
        result = result * 31 + this.originator;
        result = result * 31 + Float.floatToIntBits(this.gain);
        return result;
    }


    public String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + "}";
    }
}
