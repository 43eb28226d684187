/*
 * Builds the page for installing an app marked as incompatible, with a header holding a clickable
 * title and a clock above a scrolling column that holds a message and a one-time authorise button.
 * initViews chooses the message, and whether the button shows, from a stored state number, so the
 * page's content depends on that preference and the stored app name. initData binds the timer, the
 * title click and the button click, and each of these listeners receives this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Shez_dcsqazActivity extends BaseUiActivity {
	
	       private TickTimer timer = new TickTimer();
			
	       
				
	  private LinearBox rootBox;
	  private LinearBox contentBox;
	  private TextBlock titleText;
	  public TextBlock timeText;
	  private ScrollBox scrollBox;
	  private LinearBox optionsBox;
	  private TextBlock messageText;
	  private ButtonView authorizeButton;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

public Shez_dcsqazActivity() {

}

@Override
public final ViewItem createComponent() {
    PageLayout rootLayout = new PageLayout(this);
    // Width is fixed at 175, and height is -1 (Android's MATCH_PARENT), so the page takes the full
    // available height.
    rootLayout.setFillColor("#000000");		rootLayout.setWidth(175);		rootLayout.setHeight(-1);    
    this.rootBox = new LinearBox(this);
	rootLayout.addChild(this.rootBox);	this.rootBox.getView().setId(1);		this.rootBox.setWidth(-1);		this.rootBox.setOrientation(LinearLayout.VERTICAL);		this.rootBox.setHeight(-1);
    this.contentBox = new LinearBox(this);
	this.rootBox.addChild(this.contentBox);	this.contentBox.getView().setId(2);		this.contentBox.setWidth(-1);		this.contentBox.setOrientation(LinearLayout.HORIZONTAL);		this.contentBox.setViewGravity(Gravity.CENTER_VERTICAL);		this.contentBox.setHeight(-2);
    this.titleText = new TextBlock(this);
	this.contentBox.addChild(this.titleText);	this.titleText.getView().setId(2);		this.titleText.setText("← 安装不兼容的应用");		this.titleText.setPadding(7);		this.titleText.setTypeface("Fonts/Bold.ttf");		this.titleText.setTextSize(18);		this.titleText.setTextColor("#006DFF");		this.titleText.setWidth(-2);		this.titleText.setClickable(true);		this.titleText.setMaxLines(1);		this.titleText.setMinLines(1);		this.titleText.setEllipsizeEnd();		this.titleText.setHeight(-2);
    this.timeText = new TextBlock(this);
	this.contentBox.addChild(this.timeText);	this.timeText.getView().setId(5);		this.timeText.setText("08:16");		this.timeText.setPadding(7);		this.timeText.setMarginRight(7);		this.timeText.setTypeface("Fonts/Regular.ttf");		this.timeText.setTextSize(18);		this.timeText.setTextColor("#FFFFFF");		this.timeText.setWidth(-1);		this.timeText.setMinLines(1);		this.timeText.setEllipsizeEnd();		this.timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);		this.timeText.setHeight(-1);
    this.scrollBox = new ScrollBox(this);
	this.rootBox.addChild(this.scrollBox);	this.scrollBox.getView().setId(5);		this.scrollBox.setWidth(-1);		this.scrollBox.setHeight(-1);
    this.optionsBox = new LinearBox(this);
	this.scrollBox.addChild(this.optionsBox);	this.optionsBox.getView().setId(6);		this.optionsBox.setMarginRight(5);		this.optionsBox.setWidth(-1);		this.optionsBox.setMarginLeft(5);		this.optionsBox.setOrientation(LinearLayout.VERTICAL);		this.optionsBox.setHeight(-1);
    this.messageText = new TextBlock(this);
	// The default text matches state 0, which is shown before initViews runs.
	this.optionsBox.addChild(this.messageText);	this.messageText.getView().setId(31);		this.messageText.setMarginBottom(5);		this.messageText.setText("当前没有不兼容的应用需要授权安装");		this.messageText.setTextSize(16);		this.messageText.setTextColor("#FFFFFF");		this.messageText.setWidth(-1);		this.messageText.setHeight(-2);
    this.authorizeButton = new ButtonView(this);
	// Its 45 bottom margin equals the margin that states 0 and 2 give messageText when they hide
	// the button, so the column ends with the same gap whether or not the button shows.
	this.optionsBox.addChild(this.authorizeButton);	this.authorizeButton.getView().setId(30);		this.authorizeButton.setMarginBottom(45);		this.authorizeButton.setText("单次授权安装 →");		this.authorizeButton.setPadding(5);		this.authorizeButton.setFillColor("#222222");		this.authorizeButton.setTypeface("Fonts/Regular.ttf");		this.authorizeButton.setTextSize(13);		this.authorizeButton.setTextColor("#FFFFFF");		this.authorizeButton.setWidth(-1);		this.authorizeButton.setLongClickable(false);		this.authorizeButton.setRipple(true);		this.authorizeButton.setCornerRadius(15);		this.authorizeButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);		this.authorizeButton.setHeight(-2);
    
	return rootLayout;}

	@Override
    public final void initViews() {
super.initViews();		this.rootBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));		this.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));		this.timeText.setVisible(true);		this.timer.setInterval(1000);		this.scrollBox.focus();				
		// State 0 means nothing is waiting for approval. The default message is restored, the
		// button is hidden and the message margin is widened.
		if( AppUtils.getIntPref("不兼容应用授权状态", 0) == 0 ){
				this.messageText.setText("当前没有不兼容的应用需要授权安装");				
				this.authorizeButton.setVisible(false);				
				this.messageText.setMarginBottom(45);				
}else if( AppUtils.getIntPref("不兼容应用授权状态", 0) == 1 ){
				this.messageText.setText("你正在安装：" + AppUtils.getStringOrEmpty("不兼容应用名") + "。应用开发者标注你的设备可能不兼容此APP，继续安装可能出现闪退、崩溃、无法加载等异常现象。如你仍打算安装，可轻点下方按钮单次授权。");			
}else if( AppUtils.getIntPref("不兼容应用授权状态", 0) == 2 ){
				this.messageText.setText("你已授权单次安装：" + AppUtils.getStringOrEmpty("不兼容应用名") + "。现可返回应用详情页面下载并安装。");				
				this.authorizeButton.setVisible(false);				
				this.messageText.setMarginBottom(45);				
}
}

@Override
    public final void initData() {
// Only the button and the title get click listeners, and messageText is for display only.
this.timer.tickListener = new IncompatibleTimerListener(this);		this.titleText.clickListener = new IncompatibleClickListener(this);		this.authorizeButton.clickListener = new IncompatibleAuthorizeListener(this);
}
}
