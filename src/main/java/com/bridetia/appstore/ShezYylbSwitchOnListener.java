package com.bridetia.appstore;

/**
 * Quick-scroll switch on: stores the flag and shows the matching hint.
 */
final class ShezYylbSwitchOnListener implements RadioCheckedListener {
    private Shez_yylbActivity activity;

    ShezYylbSwitchOnListener(Shez_yylbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        // Same key as ShezYylbSwitchOffListener; both write hintText, so the last toggle decides
        // the text.
        AppUtils.putBoolean("允许快速滚动列表", true);
        activity.hintText.setText("“所有APP”应用列表右侧展示快速滚动条，按住并拖动可快速滚动列表");
    }
}
