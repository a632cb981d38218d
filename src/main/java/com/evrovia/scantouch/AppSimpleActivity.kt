/*
 * Base activity without data binding that lets content draw behind the navigation bar and checks
 * or requests runtime permissions.
 */
package com.evrovia.scantouch

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class AppSimpleActivity : AppCompatActivity() {
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
    }

    override fun onPostCreate(state: Bundle?) {
        super.onPostCreate(state)
        // Combines the layout-stable and layout-hide-navigation flags, letting content draw under
        // the navigation bar.
        window.decorView.rootView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }


    /**
     * True only when every listed permission is granted; stops at the first one that is not, and
     * returns true for an empty list.
     */
    fun checkPermission(vararg permissions: String) : Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    fun requestPermissions(requestCode: Int, vararg permissions: String) {
        // The user's answer arrives in onRequestPermissionsResult under the same requestCode.
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}
