// Stand-in for Kotlin's CoroutineContext.Key as the renamed context elements name it (ContextKey).
package unnamed;

public interface ContextKey {
}
