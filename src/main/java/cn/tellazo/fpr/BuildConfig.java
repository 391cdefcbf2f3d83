package cn.tellazo.fpr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.tellazo.fpr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.1.4";
  public static final String VERSION_NAME_DISPLAY = "1.1.4";
  // Field from build type: release
  public static final boolean ENABLE_LOG = false;
  // Field from build type: release
  public static final boolean ENABLE_STAT = false;
}
