// Stand-in for Gson's UnsafeAllocator (renamed InstanceCreator).
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class InstanceCreator {
    public abstract Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException;
}
