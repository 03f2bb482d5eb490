// Plain stand-in for the Marketing Cloud SDK's push manager (see MarketingCloudSdk): keeps the push
// token and switch, and shows a Marketing Cloud push as a system notification.
package com.salesforce.marketingcloud.messages.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.salesforce.marketingcloud.registration.RegistrationManager

class PushMessageManager internal constructor(
    private val context: Context,
    private val registrationManager: RegistrationManager
) {
    @Volatile
    var pushToken: String? = null
        private set

    @Volatile
    var isPushEnabled = false
        private set

    fun setPushToken(token: String) {
        pushToken = token
        registrationManager.pushChanged(isPushEnabled, token)
    }

    fun enablePush() {
        isPushEnabled = true
        registrationManager.pushChanged(true, pushToken)
    }

    fun disablePush() {
        isPushEnabled = false
        registrationManager.pushChanged(false, pushToken)
    }

    /**
     * Shows a Marketing Cloud push (title, alert text) as a notification that opens the app with
     * the push data as extras. False when it is not such a push or push is off.
     */
    fun handleMessage(data: Map<String, String>): Boolean {
        if (!isMarketingCloudPush(data) || !isPushEnabled) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Marketing", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        data.forEach { (key, value) -> launch?.putExtra(key, value) }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(data[TITLE] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(data[ALERT])
            .setAutoCancel(true)
            .setContentIntent(launch?.let {
                PendingIntent.getActivity(context, data.hashCode(), it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })
            .build()
        NotificationManagerCompat.from(context).notify(data.hashCode(), notification)
        return true
    }

    companion object {
        private const val CHANNEL_ID = "marketing_cloud"
        private const val TITLE = "title"
        private const val ALERT = "alert"

        /** A Marketing Cloud push carries its text under "alert"; the app's own pushes use "pn_" keys. */
        @JvmStatic
        fun isMarketingCloudPush(data: Map<String, String>): Boolean =
            data.containsKey(ALERT) && data.keys.none { it.startsWith("pn_") }
    }
}
