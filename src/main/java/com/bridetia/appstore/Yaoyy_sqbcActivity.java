/*
 * Settings page for the shake feature: a header with a back label and a live clock, then a switch
 * and an explanatory hint. initViews pads the root, fills the clock with the current HH:mm time,
 * sets the ticker's interval and sets the switch from the stored preference. initData then
 * attaches the tick, back-tap and switch listeners. Both methods depend on createComponent having
 * assigned the view fields first.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Yaoyy_sqbcActivity extends BaseUiActivity {

    /**
     * TickTimer owned by this page. Its interval is set in initViews and a TimeUpdateListener
     * holding this page is attached in initData. clockLabel is public, so code outside the class
     * can update it.
     */
    private TickTimer ticker = new TickTimer();

    private LinearBox rootBar;
    private LinearBox backBar;
    private TextBlock backLabel;
    private ScrollBox contentArea;
    public TextBlock clockLabel;
    private LinearBox switchBar;
    private ToggleView shakeSwitch;
    private TextBlock shakeHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * Yaoyy_sqbcActivity —— “摇一摇”设置页面
     * “开启摇一摇”功能的设置
     */
    @Override
    public final void initViews() {
        super.initViews();

        // Safe-area padding from preferences, 0 when it has never been stored.
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
        clockLabel.setVisible(true);
        ticker.setInterval(1000);

        // 直接滚动到顶部
        contentArea.focus();

        // 开启摇一摇按钮
        if (AppUtils.getBooleanPref("开启摇一摇", true)) {
            shakeSwitch.setChecked(true);
        } else {
            shakeSwitch.setChecked(false);
        }
    }

    @Override
    public final void initData() {

        ticker.tickListener = new TimeUpdateListener(this);

        // 点按“← 摇一摇”
        backLabel.clickListener = new CloseYysqbcListener(this);

        // 开启摇一摇按钮勾选、取消勾选时
        shakeSwitch.checkedListener = new EnableShakeListener();
        shakeSwitch.uncheckedListener = new DisableShakeListener();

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
        backBar.setViewGravity(Gravity.CENTER_VERTICAL);
        backBar.setHeight(-2);
        backLabel = new TextBlock(this);
        backBar.addChild(backLabel);
        backLabel.getTextView().setId(2);
        backLabel.setText("← 摇一摇");
        backLabel.setPadding(7);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockLabel = new TextBlock(this);
        backBar.addChild(clockLabel);
        clockLabel.getTextView().setId(5);
        // Shown only until initViews replaces it with the formatted current time.
        clockLabel.setText("08:16");
        clockLabel.setPadding(7);
        clockLabel.setMarginRight(7);
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setMaxLines(1);
        clockLabel.setEllipsizeEnd();
        // Full width plus right and vertical-centre gravity push the time to the far end of the
        // header, opposite the back label.
        clockLabel.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        clockLabel.setHeight(-1);
        contentArea = new ScrollBox(this);
        rootBar.addChild(contentArea);
        contentArea.getScrollView().setId(5);
        contentArea.setWidth(-1);
        contentArea.setHeight(-1);
        switchBar = new LinearBox(this);
        contentArea.addChild(switchBar);
        switchBar.getLinearLayout().setId(6);
        switchBar.setMarginRight(5);
        switchBar.setWidth(-1);
        switchBar.setMarginLeft(5);
        switchBar.setOrientation(LinearLayout.VERTICAL);
        switchBar.setHeight(-1);
        shakeSwitch = new ToggleView(this);
        switchBar.addChild(shakeSwitch);
        shakeSwitch.getSwitch().setId(30);
        shakeSwitch.setMarginTop(5);
        shakeSwitch.setText("开启摇一摇功能");
        shakeSwitch.setTextSize(16);
        shakeSwitch.setTextColor("#FFFFFF");
        shakeSwitch.setWidth(-1);
        shakeSwitch.setHeight(-2);
        shakeHint = new TextBlock(this);
        switchBar.addChild(shakeHint);
        shakeHint.getTextView().setId(16);
        shakeHint.setMarginTop(5);
        shakeHint.setMarginBottom(35);
        // The hint says that once the switch is off, the search page can no longer open the
        // feeling-lucky feature by shaking the watch, and other accelerometer features stop
        // working.
        shakeHint.setText("关闭后应用搜索页面将无法通过摇晃手表进入手气不错功能，其它需要加速度传感器的功能也无法使用。");
        shakeHint.setTextSize(13);
        shakeHint.setTextColor("#999999");
        shakeHint.setWidth(-1);
        shakeHint.setHeight(-2);
        return pageLayout2;
    }
}
