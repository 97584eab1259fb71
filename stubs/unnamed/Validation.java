// Stand-in for Play services' Preconditions.checkNotEmpty (renamed Validation).
package unnamed;

public final class Validation {
    private Validation() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
