package com.vallador.zw_pt.doubleflyer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vallador.zw_pt.doubleflyer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "other";
  public static final int VERSION_CODE = 191;
  public static final String VERSION_NAME = "3.18.0";
}
