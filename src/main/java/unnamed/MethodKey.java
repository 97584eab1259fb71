/*
 * Member key holding a getter and a setter Method; its id is a description of the getter.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey extends MemberKey {
    public final Method getter;
    public final Method setter;

    public MethodKey(Method method, Method method2) {
        // getClass() throws NullPointerException when the getter is null. The setter is not
        // checked.
        method.getClass();
        this.getter = method;
        this.setter = method2;
    }

    @Override // unnamed.CoroutineResults
    public final String getId() {
        return MethodNames.describe(this.getter);
    }
}
