package com.bridetia.appstore;

/**
 * Picks the double-column home layout and marks it selected.
 */
final class ShouyysqhDoubleColumnClickListener implements ActionListener {
    private ShouyysqhActivity activity;

    ShouyysqhDoubleColumnClickListener(ShouyysqhActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Same key as the single-column listener, which stores false; the white stroke marks the
        // chosen option.
        AppUtils.putBoolean("首页双列", true);
        activity.doubleColumnOption.setStrokeColor("#FFFFFF");
        // Back to the fill colour, so the border of the other option disappears.
        activity.singleColumnOption.setStrokeColor("#222222");
        activity.descriptionText.setText("新布局，每排2个功能入口，更快更方便！ 双列布局配置当前不支持主页显示项目自定义。");
    }
}
