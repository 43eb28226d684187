/*
 * Action callback whose only effect is finishing the owning SousjgActivity, which closes that
 * page.
 */
package com.bridetia.appstore;

final class SousjgFinishAction implements ActionListener {
  private SousjgActivity activity;

  SousjgFinishAction(SousjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
