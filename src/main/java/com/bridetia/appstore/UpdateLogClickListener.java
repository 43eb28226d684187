package com.bridetia.appstore;

/**
 * "更新内容" action of GengxtxActivity: shows the update notes from the parsed update JSON.
 */
final class UpdateLogClickListener implements ActionListener {
    private GengxtxActivity activity;

    UpdateLogClickListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        try {
            // getString throws IllegalArgumentException for a missing key; the broad catch also
            // covers a null updateChecker.
            activity.showMessageDialog("更新内容", activity.updateChecker.getString("更新内容"));
        } catch (Exception ex) {
            // No notes in the JSON: nothing is shown. The code names no key for the notes;
            // "更新内容" (the button's text) is assumed.
        }
    }
}
