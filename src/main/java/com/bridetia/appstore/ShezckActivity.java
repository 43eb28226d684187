/*
 * Builds a settings page that returns a black page layout 175 wide. Inside it sit a header with
 * back text and the time, and a scrolling column holding section labels, two radio rows, two
 * tappable text rows, five buttons and a zero-sized ServerStatusView. initViews then fills that
 * tree from stored preferences and the current time. initData attaches one action object per
 * control, each built with this activity so it can reach the public fields. The view fields are
 * assigned only in createComponent, so initViews and initData depend on it having run first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShezckActivity extends BaseUiActivity
{
    /**
     * Vertical column directly under the page layout. initViews pads it by the stored "屏幕安全区域"
     * integer, so a stored 0 (also the default when the key is absent) leaves no inset.
     */
    private LinearBox rootLayout;
    private LinearBox headerLayout;
    private TextBlock backButton;
    /**
     * Public, unlike the other header view, so code holding this activity, such as the timer
     * action built in initData, can reach it. Its "08:16" text from createComponent is only a
     * placeholder until initViews replaces it.
     */
    public TextBlock timeText;
    private ScrollBox contentContainer;
    private LinearBox scrollContent;
    private TextBlock installationLabel;
    /**
     * Public, as is the second radio, so the install-method actions that receive this activity can
     * reach both. initViews decides which of the pair starts checked.
     */
    public RadioButtonItem oppoWatchRadio;
    public RadioButtonItem oppoWatchSeRadio;
    private TextBlock subOption;
    private TextBlock installGuideLink;
    private TextBlock appearanceLabel;
    private ButtonView safeAreaButton;
    private ButtonView homeCustomButton;
    private TextBlock generalLabel;
    private ButtonView shakeSettingButton;
    private ButtonView spaceButton;
    private ButtonView faultButton;
    /**
     * Public view that createComponent adds last with width and height 0, so it takes no room in
     * the scrolling column.
     */
    public ServerStatusView serverStatus;
    /**
     * Needs both its interval, set in initViews, and its tick listener, set in initData; each step
     * lives in a different method.
     */
    private TickTimer statusTimer = new TickTimer();
    /**
     * Seven page objects are constructed together with every ShezckActivity instance, whether or
     * not they are ever opened. They are public so code holding this activity can reach them.
     */
    public BaseUiActivity yingyazjcPage = new YingyazjcActivity();
    public BaseUiActivity yaoyySqbcPage = new Yaoyy_sqbcActivity();
    public BaseUiActivity guzxfsyPage = new GuzxfsyActivity();
    public BaseUiActivity pingmaqqyPage = new PingmaqqyActivity();
    public BaseUiActivity shouyxsszPage = new ShouyxsszActivity();
    public BaseUiActivity lajqlPage = new LajqlActivity();
    public BaseUiActivity yingyxqEwmPage = new Yingyxq_ewmActivity();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews()
    {
        // Runs the base setup first. Every line after it reads fields that only createComponent
        // assigns, so running this before createComponent would dereference null fields.
        super.initViews();
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Overwrites the placeholder with the current time in the "HH:mm" hour-minute pattern,
        // e.g. 14:05.
        timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
        timeText.setVisible(true);
        statusTimer.setInterval(1000);
        contentContainer.focus();

        // 读取安装方法，默认为 1（OPPO Watch 1/2/3）
        int installModeValue = AppUtils.getIntPref("安装方法", 1);
        // Only an exact 1 selects the first radio; any other stored value, e.g. 2 or 0, takes the
        // else branch and selects the second. A missing key reads as 1. Both branches set both
        // radios, so exactly one ends up checked whatever state they held before.
        if (installModeValue == 1)
        {
            oppoWatchRadio.setChecked(true);
            oppoWatchSeRadio.setChecked(false);
        }
        else
        {
            oppoWatchRadio.setChecked(false);
            oppoWatchSeRadio.setChecked(true);
        }
    }

    @Override
    public final void initData()
    {
        // Every action here receives this activity. The radios take a listener field, while the
        // text rows and buttons use clickListener.
        statusTimer.tickListener = new ShezckClockAction(this);
        backButton.clickListener = new ShezckFinishAction(this);
        subOption.clickListener = new ShezckWebLinkAction(this);
        oppoWatchRadio.listener = new ShezckInstallMethodOneAction(this);
        oppoWatchSeRadio.listener = new ShezckInstallMethodTwoAction(this);
        installGuideLink.clickListener = new ShezckOpenFirstPageAction(this);
        safeAreaButton.clickListener = new ShezckOpenSecondPageAction(this);
        homeCustomButton.clickListener = new ShezckOpenThirdPageAction(this);
        shakeSettingButton.clickListener = new ShezckOpenFourthPageAction(this);
        spaceButton.clickListener = new ShezckStorageCheckAction(this);
        faultButton.clickListener = new ShezckStorageFallbackAction(this);
    }

    @Override
    public final ViewItem createComponent()
    {
        // Root of the returned tree, with a fixed width of 175, height -1 and a black fill. The
        // views below are nested under it through addChild.
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(-1);

        this.rootLayout = new LinearBox(this);
        pageLayout.addChild(this.rootLayout);
        this.rootLayout.getLinearLayout().setId(1);
        this.rootLayout.setWidth(-1);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setHeight(-1);

        headerLayout = new LinearBox(this);
        this.rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setViewGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setHeight(-2);

        // Clickable text rather than a button. Its only behaviour on this page is the click
        // listener attached in initData.
        backButton = new TextBlock(this);
        headerLayout.addChild(backButton);
        backButton.getTextView().setId(2);
        backButton.setText("\u2190 \u8bbe\u7f6e");
        backButton.setPadding(7);
        backButton.setTypeface("Fonts/Regular.ttf");
        backButton.setTextSize(18);
        backButton.setTextColor("#006DFF");
        backButton.setWidth(-2);
        backButton.setClickable(true);
        backButton.setHeight(-2);

        // Width -1 with right and centre-vertical gravity pushes the time to the far end of the
        // header beside the back text. One line with end ellipsis keeps it from wrapping.
        timeText = new TextBlock(this);
        headerLayout.addChild(timeText);
        timeText.getTextView().setId(5);
        timeText.setText("08:16");
        timeText.setPadding(7);
        timeText.setMarginRight(7);
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setMaxLines(1);
        timeText.setEllipsizeEnd();
        timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        timeText.setHeight(-1);

        // Holds the single scrollContent column. All the page's rows are added to that child
        // rather than directly to the ScrollBox.
        contentContainer = new ScrollBox(this);
        this.rootLayout.addChild(contentContainer);
        contentContainer.getScrollView().setId(5);
        contentContainer.setWidth(-1);
        contentContainer.setHeight(-1);

        scrollContent = new LinearBox(this);
        contentContainer.addChild(scrollContent);
        scrollContent.getLinearLayout().setId(6);
        scrollContent.setPadding(5);
        scrollContent.setWidth(-1);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setHeight(-1);

        installationLabel = new TextBlock(this);
        scrollContent.addChild(installationLabel);
        installationLabel.getTextView().setId(7);
        installationLabel.setMarginBottom(5);
        installationLabel.setText("\u5b89\u88c5\u65b9\u5f0f");
        installationLabel.setTextSize(16);
        installationLabel.setTextColor("#006DFF");
        installationLabel.setWidth(-1);
        installationLabel.setHeight(-2);

        // The two radios are plain siblings in scrollContent, sharing style and size. The only
        // place this class sets them as a pair is initViews.
        oppoWatchRadio = new RadioButtonItem(this);
        scrollContent.addChild(oppoWatchRadio);
        oppoWatchRadio.getRadioButton().setId(28);
        oppoWatchRadio.setMarginBottom(5);
        oppoWatchRadio.setText("OPPO Watch 1/2/3\u3001\u5176\u5b83\u7cfb\u7edf");
        oppoWatchRadio.setPadding(5);
        oppoWatchRadio.setFillColor("#222222");
        oppoWatchRadio.setTextSize(13);
        oppoWatchRadio.setTextColor("#FFFFFF");
        oppoWatchRadio.setWidth(-1);
        oppoWatchRadio.setLines(2);
        oppoWatchRadio.setCornerRadius(30);
        oppoWatchRadio.setHeight(-2);

        oppoWatchSeRadio = new RadioButtonItem(this);
        scrollContent.addChild(oppoWatchSeRadio);
        oppoWatchSeRadio.getRadioButton().setId(28);
        oppoWatchSeRadio.setMarginBottom(5);
        oppoWatchSeRadio.setText("OPPO Watch SE\u3001WearOS\u63d2\u4ef6");
        oppoWatchSeRadio.setPadding(5);
        oppoWatchSeRadio.setFillColor("#222222");
        oppoWatchSeRadio.setTextSize(13);
        oppoWatchSeRadio.setTextColor("#FFFFFF");
        oppoWatchSeRadio.setWidth(-1);
        oppoWatchSeRadio.setLines(2);
        oppoWatchSeRadio.setCornerRadius(30);
        oppoWatchSeRadio.setHeight(-2);

        // Text rows like this one and installGuideLink become tappable through setClickable(true),
        // a ripple and a click listener. The rows further down use ButtonView with long clicks
        // turned off instead.
        subOption = new TextBlock(this);
        scrollContent.addChild(subOption);
        subOption.getTextView().setId(29);
        subOption.setMarginBottom(5);
        subOption.setText("WearOS\u914d\u5957\u63d2\u4ef6 >");
        subOption.setPadding(5);
        subOption.setFillColor("#222222");
        subOption.setTextSize(13);
        subOption.setTextColor("#FFFFFF");
        subOption.setWidth(-1);
        subOption.setClickable(true);
        subOption.setLines(2);
        subOption.setRipple(true);
        subOption.setCornerRadius(15);
        subOption.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        subOption.setHeight(-2);

        installGuideLink = new TextBlock(this);
        scrollContent.addChild(installGuideLink);
        installGuideLink.getTextView().setId(10);
        installGuideLink.setText("\u5b89\u88c5\u6559\u7a0b >");
        installGuideLink.setPadding(5);
        installGuideLink.setFillColor("#222222");
        installGuideLink.setTextSize(13);
        installGuideLink.setTextColor("#FFFFFF");
        installGuideLink.setWidth(-1);
        installGuideLink.setClickable(true);
        installGuideLink.setLines(2);
        installGuideLink.setRipple(true);
        installGuideLink.setCornerRadius(15);
        installGuideLink.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        installGuideLink.setHeight(-2);

        appearanceLabel = new TextBlock(this);
        scrollContent.addChild(appearanceLabel);
        appearanceLabel.getTextView().setId(7);
        appearanceLabel.setMarginTop(5);
        appearanceLabel.setMarginBottom(5);
        appearanceLabel.setText("\u5916\u89c2");
        appearanceLabel.setTextSize(16);
        appearanceLabel.setTextColor("#006DFF");
        appearanceLabel.setWidth(-1);
        appearanceLabel.setHeight(-2);

        // The five ButtonView rows share one style: fill #222222, size 13 white text, corner
        // radius 15, ripple, left and centre-vertical gravity, and long clicks disabled. Only
        // faultButton's bottom margin differs.
        safeAreaButton = new ButtonView(this);
        scrollContent.addChild(safeAreaButton);
        safeAreaButton.getButton().setId(30);
        safeAreaButton.setMarginBottom(5);
        safeAreaButton.setText("\u5c4f\u5e55\u5b89\u5168\u533a\u8bbe\u7f6e >");
        safeAreaButton.setPadding(5);
        safeAreaButton.setFillColor("#222222");
        safeAreaButton.setTextSize(13);
        safeAreaButton.setTextColor("#FFFFFF");
        safeAreaButton.setWidth(-1);
        safeAreaButton.setLongClickable(false);
        safeAreaButton.setRipple(true);
        safeAreaButton.setCornerRadius(15);
        safeAreaButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        safeAreaButton.setHeight(-2);

        homeCustomButton = new ButtonView(this);
        scrollContent.addChild(homeCustomButton);
        homeCustomButton.getButton().setId(30);
        homeCustomButton.setMarginBottom(5);
        homeCustomButton.setText("\u9996\u9875\u9879\u76ee\u5b9a\u5236 >");
        homeCustomButton.setPadding(5);
        homeCustomButton.setFillColor("#222222");
        homeCustomButton.setTextSize(13);
        homeCustomButton.setTextColor("#FFFFFF");
        homeCustomButton.setWidth(-1);
        homeCustomButton.setLongClickable(false);
        homeCustomButton.setRipple(true);
        homeCustomButton.setCornerRadius(15);
        homeCustomButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        homeCustomButton.setHeight(-2);

        generalLabel = new TextBlock(this);
        scrollContent.addChild(generalLabel);
        generalLabel.getTextView().setId(7);
        generalLabel.setMarginBottom(5);
        generalLabel.setText("\u901a\u7528");
        generalLabel.setTextSize(16);
        generalLabel.setTextColor("#006DFF");
        generalLabel.setWidth(-1);
        generalLabel.setHeight(-2);

        shakeSettingButton = new ButtonView(this);
        scrollContent.addChild(shakeSettingButton);
        shakeSettingButton.getButton().setId(30);
        shakeSettingButton.setMarginBottom(5);
        shakeSettingButton.setText("\u6447\u4e00\u6447\u8bbe\u7f6e >");
        shakeSettingButton.setPadding(5);
        shakeSettingButton.setFillColor("#222222");
        shakeSettingButton.setTextSize(13);
        shakeSettingButton.setTextColor("#FFFFFF");
        shakeSettingButton.setWidth(-1);
        shakeSettingButton.setLongClickable(false);
        shakeSettingButton.setRipple(true);
        shakeSettingButton.setCornerRadius(15);
        shakeSettingButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        shakeSettingButton.setHeight(-2);

        spaceButton = new ButtonView(this);
        scrollContent.addChild(spaceButton);
        spaceButton.getButton().setId(30);
        spaceButton.setMarginBottom(5);
        spaceButton.setText("\u5b58\u50a8\u7a7a\u95f4 >");
        spaceButton.setPadding(5);
        spaceButton.setFillColor("#222222");
        spaceButton.setTextSize(13);
        spaceButton.setTextColor("#FFFFFF");
        spaceButton.setWidth(-1);
        spaceButton.setLongClickable(false);
        spaceButton.setRipple(true);
        spaceButton.setCornerRadius(15);
        spaceButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        spaceButton.setHeight(-2);

        faultButton = new ButtonView(this);
        scrollContent.addChild(faultButton);
        faultButton.getButton().setId(30);
        // This button has a bottom margin of 35, while the other rows pass 5.
        faultButton.setMarginBottom(35);
        faultButton.setText("\u6545\u969c\u4fee\u590d\u5de5\u5177 >");
        faultButton.setPadding(5);
        faultButton.setFillColor("#222222");
        faultButton.setTextSize(13);
        faultButton.setTextColor("#FFFFFF");
        faultButton.setWidth(-1);
        faultButton.setLongClickable(false);
        faultButton.setRipple(true);
        faultButton.setCornerRadius(15);
        faultButton.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        faultButton.setHeight(-2);

        serverStatus = new ServerStatusView(this);
        scrollContent.addChild(serverStatus);
        serverStatus.getView().setId(31);
        serverStatus.setWidth(0);
        serverStatus.setHeight(0);

        // Returns the page layout rather than rootLayout, so the caller receives the whole tree.
        return pageLayout;
    }
}
