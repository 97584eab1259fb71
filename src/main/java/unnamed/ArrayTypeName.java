/*
 * Describes a list whose serial name is its element's serial name with "Array" appended, fixed at
 * construction.
 */
package unnamed;

public final class ArrayTypeName extends ListDescriptorBase {
    public final String name;

    public ArrayTypeName(ElementDescriptor element) {
        super(element);
        element.getClass();
        this.name = element.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }
}
