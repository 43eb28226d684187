/*
 * Stores this station's label text under "收音名称", the key RecordingNameCallback reads for its
 * channel label. It then opens playerActivity with the station's stream address.
 */
package com.bridetia.appstore;

final class PlayCnrJjzsStationAction implements ActionListener {

    private Xiaogjsy_xzActivity activity;

    PlayCnrJjzsStationAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putString("收音名称", activity.economyVoice.getText());

        activity.openActivityWithParam(activity.playerActivity, "http://ngcdn002.cnr.cn/live/jjzs/index.m3u8");
    }

}
