package com.bridetia.appstore;

/**
 * Quick-scroll switch off: stores the flag and shows the matching hint.
 */
final class ShezYylbSwitchOffListener implements UncheckedListener {
    private Shez_yylbActivity activity;

    ShezYylbSwitchOffListener(Shez_yylbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnchecked() {
        // Same key as ShezYylbSwitchOnListener; the flag is stored before the hint changes.
        AppUtils.putBoolean("允许快速滚动列表", false);
        activity.hintText.setText("“所有APP”应用列表不展示快速滚动条");
    }
}
