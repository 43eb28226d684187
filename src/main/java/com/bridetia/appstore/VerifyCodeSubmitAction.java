/*
 * Starts the donor account check for the phone number typed into edv1, but only after a separate
 * code step has set "验证通过" true.
 */
package com.bridetia.appstore;

final class VerifyCodeSubmitAction implements ActionListener {

    private ZansewmActivity activity;

    VerifyCodeSubmitAction(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        // An empty field makes the action do nothing at all.
        if (!activity.edv1.getText().isEmpty()) {
            if (!AppUtils.getBooleanPref("验证通过", false)) {
                activity.showToast("请先输入验证码");
                activity.openActivity(activity.shuryzmActivity);
            } else {
                // The flag is cleared before loading, so each later submission needs the code step
                // again.
                AppUtils.putBoolean("验证通过", false);
                activity.showProgress("请稍候");
                activity.dispatcher.load("https://api.vendor.example/appstore/deviceId.json");
            }
        }
    }
}
