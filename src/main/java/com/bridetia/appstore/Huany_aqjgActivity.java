/*
 * Builds a warning page that must be acknowledged before a custom source can be used. It shows an
 * icon and heading, a numbered list of risks, an agreement toggle, a button back to the official
 * source and a button to continue with the change. The continue button starts disabled and the
 * toggle starts unchecked. initData wires the toggle's click, checked and unchecked listeners, and
 * the checked listener is the one that enables the continue button. initViews applies the stored
 * safe-area padding, and like initData it relies on createComponent having assigned the view
 * fields first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Huany_aqjgActivity extends BaseUiActivity {
	/**
	 * This button is public, as are the toggle and the continue button, so code holding this
	 * activity, such as the listeners given it, can read or change them directly.
	 */
	public ButtonView l使用官源;
	public BaseUiActivity M源欢迎页 = new MainActivity();
	public ToggleView c同意换源;
	public ButtonView l换个源;
	public BaseUiActivity M源管理 = new Huany_hycdActivity();
	private LinearBox r源欢迎区域;
	private LinearBox r源安全框;
	private TextBlock l关闭;
	private ScrollBox s状态区域;
	private LinearBox r认同区域;
	private ImageItem i警告图标;
	private TextBlock t警告安全;
	private TextBlock t注释和注意;




	@Override
	public final void initViews() {
		super.initViews();
		// With no stored safe-area value the padding falls back to 0.
		r源欢迎区域.setPadding(AppUtils.getIntPref("屏幕安全区域",0));// 保持屏幕安全区域
		s状态区域.focus();
	}

	@Override
	public final void initData() {
		//下方代码为监听器的参数区
		l关闭.clickListener = new WarningCloseListener(this);// 标签单击监听器对象
		l换个源.clickListener = new ContinueSourceListener(this);// 链接单击监听器对象
		// The toggle carries three listeners, one for any click and one for each resulting state,
		// and all three are given this activity.
		c同意换源.clickListener = new AgreeListener(this);// 复选框单击监听器对象
		c同意换源.checkedListener = new CheckOnListener(this);// 复选框选中监听器对象
		c同意换源.uncheckedListener = new CheckOffListener(this);// 复选框取消选中监听器对象
		l使用官源.clickListener = new UseOfficialListener(this);// 链接单击监听器对象
	}

	@Override
	public final ViewItem createComponent() {
		// 下方为UI创建代码
		PageLayout builder = new PageLayout(this);
		builder.setFillColor("#000000");// 背景颜色
		builder.setWidth(175);
		builder.setHeight(-1);// 页面高度
		r源欢迎区域 = new LinearBox(this);
		builder.addChild(r源欢迎区域);
		r源欢迎区域.getView().setId(1);
		r源欢迎区域.setWidth(-1);// 宽度匹配父容器
		r源欢迎区域.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r源欢迎区域.setHeight(-1);// 高度匹配父容器
		r源安全框 = new LinearBox(this);
		r源欢迎区域.addChild(r源安全框);
		r源安全框.getView().setId(2);
		// Padding 10 on every side spaces the close label from the screen edges and the content
		// below.
		r源安全框.setPadding(10);// 全部方向填充
		r源安全框.setWidth(-1);// 宽度匹配父容器
		r源安全框.setOrientation(LinearLayout.HORIZONTAL);// 水平布局
		r源安全框.setViewGravity(Gravity.CENTER_VERTICAL);// 垂直居中
		r源安全框.setHeight(-2);// 高度自适应
		l关闭 = new TextBlock(this);
		r源安全框.addChild(l关闭);
		l关闭.getView().setId(2);
		l关闭.setText("关闭");
		l关闭.setTypeface("Fonts/Regular.ttf");// 设置字体为常规字体
		l关闭.setTextSize(18);
		l关闭.setTextColor("#FFFFFF");
		l关闭.setWidth(-2);// 宽度自适应
		l关闭.setClickable(true);
		l关闭.setHeight(-2);// 高度自适应
		s状态区域 = new ScrollBox(this);
		r源欢迎区域.addChild(s状态区域);
		s状态区域.getView().setId(4);
		s状态区域.setWidth(-1);// 宽度匹配父容器
		s状态区域.setHeight(-1);// 高度匹配父容器
		r认同区域 = new LinearBox(this);
		s状态区域.addChild(r认同区域);
		r认同区域.getView().setId(5);
		r认同区域.setMarginRight(5);
		r认同区域.setWidth(-1);// 宽度匹配父容器
		r认同区域.setMarginLeft(5);
		r认同区域.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r认同区域.setHeight(-1);// 高度匹配父容器

		i警告图标 = new ImageItem(this);
		r认同区域.addChild(i警告图标);
		i警告图标.getView().setId(7);
		i警告图标.setMarginTop(14);
		i警告图标.loadImage("Icons/alert_512x512.png");
		i警告图标.setWidth(60);// 宽度
		i警告图标.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		i警告图标.setHeight(60);// 高度
		t警告安全 = new TextBlock(this);
		r认同区域.addChild(t警告安全);
		t警告安全.getView().setId(8);
		t警告安全.setMarginTop(5);
		t警告安全.setMarginBottom(10);// 顶部外边距
		t警告安全.setText("安全风险提醒");
		t警告安全.setTextSize(19);
		t警告安全.setTextColor("#FFFFFF");
		t警告安全.setWidth(-2);// 宽度自适应
		t警告安全.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		t警告安全.setHeight(-2);// 高度自适应
		t注释和注意 = new TextBlock(this);
		r认同区域.addChild(t注释和注意);
		t注释和注意.getView().setId(6);
		t注释和注意.setMarginBottom(7);// 顶部外边距
		// The text holds four numbered points, 1 to 4, separated by blank lines made from two
		// newlines each.
		t注释和注意.setText("1.自定义应用源不经过Zentora审核，由第三方用户、开发者、社区维护和管理，可能包含风险应用。\n\n2.应用(APP)中的所有内容都将由你填入的自定义应用源进行配置，包括但不限于：应用列表、推广信息、应用公告。\n\n3.你的个人信息可能会被交由自定义应用源进行处理，自定义应用源能够读取到你的IP、设备地址、设备型号等信息。\n\n4.因使用自定义应用源造成的问题，不在Zentora官方技术支持范围。");
		t注释和注意.setTextSize(16);
		t注释和注意.setTextColor("#FFFFFF");
		t注释和注意.setWidth(-1);// 宽度匹配父容器
		t注释和注意.linkifyUrls();// 自动换行
		t注释和注意.setHeight(-2);// 高度自适应
		// The toggle is styled like the buttons below, but with corner radius 30 and a stroke
		// width of 3.
		c同意换源 = new ToggleView(this);
		r认同区域.addChild(c同意换源);
		c同意换源.getView().setId(9);
		c同意换源.setMarginBottom(7);// 顶部外边距
		c同意换源.setText("我已知晓并同意上述内容，确认换源");
		c同意换源.setPadding(5);// 圆角
		c同意换源.setFillColor("#222222");
		c同意换源.setTextColor("#FFFFFF");
		c同意换源.setWidth(-1);// 宽度匹配父容器
		c同意换源.setCornerRadius(30);// 内边距
		c同意换源.setStrokeWidth(3);// 边框宽度
		// The toggle starts unchecked here to match the continue button created below, which
		// starts disabled. If one of these starting states changes without the other, the page
		// would open with the toggle and the button out of step.
		c同意换源.getSwitch().setChecked(false);
		c同意换源.setHeight(-2);// 高度自适应
		// Both buttons on this page have a bottom margin of 40 and right-aligned text, unlike the
		// left-aligned buttons on the source choice page.
		l使用官源 = new ButtonView(this);
		r认同区域.addChild(l使用官源);
		l使用官源.getView().setId(30);
		l使用官源.setMarginBottom(40);// 顶部外边距
		l使用官源.setText("使用Zentora官方源 >");
		l使用官源.setPadding(5);// 圆角
		l使用官源.setFillColor("#222222");
		l使用官源.setTextSize(13);
		l使用官源.setTextColor("#FFFFFF");
		l使用官源.setWidth(-1);// 宽度匹配父容器
		l使用官源.setLongClickable(false);
		l使用官源.setRipple(true);
		l使用官源.setCornerRadius(15);// 内边距
		l使用官源.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		l使用官源.setHeight(-2);// 高度自适应
		// This button is created after the official-source button, so it sits last in the column.
		l换个源 = new ButtonView(this);
		r认同区域.addChild(l换个源);
		l换个源.getView().setId(30);
		l换个源.setMarginBottom(40);// 顶部外边距
		l换个源.setText("仍然换源 >");
		l换个源.setPadding(5);// 圆角
		// The link is created disabled, so it cannot be used until the checkbox's checked
		// listener (CheckOnListener) enables it.
		l换个源.setEnabled(false);
		l换个源.setFillColor("#222222");
		l换个源.setTextSize(13);
		l换个源.setTextColor("#FFFFFF");
		l换个源.setWidth(-1);// 宽度匹配父容器
		l换个源.setLongClickable(false);
		l换个源.setRipple(true);
		l换个源.setCornerRadius(15);// 内边距
		l换个源.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		l换个源.setHeight(-2);// 高度自适应

		return builder;// 操作完成返回页面对象
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
