/*
 * Builds a fixed-width donation screen: a title row with a clickable label and a clock, then a
 * scrolling body with a description and a button. createComponent creates every view and stores it
 * in the fields. initViews pads the root from the saved safe-area preference, writes the current
 * time and sets the ticker interval. initData attaches the click and tick listeners, each built
 * with this activity. The next page object is created as soon as the activity is constructed,
 * before any view exists.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class HuiyjsActivity extends BaseUiActivity {

 ///// == BEGIN DESIGNER SCOPE ==
 //////// LAYOUT FIELDS
 private LinearBox rootBar;
 private LinearBox titleBar;
 private TextBlock titleText;
 public TextBlock timeText;
 private ScrollBox bodyScroll;
 private LinearBox donationRow;
 private TextBlock donationDescText;
 private ButtonView loginButton;
 //////// PAGES
 public BaseUiActivity nextActivity=new ZansewmActivity();
 //////// USER VARIABLES
 private TickTimer ticker = new TickTimer();
 ///// == END DESIGNER SCOPE ==

 @Override
 public final void initViews() {
     // rootBar and timeText are assigned only in createComponent, so that method must have run
     // before this one or the calls below dereference null.
     super.initViews();

     // Pads the whole screen by the saved safe-area value, with 0 passed as the fallback.
     rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
     // Overwrites the design-time text with the current time as hours and minutes, e.g. 14:05 at
     // five past two in the afternoon.
     timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
     timeText.setVisible(true);
     ticker.setInterval(1000);
 }

 @Override
 public final void initData() {
     titleText.clickListener = new HuiyjsFinishListener(this);
     ticker.tickListener = new HuiyjsTimeTickListener(this);
     loginButton.clickListener = new HuiyjsOpenAndFinishListener(this);
 }

 @Override
 public final ViewItem createComponent() {
     // The root is fixed at 175 wide; every other view hangs from rootBar inside it.
     PageLayout rootLayout = new PageLayout(this);
     rootLayout.setFillColor("#000000");
     rootLayout.setWidth(175);
     rootLayout.setHeight(-1);

    rootBar = new LinearBox(this);
    rootLayout.addChild(rootBar);
    rootBar.getLinearLayout().setId(2);
    rootBar.setWidth(-1);
    rootBar.setOrientation(LinearLayout.VERTICAL);
    rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
    rootBar.setHeight(-1);

    titleBar = new LinearBox(this);
    rootBar.addChild(titleBar);
    titleBar.getLinearLayout().setId(12);
    titleBar.setWidth(-1);
    titleBar.setOrientation(LinearLayout.HORIZONTAL);
    titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
    titleBar.setHeight(-2);

    titleText = new TextBlock(this);
    titleBar.addChild(titleText);
    titleText.getTextView().setId(13);
    titleText.setText("← 捐赠我们");
    titleText.setMarginAll(7);
    titleText.setTypeface("Fonts/Regular.ttf");
    titleText.setTextSize(19);
    titleText.setTextColor("#FF0063F4");
    titleText.setWidth(-2);
    titleText.setClickable(true);
    titleText.setRipple(true);
    titleText.setHeight(-2);

    timeText = new TextBlock(this);
    titleBar.addChild(timeText);
    timeText.getTextView().setId(15);
    // Design-time text only; initViews replaces it with the real time.
    timeText.setText("08:16");
    timeText.setMarginAll(7);
    timeText.setTextSize(18);
    timeText.setTextColor("#FFFFFF");
    timeText.setWidth(-1);
    timeText.setMaxLines(1);
    timeText.setEllipsizeEnd();
    // Right gravity, a single line and an end ellipsis keep the time at the row's right edge
    // without wrapping.
    timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
    timeText.setHeight(-2);

    bodyScroll = new ScrollBox(this);
    rootBar.addChild(bodyScroll);
    bodyScroll.getScrollView().setId(16);
    bodyScroll.setWidth(-1);
    bodyScroll.setHeight(-1);

    donationRow = new LinearBox(this);
    bodyScroll.addChild(donationRow);
    donationRow.getLinearLayout().setId(17);
    donationRow.setMarginRight(5);
    donationRow.setWidth(-1);
    donationRow.setMarginLeft(5);
    donationRow.setOrientation(LinearLayout.VERTICAL);
    donationRow.setHeight(-1);

    donationDescText = new TextBlock(this);
    donationRow.addChild(donationDescText);
    donationDescText.getTextView().setId(19);
    donationDescText.setMarginBottom(7);
    // The embedded \n\n pairs make blank-line gaps between paragraphs; the final line states the
    // fee.
    donationDescText.setText("不捐赠也能使用下载安装等基础功能，\n\n捐赠支持我们自己购买和运营服务器后，阁下可享以下特权：\n✓ 免输验证码\n✓ 备份APK安装包\n✓ 用手机下载\n… 后续还有更多\n\n捐赠记录跟随账号，换手表也能继续使用。\n\n捐赠费用：¥5");
    donationDescText.setTextSize(16);
    donationDescText.setTextColor("#FFFFFF");
    donationDescText.setWidth(-1);
    donationDescText.setHeight(-2);

    loginButton = new ButtonView(this);
    donationRow.addChild(loginButton);
    loginButton.getButton().setId(22);
    // The bottom margin of 35 leaves space under the button at the end of the scroll.
    loginButton.setMarginBottom(35);
    loginButton.setText("捐赠或验证账号");
    loginButton.setFillColor("#222222");
    loginButton.setTextSize(16);
    loginButton.setTextColor("#FFFFFF");
    loginButton.setWidth(-1);
    loginButton.setLongClickable(false);
    loginButton.setRipple(true);
    loginButton.setCornerRadius(30);
    loginButton.setHeight(-2);

     return rootLayout;
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
 }
}
