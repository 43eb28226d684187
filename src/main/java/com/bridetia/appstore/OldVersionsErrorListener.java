package com.bridetia.appstore;

/** Failed Olds request of LisbbActivity: hides the spinner and shows the reason in the note. */
final class OldVersionsErrorListener implements ErrorCallback {

    private LisbbActivity activity;

    OldVersionsErrorListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onError(String reason) {
        activity.loadingBar.setVisible(false);
        // The empty note's text is replaced by the reason and not restored here.
        activity.emptyText.setText("无法连接到服务器（" + reason + "）");
        activity.emptyText.setVisible(true);
    }
}
