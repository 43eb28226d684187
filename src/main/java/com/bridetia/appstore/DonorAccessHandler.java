/*
 * Gates a donor-only feature on the "开通会员29" preference, which VerifyResultHandler sets true only
 * after a successful account check.
 */
package com.bridetia.appstore;

final class DonorAccessHandler implements ActionListener {

    private Yingyxq_gdActivity activity;

    DonorAccessHandler(Yingyxq_gdActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        // A missing preference counts as false. Both branches finish this screen, but only the
        // true branch opens activity.应用二维码.
        if (AppUtils.getBooleanPref("开通会员29", false)) {
            activity.finish();
            activity.openActivity(activity.应用二维码);
        } else {
            activity.showToast("此功能会占用额外的服务器资源，目前仅开放给捐赠版用户使用");
            activity.finish();
        }
    }
}
