/*
 * Lets its implementer expose one MenuItemData through a getter and a setter.
 */
package unnamed;

public interface MenuItemHost {
    MenuItemData getItemData();

    void setItemData(MenuItemData value);
}
