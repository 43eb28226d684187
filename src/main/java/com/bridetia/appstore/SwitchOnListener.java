package com.bridetia.appstore;

/** BUG自适应 switch turned on: stores 开启bug自适应 = true; SwitchOffListener stores false. */
final class SwitchOnListener implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    // The key must match SwitchOffListener's exactly, or the two write separate flags.
    AppUtils.putBoolean("开启bug自适应", true);
  }
}
