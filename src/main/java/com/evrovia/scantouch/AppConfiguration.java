/*
 * Feature switches read constants fixed at build time, so they differ only between builds. The API
 * base URL is the only value here that can change while the app runs.
 */
package com.evrovia.scantouch;

/**
 * Provides the app version, the API address and the enabled features.
 */

public class AppConfiguration {
    public String getVersionName() {
        return "4.0.11";
    }

    public String getApiBaseUrl() {
        // A JVM system property named scantouch.apiBaseUrl replaces the built-in address when it
        // is set; otherwise the default is returned.
        return System.getProperty("scantouch.apiBaseUrl", "https://app-backend.example/api/v1/");
    }

    public String getApiHostname() {
        return "app-backend.example";
    }

    public boolean isRedistributionEnabled() {
        return BuildConfig.IS_REDISTRIBUTION_ENABLED;
    }

    public boolean isArrivalEnabled() {
        return BuildConfig.IS_ARRIVAL_ENABLED;
    }

    public boolean isStocktakingEnabled() {
        return BuildConfig.IS_STOCKTAKING_ENABLED;
    }

    public boolean isPriceChangeEnabled() {
        return BuildConfig.IS_PRICECHANGE_ENABLED;
    }

    public boolean isAdjustmentEnabled() {
        return BuildConfig.IS_ADJUSTMENT_ENABLED;
    }

    public boolean isOrderEnabled() {
        return BuildConfig.IS_ORDER_ENABLED;
    }

    public boolean isRetourEnabled() {
        return BuildConfig.IS_RETOUR_ENABLED;
    }

    /**
     * Always false, whatever the build constants say.
     */
    public boolean isDebug() {
        return false;
    }
}
