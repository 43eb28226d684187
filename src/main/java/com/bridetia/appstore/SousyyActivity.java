/*
 * Builds the app search entry screen: a title row with a back label and clock over a scrolling
 * body. The body holds a search box, a sideways strip of five category tags, three action buttons
 * and a shake detector. createComponent creates every view. initViews pads the root, sets the
 * clock, loads the stored JSON for the search hint, starts a one-second timer and arms or disarms
 * shake detection from preferences. initData wires click, tick and shake listeners plus pause,
 * resume and destroy hooks. Both later steps use fields only createComponent assigns, and each
 * listener receives this activity to reach its public fields.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class SousyyActivity extends BaseUiActivity {
    /**
     * Each constructor reassigns this, so it refers to the last SousyyActivity built; the
     * lifecycle listeners in initData are installed on it.
     */
    private static SousyyActivity instance;

    public BaseUiActivity sousjgPage = new SousjgActivity();
    public BaseUiActivity shouqbcPage = new ShouqbcActivity();
    /**
     * This field is assigned in createComponent, not here, so it is null until then, and both
     * initViews and initData dereference it.
     */
    public ShakeDetector shakeDetector;

    private LinearBox rootBar;
    private LinearBox searchRow;
    private TextBlock backLabel;
    public TextBlock timeView;
    private ScrollBox bodyLayout;
    private LinearBox toolsRow;
    public EditTextView searchInput;
    private HorizontalScrollHolder toolsScroll;
    private LinearBox toolsGroup;
    private TextBlock toolsLabel;
    private TextBlock mediaLabel;
    private TextBlock travelLabel;
    private TextBlock lifeLabel;
    private TextBlock gameLabel;
    private ButtonView searchLink;
    private ButtonView moodLink;
    private ButtonView askLink;
    /**
     * Holds the parsed stored JSON for this screen; initViews reads only the '搜索提示' key from it.
     */
    private UpdateChecker dataStore = new UpdateChecker();
    private TickTimer timer = new TickTimer();

    public SousyyActivity() {
        instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
        timeView.setVisible(true);
        // Parses the string getStringOrEmpty returns for the key 'JSON', then takes the hint from
        // it, replacing the 'Type here' hint that createComponent set.
        dataStore.parse(AppUtils.getStringOrEmpty("JSON"));
        searchInput.setHint(dataStore.getString("搜索提示"));
        timer.setInterval(1000);
        // Focus goes to the scrolling body, not to the search box.
        bodyLayout.focus();
        // Shake detection is armed only when enabled in settings and the sensor is available
        if (AppUtils.getBooleanPref("开启摇一摇", true)) {
            if (shakeDetector.hasSensor()) {
                shakeDetector.active = true;
                // The toast is skipped once '体验摇一摇' is true. On a device where neither preference
                // has been stored, the defaults true and false apply, so a device with a sensor
                // gets the detector armed and the toast shown.
                if (!AppUtils.getBooleanPref("体验摇一摇", false)) {
                    showToast("摇一摇手表，发现精彩应用！");
                }
            }
        } else {
            // When the setting is on but hasSensor returns false, active is left as it was; only
            // an explicit off setting forces it to false here.
            shakeDetector.active = false;
        }
    }

    @Override
    public final void initData() {
        backLabel.clickListener = new FinishSearchActivityAction(this);
        timer.tickListener = new SearchClockTickUpdater(this);
        searchLink.clickListener = new SearchQueryAction(this);
        moodLink.clickListener = new ShakeTutorialAction(this);
        // This gives the detector its callback; whether the detector is active was decided in
        // initViews.
        shakeDetector.listener = new EnableShakeConfirmAction(this);
        // The three lifecycle listeners go on the static instance, which is the same object as
        // this unless another SousyyActivity was built later.
        instance.pauseListener = new DisableShakeAction(this);
        instance.resumeListener = new ApplyShakeSettingAction(this);
        instance.destroyListener = new ShakeOffAction(this);
        askLink.clickListener = new ShowSearchHelpAction(this);
        // Each of the five category tags gets its own action class; createComponent builds all
        // five the same way, and they differ only in text.
        toolsLabel.clickListener = new OpenToolsCategoryAction(this);
        mediaLabel.clickListener = new OpenMediaCategoryAction(this);
        travelLabel.clickListener = new OpenTravelCategoryAction(this);
        lifeLabel.clickListener = new OpenLifeCategoryAction(this);
        gameLabel.clickListener = new OpenGamesCategoryAction(this);
    }

    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        // Height -1, rather than the fixed 190 of the results and favourites pages, lets this page
        // span its parent vertically.
        pageLayout.setHeight(-1);
        rootBar = new LinearBox(this);
        pageLayout.addChild(rootBar);
        rootBar.getView().setId(1);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setHeight(-1);
        searchRow = new LinearBox(this);
        rootBar.addChild(searchRow);
        searchRow.getView().setId(2);
        searchRow.setWidth(-1);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchRow.setViewGravity(Gravity.CENTER_VERTICAL);
        searchRow.setHeight(-2);
        backLabel = new TextBlock(this);
        searchRow.addChild(backLabel);
        // Views in this class are reached through fields, never by these numeric ids.
        backLabel.getView().setId(2);
        backLabel.setText("← 查找APP");
        backLabel.setPadding(7);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        timeView = new TextBlock(this);
        searchRow.addChild(timeView);
        timeView.getView().setId(5);
        timeView.setText("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTextSize(18);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setMaxLines(1);
        timeView.setEllipsizeEnd();
        timeView.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        timeView.setHeight(-1);
        // The body scrolls vertically below the fixed title row; toolsRow is its only child and
        // holds everything else.
        bodyLayout = new ScrollBox(this);
        rootBar.addChild(bodyLayout);
        bodyLayout.getScrollView().setId(4);
        bodyLayout.setWidth(-1);
        bodyLayout.setHeight(-1);
        toolsRow = new LinearBox(this);
        bodyLayout.addChild(toolsRow);
        toolsRow.getView().setId(5);
        toolsRow.setMarginRight(5);
        toolsRow.setWidth(-1);
        toolsRow.setMarginLeft(5);
        toolsRow.setOrientation(LinearLayout.VERTICAL);
        // RIGHT gravity pushes any child narrower than this column to its right edge.
        toolsRow.setViewGravity(Gravity.RIGHT);
        toolsRow.setHeight(-1);
        searchInput = new EditTextView(this);
        toolsRow.addChild(searchInput);
        searchInput.getEditText().setId(3);
        searchInput.setMarginTop(7);
        searchInput.setPadding(10);
        searchInput.setTextSize(16);
        searchInput.setTextColor("#FFFFFF");
        searchInput.setWidth(-1);
        searchInput.setHint("Type here");
        searchInput.setHintTextColor("#999999");
        // A single-line input with an end ellipsis; the white stroke of width 5 and radius 15 draw
        // its rounded outline.
        searchInput.setMaxLines(1);
        searchInput.setEllipsizeEnd();
        searchInput.setCornerRadius(15);
        searchInput.setStrokeWidth(5);
        searchInput.setStrokeColor("#FFFFFF");
        searchInput.setHeight(-2);
        // This holder lets the tag strip scroll sideways when the five tags are wider than the
        // 175-wide page; its scrollbar is switched off below.
        toolsScroll = new HorizontalScrollHolder(this);
        toolsRow.addChild(toolsScroll);
        toolsScroll.getScrollView().setId(31);
        toolsScroll.setMarginTop(5);
        toolsScroll.setWidth(-1);
        toolsScroll.getScrollView().setHorizontalScrollBarEnabled(false);
        toolsScroll.setHeight(-2);
        toolsGroup = new LinearBox(this);
        toolsScroll.addChild(toolsGroup);
        toolsGroup.getView().setId(32);
        toolsGroup.setWidth(-1);
        toolsGroup.setOrientation(LinearLayout.HORIZONTAL);
        toolsGroup.setHeight(-2);
        // The pattern repeats for all five tags: padding 5, right margin 5, grey fill, ripple and
        // radius 30. Each tag is wrap-sized, so it takes only its text width.
        toolsLabel = new TextBlock(this);
        toolsGroup.addChild(toolsLabel);
        toolsLabel.getView().setId(33);
        toolsLabel.setText("#工具");
        toolsLabel.setPadding(5);
        toolsLabel.setMarginRight(5);
        toolsLabel.setFillColor("#222222");
        toolsLabel.setTextColor("#FFFFFF");
        toolsLabel.setWidth(-2);
        toolsLabel.setClickable(true);
        toolsLabel.setRipple(true);
        toolsLabel.setCornerRadius(30);
        toolsLabel.setHeight(-2);
        mediaLabel = new TextBlock(this);
        toolsGroup.addChild(mediaLabel);
        mediaLabel.getView().setId(33);
        mediaLabel.setText("#媒体");
        mediaLabel.setPadding(5);
        mediaLabel.setMarginRight(5);
        mediaLabel.setFillColor("#222222");
        mediaLabel.setTextColor("#FFFFFF");
        mediaLabel.setWidth(-2);
        mediaLabel.setClickable(true);
        mediaLabel.setRipple(true);
        mediaLabel.setCornerRadius(30);
        mediaLabel.setHeight(-2);
        travelLabel = new TextBlock(this);
        toolsGroup.addChild(travelLabel);
        travelLabel.getView().setId(33);
        travelLabel.setText("#出行");
        travelLabel.setPadding(5);
        travelLabel.setMarginRight(5);
        travelLabel.setFillColor("#222222");
        travelLabel.setTextColor("#FFFFFF");
        travelLabel.setWidth(-2);
        travelLabel.setClickable(true);
        travelLabel.setRipple(true);
        travelLabel.setCornerRadius(30);
        travelLabel.setHeight(-2);
        lifeLabel = new TextBlock(this);
        toolsGroup.addChild(lifeLabel);
        lifeLabel.getView().setId(33);
        lifeLabel.setText("#生活");
        lifeLabel.setPadding(5);
        lifeLabel.setMarginRight(5);
        lifeLabel.setFillColor("#222222");
        lifeLabel.setTextColor("#FFFFFF");
        lifeLabel.setWidth(-2);
        lifeLabel.setClickable(true);
        lifeLabel.setRipple(true);
        lifeLabel.setCornerRadius(30);
        lifeLabel.setHeight(-2);
        gameLabel = new TextBlock(this);
        toolsGroup.addChild(gameLabel);
        gameLabel.getView().setId(33);
        gameLabel.setText("#游戏");
        gameLabel.setPadding(5);
        gameLabel.setMarginRight(5);
        gameLabel.setFillColor("#222222");
        gameLabel.setTextColor("#FFFFFF");
        gameLabel.setWidth(-2);
        gameLabel.setClickable(true);
        gameLabel.setRipple(true);
        gameLabel.setCornerRadius(30);
        gameLabel.setHeight(-2);
        // Three full-width buttons with right-aligned text follow. Only the first has a top
        // margin, and the last one's bottom margin of 35 leaves space under the scroll content.
        searchLink = new ButtonView(this);
        toolsRow.addChild(searchLink);
        searchLink.getButton().setId(30);
        searchLink.setMarginTop(5);
        searchLink.setMarginBottom(5);
        searchLink.setText("搜索 >");
        searchLink.setPadding(5);
        searchLink.setFillColor("#222222");
        searchLink.setTextSize(13);
        searchLink.setTextColor("#FFFFFF");
        searchLink.setWidth(-1);
        searchLink.setLongClickable(false);
        searchLink.setRipple(true);
        searchLink.setCornerRadius(15);
        searchLink.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        searchLink.setHeight(-2);
        moodLink = new ButtonView(this);
        toolsRow.addChild(moodLink);
        moodLink.getButton().setId(30);
        moodLink.setMarginBottom(5);
        moodLink.setText("手气不错 >");
        moodLink.setPadding(5);
        moodLink.setFillColor("#222222");
        moodLink.setTextSize(13);
        moodLink.setTextColor("#FFFFFF");
        moodLink.setWidth(-1);
        moodLink.setLongClickable(false);
        moodLink.setRipple(true);
        moodLink.setCornerRadius(15);
        moodLink.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        moodLink.setHeight(-2);
        askLink = new ButtonView(this);
        toolsRow.addChild(askLink);
        askLink.getButton().setId(30);
        askLink.setMarginBottom(35);
        askLink.setText("我可以搜索什么 >");
        askLink.setPadding(5);
        askLink.setFillColor("#222222");
        askLink.setTextSize(13);
        askLink.setTextColor("#FFFFFF");
        askLink.setWidth(-1);
        askLink.setLongClickable(false);
        askLink.setRipple(true);
        askLink.setCornerRadius(15);
        askLink.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        askLink.setHeight(-2);
        // The shake detector is added as an invisible wrap-size child so it is tied to this
        // screen's lifecycle.
        shakeDetector = new ShakeDetector(this);
        toolsRow.addChild(shakeDetector);
        shakeDetector.getView().setId(6);
        shakeDetector.setWidth(-2);
        shakeDetector.setHeight(-2);
        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
