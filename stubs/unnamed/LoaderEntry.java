// Stand-in for LoaderManagerImpl.LoaderInfo (renamed LoaderEntry): a loader with its observer.
package unnamed;

public class LoaderEntry {
    public DataLoader loader;
    public DeliveryObserver observer;
    /** As a model loader registry entry: the model and data classes that its factory's loaders handle. */
    public Class<?> modelClass;
    public Class<?> dataClass;
    public LoaderBuilder factory;

    public LoaderEntry() {
    }

    public LoaderEntry(Class<?> modelClass, Class<?> dataClass, LoaderBuilder factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }

    public void removeObserver(DeliveryObserver observer) {
        if (this.observer == observer) {
            this.observer = null;
        }
    }
}
