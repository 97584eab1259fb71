// Stand-in for protobuf-lite's MessageLite (renamed MessageLite).
package unnamed;

public interface MessageLite {
}
