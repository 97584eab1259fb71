// Stand-in for kotlin-reflect's AnnotationDescriptorImpl (renamed AnnotationData).
package unnamed;

import java.util.Map;

public class AnnotationData {
    public final SimpleTypeRef type;
    public final Map arguments;
    public final SourceInfo source;

    public AnnotationData(SimpleTypeRef type, Map arguments, SourceInfo source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
