/*
 * App detail page: the selected app's name goes into the back label and its description into a
 * three-line card, followed by an install-guide tip and a card with download and more-options
 * actions. initViews reads the JSON string preference and the 选择项目 preference, then looks up the
 * name and description under keys built from that selection. It then hides the progress indicator
 * and shows the scroll area, and any exception along the way closes the page with finish. initData
 * hands each tappable view to a listener built with this activity. Five other page activities are
 * constructed up front as public fields.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YingyxqActivity extends BaseUiActivity {

    /**
     * TickTimer whose interval is set in initViews and whose tick listener, holding this page, is
     * attached in initData.
     */
    private TickTimer ticker = new TickTimer();

    /**
     * Holds the parsed JSON for the page's lifetime, and initViews is the only place in this class
     * that fills it.
     */
    private UpdateChecker jsonParser = new UpdateChecker();

    /**
     * Each of these five fields constructs its activity while this one is being built. Creating
     * the YingyazjcActivity also resets that class's static instance to the new object.
     */
    public BaseUiActivity guideActivity = new YingyazjcActivity();
    public BaseUiActivity moreOptionsActivity = new Yingyxq_gdActivity();
    public BaseUiActivity settingsActivity = new ShezckActivity();
    public BaseUiActivity appDetailActivity = new YingyxzActivity();
    public BaseUiActivity shurActivity = new ShuryzmActivity();

    private LinearBox contentLayout;
    private LinearBox headerLayout;
    private TextBlock backLabel;
    public TextBlock clockLabel;
    private DividerView dividerView;
    private ScrollBox scrollArea;
    private LinearBox infoLayout;
    private TextBlock appNameLabel;
    private TextBlock appNameText;
    public TextBlock appInfoLabel;
    private TextBlock aboutLabel;
    private TextBlock installLabel;
    public TextBlock installTipLabel;
    private LinearBox actionRow;
    private TextBlock downloadLabel;
    private TextBlock moreOptionsLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public YingyxqActivity() {
        new Base64Util();
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Pads the outer column by the stored safe-area value, or 0 when it is unset.
        contentLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
        ticker.setInterval(1000);

        // 直接滚动到顶部
        scrollArea.focus();

        // Defaults to true, so the tip shows until the preference is stored as false. The tip's
        // text advertises long-press to hide, and initData attaches HideTutorialListener as its
        // long-click listener.
        if (AppUtils.getBooleanPref("显示安装教程提示", true)) {
            installTipLabel.setVisible(true);
        } else {
            installTipLabel.setVisible(false);
        }



        // Everything from parsing through the lookups sits in one try, so a failure at any step
        // skips the remaining steps, including the visibility switch at the end.
        try {
            jsonParser.parse(AppUtils.getStringOrEmpty("JSON"));

            // Keys are a letter prefix plus the selected item value. For example, with 选择项目 set to
            // 12, the name is read from key n12 and the description below from i12.
            backLabel.setText("← " + jsonParser.getString("n" + AppUtils.getStringOrEmpty("选择项目")));


            appInfoLabel.setText(jsonParser.getString("i" + AppUtils.getStringOrEmpty("选择项目")));
            // Falls back to a fixed message when the description key yields an empty string, so
            // the card does not appear blank.
            if (appInfoLabel.getText().isEmpty()) appInfoLabel.setText("当前应用暂无简介哦");


            // Reached only after every lookup succeeded. It hides the DividerView, whose view is a
            // progress bar, and shows the content area.
            dividerView.setVisible(false);
            scrollArea.setVisible(true);
        } catch (Exception e) {
            // Any exception in the block closes the page rather than leaving it half-filled with
            // default texts such as the unchanged back label.
            finish();
        }


    }

    @Override
    public final void initData() {

        // 点按「返回」按钮
        backLabel.clickListener = new CloseYingyxqListener(this);

        // 时钟更新
        ticker.tickListener = new TimeUpdateYingyxqListener(this);

        // 点按应用简介
        appInfoLabel.clickListener = new ProgressMaxListener(this);

        // 点按「下载并安装」按钮
        downloadLabel.clickListener = new StartInstallCheckListener(this);

        // 点按「显示更多选项」
        moreOptionsLabel.clickListener = new OpenGalleryListener(this);

        //点按安装教程提示
        installTipLabel.clickListener = new OpenGuideListener(this);
        //长按安装教程提示
        installTipLabel.longClickListener = new HideTutorialListener(this);
    }


    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(-1);

        contentLayout = new LinearBox(this);
        pageLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setHeight(-1);

            headerLayout = new LinearBox(this);
            contentLayout.addChild(headerLayout);
            headerLayout.getLinearLayout().setId(12);
            headerLayout.setWidth(-1);
            headerLayout.setOrientation(LinearLayout.HORIZONTAL);
            headerLayout.setViewGravity(Gravity.CENTER_VERTICAL);
            headerLayout.setHeight(-2);

                backLabel = new TextBlock(this);
                headerLayout.addChild(backLabel);
                backLabel.getTextView().setId(13);
                backLabel.setText("← 应用详情");
                // The single line with an end ellipsis keeps a long app name, set later in
                // initViews, on one line of the header beside the clock.
                backLabel.getTextView().setSingleLine(true);
                backLabel.setMarginAll(7);
                backLabel.setTypeface("Fonts/Regular.ttf");
                backLabel.setTextSize(19);
                backLabel.setTextColor("#FF0063F4");
                backLabel.setWidth(-2);
                backLabel.setClickable(true);
                backLabel.setLines(1);
                backLabel.setMaxLines(1);
                backLabel.setMinLines(1);
                backLabel.setRipple(true);
                backLabel.setEllipsizeEnd();
                backLabel.setHeight(-2);

                clockLabel = new TextBlock(this);
                headerLayout.addChild(clockLabel);
                clockLabel.getTextView().setId(15);
                clockLabel.setText("08:16");
                clockLabel.setMarginAll(7);
                clockLabel.setTextSize(18);
                clockLabel.setTextColor("#FFFFFF");
                clockLabel.setWidth(-1);
                clockLabel.setMaxLines(1);
                clockLabel.setEllipsizeEnd();
                clockLabel.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
                clockLabel.setHeight(-2);

            // Visible from the start. initViews hides it only when parsing and both lookups
            // succeed; otherwise the page finishes instead.
            dividerView = new DividerView(this);
            contentLayout.addChild(dividerView);
            dividerView.getProgressBar().setId(21);
            dividerView.setMarginTop(14);
            dividerView.setWidth(45);
            dividerView.setProgressColor("#FF0063F4");
            dividerView.setHeight(45);

            scrollArea = new ScrollBox(this);
            contentLayout.addChild(scrollArea);
            scrollArea.getScrollView().setId(16);
            scrollArea.setVisible(true);
            scrollArea.setWidth(-1);
            scrollArea.setHeight(-1);

                infoLayout = new LinearBox(this);
                scrollArea.addChild(infoLayout);
                infoLayout.getLinearLayout().setId(17);
                infoLayout.setMarginRight(5);
                infoLayout.setWidth(-1);
                infoLayout.setMarginLeft(5);
                infoLayout.setOrientation(LinearLayout.VERTICAL);
                infoLayout.setHeight(-1);

                    appNameLabel = new TextBlock(this);
                    infoLayout.addChild(appNameLabel);
                    appNameLabel.getTextView().setId(24);
                    appNameLabel.setMarginBottom(5);
                    appNameLabel.setText("应用名称");
                    // appNameLabel and appNameText start hidden and are not referenced again in
                    // this class, so the app name appears only through backLabel.
                    appNameLabel.setVisible(false);
                    appNameLabel.setTextSize(16);
                    appNameLabel.setTextColor("#FFFFFF");
                    appNameLabel.setWidth(-2);
                    appNameLabel.setHeight(-2);

                    appNameText = new TextBlock(this);
                    infoLayout.addChild(appNameText);
                    appNameText.getTextView().setId(18);
                    appNameText.setText("App name");
                    appNameText.setPadding(7);
                    appNameText.setVisible(false);
                    appNameText.setFillColor("#222222");
                    appNameText.setTextSize(16);
                    appNameText.setTextColor("#FFFFFF");
                    appNameText.setWidth(-1);
                    appNameText.setCornerRadius(30);
                    appNameText.setHeight(-2);

                    aboutLabel = new TextBlock(this);
                    infoLayout.addChild(aboutLabel);
                    aboutLabel.getTextView().setId(25);
                    aboutLabel.setText("关于");
                    aboutLabel.setTextSize(14);
                    aboutLabel.setTextColor("#999999");
                    aboutLabel.setWidth(-2);
                    aboutLabel.setHeight(-2);

                    appInfoLabel = new TextBlock(this);
                    infoLayout.addChild(appInfoLabel);
                    appInfoLabel.getTextView().setId(19);
                    appInfoLabel.setMarginTop(5);
                    appInfoLabel.setMarginBottom(7);
                    appInfoLabel.setText("App infomation");
                    appInfoLabel.setPadding(7);
                    appInfoLabel.setFillColor("#222222");
                    appInfoLabel.setTextSize(16);
                    appInfoLabel.setTextColor("#FFFFFF");
                    appInfoLabel.setWidth(-1);
                    appInfoLabel.setClickable(true);
                    // Limits the description to three lines with an ellipsis, since initViews may
                    // fill it with long text from the JSON.
                    appInfoLabel.setMaxLines(3);
                    appInfoLabel.setRipple(true);
                    appInfoLabel.setEllipsizeEnd();
                    appInfoLabel.setCornerRadius(30);
                    appInfoLabel.setHeight(-2);

                    installLabel = new TextBlock(this);
                    infoLayout.addChild(installLabel);
                    installLabel.getTextView().setId(24);
                    installLabel.setMarginBottom(5);
                    installLabel.setText("安装");
                    installLabel.setTextSize(14);
                    installLabel.setTextColor("#999999");
                    installLabel.setWidth(-2);
                    installLabel.setHeight(-2);

                    installTipLabel = new TextBlock(this);
                    infoLayout.addChild(installTipLabel);
                    installTipLabel.getTextView().setId(23);
                    installTipLabel.setMarginBottom(5);
                    installTipLabel.setText("【此处长按可隐藏】推荐先阅读安装教程，以防失败！👇");
                    installTipLabel.setPadding(7);
                    installTipLabel.setFillColor("#222222");
                    installTipLabel.setTextSize(13);
                    installTipLabel.setTextColor("#FFFFFF");
                    installTipLabel.setWidth(-1);
                    installTipLabel.setClickable(true);
                    installTipLabel.setLongClickable(true);
                    installTipLabel.setRipple(true);
                    installTipLabel.setCornerRadius(30);
                    installTipLabel.setHeight(-2);

                    // Although it holds the actions, this box is vertical, so the download button
                    // sits above the more-options link inside one rounded card.
                    actionRow = new LinearBox(this);
                    infoLayout.addChild(actionRow);
                    actionRow.getLinearLayout().setId(12);
                    actionRow.setMarginBottom(35);
                    actionRow.setPadding(7);
                    actionRow.setFillColor("#222222");
                    actionRow.setWidth(-1);
                    actionRow.setOrientation(LinearLayout.VERTICAL);
                    actionRow.setCornerRadius(30);
                    actionRow.setViewGravity(Gravity.CENTER);
                    actionRow.setHeight(-2);

                        downloadLabel = new TextBlock(this);
                        actionRow.addChild(downloadLabel);
                        downloadLabel.getTextView().setId(26);
                        downloadLabel.setText("下载并安装");
                        downloadLabel.setPadding(10);
                        downloadLabel.setFillColor("#FF0063F4");
                        downloadLabel.setTextSize(16);
                        downloadLabel.setTextColor("#FFFFFF");
                        downloadLabel.setWidth(-1);
                        downloadLabel.setClickable(true);
                        downloadLabel.setRipple(true);
                        downloadLabel.setCornerRadius(30);
                        downloadLabel.setViewGravity(Gravity.CENTER);
                        downloadLabel.setHeight(-2);

                        moreOptionsLabel = new TextBlock(this);
                        actionRow.addChild(moreOptionsLabel);
                        moreOptionsLabel.getTextView().setId(22);
                        moreOptionsLabel.setMarginTop(5);
                        moreOptionsLabel.setText("显示更多选项");
                        moreOptionsLabel.setPadding(5);
                        moreOptionsLabel.setTextSize(13);
                        moreOptionsLabel.setTextColor("#FFFFFF");
                        moreOptionsLabel.setWidth(-2);
                        moreOptionsLabel.setClickable(true);
                        moreOptionsLabel.setRipple(true);
                        moreOptionsLabel.setHeight(-2);

        // Returns the page root; the fields assigned above are what initViews and initData read
        // afterwards.
        return pageLayout;
    }
}
