/*
 * Integer ids of bindable properties, which DataBinderMapperImpl maps back to names.
 */
package com.evrovia.support;

public class BR {
  public static final int _all = 0;
  public static final int model = 1;
}
