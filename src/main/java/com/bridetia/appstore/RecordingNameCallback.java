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
    public final void onParam(String streamUrl) {
        activity.channelText.setText(AppUtils.getStringOrEmpty("收音名称") + "  ");

        // streamUrl must be set before run(), since the prepare task reads it as the data source.
        activity.streamUrl = streamUrl;

        activity.prepareLoader.execute();
    }

}
