/*
 * When signaled, shows a toast that points the user to the file manager for deleting music.
 */
package com.bridetia.appstore;

final class DeleteHintListener implements SignalListener {
	private Xiaogjyy_bflbActivity activity;
	DeleteHintListener(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onSignal() {
		activity.showToast("可使用文件管理功能删除音乐");
    }
}
