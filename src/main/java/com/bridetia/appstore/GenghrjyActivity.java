/*
 * Builds a page that offers two kinds of app source, the official one and a custom one, each as a
 * button with a note below it, plus a close label. createComponent builds the tree and assigns the
 * view fields. initViews applies the stored safe-area padding and focuses the scroll box. initData
 * gives the close label and each button a click listener that receives this activity. The two
 * public page objects are instantiated when this activity is constructed, before any of those
 * three calls.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GenghrjyActivity extends BaseUiActivity {
	/**
	 * Both page objects are public, so the listeners that receive this activity can reach them
	 * through it.
	 */
	public BaseUiActivity M源欢迎页 = new MainActivity();
	public BaseUiActivity M安全警告 = new Huany_aqjgActivity();
	private LinearBox r安全区域;
	private TextBlock l关闭;
	private LinearBox r开启bug自适应;
	private ScrollBox s状态区域;
	private ImageItem i隐私图标;
	private TextBlock t关于标题;
	private ButtonView l官源链接;
	private TextBlock t注释官源;
	private ButtonView l自定义源链接;
	private TextBlock t注释自定义源;
	private LinearBox r副标题区域;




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
		l官源链接.clickListener = new OfficialSourceListener(this);// 链接单击监听器对象
		l关闭.clickListener = new CloseListener(this);// 标签单击监听器对象
		l自定义源链接.clickListener = new CustomSourceListener(this);// 链接单击监听器对象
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
		r副标题区域 = new LinearBox(this);
		r安全区域.addChild(r副标题区域);
		r副标题区域.getView().setId(2);
		// Padding 10 on every side keeps the close label away from the screen edges and from the
		// content below.
		r副标题区域.setPadding(10);// 全部方向填充
		r副标题区域.setWidth(-1);// 宽度匹配父容器
		r副标题区域.setOrientation(LinearLayout.HORIZONTAL);// 水平布局
		r副标题区域.setViewGravity(Gravity.CENTER_VERTICAL);// 垂直居中
		r副标题区域.setHeight(-2);// 高度自适应
		l关闭 = new TextBlock(this);
		r副标题区域.addChild(l关闭);
		l关闭.getView().setId(2);
		l关闭.setText("关闭");
		l关闭.setTypeface("Fonts/Regular.ttf");// 设置字体为常规字体
		l关闭.setTextSize(18);
		l关闭.setTextColor("#FFFFFF");
		l关闭.setWidth(-2);// 宽度自适应
		l关闭.setClickable(true);
		l关闭.setHeight(-2);// 高度自适应
		// The title row and the scroll box share the vertical safe-area box, and only the source
		// options inside the scroll box scroll.
		s状态区域 = new ScrollBox(this);
		r安全区域.addChild(s状态区域);
		s状态区域.getView().setId(4);
		s状态区域.setWidth(-1);// 宽度匹配父容器
		s状态区域.setHeight(-1);// 高度匹配父容器
		r开启bug自适应 = new LinearBox(this);
		s状态区域.addChild(r开启bug自适应);
		r开启bug自适应.getView().setId(5);
		r开启bug自适应.setMarginRight(5);
		r开启bug自适应.setWidth(-1);// 宽度匹配父容器
		r开启bug自适应.setMarginLeft(5);
		r开启bug自适应.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r开启bug自适应.setHeight(-1);// 高度匹配父容器

		// The icon loads from a relative asset path at 60 by 60 and is centred horizontally, as is
		// the title below it, while the buttons span the full width.
		i隐私图标 = new ImageItem(this);
		r开启bug自适应.addChild(i隐私图标);
		i隐私图标.getView().setId(7);
		i隐私图标.setMarginTop(14);
		i隐私图标.loadImage("Privacy/ic_privacy.png");
		i隐私图标.setWidth(60);// 宽度
		i隐私图标.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		i隐私图标.setHeight(60);// 高度
		t关于标题 = new TextBlock(this);
		r开启bug自适应.addChild(t关于标题);
		t关于标题.getView().setId(8);
		t关于标题.setMarginTop(5);
		t关于标题.setMarginBottom(10);// 顶部外边距
		t关于标题.setText("设置应用源地址");
		t关于标题.setTextSize(19);
		t关于标题.setTextColor("#FFFFFF");
		t关于标题.setWidth(-2);// 宽度自适应
		t关于标题.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		t关于标题.setHeight(-2);// 高度自适应
		// Both source buttons share one style: dark fill, ripple, long press off, corner radius 15
		// and text held to the left. Only their text, their listener and the note below each one
		// differ.
		l官源链接 = new ButtonView(this);
		r开启bug自适应.addChild(l官源链接);
		l官源链接.getView().setId(30);
		l官源链接.setMarginBottom(5);// 顶部外边距
		l官源链接.setText("ZENTORA官方应用源 >");
		l官源链接.setPadding(5);// 圆角
		l官源链接.setFillColor("#222222");
		l官源链接.setTextSize(13);
		l官源链接.setTextColor("#FFFFFF");
		l官源链接.setWidth(-1);// 宽度匹配父容器
		l官源链接.setLongClickable(false);
		l官源链接.setRipple(true);
		l官源链接.setCornerRadius(15);// 内边距
		l官源链接.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);// 垂直居中靠左
		l官源链接.setHeight(-2);// 高度自适应
		t注释官源 = new TextBlock(this);
		r开启bug自适应.addChild(t注释官源);
		t注释官源.getView().setId(31);
		t注释官源.setMarginBottom(7);// 顶部外边距
		t注释官源.setText("严格审核安全保障，体验原汁原味的Zentora应用商店APP");
		t注释官源.setTextSize(13);
		t注释官源.setTextColor("#999999");
		t注释官源.setWidth(-2);// 宽度自适应
		t注释官源.setHeight(-2);// 高度自适应
		l自定义源链接 = new ButtonView(this);
		r开启bug自适应.addChild(l自定义源链接);
		l自定义源链接.getView().setId(30);
		l自定义源链接.setMarginBottom(5);// 顶部外边距
		l自定义源链接.setText("自定义应用源 >");
		l自定义源链接.setPadding(5);// 圆角
		l自定义源链接.setFillColor("#222222");
		l自定义源链接.setTextSize(13);
		l自定义源链接.setTextColor("#FFFFFF");
		l自定义源链接.setWidth(-1);// 宽度匹配父容器
		l自定义源链接.setLongClickable(false);
		l自定义源链接.setRipple(true);
		l自定义源链接.setCornerRadius(15);// 内边距
		l自定义源链接.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);// 垂直居中靠左
		l自定义源链接.setHeight(-2);// 高度自适应
		// This last note gets a bottom margin of 40 instead of 7, which leaves space below the
		// final item when the list is scrolled to its end.
		t注释自定义源 = new TextBlock(this);
		r开启bug自适应.addChild(t注释自定义源);
		t注释自定义源.getView().setId(31);
		t注释自定义源.setMarginBottom(40);// 顶部外边距
		t注释自定义源.setText("由第三方用户、开发者、社区提供并维护，应用可能更多但也存在安全隐患。这些应用源不经过Zentora审核，启用自定义源后，Zentora应用商店APP将完全交由目标源进行配置");
		t注释自定义源.setTextSize(13);
		t注释自定义源.setTextColor("#999999");
		t注释自定义源.setWidth(-2);// 宽度自适应
		t注释自定义源.setHeight(-2);// 高度自适应

		return builder;// 操作完成返回页面对象
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
