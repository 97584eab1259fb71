// Stand-in for Kotlin's and Guava's precondition helpers (renamed Checks).
package unnamed;

/** Precondition helpers. */
public final class Checks {
    private Checks() {
    }

    /** ktor's ByteWriteChannel.write under the same renamed holder: runs the block on the channel. */
    public static void write(OutputChannel channel, ReadLoopBlock block) {
        // This stub throws UnsupportedOperationException instead of running the block on the
        // channel as ktor does.
        throw new UnsupportedOperationException();
    }

    /** Throws IllegalStateException when value is false. */
    public static void check(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** Throws IllegalStateException with the message. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static Object fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void verify(boolean expression) {
        // Guava's verify throws VerifyException; this one throws IllegalStateException.
        checkState(expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the message when expression is false. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Appends value as at least two digits, e.g. 7 as "07". */
    public static void appendTwoDigits(StringBuilder target, StringBuilder builder, int value) {
        if (value < 10) {
            builder.append('0');
        }
        builder.append(value);
    }

    /** An element of a list of the size: 0 to size - 1. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // Guava reports a negative index as "must not be negative"; this stub uses the size
            // message for both cases.
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /** Throws IllegalArgumentException with the formatted message when expression is false. */
    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    /** Kotlin's null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
