// Stand-in for AppCompat's MenuWrapperICS (renamed WrappedMenu).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class WrappedMenu extends MenuWrapperICS {
    public WrappedMenu(Context context, InternalMenu menu) {
        super(context, menu);
    }
}
