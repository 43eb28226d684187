/*
 * Builds a black playback screen with a clock, a scrolling channel name, a progress indicator, a
 * hidden round button and a volume icon, then hands each widget to handler objects.
 * createComponent creates every widget and stores it in a field. initViews and initData read those
 * fields, so createComponent has to run before them. initViews fills the clock and sets the tick
 * interval, and initData attaches the loader worker and the click, tick, destroy and player
 * listeners.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Xiaogjsy_bfActivity extends BaseUiActivity {

    // ========== 布局属性 ==========
    public AsyncLoader prepareLoader = new AsyncLoader();
    public ImageItem playButton;
    /**
     * Built by a field initializer, so constructing this activity also constructs an
     * Xiaogjyy_ylkzActivity object.
     */
    public BaseUiActivity volumeActivity = new Xiaogjyy_ylkzActivity();
    public PlayerEngine player = new PlayerEngine();
    public TickTimer tickerView;
    public TextBlock channelText;
    public TextBlock clockText;
    public DividerView progressBar;
    public ImageItem volumeIcon;
    public String streamUrl;
    /**
     * The constructor sets this to the newest object of this class, and initData attaches
     * listeners through it, so those listeners land on whichever object was built last.
     */
    private static Xiaogjsy_bfActivity instance;

    private LinearBox contentLayout;
    private LinearBox volumeRow;

    // ========== 页面前置初始化 ==========
    public Xiaogjsy_bfActivity() {
        instance = this;
    }

    // ========== 初始化回调 ==========
    @Override
    public final void initViews() {
        // contentLayout, clockText, tickerView and playButton are all assigned in createComponent;
        // if that has not run, the next statement throws a NullPointerException.
        super.initViews();
        // 按屏幕安全区域设置内边距
        contentLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Replaces the placeholder time written in createComponent with the current time in HH:mm
        // form.
        clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
        clockText.setVisible(true);
        // The tick listener attached in initData fires on this interval; the timer itself is given
        // 0 width and height, so it only carries that listener.
        tickerView.setInterval(1000);
        // 设置圆角波纹效果
        AppUtils.setRippleBackground(playButton, 360F /* 圆角半径 */, "#ffffff");
    }

    @Override
    public final void initData() {
        // The parameter and destroy handlers go on the static instance, not on this, so they reach
        // a different object whenever another one of this class was constructed later.
        instance.paramListener = new RecordingNameCallback(this);
        // 事件监听
        prepareLoader.worker = new PrepareRecordingPlayerTask(this);
        playButton.clickListener = new FinishPlaybackActivityAction(this);
        instance.destroyListener = new StopPlaybackAction(this);
        volumeIcon.clickListener = new BackToPlaybackAction(this);
        tickerView.tickListener = new PlaybackClockTickUpdater(this);
        // Both player listeners are built with this activity, so their handlers can reach the
        // widget fields assigned in createComponent.
        player.preparedListener = new ShowOtherPanelAction(this);
        player.panelShowListener = new ShowRadioPanelAction(this);
    }

    /**
     * 创建根组件
     */
    @Override
    public final ViewItem createComponent() {
        // 主容器
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(190);

        // 子组件: 内容容器
        contentLayout = new LinearBox(this);
        pageLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(1 /* 容器ID */);
        contentLayout.setWidth(-1);
        contentLayout.setClickable(true);
        // 垂直方向摆放成员
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setViewGravity(Gravity.CENTER);
        contentLayout.setHeight(-1);

        // 子组件: 时间文本
        clockText = new TextBlock(this);
        contentLayout.addChild(clockText);
        clockText.getTextView().setId(6 /* 唯一标识 */);
        clockText.setMarginBottom(7);
        clockText.setText("08:16");
        clockText.setTypeface("Type.ttf");
        clockText.setTextSize(36);
        clockText.setTextColor("#FFFFFF");
        clockText.setWidth(-1);
        clockText.setViewGravity(Gravity.CENTER);
        clockText.setHeight(-2);

        // 子组件: 电台名称（跑马灯）
        channelText = new TextBlock(this);
        contentLayout.addChild(channelText);
        channelText.getTextView().setId(8 /* 唯一标识 */);
        channelText.setMarginBottom(7);
        channelText.setText("CNR 中国之声");
        channelText.setTextSize(19);
        channelText.setTextColor("#FFFFFF");
        channelText.setWidth(-1);
        channelText.setMaxLines(1);
        {
            // 单行滚动显示
            TextView view = channelText.getTextView();
            view.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            view.setFocusable(true);
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            view.setSingleLine();
            view.setFocusableInTouchMode(true);
            view.setHorizontallyScrolling(true);
        }
        channelText.setViewGravity(Gravity.CENTER);
        channelText.setHeight(-2);

        // 子组件: 进度条
        progressBar = new DividerView(this);
        contentLayout.addChild(progressBar);
        progressBar.getProgressBar().setId(9 /* 唯一标识 */);
        progressBar.setWidth(50);
        progressBar.setProgressColor("#FF21A0DB");
        progressBar.setHeight(50);

        // 子组件: 播放按钮
        playButton = new ImageItem(this);
        contentLayout.addChild(playButton);
        playButton.getImageView().setId(2 /* 唯一标识 */);
        // Starts hidden and this class never shows it, so it becomes visible only if one of the
        // attached handlers calls setVisible(true).
        playButton.setVisible(false);
        playButton.loadImage("ic_pause.png");
        playButton.setWidth(60);
        playButton.setClickable(true);
        playButton.setAdjustBounds();
        playButton.setHeight(60);

        // 子组件: 音量行
        volumeRow = new LinearBox(this);
        contentLayout.addChild(volumeRow);
        volumeRow.getLinearLayout().setId(4 /* 容器ID */);
        volumeRow.setMarginTop(7);
        volumeRow.setWidth(-1);
        volumeRow.setOrientation(LinearLayout.HORIZONTAL);
        volumeRow.setViewGravity(Gravity.CENTER);
        volumeRow.setHeight(25);

        {
            // 子组件: 音量图标
            volumeIcon = new ImageItem(this);
            volumeRow.addChild(volumeIcon);
            volumeIcon.getImageView().setId(5 /* 唯一标识 */);
            volumeIcon.loadImage("volume_high_96x96.png");
            volumeIcon.setWidth(25);
            volumeIcon.setClickable(true);
            volumeIcon.setHeight(25);
        }

        // 子组件: 计时器
        tickerView = new TickTimer(this);
        contentLayout.addChild(tickerView);
        tickerView.getView().setId(7 /* 唯一标识 */);
        tickerView.setWidth(0);
        tickerView.setHeight(0);

        // Only pageLayout is returned; every other widget is reached through the fields assigned
        // above.
        return pageLayout;
    }

    // ========== 系统回调 ==========
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
