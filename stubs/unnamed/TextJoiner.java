// Stand-in for the Kotlin-stdlib string concatenation helper.
package unnamed;

public class TextJoiner {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
