package com.bridetia.appstore;

/** Consent box of Huany_aqjgActivity checked: enables "仍然换源 >". */
final class CheckOnListener implements RadioCheckedListener {
  private Huany_aqjgActivity activity;

  CheckOnListener(Huany_aqjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChecked() {
    this.activity.l换个源.setEnabled(true);
  }
}
