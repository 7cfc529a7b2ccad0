package util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.dorvenex.notifrelay.service.RelayListenerService

/** Whether the user has enabled [RelayListenerService] as a notification listener. */
fun isNotificationListenerEnabled(context: Context): Boolean {
    val name = ComponentName(context, RelayListenerService::class.java).flattenToString()
    val enabled = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
    return enabled != null && enabled.split(':').contains(name)
}
