// Stand-in for the Mobile Ads SDK's initialization-complete callback: only its type and manager are named.
package unnamed;

public class InitCompleteListener {
    public final MobileAdsManager manager;

    public InitCompleteListener(MobileAdsManager manager) {
        this.manager = manager;
    }
}
