/*
 * Builds the ad settings page, with a header holding a clickable title and a clock above a
 * scrolling column of two switches, each followed by a grey note. initViews applies the stored
 * padding, shows the current time, gives the timer a one-second interval and restores both
 * switches from stored preferences. initData then binds the timer, the title click, and a checked
 * and an unchecked listener for each switch. The switch listeners are built without this activity,
 * unlike the timer and title listeners.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Shez_HKMIggActivity extends BaseUiActivity {
	
	       private TickTimer timer = new TickTimer();
			
	       
				
	  private LinearBox rootBox;
	  private LinearBox contentBox;
	  private TextBlock headerText;
	  public TextBlock timeText;
	  private ScrollBox scrollBox;
	  private LinearBox optionsBox;
	  private ToggleView adsSwitch;
	  private TextBlock adsNoteText;
	  private ToggleView reduceSwitch;
	  private TextBlock reduceNoteText;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

public Shez_HKMIggActivity() {

}

@Override
public final ViewItem createComponent() {
    PageLayout rootLayout = new PageLayout(this);
    // Width is fixed at 175, but height is -1, Android's MATCH_PARENT value, so the page fills the
    // available height.
    rootLayout.setFillColor("#000000");		rootLayout.setWidth(175);		rootLayout.setHeight(-1);    
    this.rootBox = new LinearBox(this);
	rootLayout.addChild(this.rootBox);	this.rootBox.getView().setId(1);		this.rootBox.setWidth(-1);		this.rootBox.setOrientation(LinearLayout.VERTICAL);		this.rootBox.setHeight(-1);
    this.contentBox = new LinearBox(this);
	this.rootBox.addChild(this.contentBox);	this.contentBox.getView().setId(2);		this.contentBox.setWidth(-1);		this.contentBox.setOrientation(LinearLayout.HORIZONTAL);		this.contentBox.setViewGravity(Gravity.CENTER_VERTICAL);		this.contentBox.setHeight(-2);
    this.headerText = new TextBlock(this);
	this.contentBox.addChild(this.headerText);	this.headerText.getView().setId(2);		this.headerText.setText("←HKMI Ads");		this.headerText.setPadding(7);		this.headerText.setTypeface("Fonts/Bold.ttf");		this.headerText.setTextSize(18);		this.headerText.setTextColor("#006DFF");		this.headerText.setWidth(-2);		this.headerText.setClickable(true);		this.headerText.setHeight(-2);
    this.timeText = new TextBlock(this);
	// Placeholder time. initViews overwrites it with the current HH:mm.
	this.contentBox.addChild(this.timeText);	this.timeText.getView().setId(5);		this.timeText.setText("08:16");		this.timeText.setPadding(7);		this.timeText.setMarginRight(7);		this.timeText.setTypeface("Fonts/Regular.ttf");		this.timeText.setTextSize(18);		this.timeText.setTextColor("#FFFFFF");		this.timeText.setWidth(-1);		this.timeText.setMinLines(1);		this.timeText.setEllipsizeEnd();		this.timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);		this.timeText.setHeight(-1);
    this.scrollBox = new ScrollBox(this);
	// scrollBox fills the space left under the header, so only the options column scrolls and the
	// title row stays in place.
	this.rootBox.addChild(this.scrollBox);	this.scrollBox.getView().setId(5);		this.scrollBox.setWidth(-1);		this.scrollBox.setHeight(-1);
    this.optionsBox = new LinearBox(this);
	this.scrollBox.addChild(this.optionsBox);	this.optionsBox.getView().setId(6);		this.optionsBox.setMarginRight(5);		this.optionsBox.setWidth(-1);		this.optionsBox.setMarginLeft(5);		this.optionsBox.setOrientation(LinearLayout.VERTICAL);		this.optionsBox.setHeight(-1);
    this.adsSwitch = new ToggleView(this);
	// The switch's checked state is not set here; initViews sets it from the stored preference.
	this.optionsBox.addChild(this.adsSwitch);	this.adsSwitch.getView().setId(30);		this.adsSwitch.setMarginTop(5);		this.adsSwitch.setText("允许在等待页面加载时展示广告");		this.adsSwitch.setPadding(5);		this.adsSwitch.setFillColor("#222222");		this.adsSwitch.setTextSize(16);		this.adsSwitch.setTextColor("#FFFFFF");		this.adsSwitch.setWidth(-1);		this.adsSwitch.setCornerRadius(15);		this.adsSwitch.setHeight(-2);
    this.adsNoteText = new TextBlock(this);
	this.optionsBox.addChild(this.adsNoteText);	this.adsNoteText.getView().setId(16);		this.adsNoteText.setMarginBottom(5);		this.adsNoteText.setText("此处广告会在有网环境下缓存，通过移动数据访问时可能产生运营商费用");		this.adsNoteText.setPadding(5);		this.adsNoteText.setTextSize(13);		this.adsNoteText.setTextColor("#999999");		this.adsNoteText.setWidth(-1);		this.adsNoteText.setHeight(-2);
    this.reduceSwitch = new ToggleView(this);
	this.optionsBox.addChild(this.reduceSwitch);	this.reduceSwitch.getView().setId(30);		this.reduceSwitch.setMarginTop(5);		this.reduceSwitch.setText("减少弹出式广告的展示");		this.reduceSwitch.setPadding(5);		this.reduceSwitch.setFillColor("#222222");		this.reduceSwitch.setTextSize(16);		this.reduceSwitch.setTextColor("#FFFFFF");		this.reduceSwitch.setWidth(-1);		this.reduceSwitch.setCornerRadius(15);		this.reduceSwitch.setHeight(-2);
    this.reduceNoteText = new TextBlock(this);
	// The 40 bottom margin on the last note leaves space after the final entry when the column is
	// scrolled to its end.
	this.optionsBox.addChild(this.reduceNoteText);	this.reduceNoteText.getView().setId(16);		this.reduceNoteText.setMarginBottom(40);		this.reduceNoteText.setText("开启此选项将降低弹出式广告出现频率，但你仍然可能会看到广告");		this.reduceNoteText.setPadding(5);		this.reduceNoteText.setTextSize(13);		this.reduceNoteText.setTextColor("#999999");		this.reduceNoteText.setWidth(-1);		this.reduceNoteText.setHeight(-2);
    
	return rootLayout;}

	@Override
    public final void initViews() {
// Padding comes from the stored "屏幕安全区域" inset, or 0 if it is absent. The clock is made visible
// with the current HH:mm, and the scroll area takes focus.
super.initViews();		this.rootBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));		this.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));		this.timeText.setVisible(true);		this.timer.setInterval(1000);		this.scrollBox.focus();				
        // With nothing stored, "允许加载时广告" defaults to true and "减少弹出式广告" defaults to false, so a
        // first visit shows ads allowed and reduction off. These setChecked calls run before
        // initData attaches the switch listeners.
        if(AppUtils.getBooleanPref("允许加载时广告", true)){
				this.adsSwitch.setChecked(true);
}else{
				this.adsSwitch.setChecked(false);
}				
				
		if(AppUtils.getBooleanPref("减少弹出式广告", false)){
				this.reduceSwitch.setChecked(true);
}else{
				this.reduceSwitch.setChecked(false);
}
}

@Override
    public final void initData() {
// The four switch listeners take no arguments, while the timer and title listeners receive this
// page.
this.timer.tickListener = new AdSettingsTimerListener(this);		this.headerText.clickListener = new AdSettingsClickListener(this);		this.adsSwitch.checkedListener = new AdSwitchListener();		this.adsSwitch.uncheckedListener = new AdSwitchOffListener();		this.reduceSwitch.checkedListener = new ReduceSwitchListener();		this.reduceSwitch.uncheckedListener = new ReduceSwitchOffListener();
}
}
