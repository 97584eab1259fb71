// Stand-in for Play services' error message strings.
package unnamed;

import android.content.Context;

public class ErrorStrings {
    public static String getMessage(Context context, int errorCode) {
        // Same text for every code, where Play services gives one per code.
        return "Google Play services is updating.";
    }
}
