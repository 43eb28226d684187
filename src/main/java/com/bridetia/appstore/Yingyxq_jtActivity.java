/*
 * Shows a picture for the selected item, either from a local cache file or by loading it over the
 * network. initViews parses the "JSON" preference and picks one of three branches: a cached file,
 * a network load, or an error screen. A cached file is loaded straight into the image and the
 * spinner is hidden. Otherwise, when the "p" entry for the item is usable, the storage permission
 * is checked and loading starts through the Logger. When the entry is not usable, XiazcwActivity
 * opens with a message. initData attaches the Logger's success, error, complete and fail
 * listeners, plus the close, key and gesture handlers.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Yingyxq_jtActivity extends BaseUiActivity {

	/**
	 * Static field, so it holds whichever object of this class was constructed most recently;
	 * initData sets keyListener through it.
	 */
	private static Yingyxq_jtActivity instance;
	/**
	 * Public flag that records whether initViews took the cached-file branch.
	 */
	public boolean 存在缓存;
	public DividerView 加载动画4;
	public ImageItem 图片5;
	public ServerStatusView 页面跳转6;
	private LinearBox 布局1;
	private LinearBox 布局2;
	private TextBlock 关闭;
	public Logger 下载地址 = new Logger();
	public UpdateChecker json = new UpdateChecker();
	public BaseUiActivity 下载错误 = new XiazcwActivity();
	public UpdateChecker 缓存信息 = new UpdateChecker();

    public Yingyxq_jtActivity(){
		instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
		布局1.setPaddingTop(AppUtils.getIntPref("屏幕安全区域",0));
		// Creates the cache directory before the existence check below reads from it.
		AppUtils.ensureDir(AppConstants.externalDir + "/BrideTia/appstore/cache/");
		
		json.parse(AppUtils.getStringOrEmpty("JSON"));

		// With a selected key of "3" and "n3" set to "Foo", the file checked is externalDir +
		// "/BrideTia/appstore/cache/Foo".
		if(AppUtils.fileExists(AppConstants.externalDir + "/BrideTia/appstore/cache/"+json.getString("n"+AppUtils.getStringOrEmpty("选择项目")))){
			存在缓存 = true;
			加载动画4.setVisible(false);
			图片5.loadImage(AppConstants.externalDir + "/BrideTia/appstore/cache/"+json.getString("n"+AppUtils.getStringOrEmpty("选择项目")));
		} else if (!json.getString("p"+ AppUtils.getStringOrEmpty("选择项目")).isEmpty() && !json.getString("p"+ AppUtils.getStringOrEmpty("选择项目")).contains("图片")) {
			// Without storage permission, the error screen opens with a hint about settings and
			// this screen closes.
			if (页面跳转6.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
				openActivityWithParam(下载错误,"请到设置中开启存储空间权限");
				finish();
			}else{
				存在缓存 = false;
				加载动画4.setVisible(true);
				// Every "%a" in the "api1" template is replaced with the "p" entry, so template
				// "x%ay" with "p3" set to "img" gives "ximgy".
				下载地址.load(StringUtils.replaceLiteral(json.getString("api1"),"%a",json.getString("p"+ AppUtils.getStringOrEmpty("选择项目"))));
			}
		}else{
			openActivityWithParam(下载错误,"开发者暂未提交此应用的屏幕截图");
			finish();
		}
	}

	@Override
    public final void initData(){
		下载地址.successListener = new DetailLoadedHandler(this);
		下载地址.errorListener = new ConnectionErrorHandler(this);
		关闭.clickListener = new LoadingExitGuard(this);
		下载地址.completeListener = new StartLoadingAction(this);
		下载地址.failListener = new ScreenshotDownloadFailHandler(this);
		instance.keyListener = new LoadingBackPressHandler(this);
		布局1.gestureListener = new LoadingKeyHandler(this);
		图片5.gestureListener = new ProgressKeyHandler(this);
    }

	@Override
	public final ViewItem createComponent() {
		PageLayout rootView = new PageLayout(this);
        rootView.setFillColor("#000000");
        rootView.setWidth(175);
        rootView.setHeight(190);
        
        布局1 = new LinearBox(this);
                rootView.addChild(布局1);
            布局1.getLinearLayout().setId(1);
        布局1.setWidth(-1);
        布局1.setOrientation(LinearLayout.VERTICAL);
        布局1.setViewGravity(Gravity.CENTER);
        布局1.setHeight(-1);
        
        布局2 = new LinearBox(this);
                布局1.addChild(布局2);
            布局2.getLinearLayout().setId(2);
        布局2.setWidth(-1);
        布局2.setOrientation(LinearLayout.HORIZONTAL);
        布局2.setHeight(-2);
        
        关闭 = new TextBlock(this);
                布局2.addChild(关闭);
            关闭.getTextView().setId(3);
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
        
        加载动画4 = new DividerView(this);
                布局1.addChild(加载动画4);
            加载动画4.getProgressBar().setId(11);
        // Hidden when built; only the network branch in initViews shows it.
        加载动画4.setVisible(false);
        加载动画4.setWidth(50);
        加载动画4.setProgressColor("#FF0063F4");
        加载动画4.setHeight(50);
        
        图片5 = new ImageItem(this);
                布局1.addChild(图片5);
            图片5.getImageView().setId(10);
        图片5.setMarginAll(5);
        图片5.setWidth(-1);
        图片5.enableTouchTracking();
        图片5.enableHardwareLayer();
        图片5.setHeight(-1);
        
        // In this class the ServerStatusView is used only for the permission check in initViews.
        页面跳转6 = new ServerStatusView(this);
                布局1.addChild(页面跳转6);
            页面跳转6.getView().setId(12);
        页面跳转6.setWidth(-2);
        页面跳转6.setHeight(-2);

        return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
