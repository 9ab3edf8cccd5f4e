package com.actions.actionslog;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.actions.actionslog";
  public static final String BUILD_TYPE = "debug";
}
