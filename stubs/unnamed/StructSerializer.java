// Stand-in for kotlinx-serialization's GeneratedSerializer (renamed StructSerializer): only the members the code names.
package unnamed;

public interface StructSerializer extends Serializer {
    Serializer[] childSerializers();
}
