package com.bridetia.appstore;

/**
 * "我要制作应用源 >" of Huany_hycdActivity: QR page (Yingyxq_ewmActivity) of the guide to making a
 * source. The code names no address for it; the store's site stands in (check).
 */
final class CreateSourceListener implements ActionListener {
  private Huany_hycdActivity activity;

  CreateSourceListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivityWithParam(this.activity.M邀友二维码, "https://store.example/");
  }
}
