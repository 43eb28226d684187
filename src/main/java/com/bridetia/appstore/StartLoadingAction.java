package com.bridetia.appstore;

final class StartLoadingAction implements VoidCallback {

    private Yingyxq_jtActivity activity;

    StartLoadingAction(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        activity.cached = true;
        activity.progressIndicator.setVisible(false);
        activity.iconView.loadImage(AppConstants.externalDir + "/SampleVendor/appstore/cache/" + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")));
    }
}
