/*
 * Downloads the selected item's package file, or goes straight to the next screen when a usable
 * copy is already on disk. initViews measures the full display height, offsets the top block by it
 * and pads the content by the safe-area preference. It then builds the target path with apkPath
 * and either reuses a file of at least 100 bytes or starts downloadToFile. Any exception in that
 * step, including a rejected file name, sends the user to XiazcwActivity with an error message.
 * initData attaches the downloader's error, progress, complete and fail listeners and the key and
 * gesture handlers.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import java.io.File;
import java.io.IOException;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YingyxzActivity extends BaseUiActivity {
	private static YingyxzActivity instance;

	/**
	 * Real display height in pixels plus the status bar height; for example, 454 plus 30 gives
	 * 484.
	 */
	public int 屏幕高度;
	public  TextBlock 顶部占位;
	public  ServerStatusView permissionHelper;
	public  TextBlock 正在准备中;
	public  TextBlock 文字16;
	private LinearBox 布局248;
	private LinearBox 页面跳转;
	private Logger downloader;
	private LinearBox 布局15;
	private TextBlock 百分号;
	public BaseUiActivity 下载错误 = new XiazcwActivity();
	public BaseUiActivity 页面2 = new XiazwcActivity();
	public UpdateChecker json = new UpdateChecker();

    public YingyxzActivity(){
		instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
        // getRealMetrics measures the whole display, including areas that system decorations take
        // up.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        屏幕高度 = dm.heightPixels+AppUtils.getStatusBarHeight(this);
		// The coloured block fills the column, and its offset is the full screen height computed
		// just above.
		顶部占位.setOffsetY(屏幕高度);

		页面跳转.setPaddingTop(AppUtils.getIntPref("屏幕安全区域",0));
		AppUtils.ensureDir(AppConstants.externalDir + "/BrideTia/appstore/download/");
		
		try{
			json.parse(AppUtils.getStringOrEmpty("JSON"));
			// Set inside the try, so the screen is kept on only once the JSON has parsed.
			instance.setKeepScreenOn(true);
			// With "n" plus the selected key set to "Foo", the path becomes the download directory
			// + "Foo.apk".
			String 安装包路径 = apkPath(AppConstants.externalDir + "/BrideTia/appstore/download/", json.getString("n"+AppUtils.getStringOrEmpty("选择项目")));
			// reuse an already downloaded package of at least 100 bytes
			if (AppUtils.fileExists(安装包路径)
				&& AppUtils.getPathSize(安装包路径) >= 100L) {
				// This screen closes, then XiazwcActivity is opened with the existing package
				// path.
				finish();
				openActivityWithParam(页面2,安装包路径);
			} else {
				// The URL is the "api1" template with "%a" replaced by the "n" entry for the item,
				// and the file goes to the checked path.
				downloader.downloadToFile(StringUtils.replaceLiteral(json.getString("api1"),"%a",json.getString("n"+AppUtils.getStringOrEmpty("选择项目"))), 安装包路径);
			}
		}catch(Exception e){
			finish();
			openActivityWithParam(下载错误,"下载失败: 服务器异常");
		}
	}

	/**
	 * Returns dir + name + ".apk" unchanged, after checking that its canonical form lies inside
	 * the canonical dir. A name of "../x" resolves to the parent's "x.apk" and throws. The
	 * trailing separator stops a sibling directory such as "download2" from passing the prefix
	 * test. getCanonicalPath can also throw IOException, and the caller's catch handles that too.
	 */
	static String apkPath(String dir, String name) throws IOException {
		String path = dir + name + ".apk";
		String base = new File(dir).getCanonicalPath() + File.separator;
		if (!new File(path).getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid file name: " + name);
		}
		return path;
	}

	@Override
    public final void initData(){
		downloader.errorListener = new YingyxzConnectionErrorHandler(this);
		downloader.progressListener = new DownloadProgressHandler(this);
		downloader.completeListener = new DownloadCompleteHandler(this);
		downloader.failListener = new DownloadFailHandler(this);
		页面跳转.gestureListener = new NoBackKeyHandler(this);
		instance.keyListener = new NoBackPressHandler(this);
    }

	@Override
	public final ViewItem createComponent() {
		PageLayout rootView = new PageLayout(this);
        rootView.setFillColor("#000000");
        rootView.setWidth(175);
        rootView.setHeight(190);
        
        布局248 = new LinearBox(this);
                rootView.addChild(布局248);
            布局248.getLinearLayout().setId(16);
        布局248.setWidth(-1);
        布局248.setOrientation(LinearLayout.VERTICAL);
        布局248.setHeight(-1);
        
        顶部占位 = new TextBlock(this);
                布局248.addChild(顶部占位);
            顶部占位.getTextView().setId(17);
        顶部占位.setFillColor("#FF0775A2");
        顶部占位.setWidth(-1);
        顶部占位.setHeight(-1);
        
        页面跳转 = new LinearBox(this);
                rootView.addChild(页面跳转);
            页面跳转.getLinearLayout().setId(1);
        页面跳转.setWidth(-1);
        页面跳转.enableTouchTracking();
        页面跳转.setOrientation(LinearLayout.VERTICAL);
        页面跳转.setViewGravity(Gravity.CENTER);
        页面跳转.setHeight(-1);
        
        // The downloader and the permission helper are added to the view tree at 0 by 0, so they
        // take up no space.
        downloader = new Logger(this);
                页面跳转.addChild(downloader);
            downloader.getView().setId(7);
        downloader.setWidth(0);
        downloader.setHeight(0);
        
        permissionHelper = new ServerStatusView(this);
                页面跳转.addChild(permissionHelper);
            permissionHelper.getView().setId(14);
        permissionHelper.setWidth(0);
        permissionHelper.setHeight(0);
        
        正在准备中 = new TextBlock(this);
                页面跳转.addChild(正在准备中);
            正在准备中.getTextView().setId(21);
        正在准备中.setMarginBottom(7);
        正在准备中.setText("正在准备中…");
        正在准备中.setTextSize(16);
        正在准备中.setTextColor("#FFFFFF");
        正在准备中.setWidth(-2);
        正在准备中.setHeight(-2);
        
        布局15 = new LinearBox(this);
                页面跳转.addChild(布局15);
            布局15.getLinearLayout().setId(18);
        布局15.setWidth(-1);
        布局15.setOrientation(LinearLayout.HORIZONTAL);
        布局15.setViewGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        布局15.setHeight(-2);
        
        // Starts at "0"; the horizontal row aligns it and the "%" sign along the bottom.
        文字16 = new TextBlock(this);
                布局15.addChild(文字16);
            文字16.getTextView().setId(19);
        文字16.setText("0");
        文字16.setTextSize(50);
        文字16.setTextColor("#FFFFFF");
        文字16.setWidth(-2);
        文字16.setHeight(-2);
        
        百分号 = new TextBlock(this);
                布局15.addChild(百分号);
            百分号.getTextView().setId(20);
        百分号.setText("%");
        百分号.setTextSize(20);
        百分号.setTextColor("#FFFFFF");
        百分号.setWidth(-2);
        百分号.setHeight(-2);

        return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
