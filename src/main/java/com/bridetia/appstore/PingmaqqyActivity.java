/*
 * Lets the user tune the screen safe-area inset. initViews shows an instruction dialog, then
 * applies the saved inset both as the white frame's margin and as the slider position. initData
 * attaches a progress handler to the slider and click and long-click handlers to the slider's
 * container. The dialog says the change is kept by pressing and holding and takes effect after a
 * restart.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class PingmaqqyActivity extends BaseUiActivity
{
	/************************基本元素声明********************************/
	
	private LinearBox rootBar;
	private LinearBox sliderLayout;
	public TextBlock previewFrame;
	public SeekBarView sliderView;

    
    @Override
	public final void initViews()
	{
		super.initViews();
		showMessageDialog("屏幕适配", "请拖动滑杆，直到能在屏幕中完整、清晰地看到白色圆角矩形框。随后按住屏幕以保存修改，重启APP后设置生效。\n\n⚠请不要随意修改，如果玩坏了导致APP界面无法显示，只能清空APP数据来恢复正常。");
		// Both lines read the same key with default 0, so preview and slider start in agreement; a
		// saved 12 gives a 12 margin and a slider at 12 of 100.
		previewFrame.setMarginAll(AppUtils.getIntPref("屏幕安全区域", 0));
    	sliderView.setProgress(AppUtils.getIntPref("屏幕安全区域", 0));
    	
    }
    
    @Override
    public final void initData()
    {
    	sliderView.progressListener = new ScreenSliderListener(this);
    	sliderLayout.clickListener = new SliderTouchListener(this);
    	sliderLayout.longClickListener = new SliderDragListener(this);
    }
	
    //****************************页面布局绘制*****************************
	
    @Override
    public final ViewItem createComponent()
	{
    	PageLayout pageLayout = new PageLayout(this);
    	pageLayout.setFillColor("#000000");
    	pageLayout.setWidth(175);
    	// Fixed height of 190, where the other screens use -1.
    	pageLayout.setHeight(190);
    	
    	rootBar = new LinearBox(this);
    	pageLayout.addChild(rootBar);
    	rootBar.getLinearLayout().setId(1);
    	rootBar.setWidth(-1);
    	rootBar.setOrientation(LinearLayout.VERTICAL);
    	rootBar.setViewGravity(Gravity.CENTER);
    	rootBar.setHeight(-1);
    	
    	previewFrame = new TextBlock(this);
    	rootBar.addChild(previewFrame);
    	previewFrame.getTextView().setId(3);
    	previewFrame.setWidth(-1);
    	previewFrame.setCornerRadius(60);
    	previewFrame.setStrokeWidth(5);
    	previewFrame.setStrokeColor("#FFFFFF");
    	previewFrame.setHeight(-1);
    	
    	// Added to pageLayout rather than to rootBar, so the slider's container is a second child
    	// of the page beside the frame; it is made clickable and long-clickable for the handlers
    	// attached in initData.
    	sliderLayout = new LinearBox(this);
    	pageLayout.addChild(sliderLayout);
    	sliderLayout.getLinearLayout().setId(2);
    	sliderLayout.setWidth(-1);
    	sliderLayout.setClickable(true);
    	sliderLayout.setLongClickable(true);
    	sliderLayout.setOrientation(LinearLayout.VERTICAL);
    	sliderLayout.setViewGravity(Gravity.CENTER);
    	sliderLayout.setHeight(-1);
    	
    	sliderView = new SeekBarView(this);
    	sliderLayout.addChild(sliderView);
    	sliderView.getSeekBar().setId(4);
    	sliderView.setPaddingTop(5);
    	sliderView.setPaddingBottom(5);
    	sliderView.setPaddingRight(15);
    	sliderView.setFillColor("#222222");
    	sliderView.setMarginAll(10);
    	sliderView.setWidth(-1);
    	sliderView.setPaddingLeft(15);
    	// Progress runs from 0 to 100, which bounds what the slider can show for the saved inset.
    	sliderView.setMax(100);
    	sliderView.setCornerRadius(30);
    	sliderView.setHeight(-2);
    	
    	return pageLayout;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
