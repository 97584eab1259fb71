// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener.
package unnamed;

public interface RewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
