/*
 * Shows a short waiting page with a gift icon and a hint line, and hands control to a timer action
 * after a randomly chosen delay. createComponent builds a black tree 175 by 190. initViews applies
 * the stored inset and draws the delay, and initData gives the timer ShouqbcRandomPickAction built
 * with this activity. The timer, page and parser fields are public so that action can reach them
 * through the activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShouqbcActivity extends BaseUiActivity
{
    private LinearBox rootLayout;
    private ScrollBox contentContainer;
    private LinearBox giftLayout;
    private ImageItem giftIcon;
    private TextBlock waitHintText;
    /**
     * Its interval is set only in initViews and its tick listener only in initData.
     */
    public TickTimer delayTimer = new TickTimer();
    public BaseUiActivity yingyxqPage = new YingyxqActivity();
    public UpdateChecker jsonParser = new UpdateChecker();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews()
    {
        super.initViews();
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // The delay is drawn again on each initViews call from the bounds 1368 and 2135, so the
        // wait varies between openings instead of staying fixed.
        delayTimer.setInterval(AppUtils.randomInt(1368, 2135));
    }

    @Override
    public final void initData()
    {
        delayTimer.tickListener = new ShouqbcRandomPickAction(this);
    }

    @Override
    public final ViewItem createComponent()
    {
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        // Fixed height of 190, where the other pages in this package pass -1.
        pageLayout.setHeight(190);

        this.rootLayout = new LinearBox(this);
        pageLayout.addChild(this.rootLayout);
        this.rootLayout.getLinearLayout().setId(1);
        this.rootLayout.setWidth(-1);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setHeight(-1);

        contentContainer = new ScrollBox(this);
        this.rootLayout.addChild(contentContainer);
        contentContainer.getScrollView().setId(4);
        contentContainer.setWidth(-1);
        contentContainer.setHeight(-1);

        giftLayout = new LinearBox(this);
        contentContainer.addChild(giftLayout);
        giftLayout.getLinearLayout().setId(5);
        giftLayout.setMarginRight(10);
        giftLayout.setWidth(-1);
        giftLayout.setMarginLeft(10);
        giftLayout.setOrientation(LinearLayout.VERTICAL);
        giftLayout.setHeight(-1);

        giftIcon = new ImageItem(this);
        giftLayout.addChild(giftIcon);
        giftIcon.getImageView().setId(7);
        giftIcon.setMarginTop(20);
        giftIcon.loadImage("Icons/gift_512x512.png");
        giftIcon.setWidth(50);
        giftIcon.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        giftIcon.setHeight(50);

        waitHintText = new TextBlock(this);
        giftLayout.addChild(waitHintText);
        waitHintText.getTextView().setId(8);
        waitHintText.setMarginTop(5);
        waitHintText.setMarginBottom(14);
        waitHintText.setText("\u7a0d\u7b49\u4e00\u4e0b\uff0c\u8ba9\u6211\u4eec\u770b\u770b\u4f60\u62bd\u5230\u4e86\u4ec0\u4e48APP");
        waitHintText.setTextSize(18);
        waitHintText.setTextColor("#FFFFFF");
        waitHintText.setWidth(-1);
        waitHintText.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
        waitHintText.setViewGravity(Gravity.CENTER);
        waitHintText.setHeight(-2);

        return pageLayout;
    }
}
