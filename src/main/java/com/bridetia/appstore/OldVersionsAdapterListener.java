package com.bridetia.appstore;

import android.view.Gravity;

/** Row builder of LisbbActivity's version list: one card with the version name items[position]. */
final class OldVersionsAdapterListener implements ItemProvider {

    private LisbbActivity activity;

    OldVersionsAdapterListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final ComponentRegistry getEntry(int position) {
        ComponentRegistry registry = new ComponentRegistry();
        // The adapter shows the first registered component, so the row root goes in first.
        LinearBox rowLayout = new LinearBox(activity);
        registry.addComponent("线性布局", rowLayout);
        // -1 and -2 are the platform sizes for match parent and wrap content.
        rowLayout.setWidth(-1);
        rowLayout.setHeight(-2);
        TextBlock titleView = new TextBlock(activity);
        registry.addComponent("文本框1", titleView);
        rowLayout.addChild(titleView);
        titleView.setMarginTop(5);
        // position must be within items; the row shows that entry's text.
        titleView.setText(activity.items.getItemText(position));
        titleView.setPadding(11);
        titleView.setFillColor("#222222");
        titleView.setTextSize(16);
        titleView.setTextColor("#FFFFFF");
        titleView.setWidth(-1);
        // One line, cut with an ellipsis at the end, so long names keep the row height.
        titleView.setMaxLines(1);
        titleView.setEllipsizeEnd();
        titleView.setCornerRadius(15);
        titleView.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        titleView.setHeight(-2);
        return registry;
    }
}
