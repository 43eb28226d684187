/*
 * Builds a favourites screen on a 175 by 190 page and fills its list in initViews. The stored
 * 'JSON' string gives the app count under '总数' and each name under 'n' plus its index. An app
 * counts as a favourite when a preference named '收藏_' plus that index exists. Matching names go
 * into the list in index order, and favoriteStore records the source index of each list position
 * for the item listener, which receives this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WodscActivity extends BaseUiActivity {
    /**
     * Each constructor overwrites this; initData installs the resume listener on it.
     */
    private static WodscActivity instance;

    public BaseUiActivity yingyxqPage = new YingyxqActivity();

    private DialogItem noticeCard;
    private LinearBox rootBar;
    private LinearBox titleRow;
    private ListBox resultList;
    private TextBlock backLabel;
    public TextBlock timeView;
    private DividerView loadingSpinner;
    public ServerStatusView permissionHelper;
    private TextBlock emptyHint;
    /**
     * This public flag starts false and is never changed in this class; RecreateIfFlaggedAction
     * receives this activity and can read it.
     */
    public boolean recreateOnResume = false;
    private TickTimer timer = new TickTimer();
    private UpdateChecker dataStore = new UpdateChecker();
    /**
     * Both the keys, which are list positions, and the values, which are full-list indexes, pass
     * through AppUtils.toDisplayString.
     */
    public UpdateChecker favoriteStore = new UpdateChecker();

    public WodscActivity() {
        instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
        timer.setInterval(1000);
        try {
            dataStore.parse(AppUtils.getStringOrEmpty("JSON"));
            int size = dataStore.getInt("总数");
            // index is the next list position, and i walks every app from 0 to size - 1. With size
            // 5 and favourites stored for apps 1 and 3, position 0 maps to 1 and position 1 maps
            // to 3, and the list shows n1 then n3.
            int index = 0;
            // Map each favourite's list position to its index in the full app list
            for (int i = 0; i < size; i++) {
                if (AppUtils.hasPref("收藏_" + AppUtils.toDisplayString(i))) {
                    favoriteStore.put(AppUtils.toDisplayString(index), AppUtils.toDisplayString(i));
                    resultList.addItem(dataStore.getString("n" + AppUtils.toDisplayString(i)));
                    index++;
                }
            }
            // The spinner is hidden on both the normal path and the exception path.
            loadingSpinner.setVisible(false);
            if (resultList.getCount() != 0) {
                if (size == 0) {
                    emptyHint.setText(dataStore.getString("列表公告"));
                    emptyHint.setVisible(true);
                } else {
                    resultList.setVisible(true);
                }
            } else {
                emptyHint.setText("你还没有收藏APP");
                emptyHint.setVisible(true);
            }
        } catch (Exception e) {
            loadingSpinner.setVisible(false);
            emptyHint.setText("服务器异常，请前往 appstore.example/support 反馈");
            emptyHint.setVisible(true);
        }
        // This call sits outside the try, so focus moves to the list on either path, even when the
        // list is hidden.
        resultList.focus();
    }

    @Override
    public final void initData() {
        backLabel.clickListener = new FinishSettingsActivityAction(this);
        timer.tickListener = new SettingsClockTickUpdater(this);
        resultList.itemClickListener = new SettingsItemSelectListener(this);
        instance.resumeListener = new RecreateIfFlaggedAction(this);
    }

    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(190);
        rootBar = new LinearBox(this);
        pageLayout.addChild(rootBar);
        rootBar.getView().setId(2);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
        rootBar.setHeight(-1);
        titleRow = new LinearBox(this);
        rootBar.addChild(titleRow);
        titleRow.getView().setId(12);
        titleRow.setWidth(-1);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setViewGravity(Gravity.CENTER_VERTICAL);
        titleRow.setHeight(-2);
        backLabel = new TextBlock(this);
        titleRow.addChild(backLabel);
        backLabel.getView().setId(13);
        backLabel.setText("← 我的收藏");
        backLabel.setMarginAll(7);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(19);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        timeView = new TextBlock(this);
        titleRow.addChild(timeView);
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
        rootBar.addChild(resultList);
        resultList.getView().setId(1);
        resultList.setPadding(3);
        resultList.setVisible(false);
        resultList.setFillColor("#222222");
        resultList.setWidth(-1);
        resultList.setCornerRadius(15);
        resultList.setHeight(-1);
        noticeCard = new DialogItem(this);
        rootBar.addChild(noticeCard);
        noticeCard.getView().setId(18);
        noticeCard.setWidth(-2);
        noticeCard.setHeight(-2);
        loadingSpinner = new DividerView(this);
        rootBar.addChild(loadingSpinner);
        loadingSpinner.getProgressBar().setId(3);
        loadingSpinner.setMarginTop(30);
        loadingSpinner.setVisible(true);
        loadingSpinner.setWidth(50);
        loadingSpinner.setProgressColor("#FF0063F4");
        loadingSpinner.setHeight(50);
        // The announcement, no-favourites and error cases share this view, and initViews sets its
        // text before every time it makes the view visible.
        emptyHint = new TextBlock(this);
        rootBar.addChild(emptyHint);
        emptyHint.getView().setId(4);
        emptyHint.setMarginTop(14);
        emptyHint.setText("暂无进行中的内测\n过会再来");
        emptyHint.setVisible(false);
        emptyHint.setTextSize(18);
        emptyHint.setTextColor("#FFFFFF");
        emptyHint.setWidth(-2);
        emptyHint.setViewGravity(Gravity.CENTER);
        emptyHint.setHeight(-2);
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
