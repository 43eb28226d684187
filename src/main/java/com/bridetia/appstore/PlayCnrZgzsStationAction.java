/*
 * Stores this station's label text under "收音名称", the key RecordingNameCallback reads for its
 * channel label. It then opens playerActivity with the station's stream address.
 */
package com.bridetia.appstore;

final class PlayCnrZgzsStationAction implements ActionListener {

    private Xiaogjsy_xzActivity activity;

    PlayCnrZgzsStationAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putString("收音名称", activity.chinaVoice.getText());

        activity.openActivityWithParam(activity.playerActivity, "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8");
    }

}
