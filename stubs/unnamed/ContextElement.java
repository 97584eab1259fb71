// Stand-in for Kotlin's CoroutineContext.Element as the renamed context elements name it (ContextElement): only the members the code names.
package unnamed;

public interface ContextElement extends CoroutineContext {
    Object fold(Object initial, BooleanSuspendFunction operation);

    ContextElement get(ContextKey key);

    ContextKey getKey();

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
