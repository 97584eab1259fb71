// Stand-in for AndroidX OnBackPressedDispatcher as the renamed code reaches it (updates which callbacks are enabled).
package unnamed;

public class OnBackPressedDispatcher {
    public boolean hasEnabledCallbacks;

    public void updateEnabledCallbacks2() {
    }
}
