/*
 * Action callback that arms retryTimer with a random 500–1250 interval, hides confirmButton,
 * disables clicks on captchaCodeText and shows sendCodeButton. ShuryzmCodeVerifyAction undoes
 * these changes on a mismatch.
 */
package com.bridetia.appstore;

final class ShuryzmLayoutSwitchAction implements ActionListener {
  private ShuryzmActivity activity;

  ShuryzmLayoutSwitchAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.retryTimer.setInterval(AppUtils.randomInt(500, 1250));
    this.activity.confirmButton.setVisible(false);
    this.activity.captchaCodeText.setClickable(false);
    this.activity.sendCodeButton.setVisible(true);
  }
}
