package com.dalnevik.engineering.machinery;

public final class R {
  private R() {}

  public static final class string {
    public static int gcm_defaultSenderId = 2131820954;
    public static int google_api_key = 2131820961;
    public static int google_app_id = 2131820962;
    public static int google_crash_reporting_api_key = 2131820963;
    public static int google_storage_bucket = 2131820966;
    public static int project_id = 2131821360;

    private string() {}
  }
}
