// Stand-in for Firebase encoders' @Protobuf annotation (renamed ProtobufSpec).
package unnamed;

public @interface ProtobufSpec {
    int tag();

    IntEncoding intEncoding();
}
