/*
 * Builds a black full-height page that shows one cached advertisement image under a row holding a
 * "关闭广告" text button, with the image inside a vertical scroll area. createComponent assembles the
 * view tree and keeps the pieces in fields. initViews then applies the stored padding and loads
 * the image file, and initData attaches the two click listeners, each handed this page.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 弹窗广告
 */
public class TancsggActivity extends BaseUiActivity {

    /**
     * Set by every constructor call, so it points at the most recently constructed page, which
     * need not be the one currently shown.
     */
    public static TancsggActivity instance;

    public BaseUiActivity qrActivity = new Yingyxq_ewmActivity();

    private LinearBox contentLayout;
    private LinearBox adLayout;
    private TextBlock closeAdButton;
    private ScrollBox bottomLayout;
    private LinearBox imageLayout;
    private ImageItem adImage;

    public TancsggActivity() {
        instance = this;
    }

    /**
     * Runs after the base setup, so the views created in createComponent are expected to exist by this
     * point.
     */
    @Override
    public final void initViews() {
        super.initViews();
        // The padding comes from the integer preference "屏幕安全区域", falling back to 0 when it is not
        // stored.
        contentLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // Reads a fixed file name under the external directory's cache folder, so whichever code
        // writes ad2.png there decides what this page displays.
        adImage.loadImage(AppConstants.externalDir + "/BrideTia/appstore/cache/ad2.png");
    }

    @Override
    public final void initData() {
        closeAdButton.clickListener = new CloseAdListener(this);
        adImage.clickListener = new AdImageListener(this);
    }

    @Override
    public final ViewItem createComponent() {
        PageLayout _rootLayout = new PageLayout(this);
        _rootLayout.setFillColor("#000000");
        // The -1 and -2 used throughout for sizes are the values of Android's MATCH_PARENT and
        // WRAP_CONTENT layout constants.
        _rootLayout.setWidth(175);
        _rootLayout.setHeight(-1);
        contentLayout = new LinearBox(this);
        _rootLayout.addChild(contentLayout);
        contentLayout.getView().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setHeight(-1);
        adLayout = new LinearBox(this);
        contentLayout.addChild(adLayout);
        adLayout.getView().setId(12);
        adLayout.setWidth(-1);
        adLayout.setOrientation(LinearLayout.HORIZONTAL);
        adLayout.setViewGravity(Gravity.CENTER_VERTICAL);
        adLayout.setHeight(-2);
        closeAdButton = new TextBlock(this);
        adLayout.addChild(closeAdButton);
        closeAdButton.getView().setId(13);
        closeAdButton.setMarginTop(7);
        closeAdButton.setMarginBottom(7);
        closeAdButton.setText("关闭广告");
        closeAdButton.setTypeface("Fonts/Bold.ttf");
        closeAdButton.setTextSize(18);
        closeAdButton.setTextColor("#FFFFFF");
        closeAdButton.setWidth(-2);
        closeAdButton.setMarginLeft(15);
        closeAdButton.setClickable(true);
        closeAdButton.setHeight(-2);
        bottomLayout = new ScrollBox(this);
        contentLayout.addChild(bottomLayout);
        bottomLayout.getView().setId(5);
        bottomLayout.setWidth(-1);
        bottomLayout.setHeight(-1);
        imageLayout = new LinearBox(this);
        bottomLayout.addChild(imageLayout);
        imageLayout.getView().setId(6);
        imageLayout.setWidth(-1);
        imageLayout.setOrientation(LinearLayout.VERTICAL);
        imageLayout.setHeight(-1);
        // Placing the image inside the scroll area lets an image taller than the screen be
        // scrolled, and height -2 lets it take its own height.
        adImage = new ImageItem(this);
        imageLayout.addChild(adImage);
        adImage.getView().setId(20);
        adImage.setMarginBottom(50);
        adImage.setWidth(-1);
        adImage.setClickable(true);
        adImage.setRipple(true);
        adImage.setAdjustBounds();
        adImage.setHeight(-2);
        return _rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; this class adds nothing here.
        super.onCreate(savedInstanceState);
    }

}
