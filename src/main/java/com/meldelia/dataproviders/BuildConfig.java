package com.meldelia.dataproviders;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.meldelia.dataproviders";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1000000;
  public static final String VERSION_NAME = "1.0.0";
  public static final String FLAVOR = "production";
  public static final int DB_VERSION = 9;
}
