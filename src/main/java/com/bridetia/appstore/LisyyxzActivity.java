/*
 * Runs the download progress screen. createComponent lays out a status line, a large percent
 * figure, a remaining-time line and a 0 to 100 progress bar, and places the zero-size httpClient
 * and permissionHelper views in the same column. initViews applies the stored padding, makes sure
 * the download folder under the external directory exists and installs any stored request headers.
 * initData then routes httpClient's error, complete, fail and progress events, the timer ticks,
 * taps on rootBox, and the resume and key events to listener objects that hold this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LisyyxzActivity extends BaseUiActivity {
	/**
	 * Points at the most recently constructed instance. initData attaches the resume and back
	 * listeners through it.
	 */
	public static LisyyxzActivity instance;
	
	private LinearBox rootBox;

	public Logger httpClient;
	public ServerStatusView permissionHelper;

	public TextBlock statusText;

	private LinearBox percentBox;
	public TextBlock percentText;
	private TextBlock percentSignText;

	public TextBlock remainingTimeText;

	/**
	 * The range is 0 to 100, set in createComponent, so progress is given as whole percent.
	 */
	public ProgressView progressBar;
	
			public BaseUiActivity errorActivity = new XiazcwActivity();
					public BaseUiActivity downloadDoneActivity = new XiazwcActivity();
			public TickTimer timer = new TickTimer();
			
	
	/**
	 * Both start at 0, and this class never writes them.
	 */
	public int totalSeconds;
	public int elapsedSeconds;

	/**
	 * Target file of the download, set by DownloadProgressDataListener when the download starts.
	 */
	public String apkPath;

public LisyyxzActivity() {
    // the listeners bound in initData are attached through this static reference
    instance = this;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}
	

	@Override
public final ViewItem createComponent() {
    PageLayout rootLayout = new PageLayout(this);
    rootLayout.setFillColor("#000000");		rootLayout.setWidth(175);		rootLayout.setHeight(190);    this.rootBox = new LinearBox(this);
	// rootBox fills the root, centres its children and is made clickable with touch tracking on,
	// so it can receive the click listener bound in initData.
	rootLayout.addChild(this.rootBox);	this.rootBox.getView().setId(1);		this.rootBox.setWidth(-1);		this.rootBox.enableTouchTracking();		this.rootBox.setClickable(true);		this.rootBox.setOrientation(LinearLayout.VERTICAL);		this.rootBox.setViewGravity(Gravity.CENTER);		this.rootBox.setHeight(-1);
    this.httpClient = new Logger(this);
	// Added to the tree at zero size, so it is part of the layout without taking any visible
	// space. The same holds for permissionHelper below.
	this.rootBox.addChild(this.httpClient);	this.httpClient.getView().setId(7);		this.httpClient.setWidth(0);		this.httpClient.setHeight(0);
    this.permissionHelper = new ServerStatusView(this);
	this.rootBox.addChild(this.permissionHelper);	this.permissionHelper.getView().setId(14);		this.permissionHelper.setWidth(0);		this.permissionHelper.setHeight(0);
    this.statusText = new TextBlock(this);
	this.rootBox.addChild(this.statusText);	this.statusText.getView().setId(21);		this.statusText.setMarginBottom(7);		this.statusText.setText("正在准备中…");		this.statusText.setTextSize(16);		this.statusText.setTextColor("#FFFFFF");		this.statusText.setWidth(-2);		this.statusText.setHeight(-2);
    this.percentBox = new LinearBox(this);
	// Bottom gravity lines up the size-50 number and the size-20 percent sign along their lower
	// edge, so the sign sits at the foot of the figure.
	this.rootBox.addChild(this.percentBox);	this.percentBox.getView().setId(18);		this.percentBox.setWidth(-1);		this.percentBox.setOrientation(LinearLayout.HORIZONTAL);		this.percentBox.setViewGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);		this.percentBox.setHeight(-2);
    this.percentText = new TextBlock(this);
	// Starts at "0", which matches the empty progress bar.
	this.percentBox.addChild(this.percentText);	this.percentText.getView().setId(19);		this.percentText.setText("0");		this.percentText.setTypeface("Fonts/Regular.ttf");		this.percentText.setTextSize(50);		this.percentText.setTextColor("#FFFFFF");		this.percentText.setWidth(-2);		this.percentText.setHeight(-2);
    this.percentSignText = new TextBlock(this);
	this.percentBox.addChild(this.percentSignText);	this.percentSignText.getView().setId(20);		this.percentSignText.setText("%");		this.percentSignText.setTypeface("Fonts/Regular.ttf");		this.percentSignText.setTextSize(20);		this.percentSignText.setTextColor("#FFFFFF");		this.percentSignText.setWidth(-2);		this.percentSignText.setHeight(-2);
    this.remainingTimeText = new TextBlock(this);
	this.rootBox.addChild(this.remainingTimeText);	this.remainingTimeText.getView().setId(21);		this.remainingTimeText.setMarginTop(7);		this.remainingTimeText.setMarginBottom(3);		this.remainingTimeText.setText("正在计算剩余时间");		this.remainingTimeText.setTypeface("Fonts/Regular.ttf");		this.remainingTimeText.setTextSize(13);		this.remainingTimeText.setTextColor("#999999");		this.remainingTimeText.setWidth(-2);		this.remainingTimeText.setHeight(-2);
    this.progressBar = new ProgressView(this);
	this.rootBox.addChild(this.progressBar);	this.progressBar.getView().setId(22);		this.progressBar.setMarginRight(15);		this.progressBar.setWidth(-1);		this.progressBar.setMarginLeft(15);		this.progressBar.setMax(100);		this.progressBar.setHeight(-2);
    
	return rootLayout;}

	@Override
    public final void initViews() {
super.initViews();		this.rootBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));			
				// Runs on every initViews, so the folder exists before initData binds the
				// listeners that react to the transfer.
				AppUtils.ensureDir(AppConstants.externalDir + "/BrideTia/appstore/download/");		
				
				// Headers are installed only when the stored "请求头" string is non-empty. setHeaders
				// is called on the Logger class rather than on httpClient, and an empty value
				// leaves whatever headers were set before in place.
				if (!AppUtils.getStringOrEmpty("请求头").isEmpty()) {
			Logger.setHeaders(AppUtils.getStringOrEmpty("请求头"));
}
		
		
}

@Override
    public final void initData() {
// resumeListener and keyListener are set through instance, which equals this only while no newer
// LisyyxzActivity has been constructed. The other six listeners are set on this object's own
// httpClient, timer and rootBox.
LisyyxzActivity.instance.resumeListener = new DownloadProgressDataListener(this);		this.httpClient.errorListener = new DownloadProgressErrorListener(this);		this.timer.tickListener = new DownloadProgressTimerListener(this);		this.httpClient.completeListener = new DownloadProgressCancelListener(this);		this.httpClient.failListener = new DownloadProgressRetryListener(this);		this.httpClient.progressListener = new DownloadProgressStatusListener(this);		this.rootBox.clickListener = new DownloadProgressRefreshListener(this);		LisyyxzActivity.instance.keyListener = new DownloadProgressDoneListener(this);
}
}
