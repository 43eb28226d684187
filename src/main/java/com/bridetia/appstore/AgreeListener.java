package com.bridetia.appstore;

/**
 * Click on the consent box of Huany_aqjgActivity. The box's checked and unchecked listeners
 * (CheckOnListener, CheckOffListener) do the work, so the click itself does nothing more.
 */
final class AgreeListener implements ActionListener {
  private Huany_aqjgActivity activity;

  AgreeListener(Huany_aqjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
  }
}
