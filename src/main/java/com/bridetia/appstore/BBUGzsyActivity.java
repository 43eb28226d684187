/*
 * Builds a settings page with a back title, a clock label and one switch that mirrors the stored
 * boolean preference "开启bug自适应". createComponent constructs the whole view tree and assigns every
 * view field. initViews then pads the outer box by the stored safe-area value, writes the current
 * time and sets the switch from the preference. initData attaches listeners to the timer, the back
 * title and both switch states. initViews and initData dereference fields that only
 * createComponent assigns, so that method has to run first or they throw NullPointerException.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BBUGzsyActivity extends BaseUiActivity {
	/**
	 * Holds the clock text, which initViews sets to the current time formatted HH:mm, e.g. 09:05.
	 */
	public TextBlock t时间标签;
	private TextBlock l左箭头标题;
	private ToggleView chubugzsy;
	private TextBlock t团建;
	private LinearBox r安全区域;
	private LinearBox r标题区域;
	private ScrollBox s状态区域;
	private LinearBox r开启bug自适应;

	/**
	 * Created along with the activity, so it already exists when initData sets its listener and
	 * initViews sets its interval, unlike the view fields, which stay null until createComponent.
	 */
	private TickTimer z主计时器 = new TickTimer();




	@Override
	public final void initViews() {
		super.initViews();
		// With no stored safe-area value the default 0 applies, so the content sits flush with the
		// screen edges.
		r安全区域.setPadding(AppUtils.getIntPref("屏幕安全区域",0));// 保持屏幕安全区域
		t时间标签.setText(AppUtils.formatCurrentDate("HH:mm"));// 写入当前时间
		t时间标签.setVisible(true);
		// Ticks every 1000 ms; the tick listener set in initData receives each tick.
		z主计时器.setInterval(1000);// 启动计时器
		s状态区域.focus();
		// 读取开启bug自适应状态
		if (AppUtils.getBooleanPref("开启bug自适应", false)) {
			chubugzsy.setChecked(true);
		}else {
			chubugzsy.setChecked(false);
		}
	}

	@Override
	public final void initData() {
		//下方代码为监听器的参数区
		z主计时器.tickListener = new BBUGzsyTickListener(this);// 设置计时器监听器对象
		l左箭头标题.clickListener = new BackListener(this);// 标签单击监听器对象
		// Each switch direction gets its own listener, and neither is given this activity, unlike
		// the timer and back listeners.
		chubugzsy.checkedListener = new SwitchOnListener();// 开关打开监听器对象
		chubugzsy.uncheckedListener = new SwitchOffListener();// 开关关闭监听器对象
	}

	@Override
	public final ViewItem createComponent() {
		// 下方为UI创建代码
		PageLayout builder = new PageLayout(this);
		builder.setFillColor("#000000");// 背景颜色
		builder.setWidth(175);
		builder.setHeight(-1);// 页面高度
		r安全区域 = new LinearBox(this);
		builder.addChild(r安全区域);
		r安全区域.getView().setId(1);
		r安全区域.setWidth(-1);// 宽度匹配父容器
		r安全区域.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r安全区域.setHeight(-1);// 高度匹配父容器
		r标题区域 = new LinearBox(this);
		r安全区域.addChild(r标题区域);
		r标题区域.getView().setId(2);
		r标题区域.setWidth(-1);// 宽度匹配父容器
		r标题区域.setOrientation(LinearLayout.HORIZONTAL);// 水平布局
		r标题区域.setViewGravity(Gravity.CENTER_VERTICAL);// 垂直居中
		r标题区域.setHeight(-2);// 高度自适应
		l左箭头标题 = new TextBlock(this);
		r标题区域.addChild(l左箭头标题);
		l左箭头标题.getView().setId(2);
		l左箭头标题.setText("← BUG自适应");
		l左箭头标题.setPadding(7);
		l左箭头标题.setTypeface("Fonts/Regular.ttf");// 设置字体为常规字体
		l左箭头标题.setTextSize(18);
		l左箭头标题.setTextColor("#006DFF");
		l左箭头标题.setWidth(-2);// 宽度自适应
		l左箭头标题.setClickable(true);
		l左箭头标题.setHeight(-2);// 高度自适应
		t时间标签 = new TextBlock(this);// 标题区域右侧时间标签
		r标题区域.addChild(t时间标签);
		t时间标签.getView().setId(5);
		// This text shows only until initViews writes the formatted current time over it.
		t时间标签.setText("08:16");
		t时间标签.setPadding(7);
		t时间标签.setMarginRight(7);
		t时间标签.setTextSize(18);
		t时间标签.setTextColor("#FFFFFF");
		// Width -1 makes this label fill the rest of the row after the back title, and right
		// gravity pushes the time to the far edge.
		t时间标签.setWidth(-1);// 宽度匹配父容器
		t时间标签.setMaxLines(1);// 单行显示
		t时间标签.setEllipsizeEnd();// 自动在末尾添加省略号
		t时间标签.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		t时间标签.setHeight(-1);// 高度匹配父容器
		s状态区域 = new ScrollBox(this);// 设置区域
		r安全区域.addChild(s状态区域);
		s状态区域.getView().setId(5);
		s状态区域.setWidth(-1);// 宽度匹配父容器
		s状态区域.setHeight(-1);// 高度匹配父容器
		r开启bug自适应 = new LinearBox(this);// 开启bug自适应容器
		// The switch and its note live inside the scroll box, which is a sibling of the title row,
		// so long content scrolls while the title row stays fixed.
		s状态区域.addChild(r开启bug自适应);
		r开启bug自适应.getView().setId(6);
		r开启bug自适应.setMarginRight(5);
		r开启bug自适应.setWidth(-1);// 宽度匹配父容器
		r开启bug自适应.setMarginLeft(5);
		r开启bug自适应.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r开启bug自适应.setHeight(-1);// 高度匹配父容器

		chubugzsy = new ToggleView(this);
		r开启bug自适应.addChild(chubugzsy);
		chubugzsy.getView().setId(30);
		chubugzsy.setMarginTop(5);
		chubugzsy.setText("开启BUG自适应功能");
		chubugzsy.setTextSize(16);
		chubugzsy.setTextColor("#FFFFFF");
		chubugzsy.setWidth(-1);// 宽度匹配父容器
		chubugzsy.setHeight(-2);// 高度自适应
		t团建 = new TextBlock(this);
		r开启bug自适应.addChild(t团建);
		t团建.getView().setId(16);
		t团建.setMarginTop(5);
		t团建.setMarginBottom(35);// 顶部外边距
		t团建.setText("开启后，你将会自适应所有的BUG。因为没有BUG了，所以APP内所有的报告问题、异常反馈功能将被关闭。（愚人节快乐！）");
		t团建.setTextSize(13);
		t团建.setTextColor("#999999");
		t团建.setWidth(-1);// 宽度匹配父容器
		t团建.setHeight(-2);// 高度自适应

		// The returned builder is the root of the tree, and every view created above hangs under
		// r安全区域 inside it.
		return builder;// 操作完成返回页面对象
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
