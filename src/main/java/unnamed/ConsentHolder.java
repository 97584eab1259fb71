package unnamed;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Holds the consent information that the privacy options flow checks before it restarts.
 */
public final class ConsentHolder {
    /**
     * Null until set, so readers must check it.
     */
    public zzj info;
}
