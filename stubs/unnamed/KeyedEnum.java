// Stand-in for the renamed enum that KeyedEnumSerializer writes by its key (KeyedEnum): only the members the code names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyedEnum {
    /** Every entry, searched by key. */
    public static final List<KeyedEnum> VALUES = new ArrayList<>();
    public static DescriptorSpec DESCRIPTOR;
    public static Serializer Companion;

    public String key;
}
