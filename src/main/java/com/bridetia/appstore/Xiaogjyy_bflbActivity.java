/*
 * Builds a playlist screen with a header, a progress indicator, three play-order buttons, a list
 * view and a loader, and offers a recursive scan for audio files. createComponent creates the
 * widgets and scanLoader. initViews sets up the list adapter and highlights the saved play order.
 * initData then attaches the scan worker and result listener, the list click and long-click
 * handlers, and the order buttons' handlers. initData uses playlistAdapter, which initViews
 * creates, so the order must be createComponent, initViews, then initData. scanAudioFiles walks a
 * directory tree and appends matching paths to playlist.
 */
package com.bridetia.appstore;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Xiaogjyy_bflbActivity extends BaseUiActivity {

    // ========== 布局属性 ==========
    public AsyncLoader scanLoader;
    public ListBox playlistView;
    /**
     * The list adapter reads this list, while scanAudioFiles writes to playlist, so the two stay
     * separate unless a handler copies between them.
     */
    public StringList songs = new StringList();
    private TickTimer tickerView;
    public TextBlock clockText;
    public ImageItem repeatButton;
    public ImageItem shuffleButton;
    public ImageItem repeatOnceButton;
    public DividerView progressBar;
    public ItemAdapter playlistAdapter;
    /**
     * Replaced by a new empty list on each initViews call; scanAudioFiles appends to it.
     */
    public StringList playlist;
    private static Xiaogjyy_bflbActivity instance;
    private LinearBox rootLayout;
    private LinearBox headerRow;
    public LinearBox controlRow;
    private TextBlock backLabel;

    // ========== 页面前置初始化 ==========
    public Xiaogjyy_bflbActivity() {
        instance = this;
    }

    // ========== 初始化回调 ==========
    @Override
    public final void initViews() {
        super.initViews();
        // 按屏幕安全区域设置内边距
        rootLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // An exception anywhere in this block, such as from a widget field that is still null,
        // skips the remaining steps and is shown as a toast with the exception text.
        try {
            // 初始化列表数据源
            playlist = new StringList();
            // The adapter wraps songs, so the list view shows that list; it is kept in a field
            // because initData later sets its provider.
            playlistAdapter = new ItemAdapter(songs);
            playlistView.adapter = playlistAdapter;
            // The same adapter object is stored on playlistView and set on the underlying
            // ListView, so both refer to one adapter.
            playlistView.getListView().setAdapter(playlistAdapter);
            clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
            clockText.setVisible(true);
            tickerView.setInterval(1000);
            // 高亮当前播放顺序
            if (AppUtils.getIntPref("播放顺序", 0) == 0) {
                // 列表循环
                repeatButton.setFillColor("#555555");
            } else if (AppUtils.getIntOrZero("播放顺序") == 1) {
                // 随机播放
                shuffleButton.setFillColor("#555555");
            } else if (AppUtils.getIntOrZero("播放顺序") == 2) {
                // 单曲循环
                repeatOnceButton.setFillColor("#555555");
            }
        } catch (Exception e) {
            showToast("初始化出错：" + e);
        }
    }

    /**
     * 递归查找目录下的音频文件并加入 playlist
     */
    public final void scanAudioFiles(String path) {
        // Each returned entry is a full path that is passed back in for recursion, so the scan
        // reaches every nested level with one stack frame per level.
        String[] paths = AppUtils.listFilePaths(path);
        for (int i = 0; i < paths.length; i++) {
            // The try is inside the loop, so a failing entry is skipped and the loop goes on with
            // the next; an exception from the listing call above is outside it and reaches the
            // caller.
            try {
                // The search is depth-first, so a subfolder's files are added before the entries
                // that follow that subfolder in this listing.
                if (AppUtils.isDirectoryPath(paths[i])) {
                    scanAudioFiles(paths[i]);
                } else if (paths[i].endsWith(".mp3") || paths[i].endsWith(".MP3") || paths[i].endsWith(".ogg")
                        || paths[i].endsWith(".OGG") || paths[i].endsWith(".aac") || paths[i].endsWith(".AAC")
                        || paths[i].endsWith(".flac") || paths[i].endsWith(".FLAC") || paths[i].endsWith(".wav")
                        || paths[i].endsWith(".WAV") || paths[i].endsWith(".m4a") || paths[i].endsWith(".M4A")) {
                    // Only the exact lower-case or all-upper-case extensions pass the check above,
                    // so a name ending in .Mp3 is skipped; matches are appended in the order they
                    // are visited.
                    playlist.add(paths[i]);
                }
            } catch (Exception e) {
                // 跳过无法读取的条目
            }
        }
    }

    @Override
    public final void initData() {
        // The create and resume handlers are set on the static instance, which is the newest
        // object built by this class's constructor.
        instance.createListener = new EmptyPlaylistHandler(this);
        // scanLoader is created in createComponent. This assumes createComponent has run before
        // initData; otherwise this line throws.
        scanLoader.worker = new ScanMusicFolderTask(this);
        scanLoader.resultListener = new LoadSongsTask(this);
        // playlistAdapter is created in initViews, so this line throws if initViews has not run
        // first.
        playlistAdapter.provider = new ListItemFactory(this);
        // 列表项单击
        playlistView.itemClickListener = new SongSelectListener(this);
        // 列表项长按
        playlistView.itemLongClickListener = new DeleteHintListener(this);
        instance.resumeListener = new ResumeRestoreTask(this);
        tickerView.tickListener = new ClockTickListener(this);
        backLabel.clickListener = new FinishClickListener(this);
        // 列表循环
        repeatButton.clickListener = new SetPlayOrderSequentialAction(this);
        // 随机播放
        shuffleButton.clickListener = new SetPlayOrderShuffleAction(this);
        // 单曲循环
        repeatOnceButton.clickListener = new SetPlayOrderRepeatAction(this);
    }

    /**
     * 创建根组件
     */
    @Override
    public final ViewItem createComponent() {
        // 主容器
        PageLayout pageLayout = new PageLayout(this);
        pageLayout.setFillColor("#000000");
        pageLayout.setWidth(175);
        pageLayout.setHeight(190);

        // 子组件: 垂直线性容器
        rootLayout = new LinearBox(this);
        pageLayout.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1 /* 容器ID */);
        rootLayout.setWidth(-1);
        // 垂直方向摆放成员
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setHeight(-1);

        // 子组件: 标题行
        headerRow = new LinearBox(this);
        rootLayout.addChild(headerRow);
        headerRow.getLinearLayout().setId(2 /* 容器ID */);
        headerRow.setWidth(-1);
        // 水平方向摆放成员
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setViewGravity(Gravity.CENTER_VERTICAL);
        headerRow.setHeight(-2);

        // 子组件: 返回文本
        backLabel = new TextBlock(this);
        headerRow.addChild(backLabel);
        backLabel.getTextView().setId(2 /* 唯一标识 */);
        backLabel.setText("← 资料库");
        backLabel.setPadding(7);
        backLabel.setTypeface("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);

        // 子组件: 时间文本
        clockText = new TextBlock(this);
        headerRow.addChild(clockText);
        clockText.getTextView().setId(5 /* 唯一标识 */);
        clockText.setText("08:16");
        clockText.setPadding(7);
        clockText.setMarginRight(7);
        clockText.setTextSize(18);
        clockText.setTextColor("#FFFFFF");
        clockText.setWidth(-1);
        clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        clockText.setHeight(-1);

        // 子组件: 进度条
        progressBar = new DividerView(this);
        rootLayout.addChild(progressBar);
        progressBar.getProgressBar().setId(24 /* 唯一标识 */);
        progressBar.setWidth(50);
        progressBar.setLayoutGravity(Gravity.CENTER);
        progressBar.setProgressColor("#FFEB1F1F");
        progressBar.setHeight(50);

        // 子组件: 播放顺序控制行
        controlRow = new LinearBox(this);
        rootLayout.addChild(controlRow);
        controlRow.getLinearLayout().setId(14 /* 容器ID */);
        controlRow.setMarginTop(3);
        controlRow.setWidth(-1);
        controlRow.setOrientation(LinearLayout.HORIZONTAL);
        controlRow.setCornerRadius(15);
        controlRow.setHeight(30);

        {
            // 子组件: 列表循环
            repeatButton = new ImageItem(this);
            controlRow.addChild(repeatButton);
            repeatButton.getImageView().setId(18 /* 唯一标识 */);
            repeatButton.setPadding(3);
            repeatButton.setMarginRight(5);
            repeatButton.loadImage("repeat_96x96.png");
            // Base fill; initViews replaces it with #555555 on the button that matches the saved
            // play order.
            repeatButton.setFillColor("#222222");
            repeatButton.setWidth(-2);
            repeatButton.setClickable(true);
            // All three buttons in the horizontal row have the same weight of 1.
            repeatButton.setWeight(1);
            repeatButton.setCornerRadius(15);
            repeatButton.setHeight(-1);

            // 子组件: 随机播放
            shuffleButton = new ImageItem(this);
            controlRow.addChild(shuffleButton);
            shuffleButton.getImageView().setId(19 /* 唯一标识 */);
            shuffleButton.setMarginRight(5);
            shuffleButton.loadImage("swap_horizontal_96x96.png");
            shuffleButton.setFillColor("#222222");
            shuffleButton.setWidth(-2);
            shuffleButton.setClickable(true);
            shuffleButton.setWeight(1);
            shuffleButton.setCornerRadius(15);
            shuffleButton.setHeight(-1);

            // 子组件: 单曲循环
            repeatOnceButton = new ImageItem(this);
            controlRow.addChild(repeatOnceButton);
            repeatOnceButton.getImageView().setId(20 /* 唯一标识 */);
            repeatOnceButton.setPadding(3);
            repeatOnceButton.loadImage("repeat_once_96x96.png");
            repeatOnceButton.setFillColor("#222222");
            repeatOnceButton.setWidth(-2);
            repeatOnceButton.setClickable(true);
            repeatOnceButton.setWeight(1);
            repeatOnceButton.setCornerRadius(15);
            repeatOnceButton.setHeight(-1);
        }

        // 子组件: 列表视图
        playlistView = new ListBox(this);
        rootLayout.addChild(playlistView);
        playlistView.getListView().setId(5 /* 唯一标识 */);
        playlistView.setMarginTop(3);
        // The divider color is the same #000000 as the page fill, so it does not stand out against
        // the background.
        playlistView.getListView().setDivider(new ColorDrawable(Color.parseColor("#000000")));
        playlistView.setWidth(-1);
        playlistView.setScrollBarEnabled(false);
        playlistView.setHeight(-1);

        // 子组件: 计时器
        tickerView = new TickTimer(this);
        rootLayout.addChild(tickerView);
        tickerView.getView().setId(12 /* 唯一标识 */);
        // Unlike the timers on the other two screens, this one is given -2 for width and height
        // rather than 0.
        tickerView.setWidth(-2);
        tickerView.setHeight(-2);

        // 子组件: 列表加载器
        scanLoader = new AsyncLoader(this);
        rootLayout.addChild(scanLoader);
        scanLoader.getView().setId(6 /* 唯一标识 */);
        scanLoader.setWidth(-2);
        scanLoader.setHeight(-2);

        // Returns the outer container; scanLoader and the other widgets stay reachable through
        // their fields.
        return pageLayout;
    }

    // ========== 系统回调 ==========
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
