/*
 * When the list screen resumes with the 重启窗口 preference set, tells the user the playlist changed
 * and closes the list. Any exception is shown as a toast.
 */
package com.bridetia.appstore;

final class ResumeRestoreTask implements ResumeListener {
	private Xiaogjyy_bflbActivity activity;
	ResumeRestoreTask(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onResumed() {
        try {
            if (AppUtils.getBooleanPref("重启窗口",false)) {
                activity.showToast("播放列表数据有修改，请重新进入列表");
                activity.finish();
            }
        } catch (Exception e) {
			activity.showToast("恢复出错："+e);
        }
    }
}
