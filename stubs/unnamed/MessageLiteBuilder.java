// Stand-in for protobuf-lite's MessageLite.Builder (renamed MessageLiteBuilder).
package unnamed;

public interface MessageLiteBuilder {
}
