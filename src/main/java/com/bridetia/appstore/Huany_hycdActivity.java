/*
 * Builds a menu of custom-source actions: a close label above a scrollable column of three buttons
 * for adding a source, opening a source sharing site and making a source. createComponent assigns
 * all the view fields. initViews applies the stored safe-area padding and focuses the scroll box.
 * initData attaches one click listener, each given this activity, to the close label and to each
 * button. The two public page objects are created together with the activity, so they exist before
 * any of these calls.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Huany_hycdActivity extends BaseUiActivity {
	/**
	 * Public, so the listeners that receive this activity can reach these page objects through it.
	 */
	public BaseUiActivity M源配置 = new Huany_srpzActivity();
	public BaseUiActivity M邀友二维码 = new Yingyxq_ewmActivity();
	private LinearBox r安全区域;
	private TextBlock l关闭;
	private ScrollBox s状态区域;
	private LinearBox r认同和换源;
	private ButtonView l添加应用源;
	private ButtonView l应用源分享网站;
	private ButtonView l我要制作应用源;
	private LinearBox r源欢迎区域;




	@Override
	public final void initViews() {
		super.initViews();
		// With no stored safe-area value the padding falls back to 0.
		r安全区域.setPadding(AppUtils.getIntPref("屏幕安全区域",0));// 保持屏幕安全区域
		s状态区域.focus();
	}

	@Override
	public final void initData() {
		//下方代码为监听器的参数区
		l关闭.clickListener = new SourceMenuCloseListener(this);// 标签单击监听器对象
		l添加应用源.clickListener = new AddSourceListener(this);// 链接单击监听器对象
		l应用源分享网站.clickListener = new ShareSiteListener(this);// 链接单击监听器对象
		l我要制作应用源.clickListener = new CreateSourceListener(this);// 链接单击监听器对象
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
		r源欢迎区域 = new LinearBox(this);
		r安全区域.addChild(r源欢迎区域);
		r源欢迎区域.getView().setId(2);
		// Padding 10 on every side spaces the close label from the screen edges and the buttons
		// below.
		r源欢迎区域.setPadding(10);// 全部方向填充
		r源欢迎区域.setWidth(-1);// 宽度匹配父容器
		r源欢迎区域.setOrientation(LinearLayout.HORIZONTAL);// 水平布局
		r源欢迎区域.setViewGravity(Gravity.CENTER_VERTICAL);// 垂直居中
		r源欢迎区域.setHeight(-2);// 高度自适应
		l关闭 = new TextBlock(this);
		r源欢迎区域.addChild(l关闭);
		l关闭.getView().setId(2);
		l关闭.setText("关闭");
		l关闭.setTypeface("Fonts/Regular.ttf");// 设置字体为常规字体
		l关闭.setTextSize(18);
		l关闭.setTextColor("#FFFFFF");
		l关闭.setWidth(-2);// 宽度自适应
		l关闭.setClickable(true);
		l关闭.setHeight(-2);// 高度自适应
		s状态区域 = new ScrollBox(this);
		r安全区域.addChild(s状态区域);
		s状态区域.getView().setId(5);
		s状态区域.setWidth(-1);// 宽度匹配父容器
		s状态区域.setHeight(-1);// 高度匹配父容器
		// Unlike the other pages, this column uses padding 5 on all sides rather than left and
		// right margins, so the buttons are also inset from the top.
		r认同和换源 = new LinearBox(this);
		s状态区域.addChild(r认同和换源);
		r认同和换源.getView().setId(6);
		r认同和换源.setPadding(5);// 全部方向填充
		r认同和换源.setWidth(-1);// 宽度匹配父容器
		r认同和换源.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r认同和换源.setHeight(-1);// 高度匹配父容器

		// The three buttons share one style and differ only in text, listener and bottom margin.
		// The margin is 5 between buttons and 40 after the last one.
		l添加应用源 = new ButtonView(this);
		r认同和换源.addChild(l添加应用源);
		l添加应用源.getView().setId(30);
		l添加应用源.setMarginBottom(5);// 顶部外边距
		l添加应用源.setText("添加应用源 >");
		l添加应用源.setPadding(5);// 圆角
		l添加应用源.setFillColor("#222222");
		l添加应用源.setTextSize(13);
		l添加应用源.setTextColor("#FFFFFF");
		l添加应用源.setWidth(-1);// 宽度匹配父容器
		l添加应用源.setLongClickable(false);
		l添加应用源.setRipple(true);
		l添加应用源.setCornerRadius(15);// 内边距
		l添加应用源.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);// 垂直居中靠左
		l添加应用源.setHeight(-2);// 高度自适应
		l应用源分享网站 = new ButtonView(this);
		r认同和换源.addChild(l应用源分享网站);
		l应用源分享网站.getView().setId(30);
		l应用源分享网站.setMarginBottom(5);// 顶部外边距
		l应用源分享网站.setText("应用源分享网站 >");
		l应用源分享网站.setPadding(5);// 圆角
		l应用源分享网站.setFillColor("#222222");
		l应用源分享网站.setTextSize(13);
		l应用源分享网站.setTextColor("#FFFFFF");
		l应用源分享网站.setWidth(-1);// 宽度匹配父容器
		l应用源分享网站.setLongClickable(false);
		l应用源分享网站.setRipple(true);
		l应用源分享网站.setCornerRadius(15);// 内边距
		l应用源分享网站.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);// 垂直居中靠左
		l应用源分享网站.setHeight(-2);// 高度自适应
		l我要制作应用源 = new ButtonView(this);
		r认同和换源.addChild(l我要制作应用源);
		l我要制作应用源.getView().setId(30);
		l我要制作应用源.setMarginBottom(40);// 顶部外边距
		l我要制作应用源.setText("我要制作应用源 >");
		l我要制作应用源.setPadding(5);// 圆角
		l我要制作应用源.setFillColor("#222222");
		l我要制作应用源.setTextSize(13);
		l我要制作应用源.setTextColor("#FFFFFF");
		l我要制作应用源.setWidth(-1);// 宽度匹配父容器
		l我要制作应用源.setLongClickable(false);
		l我要制作应用源.setRipple(true);
		l我要制作应用源.setCornerRadius(15);// 内边距
		l我要制作应用源.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);// 垂直居中靠左
		l我要制作应用源.setHeight(-2);// 高度自适应

		// Everything above hangs under r安全区域 inside the returned root.
		return builder;// 操作完成返回页面对象
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
