/*
 * QR-code download page: a close label above a scrolling column with an image slot, a caption
 * asking the user to scan with a phone, and a QrCodeBox. initViews pads the root and parses the
 * JSON string preference into the public jsonParser. initData sets the static instance's
 * paramListener and the close-tap listener. Nothing in this class loads an image or changes the
 * caption, so any such content is set outside the class through the public fields.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Yingyxq_ewmActivity extends BaseUiActivity {

    /**
     * Static and reassigned by each constructor, so it refers to the newest Yingyxq_ewmActivity,
     * and initData sets paramListener through it.
     */
    private static Yingyxq_ewmActivity instance;

    public UpdateChecker jsonParser = new UpdateChecker();
    private LinearBox rootLayout;
    private LinearBox headerLayout;
    private TextBlock closeButton;
    private ScrollBox contentArea;
    private LinearBox qrLayout;
    public ImageItem qrImage;
    public TextBlock captionLabel;
    private QrCodeBox qrCodeBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * Yingyxq_ewmActivity —— 二维码下载
     */

    public Yingyxq_ewmActivity() {
        instance = this;
    }


    @Override
    public final void initViews() {
        super.initViews();

        // Safe-area padding from preferences, 0 when unset, applied after createComponent has
        // assigned rootLayout.
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

        // Unlike the detail page, this parse is not wrapped in try/catch, so an exception from it
        // propagates out of initViews.
        jsonParser.parse(AppUtils.getStringOrEmpty("JSON"));

    }

    @Override
    public final void initData() {

        // The listener receives this page, whose jsonParser, qrImage and captionLabel are public
        // and so reachable from it.
        instance.paramListener = new QrScanResultListener(this);

        // 点按「关闭」
        closeButton.clickListener = new CloseEwmListener(this);

    }


    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout2 = new PageLayout(this);
        pageLayout2.setFillColor("#000000");
        pageLayout2.setWidth(175);
        pageLayout2.setHeight(-1);
        rootLayout = new LinearBox(this);
        pageLayout2.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setHeight(-1);
        headerLayout = new LinearBox(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setHeight(-2);
        closeButton = new TextBlock(this);
        headerLayout.addChild(closeButton);
        closeButton.getTextView().setId(3);
        closeButton.setMarginTop(7);
        closeButton.setMarginBottom(7);
        closeButton.setText("关闭");
        closeButton.setTypeface("Fonts/Regular.ttf");
        closeButton.setTextSize(18);
        closeButton.setTextColor("#FFFFFF");
        closeButton.setWidth(-2);
        closeButton.setMarginLeft(15);
        closeButton.setClickable(true);
        closeButton.setHeight(-2);
        contentArea = new ScrollBox(this);
        rootLayout.addChild(contentArea);
        contentArea.getScrollView().setId(4);
        contentArea.setWidth(-1);
        contentArea.setHeight(-1);
        qrLayout = new LinearBox(this);
        contentArea.addChild(qrLayout);
        qrLayout.getLinearLayout().setId(5);
        qrLayout.setMarginRight(5);
        qrLayout.setWidth(-1);
        qrLayout.setMarginLeft(5);
        qrLayout.setOrientation(LinearLayout.VERTICAL);
        qrLayout.setHeight(-1);
        qrImage = new ImageItem(this);
        qrLayout.addChild(qrImage);
        qrImage.getImageView().setId(7);
        qrImage.setMarginTop(7);
        // Fixed at 120 by 120 and centred, and no image is loaded into it in this class.
        qrImage.setWidth(120);
        qrImage.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        qrImage.setHeight(120);
        captionLabel = new TextBlock(this);
        qrLayout.addChild(captionLabel);
        captionLabel.getTextView().setId(8);
        captionLabel.setMarginTop(7);
        captionLabel.setMarginBottom(7);
        captionLabel.setText("手机扫码下载");
        captionLabel.setTextSize(16);
        captionLabel.setTextColor("#FFFFFF");
        captionLabel.setWidth(-2);
        captionLabel.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        captionLabel.setViewGravity(Gravity.CENTER);
        captionLabel.setHeight(-2);
        // Added last, below the caption, with only its id and wrap-content size set here.
        qrCodeBox = new QrCodeBox(this);
        qrLayout.addChild(qrCodeBox);
        qrCodeBox.getView().setId(9);
        qrCodeBox.setWidth(-2);
        qrCodeBox.setHeight(-2);
        return pageLayout2;
    }
}
