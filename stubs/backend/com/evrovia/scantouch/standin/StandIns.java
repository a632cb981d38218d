/*
 * Test helper for the stand-ins: starts the back-office stand-in (BackOfficeServer) on 127.0.0.1,
 * points the app at it (AppConfiguration reads the API base URL from the system property
 * scantouch.apiBaseUrl) and gives the Robolectric device an ANDROID_ID, as a real device has.
 * Call startBackend before the app's first API call (e.g. in @Before) and stopBackend afterwards.
 */
package com.evrovia.scantouch.standin;

import android.provider.Settings;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

public final class StandIns {

    public static final String PROPERTY_API_BASE_URL = "scantouch.apiBaseUrl";

    /** The ANDROID_ID giveDeviceAndroidId() sets (a 64-bit hex value, as Android hands out). */
    public static final String DEVICE_ANDROID_ID = "5c1f0a9e3b7d2468";

    private StandIns() {
    }

    /** Starts an empty stand-in on a free port and points the app's API base URL at it. */
    public static BackOfficeServer startBackend() throws IOException {
        BackOfficeServer server = BackOfficeServer.start(0);
        System.setProperty(PROPERTY_API_BASE_URL, server.getBaseUrl());
        return server;
    }

    public static void stopBackend(BackOfficeServer server) {
        if (server != null) server.stop();
        System.clearProperty(PROPERTY_API_BASE_URL);
    }

    /** Sets Settings.Secure.ANDROID_ID of the Robolectric device to DEVICE_ANDROID_ID; returns it. */
    public static String giveDeviceAndroidId() {
        return giveDeviceAndroidId(DEVICE_ANDROID_ID);
    }

    /**
     * Initialises WorkManager, which androidx.startup's provider does on a device (Robolectric
     * starts no manifest provider), with work run synchronously on the caller's thread.
     */
    public static void initWorkManager() {
        Configuration config = new Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG).setExecutor(new SynchronousExecutor()).build();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), config);
    }

    public static String giveDeviceAndroidId(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        return androidId;
    }
}
