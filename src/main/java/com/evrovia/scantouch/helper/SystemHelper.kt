/*
 * Reads device identity strings: the secure Android ID, an OS label of the form "Android,
 * <release>", and the manufacturer followed by the model.
 */
package com.evrovia.scantouch.helper

import android.content.ContentResolver
import android.provider.Settings

class SystemHelper(
    private val resolver: ContentResolver
) {

    fun getAndroidId(): String {
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
    }

    fun getOperatingSystemName(): String {
        return "Android, ${android.os.Build.VERSION.RELEASE}"
    }

    fun getDeviceName(): String {
        return "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}"
    }
}
