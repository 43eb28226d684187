/*
 * Runs a search from the input box. Empty input searches the box's hint, certain terms get a
 * dialog in place of results, and any other text opens sousjgPage with that text as the query.
 */
package com.bridetia.appstore;

final class SearchQueryAction implements ActionListener {

    private SousyyActivity activity;

    SearchQueryAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (!activity.searchInput.getText().isEmpty()) {
            if (activity.searchInput.getText().contains("自杀")) {
                // Text containing the self-harm term gets one of two support messages, picked by
                // AppUtils.randomInt(0, 1), and no search is run.
                if (AppUtils.randomInt(0, 1) == 0) {
                    activity.showMessageDialog("这个世界虽然不完美，但总有人守护着你", "全国24小时免费心理咨询: 010-82951332");
                } else {
                    activity.showMessageDialog("自杀不是解决问题的方法，而是制造更多麻烦的开始", "全国24小时免费心理咨询: 010-82951332");
                }
            } else {
                // Blocked terms get a policy notice instead of search results
                if (activity.searchInput.getText().contains("色情") || activity.searchInput.getText().contains("乳房") || activity
                        .searchInput.getText().contains("奸") || activity.searchInput.getText().contains("自慰") || activity.searchInput
                        .getText().contains("裸") || activity.searchInput.getText().contains("加速") || activity.searchInput.getText()
                        .contains("vpn") || activity.searchInput.getText().contains("VPN") || activity.searchInput.getText()
                        .contains("翻墙")) {
                    // Matching uses String.contains, which is case-sensitive, so only the listed
                    // spellings block, wherever they appear in the text. The dialog offers just a
                    // confirm button, and no search follows.
                    DialogItem dialog = new DialogItem(activity);
                    dialog.setMessage(AppUtils.toDisplayString("出于政策不提供此类内容的搜索结果"));
                    dialog.setPositiveButton("确定");
                    dialog.show();
                } else {
                    activity.openActivityWithParam(activity.sousjgPage, activity.searchInput.getText());
                }
            }
        } else {
            // With nothing typed, the hint shown in the box becomes the query, so a tap on an
            // empty box still searches.
            activity.openActivityWithParam(activity.sousjgPage, activity.searchInput.getEditText().getHint().toString());
        }
    }

}
