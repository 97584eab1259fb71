// Stand-in for kotlinx.coroutines' JobNode (renamed CompletionNode): only the members the code names.
package unnamed;

public abstract class CompletionNode {
    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);
}
