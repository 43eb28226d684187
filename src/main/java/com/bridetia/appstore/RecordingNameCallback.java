package com.bridetia.appstore;

/**
 * Takes the stream address passed in, shows the saved station name and starts preparing.
 */
final class RecordingNameCallback implements ParamListener {

    private Xiaogjsy_bfActivity activity;

    RecordingNameCallback(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onParam(String name) {
        activity.channelText.setText(AppUtils.getStringOrEmpty("收音名称") + "  ");

        // label must be set before run(), since the prepare task reads it as the data source.
        activity.label = name;

        activity.eventHub.execute();
    }

}
