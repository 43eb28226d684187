/*
 * Network troubleshooting screen that tells the user to check the watch's network connection.
 * initViews pads the root by the saved safe-area value, writes the current time as HH:mm into the
 * toolbar, sets a 1000 interval on the timer and focuses the scroll area. initData attaches
 * handlers built with this activity to the timer's tick and to the back text's click.
 * createComponent builds every view these methods touch, so it must run first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class QiehfwqActivity extends BaseUiActivity
{
	
	/************************基本元素声明********************************/
	
	private LinearBox rootLayout;
	private LinearBox toolbarLayout;
	private TextBlock backText;
	public TextBlock timeText;
	private ScrollBox bodyLayout;
	private LinearBox rowLayout;
	private TextBlock errorText;


    
    @Override
	public final void initViews()
	{
		super.initViews();
		rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

		// Overwrites the 08:16 set during layout, for example with 09:30; timeText is public, so
		// code outside this class can keep it current.
		timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
		timeText.setVisible(true);
		// The timer field is declared below but is initialized at construction, so it already
		// exists here; 1000 matches the promotion screen's clock timer.
		timer.setInterval(1000);
		
		bodyLayout.focus();
	}
	
	@Override
    public final void initData()
    {
    	timer.tickListener = new NetworkTimerHandler(this);
    	backText.clickListener = new RetryButtonListener(this);
    }
    
    /************************基本功能区域********************************/
    
    private TickTimer timer = new TickTimer();
    
    //****************************页面布局绘制*****************************
	
    @Override
    public final ViewItem createComponent()
	{
    	PageLayout pageLayout = new PageLayout(this);
    	pageLayout.setFillColor("#000000");
    	pageLayout.setWidth(175);
    	pageLayout.setHeight(-1);
    	
    	rootLayout = new LinearBox(this);
    	pageLayout.addChild(rootLayout);
    	rootLayout.getLinearLayout().setId(1);
    	rootLayout.setWidth(-1);
    	rootLayout.setOrientation(LinearLayout.VERTICAL);
    	rootLayout.setHeight(-1);
    	
    	toolbarLayout = new LinearBox(this);
    	rootLayout.addChild(toolbarLayout);
    	toolbarLayout.getLinearLayout().setId(2);
    	toolbarLayout.setWidth(-1);
    	toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
    	toolbarLayout.setViewGravity(Gravity.CENTER_VERTICAL);
    	toolbarLayout.setHeight(-2);
    	
    	backText = new TextBlock(this);
    	toolbarLayout.addChild(backText);
    	backText.getTextView().setId(2);
    	// Uses the accent colour #006DFF and is clickable, so the handler attached in initData can
    	// receive its taps.
    	backText.setText("← 网络疑难解答");
    	backText.setPadding(7);
    	backText.setTypeface("Fonts/Regular.ttf");
    	backText.setTextSize(18);
    	backText.setTextColor("#006DFF");
    	backText.setWidth(-2);
    	backText.setClickable(true);
    	backText.setHeight(-2);
    	
    	timeText = new TextBlock(this);
    	toolbarLayout.addChild(timeText);
    	timeText.getTextView().setId(5);
    	timeText.setText("08:16");
    	timeText.setPadding(7);
    	timeText.setMarginRight(7);
    	timeText.setTextSize(18);
    	timeText.setTextColor("#FFFFFF");
    	timeText.setWidth(-1);
    	timeText.setMaxLines(1);
    	timeText.setEllipsizeEnd();
    	timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
    	// Height -1 stretches the time to the toolbar's height, and vertical centring keeps it in
    	// line with the back text.
    	timeText.setHeight(-1);
    	
    	bodyLayout = new ScrollBox(this);
    	rootLayout.addChild(bodyLayout);
    	bodyLayout.getScrollView().setId(5);
    	bodyLayout.setWidth(-1);
    	bodyLayout.setHeight(-1);
    	
    	rowLayout = new LinearBox(this);
    	bodyLayout.addChild(rowLayout);
    	rowLayout.getLinearLayout().setId(6);
    	rowLayout.setMarginRight(5);
    	rowLayout.setWidth(-1);
    	rowLayout.setMarginLeft(5);
    	rowLayout.setOrientation(LinearLayout.VERTICAL);
    	rowLayout.setHeight(-1);
    	
    	errorText = new TextBlock(this);
    	rowLayout.addChild(errorText);
    	errorText.getTextView().setId(10);
    	errorText.setMarginBottom(35);
    	// Fixed message meaning "please check the watch network connection"; nothing in this class
    	// changes it.
    	errorText.setText("请检查手表网络连接");
    	errorText.setTextSize(16);
    	errorText.setTextColor("#FFFFFF");
    	errorText.setWidth(-1);
    	errorText.setHeight(-2);
    	
    	return pageLayout;
	}
    
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
