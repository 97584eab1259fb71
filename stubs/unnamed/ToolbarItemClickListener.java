// Stand-in for Toolbar.OnMenuItemClickListener.
package unnamed;

public interface ToolbarItemClickListener {

}
