// Stand-in for a Mobile Ads video lifecycle listener interface (renamed AdEventChannel).
package unnamed;

public interface AdEventChannel {
    void onEvent(EventPayload payload);

    void notifyPlay();

    void notifyPause();

    void notifyEnd();

    void notifyStop();
}
