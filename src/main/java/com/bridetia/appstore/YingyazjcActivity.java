/*
 * Install-guide page: a header with a back label and a live clock sits above a scrolling text
 * block. initViews fills that block from the bundled Helps/install asset, read as UTF-8. initData
 * attaches the clock tick listener and the back-tap listener. As on the sibling pages,
 * createComponent must run before initViews and initData, because they read the view fields it
 * assigns.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YingyazjcActivity extends BaseUiActivity {

    private TickTimer ticker = new TickTimer();
    /**
     * Static and set by each constructor, so it points at the most recently built
     * YingyazjcActivity. XiazwcActivity and YingyxqActivity each construct one during their own
     * field initialisation, which also moves this reference.
     */
    private static YingyazjcActivity instance;

    private LinearBox rootBar;
    private LinearBox backBar;
    public TextBlock clockLabel;
    private ScrollBox contentArea;
    private LinearBox textBar;
    private TextBlock backLabel;
    private TextBlock guideText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * YingyazjcActivity —— 应用安装教程页面
     */

    public YingyazjcActivity() {
        instance = this;
    }


    @Override
    public final void initViews() {
        super.initViews();

        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
        clockLabel.setVisible(true);
        ticker.setInterval(1000);

        // Passes the static instance, not this, as the context for reading the asset, and the two
        // are the same object only while this page is the last one constructed. The text read
        // replaces the placeholder set in createComponent.
        guideText.setText(AppUtils.readAssetText(instance, "Helps/install", "utf-8"));
        // 直接滚动到顶部
        contentArea.focus();

    }

    @Override
    public final void initData() {

        // The listener holds this page, whose clockLabel is public.
        ticker.tickListener = new TimeUpdateYingyazjcListener(this);

        // 点按“返回”
        backLabel.clickListener = new CloseYingyazjcListener(this);

    }


    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout2 = new PageLayout(this);
        pageLayout2.setFillColor("#000000");
        pageLayout2.setWidth(175);
        pageLayout2.setHeight(-1);
        rootBar = new LinearBox(this);
        pageLayout2.addChild(rootBar);
        rootBar.getLinearLayout().setId(1);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setHeight(-1);
        backBar = new LinearBox(this);
        rootBar.addChild(backBar);
        backBar.getLinearLayout().setId(2);
        backBar.setWidth(-1);
        backBar.setOrientation(LinearLayout.HORIZONTAL);
        backBar.setHeight(-2);
        backLabel = new TextBlock(this);
        backBar.addChild(backLabel);
        backLabel.getTextView().setId(3);
        backLabel.setText("← 如何安装");
        backLabel.setPadding(5);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockLabel = new TextBlock(this);
        backBar.addChild(clockLabel);
        clockLabel.getTextView().setId(5);
        clockLabel.setText("08:16");
        clockLabel.setPadding(7);
        clockLabel.setMarginRight(7);
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setMaxLines(1);
        clockLabel.setEllipsizeEnd();
        clockLabel.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        clockLabel.setHeight(-1);
        contentArea = new ScrollBox(this);
        rootBar.addChild(contentArea);
        contentArea.getScrollView().setId(4);
        contentArea.setWidth(-1);
        contentArea.setHeight(-1);
        textBar = new LinearBox(this);
        contentArea.addChild(textBar);
        textBar.getLinearLayout().setId(5);
        textBar.setMarginRight(5);
        textBar.setWidth(-1);
        textBar.setMarginLeft(5);
        textBar.setOrientation(LinearLayout.VERTICAL);
        textBar.setHeight(-1);
        guideText = new TextBlock(this);
        textBar.addChild(guideText);
        guideText.getTextView().setId(6);
        guideText.setMarginBottom(35);
        // Overwritten in initViews with the guide text read from assets.
        guideText.setText("TextView");
        guideText.setTextSize(15);
        guideText.setTextColor("#FFCFCFCF");
        guideText.setWidth(-1);
        guideText.setHeight(-2);
        return pageLayout2;
    }
}
