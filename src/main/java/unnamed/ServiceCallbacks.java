/*
 * Declares a binder interface with read-only getters for an action, category, permission list,
 * location, extras bundle and package name.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ServiceCallbacks extends IInterface
{

    public abstract String getAction();

    public abstract String getCategory();

    public abstract List getPermissions();

    public abstract LocationInfo getLocation();

    public abstract Bundle getExtras();

    public abstract String getPackageName();
}
