/*
 * Runs a code-entry page: it shows a random four-digit code, takes typed input in a single-line
 * phone-type field, and offers a confirm button with a hidden DividerView below it.
 * createComponent builds the tree, and initViews configures the input, repaints codeInputLayout
 * and draws the code. initData wires each control and both timers to actions built with this
 * activity. A static field keeps the most recently constructed instance, and initData registers
 * the create listener through that field.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShuryzmActivity extends BaseUiActivity
{
    /**
     * Set in the constructor to the newest ShuryzmActivity. If a second one is constructed before
     * the first runs initData, the first one's createListener assignment lands on the second
     * object.
     */
    private static ShuryzmActivity instance;
    private LinearBox rootLayout;
    private LinearBox headerLayout;
    private TextBlock backButton;
    public TextBlock timeText;
    private ScrollBox contentContainer;
    private LinearBox formLayout;
    public LinearBox codeInputLayout;
    private ImageItem shieldIcon;
    private TextBlock securityNoticeText;
    /**
     * The public views and retryTimer are the state that actions holding this activity can reach,
     * e.g. the shown code and the typed input.
     */
    public TextBlock captchaCodeText;
    public EditTextView codeInputField;
    public ButtonView confirmButton;
    public DividerView sendCodeButton;
    private InputDialog inputDialog;
    private TickTimer timer = new TickTimer();
    /**
     * This class sets no interval for it; only its tick listener is assigned, in initData.
     */
    public TickTimer retryTimer = new TickTimer();

    public ShuryzmActivity()
    {
        // 记录最近创建的实例
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews()
    {
        // The lines below configure views that only createComponent assigns. They set a phone-type
        // single-line input, hide the keyboard, and repaint codeInputLayout with radius 30 after
        // createComponent gave it radius 15. They then replace the "5998" placeholder with
        // randomInt(1000, 9999) turned to text, which gives a four-digit code such as 4721.
        super.initViews();

        // 设置输入框类型为电话号码输入
        codeInputField.getEditText().setInputType(android.text.InputType.TYPE_CLASS_PHONE);

        // 设置输入框单行
        this.codeInputField.setSingleLine();

        // 收起键盘
        this.codeInputField.hideKeyboard();

        // 设置背景效果
        AppUtils.setDualRippleBackground(this.codeInputLayout, 30.0F, "#222222", "#FFFFFF");

        // 随机验证码
        captchaCodeText.setText(AppUtils.toDisplayString(AppUtils.randomInt(1000, 9999)));

        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
        timeText.setVisible(true);
        // The clock timer ticks at 1000. retryTimer gets no interval here.
        timer.setInterval(1000);
        contentContainer.focus();
    }

    @Override
    public final void initData()
    {
        // instance is the static field, which is this object unless another ShuryzmActivity was
        // constructed after it. createListener is the only listener here not set on a view or a
        // timer.
        instance.createListener = new ShuryzmCodeRefreshAction(this);
        timer.tickListener = new ShuryzmClockAction(this);
        backButton.clickListener = new ShuryzmFinishAction(this);
        confirmButton.clickListener = new ShuryzmLayoutSwitchAction(this);
        codeInputLayout.clickListener = new ShuryzmHelpDialogAction(this);
        retryTimer.tickListener = new ShuryzmCodeVerifyAction(this);
        captchaCodeText.clickListener = new ShuryzmCodeRegenerateAction(this);
    }

    @Override
    public final ViewItem createComponent()
    {
        // The local PageLayout is named rootLayout and shadows the field. this.rootLayout below
        // means the LinearBox field, and the plain name means the page returned at the end.
        PageLayout rootLayout = new PageLayout(this);
        rootLayout.setFillColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);

        this.rootLayout = new LinearBox(this);
        rootLayout.addChild(this.rootLayout);
        this.rootLayout.getLinearLayout().setId(1);
        this.rootLayout.setWidth(-1);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setHeight(-1);

        headerLayout = new LinearBox(this);
        this.rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setHeight(-2);

        backButton = new TextBlock(this);
        headerLayout.addChild(backButton);
        backButton.getTextView().setId(3);
        backButton.setText("\u2190 \u9a8c\u8bc1\u7801");
        backButton.setPadding(5);
        backButton.setTypeface("Fonts/Regular.ttf");
        backButton.setTextSize(18);
        backButton.setTextColor("#006DFF");
        backButton.setWidth(-2);
        backButton.setClickable(true);
        backButton.setHeight(-2);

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
        contentContainer.getScrollView().setId(4);
        contentContainer.setWidth(-1);
        contentContainer.setHeight(-1);

        formLayout = new LinearBox(this);
        contentContainer.addChild(formLayout);
        formLayout.getLinearLayout().setId(5);
        formLayout.setMarginRight(5);
        formLayout.setWidth(-1);
        formLayout.setMarginLeft(5);
        formLayout.setOrientation(LinearLayout.VERTICAL);
        formLayout.setHeight(-1);

        // Clickable box with fill #222222 and radius 15 that holds the icon and the notice text.
        // initViews later paints its background again, and initData gives it its own click action.
        codeInputLayout = new LinearBox(this);
        formLayout.addChild(codeInputLayout);
        codeInputLayout.getLinearLayout().setId(8);
        codeInputLayout.setMarginTop(5);
        codeInputLayout.setFillColor("#222222");
        codeInputLayout.setWidth(-1);
        codeInputLayout.setClickable(true);
        codeInputLayout.setOrientation(LinearLayout.HORIZONTAL);
        codeInputLayout.setCornerRadius(15);
        codeInputLayout.setViewGravity(Gravity.CENTER);
        codeInputLayout.setHeight(-2);

        shieldIcon = new ImageItem(this);
        codeInputLayout.addChild(shieldIcon);
        shieldIcon.getImageView().setId(13);
        shieldIcon.loadImage("Icons/gift_512x512.png");
        shieldIcon.setMarginAll(7);
        shieldIcon.setWidth(25);
        shieldIcon.setHeight(25);

        securityNoticeText = new TextBlock(this);
        codeInputLayout.addChild(securityNoticeText);
        securityNoticeText.getTextView().setId(11);
        securityNoticeText.setMarginTop(5);
        securityNoticeText.setMarginBottom(5);
        securityNoticeText.setText("\u4e3a\u9632\u670d\u52a1\u5668\u88ab\u5237\u7206\uff0c\u9a8c\u8bc1\u7801\u662f\u5fc5\u987b\u7684");
        securityNoticeText.setMarginRight(5);
        securityNoticeText.setTextSize(13);
        securityNoticeText.setTextColor("#FFFFFF");
        securityNoticeText.setWidth(-1);
        securityNoticeText.setLines(2);
        securityNoticeText.setMaxLines(2);
        securityNoticeText.setMinLines(2);
        securityNoticeText.setEllipsizeEnd();
        securityNoticeText.setViewGravity(Gravity.CENTER_VERTICAL);
        securityNoticeText.setHeight(-2);

        // The large clickable text that shows the code. Its click action is assigned separately
        // from the confirm button's.
        captchaCodeText = new TextBlock(this);
        formLayout.addChild(captchaCodeText);
        captchaCodeText.getTextView().setId(10);
        captchaCodeText.setMarginTop(5);
        captchaCodeText.setText("5998");
        captchaCodeText.setFillColor("#222222");
        captchaCodeText.setTextSize(30);
        captchaCodeText.setTextColor("#FFFFFF");
        captchaCodeText.setWidth(-1);
        captchaCodeText.setClickable(true);
        captchaCodeText.setRipple(true);
        captchaCodeText.setCornerRadius(30);
        captchaCodeText.setViewGravity(Gravity.CENTER);
        captchaCodeText.setHeight(-2);

        codeInputField = new EditTextView(this);
        formLayout.addChild(codeInputField);
        codeInputField.getEditText().setId(12);
        codeInputField.setMarginTop(7);
        codeInputField.setPadding(10);
        codeInputField.setSingleLine();
        codeInputField.setTextSize(14);
        codeInputField.setTextColor("#FFFFFF");
        codeInputField.setWidth(-1);
        codeInputField.setHint("\u5728\u6b64\u5904\u952e\u5165\u9a8c\u8bc1\u7801 (\u770b\u4e0d\u5230\u8bf7\u5173\u95ed\u8f93\u5165\u6cd5)");
        codeInputField.setHintTextColor("#999999");
        codeInputField.setCornerRadius(15);
        codeInputField.setStrokeWidth(3);
        codeInputField.setStrokeColor("#999999");
        codeInputField.setHeight(-2);

        confirmButton = new ButtonView(this);
        formLayout.addChild(confirmButton);
        confirmButton.getButton().setId(11);
        confirmButton.setMarginTop(7);
        confirmButton.setMarginBottom(35);
        confirmButton.setText("\u786e\u5b9a");
        confirmButton.setFillColor("#222222");
        confirmButton.setTextSize(15);
        confirmButton.setTextColor("#FFFFFF");
        confirmButton.setWidth(-1);
        confirmButton.setLongClickable(false);
        confirmButton.setRipple(true);
        confirmButton.setCornerRadius(30);
        confirmButton.setHeight(-2);

        // Starts hidden, with the same top and bottom margins as confirmButton, a fixed height of
        // 55 and a #006DFF progress colour.
        sendCodeButton = new DividerView(this);
        formLayout.addChild(sendCodeButton);
        sendCodeButton.getProgressBar().setId(14);
        sendCodeButton.setMarginTop(7);
        sendCodeButton.setMarginBottom(35);
        sendCodeButton.setPadding(10);
        sendCodeButton.setVisible(false);
        sendCodeButton.setFillColor("#222222");
        sendCodeButton.setWidth(-1);
        sendCodeButton.setLayoutGravity(Gravity.CENTER);
        sendCodeButton.setProgressColor("#006DFF");
        sendCodeButton.setCornerRadius(30);
        sendCodeButton.setHeight(55);

        // Added into formLayout like any other child, with width and height -2. No listener is
        // attached to it in this class.
        inputDialog = new InputDialog(this);
        formLayout.addChild(inputDialog);
        inputDialog.getView().setId(13);
        inputDialog.setWidth(-2);
        inputDialog.setHeight(-2);

        return rootLayout;
    }
}
