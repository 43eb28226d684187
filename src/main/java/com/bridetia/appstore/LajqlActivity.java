/*
 * Builds and drives a storage-usage screen. createComponent assembles the view tree, and initViews
 * pads the root, zeroes cacheSize and measures the app directory under AppConstants.externalDir
 * into appDataSize. initData then attaches handler objects, each constructed with this activity as
 * its only argument, to the two timers, the two clear buttons, the close text and the destroy
 * hook. The fields these handlers can reach are public: the size texts, the buttons, the two
 * counters and both timers. initViews dereferences rootBar, so createComponent must already have
 * built the views when it runs.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LajqlActivity extends BaseUiActivity
{	
	/**
	 * Set in the constructor, so it refers to the most recently constructed instance; initData
	 * assigns destroyListener through it rather than through this.
	 */
	private static LajqlActivity activityInstance;

	public LajqlActivity()
	{
		activityInstance = this;
	}
	
	/***********************基本元素声明***************************/
    
	private LinearBox rootBar;
	private LinearBox toolbarLayout;
	private TextBlock closeButton;
	public ScrollBox contentLayout;
	private LinearBox storageLayout;
	private LinearBox usageRowLayout;
	private TextBlock usageLabelText;
	private LinearBox sizeRowLayout;
	public TextBlock sizeValueText;
	public TextBlock sizeUnitText;
	private TextBlock descriptionText;
	public ButtonView clearDownloadsButton;
	public ButtonView clearCacheButton;
	
    /***********************基本功能区域***************************/
	
	public long cacheSize;
    public long appDataSize;
    /**
     * Scanning timer. initViews gives it an interval of 10 and initData attaches ScanTickAction;
     * the field initializer runs at construction, so the timer exists before either method is
     * called.
     */
    public TickTimer timer = new TickTimer();
    

    @Override
	public final void initViews()
	{
		super.initViews();
		// Pads the root by the stored value under the key meaning "screen safe area", defaulting
		// to 0 when nothing is saved; the screen-adjust page reads the same key into its slider.
		rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		
		cacheSize = 0;
        try
        { 
            // Long division by 1000 truncates, so a getPathSize result of 2,500,000 becomes 2500
            // and anything under 1000 becomes 0; the unit text beside the figure reads KB.
            appDataSize = AppUtils.getPathSize(AppConstants.externalDir+"/BrideTia/appstore") / 1000;
        }
		catch (Exception ex)
		{
			appDataSize = 0;
		}
    	timer.setInterval(10);
    	
	}
    
	@Override
    public final void initData()
	{
    	timer.tickListener = new ScanTickAction(this);
    	clearDownloadsButton.clickListener = new CleanCacheAction(this);
    	clearCacheButton.clickListener = new ClearCacheAction(this);
    	// cleanTimer is a separate timer, so scanning ticks and cleaning ticks are handled
    	// independently.
    	cleanTimer.tickListener = new CleanTickAction(this);
    	closeButton.clickListener = new FinishAction(this);
    	activityInstance.destroyListener = new ResetAction(this);
    }
    
    // ================================= 动作事件处理 =================================
    
    public TickTimer cleanTimer = new TickTimer();


	// ================================= 页面布局绘制 =================================
    
    @Override
    public final ViewItem createComponent()
	{
		// Root of the tree. The -1 and -2 passed to the size setters here and below equal the
		// values Android uses for MATCH_PARENT and WRAP_CONTENT.
		PageLayout pageLayout = new PageLayout(this);
		pageLayout.setFillColor("#000000");
		pageLayout.setWidth(175);
		pageLayout.setHeight(-1);
		
		rootBar = new LinearBox(this);
		pageLayout.addChild(rootBar);
		rootBar.getLinearLayout().setId(1);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setHeight(-1);
		
		toolbarLayout = new LinearBox(this);
		rootBar.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(12);
		toolbarLayout.setWidth(-1);
		toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
		toolbarLayout.setViewGravity(Gravity.CENTER_VERTICAL);
		toolbarLayout.setHeight(-2);
		
		closeButton = new TextBlock(this);
		toolbarLayout.addChild(closeButton);
		closeButton.getTextView().setId(13);
		closeButton.setMarginTop(7);
		closeButton.setMarginBottom(7);
		closeButton.setText("关闭");
		closeButton.setTypeface("Fonts/Regular.ttf");
		closeButton.setTextSize(18);
		closeButton.setTextColor("#FFFFFF");
		closeButton.setWidth(-2);
		closeButton.setMarginLeft(15);
		closeButton.setClickable(true);
		closeButton.setHeight(-2);
		
		// Scroll area below the toolbar; it holds storageLayout, which stacks the usage block and
		// then both clear buttons.
		contentLayout = new ScrollBox(this);
		rootBar.addChild(contentLayout);
		contentLayout.getScrollView().setId(4);
		contentLayout.setWidth(-1);
		contentLayout.setHeight(-1);
		
		storageLayout = new LinearBox(this);
		contentLayout.addChild(storageLayout);
		storageLayout.getLinearLayout().setId(5);
		storageLayout.setMarginRight(5);
		storageLayout.setWidth(-1);
		storageLayout.setMarginLeft(5);
		storageLayout.setOrientation(LinearLayout.VERTICAL);
		storageLayout.setHeight(-1);
		
		usageRowLayout = new LinearBox(this);
		storageLayout.addChild(usageRowLayout);
		usageRowLayout.getLinearLayout().setId(12);
		usageRowLayout.setMarginTop(5);
		usageRowLayout.setMarginBottom(5);
		usageRowLayout.setWidth(-1);
		usageRowLayout.setOrientation(LinearLayout.VERTICAL);
		usageRowLayout.setHeight(-2);
		
		usageLabelText = new TextBlock(this);
		usageRowLayout.addChild(usageLabelText);
		usageLabelText.getTextView().setId(16);
		usageLabelText.setText("Hankmi应用商店已用空间：");
		usageLabelText.setTextSize(13);
		usageLabelText.setTextColor("#999999");
		usageLabelText.setWidth(-1);
		usageLabelText.setHeight(-2);
		
		// Horizontal row pairing the size-35 number with the size-16 unit, bottom-aligned so the
		// smaller unit lines up with the bottom of the number.
		sizeRowLayout = new LinearBox(this);
		usageRowLayout.addChild(sizeRowLayout);
		sizeRowLayout.getLinearLayout().setId(12);
		sizeRowLayout.setMarginTop(5);
		sizeRowLayout.setPadding(5);
		sizeRowLayout.setWidth(-1);
		sizeRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		sizeRowLayout.setViewGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		sizeRowLayout.setHeight(-2);
		
		// Shows 0 until something else sets it; initViews computes appDataSize but does not write
		// it into this text.
		sizeValueText = new TextBlock(this);
		sizeRowLayout.addChild(sizeValueText);
		sizeValueText.getTextView().setId(8);
		sizeValueText.setText("0");
		sizeValueText.setTextSize(35);
		sizeValueText.setTextColor("#FFFFFF");
		sizeValueText.setWidth(-2);
		sizeValueText.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		sizeValueText.setViewGravity(Gravity.CENTER);
		sizeValueText.setHeight(-2);
		
		sizeUnitText = new TextBlock(this);
		sizeRowLayout.addChild(sizeUnitText);
		sizeUnitText.getTextView().setId(14);
		sizeUnitText.setText("KB");
		sizeUnitText.setTextSize(16);
		sizeUnitText.setTextColor("#FFFFFF");
		sizeUnitText.setWidth(-2);
		sizeUnitText.setMarginLeft(3);
		sizeUnitText.setHeight(-2);
		
		descriptionText = new TextBlock(this);
		usageRowLayout.addChild(descriptionText);
		descriptionText.getTextView().setId(16);
		descriptionText.setMarginTop(5);
		descriptionText.setText("仅统计可清理的用户存储空间中的数据 (如下载的安装包、程序日志、图片缓存文件等)，应用主程序、数据等重要内容不支持清理。");
		descriptionText.setTextSize(13);
		descriptionText.setTextColor("#999999");
		descriptionText.setWidth(-1);
		descriptionText.setHeight(-2);
		
		// Both clear buttons share the same fill, radius and ripple; the second one adds a 35
		// bottom margin as the last item in the scroll area.
		clearDownloadsButton = new ButtonView(this);
		storageLayout.addChild(clearDownloadsButton);
		clearDownloadsButton.getButton().setId(30);
		clearDownloadsButton.setMarginBottom(5);
		clearDownloadsButton.setText("清除已下载安装包 >");
		clearDownloadsButton.setPadding(5);
		clearDownloadsButton.setFillColor("#222222");
		clearDownloadsButton.setTextSize(13);
		clearDownloadsButton.setTextColor("#FFFFFF");
		clearDownloadsButton.setWidth(-1);
		clearDownloadsButton.setLongClickable(true);
		clearDownloadsButton.setRipple(true);
		clearDownloadsButton.setCornerRadius(15);
		clearDownloadsButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		clearDownloadsButton.setHeight(-2);
		
		clearCacheButton = new ButtonView(this);
		storageLayout.addChild(clearCacheButton);
		clearCacheButton.getButton().setId(30);
		clearCacheButton.setMarginBottom(35);
		clearCacheButton.setText("清除缓存 >");
		clearCacheButton.setPadding(5);
		clearCacheButton.setFillColor("#222222");
		clearCacheButton.setTextSize(13);
		clearCacheButton.setTextColor("#FFFFFF");
		clearCacheButton.setWidth(-1);
		clearCacheButton.setLongClickable(true);
		clearCacheButton.setRipple(true);
		clearCacheButton.setCornerRadius(15);
		clearCacheButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		clearCacheButton.setHeight(-2);
		
		return pageLayout;
    }
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
