// Stand-in for the renamed MediaRouteDynamicControllerDialog group row holder members (a, z).
package androidx.mediarouter.app;

import android.view.View;

import unnamed.ItemHolder;

public class f extends ItemHolder {
    public View a;
    public int z;
}
