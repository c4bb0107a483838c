package com.pelvarel.mobileapp.universalapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eastbay.eastbay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eastbay";
  public static final int VERSION_CODE = 4013718;
  public static final String VERSION_NAME = "5.3.7";
  public static final String BANNER = "eastbay";
  public static final String CAPTCHA_API_KEY = "YOUR_CAPTCHA_API_KEY";
  public static final String GIMBAL = "YOUR_GIMBAL_API_KEY";
  public static final String GIT_HASH = "5fbae3e85fd27172a60c189503b82393079e14b9";
  public static final Boolean FEATURE_BOPIS = Boolean.valueOf(false);
  public static final Boolean FEATURE_COUNTRY_SELECTOR = Boolean.valueOf(false);
  public static final Boolean FEATURE_DCT_ACCOUNT = Boolean.valueOf(true);
  public static final Boolean FEATURE_HEAD_START = Boolean.valueOf(true);
  public static final Boolean FEATURE_IS_DICONIUM = Boolean.valueOf(false);
  public static final Boolean FEATURE_LAUNCH_RESERVATION = Boolean.valueOf(true);
  public static final Boolean FEATURE_LOYALTY = Boolean.valueOf(true);
  public static final Boolean FEATURE_PRODUCT_RECOMMENDATIONS = Boolean.valueOf(false);
  public static final Boolean FEATURE_QTY_PDP = Boolean.valueOf(true);
  public static final Boolean FEATURE_SATORI = Boolean.valueOf(true);
  public static final Boolean FEATURE_SSO = Boolean.valueOf(true);
  public static final Boolean FEATURE_STORE_LOCATOR = Boolean.valueOf(false);
  public static final Boolean FEATURE_VIP = Boolean.valueOf(false);
  public static final String SID = "8172";
}
