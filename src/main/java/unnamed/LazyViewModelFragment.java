/*
 * Holds an entry and exposes its snapshot through a lazily created value: the constructor
 * registers a deferred factory, and getSnapshot obtains the value on use and casts it.
 */
package unnamed;

public final class LazyViewModelFragment extends EntryHolder implements SnapshotProvider {
    public final LazyValue viewModel$delegate;

    public LazyViewModelFragment(Entry entry, EntryKey key) {
        super(entry, key);
        DeferredValueFactory viewModel;
        viewModel = new DeferredValueFactory(this, 11);
        this.viewModel$delegate = LazyValues.create(LazyMode.PUBLICATION, viewModel);
    }

    @Override
    public final Snapshot getSnapshot() {
        return (EntrySnapshot) this.viewModel$delegate.getValue();
    }
}
