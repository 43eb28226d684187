/*
 * Builds the About page under a title row with a clock. A scroll area holds version text,
 * update-check and donation-login buttons, three small links and two dialog items. initViews sets
 * the login button from the stored membership flag and starts the clock. When saved update JSON
 * exists, it also compares the JSON's version number against the app's version code and relabels
 * the update button. initData attaches handlers that each receive this page, including a resume
 * listener set through the static instance field. createComponent must run first, because it
 * assigns every widget field, the timer included.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

// 此窗口为你在“设置-关于”项中看到的界面
public class GuanyActivity extends BaseUiActivity
{
	// 定义全局变量
	private static GuanyActivity instance;

	// 定义部件
	private LinearBox rootBar;
	private LinearBox titleBar;
	private TextBlock backTitle;
	public TextBlock clockText;
	private ScrollBox bodyScroll;
	private LinearBox listLayout;
	private TextBlock versionInfoText;
	private ButtonView checkUpdateButton;
	public ButtonView loginButton;
	private TextBlock thanksText;
	private TextBlock privacyText;
	private TextBlock revokeText;
	/**
	 * Unlike the other pages, this field has no initializer: createComponent creates the timer as
	 * a widget, so it is null before then.
	 */
	private TickTimer timer;
	/**
	 * Both dialogs are added to listLayout as items and get their listeners in initData.
	 */
	public DialogItem revokeDialog;
	public DialogItem revokeConfirmDialog;

	// 定义页面变量
	public BaseUiActivity privacyPage = new YinszcActivity();
	public BaseUiActivity sousjgPage = new SousjgActivity();
	public BaseUiActivity donatePage = new ZansewmActivity();
	/**
	 * Refilled from the saved JSON in initViews whenever that JSON is non-empty.
	 */
	public UpdateChecker updateInfo = new UpdateChecker();

	// 构造函数
	public GuanyActivity(){instance = this;}

	/**
	 * The membership branch is the only place in this file that enables or disables loginButton.
	 * When the flag is false or was never stored, the button stays enabled with the login label.
	 */
	@Override
	public final void initViews()
	{
		// 初始化父页面
		super.initViews();

		// 设置“屏幕安全区域”边距
		rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

		// 判定是否开通会员
		if (AppUtils.getBooleanPref("开通会员29", false) == false)
		{
			// 未开通会员
			loginButton.setEnabled(true);
			loginButton.setText("捐赠版账户登录");
		}
		else
		{
			// 开通了会员
			loginButton.setEnabled(false);
			loginButton.setText("当前为捐赠版，感谢支持");
		}

		// 设置时钟
		clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
		clockText.setVisible(true);
		// One-second interval. GuanyClockUpdater, set in initData, handles each tick.
		timer.setInterval(1000);

		// 检查更新
		try
		{
			// compareTo with an empty string is nonzero exactly when the stored text is non-empty.
			// The version test is plain string inequality, not an ordering, so a JSON value either
			// above or below the displayed version code relabels the button. Any exception from
			// parsing or reading the key is caught and ignored, which leaves the label as 检查更新.
			if (AppUtils.getStringOrEmpty("JSON").compareTo("") != 0) // 有JSON数据时
			{
				// 匹配JSON软件版本
				updateInfo.parse(AppUtils.getStringOrEmpty("JSON")); // 解析全局变量的json
				// 获取版本号，然后比较
				if (updateInfo.getString("版本号").compareTo(AppUtils.toDisplayString(AppUtils.getVersionCode(this))) != 0) // 当应用的版本号和更新JSON不一样时
					checkUpdateButton.setText("\u26a0\ufe0f有新版本可用");
			}
		} catch (Exception e) {}

		bodyScroll.focus();
	}
	@Override
	public final void initData()
	{
		// Each listener receives this page, and revokeDialog and revokeConfirmDialog are dialog items whose
		// results are handled by the privacy and clear-data handlers.
		backTitle.clickListener = new GuanyCloseHandler(this);
		// timer only exists after createComponent, so this assignment throws if that method has
		// not run.
		timer.tickListener = new GuanyClockUpdater(this);
		privacyText.clickListener = new GuanyRestartHandler(this);
		revokeText.clickListener = new GuanyPrivacyRevokeHandler(this);
		revokeDialog.listener = new GuanyPrivacyConfirmHandler(this);
		revokeConfirmDialog.listener = new ClearDataClickListener(this);
		checkUpdateButton.clickListener = new UpdateCheckListener(this);
		thanksText.clickListener = new ThanksClickListener(this);
		loginButton.clickListener = new LaunchYingyxqListener(this);
		// 页面监听
		instance.resumeListener = new GuanyMembershipHandler(this);
	}
	/**
	 * Everything is stacked in listLayout in call order and centered horizontally. The timer and
	 * both dialogs are appended after the revoke link with wrap-content sizes.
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

		// 定义全局框
		rootBar = new LinearBox(this);
		root.addChild(rootBar);
		rootBar.getLinearLayout().setId(1);
		rootBar.setWidth(-1);
		rootBar.setOrientation(LinearLayout.VERTICAL);
		rootBar.setHeight(-1);

		// 定义关闭框
		titleBar = new LinearBox(this);
		rootBar.addChild(titleBar);
		titleBar.getLinearLayout().setId(2);
		titleBar.setWidth(-1);
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
		titleBar.setHeight(-2);

		// “← 关于”返回标题
		backTitle = new TextBlock(this);
		titleBar.addChild(backTitle);
		backTitle.getTextView().setId(2);
		backTitle.setText("← 关于");
		backTitle.setPadding(7);
		backTitle.setTypeface("Fonts/Regular.ttf");
		backTitle.setTextSize(18);
		backTitle.setTextColor("#FF0063F4");
		backTitle.setWidth(-2);
		backTitle.setClickable(true);
		backTitle.setHeight(-2);

		// 时钟
		clockText = new TextBlock(this);
		titleBar.addChild(clockText);
		clockText.getTextView().setId(5);
		clockText.setText("08:16");
		clockText.setPadding(7);
		clockText.setMarginRight(7);
		clockText.setTextSize(18);
		clockText.setTextColor("#FFFFFF");
		clockText.setWidth(-1);
		clockText.setMaxLines(1);
		clockText.setEllipsizeEnd();
		clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		clockText.setHeight(-1);

		// 滚动框
		bodyScroll = new ScrollBox(this);
		rootBar.addChild(bodyScroll);
		bodyScroll.getScrollView().setId(5);
		bodyScroll.setWidth(-1);
		bodyScroll.setHeight(-1);

		// 列表框
		listLayout = new LinearBox(this);
		bodyScroll.addChild(listLayout);
		listLayout.getLinearLayout().setId(6);
		listLayout.setMarginRight(5);
		listLayout.setWidth(-1);
		listLayout.setMarginLeft(5);
		listLayout.setOrientation(LinearLayout.VERTICAL);
		listLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
		listLayout.setHeight(-1);

		// 显示版本信息
		versionInfoText = new TextBlock(this);
		listLayout.addChild(versionInfoText);
		versionInfoText.getTextView().setId(7);
		versionInfoText.setMarginBottom(7);
		versionInfoText.setText("Nova应用商店\n版本：23.7.26\n主程序版本：4.5");
		versionInfoText.setPadding(5);
		versionInfoText.setFillColor("#222222");
		versionInfoText.setTextSize(16);
		versionInfoText.setTextColor("#FFFFFF");
		versionInfoText.setWidth(-1);
		versionInfoText.setCornerRadius(15);
		versionInfoText.setViewGravity(Gravity.CENTER);
		versionInfoText.setHeight(-2);

		// 检查更新按钮
		checkUpdateButton = new ButtonView(this);
		listLayout.addChild(checkUpdateButton);
		checkUpdateButton.getButton().setId(23);
		checkUpdateButton.setText("检查更新");
		checkUpdateButton.setFillColor("#222222");
		checkUpdateButton.setTextSize(14);
		checkUpdateButton.setTextColor("#FFFFFF");
		checkUpdateButton.setWidth(-1);
		// Long clicks are turned off for both the update and login buttons, unlike the buttons on
		// the debug page.
		checkUpdateButton.setLongClickable(false);
		checkUpdateButton.setRipple(true);
		checkUpdateButton.setCornerRadius(15);
		checkUpdateButton.setHeight(-2);

		// 登录按钮
		loginButton = new ButtonView(this);
		listLayout.addChild(loginButton);
		loginButton.getButton().setId(23);
		loginButton.setMarginTop(7);
		loginButton.setText("捐赠版账户登录");
		loginButton.setFillColor("#222222");
		loginButton.setTextSize(14);
		loginButton.setTextColor("#FFFFFF");
		loginButton.setWidth(-1);
		loginButton.setLongClickable(false);
		loginButton.setRipple(true);
		loginButton.setCornerRadius(15);
		loginButton.setHeight(-2);

		// 特别致谢按钮
		thanksText = new TextBlock(this);
		listLayout.addChild(thanksText);
		thanksText.getTextView().setId(22);
		thanksText.setMarginTop(7);
		thanksText.setMarginBottom(5);
		thanksText.setText("特别致谢 ❤");
		thanksText.setPadding(5);
		thanksText.setTextSize(13);
		thanksText.setTextColor("#999999");
		thanksText.setWidth(-2);
		thanksText.setClickable(true);
		thanksText.setRipple(true);
		thanksText.setCornerRadius(30);
		thanksText.setViewGravity(Gravity.CENTER);
		thanksText.setHeight(-2);

		// 隐私政策按钮
		privacyText = new TextBlock(this);
		listLayout.addChild(privacyText);
		privacyText.getTextView().setId(22);
		privacyText.setMarginTop(2);
		privacyText.setMarginBottom(5);
		privacyText.setText("服务条款 & 隐私政策");
		privacyText.setPadding(5);
		privacyText.setTextSize(13);
		privacyText.setTextColor("#999999");
		privacyText.setWidth(-2);
		privacyText.setClickable(true);
		privacyText.setRipple(true);
		privacyText.setCornerRadius(30);
		privacyText.setViewGravity(Gravity.CENTER);
		privacyText.setHeight(-2);

		// 隐私政策撤回按钮
		revokeText = new TextBlock(this);
		listLayout.addChild(revokeText);
		revokeText.getTextView().setId(22);
		revokeText.setMarginTop(2);
		revokeText.setMarginBottom(35);
		revokeText.setText("隐私政策撤回同意");
		revokeText.setPadding(5);
		revokeText.setTextSize(13);
		// Red text, with alpha FF first, sets the revoke link apart from the grey links above it.
		revokeText.setTextColor("#FFEB1F1F");
		revokeText.setWidth(-2);
		revokeText.setClickable(true);
		revokeText.setRipple(true);
		revokeText.setCornerRadius(30);
		revokeText.setHeight(-2);

		// 计时器
		timer = new TickTimer(this);
		listLayout.addChild(timer);
		timer.getView().setId(10);
		timer.setWidth(-2);
		timer.setHeight(-2);

		// Each dialog is a separate item with its own id, and initData gives the two dialogs
		// different listeners.
		revokeDialog = new DialogItem(this);
		listLayout.addChild(revokeDialog);
		revokeDialog.getView().setId(24);
		revokeDialog.setWidth(-2);
		revokeDialog.setHeight(-2);

		revokeConfirmDialog = new DialogItem(this);
		listLayout.addChild(revokeConfirmDialog);
		revokeConfirmDialog.getView().setId(25);
		revokeConfirmDialog.setWidth(-2);
		revokeConfirmDialog.setHeight(-2);

		// The root is returned, and the dialogs and timer travel with it as children of
		// listLayout.
		return root;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
