/*
 * Builds the tools page: a title row with a back label and clock above a scrolling column of six
 * tappable rows. Each row is an icon plus a label, and the rows are grouped under three grey
 * notes. createComponent creates the tree. initViews pads it, sets the clock, starts a one-second
 * timer, focuses the scroll body and gives each row a ripple background. initData attaches the
 * tick listener and one click action for each row and for the back label. The later steps use
 * fields assigned only in createComponent, and every action receives this activity, so it can
 * reach the public page objects, permissionHelper and timeView.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class TaiwzqActivity extends BaseUiActivity {
    /**
     * This field is public, unlike the instance fields of the other pages, so any class in the
     * package can reach the most recently constructed TaiwzqActivity through it.
     */
    public static TaiwzqActivity instance;

    /**
     * Three page objects are created whenever this activity is constructed.
     */
    public BaseUiActivity sousjgPage = new SousjgActivity();
    public BaseUiActivity xiaogjyyPage = new Xiaogjyy_bfqActivity();
    public BaseUiActivity xiaogjsyPage = new Xiaogjsy_xzActivity();
    /**
     * Created in createComponent and placed as the last child of toolsGroup, below the search row.
     */
    public ServerStatusView permissionHelper;

    private LinearBox rootBar;
    private LinearBox searchRow;
    private TextBlock backLabel;
    public TextBlock timeView;
    private ScrollBox bodyLayout;
    private LinearBox toolsGroup;
    private TextBlock noticeLabel;
    private LinearBox musicRow;
    private ImageItem musicIcon;
    private TextBlock musicLabel;
    private LinearBox radioRow;
    private ImageItem radioIcon;
    private TextBlock radioLabel;
    private TextBlock featureNote;
    private LinearBox noteRow;
    private ImageItem noteIcon;
    private TextBlock noteLabel;
    private LinearBox fileRow;
    private ImageItem fileIcon;
    private TextBlock fileLabel;
    private LinearBox batchRow;
    private ImageItem batchIcon;
    private TextBlock batchLabel;
    private TextBlock moreNote;
    private LinearBox searchMoreRow;
    private ImageItem searchIcon;
    private TextBlock searchLabel;
    /**
     * initViews sets this timer to 1000 ms, and initData hands its ticks to ToolsClockTickUpdater.
     */
    private TickTimer timer = new TickTimer();

    public TaiwzqActivity() {
        instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Padding around the whole page comes from the '屏幕安全区域' integer preference, with 0 passed
        // as the default.
        rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
        timeView.setVisible(true);
        timer.setInterval(1000);
        bodyLayout.focus();
        // This must run after createComponent because the rows must exist. Each call passes the
        // row, radius 30, the grey already used as the row fill, and white; createComponent gave
        // the rows radius 15.
        AppUtils.setDualRippleBackground(musicRow, 30f, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(noteRow, 30f, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(radioRow, 30f, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(fileRow, 30f, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(batchRow, 30f, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(searchMoreRow, 30f, "#222222", "#FFFFFF");
    }

    @Override
    public final void initData() {
        timer.tickListener = new ToolsClockTickUpdater(this);
        backLabel.clickListener = new FinishToolsActivityAction(this);
        // The six rows and backLabel are the only targets wired here, and each gets exactly one
        // click action.
        musicRow.clickListener = new RequestStoragePermissionAction(this);
        noteRow.clickListener = new LaunchNotePlusAction(this);
        // The "收音机" row opens the radio list page (xiaogjsyPage).
        radioRow.clickListener = new OpenToolsSettingsAction(this);
        fileRow.clickListener = new LaunchFileExplorerAction(this);
        batchRow.clickListener = new LaunchFileTransferPluginAction(this);
        // The '搜索更多' row at the bottom of the list is the one handled by OpenWristGestureAction.
        searchMoreRow.clickListener = new OpenWristGestureAction(this);
    }

    @Override
    public final ViewItem createComponent() {
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        // Height -1 lets the page fill its parent vertically, and the scroll body below absorbs
        // any overflow.
        pageLayout.setHeight(-1);
        rootBar = new LinearBox(this);
        pageLayout.addChild(rootBar);
        rootBar.getView().setId(1);
        rootBar.setWidth(-1);
        rootBar.setOrientation(LinearLayout.VERTICAL);
        rootBar.setHeight(-1);
        searchRow = new LinearBox(this);
        rootBar.addChild(searchRow);
        searchRow.getView().setId(2);
        searchRow.setWidth(-1);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        // No vertical gravity is set on this row; timeView centres itself through its own gravity.
        searchRow.setHeight(-2);
        backLabel = new TextBlock(this);
        searchRow.addChild(backLabel);
        backLabel.getView().setId(3);
        backLabel.setText("← 小工具");
        backLabel.setPadding(5);
        backLabel.setTypeface("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        timeView = new TextBlock(this);
        searchRow.addChild(timeView);
        timeView.getView().setId(5);
        timeView.setText("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTextSize(18);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setMaxLines(1);
        timeView.setEllipsizeEnd();
        timeView.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        timeView.setHeight(-1);
        // This is the only vertical scroller on the page; its only child, toolsGroup, holds every
        // note and row.
        bodyLayout = new ScrollBox(this);
        rootBar.addChild(bodyLayout);
        bodyLayout.getScrollView().setId(4);
        bodyLayout.setWidth(-1);
        bodyLayout.setHeight(-1);
        toolsGroup = new LinearBox(this);
        bodyLayout.addChild(toolsGroup);
        toolsGroup.getView().setId(5);
        toolsGroup.setMarginRight(5);
        toolsGroup.setWidth(-1);
        toolsGroup.setMarginLeft(5);
        toolsGroup.setOrientation(LinearLayout.VERTICAL);
        toolsGroup.setHeight(-1);
        // This is the first of three grey notes at text size 13 that split the list: tools that
        // open on tap, features that need installing first, and online search for more apps.
        noticeLabel = new TextBlock(this);
        toolsGroup.addChild(noticeLabel);
        noticeLabel.getView().setId(31);
        noticeLabel.setMarginTop(5);
        noticeLabel.setText("以下工具支持点按即开");
        noticeLabel.setTextSize(13);
        noticeLabel.setTextColor("#999999");
        noticeLabel.setWidth(-2);
        noticeLabel.setHeight(-2);
        // The row template repeats six times: grey fill, radius 15, full width, clickable,
        // horizontal and centred with wrap height. The icon sits on the left and the label fills
        // the rest.
        musicRow = new LinearBox(this);
        toolsGroup.addChild(musicRow);
        musicRow.getView().setId(8);
        musicRow.setMarginTop(5);
        musicRow.setFillColor("#222222");
        musicRow.setWidth(-1);
        musicRow.setClickable(true);
        musicRow.setOrientation(LinearLayout.HORIZONTAL);
        musicRow.setCornerRadius(15);
        musicRow.setViewGravity(Gravity.CENTER);
        musicRow.setHeight(-2);
        musicIcon = new ImageItem(this);
        musicRow.addChild(musicIcon);
        musicIcon.getImageView().setId(13);
        musicIcon.loadImage("Bridetia/music.png");
        // A margin of 11 on each side of the 25-wide icon takes 11 + 25 + 11 = 47 units of the
        // row. The transfer row's icon uses 10 + 27 + 10 = 47, so all labels start at the same
        // offset.
        musicIcon.setMarginAll(11);
        musicIcon.setWidth(25);
        musicIcon.setHeight(25);
        musicLabel = new TextBlock(this);
        musicRow.addChild(musicLabel);
        musicLabel.getView().setId(11);
        musicLabel.setMarginTop(5);
        musicLabel.setMarginBottom(5);
        musicLabel.setText("本地音乐");
        musicLabel.setMarginRight(5);
        musicLabel.setTextSize(16);
        musicLabel.setTextColor("#FFFFFF");
        musicLabel.setWidth(-1);
        // setLines(1) is followed by setMaxLines(2) and setMinLines(2). Under TextView rules the
        // later calls replace the first, so each label is kept at two lines and longer text is
        // ellipsized at the end; reordering these calls would change the row height.
        musicLabel.setLines(1);
        musicLabel.setMaxLines(2);
        musicLabel.setMinLines(2);
        musicLabel.setEllipsizeEnd();
        musicLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        musicLabel.setHeight(-2);
        radioRow = new LinearBox(this);
        toolsGroup.addChild(radioRow);
        radioRow.getView().setId(8);
        radioRow.setMarginTop(5);
        radioRow.setFillColor("#222222");
        radioRow.setWidth(-1);
        radioRow.setClickable(true);
        radioRow.setOrientation(LinearLayout.HORIZONTAL);
        radioRow.setCornerRadius(15);
        radioRow.setViewGravity(Gravity.CENTER);
        radioRow.setHeight(-2);
        radioIcon = new ImageItem(this);
        radioRow.addChild(radioIcon);
        radioIcon.getImageView().setId(13);
        radioIcon.loadImage("Bridetia/radio.png");
        radioIcon.setMarginAll(11);
        radioIcon.setWidth(25);
        radioIcon.setHeight(25);
        radioLabel = new TextBlock(this);
        radioRow.addChild(radioLabel);
        radioLabel.getView().setId(11);
        radioLabel.setMarginTop(5);
        radioLabel.setMarginBottom(5);
        radioLabel.setText("收音机");
        radioLabel.setMarginRight(5);
        radioLabel.setTextSize(16);
        radioLabel.setTextColor("#FFFFFF");
        radioLabel.setWidth(-1);
        radioLabel.setLines(1);
        radioLabel.setMaxLines(2);
        radioLabel.setMinLines(2);
        radioLabel.setEllipsizeEnd();
        radioLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        radioLabel.setHeight(-2);
        // The second note heads the note, file and transfer rows, which follow it.
        featureNote = new TextBlock(this);
        toolsGroup.addChild(featureNote);
        featureNote.getView().setId(31);
        featureNote.setMarginTop(5);
        featureNote.setText("以下功能需要安装后使用");
        featureNote.setTextSize(13);
        featureNote.setTextColor("#999999");
        featureNote.setWidth(-2);
        featureNote.setHeight(-2);
        noteRow = new LinearBox(this);
        toolsGroup.addChild(noteRow);
        noteRow.getView().setId(8);
        noteRow.setMarginTop(5);
        noteRow.setFillColor("#222222");
        noteRow.setWidth(-1);
        noteRow.setClickable(true);
        noteRow.setOrientation(LinearLayout.HORIZONTAL);
        noteRow.setCornerRadius(15);
        noteRow.setViewGravity(Gravity.CENTER);
        noteRow.setHeight(-2);
        noteIcon = new ImageItem(this);
        noteRow.addChild(noteIcon);
        noteIcon.getImageView().setId(13);
        noteIcon.loadImage("Bridetia/noteplus.png");
        noteIcon.setMarginAll(11);
        noteIcon.setWidth(25);
        noteIcon.setHeight(25);
        noteLabel = new TextBlock(this);
        noteRow.addChild(noteLabel);
        noteLabel.getView().setId(11);
        noteLabel.setMarginTop(5);
        noteLabel.setMarginBottom(5);
        noteLabel.setText("笔记本");
        noteLabel.setMarginRight(5);
        noteLabel.setTextSize(16);
        noteLabel.setTextColor("#FFFFFF");
        noteLabel.setWidth(-1);
        noteLabel.setLines(1);
        noteLabel.setMaxLines(2);
        noteLabel.setMinLines(2);
        noteLabel.setEllipsizeEnd();
        noteLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        noteLabel.setHeight(-2);
        fileRow = new LinearBox(this);
        toolsGroup.addChild(fileRow);
        fileRow.getView().setId(8);
        fileRow.setMarginTop(5);
        fileRow.setFillColor("#222222");
        fileRow.setWidth(-1);
        fileRow.setClickable(true);
        fileRow.setOrientation(LinearLayout.HORIZONTAL);
        fileRow.setCornerRadius(15);
        fileRow.setViewGravity(Gravity.CENTER);
        fileRow.setHeight(-2);
        fileIcon = new ImageItem(this);
        fileRow.addChild(fileIcon);
        fileIcon.getImageView().setId(13);
        fileIcon.loadImage("Bridetia/file.png");
        fileIcon.setMarginAll(11);
        fileIcon.setWidth(25);
        fileIcon.setHeight(25);
        fileLabel = new TextBlock(this);
        fileRow.addChild(fileLabel);
        fileLabel.getView().setId(11);
        fileLabel.setMarginTop(5);
        fileLabel.setMarginBottom(5);
        fileLabel.setText("文件管理");
        fileLabel.setMarginRight(5);
        fileLabel.setTextSize(16);
        fileLabel.setTextColor("#FFFFFF");
        fileLabel.setWidth(-1);
        fileLabel.setLines(1);
        fileLabel.setMaxLines(2);
        fileLabel.setMinLines(2);
        fileLabel.setEllipsizeEnd();
        fileLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        fileLabel.setHeight(-2);
        batchRow = new LinearBox(this);
        toolsGroup.addChild(batchRow);
        batchRow.getView().setId(8);
        batchRow.setMarginTop(5);
        batchRow.setFillColor("#222222");
        batchRow.setWidth(-1);
        batchRow.setClickable(true);
        batchRow.setOrientation(LinearLayout.HORIZONTAL);
        batchRow.setCornerRadius(15);
        batchRow.setViewGravity(Gravity.CENTER);
        batchRow.setHeight(-2);
        batchIcon = new ImageItem(this);
        batchRow.addChild(batchIcon);
        batchIcon.getImageView().setId(13);
        batchIcon.loadImage("Bridetia/com.walixiwa.file.master.png");
        // A slightly larger icon with a smaller margin keeps the same 47-unit width as the other
        // icons.
        batchIcon.setMarginAll(10);
        batchIcon.setWidth(27);
        batchIcon.setHeight(27);
        batchLabel = new TextBlock(this);
        batchRow.addChild(batchLabel);
        batchLabel.getView().setId(11);
        batchLabel.setMarginTop(5);
        batchLabel.setMarginBottom(5);
        batchLabel.setText("传文件");
        batchLabel.setMarginRight(5);
        batchLabel.setTextSize(16);
        batchLabel.setTextColor("#FFFFFF");
        batchLabel.setWidth(-1);
        batchLabel.setLines(1);
        batchLabel.setMaxLines(2);
        batchLabel.setMinLines(2);
        batchLabel.setEllipsizeEnd();
        batchLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        batchLabel.setHeight(-2);
        // The third note introduces the single online search row.
        moreNote = new TextBlock(this);
        toolsGroup.addChild(moreNote);
        moreNote.getView().setId(31);
        moreNote.setMarginTop(5);
        moreNote.setText("联机查找更多星河应用");
        moreNote.setTextSize(13);
        moreNote.setTextColor("#999999");
        moreNote.setWidth(-2);
        moreNote.setHeight(-2);
        searchMoreRow = new LinearBox(this);
        toolsGroup.addChild(searchMoreRow);
        searchMoreRow.getView().setId(8);
        searchMoreRow.setMarginTop(5);
        // The bottom margin of 35, which no other row has, leaves space under the last row at the
        // end of the scroll.
        searchMoreRow.setMarginBottom(35);
        searchMoreRow.setFillColor("#222222");
        searchMoreRow.setWidth(-1);
        searchMoreRow.setClickable(true);
        searchMoreRow.setOrientation(LinearLayout.HORIZONTAL);
        searchMoreRow.setCornerRadius(15);
        searchMoreRow.setViewGravity(Gravity.CENTER);
        searchMoreRow.setHeight(-2);
        searchIcon = new ImageItem(this);
        searchMoreRow.addChild(searchIcon);
        searchIcon.getImageView().setId(13);
        // This is the only icon loaded from Icons/ rather than Bridetia/.
        searchIcon.loadImage("Icons/magnify_512x512.png");
        searchIcon.setMarginAll(11);
        searchIcon.setWidth(25);
        searchIcon.setHeight(25);
        searchLabel = new TextBlock(this);
        searchMoreRow.addChild(searchLabel);
        searchLabel.getView().setId(11);
        searchLabel.setMarginTop(5);
        searchLabel.setMarginBottom(5);
        searchLabel.setText("搜索更多");
        searchLabel.setMarginRight(5);
        searchLabel.setTextSize(16);
        searchLabel.setTextColor("#FFFFFF");
        searchLabel.setWidth(-1);
        searchLabel.setLines(1);
        searchLabel.setMaxLines(2);
        searchLabel.setMinLines(2);
        searchLabel.setEllipsizeEnd();
        searchLabel.setViewGravity(Gravity.CENTER_VERTICAL);
        searchLabel.setHeight(-2);
        // Placed inside the scrolling column after the last row, whereas the results and
        // favourites pages attach their ServerStatusView to the page root.
        permissionHelper = new ServerStatusView(this);
        toolsGroup.addChild(permissionHelper);
        permissionHelper.getView().setId(14);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);
        return pageLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
