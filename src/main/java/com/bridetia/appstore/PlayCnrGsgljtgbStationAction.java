/*
 * Stores this station's label text under "收音名称", the key RecordingNameCallback reads for its
 * channel label. It then opens playerActivity with the station's stream address.
 */
package com.bridetia.appstore;

final class PlayCnrGsgljtgbStationAction implements ActionListener {

    private Xiaogjsy_xzActivity activity;

    PlayCnrGsgljtgbStationAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putString("收音名称", activity.transportVoice.getText());

        activity.openActivityWithParam(activity.playerActivity, "http://ngcdn016.cnr.cn/live/gsgljtgb/index.m3u8");
    }

}
