// Stand-in for Toolbar's menu-item listener bridge.
package unnamed;

public class ToolbarMenuBridge implements MenuItemClickHandler {
    public Object toolbar;
}
