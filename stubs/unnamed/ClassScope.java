// Stand-in for kotlin-reflect's ClassDescriptorFactory (renamed ClassScope): only the members the code names.
package unnamed;

import java.util.Collection;

public interface ClassScope {
    LoadedClass getClassifier(RouteOptions classId);

    Collection getFunctions(ClassMetadata packageFqName);

    boolean containsVariable(ClassMetadata packageFqName, RouteSession name);
}
