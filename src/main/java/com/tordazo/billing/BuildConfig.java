package com.tordazo.billing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tordazo.billing";
  public static final String BUILD_TYPE = "production";
  public static final String INAPP_NO_ADS = "disable_ads";
}
