// Stand-in for AndroidX ViewModel as LoaderManager's view model extends it (renamed ScopedModel).
package unnamed;

public abstract class ScopedModel {
    public void clearListeners() {
    }
}
