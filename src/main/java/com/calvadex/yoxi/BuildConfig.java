package com.calvadex.yoxi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvadex.yoxi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bf绿软";
  public static final int VERSION_CODE = 67;
  public static final String VERSION_NAME = "1.4.50.0";
  public static final String BASE_HTTP_URL = "https://app.example/game/recharge/";
  public static final String BASE_SOCKET_URL = "wss://im.example/wss";
  public static final String BASE_USER_ACTION_URL = "https://app.example/game/general/";
  public static final String BASE_IM_URL = "https://im.example/game/im/";
  public static final String BASE_DISCUSS_URL = "https://app.example/game/community/";
  public static final String BASE_COMMUNITY_URL = "http://community.example/";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final boolean IS_TEST = false;
  public static final String REGISTER_ID = "bfvip008";
  public static final String BUCKET_NAME = "example-bucket";
}
