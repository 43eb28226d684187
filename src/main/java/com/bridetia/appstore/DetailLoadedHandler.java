package com.bridetia.appstore;

final class DetailLoadedHandler implements SuccessCallback {

    private Yingyxq_jtActivity activity;

    DetailLoadedHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(String response) {
        activity.cacheStore.parse(response);
        activity.cacheStore.parse(activity.cacheStore.get("data"));
        activity.downloadTask.start(activity.cacheStore.get("url"),
                AppConstants.externalDir + "/SampleVendor/appstore/cache/"
                        + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")));
    }
}
