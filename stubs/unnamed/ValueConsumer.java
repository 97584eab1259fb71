// Stand-in for a library consumer.
package unnamed;

public interface ValueConsumer {
    /** Guava's Function.apply, as the renamed tasks implement it. */
    Object apply(Object value);

    default void accept(Object value) {
        apply(value);
    }
}
