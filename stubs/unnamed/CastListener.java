// Stand-in for the Cast framework's Cast.Listener (renamed CastListener): every event is ignored unless overridden.
package unnamed;

public abstract class CastListener {
    public void onStandbyStateChanged(int reason) {
    }

    public void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
    }

    public void onActiveInputStateChanged(int reason) {
    }

    public void onApplicationStatusChanged() {
    }

    public void onVolumeChanged() {
    }

    public void onApplicationDisconnected(int errorCode) {
    }
}
