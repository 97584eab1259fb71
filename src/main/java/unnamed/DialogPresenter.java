/*
 * Contract with one method: show something on an Activity and report through a ShowListener.
 */
package unnamed;

import android.app.Activity;

public interface DialogPresenter {
    void show(Activity activity, ShowListener listener);
}
