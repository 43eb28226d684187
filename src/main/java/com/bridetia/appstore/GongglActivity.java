/*
 * Shows the announcement page: a title row with a back title and a clock, a loading spinner, and a
 * scroll area that holds the announcement text and starts hidden. initViews writes the current
 * time, starts the one-second ticker and asks pageLoader to fetch the notice page. initData
 * assigns the success and error handlers for that request, plus the close and clock handlers, and
 * each handler receives this page. loadingSpinner, bodyScroll, noticeText and clockText are public
 * fields of the page those handlers are given.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

// “公告”页面
public class GongglActivity extends BaseUiActivity
{
	// 定义部件变量
	private LinearBox rootBar;
	private LinearBox titleBar;
	private TextBlock backTitle;
	public TextBlock clockText;
	/**
	 * Typed as DividerView but built around a ProgressBar, which createComponent sizes to 50 by 50
	 * and tints.
	 */
	public DividerView loadingSpinner;
	public ScrollBox bodyScroll;
	private LinearBox cardLayout;
	public TextBlock noticeText;

	// 定义一个加载工具
	private Logger pageLoader = new Logger();

	// 定义一个计时器（用于更新时间的）
	private TickTimer ticker = new TickTimer();

	public GongglActivity()
	{
		new Yingyxq_ewmActivity();
	}

	/**
	 * The fetch starts here, but its result handlers are assigned in initData. pageLoader is
	 * created at field initialization, so it exists before either method runs.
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

		// 启动计时器1000毫秒：（此计时器用于更新时间）
		ticker.setInterval(1000);

		// 加载公告内容
		pageLoader.load("https://api.store.example/appstore/notice.html");

		// 设置滚动栏焦点
		bodyScroll.focus();
	}
	/**
	 * Each assignment replaces any earlier listener on the same field.
	 */
	@Override
	public final void initData()
	{
		// 加载完成时会调用这里
		pageLoader.successListener = new GongglSuccessHandler(this);

		// 当加载失败时会调用这里
		pageLoader.errorListener = new GongglErrorHandler(this);

		// 关闭页面
		backTitle.clickListener = new GongglCloseHandler(this);

		// 监听计时器，每隔1秒会调用
		ticker.tickListener = new GongglClockUpdater(this);
	}
	/**
	 * rootBar stacks the title row, the spinner and the scroll area from top to bottom. As built,
	 * the spinner is visible and the text is not.
	 */
	@Override
	public final ViewItem createComponent()
	{
		PageLayout root;
		root = new PageLayout(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);

		// 定义全局框
		rootBar = new LinearBox(this);
		root.addChild(rootBar);
		rootBar.getLinearLayout().setId(2);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
		rootBar.setHeight(-1);

		// 定义关闭框
		titleBar = new LinearBox(this);
		rootBar.addChild(titleBar);
		titleBar.getLinearLayout().setId(12);
		titleBar.setWidth(-1);
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
		titleBar.setHeight(-2);

		// “公告栏”标题
		backTitle = new TextBlock(this);
		titleBar.addChild(backTitle);
		backTitle.getTextView().setId(13);
		backTitle.setText("← 公告栏");
		backTitle.setMarginAll(7);
		backTitle.setTypeface("Fonts/Regular.ttf");
		backTitle.setTextSize(19);
		backTitle.setTextColor("#FF0063F4");
		backTitle.setWidth(-2);
		backTitle.setClickable(true);
		backTitle.setRipple(true);
		backTitle.setHeight(-2);

		// 时钟
		clockText = new TextBlock(this);
		titleBar.addChild(clockText);
		clockText.getTextView().setId(15);
		clockText.setText("08:16");
		clockText.setMarginAll(7);
		clockText.setTextSize(18);
		clockText.setTextColor("#FFFFFF");
		clockText.setWidth(-1);
		clockText.setMaxLines(1);
		clockText.setEllipsizeEnd();
		clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		clockText.setHeight(-2);

		// 加载时显示的圆环
		loadingSpinner = new DividerView(this);
		rootBar.addChild(loadingSpinner);
		loadingSpinner.getProgressBar().setId(21);
		loadingSpinner.setMarginTop(14);
		loadingSpinner.setWidth(50);
		// Uses the same color as the back title.
		loadingSpinner.setProgressColor("#FF0063F4");
		loadingSpinner.setHeight(50);

		// 滚动框（初始隐藏）
		bodyScroll = new ScrollBox(this);
		rootBar.addChild(bodyScroll);
		bodyScroll.getScrollView().setId(16);
		// Hidden at creation, so the notice text inside stays out of view until something makes
		// this scroll area visible.
		bodyScroll.setVisible(false);
		bodyScroll.setWidth(-1);
		bodyScroll.setHeight(-1);

		// 内容框
		cardLayout = new LinearBox(this);
		bodyScroll.addChild(cardLayout);
		cardLayout.getLinearLayout().setId(17);
		cardLayout.setMarginRight(5);
		cardLayout.setWidth(-1);
		cardLayout.setMarginLeft(5);
		cardLayout.setOrientation(LinearLayout.VERTICAL);
		cardLayout.setHeight(-1);

		// 公告内容文字
		noticeText = new TextBlock(this);
		cardLayout.addChild(noticeText);
		noticeText.getTextView().setId(19);
		noticeText.setMarginBottom(14);
		noticeText.setText("Textview_1");
		noticeText.setTextSize(16);
		noticeText.setTextColor("#FFFFFF");
		noticeText.setWidth(-1);
		noticeText.setHeight(-2);

		// The root is returned, and the widgets stay reachable through the fields.
		return root;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
