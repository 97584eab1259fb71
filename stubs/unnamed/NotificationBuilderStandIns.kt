// Stand-in for androidx.core's NotificationCompat.Builder, its Action and the per-API builder helpers (renamed), as MultiStateHolder's notification case reads them.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

/** What a notification is built from. */
class NotificationSpec(@JvmField val context: Context)
{
    @JvmField var notification = Notification()
    @JvmField var channelId: String? = null
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var largeIcon: IconCompat? = null
    @JvmField var subText: CharSequence? = null
    @JvmField var usesChronometer = false
    @JvmField var priority = 0
    @JvmField var actions = ArrayList<NotificationAction>()
    @JvmField var invisibleActions = ArrayList<NotificationAction>()
    @JvmField var people: ArrayList<String>? = null
    @JvmField var persons = ArrayList<Any?>()
    @JvmField var extras: Bundle? = null
    @JvmField var showWhen = true
    @JvmField var localOnly = false
    @JvmField var category: String? = null
    @JvmField var color = 0
    @JvmField var visibility = 0
    @JvmField var badgeIconType = 0
    @JvmField var hasColorized = false
    @JvmField var colorized = false
    @JvmField var allowSystemActions = true
}

/** One button of a notification. */
class NotificationAction(@JvmField var iconResId: Int, @JvmField var title: CharSequence?, @JvmField var actionIntent: PendingIntent?)
{
    @JvmField var icon: IconCompat? = null
    @JvmField var extras: Bundle? = null
    @JvmField var remoteInputs: Array<Any?>? = null
    @JvmField var allowGeneratedReplies = true
    @JvmField var showsUserInterface = true
}

/** The icon's resource id, as the notification extras store it. */
fun IconCompat.c(): Int = resId

object NotificationApi24
{
    @JvmStatic fun setAllowGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean)
    {
        builder.setAllowGeneratedReplies(allow)
    }

    @JvmStatic fun applyDefaults(builder: Notification.Builder)
    {
        // Always clears the remote input history, where androidx passes the builder's own history.
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
    }
}

object NotificationApi26
{
    @JvmStatic fun createBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)

    @JvmStatic fun setBadgeIconType(builder: Notification.Builder, type: Int)
    {
        builder.setBadgeIconType(type)
    }

    @JvmStatic fun setSettingsText(builder: Notification.Builder)
    {
        // Always null, where androidx passes the builder's settings text.
        builder.setSettingsText(null)
    }

    @JvmStatic fun setShortcutId(builder: Notification.Builder)
    {
        // Always null, where androidx passes the builder's shortcut id.
        builder.setShortcutId(null)
    }

    @JvmStatic fun setTimeoutAfter(builder: Notification.Builder)
    {
        // Always 0, where androidx passes the builder's timeout.
        builder.setTimeoutAfter(0L)
    }

    @JvmStatic fun setGroupAlertBehavior(builder: Notification.Builder)
    {
        // Always 0, where androidx passes the builder's group alert behavior.
        builder.setGroupAlertBehavior(0)
    }

    @JvmStatic fun setColorized(builder: Notification.Builder, colorized: Boolean)
    {
        builder.setColorized(colorized)
    }
}

object NotificationApi28
{
    @JvmStatic fun setSemanticAction(builder: Notification.Action.Builder)
    {
        builder.setSemanticAction(0)
    }
}

object NotificationApi29
{
    @JvmStatic fun setContextual(builder: Notification.Action.Builder)
    {
        // Always false, where androidx passes the action's contextual flag.
        builder.setContextual(false)
    }

    @JvmStatic fun setAllowSystemGeneratedContextualActions(builder: Notification.Builder, allow: Boolean)
    {
        builder.setAllowSystemGeneratedContextualActions(allow)
    }

    @JvmStatic fun setBubbleMetadata(builder: Notification.Builder)
    {
        builder.setBubbleMetadata(null)
    }
}

object NotificationApi31
{
    @JvmStatic fun setAuthenticationRequired(builder: Notification.Action.Builder)
    {
        builder.setAuthenticationRequired(false)
    }
}
