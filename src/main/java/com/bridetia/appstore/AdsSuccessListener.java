package com.bridetia.appstore;

/**
 * ads.json loaded: caches it and shows the promotion text.
 */
final class AdsSuccessListener implements SuccessCallback {
    private ShuanglksckActivity activity;

    AdsSuccessListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String body) {
        AppUtils.putString("JSON_推广", body);
        activity.promoConfig.parse(body);
        try {
            activity.loadingText.setText(activity.promoConfig.getString("内容"));
            // The section is shown only when the content changed, so the same promotion is shown once.
            if (!AppUtils.getStringPref("上次推广", "").equals(activity.promoConfig.getString("内容"))) {
                activity.promoSection.setVisible(true);
                AppUtils.putBoolean("首页显示_内容推广", true);
            }
            AppUtils.putString("上次推广", activity.promoConfig.getString("内容"));
            activity.promoSection.setClickable(true);
        } catch (Exception e) {
            activity.loadingText.setText("信息加载出错");
            activity.promoSection.setClickable(false);
        }
    }
}
