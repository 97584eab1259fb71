/*
 * Abstract base that passes null to its superclass constructor and adds the CastSessionMarker
 * type.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzb;

public abstract class BaseCastSessionHandler extends zzb implements CastSessionMarker
{
	public static final int DEFAULT = 0;

	protected BaseCastSessionHandler()
	{
		super(null);
	}
}
