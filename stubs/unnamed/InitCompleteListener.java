// Stand-in for the Mobile Ads SDK's initialization-complete callback; marks the manager initialized.
package unnamed;

public class InitCompleteListener {
    public final MobileAdsManager manager;

    public InitCompleteListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.initializeOnCallingThread();
    }
}
