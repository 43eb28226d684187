/*
 * Decides where the install button leads. Members, and non-members who have passed verification,
 * follow the same steps. On first use the install-method settings open; item 195 needs the beta
 * pref; any other item opens the detail page. Unverified non-members go to the verification page.
 */
package com.bridetia.appstore;

final class StartInstallCheckListener implements ActionListener {
    private YingyxqActivity activity;

    StartInstallCheckListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        if (AppUtils.getBooleanPref("开通会员29", false)) {
            // The first-use reminder defaults to true and is cleared here, so the settings page is
            // opened this way only once.
            if (AppUtils.getBooleanPref("安装方式设置提醒", true)) {
                AppUtils.putBoolean("安装方式设置提醒", false);
                activity.showToast("首次使用，请先选择安装方式");
                activity.openActivity(activity.settingsActivity);
            } else {
                String itemNo = AppUtils.getStringOrEmpty("选择项目");
                if (itemNo.equals("195")) {
                    // The beta pref defaults to true, so item 195 is blocked only after the pref
                    // has been set to false.
                    if (!AppUtils.getBooleanPref("开启内测", true)) {
                        activity.showToast("你需要先请求Beta版更新，才能获取内测版本");
                    } else {
                        activity.openActivity(activity.appDetailActivity);
                    }
                } else {
                    activity.openActivity(activity.appDetailActivity);
                }
            }
        } else if (!AppUtils.getBooleanPref("验证通过", false)) {
            activity.openActivity(activity.shurActivity);
        } else {
            // Verification is used up: it is cleared before going on, so the next press by a
            // non-member returns to the verification page.
            AppUtils.putBoolean("验证通过", false);
            if (AppUtils.getBooleanPref("安装方式设置提醒", true)) {
                AppUtils.putBoolean("安装方式设置提醒", false);
                activity.showToast("首次使用，请先选择安装方式");
                activity.openActivity(activity.settingsActivity);
            } else {
                String itemNo = AppUtils.getStringOrEmpty("选择项目");
                if (itemNo.equals("195")) {
                    if (!AppUtils.getBooleanPref("开启内测", true)) {
                        activity.showToast("你需要先请求Beta版更新，才能获取内测版本");
                    } else {
                        activity.openActivity(activity.appDetailActivity);
                    }
                } else {
                    activity.openActivity(activity.appDetailActivity);
                }
            }
        }
    }
}
