/*
 * Parses the verification response as JSON and looks up the value stored under the encrypted phone
 * number. "1" grants donor status, "2" means a blocked account, and anything else fails.
 */
package com.bridetia.appstore;

final class VerifyResultHandler implements SuccessCallback {

    private ZansewmActivity activity;

    VerifyResultHandler(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(String response) {
        activity.jsonStore.parse(response);

        try {
            // The lookup key is PhoneCrypto.encrypt of edv1's text. On "1", the number is saved,
            // "开通会员29" is set true, and "会员登陆次数" is reset to 0.
            if (activity.jsonStore.getString(PhoneCrypto.encrypt(activity.edv1.getText())).equals("1")) {
                activity.hideProgress();
                AppUtils.putString("会员手机号", activity.edv1.getText());
                AppUtils.putBoolean("开通会员29", true);
                AppUtils.putInt("会员登陆次数", 0);
                activity.finish();
                activity.showToast("您已完成捐赠版账户验证");
            } else if (activity.jsonStore.getString(PhoneCrypto.encrypt(activity.edv1.getText())).equals("2")) {
                // Every branch hides the progress indicator first. All branches except "1" set
                // "开通会员29" false, revoking any earlier donor status.
                activity.hideProgress();
                AppUtils.putBoolean("开通会员29", false);
                activity.showMessageDialog("登录失败", "此捐赠账号因涉嫌违规，已被封禁。如需帮助或申诉，请联系SampleVendor。");
            } else {
                activity.hideProgress();
                AppUtils.putBoolean("开通会员29", false);
                activity.showToast("此手机号未通过验证");
            }
        } catch (Exception e) {
            activity.hideProgress();
            AppUtils.putBoolean("开通会员29", false);
            activity.showToast("验证失败，请稍后再试一次");
        }
    }
}
