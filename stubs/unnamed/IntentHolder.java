// Stand-in for androidx.browser's CustomTabsIntent (renamed IntentHolder).
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public class IntentHolder {
    public final int kind;
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public IntentHolder(int kind, Intent intent, Bundle startAnimationBundle, boolean flag) {
        this.kind = kind;
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
