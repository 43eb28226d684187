package com.bridetia.appstore;

/**
 * Fills the song list once the background scan finishes, then shows the list and hides the loading
 * view.
 */
final class LoadSongsTask implements ResultListener {
	private Xiaogjyy_bflbActivity activity;
	LoadSongsTask(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onResult() {
        activity.listView.setVisible(true);
        activity.loadingView.setVisible(false);
        activity.contentLayout.setVisible(true);
        // Names are built only while the list is empty, so a repeat callback does not add every
        // song twice.
        if (activity.listView.getItemCount() == 0) {
            for (int i = 0; i < activity.songPaths.size(); i++) {
                activity.songNames.add(AppUtils.getFileDigest(activity.songPaths.getString(i)));
            }
        }
        try {
            activity.adapter.notifyDataSetChanged();
            activity.listView.focusList();
        } catch (Exception e) {
            activity.showToast("异步任务出错：" + e);
        }
    }
}
