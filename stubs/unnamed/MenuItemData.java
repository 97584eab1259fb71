// Stand-in for AppCompat's MenuItemImpl as a menu view holds it (renamed MenuItemData).
package unnamed;

public class MenuItemData {
}
