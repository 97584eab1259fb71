/*
 * Callbacks for a menu tied to a MediaEvent: item selection and menu changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventListener
{
	boolean onItemSelected(MediaEvent mediaEvent, MenuItem item);
	void onMenuChanged(MediaEvent mediaEvent);
}
