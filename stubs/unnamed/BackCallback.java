// Stand-in for androidx activity's OnBackPressedCallback (renamed BackCallback): only the members the code names.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public Object enabledChangedCallback;

    public abstract void handleBack();
}
