package com.bridetia.appstore;

/**
 * Picks the single-column home layout and marks it selected.
 */
final class ShouyysqhSingleColumnClickListener implements ActionListener {
    private ShouyysqhActivity activity;

    ShouyysqhSingleColumnClickListener(ShouyysqhActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Same key as the double-column listener, which stores true; the white stroke marks the
        // chosen option.
        AppUtils.putBoolean("首页双列", false);
        activity.singleColumnOption.setStrokeColor("#FFFFFF");
        // Back to the fill colour, so the border of the other option disappears.
        activity.doubleColumnOption.setStrokeColor("#222222");
        activity.descriptionText.setText("经典布局，支持主页显示项目定制。");
    }
}
