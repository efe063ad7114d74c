package com.tordazo.database;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tordazo.database";
  public static final String BUILD_TYPE = "production";
}
