package com.dorvenex.notifrelay.service

import android.app.Notification
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.dorvenex.notifrelay.NotifRelayApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Relays each notification of a whitelisted app to every enabled webhook, logs each delivery,
 * then trims the log.
 */
class RelayListenerService : NotificationListenerService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val module = (application as NotifRelayApp).module
        val pkg = sbn.packageName
        scope.launch {
            if (!module.webhookManagerRepositoryProvider.get().isWhitelisted(pkg)) return@launch
            val extras = sbn.notification.extras
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
            val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
            val subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString()
            val appName = try {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                pkg
            }
            val logs = module.relayLogRepositoryProvider.get()
            val dispatcher = module.webhookDispatcherProvider.get()
            for (webhook in module.webhookRepositoryProvider.get().getEnabledWebhooks()) {
                logs.insert(dispatcher.send(webhook, pkg, appName, title, text, subText, sbn.postTime))
            }
            logs.trim()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
