/*
 * Builds a form for a custom app source: a required address field, optional request header, user
 * agent and Cookie fields, a button to apply the form and a button to use the official source.
 * createComponent builds the tree. initViews pads it, shows the current time, sets the timer
 * interval and may refill the four fields from stored strings. initData attaches the timer, back,
 * apply and official-source listeners. The four input fields are public, while the labels and
 * containers stay private.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Huany_srpzActivity extends BaseUiActivity {
	/**
	 * Sits at the right of the top row and shows the current time as HH:mm, e.g. 21:40, which
	 * initViews writes.
	 */
	public TextBlock l设置标题;
	public EditTextView i用户代理;
	public BaseUiActivity M源欢迎页 = new MainActivity();
	public EditTextView i请求头;
	public EditTextView i源地址;
	public EditTextView iCookie;
	private LinearBox r源欢迎框;
	private LinearBox r登陆框;
	private TextBlock l返回;
	private ScrollBox s状态区域;
	private LinearBox r主体区域;
	private TextBlock t地址注释;
	private TextBlock t请求注释;
	private TextBlock tUA注释;
	private TextBlock tCook注释;
	private ButtonView l登陆链接;
	private ButtonView l试用官源链接;

	/**
	 * Created along with the activity, so it exists before initViews sets its interval and
	 * initData sets its listener.
	 */
	private TickTimer z主计时器 = new TickTimer();




	@Override
	public final void initViews() {
		super.initViews();
		// With no stored safe-area value the padding falls back to 0.
		r源欢迎框.setPadding(AppUtils.getIntPref("屏幕安全区域",0));// 保持屏幕安全区域
		l设置标题.setText(AppUtils.formatCurrentDate("HH:mm"));// 写入当前时间
		l设置标题.setVisible(true);
		// The interval here is 100 ms, ten times the tick rate of the 1000 ms timer in
		// BBUGzsyActivity. Each tick reaches SourceConfigTickListener once initData has set it.
		z主计时器.setInterval(100);// 启动计时器
		// 读取已保存的服务地址，如果不是官源则读取已保存的配置
		if (!AppUtils.getStringOrEmpty("服务地址").contains("https://api.zentora.example/")) {
			// The four keys are read only inside this branch, so any stored header, UA or Cookie
			// is ignored whenever the stored address counts as official.
			i源地址.setText(AppUtils.getStringOrEmpty("服务地址"));
			i用户代理.setText(AppUtils.getStringOrEmpty("UA"));
			i请求头.setText(AppUtils.getStringOrEmpty("请求头"));
			iCookie.setText(AppUtils.getStringOrEmpty("Cookie"));
		}
		// Focus moves to the scroll box only after the fields have been filled.
		s状态区域.focus();
	}

	@Override
	public final void initData() {
		//下方代码为监听器的参数区
		z主计时器.tickListener = new SourceConfigTickListener(this);// 设置计时器监听器对象
		l返回.clickListener = new SourceConfigBackListener(this);// 标签单击监听器对象
		// Applying the form is handled by ApplyListener, which reads the public Input fields;
		// renaming or making those fields private would affect it.
		l登陆链接.clickListener = new ApplyListener(this);// 链接单击监听器对象
		l试用官源链接.clickListener = new SourceConfigOfficialListener(this);// 链接单击监听器对象
	}

	@Override
	public final ViewItem createComponent() {
		// 下方为UI创建代码
		PageLayout builder = new PageLayout(this);
		builder.setFillColor("#000000");// 背景颜色
		builder.setWidth(175);
		builder.setHeight(-1);// 页面高度
		r源欢迎框 = new LinearBox(this);
		builder.addChild(r源欢迎框);
		r源欢迎框.getView().setId(1);
		r源欢迎框.setWidth(-1);// 宽度匹配父容器
		r源欢迎框.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r源欢迎框.setHeight(-1);// 高度匹配父容器
		// This top row has no padding or vertical centring of its own. The back label supplies
		// padding 5 and the clock supplies padding 7.
		r登陆框 = new LinearBox(this);
		r源欢迎框.addChild(r登陆框);
		r登陆框.getView().setId(2);
		r登陆框.setWidth(-1);// 宽度匹配父容器
		r登陆框.setOrientation(LinearLayout.HORIZONTAL);// 水平布局
		r登陆框.setHeight(-2);// 高度自适应
		l返回 = new TextBlock(this);
		r登陆框.addChild(l返回);
		l返回.getView().setId(3);
		l返回.setText("← 返回");
		l返回.setPadding(5);
		l返回.setTypeface("Fonts/Regular.ttf");// 设置字体为常规字体
		l返回.setTextSize(18);
		l返回.setTextColor("#006DFF");
		l返回.setWidth(-2);// 宽度自适应
		l返回.setClickable(true);
		l返回.setHeight(-2);// 高度自适应
		l设置标题 = new TextBlock(this);// 标题区域右侧时间标签
		r登陆框.addChild(l设置标题);
		l设置标题.getView().setId(5);
		l设置标题.setText("08:16");
		l设置标题.setPadding(7);
		l设置标题.setMarginRight(7);
		l设置标题.setTextSize(18);
		l设置标题.setTextColor("#FFFFFF");
		// Width -1 makes the clock fill the rest of the row after the back label, and right
		// gravity pushes the time to the far edge.
		l设置标题.setWidth(-1);// 宽度匹配父容器
		l设置标题.setMaxLines(1);// 单行显示
		l设置标题.setEllipsizeEnd();// 自动在末尾添加省略号
		l设置标题.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		l设置标题.setHeight(-1);// 高度匹配父容器
		s状态区域 = new ScrollBox(this);
		r源欢迎框.addChild(s状态区域);
		s状态区域.getView().setId(4);
		s状态区域.setWidth(-1);// 宽度匹配父容器
		s状态区域.setHeight(-1);// 高度匹配父容器
		r主体区域 = new LinearBox(this);
		s状态区域.addChild(r主体区域);
		r主体区域.getView().setId(5);
		r主体区域.setMarginRight(5);
		r主体区域.setWidth(-1);// 宽度匹配父容器
		r主体区域.setMarginLeft(5);
		r主体区域.setOrientation(LinearLayout.VERTICAL);// 垂直布局
		r主体区域.setHeight(-1);// 高度匹配父容器

		// Each input comes after its own label. All four inputs share one style: dark fill, white
		// stroke of 3, corner radius 15 and a grey hint. Only iCookie differs, with a bottom
		// margin of 10 before the buttons instead of 7.
		t地址注释 = new TextBlock(this);
		r主体区域.addChild(t地址注释);
		t地址注释.getView().setId(6);
		t地址注释.setMarginBottom(7);// 顶部外边距
		t地址注释.setText("应用源地址:");
		t地址注释.setTextSize(16);
		t地址注释.setTextColor("#FFFFFF");
		t地址注释.setWidth(-1);// 宽度匹配父容器
		t地址注释.linkifyUrls();// 自动换行
		t地址注释.setHeight(-2);// 高度自适应
		i源地址 = new EditTextView(this);
		r主体区域.addChild(i源地址);
		i源地址.getView().setId(31);
		i源地址.setMarginBottom(7);// 顶部外边距
		i源地址.setPadding(5);// 圆角
		i源地址.setFillColor("#222222");
		i源地址.setTextColor("#FFFFFF");
		i源地址.setWidth(-1);// 宽度匹配父容器
		// The address field's hint shows a bare host name. The three optional fields share a
		// generic hint, and their labels say that leaving them empty keeps the default.
		i源地址.setHint("example.com");// 设置输入框提示内容
		i源地址.setHintTextColor("#999999");// 设置输入框提示颜色
		i源地址.setCornerRadius(15);// 内边距
		i源地址.setStrokeWidth(3);// 边框宽度
		i源地址.setStrokeColor("#FFFFFF");// 设置输入框边框颜色
		i源地址.setHeight(-2);// 高度自适应
		t请求注释 = new TextBlock(this);
		r主体区域.addChild(t请求注释);
		t请求注释.getView().setId(6);
		t请求注释.setMarginBottom(7);// 顶部外边距
		t请求注释.setText("请求头 (留空则默认) ：");
		t请求注释.setTextSize(16);
		t请求注释.setTextColor("#FFFFFF");
		t请求注释.setWidth(-1);// 宽度匹配父容器
		t请求注释.linkifyUrls();// 自动换行
		t请求注释.setHeight(-2);// 高度自适应
		i请求头 = new EditTextView(this);
		r主体区域.addChild(i请求头);
		i请求头.getView().setId(31);
		i请求头.setMarginBottom(7);// 顶部外边距
		i请求头.setPadding(5);// 圆角
		i请求头.setFillColor("#222222");
		i请求头.setTextColor("#FFFFFF");
		i请求头.setWidth(-1);// 宽度匹配父容器
		i请求头.setHint("在此处键入");// 设置输入框提示内容
		i请求头.setHintTextColor("#999999");// 设置输入框提示颜色
		i请求头.setCornerRadius(15);// 内边距
		i请求头.setStrokeWidth(3);// 边框宽度
		i请求头.setStrokeColor("#FFFFFF");// 设置输入框边框颜色
		i请求头.setHeight(-2);// 高度自适应
		tUA注释 = new TextBlock(this);
		r主体区域.addChild(tUA注释);
		tUA注释.getView().setId(6);
		tUA注释.setMarginBottom(7);// 顶部外边距
		tUA注释.setText("UA (留空则默认) ：");
		tUA注释.setTextSize(16);
		tUA注释.setTextColor("#FFFFFF");
		tUA注释.setWidth(-1);// 宽度匹配父容器
		tUA注释.linkifyUrls();// 自动换行
		tUA注释.setHeight(-2);// 高度自适应
		i用户代理 = new EditTextView(this);
		r主体区域.addChild(i用户代理);
		i用户代理.getView().setId(31);
		i用户代理.setMarginBottom(7);// 顶部外边距
		i用户代理.setPadding(5);// 圆角
		i用户代理.setFillColor("#222222");
		i用户代理.setTextColor("#FFFFFF");
		i用户代理.setWidth(-1);// 宽度匹配父容器
		i用户代理.setHint("在此处键入");// 设置输入框提示内容
		i用户代理.setHintTextColor("#999999");// 设置输入框提示颜色
		i用户代理.setCornerRadius(15);// 内边距
		i用户代理.setStrokeWidth(3);// 边框宽度
		i用户代理.setStrokeColor("#FFFFFF");// 设置输入框边框颜色
		i用户代理.setHeight(-2);// 高度自适应
		tCook注释 = new TextBlock(this);
		r主体区域.addChild(tCook注释);
		tCook注释.getView().setId(6);
		tCook注释.setMarginBottom(7);// 顶部外边距
		tCook注释.setText("Cookie (留空则默认) ：");
		tCook注释.setTextSize(16);
		tCook注释.setTextColor("#FFFFFF");
		tCook注释.setWidth(-1);// 宽度匹配父容器
		tCook注释.linkifyUrls();// 自动换行
		tCook注释.setHeight(-2);// 高度自适应
		iCookie = new EditTextView(this);
		r主体区域.addChild(iCookie);
		iCookie.getView().setId(31);
		iCookie.setMarginBottom(10);// 顶部外边距
		iCookie.setPadding(5);// 圆角
		iCookie.setFillColor("#222222");
		iCookie.setTextColor("#FFFFFF");
		iCookie.setWidth(-1);// 宽度匹配父容器
		iCookie.setHint("在此处键入");// 设置输入框提示内容
		iCookie.setHintTextColor("#999999");// 设置输入框提示颜色
		iCookie.setCornerRadius(15);// 内边距
		iCookie.setStrokeWidth(3);// 边框宽度
		iCookie.setStrokeColor("#FFFFFF");// 设置输入框边框颜色
		iCookie.setHeight(-2);// 高度自适应
		// The apply button comes first and the official-source button last, with a bottom margin
		// of 40. Both have right-aligned text.
		l登陆链接 = new ButtonView(this);
		r主体区域.addChild(l登陆链接);
		l登陆链接.getView().setId(30);
		l登陆链接.setMarginBottom(5);// 顶部外边距
		l登陆链接.setText("应用并继续 >");
		l登陆链接.setPadding(5);// 圆角
		l登陆链接.setFillColor("#222222");
		l登陆链接.setTextSize(13);
		l登陆链接.setTextColor("#FFFFFF");
		l登陆链接.setWidth(-1);// 宽度匹配父容器
		l登陆链接.setLongClickable(false);
		l登陆链接.setRipple(true);
		l登陆链接.setCornerRadius(15);// 内边距
		l登陆链接.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		l登陆链接.setHeight(-2);// 高度自适应
		l试用官源链接 = new ButtonView(this);
		r主体区域.addChild(l试用官源链接);
		l试用官源链接.getView().setId(30);
		l试用官源链接.setMarginBottom(40);// 顶部外边距
		l试用官源链接.setText("使用Zentora官方源 >");
		l试用官源链接.setPadding(5);// 圆角
		l试用官源链接.setFillColor("#222222");
		l试用官源链接.setTextSize(13);
		l试用官源链接.setTextColor("#FFFFFF");
		l试用官源链接.setWidth(-1);// 宽度匹配父容器
		l试用官源链接.setLongClickable(false);
		l试用官源链接.setRipple(true);
		l试用官源链接.setCornerRadius(15);// 内边距
		l试用官源链接.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);// 垂直居中靠右
		l试用官源链接.setHeight(-2);// 高度自适应

		// All views above hang under r源欢迎框 inside the returned root.
		return builder;// 操作完成返回页面对象
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
