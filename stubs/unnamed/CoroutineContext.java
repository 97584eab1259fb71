// Stand-in for Kotlin's CoroutineContext as the renamed context elements name it (CoroutineContext): only the members the code names.
package unnamed;

public interface CoroutineContext {
}
