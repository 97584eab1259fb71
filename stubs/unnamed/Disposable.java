// Stand-in for kotlinx.coroutines' DisposableHandle as DisposeOnCompletion names it (Disposable).
package unnamed;

public interface Disposable {
}
