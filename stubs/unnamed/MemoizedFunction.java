// Stand-in for kotlin-reflect's MemoizedFunctionToNotNull/ToNullable: a function whose results are cached per argument.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class MemoizedFunction {
    private final Function1 compute;
    private final boolean nullable;
    private final HashMap<Object, Object> results = new HashMap<>();

    public MemoizedFunction(Function1 compute, boolean nullable) {
        this.compute = compute;
        this.nullable = nullable;
    }

    public synchronized Object invoke(Object argument) {
        if (results.containsKey(argument)) {
            return results.get(argument);
        }
        Object result = compute.invoke(argument);
        if (result == null && !nullable) {
            throw new IllegalStateException("compute returned null for " + argument);
        }
        results.put(argument, result);
        return result;
    }
}
