package com.bridetia.appstore;

/**
 * "ZENTORA官方应用源 >" of GenghrjyActivity: stores the official apps address as 服务地址 (the value
 * MainActivity writes) and opens the welcome page.
 */
final class OfficialSourceListener implements ActionListener {
  private GenghrjyActivity activity;

  OfficialSourceListener(GenghrjyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    // Overwrites any custom 服务地址, so later requests use the official list again.
    AppUtils.putString("服务地址", "https://api.store.example/appstore/apps.json");
    this.activity.openActivity(this.activity.M源欢迎页);
  }
}
