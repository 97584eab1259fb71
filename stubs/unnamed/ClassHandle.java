// Stand-in for Kotlin's KClass as the renamed reflection code calls it (renamed ClassHandle).
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassHandle {
    Collection getMembers();

    boolean isInstance(Object value);

    List getTypeParameters();

    String getSimpleName();

    String getQualifiedName();

    List getSupertypes();

    boolean isFinal();

    boolean isAbstract();
}
