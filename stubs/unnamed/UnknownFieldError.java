// Stand-in for kotlinx-serialization's UnknownFieldException (renamed UnknownFieldError).
package unnamed;

public class UnknownFieldError extends IllegalArgumentException {
    public UnknownFieldError(int index) {
        super("An unknown field for index " + index);
    }
}
