package unnamed;

import android.app.Notification;

/**
 * Applies one of two notification styles to the builder held in the holder's second slot.
 */
public final class NotificationStyleHelper extends PlayerResetter {
    // 0 = big text style, 1 = media style
    public final int styleKind;
    public Object styleData;

    public NotificationStyleHelper(int[] compactActions) {
        this.styleKind = 1;
        // Indices of the builder's actions to show in the collapsed media notification.
        this.styleData = compactActions;
    }

    public NotificationStyleHelper() {
        this.styleKind = 0;
    }

    @Override
    public final void applyTo(MultiStateHolder multiStateHolder) {
        switch (this.styleKind) {
            case 0:
                Notification.Builder builder = (Notification.Builder) multiStateHolder.second;
                new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence) this.styleData);
                return;
            default:
                Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
                // Any style kind other than 0 takes this branch, not only 1.
                mediaStyle.setShowActionsInCompactView((int[]) this.styleData);
                ((Notification.Builder) multiStateHolder.second).setStyle(mediaStyle);
                return;
        }
    }

    @Override
    public String getStyleClassName() {
        // Only the big text style reports its compat class name. Every other kind defers to the
        // parent.
        switch (this.styleKind) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return super.getStyleClassName();
        }
    }
}
