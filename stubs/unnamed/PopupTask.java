// Stand-in for the task that dismisses a host's popup window (renamed PopupTask).
package unnamed;

public final class PopupTask implements Runnable {
    public PopupWindowHost host;

    @Override
    public void run() {
        if (host.popup != null) {
            host.popup.dismiss();
        }
    }
}
