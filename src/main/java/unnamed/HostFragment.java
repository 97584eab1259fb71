package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * A fragment as its handlers use it: its activity (null once detached) and context.
 */
public interface HostFragment {
    /**
     * Null once the fragment is detached; callers must check it.
     */
    FragmentActivity getActivity();

    Context getContext();
}
