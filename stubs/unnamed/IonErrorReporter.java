// Stand-in for Ion's static error logger that ImageViewBuilder uses at class load (renamed IonErrorReporter).
package unnamed;

import android.util.Log;

public class IonErrorReporter {
    public void report(Exception error, Object request, Object response) {
        Log.d("Ion", "error reporter ready", error);
    }
}
