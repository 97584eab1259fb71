// Stand-in for kotlinx-coroutines' HandlerDispatcher.
package unnamed;

public class MainHandlerDispatcher {

}
