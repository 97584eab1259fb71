// Stand-in for AppCompat's androidx.appcompat.view.ActionMode (renamed ActionModeBase).
package unnamed;

public abstract class ActionModeBase extends androidx.appcompat.view.ActionMode {
}
