/*
 * Holds a set built from the primary and secondary entries, plus a pending list that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ConsentState {
    public final ArrayList pending;
    public final Set consentTypes;

    public ConsentState() {
        this.consentTypes = Collections2.toSet(ActivityUtils.combine(PrimaryEntry.INSTANCE, SecondaryEntry.INSTANCE));
        this.pending = new ArrayList<>();
    }
}
