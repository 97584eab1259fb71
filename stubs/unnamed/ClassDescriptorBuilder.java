// Stand-in for kotlinx-serialization's PluginGeneratedSerialDescriptor (renamed ClassDescriptorBuilder): only the members the code names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClassDescriptorBuilder implements DescriptorSpec {
    public final String serialName;
    public final StructSerializer serializer;
    public final int elementsCount;
    public final List<String> elementNames = new ArrayList<>();

    public ClassDescriptorBuilder(String serialName, StructSerializer serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.elementsCount = elementsCount;
    }

    /**
     * isOptional is ignored here, whereas kotlinx-serialization's descriptor stores it for each
     * element.
     */
    public void addElement(String name, boolean isOptional) {
        elementNames.add(name);
    }
}
