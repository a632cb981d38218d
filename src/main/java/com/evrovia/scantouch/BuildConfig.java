package com.evrovia.scantouch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.scantouch.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 141;
  public static final String VERSION_NAME = "4.0.11";
  public static final String API_BASE_URL = "https://admin.backend.example/api/v1/";
  public static final String API_HOSTNAME = "admin.backend.example";
  public static final boolean IS_ADJUSTMENT_ENABLED = false;
  public static final boolean IS_ARRIVAL_ENABLED = true;
  public static final boolean IS_ORDER_ENABLED = true;
  public static final boolean IS_PRICECHANGE_ENABLED = true;
  public static final boolean IS_REDISTRIBUTION_ENABLED = true;
  public static final boolean IS_RETOUR_ENABLED = true;
  public static final boolean IS_STOCKTAKING_ENABLED = true;
}
