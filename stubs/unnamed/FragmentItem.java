// Stand-in for a renamed androidx Fragment as FragmentManager calls it.
package unnamed;

import android.content.Intent;

public class FragmentItem {
    public String who;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
