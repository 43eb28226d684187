package com.bridetia.appstore;

/**
 * "我要制作应用源 >" of Huany_hycdActivity: QR page (Yingyxq_ewmActivity) of the guide to making a
 * source. The code holds no link for it, so no param is passed.
 */
final class CreateSourceListener implements ActionListener {
  private Huany_hycdActivity activity;

  CreateSourceListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.M邀友二维码);
  }
}
