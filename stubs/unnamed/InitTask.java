// Stand-in for the Mobile Ads SDK's background initialization runnable.
package unnamed;

public class InitTask implements Runnable {
    public final MobileAdsManager manager;
    public final int kind;

    public InitTask(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread();
    }
}
