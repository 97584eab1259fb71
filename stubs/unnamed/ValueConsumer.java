// Stand-in for a library consumer.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
