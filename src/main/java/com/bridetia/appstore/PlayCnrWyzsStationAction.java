/*
 * Stores this station's label text under "收音名称", the key RecordingNameCallback reads for its
 * channel label. It then opens playerActivity with the station's stream address.
 */
package com.bridetia.appstore;

final class PlayCnrWyzsStationAction implements ActionListener {

    private Xiaogjsy_xzActivity activity;

    PlayCnrWyzsStationAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putString("收音名称", activity.artVoice.getText());

        activity.openActivityWithParam(activity.playerActivity, "http://ngcdn010.cnr.cn/live/wyzs/index.m3u8");
    }

}
