package com.privenix.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.privenix.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  /**
   * Whether log files are saved to the SD card<br/>
   * true: save to SD card<br/>
   * false: do not save<br/>
   */
  public static final boolean IS_SAVE_LOG_2_SD = true;
  /**
   * URL of the backend service to read data<br/>
   */
  public static final String BASE_URL = "http://api.example:8285/piggy";
}
