package com.example.JaatStatus;

public final class BuildConfig {
  public static final String APPLICATION_ID = "status.Jaat.JaatAttitudeStatus";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "103.0";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 103;
}
