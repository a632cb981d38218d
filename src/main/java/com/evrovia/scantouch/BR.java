package com.evrovia.scantouch;

/**
 * Data binding ids; _all is 0 and model is 1.
 */
public class BR {
  public static final int _all = 0;
  /**
   * The model field.
   */
  public static final int model = 1;
}
