// Stand-in for LoaderManagerImpl.LoaderObserver (renamed DeliveryObserver).
package unnamed;

public class DeliveryObserver {
    public boolean delivered;
}
