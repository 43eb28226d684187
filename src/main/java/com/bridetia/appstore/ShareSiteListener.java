package com.bridetia.appstore;

/**
 * "应用源分享网站 >" of Huany_hycdActivity: QR page (Yingyxq_ewmActivity) of the source-sharing site.
 * The code holds no link for it, so no param is passed.
 */
final class ShareSiteListener implements ActionListener {
  /**
   * The page whose M邀友二维码 is opened; set once by the constructor.
   */
  private Huany_hycdActivity activity;

  ShareSiteListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.M邀友二维码);
  }
}
