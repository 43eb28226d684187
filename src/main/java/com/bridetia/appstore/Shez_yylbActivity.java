/*
 * Builds a black settings page with a header row (a back label and a clock) above a scroll area
 * that holds a quick-scroll switch and its hint text. It then sets the switch to match the stored
 * "允许快速滚动列表" flag. initViews and initData use fields that only createComponent assigns, so calling
 * either before it would hit null fields. Timer ticks, back clicks and switch changes each go to a
 * separate listener object built with this activity. timeText and hintText are public so that code
 * outside the class can reach them.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Settings screen for the app-list quick-scroll toggle. The layout is built in createComponent, then
 * initViews loads stored settings and initData wires the listeners.
 */
public class Shez_yylbActivity extends BaseUiActivity {
	/**
	 * initViews pads this box with the stored safe-area value, and every other view on the page
	 * sits inside it.
	 */
	private LinearBox safeAreaLayout; // 安全区域
	private LinearBox headerBar; // 头部区域
	private TextBlock backLabel; // ←返回
	public TextBlock timeText; // 时间
	private ScrollBox listContainer; // 内容容器
	private LinearBox hintRow; // 快速滚动-提示
	private ToggleView quickScrollSwitch; // 快速滚动开关
	public TextBlock hintText; // 快速滚动说明
	/**
	 * The timer is created with the activity rather than in createComponent, so it already exists
	 * when initViews sets its interval and initData attaches its listener.
	 */
	private TickTimer refreshTimer = new TickTimer(); // 定时刷新

	@Override
	public final void initViews() {
		// 初始化，设置初始值等操作
		super.initViews();

		// If no "屏幕安全区域" value is stored, the padding is 0 and the content reaches the screen
		// edges.
		safeAreaLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		// The 24-hour "HH:mm" pattern gives, for example, "14:05" at five past two in the
		// afternoon.
		timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
		timeText.setVisible(true);
		// Only the interval is set here; nothing reacts to ticks until initData assigns
		// tickListener.
		refreshTimer.setInterval(1000);

		listContainer.focus();
		// The default is true, so with no stored value the switch shows as on and the hint
		// describes the visible scroll bar.
		if (AppUtils.getBooleanPref("允许快速滚动列表", true)) {
			quickScrollSwitch.setChecked(true);
			hintText.setText("“所有APP”应用列表右侧展示快速滚动条，按住并拖动可快速滚动列表");
		} else {
			quickScrollSwitch.setChecked(false);
			hintText.setText("“所有APP”应用列表不展示快速滚动条");
		}
	}

	@Override
	public final void initData() {
		// 绑定事件等操作
		refreshTimer.tickListener = new ShezYylbTimerListener(this);
		// The listener gets this activity, so it can act on the page it belongs to.
		backLabel.clickListener = new ShezYylbBackClickListener(this);
		// Checking and unchecking go to two separate listener objects, so any change to how the
		// setting is handled must be made in both.
		quickScrollSwitch.checkedListener = new ShezYylbSwitchOnListener(this);
		quickScrollSwitch.uncheckedListener = new ShezYylbSwitchOffListener(this);
	}

	@Override
	public final ViewItem createComponent() {
		// 创建控件并返回其根布局
		PageLayout root = new PageLayout(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);

		safeAreaLayout = new LinearBox(this);
		root.addChild(safeAreaLayout);
		safeAreaLayout.getView().setId(1);
		safeAreaLayout.setWidth(-1);
		safeAreaLayout.setOrientation(LinearLayout.VERTICAL);
		safeAreaLayout.setHeight(-1);

		headerBar = new LinearBox(this);
		safeAreaLayout.addChild(headerBar);
		headerBar.getView().setId(2);
		headerBar.setWidth(-1);
		headerBar.setOrientation(LinearLayout.HORIZONTAL);
		headerBar.setViewGravity(Gravity.CENTER_VERTICAL);
		headerBar.setHeight(-2);

		backLabel = new TextBlock(this);
		headerBar.addChild(backLabel);
		backLabel.getView().setId(2);
		backLabel.setText("← 应用列表");
		backLabel.setPadding(7);
		backLabel.setTypeface("Fonts/Bold.ttf");
		backLabel.setTextSize(18);
		backLabel.setTextColor("#006DFF");
		backLabel.setWidth(-2);
		backLabel.setClickable(true);
		backLabel.setMinLines(1);
		backLabel.setMaxLines(1);
		backLabel.setEllipsizeEnd();
		backLabel.setHeight(-2);

		timeText = new TextBlock(this);
		headerBar.addChild(timeText);
		timeText.getView().setId(5);
		// This placeholder time is replaced with the current time in initViews.
		timeText.setText("08:16");
		timeText.setPadding(7);
		// The right margin keeps the clock away from the right edge of the header.
		timeText.setMarginRight(7);
		timeText.setTypeface("Fonts/Regular.ttf");
		timeText.setTextSize(18);
		timeText.setTextColor("#FFFFFF");
		timeText.setWidth(-1);
		timeText.setMaxLines(1);
		timeText.setEllipsizeEnd();
		// RIGHT gravity puts the clock at the right end of its own box, after the back label in
		// the horizontal header.
		timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		timeText.setHeight(-1);

		listContainer = new ScrollBox(this);
		safeAreaLayout.addChild(listContainer);
		listContainer.getView().setId(5);
		listContainer.setWidth(-1);
		listContainer.setHeight(-1);

		hintRow = new LinearBox(this);
		listContainer.addChild(hintRow);
		hintRow.getView().setId(6);
		hintRow.setMarginRight(5);
		hintRow.setWidth(-1);
		hintRow.setMarginLeft(5);
		hintRow.setOrientation(LinearLayout.VERTICAL);
		hintRow.setHeight(-1);

		quickScrollSwitch = new ToggleView(this);
		hintRow.addChild(quickScrollSwitch);
		quickScrollSwitch.getView().setId(30);
		quickScrollSwitch.setMarginTop(5);
		quickScrollSwitch.setText("快速滚动");
		quickScrollSwitch.setPadding(5);
		quickScrollSwitch.setFillColor("#222222");
		quickScrollSwitch.setTextSize(16);
		quickScrollSwitch.setTextColor("#FFFFFF");
		quickScrollSwitch.setWidth(-1);
		quickScrollSwitch.setCornerRadius(15);
		quickScrollSwitch.setHeight(-2);

		hintText = new TextBlock(this);
		hintRow.addChild(hintText);
		hintText.getView().setId(16);
		// The 45 bottom margin leaves empty space below the hint at the end of the scroll area.
		hintText.setMarginBottom(45);
		// This default text matches the off state. initViews overwrites it with the text for the
		// stored setting.
		hintText.setText("“所有APP”应用列表不展示快速滚动条");
		hintText.setPadding(5);
		hintText.setTextSize(13);
		hintText.setTextColor("#999999");
		hintText.setWidth(-1);
		hintText.setHeight(-2);

		return root;
	}

	/**
	 * This adds nothing to the base class's onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
}
