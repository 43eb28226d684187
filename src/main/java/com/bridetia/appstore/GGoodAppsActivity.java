/*
 * Shows a notice page with a title row and a scrolling block of fixed text. The title row holds a
 * clickable back title and a clock. createComponent builds the view tree and assigns every widget
 * field, and initViews and initData then use those fields, so both depend on it having run first.
 * initViews applies the safe-area padding, writes the current time and starts the one-second
 * ticker. initData attaches the tick handler and the back title's close action, and both of these
 * receive this page.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

//Goodapps详情页面
public class GGoodAppsActivity extends BaseUiActivity
{
	private LinearBox rootBar;
	private LinearBox titleBar;
	private TextBlock backTitle;
	public TextBlock clockText;
	private ScrollBox contentScroll;
	private LinearBox noticeContainer;
	private TextBlock noticeText;

	// 计时器（用于更新时间）
	private TickTimer ticker = new TickTimer();

	/**
	 * Runs after createComponent, so rootBar, clockText and contentScroll are already built when
	 * they are used here.
	 */
	@Override
	public final void initViews()
	{
		// 初始化父页面
		super.initViews();
		// 设置“屏幕安全区域”边距
		rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		// 设置时间
		clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
		// 展示时间
		clockText.setVisible(true);
		// 启动计时器，此计时器用于更新时间
		ticker.setInterval(1000);
		// 滚动栏获得焦点
		contentScroll.focus();
	}

	/**
	 * Listeners are plain field assignments, so setting one again replaces the earlier handler
	 * rather than adding a second one.
	 */
	@Override
	public final void initData()
	{
		// 设置计时器事件
		ticker.tickListener = new ClockTickHandler(this);

		// 当点击顶栏标题时（退出页面）
		backTitle.clickListener = new GoodAppsCloseAction(this);

	}

	/**
	 * Sizes of -1 and -2 equal Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT values.
	 * rootBar is vertical, so the title row it receives first sits above the scroll area.
	 */
	@Override
	public final ViewItem createComponent()
	{
		// 根布局
		PageLayout root;
		root = new PageLayout(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);

		// 顶部标题栏
		rootBar = new LinearBox(this);
		root.addChild(rootBar);
		rootBar.getLinearLayout().setId(1);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
		rootBar.setHeight(-1);

		// 标题子组（包含“返回”和右侧时间）
		titleBar = new LinearBox(this);
		rootBar.addChild(titleBar);
		titleBar.getLinearLayout().setId(2);
		titleBar.setWidth(-1);
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setHeight(-2);

		// “← GoodApps”标题
		backTitle = new TextBlock(this);
		titleBar.addChild(backTitle);
		backTitle.getTextView().setId(3);
		backTitle.setText("← GoodApps");
		backTitle.setPadding(5);
		backTitle.setTypeface("Fonts/Regular.ttf");
		backTitle.setTextSize(18);
		backTitle.setTextColor("#006DFF");
		backTitle.setWidth(-2);
		backTitle.setClickable(true);
		backTitle.setHeight(-2);

		// “时间”组件
		clockText = new TextBlock(this);
		titleBar.addChild(clockText);
		clockText.getTextView().setId(5);
		// initViews replaces this text with the current HH:mm time.
		clockText.setText("08:16");
		clockText.setPadding(7);
		clockText.setMarginRight(7);
		clockText.setTextSize(18);
		clockText.setTextColor("#FFFFFF");
		// Filling the rest of the row after the back title, together with right gravity, pushes
		// the time to the right edge. One line with an end ellipsis keeps it from wrapping.
		clockText.setWidth(-1);
		clockText.setMaxLines(1);
		clockText.setEllipsizeEnd();
		clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		clockText.setHeight(-1);

		// 滚动栏部件
		contentScroll = new ScrollBox(this);
		rootBar.addChild(contentScroll);
		contentScroll.getScrollView().setId(4);
		contentScroll.setWidth(-1);
		contentScroll.setHeight(-1);

		// 子组容器
		noticeContainer = new LinearBox(this);
		contentScroll.addChild(noticeContainer);
		noticeContainer.getLinearLayout().setId(5);
		noticeContainer.setMarginRight(5);
		noticeContainer.setWidth(-1);
		noticeContainer.setMarginLeft(5);
		noticeContainer.setOrientation(LinearLayout.VERTICAL);
		noticeContainer.setHeight(-1);

		// 页面中的说明文字
		noticeText = new TextBlock(this);
		noticeContainer.addChild(noticeText);
		noticeText.getTextView().setId(32);
		noticeText.setMarginTop(5);
		noticeText.setMarginBottom(35);
		noticeText.setText("从2023年6月23日起，不再评选GoodApps月度奖。感谢你对此功能的喜爱。\n\n（可到应用“设置-首页项目管理”中，关闭本功能）");
		noticeText.setTextSize(16);
		noticeText.setTextColor("#FFFFFF");
		noticeText.setWidth(-1);
		noticeText.setHeight(-2);

		// The caller receives only the root, and the other widgets stay reachable through the
		// fields assigned above.
		return root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

}
