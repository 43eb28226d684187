/*
 * Shows a privacy text screen with a back label and a live clock in the top bar. A scrolling
 * column below holds an icon, a title, a switch button and a long body text whose URLs are made
 * clickable. initViews pads the layout by the safe-area preference and writes the current time
 * into the clock. It also sets the timer interval and moves focus to the scroll box. initData
 * attaches the timer's tick handler, the back label's close action and the button's launch action.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinszcActivity extends BaseUiActivity {

	public  TextBlock 时钟100;
	private LinearBox 布局197;
	private LinearBox 布局1;
	private TextBlock 返回371;
	private ScrollBox 页面跳转372;
	private LinearBox 页面跳转代码373;
	private ImageItem 隐私图标374;
	private TextBlock 文字3375;
	private ButtonView 文字设置376;
	private TextBlock 欢迎使用379;

	/**
	 * Created along with the object; initViews gives it its interval and initData gives it its
	 * tick listener.
	 */
	private TickTimer 定时器99 = new TickTimer();
	public BaseUiActivity 用户协议 = new YonghxyActivity();

	@Override
	public final void initViews() {
		super.initViews();
		布局197.setPaddingTop(AppUtils.getIntPref("屏幕安全区域",0));
		// Replaces the "08:16" placeholder from createComponent with the current time in the
		// "HH:mm" pattern.
		时钟100.setText(AppUtils.formatCurrentDate("HH:mm"));
		时钟100.setVisible(true);
		// Tick interval in milliseconds, so one tick a second.
		定时器99.setInterval(1000);
		// Focus goes to the scroll box once the views exist.
		页面跳转372.focus();
	}

	@Override
    public final void initData(){
		定时器99.tickListener = new SettingsClockTickHandler(this);
		// Taps on the back label run CloseActivityAction.
		返回371.clickListener = new CloseActivityAction(this);
		// The switch button is wired to LaunchAction; the agreement screen is kept in
		// the 用户协议 field.
		文字设置376.clickListener = new LaunchAction(this);
    }

	@Override
	public final ViewItem createComponent() {
		PageLayout rootView = new PageLayout(this);
        rootView.setFillColor("#000000");
        rootView.setWidth(175);
        rootView.setHeight(-1);
        
        布局197 = new LinearBox(this);
                rootView.addChild(布局197);
            布局197.getLinearLayout().setId(1);
        布局197.setWidth(-1);
        布局197.setOrientation(LinearLayout.VERTICAL);
        布局197.setHeight(-1);
        
        布局1 = new LinearBox(this);
                布局197.addChild(布局1);
            布局1.getLinearLayout().setId(2);
        布局1.setWidth(-1);
        布局1.setOrientation(LinearLayout.HORIZONTAL);
        布局1.setHeight(-2);
        
        返回371 = new TextBlock(this);
                布局1.addChild(返回371);
            返回371.getTextView().setId(3);
        返回371.setText("← 服务条款");
        返回371.setPadding(5);
        返回371.setTypeface("Fonts/Regular.ttf");
        返回371.setTextSize(18);
        返回371.setTextColor("#006DFF");
        返回371.setWidth(-2);
        返回371.setClickable(true);
        返回371.setHeight(-2);
        
        时钟100 = new TextBlock(this);
                布局1.addChild(时钟100);
            时钟100.getTextView().setId(5);
        时钟100.setText("08:16");
        时钟100.setPadding(7);
        时钟100.setMarginRight(7);
        时钟100.setTextSize(18);
        时钟100.setTextColor("#FFFFFF");
        // The clock fills the rest of the bar and right-aligns its text, so it sits at the far
        // right next to the back label.
        时钟100.setWidth(-1);
        // Limited to one line with an end ellipsis, so the clock cannot grow the top bar.
        时钟100.setMaxLines(1);
        时钟100.setEllipsizeEnd();
        时钟100.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        时钟100.setHeight(-1);
        
        页面跳转372 = new ScrollBox(this);
                布局197.addChild(页面跳转372);
            页面跳转372.getScrollView().setId(4);
        页面跳转372.setWidth(-1);
        页面跳转372.setHeight(-1);
        
        页面跳转代码373 = new LinearBox(this);
                页面跳转372.addChild(页面跳转代码373);
            页面跳转代码373.getLinearLayout().setId(5);
        页面跳转代码373.setMarginRight(5);
        页面跳转代码373.setWidth(-1);
        页面跳转代码373.setMarginLeft(5);
        页面跳转代码373.setOrientation(LinearLayout.VERTICAL);
        页面跳转代码373.setHeight(-1);
        
        隐私图标374 = new ImageItem(this);
                页面跳转代码373.addChild(隐私图标374);
            隐私图标374.getImageView().setId(7);
        隐私图标374.setMarginTop(14);
        隐私图标374.loadImage("Privacy/ic_privacy.png");
        隐私图标374.setWidth(60);
        隐私图标374.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        隐私图标374.setHeight(60);
        
        文字3375 = new TextBlock(this);
                页面跳转代码373.addChild(文字3375);
            文字3375.getTextView().setId(8);
        文字3375.setMarginTop(5);
        文字3375.setMarginBottom(7);
        文字3375.setText("抬腕隐私政策");
        文字3375.setTextSize(19);
        文字3375.setTextColor("#FFFFFF");
        文字3375.setWidth(-2);
        文字3375.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        文字3375.setHeight(-2);
        
        文字设置376 = new ButtonView(this);
                页面跳转代码373.addChild(文字设置376);
            文字设置376.getButton().setId(9);
        文字设置376.setMarginBottom(14);
        文字设置376.setText("切换到用户协议");
        文字设置376.setWidth(-2);
        文字设置376.setLayoutGravity(Gravity.CENTER);
        // Long presses on the switch button are turned off; only the click handler from initData
        // applies.
        文字设置376.setLongClickable(false);
        文字设置376.setHeight(-2);
        
        欢迎使用379 = new TextBlock(this);
                页面跳转代码373.addChild(欢迎使用379);
            欢迎使用379.getTextView().setId(6);
        欢迎使用379.setMarginBottom(40);
        欢迎使用379.setText("欢迎使用抬腕应用商店，在本应用使用过程中，我们可能会使用以下权限或信息：存储空间（用来存储安装包、日志和缓存文件等）、安装应用（安装系统应用商店中没有上架的第三方app）、控制震动（适配小米手表华为W3等设备的数码表冠）、设备信息（用于必要的诊断分析和防欺诈识别）、访问互联网（获取云控数据）。若你不同意以上信息或权限的使用与手机，我们可能无法为你提供基础服务。同意上述内容之后，你也可以随时前往应用关于中撤销对本隐私政策的同意。在你开始使用之前，你还应当前往此网址阅读完整的ExampleStudio隐私政策：https://studio.example/?p=25");
        欢迎使用379.setTextSize(16);
        欢迎使用379.setTextColor("#FFFFFF");
        欢迎使用379.setWidth(-1);
        // Turns the web address at the end of the body text into a tappable link.
        欢迎使用379.linkifyUrls();
        欢迎使用379.setHeight(-2);

        return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
