// Stand-in for kotlin-metadata's ProtoBuf.EnumEntry (renamed EnumEntryProto).
package unnamed;

public class EnumEntryProto extends ProtoMessage {
    /** The index of the entry's name in the string table. */
    public int nameIndex;
}
