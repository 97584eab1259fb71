// Stand-in for Material's dropdown end-icon delegate state (renamed DropdownView).
package unnamed;

public class DropdownView {
    public boolean dismissedByUser;
    public long dismissedAt;
    public boolean popupShowing;

    public void setPopupShowing(boolean showing) {
        this.popupShowing = showing;
    }
}
