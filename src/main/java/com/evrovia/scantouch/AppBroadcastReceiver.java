/*
 * Base receiver that stores the application object on each broadcast; subclasses must call
 * super.onReceive before using the application field.
 */
package com.evrovia.scantouch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

public abstract class AppBroadcastReceiver extends BroadcastReceiver {
    protected AppApplication application;

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        application = (AppApplication) context.getApplicationContext();
    }
}
