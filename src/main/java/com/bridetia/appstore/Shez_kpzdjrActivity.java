/*
 * Builds the quick-start settings page, with a switch that turns on opening a sub-page at launch
 * and three radio items that choose which sub-page. All of them sit in a scrolling column under a
 * header holding a title and a clock. initViews maps one stored integer onto the switch and the
 * three items, and enables the items only when the feature is on. initData binds the timer, the
 * title click, checked and unchecked listeners on the switch, and one listener per item, and each
 * listener receives this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Shez_kpzdjrActivity extends BaseUiActivity {
	
	       private TickTimer timer = new TickTimer();
			
	       
				
	  private LinearBox rootBox;
	  private LinearBox contentBox;
	  private TextBlock titleText;
	  public TextBlock timeText;
	  private ScrollBox scrollBox;
	  private LinearBox optionsBox;
	  private ToggleView autostartSwitch;
	  private TextBlock subpageLabel;
	  /**
	   * The three sub-page items are public, unlike the switch, and initViews sets their enabled
	   * and checked state from "开屏自动进入".
	   */
	  public RadioButtonItem newArrivalsTab;
	  public RadioButtonItem allAppsTab;
	  public RadioButtonItem searchTab;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

public Shez_kpzdjrActivity() {

}

@Override
public final ViewItem createComponent() {
    PageLayout rootLayout = new PageLayout(this);
    // Width is fixed at 175, and height is -1 (MATCH_PARENT), so the page fills the available
    // height.
    rootLayout.setFillColor("#000000");		rootLayout.setWidth(175);		rootLayout.setHeight(-1);    
    this.rootBox = new LinearBox(this);
	rootLayout.addChild(this.rootBox);	this.rootBox.getView().setId(1);		this.rootBox.setWidth(-1);		this.rootBox.setOrientation(LinearLayout.VERTICAL);		this.rootBox.setHeight(-1);
    this.contentBox = new LinearBox(this);
	this.rootBox.addChild(this.contentBox);	this.contentBox.getView().setId(2);		this.contentBox.setWidth(-1);		this.contentBox.setOrientation(LinearLayout.HORIZONTAL);		this.contentBox.setViewGravity(Gravity.CENTER_VERTICAL);		this.contentBox.setHeight(-2);
    this.titleText = new TextBlock(this);
	this.contentBox.addChild(this.titleText);	this.titleText.getView().setId(2);		this.titleText.setText("←快速开始");		this.titleText.setPadding(7);		this.titleText.setTypeface("Fonts/Bold.ttf");		this.titleText.setTextSize(18);		this.titleText.setTextColor("#006DFF");		this.titleText.setWidth(-2);		this.titleText.setClickable(true);		this.titleText.setHeight(-2);
    this.timeText = new TextBlock(this);
	this.contentBox.addChild(this.timeText);	this.timeText.getView().setId(5);		this.timeText.setText("08:16");		this.timeText.setPadding(7);		this.timeText.setMarginRight(7);		this.timeText.setTypeface("Fonts/Regular.ttf");		this.timeText.setTextSize(18);		this.timeText.setTextColor("#FFFFFF");		this.timeText.setWidth(-1);		this.timeText.setMinLines(1);		this.timeText.setEllipsizeEnd();		this.timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);		this.timeText.setHeight(-1);
    this.scrollBox = new ScrollBox(this);
	this.rootBox.addChild(this.scrollBox);	this.scrollBox.getView().setId(5);		this.scrollBox.setWidth(-1);		this.scrollBox.setHeight(-1);
    this.optionsBox = new LinearBox(this);
	this.scrollBox.addChild(this.optionsBox);	this.optionsBox.getView().setId(6);		this.optionsBox.setMarginRight(5);		this.optionsBox.setWidth(-1);		this.optionsBox.setMarginLeft(5);		this.optionsBox.setOrientation(LinearLayout.VERTICAL);		this.optionsBox.setHeight(-1);
    this.autostartSwitch = new ToggleView(this);
	this.optionsBox.addChild(this.autostartSwitch);	this.autostartSwitch.getView().setId(30);		this.autostartSwitch.setMarginTop(5);		this.autostartSwitch.setText("开屏自动进入子页面");		this.autostartSwitch.setPadding(5);		this.autostartSwitch.setFillColor("#222222");		this.autostartSwitch.setTextSize(16);		this.autostartSwitch.setTextColor("#FFFFFF");		this.autostartSwitch.setWidth(-1);		this.autostartSwitch.setCornerRadius(15);		this.autostartSwitch.setHeight(-2);
    this.subpageLabel = new TextBlock(this);
	// Grey label heading the three choices, with a 10 top margin that separates them from the
	// switch.
	this.optionsBox.addChild(this.subpageLabel);	this.subpageLabel.getView().setId(32);		this.subpageLabel.setMarginTop(10);		this.subpageLabel.setText("选取子页面：");		this.subpageLabel.setTextSize(13);		this.subpageLabel.setTextColor("#999999");		this.subpageLabel.setWidth(-2);		this.subpageLabel.setHeight(-2);
    this.newArrivalsTab = new RadioButtonItem(this);
	this.optionsBox.addChild(this.newArrivalsTab);	this.newArrivalsTab.getView().setId(31);		this.newArrivalsTab.setMarginTop(5);		this.newArrivalsTab.setText("新上架");		this.newArrivalsTab.setPadding(5);		this.newArrivalsTab.setTextColor("#FFFFFF");		this.newArrivalsTab.setWidth(-1);		this.newArrivalsTab.setHeight(-2);
    this.allAppsTab = new RadioButtonItem(this);
	this.optionsBox.addChild(this.allAppsTab);	this.allAppsTab.getView().setId(31);		this.allAppsTab.setMarginTop(5);		this.allAppsTab.setText("所有APP");		this.allAppsTab.setPadding(5);		this.allAppsTab.setTextColor("#FFFFFF");		this.allAppsTab.setWidth(-1);		this.allAppsTab.setHeight(-2);
    this.searchTab = new RadioButtonItem(this);
	// Only the last item carries a 50 bottom margin, which leaves room after the list when it is
	// scrolled to the end.
	this.optionsBox.addChild(this.searchTab);	this.searchTab.getView().setId(31);		this.searchTab.setMarginTop(5);		this.searchTab.setMarginBottom(50);		this.searchTab.setText("搜索");		this.searchTab.setPadding(5);		this.searchTab.setTextColor("#FFFFFF");		this.searchTab.setWidth(-1);		this.searchTab.setHeight(-2);
    
	return rootLayout;}

	@Override
    public final void initViews() {
// Padding comes from the stored "屏幕安全区域" inset, or 0 if it is absent. The clock shows the current
// HH:mm, the timer is given a 1000 interval, and its tick listener is bound in initData.
super.initViews();		this.rootBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));		this.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));		this.timeText.setVisible(true);		this.timer.setInterval(1000);		this.scrollBox.focus();				
        // Value 0, which is also the result when nothing is stored, turns the switch off and
        // clears and disables all three items, so no sub-page can be picked while the feature is
        // off.
        if(AppUtils.getIntPref("开屏自动进入", 0) == 0){
				this.autostartSwitch.setChecked(false);				
				this.newArrivalsTab.setChecked(false);				
				this.allAppsTab.setChecked(false);				
				this.searchTab.setChecked(false);				
				this.newArrivalsTab.setEnabled(false);				
				this.allAppsTab.setEnabled(false);				
				this.searchTab.setEnabled(false);				
}else{
				// Any non-zero value turns the switch on and enables the items before one of them
				// is checked.
				this.autostartSwitch.setChecked(true);				
				this.newArrivalsTab.setEnabled(true);				
				this.allAppsTab.setEnabled(true);				
				this.searchTab.setEnabled(true);				
				// A value of 1 checks newArrivalsTab, 2 checks allAppsTab, and any other non-zero
				// value, for example 3 or -1, checks searchTab. Only the matching item is set, and
				// the other two are left as createComponent made them rather than cleared as in
				// the 0 branch.
				if(AppUtils.getIntPref("开屏自动进入", 0) == 1){
				this.newArrivalsTab.setChecked(true);				
}else if(AppUtils.getIntPref("开屏自动进入", 0) == 2){
				this.allAppsTab.setChecked(true);				
}else{
				this.searchTab.setChecked(true);				
}				
}				
				
}

@Override
    public final void initData() {
// The switch gets separate checked and unchecked listeners, while each item has a single listener
// field.
this.timer.tickListener = new StartupTimerListener(this);		this.titleText.clickListener = new StartupClickListener(this);		this.autostartSwitch.checkedListener = new StartupSwitchListener(this);		this.autostartSwitch.uncheckedListener = new StartupSwitchOffListener(this);		this.newArrivalsTab.listener = new StartupNewArrivalsListener(this);		this.allAppsTab.listener = new StartupAllAppsListener(this);		this.searchTab.listener = new StartupSearchListener(this);
}
}
