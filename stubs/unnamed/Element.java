// Stand-in for Kotlin's CoroutineContext.Element as CoroutineDispatcher names it (Element): only the members the code names.
package unnamed;

public interface Element extends CoroutineContext {
    Element get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);
}
