// Stand-in for media3's SequenceableLoader.Callback (renamed LoadingCallback).
package unnamed;

public interface LoadingCallback {
    void onContinueLoading(LoadingPeriod period);
}
