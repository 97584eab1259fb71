// Stand-in for a library holder of a search box and its chain builder.
package unnamed;

public class CallbackManager {
    // The shrunk name also stands for Guava's CharMatcher.is(c), which the path and string splitters use.
    public char matchChar;

    public static CallbackManager of(char c) {
        CallbackManager matcher = new CallbackManager();
        matcher.matchChar = c;
        return matcher;
    }

    public Object searchBox;
    public Object chainBuilder;

    public void loadError(Request info, int dataType, java.io.IOException error, boolean wasCanceled) {
    }

    public void loadCompleted(Request info, int dataType) {
    }
}
