/*
 * Declares a Binder interface type that adds no methods to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface CastServiceInterface extends IInterface {}
