// Stand-in for kotlinx.coroutines' AwaitAll.DisposeHandlersOnCancel (renamed HandlerDisposer): only the members the code names.
package unnamed;

public interface HandlerDisposer {
    void disposeAll();
}
