// Stand-in for kotlin-reflect's ClassDescriptor (renamed ClassInfo).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ClassInfo implements Classifier {
    public final ClassRef classRef;
    public final KindOfClass kind;
    public final Collection constructors = new ArrayList<>();
    public SimpleTypeRef defaultType = new SimpleTypeRef();

    public ClassInfo(ClassRef classRef, KindOfClass kind) {
        this.classRef = classRef;
        this.kind = kind;
    }

    public Collection getConstructors() {
        return constructors;
    }

    public SimpleTypeRef getDefaultType() {
        return defaultType;
    }
}
