/*
 * Start screen that binds the app's shared preferences, shows a terms notice on first use and
 * offers exit and start buttons. initViews must run after createComponent because it uses the
 * buttons and layouts built there. It stores the preferences handle in AppUtils, then reads the
 * terms-accepted flag: when it is unset the agreement area stays visible, otherwise the agreement
 * area and title are hidden and the timer gets a random interval. initData attaches handlers built
 * with this activity to the agreement text, the timer and both buttons.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.content.Context;

public class MainActivity  extends BaseUiActivity
{
    /**********************基本元素声明********************************/
    
	private static MainActivity activityInstance;
	
	private LinearBox rootLayout;
	private LinearBox bodyLayout;
	private ImageItem iconImage;
	private TextBlock titleText;
	public TickTimer timer = new TickTimer();
	private LinearBox agreementLayout;
	private LinearBox agreementRowLayout;
	private TextBlock agreementText;
	private LinearBox buttonLayout;
	private ButtonView exitButton;
	private ButtonView startButton;

	public MainActivity()
	{
		activityInstance = this;
	}

    /**********************基本功能区域********************************/
    
	@Override
	public final void initViews()
	{
		super.initViews();
		// Context.MODE_PRIVATE makes the preferences file accessible only to this app; the handle
		// and its editor go into AppUtils static fields before any preference is read or removed
		// below.
		AppUtils.prefs = activityInstance.getSharedPreferences("com.bridetia.appstore", Context.MODE_PRIVATE);
		AppUtils.prefsEditor = AppUtils.prefs.edit();
		AppUtils.removePref("开启内测");
		// The ripple colours reuse each button's fill from createComponent, #006DFF for start and
		// #333333 for exit, and radius 15 matches their setCornerRadius(15).
		AppUtils.setDualRippleBackground(startButton, 15.0F, "#006DFF", "#FFFFFF");
		AppUtils.setDualRippleBackground(exitButton, 15.0F, "#333333", "#FFFFFF");
		// The flag whose key means "terms of service" defaults to false, so on a first run with
		// nothing saved the agreement area, including both buttons, is shown.
		if (!AppUtils.getBooleanPref("服务条款", false))
		{
			agreementLayout.setVisible(true);
		}
		else
		{
			// Terms already accepted: hiding agreementLayout also hides the buttons inside it, and
			// the title goes too, leaving only the icon.
			agreementLayout.setVisible(false);
			titleText.setVisible(false);
			// Only this branch sets an interval, drawn from randomInt(550, 1200) on each launch,
			// for example 800; when the notice is shown, the timer gets no interval here.
			timer.setInterval(AppUtils.randomInt(550, 1200));
		}
		
	}
    
	@Override
    public final void initData()
	{
		// agreementText was made clickable with a ripple in createComponent, so it can receive
		// this listener's taps.
		agreementText.clickListener = new MainNavAction(this);
		timer.tickListener = new MainTimerHandler(this);
		startButton.clickListener = new ExitButtonListener(this);
		exitButton.clickListener = new StartButtonListener(this);
    }
    
    /**********************页面布局绘制********************************/
	
	@Override
	public final ViewItem createComponent()
	{
    	PageLayout pageLayout = new PageLayout(this);
    	pageLayout.setWidth(175);
    	pageLayout.setColor("#000000");
    	pageLayout.setHeight(-1);
    	
    	rootLayout = new LinearBox(this);
    	pageLayout.addChild(rootLayout);
    	rootLayout.getLinearLayout().setId(1);
    	rootLayout.setWidth(-1);
    	rootLayout.setOrientation(LinearLayout.VERTICAL);
    	rootLayout.setHeight(-1);
    	
    	bodyLayout = new LinearBox(this);
    	rootLayout.addChild(bodyLayout);
    	bodyLayout.setWidth(-1);
    	bodyLayout.setOrientation(LinearLayout.VERTICAL);
    	// bodyLayout and agreementLayout both have weight 1 in the vertical root, so leftover
    	// height is split evenly between the centred icon-and-title block and the agreement block.
    	bodyLayout.setWeight(1);
    	bodyLayout.setViewGravity(Gravity.CENTER);
    	bodyLayout.setHeight(-2);
    	
    	iconImage = new ImageItem(this);
    	bodyLayout.addChild(iconImage);
    	iconImage.getImageView().setId(2);
    	iconImage.loadImage("icon.png");
    	iconImage.setWidth(60);
    	iconImage.setHeight(60);
    	
    	titleText = new TextBlock(this);
    	bodyLayout.addChild(titleText);
    	titleText.getTextView().setId(12);
    	titleText.setMarginTop(5);
    	titleText.setText("Hankmi应用商店");
    	titleText.setTextSize(19);
    	titleText.setTextColor("#FFFFFF");
    	titleText.setWidth(-2);
    	titleText.setHeight(-2);
    	
    	agreementLayout = new LinearBox(this);
    	rootLayout.addChild(agreementLayout);
    	agreementLayout.getLinearLayout().setId(5);
    	agreementLayout.setWidth(-1);
    	agreementLayout.setOrientation(LinearLayout.VERTICAL);
    	agreementLayout.setWeight(1);
    	// Bottom gravity pushes the notice and buttons to the lower edge of this half.
    	agreementLayout.setViewGravity(Gravity.BOTTOM);
    	agreementLayout.setHeight(-2);
    	
    	agreementRowLayout = new LinearBox(this);
    	agreementLayout.addChild(agreementRowLayout);
    	agreementRowLayout.getLinearLayout().setId(10);
    	agreementRowLayout.setMarginBottom(5);
    	agreementRowLayout.setWidth(-1);
    	agreementRowLayout.setOrientation(LinearLayout.HORIZONTAL);
    	agreementRowLayout.setViewGravity(Gravity.CENTER);
    	agreementRowLayout.setHeight(-2);
    	
    	agreementText = new TextBlock(this);
    	agreementRowLayout.addChild(agreementText);
    	agreementText.getTextView().setId(11);
    	agreementText.setText("开始使用则表示您已阅读《服务条款》并同意");
    	agreementText.setTextSize(13);
    	agreementText.setTextColor("#999999");
    	agreementText.setWidth(-2);
    	agreementText.setClickable(true);
    	agreementText.setRipple(true);
    	agreementText.setHeight(-2);
    	
    	buttonLayout = new LinearBox(this);
    	agreementLayout.addChild(buttonLayout);
    	buttonLayout.getLinearLayout().setId(7);
    	buttonLayout.setMarginBottom(7);
    	buttonLayout.setWidth(-1);
    	buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
    	buttonLayout.setViewGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
    	buttonLayout.setHeight(-2);
    	
    	// Exit sits left of start in the horizontal buttonLayout; the 3 and 2 side margins leave a
    	// small gap between them.
    	exitButton = new ButtonView(this);
    	buttonLayout.addChild(exitButton);
    	exitButton.getButton().setId(8);
    	exitButton.setText("退出");
    	exitButton.setMarginRight(3);
    	exitButton.setFillColor("#333333");
    	exitButton.setTextSize(18);
    	exitButton.setTextColor("#FFFFFF");
    	exitButton.setWidth(-2);
    	exitButton.setLongClickable(false);
    	exitButton.setCornerRadius(15);
    	exitButton.setHeight(-2);
    	
    	startButton = new ButtonView(this);
    	buttonLayout.addChild(startButton);
    	startButton.getButton().setId(9);
    	startButton.setText("开始");
    	startButton.setFillColor("#006DFF");
    	startButton.setTextSize(18);
    	startButton.setTextColor("#FFFFFF");
    	startButton.setWidth(-2);
    	startButton.setMarginLeft(2);
    	startButton.setLongClickable(false);
    	startButton.setCornerRadius(15);
    	startButton.setHeight(-2);
    	
    	return pageLayout;
	}
	

    /**
     * Further screens created with every MainActivity instance; this class only constructs them.
     */
    public com.bridetia.appstore.BaseUiActivity privacyPage = new com.bridetia.appstore.YinszcActivity();
    public com.bridetia.appstore.BaseUiActivity homePage = new com.bridetia.appstore.KaisckActivity();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
