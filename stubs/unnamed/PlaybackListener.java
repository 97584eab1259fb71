// Stand-in for AppCompat's MenuPresenter.Callback as the merged classes name it.
package unnamed;

public interface PlaybackListener {
    boolean handleRendererEvent(MediaEvent menu);

    void onStateChanged(MediaEvent menu, boolean allMenusAreClosing);
}
