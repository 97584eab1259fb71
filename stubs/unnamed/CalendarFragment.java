// Stand-in for Material's MaterialCalendar selection toggling (renamed).
package unnamed;

import android.view.View;

public class CalendarFragment {
    public int selectionMode = 1;
    public View dayFrame;
    public View yearFrame;
    public android.content.res.Resources resources;

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    public String getStringResource(int resId) {
        return resources.getString(resId);
    }
}
