// Stand-in for kotlin-metadata's ProtoBuf.Property (renamed PropertyData).
package unnamed;

public class PropertyData {
}
