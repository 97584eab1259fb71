// Stand-in for Kotlin's ReflectionFactory (renamed ClassFactory): the KClass of a Java class.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassFactory {
    public KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** A property reference as the reflection factory hands it back. */
    public PropertyMetadata property(PropertyReference reference) {
        throw new UnsupportedOperationException();
    }

    public KClass classFor(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
