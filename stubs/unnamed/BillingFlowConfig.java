// Stand-in for Play Billing's BillingFlowParams.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;

public final class BillingFlowConfig {
    public boolean hasPackageName;
    public Base64Codec updateParams;
    public ArrayList otherDetails;
    public zzbw productParamsList;
}
