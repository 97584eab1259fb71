// Stand-in for Guava's MapJoiner (renamed).
package unnamed;

public class EntryJoiner {
    public String separator = ",";

    public static CharSequence asText(Object part) {
        // Null becomes "null" here, where Guava's Joiner throws NullPointerException.
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
