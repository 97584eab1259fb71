// Stand-in for kotlin-metadata's ProtoBuf.Class (renamed ClassData).
package unnamed;

public class ClassData {
}
