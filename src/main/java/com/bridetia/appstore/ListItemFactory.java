/*
 * Builds one song-list row for an index. A full-width root layout holds a black card, and inside
 * it a rounded, padded dark vertical layout stacks a two-line title and a hidden one-line
 * subtitle. Every view is stored under a name in a ComponentRegistry, which is returned so the
 * caller can find views by name. The title is then filled from the activity's songs at that index.
 */
package com.bridetia.appstore;

import android.view.Gravity;
import android.widget.LinearLayout;

final class ListItemFactory implements ItemProvider {
	private Xiaogjyy_bflbActivity activity;
	ListItemFactory(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
        @Override
        public final ComponentRegistry getEntry(int index) {
            final ComponentRegistry registry = new ComponentRegistry();
            LinearBox rootLayout;
            rootLayout = new LinearBox(activity);
            registry.addComponent("线性布局", rootLayout);
            // Each view gets a fixed id from 1 to 5, so every row shares the same ids.
            rootLayout.getLinearLayout().setId(1);
            // The values -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT constants.
            rootLayout.setWidth(-1);
            rootLayout.setHeight(-2);
            CardItem card;
            card = new CardItem(activity);
            registry.addComponent("卡片1", card);
            rootLayout.addChild(card);
            card.getView().setId(2);
            card.setFillColor("#000000");
            card.setWidth(-1);
            card.setHeight(-1);
            LinearBox itemLayout;
            itemLayout = new LinearBox(activity);
            registry.addComponent("线性布局1", itemLayout);
            card.addChild(itemLayout);
            itemLayout.getLinearLayout().setId(3);
            itemLayout.setPaddingTop(11);
            itemLayout.setMarginTop(5);
            itemLayout.setPaddingBottom(11);
            itemLayout.setPaddingRight(11);
            itemLayout.setFillColor("#222222");
            itemLayout.setWidth(-1);
            itemLayout.setPaddingLeft(11);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.setCornerRadius(15);
            itemLayout.setHeight(-1);
            TextBlock titleView;
            titleView = new TextBlock(activity);
            registry.addComponent("文本框1", titleView);
            itemLayout.addChild(titleView);
            titleView.getTextView().setId(4);
            titleView.setText("文本框1");
            titleView.setTextSize(16);
            titleView.setTextColor("#FFFFFF");
            titleView.setWidth(-1);
            // Setting lines, min and max all to 2 gives every title the same height, so rows line
            // up even for short names, and long names end in an ellipsis.
            titleView.setLines(2);
            titleView.setMaxLines(2);
            titleView.setMinLines(2);
            titleView.setEllipsizeEnd();
            titleView.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            titleView.setHeight(-2);
            TextBlock subtitleView;
            subtitleView = new TextBlock(activity);
            registry.addComponent("文本框2", subtitleView);
            itemLayout.addChild(subtitleView);
            subtitleView.getTextView().setId(5);
            subtitleView.setMarginTop(2);
            subtitleView.setText("文本框2");
            // The subtitle is created but hidden, and this method never fills it.
            subtitleView.setVisible(false);
            subtitleView.setTextSize(13);
            subtitleView.setTextColor("#FFFFFF");
            subtitleView.setWidth(-1);
            subtitleView.setMaxLines(1);
            subtitleView.setEllipsizeEnd();
            subtitleView.setHeight(-2);
            // These lookups return the same objects built above; the registry names are the keys
            // any caller must use.
            itemLayout = (LinearBox)registry.getComponent("线性布局1");
            titleView = (TextBlock)registry.getComponent("文本框1");
            // If reading the song text fails, the toast reports it and the row still returns with
            // the placeholder title "文本框1".
            try {
	            titleView.setText(activity.songs.getItemText(index));
            	AppUtils.setDualRippleBackground(itemLayout, 30.0F, "#222222", "#FFFFFF");
            } catch (Exception e) {
            	activity.showToast("适配器出错："+e);
            }
            return registry;
        }
    }
