package unnamed;

public interface Listener {
    /**
     * Receives each event until release is called.
     */
    void handle(ListenerEvent event);

    void release();
}
