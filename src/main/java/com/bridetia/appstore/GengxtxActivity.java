/*
 * Builds the page shown when a software update must be installed: an update icon, a hint, a hidden
 * troubleshooting line and four stacked buttons inside a scroll area. The constructor creates the
 * UpdateChecker and records this page in the static instance field. initViews applies the
 * safe-area padding and parses the update JSON saved under the "JSON" key into that checker.
 * initData wires each button to a listener that receives this page, and attaches a back-key
 * listener through instance. createComponent must run first, since it assigns every widget field
 * the other two methods use.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

// “软件更新”页面
public class GengxtxActivity extends BaseUiActivity
{
	// 窗口变量
	private static GengxtxActivity instance;

	// 定义部件变量
	private LinearBox rootBar;
	private ScrollBox scroll;
	private LinearBox contentLayout;
	private ImageItem updateIcon;
	private TextBlock hintText;
	private TextBlock troubleText;
	private ButtonView downloadButton;
	private ButtonView updateLogButton;
	private ButtonView settingsButton;
	private ButtonView exitButton;

	// 定义页面变量
	public BaseUiActivity sousjgPage = new SousjgActivity();
	public BaseUiActivity settingsPage = new ShezckActivity();
	/**
	 * Created in the constructor and filled in initViews from the saved JSON.
	 */
	public UpdateChecker updateChecker;

	/**
	 * Field initializers run before this body, so sousjgPage and settingsPage already exist when
	 * it starts.
	 */
	public GengxtxActivity()
	{
		new YingyxzActivity();
		updateChecker = new UpdateChecker();
		// instance is static, so each construction overwrites it and it refers to the most
		// recently built page. initData sets keyListener through it rather than through this.
		instance = this;
	}

	@Override
	public final void initViews()
	{
		// 初始化父页面
		super.initViews();

		// 设置“屏幕安全区域”边距
		rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

		// 解析已保存的更新数据
		String jsonstr = AppUtils.getStringOrEmpty("JSON");
		// Parsing happens on every initViews call, so the checker reflects whatever JSON is stored
		// at that moment.
		updateChecker.parse(jsonstr);

	}
	@Override
	public final void initData()
	{
		// “下载更新”按钮
		downloadButton.clickListener = new GengxtxDownloadClickListener(this);

		// “更新内容”按钮
		updateLogButton.clickListener = new UpdateLogClickListener(this);

		// “设置”按钮
		settingsButton.clickListener = new GengxtxPrimaryAction(this);

		// “不安装并退出”按钮
		exitButton.clickListener = new GengxtxSecondaryAction(this);

		// 按键监听
		instance.keyListener = new BackKeyGuard(this);
	}
	/**
	 * Children go into contentLayout top to bottom in call order: the icon, the hint, the
	 * troubleshooting line, then the download, update log, settings and exit buttons.
	 */
	@Override
	public final ViewItem createComponent()
	{
		PageLayout root;
		root = new PageLayout(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);

		// 创建全局框体（包含所有部件）
		rootBar = new LinearBox(this);
		root.addChild(rootBar);
		rootBar.getLinearLayout().setId(1);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setHeight(-1);

		// 创建滚动栏，容纳子组“contentLayout”
		scroll = new ScrollBox(this);
		rootBar.addChild(scroll);
		scroll.getScrollView().setId(4);
		scroll.setWidth(-1);
		scroll.setHeight(-1);

		// 子组，包含图标、提示文字和各按钮
		contentLayout = new LinearBox(this);
		scroll.addChild(contentLayout);
		contentLayout.getLinearLayout().setId(5);
		contentLayout.setMarginRight(5);
		contentLayout.setWidth(-1);
		contentLayout.setMarginLeft(5);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setHeight(-1);

		// 更新图标
		updateIcon = new ImageItem(this);
		contentLayout.addChild(updateIcon);
		updateIcon.getImageView().setId(7);
		updateIcon.setMarginTop(20);
		updateIcon.loadImage("Icons/package_up_512x512.png");
		updateIcon.setWidth(50);
		updateIcon.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
		updateIcon.setHeight(50);

		// 文字提示，如：请安装应用更新
		hintText = new TextBlock(this);
		contentLayout.addChild(hintText);
		hintText.getTextView().setId(8);
		hintText.setMarginTop(5);
		hintText.setMarginBottom(7);
		hintText.setText("你需要先安装软件更新，才能继续使用Nova应用商店");
		hintText.setTextSize(18);
		hintText.setTextColor("#FFFFFF");
		hintText.setWidth(-1); // 宽度占满屏幕
		hintText.setLayoutGravity(Gravity.CENTER_HORIZONTAL); // 居中
		hintText.setViewGravity(Gravity.CENTER); // 居中
		hintText.setHeight(-2);

		// 解决安装问题
		troubleText = new TextBlock(this);
		contentLayout.addChild(troubleText);
		troubleText.getTextView().setId(10);
		troubleText.setMarginBottom(5);
		troubleText.setText("安装不了？点按此处查看解决方案…");
		// Starts hidden. The eight-digit color set below puts alpha first, and FF means fully
		// opaque.
		troubleText.setVisible(false);
		troubleText.setTextSize(13);
		troubleText.setTextColor("#FFEB1919");
		troubleText.setWidth(-1);
		troubleText.setClickable(true);
		troubleText.setRipple(true);
		troubleText.setHeight(-2);

		// “下载更新”按钮
		downloadButton = new ButtonView(this);
		contentLayout.addChild(downloadButton);
		downloadButton.getButton().setId(9);
		downloadButton.setMarginBottom(7);
		downloadButton.setText("下载更新");
		downloadButton.setFillColor("#222222");
		downloadButton.setTextSize(16);
		downloadButton.setTextColor("#FFFFFF");
		downloadButton.setWidth(-1); // 这句是按钮宽度自适应为屏幕宽度
		downloadButton.setRipple(true);
		downloadButton.setCornerRadius(15); // 圆角
		downloadButton.setHeight(-2);

		// “更新内容”按钮
		updateLogButton = new ButtonView(this);
		contentLayout.addChild(updateLogButton);
		updateLogButton.getButton().setId(9);
		updateLogButton.setMarginBottom(7);
		updateLogButton.setText("更新内容");
		updateLogButton.setFillColor("#222222");
		updateLogButton.setTextSize(16);
		updateLogButton.setTextColor("#FFFFFF");
		updateLogButton.setWidth(-1); // 这句是按钮宽度自适应为屏幕宽度
		updateLogButton.setRipple(true);
		updateLogButton.setCornerRadius(15); // 圆角
		updateLogButton.setHeight(-2);

		// “设置”按钮
		settingsButton = new ButtonView(this);
		contentLayout.addChild(settingsButton);
		settingsButton.getButton().setId(9);
		settingsButton.setMarginBottom(7);
		settingsButton.setText("设置");
		settingsButton.setFillColor("#222222");
		settingsButton.setTextSize(16);
		settingsButton.setTextColor("#FFFFFF");
		settingsButton.setWidth(-1);
		settingsButton.setRipple(true);
		settingsButton.setCornerRadius(15); // 圆角
		settingsButton.setHeight(-2);

		// “不安装并退出”按钮
		exitButton = new ButtonView(this);
		contentLayout.addChild(exitButton);
		exitButton.getButton().setId(9);
		// A larger bottom margin than the 7 the other buttons use leaves space below the last item
		// at the end of the scroll.
		exitButton.setMarginBottom(35);
		exitButton.setText("不安装并退出");
		exitButton.setFillColor("#222222");
		exitButton.setTextSize(16);
		exitButton.setTextColor("#FFFFFF");
		exitButton.setWidth(-1); // 这句是按钮宽度自适应为屏幕宽度
		exitButton.setRipple(true);
		exitButton.setCornerRadius(15); // 圆角
		exitButton.setHeight(-2);

		// The root is returned. The scroll area and its content hang off rootBar, which initViews
		// later pads.
		return root;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
