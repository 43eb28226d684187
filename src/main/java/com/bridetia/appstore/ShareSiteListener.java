package com.bridetia.appstore;

/**
 * "应用源分享网站 >" of Huany_hycdActivity: QR page (Yingyxq_ewmActivity) of the source-sharing site.
 * The code names no address for it; the store's site stands in (check).
 */
final class ShareSiteListener implements ActionListener {
  private Huany_hycdActivity activity;

  ShareSiteListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivityWithParam(this.activity.M邀友二维码, "https://store.example/");
  }
}
