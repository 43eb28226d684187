/*
 * Action callback that replaces captchaCodeText with a new random number that randomInt draws
 * between 1000 and 9999, so it always has four digits.
 */
package com.bridetia.appstore;

final class ShuryzmCodeRegenerateAction implements ActionListener {
  private ShuryzmActivity activity;

  ShuryzmCodeRegenerateAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.captchaCodeText.setText(AppUtils.toDisplayString(Integer.valueOf(AppUtils.randomInt(1000, 9999))));
  }
}
