// Stand-in for Kotlin's kotlin.jvm.internal.Reflection (renamed TypeReflection): Kotlin classes and types of Java classes.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeReflection {
    public static final Factory factory = new Factory();

    private TypeReflection() {
    }

    /** The Kotlin type of the class. */
    public static KType typeOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }

    /** Makes Kotlin classes. */
    public static final class Factory {
        public KClass<?> getKotlinClass(Class<?> type) {
            return JvmClassMappingKt.getKotlinClass(type);
        }
    }
}
