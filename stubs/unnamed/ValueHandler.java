// Stand-in for a renamed library value handler: only the members the code names.
package unnamed;

public interface ValueHandler {
    Handled handle(MappedValue value);

    /** What the handler gives back. */
    final class Handled {
        public MappedValue value;
    }
}
