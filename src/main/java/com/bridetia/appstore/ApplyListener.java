package com.bridetia.appstore;

/**
 * "应用并继续 >" of Huany_srpzActivity: stores the form as 服务地址, 请求头, UA and Cookie and opens
 * the welcome page. Empty fields are stored empty; the readers treat an empty value as the default.
 */
final class ApplyListener implements ActionListener {
  private Huany_srpzActivity activity;

  ApplyListener(Huany_srpzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    AppUtils.putString("服务地址", this.activity.i源地址.getText());
    AppUtils.putString("请求头", this.activity.i请求头.getText());
    AppUtils.putString("UA", this.activity.i用户代理.getText());
    AppUtils.putString("Cookie", this.activity.iCookie.getText());
    this.activity.openActivity(this.activity.M源欢迎页);
  }
}
