package com.bridetia.appstore;

/**
 * api2 answer of Yingyxq_lsbbActivity: takes data.url, keeps it as 历史版本下载地址 for LisyyxzActivity,
 * then hides the spinner and shows the details.
 */
final class HttpSuccessListener implements SuccessCallback {

    private Yingyxq_lsbbActivity activity;

    HttpSuccessListener(Yingyxq_lsbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(String response) {
        UpdateChecker data = new UpdateChecker();
        data.parse(response);
        // The answer is nested: url sits inside the object under data, so the same parser is fed
        // that part again.
        data.parse(data.getString("data"));
        AppUtils.putString("历史版本下载地址", data.getString("url"));
        activity.loadingSpinner.setVisible(false);
        activity.detailLayout.setVisible(true);
    }
}
