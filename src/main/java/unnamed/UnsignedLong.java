/*
 * Wraps a long whose 64 bits are read as an unsigned number, giving unsigned ordering and unsigned
 * decimal text, while equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong)other).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned
        return Equality.compareLongs(this.value ^ 0x8000000000000000L, otherValue ^ 0x8000000000000000L);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(other instanceof UnsignedLong) {
            return this.value == ((UnsignedLong)other).value;
        }
        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        long v = this.value;
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does.
        return (int)(v ^ v >>> 0x20);
    }

    @Override  // java.lang.Object
    public final String toString() {
        long v = this.value;
        if(v >= 0L) {
            Radix.checkRadix(10);
            String s = Long.toString(v, 10);
            s.getClass();
            return s;
        }
        // A negative long is 2^63 or more as unsigned, so it is halved with an unsigned shift
        // before division; for -1 (2^64-1), quotient starts at 1844674407370955160.
        long quotient = ((v >>> 1) / 10L) << 1;
        long remainder = v - quotient * 10L;
        // The first remainder is under 20; for -1 it is 15, so it becomes 5 and the quotient
        // becomes 1844674407370955161, giving 18446744073709551615.
        if(remainder >= 10L) {
            remainder -= 10L;
            ++quotient;
        }
        Radix.checkRadix(10);
        String s1 = Long.toString(quotient, 10);
        s1.getClass();
        Radix.checkRadix(10);
        String s2 = Long.toString(remainder, 10);
        s2.getClass();
        return s1 + s2;
    }
}
