/*
 * Builds a search results screen on a 175 by 190 page: a title bar with a back label and a clock,
 * a rounded result list, a loading spinner, an empty-state hint and an upload button.
 * createComponent builds the whole tree. initViews then applies padding, writes the current HH:mm
 * time and starts a one-second timer. initData attaches the parameter, click, tick and item
 * listeners, each built around this activity. Both later steps use fields that only
 * createComponent assigns, so createComponent has to run first. The list, hint and button start
 * hidden and the spinner starts shown, and nothing in this class changes that.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class SousjgActivity extends BaseUiActivity {
    /**
     * Each constructor call reassigns this, so it holds whichever SousjgActivity was built last;
     * initData writes paramListener through it.
     */
    private static SousjgActivity instance;

    public String keyword;
    public BaseUiActivity yingyxqPage = new YingyxqActivity();
    public BaseUiActivity ewmPage = new Yingyxq_ewmActivity();
    public UpdateChecker pageStore = new UpdateChecker();
    public UpdateChecker resultIndexMap = new UpdateChecker();

    private LinearBox contentLayout;
    public DividerView loadingSpinner;
    public TextBlock emptyHint;
    private LinearBox titleBar;
    private TextBlock backLabel;
    public TextBlock timeView;
    public ListBox resultList;
    public ButtonView uploadButton;
    public ServerStatusView permissionHelper;
    private TickTimer timer = new TickTimer();

    public SousjgActivity() {
        instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The content column is padded by the integer preference '屏幕安全区域', with 0 passed as the
        // default.
        contentLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
        // Fires every 1000 ms; SousjgClockAction, wired in initData, keeps the clock current.
        timer.setInterval(1000);
        // Focus goes to the list even though createComponent left it invisible.
        resultList.focus();
    }

    @Override
    public final void initData() {
        // This listener goes on the static instance rather than on this. The two are the same
        // object unless another SousjgActivity was constructed afterwards.
        instance.paramListener = new SousjgSearchAction(this);
        backLabel.clickListener = new SousjgFinishAction(this);
        timer.tickListener = new SousjgClockAction(this);
        // The row-tap listener receives this activity, so it can read public state such as keyword
        // and resultIndexMap.
        resultList.itemClickListener = new ItemSelectStoragePermissionListener(this);
        uploadButton.clickListener = new OpenBridetiaPageAction(this);
    }

    @Override
    public final ViewItem createComponent() {
        // The root is fixed at 175 wide and 190 high on black. Everything except permissionHelper
        // nests inside contentLayout.
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(190);
        contentLayout = new LinearBox(this);
        pageLayout.addChild(contentLayout);
        contentLayout.getView().setId(2);
        // -1 and -2 are the same numbers Android uses for MATCH_PARENT and WRAP_CONTENT, and every
        // width and height in this tree is one of them or a fixed size.
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setHeight(-1);
        titleBar = new LinearBox(this);
        contentLayout.addChild(titleBar);
        titleBar.getView().setId(12);
        titleBar.setWidth(-1);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
        titleBar.setHeight(-2);
        backLabel = new TextBlock(this);
        titleBar.addChild(backLabel);
        backLabel.getView().setId(13);
        backLabel.setText("← 搜索结果");
        backLabel.setMarginAll(7);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(19);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        timeView = new TextBlock(this);
        titleBar.addChild(timeView);
        timeView.getView().setId(15);
        timeView.setText("08:16");
        timeView.setMarginAll(7);
        timeView.setTextSize(18);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setMaxLines(1);
        timeView.setEllipsizeEnd();
        timeView.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        timeView.setHeight(-2);
        resultList = new ListBox(this);
        contentLayout.addChild(resultList);
        resultList.getView().setId(1);
        resultList.setPadding(3);
        resultList.setVisible(false);
        resultList.setFillColor("#222222");
        resultList.setWidth(-1);
        resultList.setCornerRadius(15);
        resultList.setHeight(-1);
        loadingSpinner = new DividerView(this);
        contentLayout.addChild(loadingSpinner);
        loadingSpinner.getProgressBar().setId(3);
        loadingSpinner.setMarginTop(30);
        loadingSpinner.setVisible(true);
        loadingSpinner.setWidth(50);
        loadingSpinner.setProgressColor("#FF0063F4");
        loadingSpinner.setHeight(50);
        emptyHint = new TextBlock(this);
        contentLayout.addChild(emptyHint);
        emptyHint.getView().setId(4);
        emptyHint.setMarginTop(14);
        emptyHint.setText("暂无进行中的内测\n过会再来");
        emptyHint.setVisible(false);
        emptyHint.setTypeface("Fonts/Regular.ttf");
        emptyHint.setTextSize(18);
        emptyHint.setTextColor("#FFFFFF");
        emptyHint.setWidth(-2);
        emptyHint.setViewGravity(Gravity.CENTER);
        emptyHint.setHeight(-2);
        uploadButton = new ButtonView(this);
        contentLayout.addChild(uploadButton);
        uploadButton.getButton().setId(18);
        uploadButton.setMarginTop(7);
        uploadButton.setText("我要上传应用");
        uploadButton.setVisible(false);
        uploadButton.setMarginRight(10);
        uploadButton.setFillColor("#222222");
        uploadButton.setTextSize(13);
        uploadButton.setTextColor("#FFFFFF");
        uploadButton.setWidth(-1);
        uploadButton.setMarginLeft(10);
        uploadButton.setLongClickable(false);
        uploadButton.setRipple(true);
        uploadButton.setCornerRadius(30);
        uploadButton.setHeight(-2);
        // This view is attached to pageLayout instead of contentLayout, so it sits outside the
        // vertical column; it gets only wrap sizing and an id here.
        permissionHelper = new ServerStatusView(this);
        pageLayout.addChild(permissionHelper);
        permissionHelper.getView().setId(17);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);
        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
