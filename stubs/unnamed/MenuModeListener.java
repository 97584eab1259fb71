// Stand-in for AppCompat's MenuBuilder.Callback mode-change half (renamed).
package unnamed;

public interface MenuModeListener {
    void onMenuModeChange(MediaEvent menu);
}
