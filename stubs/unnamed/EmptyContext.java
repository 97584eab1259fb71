// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

public class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
