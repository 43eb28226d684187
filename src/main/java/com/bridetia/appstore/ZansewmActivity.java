/*
 * Builds a black login page 175 wide. It has a title row with a back label and a clock, and a
 * scrollable column holding a phone-number field, a login button, a donation link, an agreement
 * link and a QR code view. createComponent assigns the view fields that initViews and initData
 * then dereference, so both must run after it. A one-second timer drives the clock, and initData
 * hands this activity to each handler object so they can reach its public fields.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public class ZansewmActivity extends BaseUiActivity
{
	
	/**
	 * Ticks once per second after initViews sets its interval; each tick goes to the
	 * ZansewmClockTickHandler set in initData.
	 */
	private TickTimer timer = new TickTimer();
	/**
	 * Public, unlike most views here, so objects holding this activity can reach it; it shows the
	 * 08:16 placeholder until initViews sets the real time.
	 */
	public TextBlock clock2;
	/**
	 * The phone-number input, public so handler objects built with this activity can reach it.
	 */
	public EditTextView edv1;
	public UpdateChecker jsonStore = new UpdateChecker();
	/**
	 * These page instances are created with the activity and exposed so objects holding it can
	 * open them.
	 */
	public BaseUiActivity shuryzmActivity = new ShuryzmActivity();
	public BaseUiActivity yingyxqEwmActivity = new Yingyxq_ewmActivity();
	/**
	 * Its success listener becomes a VerifyResultHandler in initData; the login button is wired
	 * separately to VerifyCodeSubmitAction.
	 */
	public Logger dispatcher = new Logger();
	private LinearBox linearLayout1;
	private LinearBox layout3;
	private TextBlock text2;
	private ScrollBox layout1;
	private LinearBox layout2;
	private ButtonView button6;
	private TextBlock button7;
	private TextBlock text1;
	private QrCodeBox widget6;

	public @Override
	void onCreate(Bundle SavedInstanceState)
	{
		super.onCreate(SavedInstanceState);
	}
	
	public @Override
	final void initViews()
	{
		super.initViews();
		//设置安全区域尺寸
		linearLayout1.setPaddingTop(AppUtils.getIntPref("屏幕安全区域", 0));
		// Sets the real time at once instead of leaving the placeholder up until the first tick,
		// up to a second later.
		clock2.setText(AppUtils.formatCurrentDate("HH:mm"));
		clock2.setVisible(true);
		timer.setInterval(1000);
		layout1.focus();
	}

	public @Override
	final void initData()
	{
		// Each handler receives this activity so it can act on its public fields and pages.
		timer.tickListener = new ZansewmClockTickHandler(this);
		text2.clickListener = new ZansewmCloseAction(this);
		button7.clickListener = new OpenPurchaseGuideAction(this);
		button6.clickListener = new VerifyCodeSubmitAction(this);
		dispatcher.successListener = new VerifyResultHandler(this);
		text1.clickListener = new OpenFaqPageAction(this);
	}

	public @Override
	final ViewItem createComponent()
	{
		// The root fills the parent's height, while its width is fixed at 175.
		PageLayout layout5 = new PageLayout(this);
		layout5.setFillColor("#000000");
		layout5.setWidth(175);
		layout5.setHeight(LayoutParams.MATCH_PARENT);
			linearLayout1 = new LinearBox(this);
			layout5.addChild(linearLayout1);
			linearLayout1.getLinearLayout().setId(1);
			linearLayout1.setWidth(LayoutParams.MATCH_PARENT);
			linearLayout1.setOrientation(LinearLayout.VERTICAL);
			linearLayout1.setHeight(LayoutParams.MATCH_PARENT);
				layout3 = new LinearBox(this);
				linearLayout1.addChild(layout3);
				layout3.getLinearLayout().setId(2);
				layout3.setWidth(LayoutParams.MATCH_PARENT);
				layout3.setOrientation(LinearLayout.HORIZONTAL);
				layout3.setHeight(LayoutParams.WRAP_CONTENT);
					// The back control, a clickable text whose clicks run ZansewmCloseAction.
					text2 = new TextBlock(this);
					layout3.addChild(text2);
					text2.getTextView().setId(3);
					text2.setText("← 捐赠版登录");
					text2.setPadding(5);
					text2.setTypeface("Fonts/Regular.ttf");
					text2.setTextSize(18);
					text2.setTextColor("#006DFF");
					text2.setWidth(LayoutParams.WRAP_CONTENT);
					text2.setClickable(true);
					text2.setHeight(LayoutParams.WRAP_CONTENT);
					// MATCH_PARENT width with right gravity pushes the time to the far end of the
					// row, and a single line with an end ellipsis keeps it from wrapping.
					clock2 = new TextBlock(this);
					layout3.addChild(clock2);
					clock2.getTextView().setId(5);
					clock2.setText("08:16");
					clock2.setPadding(7);
					clock2.setMarginRight(7);
					clock2.setTextSize(18);
					clock2.setTextColor("#FFFFFF");
					clock2.setWidth(LayoutParams.MATCH_PARENT);
					clock2.setMaxLines(1);
					clock2.setEllipsizeEnd();
					clock2.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
					clock2.setHeight(LayoutParams.MATCH_PARENT);
				// Everything below the title row sits inside this scroll container, so the column
				// can be taller than the page.
				layout1 = new ScrollBox(this);
				linearLayout1.addChild(layout1);
				layout1.getScrollView().setId(4);
				layout1.setWidth(LayoutParams.MATCH_PARENT);
				layout1.setHeight(LayoutParams.MATCH_PARENT);
					layout2 = new LinearBox(this);
					layout1.addChild(layout2);
					layout2.getLinearLayout().setId(5);
					layout2.setMarginRight(5);
					layout2.setWidth(LayoutParams.MATCH_PARENT);
					layout2.setMarginLeft(5);
					layout2.setOrientation(LinearLayout.VERTICAL);
					layout2.setHeight(LayoutParams.MATCH_PARENT);
						// A rounded outline field with a gray stroke and hint; its text color is
						// white to show on the black page.
						edv1 = new EditTextView(this);
						layout2.addChild(edv1);
						edv1.getEditText().setId(12);
						edv1.setMarginTop(5);
						edv1.setPadding(10);
						edv1.setTextSize(16);
						edv1.setTextColor("#FFFFFF");
						edv1.setWidth(LayoutParams.MATCH_PARENT);
						edv1.setHint("在此处输入手机号");
						edv1.setHintTextColor("#999999");
						edv1.setCornerRadius(15);
						edv1.setStrokeWidth(3);
						edv1.setStrokeColor("#999999");
						edv1.setHeight(LayoutParams.WRAP_CONTENT);
						// The login button; its clicks run VerifyCodeSubmitAction, and long clicks
						// are turned off.
						button6 = new ButtonView(this);
						layout2.addChild(button6);
						button6.getButton().setId(11);
						button6.setMarginTop(5);
						button6.setText("📃 登录  >");
						button6.setPadding(5);
						button6.setFillColor("#222222");
						button6.setTextSize(13);
						button6.setTextColor("#FFFFFF");
						button6.setWidth(LayoutParams.MATCH_PARENT);
						button6.setLongClickable(false);
						button6.setRipple(true);
						button6.setCornerRadius(30);
						button6.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
						button6.setHeight(LayoutParams.WRAP_CONTENT);
						// A TextBlock styled like button6, with fill, ripple and round corners;
						// setLines(2) gives it a fixed height of two lines of text.
						button7 = new TextBlock(this);
						layout2.addChild(button7);
						button7.getTextView().setId(13);
						button7.setMarginTop(5);
						button7.setText("💰 去捐赠/如何捐赠  >");
						button7.setPadding(5);
						button7.setFillColor("#222222");
						button7.setTextSize(13);
						button7.setTextColor("#FFFFFF");
						button7.setWidth(LayoutParams.MATCH_PARENT);
						button7.setClickable(true);
						button7.setLines(2);
						button7.setMaxLines(2);
						button7.setRipple(true);
						button7.setCornerRadius(30);
						button7.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
						button7.setHeight(LayoutParams.WRAP_CONTENT);
						// The agreement notice; tapping it runs OpenFaqPageAction, and its 35
						// bottom margin spaces it from the QR view below.
						text1 = new TextBlock(this);
						layout2.addChild(text1);
						text1.getTextView().setId(8);
						text1.setMarginTop(5);
						text1.setMarginBottom(35);
						text1.setText("登录则表示你已阅读并同意《抬腕应用商店付费会员服务协议》");
						text1.setTextSize(13);
						text1.setTextColor("#999999");
						text1.setWidth(LayoutParams.WRAP_CONTENT);
						text1.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
						text1.setClickable(true);
						text1.setRipple(true);
						text1.setViewGravity(Gravity.CENTER);
						text1.setHeight(LayoutParams.WRAP_CONTENT);
						// Added last, so it sits at the bottom of the scrolling column at its own
						// wrapped size.
						widget6 = new QrCodeBox(this);
						layout2.addChild(widget6);
						widget6.getView().setId(9);
						widget6.setWidth(LayoutParams.WRAP_CONTENT);
						widget6.setHeight(LayoutParams.WRAP_CONTENT);
		// Only the root is returned; the fields assigned above are what initViews and initData
		// rely on.
		return layout5;
	}


}
