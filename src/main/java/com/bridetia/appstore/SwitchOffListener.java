package com.bridetia.appstore;

/** BUG自适应 switch turned off: stores 开启bug自适应 = false; SwitchOnListener stores true. */
final class SwitchOffListener implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    // The key must match SwitchOnListener's exactly, or the two write separate flags.
    AppUtils.putBoolean("开启bug自适应", false);
  }
}
