// Stand-in for the Mobile Ads SDK's parcel that carries a RequestConfiguration to its service.
package unnamed;

public class RequestConfigurationParcel {
    public final int childDirectedTreatment;
    public final int underAgeOfConsent;

    public RequestConfigurationParcel(RequestConfig config) {
        this.childDirectedTreatment = config.childDirectedTreatment;
        this.underAgeOfConsent = config.underAgeOfConsent;
    }
}
