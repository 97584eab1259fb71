/*
 * Creates instances of a class by reflectively calling a static method with the class and
 * Object.class, after rejecting types that TypeNames reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends InstanceCreator {

    public final Method method;

    public ReflectiveInstanceCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class c)
            throws IllegalAccessException,
            InvocationTargetException {
        String exceptionDescription = TypeNames.checkInstantiable(c);
        // A non-null description means the type cannot be instantiated; the failure is reported
        // through Assert.fail and null is returned.
        if (exceptionDescription != null) {
            Assert.fail("UnsafeAllocator is used for non-instantiable type: " + exceptionDescription);
            return null;
        }
        return this.method.invoke(null, new Object[] { c, Object.class });
    }
}
