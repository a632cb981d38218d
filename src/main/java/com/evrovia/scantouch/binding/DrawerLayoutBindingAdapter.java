/*
 * Adds a drawerUnlocked layout attribute for DrawerLayout: true unlocks it, and false locks it
 * closed so the user cannot swipe it open.
 */
package com.evrovia.scantouch.binding;

import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class DrawerLayoutBindingAdapter {

    private DrawerLayoutBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("drawerUnlocked")
    public static void setDrawerUnlocked(final DrawerLayout view, final boolean isDrawerUnlocked) {
        view.setDrawerLockMode((isDrawerUnlocked) ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
