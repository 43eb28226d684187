/*
 * When a list row is picked, stores the 是否选歌 flag and the row index in preferences, then closes
 * the list. Any failure is shown as a toast.
 */
package com.bridetia.appstore;

final class SongSelectListener implements PositionListener {
    private Xiaogjyy_bflbActivity activity;
	SongSelectListener(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onPosition(int index) {
        try {
            AppUtils.putBoolean("是否选歌", true);
            AppUtils.putInt("歌曲序号", index);
            activity.finish();
        } catch (Exception e) {
            activity.showToast("列表出错：" + e);
        }
    }
}
