/*
 * Builds a detail screen for the item whose key is stored in the "选择项目" preference, then fills it
 * from stored preferences. createComponent assembles a top bar with a close label above a
 * scrolling column. The column holds an error panel, hidden when built, and a detail panel with
 * four icon-and-label rows. initViews reads the favourite state and the item name into that tree.
 * initData attaches click handlers to the close label and to each of the four rows. Both methods
 * dereference fields that only createComponent assigns, so they rely on it having run first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Yingyxq_gdActivity extends BaseUiActivity {

	/**
	 * Root column of the page; initViews adds top padding to it.
	 */
	private LinearBox mainLayout;
	private LinearBox topBar;
	private TextBlock 关闭;
	private ScrollBox scrollView;
	private LinearBox scrollContent;
	private LinearBox errorLayout;
	private DividerView 加载动画2;
	private TextBlock 正在连接服务器;
	private TextBlock 文字3;
	private ButtonView 文字设置4;
	private LinearBox detailLayout;
	private TextBlock 应用名称;
	private LinearBox favoriteButton;
	private ImageItem 收藏图标;
	private TextBlock 标签719;
	private LinearBox screenshotButton;
	private ImageItem 查看截图图标;
	private TextBlock 标签7;
	private LinearBox 用手机下载;
	private ImageItem 设置8;
	private TextBlock 标签710;
	private LinearBox reportButton;
	private ImageItem 设置12;
	private TextBlock 标签713;

	/**
	 * Parser that initViews fills from the "JSON" preference; it is then asked for the key "n"
	 * followed by the selected item key.
	 */
	private UpdateChecker jsonData;
	/**
	 * Public holder for the Yingyxq_ewmActivity built in the constructor.
	 */
	public BaseUiActivity 应用二维码;

    /**
     * Of the objects created here, only the UpdateChecker and the Yingyxq_ewmActivity are kept in
     * fields.
     */
    public Yingyxq_gdActivity() {
		new XiazcwActivity();
		new ShuryzmActivity();
		jsonData = new UpdateChecker();
		应用二维码 = new Yingyxq_ewmActivity();
		new Yingyxq_jtActivity();
	}

	@Override
	public final void initViews() {
		super.initViews();
		// Top padding comes from the "屏幕安全区域" int preference and falls back to 0 when it is
		// absent.
		mainLayout.setPaddingTop(AppUtils.getIntPref("屏幕安全区域",0));

		// Only the presence of the favourite preference matters, not its value: with a selected
		// key of "12", the check looks for "收藏_12".
		if(!AppUtils.hasPref("收藏"+"_"+AppUtils.getStringOrEmpty("选择项目"))){
			// Re-applies the outline icon and "收藏" label that createComponent already set, so both
			// states are set explicitly.
			收藏图标.loadImage("Icons/heart_outline_512x512.png");
			标签719.setText("收藏");
		}else{
			// A stored favourite switches to the filled heart and the remove label.
			收藏图标.loadImage("Icons/heart_512x512.png");
			标签719.setText("从收藏中移除");
		}

		// Any exception from parsing the JSON or from the name lookup lands in the catch. With a
		// selected key of "12", the name is read from "n12".
		try{
			jsonData.parse(AppUtils.getStringOrEmpty("JSON"));
			应用名称.setText(jsonData.getString("n"+AppUtils.getStringOrEmpty("选择项目")));
		}catch(Exception e){
			// Shows a toast and closes the screen; the favourite icon set above has already been
			// applied by then.
			showToast("加载失败啦");
			finish();
		}
	}

	@Override
    public final void initData(){
		// Each handler is given this activity, and the assignment replaces any listener set
		// before.
		关闭.clickListener = new CloseGdListener(this);
		用手机下载.clickListener = new DonorAccessHandler(this);
		favoriteButton.clickListener = new FavoriteToggleHandler(this);
		screenshotButton.clickListener = new ScreenshotUnsupportedHandler(this);
		reportButton.clickListener = new OpenHelpPageHandler(this);
    }

	@Override
	public final ViewItem createComponent() {
		// Sizes of -1 and -2 used throughout have the values of Android's MATCH_PARENT and
		// WRAP_CONTENT constants. The root is 175 wide.
		PageLayout rootView = new PageLayout(this);
        rootView.setFillColor("#000000");
        rootView.setWidth(175);
        rootView.setHeight(-1);
        
        mainLayout = new LinearBox(this);
                rootView.addChild(mainLayout);
            mainLayout.getLinearLayout().setId(2);
        mainLayout.setWidth(-1);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setHeight(-1);
        
        topBar = new LinearBox(this);
                mainLayout.addChild(topBar);
            topBar.getLinearLayout().setId(12);
        topBar.setWidth(-1);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setViewGravity(Gravity.CENTER_VERTICAL);
        topBar.setHeight(-2);
        
        // The close label is made clickable so that the clickListener set in initData can receive
        // taps.
        关闭 = new TextBlock(this);
                topBar.addChild(关闭);
            关闭.getTextView().setId(13);
        关闭.setMarginTop(7);
        关闭.setMarginBottom(7);
        关闭.setText("关闭");
        关闭.setTypeface("Fonts/Regular.ttf");
        关闭.setTextSize(18);
        关闭.setTextColor("#FFFFFF");
        关闭.setWidth(-2);
        关闭.setMarginLeft(15);
        关闭.setClickable(true);
        关闭.setHeight(-2);
        
        scrollView = new ScrollBox(this);
                mainLayout.addChild(scrollView);
            scrollView.getScrollView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        
        scrollContent = new LinearBox(this);
                scrollView.addChild(scrollContent);
            scrollContent.getLinearLayout().setId(6);
        scrollContent.setWidth(-1);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setHeight(-1);
        
        // The error panel is built hidden, and nothing in this class makes it visible; it holds a
        // spinner, a status line, hints and a button.
        errorLayout = new LinearBox(this);
                scrollContent.addChild(errorLayout);
            errorLayout.getLinearLayout().setId(6);
        errorLayout.setVisible(false);
        errorLayout.setMarginRight(5);
        errorLayout.setWidth(-1);
        errorLayout.setMarginLeft(5);
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setHeight(-1);
        
        // This DividerView exposes a ProgressBar, shown here as a 50 by 50 spinner in the accent
        // colour.
        加载动画2 = new DividerView(this);
                errorLayout.addChild(加载动画2);
            加载动画2.getProgressBar().setId(15);
        加载动画2.setMarginTop(7);
        加载动画2.setWidth(50);
        加载动画2.setLayoutGravity(Gravity.CENTER);
        加载动画2.setProgressColor("#FF0063F4");
        加载动画2.setHeight(50);
        
        正在连接服务器 = new TextBlock(this);
                errorLayout.addChild(正在连接服务器);
            正在连接服务器.getTextView().setId(16);
        正在连接服务器.setMarginTop(7);
        正在连接服务器.setText("正在连接服务器");
        正在连接服务器.setTextSize(16);
        正在连接服务器.setTextColor("#FFFFFF");
        正在连接服务器.setWidth(-2);
        正在连接服务器.setLayoutGravity(Gravity.CENTER);
        正在连接服务器.setViewGravity(Gravity.CENTER);
        正在连接服务器.setHeight(-2);
        
        文字3 = new TextBlock(this);
                errorLayout.addChild(文字3);
            文字3.getTextView().setId(18);
        文字3.setMarginTop(5);
        // The three hint lines are split by newline characters within one text view.
        文字3.setText("·请检查你的网络设置\n·尝试重新配置代理服务\n·轻点下方按钮更换服务器");
        文字3.setTextSize(13);
        文字3.setTextColor("#999999");
        文字3.setWidth(-1);
        文字3.setViewGravity(Gravity.CENTER);
        文字3.setHeight(-2);
        
        // Full-width rounded button with a ripple; this class attaches no click handler to it.
        文字设置4 = new ButtonView(this);
                errorLayout.addChild(文字设置4);
            文字设置4.getButton().setId(17);
        文字设置4.setMarginTop(7);
        文字设置4.setMarginBottom(35);
        文字设置4.setText("速度太慢? 轻点此处尝试切换服务器…");
        文字设置4.setPadding(5);
        文字设置4.setFillColor("#222222");
        文字设置4.setTextSize(13);
        文字设置4.setTextColor("#FFFFFF");
        文字设置4.setWidth(-1);
        文字设置4.setRipple(true);
        文字设置4.setCornerRadius(15);
        文字设置4.setHeight(-2);
        
        // Detail panel, visible by default, which shares the scrolling column with the error
        // panel.
        detailLayout = new LinearBox(this);
                scrollContent.addChild(detailLayout);
            detailLayout.getLinearLayout().setId(6);
        detailLayout.setMarginRight(5);
        detailLayout.setWidth(-1);
        detailLayout.setMarginLeft(5);
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        detailLayout.setHeight(-1);
        
        // "App Name" is only a placeholder; initViews replaces it with the name looked up in the
        // JSON.
        应用名称 = new TextBlock(this);
                detailLayout.addChild(应用名称);
            应用名称.getTextView().setId(19);
        应用名称.setMarginBottom(5);
        应用名称.setText("App Name");
        应用名称.setTextSize(18);
        应用名称.setTextColor("#FFFFFF");
        应用名称.setWidth(-1);
        应用名称.setHeight(-2);
        
        // Each action row uses the same pattern: a rounded, rippling, clickable strip with a 25 by
        // 25 icon and a label that fills the remaining width.
        favoriteButton = new LinearBox(this);
                detailLayout.addChild(favoriteButton);
            favoriteButton.getLinearLayout().setId(8);
        favoriteButton.setFillColor("#222222");
        favoriteButton.setWidth(-1);
        favoriteButton.setClickable(true);
        favoriteButton.setOrientation(LinearLayout.HORIZONTAL);
        favoriteButton.setRipple(true);
        favoriteButton.setCornerRadius(15);
        favoriteButton.setViewGravity(Gravity.CENTER);
        favoriteButton.setHeight(-2);
        
        收藏图标 = new ImageItem(this);
                favoriteButton.addChild(收藏图标);
            收藏图标.getImageView().setId(13);
        // Default icon; initViews may replace it with the filled heart.
        收藏图标.loadImage("Icons/heart_outline_512x512.png");
        收藏图标.setMarginAll(11);
        收藏图标.setWidth(25);
        收藏图标.setHeight(25);
        
        标签719 = new TextBlock(this);
                favoriteButton.addChild(标签719);
            标签719.getTextView().setId(11);
        标签719.setMarginTop(5);
        标签719.setMarginBottom(5);
        标签719.setText("收藏");
        标签719.setMarginRight(5);
        标签719.setTextSize(16);
        标签719.setTextColor("#FFFFFF");
        标签719.setWidth(-1);
        // setLines(1) is followed by max and min of 2, so the last of these calls decides the
        // final line count.
        标签719.setLines(1);
        标签719.setMaxLines(2);
        标签719.setMinLines(2);
        标签719.setEllipsizeEnd();
        标签719.setViewGravity(Gravity.CENTER_VERTICAL);
        标签719.setHeight(-2);
        
        // Screenshot row, spaced 5 below the row above it; its click goes to
        // ScreenshotUnsupportedHandler.
        screenshotButton = new LinearBox(this);
                detailLayout.addChild(screenshotButton);
            screenshotButton.getLinearLayout().setId(8);
        screenshotButton.setMarginTop(5);
        screenshotButton.setFillColor("#222222");
        screenshotButton.setWidth(-1);
        screenshotButton.setClickable(true);
        screenshotButton.setOrientation(LinearLayout.HORIZONTAL);
        screenshotButton.setRipple(true);
        screenshotButton.setCornerRadius(15);
        screenshotButton.setViewGravity(Gravity.CENTER);
        screenshotButton.setHeight(-2);
        
        // All four row icons share a margin of 11, so the rows line up vertically.
        查看截图图标 = new ImageItem(this);
                screenshotButton.addChild(查看截图图标);
            查看截图图标.getImageView().setId(13);
        查看截图图标.loadImage("Icons/picture_512x512.png");
        查看截图图标.setMarginAll(11);
        查看截图图标.setWidth(25);
        查看截图图标.setHeight(25);
        
        标签7 = new TextBlock(this);
                screenshotButton.addChild(标签7);
            标签7.getTextView().setId(11);
        标签7.setMarginTop(5);
        标签7.setMarginBottom(5);
        标签7.setText("查看截图");
        标签7.setMarginRight(5);
        标签7.setTextSize(16);
        标签7.setTextColor("#FFFFFF");
        标签7.setWidth(-1);
        // The label is held at two lines with an end ellipsis, so long text cannot change the row
        // height.
        标签7.setLines(2);
        标签7.setMaxLines(2);
        标签7.setMinLines(2);
        标签7.setEllipsizeEnd();
        标签7.setViewGravity(Gravity.CENTER_VERTICAL);
        标签7.setHeight(-2);
        
        // Row labelled "用手机下载"; initData wires it to DonorAccessHandler.
        用手机下载 = new LinearBox(this);
                detailLayout.addChild(用手机下载);
            用手机下载.getLinearLayout().setId(8);
        用手机下载.setMarginTop(5);
        用手机下载.setFillColor("#222222");
        用手机下载.setWidth(-1);
        用手机下载.setClickable(true);
        用手机下载.setOrientation(LinearLayout.HORIZONTAL);
        用手机下载.setRipple(true);
        用手机下载.setCornerRadius(15);
        用手机下载.setViewGravity(Gravity.CENTER);
        用手机下载.setHeight(-2);
        
        设置8 = new ImageItem(this);
                用手机下载.addChild(设置8);
            设置8.getImageView().setId(13);
        设置8.loadImage("Icons/watch_export_512x512.png");
        设置8.setMarginAll(11);
        设置8.setWidth(25);
        设置8.setHeight(25);
        
        标签710 = new TextBlock(this);
                用手机下载.addChild(标签710);
            标签710.getTextView().setId(11);
        标签710.setMarginTop(5);
        标签710.setMarginBottom(5);
        标签710.setText("用手机下载");
        标签710.setMarginRight(5);
        标签710.setTextSize(16);
        标签710.setTextColor("#FFFFFF");
        标签710.setWidth(-1);
        标签710.setLines(2);
        标签710.setMaxLines(2);
        标签710.setMinLines(2);
        标签710.setEllipsizeEnd();
        标签710.setViewGravity(Gravity.CENTER_VERTICAL);
        标签710.setHeight(-2);
        
        // Last row; its bottom margin of 35 leaves space at the end of the scroll.
        reportButton = new LinearBox(this);
                detailLayout.addChild(reportButton);
            reportButton.getLinearLayout().setId(8);
        reportButton.setMarginTop(5);
        reportButton.setMarginBottom(35);
        reportButton.setFillColor("#222222");
        reportButton.setWidth(-1);
        reportButton.setClickable(true);
        reportButton.setOrientation(LinearLayout.HORIZONTAL);
        reportButton.setRipple(true);
        reportButton.setCornerRadius(15);
        reportButton.setViewGravity(Gravity.CENTER);
        reportButton.setHeight(-2);
        
        设置12 = new ImageItem(this);
                reportButton.addChild(设置12);
            设置12.getImageView().setId(13);
        // Report row icon; initData sends taps on this row to OpenHelpPageHandler.
        设置12.loadImage("Icons/comment_processing_512x512.png");
        设置12.setMarginAll(11);
        设置12.setWidth(25);
        设置12.setHeight(25);
        
        标签713 = new TextBlock(this);
                reportButton.addChild(标签713);
            标签713.getTextView().setId(11);
        标签713.setMarginTop(5);
        标签713.setMarginBottom(5);
        标签713.setText("报告问题");
        标签713.setMarginRight(5);
        标签713.setTextSize(16);
        标签713.setTextColor("#FFFFFF");
        标签713.setWidth(-1);
        标签713.setLines(1);
        标签713.setMaxLines(2);
        标签713.setMinLines(2);
        标签713.setEllipsizeEnd();
        标签713.setViewGravity(Gravity.CENTER_VERTICAL);
        标签713.setHeight(-2);

		return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
