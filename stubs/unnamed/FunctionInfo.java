// Stand-in for kotlin-reflect's FunctionDescriptor with its value parameters (renamed FunctionInfo).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FunctionInfo {
    public final List valueParameters = new ArrayList<>();

    public List getValueParameters() {
        return valueParameters;
    }
}
