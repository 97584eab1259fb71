// Stand-in for media3's PlayerControlView track settings adapter (renamed).
package unnamed;

import android.widget.PopupWindow;

public class TrackAdapter {
    public int mode;
    public ControlView controlView = new ControlView();
    public ControlView parentView = controlView;

    /** The control view's settings state. */
    public static class ControlView {
        public SettingsAdapter settingsAdapter = new SettingsAdapter();
        public PopupWindow settingsWindow;
    }

    /** The settings rows' subtexts. */
    public static class SettingsAdapter {
        public String[] subtexts = new String[2];
    }
}
