// Stand-in for AndroidX ListFragment's list container field.
package unnamed;

import android.view.ViewGroup;

public class ContainerFragment {
    public ViewGroup contentView;
}
