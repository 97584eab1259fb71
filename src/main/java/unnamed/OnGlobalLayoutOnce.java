/*
 * Global layout listener that fires once: on the first layout pass it unregisters itself from the
 * host view's tree observer and posts an OnceRunnable for the controller and host to the host's
 * handler.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OnGlobalLayoutOnce implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final HostController controller;
	public final HostView host;

	public OnGlobalLayoutOnce(final HostController controller, final HostView host)
	{
		this.host = host;
		this.controller = controller;
	}

	@Override
	public final void onGlobalLayout()
	{
		HostView host = this.host;
		// Removed before posting so later layout passes do not post again.
		host.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		final HostController owner = this.controller;
		host.handler.post(new OnceRunnable(9, owner, host));
	}
}
