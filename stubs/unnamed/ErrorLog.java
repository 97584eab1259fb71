// Stand-in for a Firebase log of errors (renamed ErrorLog).
package unnamed;

import android.util.Log;

public class ErrorLog {
    public void log(String message, Throwable error) {
        Log.e("ErrorLog", message, error);
    }
}
