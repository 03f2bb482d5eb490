package com.meldelia.campfire.ca;

/**
 * The app's build settings, kept as a settings file (no build step generates it here). ENDPOINT is
 * the backend on this machine; it must end with '/'. Its port is the system property
 * "campfire.backend.port" where one is set (so that builds side by side can each run their own
 * backend), 18089 otherwise.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meldelia.campfire.ca";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3061100;
  public static final String VERSION_NAME = "3.6.11";
  public static final String ENDPOINT = "http://localhost:" + System.getProperty("campfire.backend.port", "18089") + "/api/";
  public static final String CLIENT_ID = "campfire-android";
  public static final String CLIENT_SECRET = "campfire-secret";
  public static final String USER_AGENT = "Campfire-Android/3.6.11";
  public static final String DB_NAME = "campfire.db";
}
