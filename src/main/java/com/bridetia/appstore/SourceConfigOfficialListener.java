package com.bridetia.appstore;

/**
 * "使用Zentora官方源 >" of Huany_srpzActivity: stores the official apps address as 服务地址 and opens
 * the welcome page, as OfficialSourceListener does.
 */
final class SourceConfigOfficialListener implements ActionListener {
  private Huany_srpzActivity activity;

  SourceConfigOfficialListener(Huany_srpzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    // Written before the page opens; must stay equal to the address UseOfficialListener stores.
    AppUtils.putString("服务地址", "https://api.store.example/appstore/apps.json");
    this.activity.openActivity(this.activity.M源欢迎页);
  }
}
