package com.bridetia.appstore;

/** Consent box of Huany_aqjgActivity unchecked: disables "仍然换源 >" again. */
final class CheckOffListener implements UncheckedListener {
  private Huany_aqjgActivity activity;

  CheckOffListener(Huany_aqjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onUnchecked() {
    this.activity.l换个源.setEnabled(false);
  }
}
