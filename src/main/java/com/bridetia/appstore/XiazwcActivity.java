/*
 * Shows the page reached after an app package finishes downloading: createComponent builds a black
 * page with a scrolling column holding a check icon, a title, a hidden help line, an install
 * button, a parse-failure help label, a close button and a store-and-close button. initViews and
 * initData read view fields that only createComponent assigns, so createComponent has to run
 * before them. initData hands every tappable view, plus the parameter and key hooks, to a listener
 * object built with this activity, so the handling of each tap lives outside this class.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class XiazwcActivity extends BaseUiActivity {

    /**
     * Built during field initialisation, before the constructor body runs. Creating it also runs
     * YingyazjcActivity's constructor, which points that class's static instance at this new
     * object.
     */
    public BaseUiActivity installGuideActivity = new YingyazjcActivity();
    /**
     * Static, so it holds whichever XiazwcActivity was constructed most recently, and initData
     * writes two of its listeners through it rather than through this.
     */
    private static XiazwcActivity instance;

    /**
     * Public and not assigned anywhere in this class, so it stays null unless code outside sets
     * it.
     */
    public String apkPath;

    private LinearBox rootBar;
    private ScrollBox contentArea;
    private LinearBox bodyBox;

    private ImageItem checkIcon;
    private TextBlock installedLabel;
    public TextBlock helpLabel;
    private ButtonView installButton;
    private ButtonView closeButton;
    private ButtonView storeButton;

    private TextBlock failHelpLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * XiazwcActivity —— 下载完成页面
     */


    public XiazwcActivity() {
        instance = this;
    }


    @Override
    public final void initViews() {
        super.initViews();

        // Pads the root by the stored safe-area preference and falls back to 0 when it is absent.
        // This relies on createComponent having already assigned rootBar.
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

        // 直接滚动到顶部
        contentArea.focus();
    }

    @Override
    public final void initData() {

        // paramListener here and keyListener below are set on the static instance, so they land on
        // this object only while it is the latest one constructed.
        instance.paramListener = new InstallChoiceListener(this);

        // 点按「立即安装」
        installButton.clickListener = new InstallStartListener(this);

        // 点按「关闭」
        closeButton.clickListener = new DeleteApkListener(this);

        // 点按「存储安装包并关闭」
        storeButton.clickListener = new SaveApkListener(this);

        // 点按「安装不了？点按此处查看解决方案…」
        helpLabel.clickListener = new OpenAppListener(this);

        instance.keyListener = new BackKeyBlockerWc(this);

        // 点击「安装包解析失败？」
        failHelpLabel.clickListener = new ShowHelpListener(this);

    }


    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout2 = new PageLayout(this);
        pageLayout2.setFillColor("#000000");
        pageLayout2.setWidth(175);
        // The -1 and -2 passed to setWidth and setHeight throughout are the values Android uses
        // for MATCH_PARENT and WRAP_CONTENT.
        pageLayout2.setHeight(-1);
        rootBar = new LinearBox(this);
        pageLayout2.addChild(rootBar);
        rootBar.getLinearLayout().setId(1);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setHeight(-1);
        contentArea = new ScrollBox(this);
        rootBar.addChild(contentArea);
        contentArea.getScrollView().setId(4);
        contentArea.setWidth(-1);
        contentArea.setHeight(-1);
        bodyBox = new LinearBox(this);
        contentArea.addChild(bodyBox);
        bodyBox.getLinearLayout().setId(5);
        bodyBox.setMarginRight(5);
        bodyBox.setWidth(-1);
        bodyBox.setMarginLeft(5);
        bodyBox.setOrientation(LinearLayout.VERTICAL);
        bodyBox.setHeight(-1);
        checkIcon = new ImageItem(this);
        bodyBox.addChild(checkIcon);
        checkIcon.getImageView().setId(7);
        checkIcon.setMarginTop(20);
        // Loads the icon from the given asset-style path. It is then fixed at 50 by 50 and centred
        // horizontally.
        checkIcon.loadImage("Icons/check_circle_512x512.png");
        checkIcon.setWidth(50);
        checkIcon.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        checkIcon.setHeight(50);
        installedLabel = new TextBlock(this);
        bodyBox.addChild(installedLabel);
        installedLabel.getTextView().setId(8);
        installedLabel.setMarginTop(5);
        installedLabel.setMarginBottom(14);
        installedLabel.setText("应用已下载");
        installedLabel.setTextSize(18);
        installedLabel.setTextColor("#FFFFFF");
        installedLabel.setWidth(-1);
        installedLabel.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        installedLabel.setViewGravity(Gravity.CENTER);
        installedLabel.setHeight(-2);
        helpLabel = new TextBlock(this);
        bodyBox.addChild(helpLabel);
        helpLabel.getTextView().setId(10);
        helpLabel.setMarginBottom(5);
        helpLabel.setText("安装不了？点按此处查看解决方案…");
        // Starts hidden and nothing in this class reveals it. The field is public, so code outside
        // the class can reach it.
        helpLabel.setVisible(false);
        helpLabel.setTextSize(13);
        helpLabel.setTextColor("#FFEB1919");
        helpLabel.setWidth(-1);
        helpLabel.setClickable(true);
        helpLabel.setRipple(true);
        helpLabel.setHeight(-2);
        installButton = new ButtonView(this);
        bodyBox.addChild(installButton);
        installButton.getButton().setId(9);
        installButton.setMarginBottom(7);
        installButton.setText("立即安装");
        installButton.setFillColor("#222222");
        installButton.setTextSize(13);
        installButton.setTextColor("#FFFFFF");
        installButton.setWidth(-1);
        installButton.setRipple(true);
        installButton.setCornerRadius(15);
        installButton.setHeight(-2);
        failHelpLabel = new TextBlock(this);
        bodyBox.addChild(failHelpLabel);
        failHelpLabel.getTextView().setId(11);
        failHelpLabel.setMarginBottom(7);
        failHelpLabel.setText("安装包解析失败？请点按此处查看解决方法");
        failHelpLabel.setPadding(7);
        failHelpLabel.setFillColor("#222222");
        failHelpLabel.setTextSize(13);
        failHelpLabel.setTextColor("#FFFFFF");
        failHelpLabel.setWidth(-1);
        failHelpLabel.setClickable(true);
        failHelpLabel.setRipple(true);
        failHelpLabel.setCornerRadius(15);
        failHelpLabel.setViewGravity(Gravity.CENTER);
        failHelpLabel.setHeight(-2);
        closeButton = new ButtonView(this);
        bodyBox.addChild(closeButton);
        closeButton.getButton().setId(9);
        closeButton.setMarginBottom(7);
        closeButton.setText("关闭");
        closeButton.setFillColor("#222222");
        closeButton.setTextSize(13);
        closeButton.setTextColor("#FFFFFF");
        closeButton.setWidth(-1);
        closeButton.setRipple(true);
        closeButton.setCornerRadius(15);
        closeButton.setHeight(-2);
        storeButton = new ButtonView(this);
        bodyBox.addChild(storeButton);
        storeButton.getButton().setId(9);
        storeButton.setMarginBottom(35);
        storeButton.setText("存储安装包并关闭");
        storeButton.setFillColor("#222222");
        storeButton.setTextSize(13);
        storeButton.setTextColor("#FFFFFF");
        storeButton.setWidth(-1);
        storeButton.setRipple(true);
        storeButton.setCornerRadius(15);
        storeButton.setHeight(-2);
        return pageLayout2;
    }
}
