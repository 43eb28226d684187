/*
 * Shows the detail page for one selected historical app version: a header with a back label and a
 * clock, a loading spinner, and a scrolling card with the version's note text, an install tip and
 * a download button. createComponent builds the views into fields. initViews fills them from
 * stored preferences and sends a request built from two cached JSON documents, and initData wires
 * the HTTP, timer and click listeners, each constructed with this page. The preference "历史应用选择项目"
 * picks which history entry is read, and the card starts hidden.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Yingyxq_lsbbActivity extends BaseUiActivity {

    /**
     * Started in initViews with 1000. What each tick does is decided by the listener set in
     * initData.
     */
    private TickTimer timer = new TickTimer();
    public BaseUiActivity downloadActivity = new LisyyxzActivity();

    public BaseUiActivity installGuideActivity = new YingyazjcActivity();

    public BaseUiActivity settingsActivity = new ShezckActivity();

    /**
     * Parsed from the "历史版本JSON" preference; keys are a letter plus the selection, so a selection
     * of "3" reads "i3" for the shown text and "a3" for the value put into the request URL.
     */
    public UpdateChecker historyStore = new UpdateChecker();

    /**
     * Parsed from the "JSON" preference; only its "api2" URL template is read here.
     */
    public UpdateChecker appStore = new UpdateChecker();

    /**
     * Sends the cookie-bearing GET request from initViews and reports to successListener or
     * errorListener.
     */
    private Logger httpClient = new Logger();

    // UI组件字段声明
    private LinearBox rootLayout;
    private LinearBox headerLayout;
    private TextBlock backLabel;
    /**
     * Public fields such as this one can be reached by code outside the class, including the
     * listener objects built in initData with this page.
     */
    public TextBlock timeText;
    public DividerView loadingSpinner;
    private ScrollBox cardLayout;
    public LinearBox detailLayout;
    private TextBlock releaseNoteLabel;
    private TextBlock infoLabel;
    public TextBlock versionNameText;
    private TextBlock installLabel;
    public TextBlock installTipText;
    private LinearBox installRow;
    private TextBlock downloadButton;
    public TextBlock historyVersionText;

    @Override
    public final void initViews() {
        super.initViews();
        // Runs after super.initViews so the views from createComponent already exist.
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Replaces the placeholder "08:16" from createComponent with the current time right away,
        // before the first timer tick.
        timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
        timer.setInterval(1000);
        cardLayout.focus();

        // Defaults to true, so the tip shows until the preference is stored as false; the tip's
        // own long-press listener is attached in initData.
        if (AppUtils.getBooleanPref("显示安装教程提示", true)) {
            installTipText.setVisible(true);
        } else {
            installTipText.setVisible(false);
        }

        // Any exception thrown while parsing either stored JSON, looking up entries or starting
        // the request ends the page through finish, so no half-filled detail view is left open.
        try {
            historyStore.parse(AppUtils.getStringOrEmpty("历史版本JSON"));
            historyVersionText.setText(historyStore.getString("i" +
                    AppUtils.getStringOrEmpty("历史应用选择项目")));

            // When the looked-up entry text is empty, both it and its "版本说明" heading are hidden
            // rather than showing an empty box.
            if (historyVersionText.getText().isEmpty()) {
                releaseNoteLabel.setVisible(false);
                historyVersionText.setVisible(false);
            }

            if (versionNameText.getText().isEmpty()) {
                infoLabel.setVisible(false);
                versionNameText.setVisible(false);
            }

            // Every "%a" in the api2 template of the cached apps JSON is replaced by the selected
            // version's "a" entry, and the stored Cookie goes with the request. The result arrives
            // through the listeners set in initData.
            appStore.parse(AppUtils.getStringOrEmpty("JSON"));
            httpClient.getWithCookie(StringUtils.replaceLiteral(
                        appStore.getString("api2"), "%a",
                        historyStore.getString("a" + AppUtils.getStringOrEmpty("历史应用选择项目"))),
                        AppUtils.getStringOrEmpty("Cookie"));
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public final void initData() {
        // Success and error listeners must be in place before initViews issues the request, or
        // the response would have nowhere to go.
        httpClient.successListener =
                new HttpSuccessListener(
                        this);
        // Both listeners receive this page; which one runs depends on the request outcome.
        httpClient.errorListener =
                new HttpErrorListener(
                        this);
        backLabel.clickListener = new BackClickListener(this);
        timer.tickListener = new TimerTickListener(this);
        // Go by the assigned fields, not the listener names: the history text gets
        // InstallClickListener, while installTipText gets HistoryItemListener and
        // HistoryLongPressListener.
        historyVersionText.clickListener = new InstallClickListener(this);
        downloadButton.clickListener = new DownloadClickListener(this);
        installTipText.clickListener =
                new HistoryItemListener(
                        this);
        // The tip's text invites this long press, and initViews shows or hides the tip from the
        // "显示安装教程提示" preference.
        installTipText.longClickListener =
                new HistoryLongPressListener(
                        this);
    }

    @Override
    public final ViewItem createComponent() {
        PageLayout _rootLayout = new PageLayout(this);
        _rootLayout.setFillColor("#000000");
        // The -1 and -2 used for sizes are the values of Android's MATCH_PARENT and WRAP_CONTENT.
        _rootLayout.setWidth(175);
        _rootLayout.setHeight(-1);
        rootLayout = new LinearBox(this);
        _rootLayout.addChild(rootLayout);
        rootLayout.getView().setId(2);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setHeight(-1);
        headerLayout = new LinearBox(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getView().setId(12);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setViewGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setHeight(-2);
        backLabel = new TextBlock(this);
        headerLayout.addChild(backLabel);

        backLabel.getView().setId(13);
        backLabel.setText("←版本详情");
        // The single-line, one-line-limit and end-ellipsis settings keep the back label to one
        // row, cut with an ellipsis when too long.
        backLabel.setSingleLine();
        backLabel.setMarginAll(7);
        backLabel.setTypeface("Fonts/Bold.ttf");
        backLabel.setTextSize(19);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setMinLines(1);
        backLabel.setMaxLines(1);
        backLabel.setLines(1);
        backLabel.setRipple(true);
        backLabel.setEllipsizeEnd();
        backLabel.setHeight(-2);
        timeText = new TextBlock(this);
        headerLayout.addChild(timeText);

        timeText.getView().setId(15);
        // Placeholder only. initViews overwrites it with the formatted current time.
        timeText.setText("08:16");
        timeText.setMarginAll(7);
        timeText.setTypeface("Fonts/Regular.ttf");
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        // Width -1 with right gravity makes the clock take the rest of the header row and sit at
        // its right edge.
        timeText.setWidth(-1);
        timeText.setMaxLines(1);
        timeText.setEllipsizeEnd();
        timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        timeText.setHeight(-2);
        // A 45 by 45 progress indicator in the accent colour; it is visible from the start and
        // public, so other code can hide it once loading ends.
        loadingSpinner = new DividerView(this);
        rootLayout.addChild(loadingSpinner);

        loadingSpinner.getView().setId(21);
        loadingSpinner.setMarginTop(14);
        loadingSpinner.setWidth(45);
        loadingSpinner.setProgressColor("#FF0063F4");
        loadingSpinner.setHeight(45);
        cardLayout = new ScrollBox(this);
        rootLayout.addChild(cardLayout);

        cardLayout.getView().setId(16);
        cardLayout.setVisible(true);
        cardLayout.setWidth(-1);
        cardLayout.setHeight(-1);
        detailLayout = new LinearBox(this);
        cardLayout.addChild(detailLayout);

        detailLayout.getView().setId(17);
        // The whole card starts hidden, so only the header and spinner show until detailLayout, a
        // public field, is made visible elsewhere.
        detailLayout.setVisible(false);
        detailLayout.setMarginRight(5);
        detailLayout.setWidth(-1);
        detailLayout.setMarginLeft(5);
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        detailLayout.setHeight(-1);

        releaseNoteLabel = new TextBlock(this);
        detailLayout.addChild(releaseNoteLabel);

        releaseNoteLabel.getView().setId(25);
        releaseNoteLabel.setText("版本说明");
        releaseNoteLabel.setTextSize(14);
        releaseNoteLabel.setTextColor("#999999");
        releaseNoteLabel.setWidth(-2);
        releaseNoteLabel.setHeight(-2);
        historyVersionText = new TextBlock(this);
        detailLayout.addChild(historyVersionText);

        historyVersionText.getView().setId(19);
        historyVersionText.setMarginTop(5);
        historyVersionText.setMarginBottom(7);
        // Placeholder text. initViews replaces it with the looked-up history entry.
        historyVersionText.setText("App infomation");
        historyVersionText.setPadding(7);
        historyVersionText.setFillColor("#222222");
        historyVersionText.setTextSize(16);
        historyVersionText.setTextColor("#FFFFFF");
        historyVersionText.setWidth(-1);
        historyVersionText.setClickable(true);
        historyVersionText.setMaxLines(3);
        historyVersionText.setRipple(true);
        historyVersionText.setEllipsizeEnd();
        historyVersionText.setCornerRadius(30);
        historyVersionText.setHeight(-2);
        infoLabel = new TextBlock(this);
        detailLayout.addChild(infoLabel);

        // Ids repeat on this page (25 here and on releaseNoteLabel, 19 on both value boxes, 12 on
        // both rows), so views are reached through fields rather than by id lookup.
        infoLabel.getView().setId(25);
        infoLabel.setText("信息");
        infoLabel.setTextSize(14);
        infoLabel.setTextColor("#999999");
        infoLabel.setWidth(-2);
        infoLabel.setHeight(-2);
        versionNameText = new TextBlock(this);
        detailLayout.addChild(versionNameText);

        versionNameText.getView().setId(19);
        versionNameText.setMarginTop(5);
        versionNameText.setMarginBottom(7);
        // initViews never overwrites this text, so it stays unless code outside this class sets
        // it; the empty check there hides it and infoLabel only in that case.
        versionNameText.setText("4.5.23");
        versionNameText.setPadding(7);
        versionNameText.setFillColor("#222222");
        versionNameText.setTextSize(16);
        versionNameText.setTextColor("#FFFFFF");
        versionNameText.setWidth(-1);
        versionNameText.setClickable(true);
        versionNameText.setRipple(true);
        versionNameText.setCornerRadius(30);
        versionNameText.setHeight(-2);
        installLabel = new TextBlock(this);
        detailLayout.addChild(installLabel);

        installLabel.getView().setId(24);
        installLabel.setMarginBottom(5);
        installLabel.setText("安装");
        installLabel.setTextSize(14);
        installLabel.setTextColor("#999999");
        installLabel.setWidth(-2);
        installLabel.setHeight(-2);
        installTipText = new TextBlock(this);
        detailLayout.addChild(installTipText);

        installTipText.getView().setId(23);
        installTipText.setMarginBottom(5);
        installTipText.setText("【此处长按可隐藏】推荐先阅读安装教程，以防失败！👇");
        installTipText.setPadding(7);
        installTipText.setFillColor("#222222");
        installTipText.setTextSize(13);
        installTipText.setTextColor("#FFFFFF");
        installTipText.setWidth(-1);
        installTipText.setClickable(true);
        installTipText.setLongClickable(true);
        installTipText.setRipple(true);
        installTipText.setCornerRadius(30);
        installTipText.setHeight(-2);
        installRow = new LinearBox(this);
        detailLayout.addChild(installRow);

        installRow.getView().setId(12);
        // The 35 bottom margin leaves space under the last row at the end of the scroll area.
        installRow.setMarginBottom(35);
        installRow.setPadding(7);
        installRow.setFillColor("#222222");
        installRow.setWidth(-1);
        installRow.setOrientation(LinearLayout.VERTICAL);
        installRow.setCornerRadius(30);
        installRow.setViewGravity(Gravity.CENTER);
        installRow.setHeight(-2);
        // The only control inside installRow; its click goes to DownloadClickListener from
        // initData.
        downloadButton = new TextBlock(this);
        installRow.addChild(downloadButton);

        downloadButton.getView().setId(26);
        downloadButton.setText("下载并安装");
        downloadButton.setPadding(10);
        downloadButton.setFillColor("#FF0063F4");
        downloadButton.setTextSize(16);
        downloadButton.setTextColor("#FFFFFF");
        downloadButton.setWidth(-1);
        downloadButton.setClickable(true);
        downloadButton.setRipple(true);
        downloadButton.setCornerRadius(30);
        downloadButton.setViewGravity(Gravity.CENTER);
        downloadButton.setHeight(-2);
        return _rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class.
        super.onCreate(savedInstanceState);
    }

}
