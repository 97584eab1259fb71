// Stand-in for AndroidX ActivityResult.
package unnamed;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
