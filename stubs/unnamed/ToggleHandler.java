// Stand-in for the renamed library handler that TaskRunner.handleOnToggle calls (ToggleHandler).
package unnamed;

public interface ToggleHandler {
    Object handle();
}
