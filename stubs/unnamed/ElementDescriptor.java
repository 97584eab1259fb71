// Stand-in for kotlinx-serialization's SerialDescriptor of a list element (renamed ElementDescriptor).
package unnamed;

public interface ElementDescriptor {
    String getSerialName();
}
