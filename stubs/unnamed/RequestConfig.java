// Stand-in for com.google.android.gms.ads.RequestConfiguration; -1 means unset.
package unnamed;

public class RequestConfig {
    public int childDirectedTreatment = -1;
    public int underAgeOfConsent = -1;
}
