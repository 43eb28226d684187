/*
 * Builds the home-page customisation screen: a header with back text and the time over a scrolling
 * column of toggles, one per home entry, plus grey notes. initViews restores seven toggles from
 * boolean preferences, one of them with inverted meaning, and shows or hides adNotice to match the
 * ad toggle. initData attaches paired checked and unchecked listeners to six toggles. The
 * announcement, donation, settings and about toggles are disabled and get no listener. All view
 * fields are assigned only in createComponent, which must run before the other two methods.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShouyxsszActivity extends BaseUiActivity
{
    private LinearBox rootLayout;
    private LinearBox headerLayout;
    private TextBlock backButton;
    public TextBlock timeText;
    private ScrollBox contentContainer;
    private LinearBox scrollContent;
    private TextBlock sectionsLabel;
    private TextBlock pullDownNotice;
    /**
     * Disabled and checked in createComponent, and no preference or listener touches it here, as
     * with settingsSwitch and aboutSwitch.
     */
    private ToggleView announcementSwitch;
    /**
     * Also disabled and without a listener, yet initViews sets its checked state from a
     * preference. The user sees that state but cannot change it on this page.
     */
    private ToggleView donationSwitch;
    private ToggleView adSwitch;
    /**
     * Public, unlike the other rows. It is the only view whose visibility initViews changes, and
     * the ad actions are the only listeners handed this activity.
     */
    public TextBlock adNotice;
    private ToggleView goodAppsSwitch;
    private ToggleView latestAppsSwitch;
    private ToggleView toolsSwitch;
    private ToggleView allAppsSwitch;
    private ToggleView myFavoritesSwitch;
    private ToggleView settingsSwitch;
    private ToggleView aboutSwitch;
    private TextBlock hideNotice;
    /**
     * Needs an interval of 1000 from initViews and a tick listener from initData before it has
     * anything to drive.
     */
    private TickTimer uiTimer = new TickTimer();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews()
    {
        super.initViews();
        // Everything below reads fields assigned only in createComponent. The "屏幕安全区域" inset
        // defaults to 0 when the key is absent.
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Replaces the "08:16" placeholder with the current time in the "HH:mm" pattern, e.g.
        // 09:42.
        timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
        timeText.setVisible(true);
        uiTimer.setInterval(1000);
        contentContainer.focus();

        // 读取各开关状态
        // 开通会员默认关闭
        if (AppUtils.getBooleanPref("开通会员29", false))
        {
            // Inverted mapping: a stored true leaves the toggle unchecked, and a stored false
            // checks it. Because the default is false, a fresh install with no key shows this
            // toggle checked.
            donationSwitch.setChecked(false);
        }
        else
        {
            donationSwitch.setChecked(true);
        }

        // 首页显示_内容推广 默认打开
        if (AppUtils.getBooleanPref("首页显示_内容推广", true))
        {
            // The note shows only while the ad toggle is off. A stored true, or no key, gives a
            // checked toggle and a hidden note; a stored false gives an unchecked toggle and a
            // visible note.
            adSwitch.setChecked(true);
            adNotice.setVisible(false);
        }
        else
        {
            adSwitch.setChecked(false);
            adNotice.setVisible(true);
        }

        // 首页显示_GoodApps
        if (AppUtils.getBooleanPref("首页显示_GoodApps", true))
        {
            // The remaining tabs map one to one: a stored true or a missing key (default true)
            // checks the toggle, and a stored false unchecks it.
            goodAppsSwitch.setChecked(true);
        }
        else
        {
            goodAppsSwitch.setChecked(false);
        }

        // 首页显示_新上架
        if (AppUtils.getBooleanPref("首页显示_新上架", true))
        {
            latestAppsSwitch.setChecked(true);
        }
        else
        {
            latestAppsSwitch.setChecked(false);
        }

        // 首页显示_所有APP
        if (AppUtils.getBooleanPref("首页显示_所有APP", true))
        {
            allAppsSwitch.setChecked(true);
        }
        else
        {
            allAppsSwitch.setChecked(false);
        }

        // 首页显示_小工具专区
        if (AppUtils.getBooleanPref("\u9996\u9875\u663e\u793a_HankMi\u4e13\u533a", true))
        {
            // This key is written with escape sequences, unlike the other keys. Any code that
            // stores this setting has to use the identical key text, or this read keeps returning
            // the default true.
            toolsSwitch.setChecked(true);
        }
        else
        {
            toolsSwitch.setChecked(false);
        }

        // 首页显示_我的收藏
        if (AppUtils.getBooleanPref("首页显示_我的收藏", true))
        {
            myFavoritesSwitch.setChecked(true);
        }
        else
        {
            myFavoritesSwitch.setChecked(false);
        }
    }

    @Override
    public final void initData()
    {
        // If the base class runs initViews before initData, the restores above happen while these
        // listener fields are still unset.
        uiTimer.tickListener = new ShouyxsszClockAction(this);
        backButton.clickListener = new ShouyxsszFinishAction(this);
        // Only the ad pair is built with this activity. The five tab actions take no argument, so
        // they hold no reference to this page's views.
        adSwitch.checkedListener = new HomeAdToggleOnAction(this);
        goodAppsSwitch.checkedListener = new HomeTabGoodAppsOnAction();
        latestAppsSwitch.checkedListener = new HomeTabNewOnAction();
        allAppsSwitch.checkedListener = new HomeTabAllOnAction();
        toolsSwitch.checkedListener = new HomeTabZoneOnAction();
        myFavoritesSwitch.checkedListener = new HomeTabFavOnAction();
        adSwitch.uncheckedListener = new HomeAdToggleOffAction(this);
        goodAppsSwitch.uncheckedListener = new HomeTabGoodAppsOffAction();
        latestAppsSwitch.uncheckedListener = new HomeTabNewOffAction();
        allAppsSwitch.uncheckedListener = new HomeTabAllOffAction();
        toolsSwitch.uncheckedListener = new HomeTabZoneOffAction();
        myFavoritesSwitch.uncheckedListener = new HomeTabFavOffAction();
    }

    @Override
    public final ViewItem createComponent()
    {
        // Root of the returned tree, fixed at width 175 with a black fill.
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

        backButton = new TextBlock(this);
        headerLayout.addChild(backButton);
        backButton.getTextView().setId(2);
        backButton.setText("\u2190 \u9996\u9875\u5b9a\u5236");
        backButton.setPadding(7);
        backButton.setTypeface("Fonts/Regular.ttf");
        backButton.setTextSize(18);
        backButton.setTextColor("#006DFF");
        backButton.setWidth(-2);
        backButton.setClickable(true);
        backButton.setHeight(-2);

        // Width -1 with right gravity pushes the time to the header's far end. One line with end
        // ellipsis keeps it from wrapping.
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

        contentContainer = new ScrollBox(this);
        this.rootLayout.addChild(contentContainer);
        contentContainer.getScrollView().setId(5);
        contentContainer.setWidth(-1);
        contentContainer.setHeight(-1);

        scrollContent = new LinearBox(this);
        contentContainer.addChild(scrollContent);
        scrollContent.getLinearLayout().setId(6);
        // Both the right and the left margin are 5 here. The earlier page used setPadding
        // instead.
        scrollContent.setMarginRight(5);
        scrollContent.setWidth(-1);
        scrollContent.setMarginLeft(5);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setHeight(-1);

        sectionsLabel = new TextBlock(this);
        scrollContent.addChild(sectionsLabel);
        sectionsLabel.getTextView().setId(16);
        sectionsLabel.setMarginTop(5);
        sectionsLabel.setText("\u6253\u5f00/\u5173\u95ed\u9996\u9875\u5165\u53e3");
        sectionsLabel.setTextSize(13);
        sectionsLabel.setTextColor("#FFD9D9D9");
        sectionsLabel.setWidth(-1);
        sectionsLabel.setHeight(-2);

        pullDownNotice = new TextBlock(this);
        scrollContent.addChild(pullDownNotice);
        pullDownNotice.getTextView().setId(32);
        pullDownNotice.setMarginTop(5);
        pullDownNotice.setText("\u5173\u95ed\u624b\u52a8\u5237\u65b0\u529f\u80fd\u540e\uff0cAPP\u5c06\u95f4\u969424\u5c0f\u65f6\u81ea\u52a8\u5237\u65b0\u6570\u636e\uff0c\u53ef\u80fd\u5bfc\u81f4\u5e94\u7528\u5e93\u66f4\u65b0\u4e0d\u53ca\u65f6\uff0c\u5f71\u54cd\u4f53\u9a8c\u3002");
        pullDownNotice.setVisible(false);
        pullDownNotice.setTextSize(13);
        pullDownNotice.setTextColor("#999999");
        pullDownNotice.setWidth(-1);
        pullDownNotice.setHeight(-2);

        announcementSwitch = new ToggleView(this);
        scrollContent.addChild(announcementSwitch);
        announcementSwitch.getSwitch().setId(30);
        announcementSwitch.setMarginTop(5);
        announcementSwitch.setText("\u516c\u544a\u548c\u641c\u7d22");
        announcementSwitch.setPadding(5);
        // setEnabled(false) together with setChecked(true) makes a fixed, always-on row. The same
        // pair is applied to donationSwitch, settingsSwitch and aboutSwitch, though initViews
        // later overwrites donationSwitch's checked state.
        announcementSwitch.setEnabled(false);
        announcementSwitch.setFillColor("#222222");
        announcementSwitch.setTextSize(16);
        announcementSwitch.setTextColor("#FFFFFF");
        announcementSwitch.setWidth(-1);
        announcementSwitch.setLines(2);
        announcementSwitch.setCornerRadius(15);
        announcementSwitch.setChecked(true);
        announcementSwitch.setHeight(-2);

        donationSwitch = new ToggleView(this);
        scrollContent.addChild(donationSwitch);
        donationSwitch.getSwitch().setId(30);
        donationSwitch.setMarginTop(5);
        donationSwitch.setText("\u6350\u8d60\u6211\u4eec");
        donationSwitch.setPadding(5);
        donationSwitch.setEnabled(false);
        donationSwitch.setFillColor("#222222");
        donationSwitch.setTextSize(16);
        donationSwitch.setTextColor("#FFFFFF");
        donationSwitch.setWidth(-1);
        donationSwitch.setLines(2);
        donationSwitch.setCornerRadius(15);
        donationSwitch.setChecked(true);
        donationSwitch.setHeight(-2);

        adSwitch = new ToggleView(this);
        scrollContent.addChild(adSwitch);
        adSwitch.getSwitch().setId(30);
        adSwitch.setMarginTop(5);
        adSwitch.setText("\u5185\u5bb9\u63a8\u5e7f");
        adSwitch.setPadding(5);
        adSwitch.setFillColor("#222222");
        adSwitch.setTextSize(16);
        adSwitch.setTextColor("#FFFFFF");
        adSwitch.setWidth(-1);
        adSwitch.setLines(2);
        adSwitch.setCornerRadius(15);
        // Checked here only as a starting state; initViews overwrites it from the stored
        // preference, as it does for every toggle that has one.
        adSwitch.setChecked(true);
        adSwitch.setHeight(-2);

        adNotice = new TextBlock(this);
        scrollContent.addChild(adNotice);
        adNotice.getTextView().setId(32);
        adNotice.setMarginTop(5);
        adNotice.setText("\u201c\u5185\u5bb9\u63a8\u5e7f\u201d\u5361\u7247\u5c06\u5728\u6709\u65b0\u7684\u63a8\u5e7f\u5185\u5bb9\u65f6\u91cd\u65b0\u6253\u5f00\uff0c\u91cd\u65b0\u6253\u5f00\u540e\u53ef\u518d\u6b21\u624b\u52a8\u5173\u95ed\u3002");
        // Hidden by default; initViews then sets its visibility from the ad preference, so the
        // note's state always follows that preference after start-up.
        adNotice.setVisible(false);
        adNotice.setTextSize(13);
        adNotice.setTextColor("#999999");
        adNotice.setWidth(-1);
        adNotice.setHeight(-2);

        goodAppsSwitch = new ToggleView(this);
        scrollContent.addChild(goodAppsSwitch);
        goodAppsSwitch.getSwitch().setId(30);
        goodAppsSwitch.setMarginTop(5);
        goodAppsSwitch.setText("GoodApps");
        goodAppsSwitch.setPadding(5);
        goodAppsSwitch.setFillColor("#222222");
        goodAppsSwitch.setTextSize(16);
        goodAppsSwitch.setTextColor("#FFFFFF");
        goodAppsSwitch.setWidth(-1);
        goodAppsSwitch.setLines(2);
        goodAppsSwitch.setCornerRadius(15);
        goodAppsSwitch.setChecked(true);
        goodAppsSwitch.setHeight(-2);

        latestAppsSwitch = new ToggleView(this);
        scrollContent.addChild(latestAppsSwitch);
        latestAppsSwitch.getSwitch().setId(30);
        latestAppsSwitch.setMarginTop(5);
        latestAppsSwitch.setText("\u65b0\u4e0a\u67b6");
        latestAppsSwitch.setPadding(5);
        latestAppsSwitch.setFillColor("#222222");
        latestAppsSwitch.setTextSize(16);
        latestAppsSwitch.setTextColor("#FFFFFF");
        latestAppsSwitch.setWidth(-1);
        latestAppsSwitch.setLines(2);
        latestAppsSwitch.setCornerRadius(15);
        latestAppsSwitch.setChecked(true);
        latestAppsSwitch.setHeight(-2);

        // Placed before allAppsSwitch, while initViews and initData handle the all-apps toggle
        // first. The order in the column comes only from the addChild sequence here.
        toolsSwitch = new ToggleView(this);
        scrollContent.addChild(toolsSwitch);
        toolsSwitch.getSwitch().setId(30);
        toolsSwitch.setMarginTop(5);
        toolsSwitch.setText("\u5c0f\u5de5\u5177");
        toolsSwitch.setPadding(5);
        toolsSwitch.setFillColor("#222222");
        toolsSwitch.setTextSize(16);
        toolsSwitch.setTextColor("#FFFFFF");
        toolsSwitch.setWidth(-1);
        toolsSwitch.setLines(2);
        toolsSwitch.setCornerRadius(15);
        toolsSwitch.setChecked(true);
        toolsSwitch.setHeight(-2);

        allAppsSwitch = new ToggleView(this);
        scrollContent.addChild(allAppsSwitch);
        allAppsSwitch.getSwitch().setId(30);
        allAppsSwitch.setMarginTop(5);
        allAppsSwitch.setText("\u6240\u6709APP");
        allAppsSwitch.setPadding(5);
        allAppsSwitch.setFillColor("#222222");
        allAppsSwitch.setTextSize(16);
        allAppsSwitch.setTextColor("#FFFFFF");
        allAppsSwitch.setWidth(-1);
        allAppsSwitch.setLines(2);
        allAppsSwitch.setCornerRadius(15);
        allAppsSwitch.setChecked(true);
        allAppsSwitch.setHeight(-2);

        myFavoritesSwitch = new ToggleView(this);
        scrollContent.addChild(myFavoritesSwitch);
        myFavoritesSwitch.getSwitch().setId(30);
        myFavoritesSwitch.setMarginTop(5);
        myFavoritesSwitch.setText("\u6211\u7684\u6536\u85cf");
        myFavoritesSwitch.setPadding(5);
        myFavoritesSwitch.setFillColor("#222222");
        myFavoritesSwitch.setTextSize(16);
        myFavoritesSwitch.setTextColor("#FFFFFF");
        myFavoritesSwitch.setWidth(-1);
        myFavoritesSwitch.setLines(2);
        myFavoritesSwitch.setCornerRadius(15);
        myFavoritesSwitch.setChecked(true);
        myFavoritesSwitch.setHeight(-2);

        settingsSwitch = new ToggleView(this);
        scrollContent.addChild(settingsSwitch);
        settingsSwitch.getSwitch().setId(30);
        settingsSwitch.setMarginTop(5);
        settingsSwitch.setText("\u8bbe\u7f6e");
        settingsSwitch.setPadding(5);
        settingsSwitch.setEnabled(false);
        settingsSwitch.setFillColor("#222222");
        settingsSwitch.setTextSize(16);
        settingsSwitch.setTextColor("#FFFFFF");
        settingsSwitch.setWidth(-1);
        settingsSwitch.setLines(2);
        settingsSwitch.setCornerRadius(15);
        settingsSwitch.setChecked(true);
        settingsSwitch.setHeight(-2);

        aboutSwitch = new ToggleView(this);
        scrollContent.addChild(aboutSwitch);
        aboutSwitch.getSwitch().setId(30);
        aboutSwitch.setMarginTop(5);
        aboutSwitch.setText("\u5173\u4e8e");
        aboutSwitch.setPadding(5);
        aboutSwitch.setEnabled(false);
        aboutSwitch.setFillColor("#222222");
        aboutSwitch.setTextSize(16);
        aboutSwitch.setTextColor("#FFFFFF");
        aboutSwitch.setWidth(-1);
        aboutSwitch.setLines(2);
        aboutSwitch.setCornerRadius(15);
        aboutSwitch.setChecked(true);
        aboutSwitch.setHeight(-2);

        // Last row, with bottom margin 35 and width -2 rather than -1, so its width follows its
        // text instead of the column.
        hideNotice = new TextBlock(this);
        scrollContent.addChild(hideNotice);
        hideNotice.getTextView().setId(31);
        hideNotice.setMarginTop(5);
        hideNotice.setMarginBottom(35);
        hideNotice.setText("\u5173\u95ed\u540e\uff0c\u4ec5\u9690\u85cf\u201c\u9996\u9875\u201d\u4e2d\u8be5\u529f\u80fd\u7684\u5165\u53e3\uff0c\u4e0d\u4f1a\u6e05\u7a7a\u5386\u53f2\u6570\u636e\u3002");
        hideNotice.setTextSize(13);
        hideNotice.setTextColor("#999999");
        hideNotice.setWidth(-2);
        hideNotice.setHeight(-2);

        return pageLayout;
    }
}
