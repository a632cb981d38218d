package com.evrovia.scantouch.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.evrovia.scantouch.R
import com.evrovia.scantouch.api.ApiException

/**
 * Posts notifications on the channel set up by NotificationChannelConfigurator.
 */
class Notificator(private val context: Context) {

    /**
     * Only errors that need the user's attention are posted; the notification uses the exception's
     * title and message. A later error replaces the earlier notification.
     */
    fun notifyUploadError(e: ApiException) {
        if (!e.isNotificationRequired) return

        val message = context.getString(e.messageId)
        val notification = NotificationCompat.Builder(context, NotificationChannelConfigurator.CHANNEL_ID_UPLOAD)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(context.getString(e.titleId))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .build()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.notify(NOTIFICATION_ID_UPLOAD_ERROR, notification)
    }

    companion object {
        private const val NOTIFICATION_ID_UPLOAD_ERROR = 1
    }
}
