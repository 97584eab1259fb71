// Stand-in for the Kotlin stdlib's appendAll (renamed).
package unnamed;

public final class StringUtil {
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
