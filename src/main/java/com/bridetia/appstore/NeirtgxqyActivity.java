/*
 * Shows promotion content taken from a stored JSON string. initViews parses the string saved under
 * the key meaning "JSON promotion" with jsonLoader and copies its content and button title into
 * the body text and action button. It also pads the root by the saved safe-area value, writes the
 * current time as HH:mm into the toolbar and sets a 1000 interval on a timer. initData attaches
 * the timer's tick handler and the click handlers for the button and back text, each built with
 * this activity. createComponent must run before initViews, which uses its views.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class NeirtgxqyActivity extends BaseUiActivity
{
	
	/***********************基本元素声明***************************/
	
	private LinearBox rootBar;
	private LinearBox toolbarLayout;
	private TextBlock backText;
	public TextBlock timeText;
	private ScrollBox contentLayout;
	private LinearBox bodyRowLayout;
	private TextBlock bodyText;
	private ButtonView actionButton;


    @Override
	public final void initViews()
	{
		super.initViews();
		rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		// Replaces the 08:16 set in createComponent with the current time, for example 14:05;
		// timeText is public, so code outside this class can update it.
		timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
		timer.setInterval(1000);
		
		// getStringOrEmpty hands parse a string even when nothing was saved; the two getString
		// calls below read the keys meaning "content" and "button title".
		jsonLoader.parse(AppUtils.getStringOrEmpty("JSON_推广"));
		bodyText.setText(jsonLoader.getString("内容"));
		// Appends " >" to match the other list-style buttons, so a title of Open becomes "Open >".
		actionButton.setText(jsonLoader.getString("按钮标题") + " >");
		contentLayout.focus();
	}
    
    @Override
    public final void initData()
    {
    	actionButton.clickListener = new ContentBackListener(this);
    	backText.clickListener = new ContentActionListener(this);
    	timer.tickListener = new ContentTimerHandler(this);
    }
	
    /***********************基本功能区域***************************/
    
    private TickTimer timer = new TickTimer();
    
    /**
     * Holds the parsed promotion data once initViews calls parse; it is public, so code outside
     * this class can read the same parsed values.
     */
    public UpdateChecker jsonLoader = new UpdateChecker();

	/***********************界面跳转区域***************************/
	
	public BaseUiActivity qrPage = new com.bridetia.appstore.Yingyxq_ewmActivity();
	
	// ================================= 页面布局绘制 =================================
	
    @Override
    public final ViewItem createComponent()
	{
		PageLayout pageLayout = new PageLayout(this);
		pageLayout.setFillColor("#000000");
		pageLayout.setWidth(175);
		pageLayout.setHeight(-1);
		
		rootBar = new LinearBox(this);
		pageLayout.addChild(rootBar);
		rootBar.getLinearLayout().setId(2);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
		rootBar.setHeight(-1);
		
		toolbarLayout = new LinearBox(this);
		rootBar.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(12);
		toolbarLayout.setWidth(-1);
		toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
		toolbarLayout.setViewGravity(Gravity.CENTER_VERTICAL);
		toolbarLayout.setHeight(-2);
		
		backText = new TextBlock(this);
		toolbarLayout.addChild(backText);
		backText.getTextView().setId(13);
		backText.setText("← 内容推广");
		backText.setMarginAll(7);
		backText.setTypeface("Fonts/Regular.ttf");
		backText.setTextSize(19);
		backText.setTextColor("#FF0063F4");
		backText.setWidth(-2);
		backText.setClickable(true);
		backText.setRipple(true);
		backText.setHeight(-2);
		
		timeText = new TextBlock(this);
		toolbarLayout.addChild(timeText);
		timeText.getTextView().setId(15);
		timeText.setText("08:16");
		timeText.setMarginAll(7);
		timeText.setTextSize(18);
		timeText.setTextColor("#FFFFFF");
		// Width -1 lets the time fill the toolbar after the back text, and right gravity with one
		// line and an end ellipsis keeps it on the right edge without wrapping.
		timeText.setWidth(-1);
		timeText.setMaxLines(1);
		timeText.setEllipsizeEnd();
		timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		timeText.setHeight(-2);
		
		contentLayout = new ScrollBox(this);
		rootBar.addChild(contentLayout);
		contentLayout.getScrollView().setId(16);
		contentLayout.setWidth(-1);
		contentLayout.setHeight(-1);
		
		bodyRowLayout = new LinearBox(this);
		contentLayout.addChild(bodyRowLayout);
		bodyRowLayout.getLinearLayout().setId(17);
		bodyRowLayout.setMarginRight(5);
		bodyRowLayout.setWidth(-1);
		bodyRowLayout.setMarginLeft(5);
		bodyRowLayout.setOrientation(LinearLayout.VERTICAL);
		bodyRowLayout.setHeight(-1);
		
		bodyText = new TextBlock(this);
		bodyRowLayout.addChild(bodyText);
		bodyText.getTextView().setId(19);
		bodyText.setMarginBottom(5);
		bodyText.setText("Textview_1");
		bodyText.setTextSize(16);
		bodyText.setTextColor("#FFFFFF");
		bodyText.setWidth(-1);
		bodyText.setHeight(-2);
		
		actionButton = new ButtonView(this);
		bodyRowLayout.addChild(actionButton);
		actionButton.getButton().setId(30);
		actionButton.setMarginBottom(35);
		actionButton.setText("查看详情 >");
		actionButton.setPadding(5);
		actionButton.setFillColor("#222222");
		actionButton.setTextSize(13);
		actionButton.setTextColor("#FFFFFF");
		actionButton.setWidth(-1);
		actionButton.setLongClickable(false);
		actionButton.setRipple(true);
		actionButton.setCornerRadius(15);
		actionButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		actionButton.setHeight(-2);
		
		return pageLayout;
    }
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
