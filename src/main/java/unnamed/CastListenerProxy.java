/*
 * Relays cast callbacks according to kind. With kind 1 the target is a ListenerGroup, and each
 * callback goes to every listener registered on it. With any other kind, most callbacks go to the
 * superclass. onVolumeChanged is the exception: kind 0 resets a Session2 target instead, and every
 * non-zero kind forwards to the group's listeners. Disconnection with kind 1 also updates the
 * group itself before notifying listeners.
 */
package unnamed;

import java.util.HashSet;

/**
 * {@link CastListener} that either forwards events to the listeners of a {@link ListenerGroup}
 * or updates a {@link Session2} on volume changes.
 */
public final class CastListenerProxy extends CastListener {

  /**
   * Selects the behaviour in each override: 1 means group forwarding and 0 means session reset on
   * volume change. Other values reach the superclass, except in onVolumeChanged.
   */
  public final int kind;
  /**
   * Cast per call to ListenerGroup or Session2 depending on kind, so it must match the kind passed
   * to the constructor or the cast throws ClassCastException.
   */
  public final Object target;

	public CastListenerProxy(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

  @Override
  public void onStandbyStateChanged(int reason) {
    switch (kind) {
      default: {
        super.onStandbyStateChanged(reason);
        return;
      }
      case 1: {
        // Iterates a HashSet copy of the listeners, so a listener that registers or unregisters
        // during its callback does not disturb this loop. Equal listeners collapse to one call,
        // and the call order is unspecified.
        for (CastListener listener : new HashSet<CastListener>(
            ((ListenerGroup) target).listeners)) {
          listener.onStandbyStateChanged(reason);
        }
      }
    }
  }

  @Override
  public void onApplicationMetadataChanged(
      ApplicationMetadata applicationMetadata) {
    switch (kind) {
      default: {
        super.onApplicationMetadataChanged(applicationMetadata);
        return;
      }
      case 1: {
        for (CastListener listener : new HashSet<CastListener>(
            ((ListenerGroup) target).listeners)) {
          listener.onApplicationMetadataChanged(applicationMetadata);
        }
      }
    }
  }

  @Override
  public void onActiveInputStateChanged(int reason) {
    switch (kind) {
      default: {
        super.onActiveInputStateChanged(reason);
        return;
      }
      case 1: {
        for (CastListener listener : new HashSet<CastListener>(
            ((ListenerGroup) target).listeners)) {
          listener.onActiveInputStateChanged(reason);
        }
      }
    }
  }

  @Override
  public void onApplicationStatusChanged() {
    switch (kind) {
      default: {
        super.onApplicationStatusChanged();
        return;
      }
      case 1: {
        for (CastListener listener : new HashSet<CastListener>(
            ((ListenerGroup) target).listeners)) {
          listener.onApplicationStatusChanged();
        }
      }
    }
  }

  @Override
  public final void onVolumeChanged() {
    switch (kind) {
      // Kind 0 resets the session and then its sessionState instead of notifying anyone. Any
      // non-zero kind treats target as a ListenerGroup here.
      case 0: {
        Session2 session = (Session2) target;
        session.resetSession();
        session.sessionState.reset();
        break;
      }
      default: {
        for (CastListener listener : new HashSet<CastListener>(
            ((ListenerGroup) target).listeners)) {
          listener.onVolumeChanged();
        }
      }
    }
  }

  @Override
  public void onApplicationDisconnected(int errorCode) {
    switch (kind) {
      default: {
        super.onApplicationDisconnected(errorCode);
        return;
      }
      case 1: {
        ListenerGroup group = (ListenerGroup) target;
        // The group disconnects its session and resets its state before the listener loop, so
        // listeners already see the group in its post-disconnect state.
        group.disconnectSession(errorCode);
        group.resetState(errorCode);
        for (CastListener listener : new HashSet<CastListener>(
            group.listeners)) {
          listener.onApplicationDisconnected(errorCode);
        }
      }
    }
  }
}
