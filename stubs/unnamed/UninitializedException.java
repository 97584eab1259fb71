// Stand-in for protobuf-lite's UninitializedMessageException (renamed UninitializedException).
package unnamed;

public class UninitializedException extends RuntimeException {
}
