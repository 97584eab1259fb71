/*
 * Base builder whose client-building method must be overridden; the deprecated overload casts its
 * legacy callbacks to the current callback types and delegates, so subclasses override only the
 * current-typed method.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClientBuilder extends ClientBuilderBase {
	/**
	 * The casts succeed only when the callbacks passed also implement ConnectionCallback and
	 * ConnectionFailureCallback; null passes through unchanged.
	 */
	@Deprecated
    public ApiClient buildClient(final Context context, final Looper looper, final ClientSettings settings, final Object options, final LegacyConnectionCallback connectionCallback, final LegacyFailureCallback failureCallback) {
		return buildClient(context, looper, settings, options, (ConnectionCallback)connectionCallback, (ConnectionFailureCallback)failureCallback);
	}

	public ApiClient buildClient(final Context context, final Looper looper, final ClientSettings settings, final Object options, final ConnectionCallback connectionCallback, final ConnectionFailureCallback failureCallback) {
		// A subclass that does not override this fails on every build, including builds made
		// through the deprecated overload.
		throw new UnsupportedOperationException("buildClient must be implemented");
	}
}
