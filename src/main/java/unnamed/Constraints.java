/*
 * Value object for the conditions under which work may run: a required network type, battery,
 * charging, idle and storage flags, and content URI triggers with their two delays. DEFAULT is one
 * shared instance with network type 1, both delays -1 and every flag false. equals and hashCode
 * cover every field, so instances can be compared or used as keys.
 */
package unnamed;

import android.os.Build;

public final class Constraints {
    public static final Constraints DEFAULT;
    public boolean batteryNotLow;
    public boolean charging;
    public ContentUriTriggers contentUriTriggers;
    public long contentMaxDelay;
    public long contentUpdateDelay;
    public boolean deviceIdle;
    public int requiredNetworkType;
    public boolean storageNotLow;

    static {
        ContentUriTriggers triggers = new ContentUriTriggers();
        // The int constructor assigns nothing, so each field is set here by hand. On API 24 and
        // later, the triggers object created first replaces the one assigned just before.
        Constraints constraints = new Constraints(0);
        constraints.requiredNetworkType = 1;
        constraints.contentUpdateDelay = -1;
        constraints.contentMaxDelay = -1;
        constraints.contentUriTriggers = new ContentUriTriggers();
        constraints.batteryNotLow = false;
        constraints.charging = false;
        constraints.requiredNetworkType = 1;
        constraints.deviceIdle = false;
        constraints.storageNotLow = false;
        if (Build.VERSION.SDK_INT >= 24) {
            constraints.contentUriTriggers = triggers;
            constraints.contentUpdateDelay = -1;
            constraints.contentMaxDelay = -1;
        }
        DEFAULT = constraints;
    }

    public Constraints() {
        this.requiredNetworkType = 1;
        this.contentUpdateDelay = -1;
        this.contentMaxDelay = -1;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Constraints.class != obj.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        return this.batteryNotLow == constraints.batteryNotLow && this.charging == constraints.charging && this.deviceIdle == constraints.deviceIdle && this.storageNotLow == constraints.storageNotLow && this.contentUpdateDelay == constraints.contentUpdateDelay && this.contentMaxDelay == constraints.contentMaxDelay && this.requiredNetworkType == constraints.requiredNetworkType && this.contentUriTriggers.equals(constraints.contentUriTriggers);
    }

    public int hashCode() {
        int z = (((((((StringFormat.enumHash(this.requiredNetworkType) * 31) + (this.batteryNotLow ? 1 : 0)) * 31) + (this.charging ? 1 : 0)) * 31) + (this.deviceIdle ? 1 : 0)) * 31) + (this.storageNotLow ? 1 : 0);
        // Each long is folded as its high half XOR its low half. The default delay of -1 folds to
        // 0.
        long j = this.contentUpdateDelay;
        long j2 = this.contentMaxDelay;
        return this.contentUriTriggers.uris.hashCode() + ((((z * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
    }

    /**
     * Leaves network type and both delays at 0 and the triggers null. Callers must fill in the
     * fields before equals or hashCode, since both read the triggers.
     */
    public Constraints(int i) {
    }
}
