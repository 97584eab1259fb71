// Stand-in for com.google.android.gms.ads.rewarded.RewardItem.
package unnamed;

public class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
