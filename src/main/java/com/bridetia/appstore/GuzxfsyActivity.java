/*
 * Builds a troubleshooting page: a title row with a back link and a clock, then a hint, three
 * action buttons and a zero-size status widget inside a scroll area. initViews applies the
 * safe-area padding, writes the time and starts the one-second timer. initData wires the timer,
 * the back link and the three buttons. It also gives each of the three Logger loaders its own
 * success and error callback, and all of them receive this page. createComponent must run before
 * initViews and initData, since it assigns the widget fields they use.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

// 故障排查（Debug）页面
public class GuzxfsyActivity extends BaseUiActivity
{
    private LinearBox rootBar;
    private LinearBox titleBar;
    public TextBlock clockText;
    private TextBlock debugBackText;
    private ScrollBox bodyScroll;
    private LinearBox listLayout;
    private TextBlock hintText;
    private ButtonView removeOldButton;
    private ButtonView rebuildDirButton;
    /**
     * Loaders are created at field initialization, so they exist before initData attaches their
     * callbacks. Each testN loader matches its testN result string and callbacks by name.
     */
    public Logger test1Loader = new Logger();
    public String test2Result;
    public Logger test2Loader = new Logger();
    public String test3Result;
    public Logger test3Loader = new Logger();
    public String test1Result;
    private ButtonView connectTestButton;
    private ServerStatusView serverStatusView;

    /**
     * Created with no arguments and not added to the view, unlike the timer widget on the About
     * page.
     */
    private TickTimer timer = new TickTimer();

    public GuzxfsyActivity()
    {
        new YingyazjcActivity();
    }

    /**
     * No loader is started here. initData attaches the loaders' callbacks and wires
     * StartFetchListener to the connection-test button.
     */
    @Override
    public final void initViews()
    {
        // 初始化父页面
        super.initViews();

        // 设置“屏幕安全区域”边距
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

        // 设置时间
        clockText.setText(AppUtils.formatCurrentDate("HH:mm"));

        // 展示时间
        clockText.setVisible(true);

        // 启动计时器1000毫秒：（此计时器用于更新时间）
        this.timer.setInterval(1000);

        // 滚动框 获得焦点
        bodyScroll.focus();
    }
    /**
     * Each listener is constructed with this page, and assigning a field replaces any listener set
     * before.
     */
    @Override
    public final void initData()
    {
        // 监听计时器，每隔1秒会调用
        this.timer.tickListener = new GuzxfsyTimeTickListener(this);

        // 关闭按钮
        debugBackText.clickListener = new GuzxfsyFinishListener(this);

        // 点按“抹掉旧版残留”按钮
        removeOldButton.clickListener = new CheckDownloadListener(this);

        // 点按“重建目录”按钮
        rebuildDirButton.clickListener = new ClearCacheClickListener(this);

        // 点按“服务器连接检测”按钮
        connectTestButton.clickListener = new StartFetchListener(this);

        // 请求结果回调
        test1Loader.successListener = new Test1SuccessCallback(this);
        // Each loader gets its own pair of callback classes, so the results of the three requests
        // arrive through separate handlers.
        test1Loader.errorListener = new Test1FailureCallback(this);

        test2Loader.successListener = new Test2SuccessCallback(this);
        test2Loader.errorListener = new Test2FailureCallback(this);

        test3Loader.successListener = new Test3SuccessCallback(this);
        test3Loader.errorListener = new Test3FailureCallback(this);
    }
    /**
     * The layout mirrors the About page: rootBar holds the title row and a scroll area whose
     * listLayout stacks the hint, the three buttons and the status widget in call order.
     */
    @Override
    public final ViewItem createComponent()
    {
        PageLayout root;
        root = new PageLayout(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);

        // this.rootBar and rootBar name the same field.
        this.rootBar = new LinearBox(this);
        root.addChild(rootBar);
        rootBar.getLinearLayout().setId(1);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setHeight(-1);

        titleBar = new LinearBox(this);
        rootBar.addChild(titleBar);
        titleBar.getLinearLayout().setId(2);
        titleBar.setWidth(-1);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
        titleBar.setHeight(-2);

        debugBackText = new TextBlock(this);
        titleBar.addChild(debugBackText);
        debugBackText.getTextView().setId(2);
        debugBackText.setText("← Debug");
        debugBackText.setPadding(7);
        debugBackText.setTypeface("Fonts/Regular.ttf");
        debugBackText.setTextSize(18);
        debugBackText.setTextColor("#006DFF");
        debugBackText.setWidth(-2);
        debugBackText.setClickable(true);
        debugBackText.setHeight(-2);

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

        bodyScroll = new ScrollBox(this);
        rootBar.addChild(bodyScroll);
        bodyScroll.getScrollView().setId(5);
        bodyScroll.setWidth(-1);
        bodyScroll.setHeight(-1);

        listLayout = new LinearBox(this);
        bodyScroll.addChild(listLayout);
        listLayout.getLinearLayout().setId(6);
        // Uses padding on all sides rather than the left and right margins other pages give this
        // container.
        listLayout.setPadding(5);
        listLayout.setWidth(-1);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setHeight(-1);

        hintText = new TextBlock(this);
        listLayout.addChild(hintText);
        hintText.getTextView().setId(7);
        hintText.setMarginBottom(5);
        hintText.setText("以下功能请在Nova指导下使用：");
        hintText.setTextSize(13);
        hintText.setTextColor("#FFFFFF");
        hintText.setWidth(-1);
        hintText.setHeight(-2);

        // “抹掉旧版残留”按钮
        removeOldButton = new ButtonView(this);
        listLayout.addChild(removeOldButton);
        removeOldButton.getButton().setId(30);
        removeOldButton.setMarginBottom(5);
        removeOldButton.setText("抹掉旧版残留 >");
        removeOldButton.setPadding(5);
        removeOldButton.setFillColor("#222222");
        removeOldButton.setTextSize(13);
        removeOldButton.setTextColor("#FFFFFF");
        removeOldButton.setWidth(-1);
        // Long clicks stay enabled on all three buttons here, unlike the buttons on the About
        // page.
        removeOldButton.setLongClickable(true);
        removeOldButton.setRipple(true);
        removeOldButton.setCornerRadius(15);
        // Text is aligned left and centered vertically, so the button reads like a list row with a
        // trailing ">".
        removeOldButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        removeOldButton.setHeight(-2);

        // “重建目录”按钮
        rebuildDirButton = new ButtonView(this);
        listLayout.addChild(rebuildDirButton);
        rebuildDirButton.getButton().setId(30);
        rebuildDirButton.setMarginBottom(5);
        rebuildDirButton.setText("重建目录 >");
        rebuildDirButton.setPadding(5);
        rebuildDirButton.setFillColor("#222222");
        rebuildDirButton.setTextSize(13);
        rebuildDirButton.setTextColor("#FFFFFF");
        rebuildDirButton.setWidth(-1);
        rebuildDirButton.setLongClickable(true);
        rebuildDirButton.setRipple(true);
        rebuildDirButton.setCornerRadius(15);
        rebuildDirButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        rebuildDirButton.setHeight(-2);

        // “服务器连接检测”按钮
        connectTestButton = new ButtonView(this);
        listLayout.addChild(connectTestButton);
        connectTestButton.getButton().setId(30);
        // A bottom margin of 35 instead of 5 leaves space after the last button.
        connectTestButton.setMarginBottom(35);
        connectTestButton.setText("服务器连接检测 >");
        connectTestButton.setPadding(5);
        connectTestButton.setFillColor("#222222");
        connectTestButton.setTextSize(13);
        connectTestButton.setTextColor("#FFFFFF");
        connectTestButton.setWidth(-1);
        connectTestButton.setLongClickable(true);
        connectTestButton.setRipple(true);
        connectTestButton.setCornerRadius(15);
        connectTestButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        connectTestButton.setHeight(-2);

        // 隐藏的状态部件（宽高为0）
        serverStatusView = new ServerStatusView(this);
        listLayout.addChild(serverStatusView);
        serverStatusView.getView().setId(31);
        serverStatusView.setWidth(0);
        serverStatusView.setHeight(0);

        // The root is returned, and the widgets remain reachable through the fields.
        return root;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
