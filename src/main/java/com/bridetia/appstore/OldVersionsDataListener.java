package com.bridetia.appstore;

/**
 * Answer of LisbbActivity's Olds request: caches it as 历史版本JSON, lists n0…n(总数-1) and shows the
 * list, or the empty note when there is no version.
 */
final class OldVersionsDataListener implements SuccessCallback {

    private LisbbActivity activity;

    OldVersionsDataListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(String response) {
        // Cached before parsing, so even an unreadable answer is stored.
        AppUtils.putString("历史版本JSON", response);
        // Cleared first so a repeated answer does not append to the old list.
        activity.items.clear();
        try {
            activity.versionsJson.parse(response);
            int total = activity.versionsJson.getInt("总数");
            // A total of 0 or less adds nothing and shows the empty note.
            for (int i = 0; i < total; i++) {
                // Keys run n0, n1 up to n(总数-1); a total of 3 reads n0, n1 and n2.
                activity.items.add(activity.versionsJson.getString("n" + AppUtils.toDisplayString(i)));
            }
            activity.pageAdapter.notifyDataSetChanged();
            activity.loadingBar.setVisible(false);
            if (activity.items.size() == 0) {
                activity.emptyText.setVisible(true);
            } else {
                activity.historyList.setVisible(true);
            }
        } catch (Exception ex) {
            // An unreadable answer shows the empty note, as a list without versions does.
            activity.loadingBar.setVisible(false);
            activity.emptyText.setVisible(true);
        }
    }
}
