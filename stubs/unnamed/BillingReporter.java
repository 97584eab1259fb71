// Stand-in for Play Billing's logger of call outcomes (renamed BillingReporter): only the members the code names.
package unnamed;

import com.google.android.gms.internal.play_billing.zzjd;

public interface BillingReporter {
    void report(int call, BillingOutcome result, zzjd reason);
}
