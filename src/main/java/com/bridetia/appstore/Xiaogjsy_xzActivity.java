/*
 * Builds a scrollable black list screen with a back label, a header clock, six station buttons, a
 * footer note and a zero-size timer, and binds a separate click handler to each button.
 * createComponent creates and stores all widgets. initViews styles them, shows a one-time network
 * notice and focuses the list, and initData attaches the tick, back, resume and button handlers.
 * Both read fields that createComponent sets, so it must run first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Xiaogjsy_xzActivity extends BaseUiActivity {

    // ========== 布局属性 ==========
    public BaseUiActivity playerActivity = new Xiaogjsy_bfActivity();
    public ButtonView chinaVoice;
    public ButtonView economyVoice;
    public ButtonView musicVoice;
    public ButtonView transportVoice;
    public ButtonView artVoice;
    public ButtonView readingVoice;
    private TickTimer tickerView;
    public TextBlock clockText;
    public ScrollBox channelScroll;
    /**
     * Points at the newest object built by the constructor; initData attaches the resume handler
     * through it rather than through this.
     */
    private static Xiaogjsy_xzActivity instance;

    private LinearBox rootLayout;
    private LinearBox headerRow;
    private TextBlock backLabel;
    private LinearBox channelList;
    private TextBlock moreLabel;

    // ========== 页面前置初始化 ==========
    public Xiaogjsy_xzActivity() {
        instance = this;
    }

    // ========== 初始化回调 ==========
    @Override
    public final void initViews() {
        super.initViews();
        // 按屏幕安全区域设置内边距
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Swaps the placeholder time from createComponent for the current time.
        clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
        clockText.setVisible(true);
        // The timer is sized 0 by 0 in createComponent, so it serves only as the source of ticks
        // for the listener set in initData.
        tickerView.setInterval(1000);
        // 设置双波纹效果
        AppUtils.setDualRippleBackground(chinaVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        AppUtils.setDualRippleBackground(economyVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        AppUtils.setDualRippleBackground(musicVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        AppUtils.setDualRippleBackground(transportVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        AppUtils.setDualRippleBackground(artVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        AppUtils.setDualRippleBackground(readingVoice, 30F /* 按钮圆角半径 */, "#222222", "#ffffff");
        {
            // 首次进入时提示需要联网
            if (!AppUtils.getBooleanPref("收音机联网提示", false)) {
                AppUtils.putBoolean("收音机联网提示", true);
                showMessageDialog("此功能需要联网", "因手表无收音天线，此功能需要链接网络获取直播音频");
            }
        }
        channelScroll.focus();
    }

    @Override
    public final void initData() {
        // Every handler is built with this activity so it can reach the public widget fields;
        // backLabel and tickerView are private, so only this method can wire them.
        tickerView.tickListener = new RadioClockTickUpdater(this);
        backLabel.clickListener = new FinishRadioActivityAction(this);
        // Set through the static instance, which is this object only when no other
        // Xiaogjsy_xzActivity was constructed after it.
        instance.resumeListener = new RefreshRadioListAction(this);
        // Each station button gets its own handler class; the six buttons share all their styling
        // but not their click behavior.
        chinaVoice.clickListener = new PlayCnrZgzsStationAction(this);
        economyVoice.clickListener = new PlayCnrJjzsStationAction(this);
        musicVoice.clickListener = new PlayCnrYyzsStationAction(this);
        transportVoice.clickListener = new PlayCnrGsgljtgbStationAction(this);
        artVoice.clickListener = new PlayCnrWyzsStationAction(this);
        readingVoice.clickListener = new PlayCnrYlgbStationAction(this);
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
        pageLayout.setHeight(-1);

        // 子组件: 垂直线性容器
        rootLayout = new LinearBox(this);
        pageLayout.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1 /* 容器ID */);
        rootLayout.setWidth(-1);
        // 垂直方向摆放成员
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setHeight(-1);

        // 子组件: 标题行
        headerRow = new LinearBox(this);
        rootLayout.addChild(headerRow);
        headerRow.getLinearLayout().setId(2 /* 容器ID */);
        headerRow.setWidth(-1);
        // 水平方向摆放成员
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setHeight(-2);

        // 子组件: 返回文本
        backLabel = new TextBlock(this);
        headerRow.addChild(backLabel);
        backLabel.getTextView().setId(3 /* 唯一标识 */);
        backLabel.setText("← 收音机");
        backLabel.setPadding(5);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FF21A0DB");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);

        // 子组件: 时间文本
        clockText = new TextBlock(this);
        headerRow.addChild(clockText);
        clockText.getTextView().setId(5 /* 唯一标识 */);
        clockText.setText("08:16");
        clockText.setPadding(7);
        clockText.setMarginRight(7);
        clockText.setTextSize(18);
        clockText.setTextColor("#FFFFFF");
        clockText.setWidth(-1);
        clockText.setMaxLines(1);
        // Together with setMaxLines(1), this keeps the time on one line next to the back label
        // instead of wrapping.
        clockText.setEllipsizeEnd();
        clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        clockText.setHeight(-1);

        // 子组件: 滚动盒子
        channelScroll = new ScrollBox(this);
        rootLayout.addChild(channelScroll);
        channelScroll.getScrollView().setId(5 /* 唯一标识 */);
        channelScroll.setWidth(-1);
        channelScroll.setHeight(-1);

        // 子组件: 电台列表
        channelList = new LinearBox(this);
        channelScroll.addChild(channelList);
        channelList.getLinearLayout().setId(6 /* 容器ID */);
        channelList.setWidth(-1);
        // 垂直方向摆放成员
        channelList.setOrientation(LinearLayout.VERTICAL);
        channelList.setHeight(-1);
        {
            // 子组件: 中国之声
            chinaVoice = new ButtonView(this);
            channelList.addChild(chinaVoice);
            chinaVoice.getButton().setId(8 /* 唯一标识 */);
            chinaVoice.setText("  中国之声");
            chinaVoice.setFillColor("#333333");
            chinaVoice.setTextSize(16);
            chinaVoice.setTextColor("#FFFFFF");
            chinaVoice.setWidth(-1);
            // Long clicks are disabled on every station button, so only the click handlers from
            // initData respond.
            chinaVoice.setLongClickable(false);
            // This corner radius of 15 is set separately from the 30F radius passed to the ripple
            // call in initViews; changing one does not change the other.
            chinaVoice.setCornerRadius(15);
            chinaVoice.setViewGravity(Gravity.CENTER);
            chinaVoice.setHeight(-2);

            // 子组件: 经济之声
            economyVoice = new ButtonView(this);
            channelList.addChild(economyVoice);
            economyVoice.getButton().setId(9 /* 唯一标识 */);
            // Every button after the first gets a top margin of 5, which spaces the entries
            // without adding a gap above the first one.
            economyVoice.setMarginTop(5);
            economyVoice.setText("  经济之声");
            economyVoice.setFillColor("#333333");
            economyVoice.setTextSize(16);
            economyVoice.setTextColor("#FFFFFF");
            economyVoice.setWidth(-1);
            economyVoice.setLongClickable(false);
            economyVoice.setCornerRadius(15);
            economyVoice.setViewGravity(Gravity.CENTER);
            economyVoice.setHeight(-2);

            // 子组件: 音乐之声
            musicVoice = new ButtonView(this);
            channelList.addChild(musicVoice);
            musicVoice.getButton().setId(17 /* 唯一标识 */);
            musicVoice.setMarginTop(5);
            musicVoice.setText("  音乐之声");
            musicVoice.setFillColor("#333333");
            musicVoice.setTextSize(16);
            musicVoice.setTextColor("#FFFFFF");
            musicVoice.setWidth(-1);
            musicVoice.setLongClickable(false);
            musicVoice.setCornerRadius(15);
            musicVoice.setViewGravity(Gravity.CENTER);
            musicVoice.setHeight(-2);

            // 子组件: 中国交通广播
            transportVoice = new ButtonView(this);
            channelList.addChild(transportVoice);
            transportVoice.getButton().setId(10 /* 唯一标识 */);
            transportVoice.setMarginTop(5);
            transportVoice.setText("  中国交通广播");
            transportVoice.setFillColor("#333333");
            transportVoice.setTextSize(16);
            transportVoice.setTextColor("#FFFFFF");
            transportVoice.setWidth(-1);
            transportVoice.setLongClickable(false);
            transportVoice.setCornerRadius(15);
            transportVoice.setViewGravity(Gravity.CENTER);
            transportVoice.setHeight(-2);

            // 子组件: 文艺之声
            artVoice = new ButtonView(this);
            channelList.addChild(artVoice);
            artVoice.getButton().setId(18 /* 唯一标识 */);
            artVoice.setMarginTop(5);
            artVoice.setText("  文艺之声");
            artVoice.setFillColor("#333333");
            artVoice.setTextSize(16);
            artVoice.setTextColor("#FFFFFF");
            artVoice.setWidth(-1);
            artVoice.setLongClickable(false);
            artVoice.setCornerRadius(15);
            artVoice.setViewGravity(Gravity.CENTER);
            artVoice.setHeight(-2);

            // 子组件: 阅读之声
            readingVoice = new ButtonView(this);
            channelList.addChild(readingVoice);
            readingVoice.getButton().setId(16 /* 唯一标识 */);
            readingVoice.setMarginTop(5);
            readingVoice.setText("  阅读之声");
            readingVoice.setFillColor("#333333");
            readingVoice.setTextSize(16);
            readingVoice.setTextColor("#FFFFFF");
            readingVoice.setWidth(-1);
            readingVoice.setLongClickable(false);
            readingVoice.setCornerRadius(15);
            readingVoice.setViewGravity(Gravity.CENTER);
            readingVoice.setHeight(-2);

            // 子组件: 底部提示文本
            moreLabel = new TextBlock(this);
            channelList.addChild(moreLabel);
            moreLabel.getTextView().setId(11 /* 唯一标识 */);
            moreLabel.setMarginTop(5);
            moreLabel.setMarginBottom(35);
            moreLabel.setText("更多电台，敬请期待");
            moreLabel.setTextSize(13);
            moreLabel.setTextColor("#999999");
            moreLabel.setWidth(-1);
            moreLabel.setViewGravity(Gravity.CENTER);
            moreLabel.setHeight(-2);

            // 子组件: 计时器
            tickerView = new TickTimer(this);
            channelList.addChild(tickerView);
            tickerView.getView().setId(15 /* 唯一标识 */);
            tickerView.setWidth(0);
            tickerView.setHeight(0);
        }

        // Returns only the outer container; later code reaches every widget through the fields
        // assigned here.
        return pageLayout;
    }

    // ========== 系统回调 ==========
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
