// Stand-in for com.google.android.gms.ads.AdFormat.
package unnamed;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
