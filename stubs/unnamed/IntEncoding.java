// Stand-in for Firebase encoders' Protobuf.IntEncoding (renamed IntEncoding).
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
