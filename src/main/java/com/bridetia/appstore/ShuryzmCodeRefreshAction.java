/*
 * Creation callback that moves focus to codeInputField once the view is created, ready for typing.
 */
package com.bridetia.appstore;

final class ShuryzmCodeRefreshAction implements CreateListener {
  private ShuryzmActivity activity;

  ShuryzmCodeRefreshAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCreated() {
    this.activity.codeInputField.focus();
  }
}
