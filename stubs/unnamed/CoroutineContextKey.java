// Stand-in for Kotlin's CoroutineContext.Key as CoroutineDispatcher names it (CoroutineContextKey).
package unnamed;

public interface CoroutineContextKey {
}
