// Stand-in for com.google.android.gms.ads.rewarded.RewardItem.
package unnamed;

public class RewardItem {
    public String type;
}
