// Stand-in for AndroidX ActivityResult as FragmentManager reads it (renamed).
package unnamed;

import android.content.Intent;

public class ResultData {
    public int resultCode;
    public Intent data;
}
