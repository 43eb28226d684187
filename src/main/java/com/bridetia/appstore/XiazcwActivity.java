/*
 * Shows a message screen: a scrolling column with an alert icon, a message text with placeholder
 * content, and a full-width confirm button. initData registers a parameter listener, a key
 * listener and the button's close listener through the static instance. messageText is public, so
 * code outside the page can change the message. Apart from that, initViews only applies the
 * padding preference.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class XiazcwActivity extends BaseUiActivity {
	/**
	 * Unlike the other pages, this instance field is private; the constructor sets it, and
	 * initData registers the page-level listeners through it.
	 */
	private static XiazcwActivity instance;
	public TextBlock messageText;
	private LinearBox mainLayout;
	private ScrollBox scrollBox;
	private LinearBox contentBox;
	private ImageItem alertIcon;
	private ButtonView confirmButton;

	public XiazcwActivity() {
		instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
		mainLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

	}

	@Override
	public final void initData() {
		// TextSubmitListener is stored as the page's parameter listener, and BackKeyBlocker as its
		// key listener, both with this page as their target.
		XiazcwActivity.instance.paramListener = new TextSubmitListener(this);
		confirmButton.clickListener = new CloseXiazcwListener(this);
		XiazcwActivity.instance.keyListener = new BackKeyBlocker(this);
	}

	@Override
	public final ViewItem createComponent() {
		PageLayout page = new PageLayout(this);
		page.setFillColor("#000000");
		page.setWidth(175); // headerHeight
		page.setHeight(190); // footerHeight
		mainLayout = new LinearBox(this);
		page.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
		mainLayout.setWidth(-1);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setHeight(-1);
		scrollBox = new ScrollBox(this);
		mainLayout.addChild(scrollBox);
		scrollBox.getScrollView().setId(4);
		scrollBox.setWidth(-1);
		scrollBox.setHeight(-1);
		contentBox = new LinearBox(this);
		scrollBox.addChild(contentBox);
		contentBox.getLinearLayout().setId(5);
		contentBox.setMarginRight(5);
		contentBox.setWidth(-1);
		contentBox.setMarginLeft(5);
		contentBox.setOrientation(LinearLayout.VERTICAL);
		contentBox.setHeight(-1);
		alertIcon = new ImageItem(this);
		contentBox.addChild(alertIcon);
		alertIcon.getImageView().setId(7);
		alertIcon.setMarginTop(20);
		alertIcon.loadImage("Icons/alert_512x512.png");
		alertIcon.setWidth(50);
		alertIcon.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		alertIcon.setHeight(50);
		messageText = new TextBlock(this);
		contentBox.addChild(messageText);
		messageText.getTextView().setId(8);
		messageText.setMarginTop(5);
		messageText.setMarginBottom(14);
		// Placeholder content; the real message is set through the public messageText field.
		messageText.setText("错误信息");
		messageText.setTextSize(18);
		messageText.setTextColor("#FFFFFF");
		messageText.setWidth(-1);
		messageText.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		messageText.setViewGravity(Gravity.CENTER);
		messageText.setHeight(-2);
		confirmButton = new ButtonView(this);
		contentBox.addChild(confirmButton);
		confirmButton.getButton().setId(9);
		confirmButton.setMarginBottom(35);
		confirmButton.setText("确定");
		confirmButton.setFillColor("#222222");
		confirmButton.setTextSize(16);
		confirmButton.setTextColor("#FFFFFF");
		confirmButton.setWidth(-1);
		confirmButton.setLongClickable(false);
		confirmButton.setRipple(true);
		confirmButton.setCornerRadius(15);
		confirmButton.setHeight(-2);
		return page;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
