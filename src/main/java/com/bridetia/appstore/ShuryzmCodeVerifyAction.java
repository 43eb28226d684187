/*
 * Tick callback that checks the typed code against captchaCodeText. A match shows a toast, stores
 * true under 验证通过 and finishes the page. A mismatch clears the input, draws a new code and
 * restores the confirm layout.
 */
package com.bridetia.appstore;

final class ShuryzmCodeVerifyAction implements TickCallback {
  private ShuryzmActivity activity;

  ShuryzmCodeVerifyAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.retryTimer.setInterval(0);
    // Empty input changes nothing, leaving the layout that ShuryzmLayoutSwitchAction switched as
    // it is.
    if (!this.activity.codeInputField.getText().isEmpty()) {
      if (this.activity.codeInputField.getText().compareTo(this.activity.captchaCodeText.getText()) == 0) {
        this.activity.showToast("验证码正确");
        AppUtils.putBoolean("验证通过", true);
        this.activity.finish();
        return;
      }
      this.activity.codeInputField.setText("");
      this.activity.captchaCodeText.setText(AppUtils.toDisplayString(Integer.valueOf(AppUtils.randomInt(1000, 9999))));
      this.activity.showToast("验证码错误");
      // These three lines reverse the visibility and click changes made by
      // ShuryzmLayoutSwitchAction, so the user can confirm again.
      this.activity.confirmButton.setVisible(true);
      this.activity.captchaCodeText.setClickable(true);
      this.activity.sendCodeButton.setVisible(false);
    }
  }
}
