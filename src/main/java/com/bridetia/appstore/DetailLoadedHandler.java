/*
 * Handles a successful detail response by parsing it, parsing its nested "data" string into the
 * same store, and downloading the "url" found there.
 */
package com.bridetia.appstore;

final class DetailLoadedHandler implements SuccessCallback {

    private Yingyxq_jtActivity activity;

    DetailLoadedHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(String response) {
        activity.缓存信息.parse(response);
        activity.缓存信息.parse(activity.缓存信息.getString("data"));
        // The target file is the cache directory plus the json value at "n" and the selection; for
        // selection "3" the key is "n3". StartLoadingAction later loads from this same path.
        activity.下载地址.downloadToFile(activity.缓存信息.getString("url"),
                AppConstants.externalDir + "/BrideTia/appstore/cache/"
                        + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")));
    }
}
