/*
 * Holds an int mapping with its inverse and a Random, and can produce a larger permutation with
 * new entries inserted at random positions. The inverse is built once in the constructor from the
 * mapping array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] inverse;
    public final int[] mapping;
    public final Random random;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    /**
     * Each entry must lie in 0 to length-1 or the inverse write throws; with a repeated value, the
     * later index wins in inverse.
     */
    public Permutation(int[] iArr, Random random) {
        this.mapping = iArr;
        this.random = random;
        this.inverse = new int[iArr.length];
        for (int i = 0; i < iArr.length; i++) {
            this.inverse[iArr[i]] = i;
        }
    }

    /**
     * Returns a new Permutation of length n+i, where n is the current length: the new entries take
     * values 0 to i-1 in shuffled order, and old values that are 0 or more are shifted up by i.
     * For mapping [1,0] with i=1, position 1 and order [0] give [2,0,1].
     */
    public final Permutation withInsertions(int i) {
        int[] positions = new int[i];
        int[] order = new int[i];
        int i2 = 0;
        int i3 = 0;
        int[] iArr;
        Random random;
        while (true) {
            iArr = this.mapping;
            random = this.random;
            if (i3 >= i) {
                break;
            }
            // Each insertion point is drawn from 0 to n, so positions can repeat; equal positions
            // after sorting insert consecutively before the original at that index.
            positions[i3] = random.nextInt(iArr.length + 1);
            int next = i3 + 1;
            // Inside-out shuffle: slot i3 takes a random earlier value and that slot gets i3,
            // leaving order as a random arrangement of 0 to i-1.
            int nextInt = random.nextInt(next);
            order[i3] = order[nextInt];
            order[nextInt] = i3;
            i3 = next;
        }
        Arrays.sort(positions);
        int[] iArr2 = new int[iArr.length + i];
        int i4 = 0;
        int i5 = 0;
        for (; i2 < iArr.length + i; i2++) {
            // i5 counts the original entries already copied, so an insertion fires when that count
            // reaches its sorted position.
            if (i4 < i && i5 == positions[i4]) {
                iArr2[i2] = order[i4];
                i4++;
            } else {
                int i6 = i5 + 1;
                int i7 = iArr[i5];
                iArr2[i2] = i7;
                if (i7 >= 0) {
                    iArr2[i2] = i7 + i;
                }
                i5 = i6;
            }
        }
        // The child gets its own Random seeded from this one, so a seeded parent gives repeatable
        // children.
        return new Permutation(iArr2, new Random(random.nextLong()));
    }
}
