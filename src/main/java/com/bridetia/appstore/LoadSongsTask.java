/*
 * When loading finishes, reveals the list and the control row, hides the progress bar, fills songs
 * with the base name of each playlist path, and refreshes the adapter.
 */
package com.bridetia.appstore;

final class LoadSongsTask implements ResultListener {
	private Xiaogjyy_bflbActivity activity;
	LoadSongsTask(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onResult() {
        activity.playlistView.setVisible(true);
        activity.progressBar.setVisible(false);
        activity.controlRow.setVisible(true);
        // Names are added only while the list view has no rows, so a repeated result does not
        // append every name twice.
        if (activity.playlistView.getCount() == 0) {
            for (int i = 0; i < activity.playlist.size(); i++) {
                activity.songs.add(AppUtils.getFileBaseName(activity.playlist.getItemText(i)));
            }
        }
        try {
            activity.playlistAdapter.notifyDataSetChanged();
            activity.playlistView.focus();
        } catch (Exception e) {
            activity.showToast("异步任务出错：" + e);
        }
    }
}
