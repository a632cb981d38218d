/*
 * Base for data-bound screens: onCreate installs the splash screen, draws edge to edge with dark
 * status bar icons over a transparent bar, and caches the application and its view model factory,
 * so factory is usable only after super.onCreate returns. Subclasses must assign binding and model
 * themselves.
 */
package com.evrovia.scantouch

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evrovia.support.fragment.MessageFragment

abstract class AppActivity<B : ViewDataBinding, M : ViewModel> : AppCompatActivity(), AppContract,
    MessageFragment.Listener {
    /**
     * Left unassigned here; reading binding or model before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
    protected lateinit var model: M
    protected lateinit var factory: AppViewModelFactory
    protected lateinit var appApplication: AppApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate runs.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableLightEdgeToEdge()
        // Throws ClassCastException if the application object is not an AppApplication.
        appApplication = applicationContext as AppApplication
        factory = appApplication.getAppViewModelFactory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Finishes this instance and starts a fresh one carrying the new intent.
        finish()
        startActivity(intent)
    }

    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {

    }

    private fun findFragment(tag: String) : Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Does nothing when no fragment has the tag or the one found is not a DialogFragment.
     */
    protected fun dismiss(tag: String) {
        val fragment = findFragment(tag)
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
    }

    fun enableLightEdgeToEdge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT, Color.TRANSPARENT
            ),
        )
    }

    fun enableDarkEdgeToEdge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
                Color.TRANSPARENT
            ),
        )
    }

}
