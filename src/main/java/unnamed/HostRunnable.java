package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * UI-thread follow-ups of a fragment's handlers; kind selects the action.
 */
public final class HostRunnable implements Runnable {
    public final HostFragment host;
    public final int kind;

    public HostRunnable(HostFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // Settings came down from the cloud: rebuild the screen so it shows them.
                FragmentActivity activity = host.getActivity();
                // When the fragment has already left its activity, the settings are applied on the
                // next start instead.
                if (activity != null) {
                    activity.recreate();
                }
                return;
            }
            // Other kinds do nothing.
            default:
                return;
        }
    }
}
