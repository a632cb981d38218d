package com.evrovia.scantouch.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.evrovia.scantouch.R

/**
 * Creates the app's notification channel. Channels exist from API 26 on; below that, or without a
 * notification manager, init does nothing.
 */
class NotificationChannelConfigurator(
    private val context: Context,
    private val manager: NotificationManager?
) {

    fun init() {
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Creating a channel that already exists only updates its name, so this is safe on every
        // start.
        val channel = NotificationChannel(
            CHANNEL_ID_UPLOAD,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(channel)
    }

    companion object {
        const val CHANNEL_ID_UPLOAD = "upload"
    }
}
