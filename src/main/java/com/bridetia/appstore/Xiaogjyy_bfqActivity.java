/*
 * Builds and runs the music player page. createComponent assembles the view tree: a blurred cover
 * background under a dark overlay, a hidden option panel, a title bar with a clock, the lyrics and
 * song-info area, the transport buttons, a seek bar, a toolbar, and a never-shown row holding the
 * timers, loaders and receiver holder. initData then attaches listener objects to those widgets,
 * to the player and to the timers. initViews registers the broadcast receivers, starts the clock
 * and the optional sleep countdown, binds the player to the lyrics view and posts the ongoing
 * media notification. Both initData and initViews dereference fields that only createComponent
 * assigns, so it has to run first. loadCover and loadLyrics both read the track at currentIndex in
 * playlist.
 */
package com.bridetia.appstore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Xiaogjyy_bfqActivity extends BaseUiActivity {
	/**
	 * Assigned by the constructor, so it holds the most recently constructed player page. initData
	 * installs the create, destroy and resume listeners through it, and initViews reads its class
	 * for the notification's open intent.
	 */
	public static Xiaogjyy_bfqActivity instance;
	public TickTimer clockTimer;
	public AsyncLoader scanLoader;
	private ImageItem backgroundImage;
	private TextBlock dimOverlay;
	private LinearBox panelLayout;
	private ImageItem backgroundPlayIcon;
	private TextBlock backgroundPlayText;
	private ImageItem timerIcon;
	private TextBlock timerText;
	private ImageItem exitIcon;
	private TextBlock exitText;
	private LinearBox titleBar;
	private TextBlock backText;
	private TextBlock titleText;
	private TextBlock songTitleLarge;
	private LinearBox songInfoBox;
	private ImageItem previousButton;
	private ImageItem nextButton;
	private LinearBox seekBarBox;
	/**
	 * Recreated empty on every initViews call and filled by scanMusic; loadCover and loadLyrics
	 * read the entry at currentIndex.
	 */
	public StringList playlist;
	private LinearBox toolBar;
	private ImageItem menuButton;
	private ImageItem volumeButton;
	private LinearBox hiddenBox;
	private Logger downloader;
	private Logger secondDownloader;
	private ServerStatusView serverStatusView;
	ReceiverHolder headsetControl;
	BluetoothHeadsetReceiver bluetoothReceiver;
	/**
	 * Index into playlist used by loadCover and loadLyrics. Nothing in this class checks it
	 * against the playlist size.
	 */
	public int currentIndex;
	public int randomIndex;
	/**
	 * initViews seeds this countdown from the stored duration, with seconds starting at 0; both
	 * fields are left untouched when no duration is stored.
	 */
	public int sleepMinutesLeft;
	public int sleepSecondsLeft;
	public ScrollBox panelScroll;
	public LinearBox mainLayout;
	public TextBlock clockText;
	public DividerView loadingRing;
	public LinearBox contentLayout;
	public LyricsView lyricsView;
	public LinearBox songInfoPanel;
	public TextBlock songTitleText;
	public TextBlock artistText;
	public LinearBox controlBar;
	public ImageItem playButton;
	public SeekBarView seekBar;
	public ImageItem lyricsButton;
	public TickTimer sleepTimer;
	public NotificationHelper notificationHelper = new NotificationHelper();
	/**
	 * Each player page constructs its own search, volume and list pages as soon as it is created.
	 */
	public BaseUiActivity searchResultPage = new SousjgActivity();
	public BaseUiActivity volumePage = new Xiaogjyy_ylkzActivity();
	public BaseUiActivity playlistPage = new Xiaogjyy_bflbActivity();
	public PlayerEngine player;
	public boolean lyricsShown;
	public boolean seeking;

	public Xiaogjyy_bfqActivity() {
		// The constructed AppService is not stored; only the work done by its constructor remains.
		new AppService();
		player = new PlayerEngine();
		lyricsShown = false;
		seeking = false;
		Xiaogjyy_bfqActivity.instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
		mainLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		// The active flag is set before the receiver is registered, so another initViews call on
		// the same holder does not register a second receiver for the same action.
		if (!headsetControl.active) {
			headsetControl.active = true;
			headsetControl.receiver = new IdBroadcastReceiver(headsetControl, "蓝牙耳机监听");
			IntentFilter headsetFilter = new IntentFilter();
			headsetFilter.addAction("蓝牙耳机监听");
			// From API 33 a receiver for an app-defined action needs an export flag (API 34 throws
			// without one); the broadcasts come from this package only.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// This receiver is registered on AppUtils.instance rather than on this activity,
				// unlike the bluetooth receiver below.
				AppUtils.instance.registerReceiver(headsetControl.receiver, headsetFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				AppUtils.instance.registerReceiver(headsetControl.receiver, headsetFilter);
			}
		}
		// createComponent builds the ring hidden; this makes it visible while the page starts up.
		loadingRing.setVisible(true);
		AudioManager audioManager = (AudioManager) getSystemService(
				Context.AUDIO_SERVICE);
		// Media buttons are routed to BluetoothHeadsetReceiver by component name. The receiver built
		// below is a separate instance, registered only for bluetooth state and connection
		// broadcasts.
		audioManager.registerMediaButtonEventReceiver(new ComponentName(
				getPackageName(), BluetoothHeadsetReceiver.class.getName()));
		// A new receiver object is created and registered on every call, and it replaces the
		// previous value of this field.
		bluetoothReceiver = new BluetoothHeadsetReceiver();
		IntentFilter bluetoothFilter = new IntentFilter();
		bluetoothFilter.addAction(
				BluetoothAdapter.ACTION_STATE_CHANGED);
		bluetoothFilter.addAction(
				BluetoothDevice.ACTION_ACL_CONNECTED);
		bluetoothFilter.addAction(
				BluetoothDevice.ACTION_ACL_DISCONNECTED);
		bluetoothFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
		bluetoothFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(bluetoothReceiver, bluetoothFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(bluetoothReceiver, bluetoothFilter);
		}

		try {
			AppUtils.putBoolean("重启窗口", false);
			AppUtils.setRippleBackground(previousButton, 360f, "#ffffff");
			AppUtils.setRippleBackground(playButton, 360f, "#ffffff");
			AppUtils.setRippleBackground(songInfoPanel, 15f, "#ffffff");
			AppUtils.setRippleBackground(nextButton, 360f, "#ffffff");
			AppUtils.setRippleBackground(menuButton, 360f, "#ffffff");
			AppUtils.setRippleBackground(volumeButton, 360f, "#ffffff");
			AppUtils.setRippleBackground(lyricsButton, 360f, "#ffffff");
			// Replacing the list drops whatever an earlier scan collected; scanMusic only appends,
			// so the list starts empty here.
			playlist = new StringList();
			// Scan mode 1 and scan mode 2 each create one fixed directory. Any other mode leaves
			// both directories untouched.
			if ((AppUtils.getIntPref("音乐扫描路径", 0)) == 1) {
				AppUtils.ensureDir("/sdcard/BrideTia/music");
			} else if ((AppUtils.getIntPref("音乐扫描路径", 0)) == 2) {
				AppUtils.ensureDir("/sdcard/Music");
			}
			// Replaces the placeholder time set in createComponent with the current time in
			// 24-hour HH:mm form; clockTimer is then started with a one-second interval, and
			// initData gives it ClockRefresher as its tick listener.
			clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
			clockText.setVisible(true);
			// A stored duration of 0 means no sleep timer. For a stored 30, the minutes field
			// becomes 30, the seconds field 0, and sleepTimer ticks every 1000 ms. The else branch
			// stops the timer with interval 0, which is also how onSleepTimerFinished stops it.
			if ((AppUtils.getIntPref("定时时长", 0)) != 0) {
				sleepMinutesLeft = AppUtils.getIntOrZero("定时时长");
				sleepSecondsLeft = 0;
				sleepTimer.setRunning(true);
				sleepTimer.setInterval(1000);
				showToast(("当前设置了定时停止"));
			} else {
				sleepTimer.setInterval(0);
				sleepTimer.setRunning(false);
			}
			seekBar.setVisible(true);
			clockTimer.setRunning(true);
			clockTimer.setInterval(1000);
			seekBar.focus();
			// attach the player to the lyrics view, detaching any previous one
			// The engine's listener slot is cleared before the view is re-bound, so the previously
			// attached engine no longer drives this view's lyrics.
			if (lyricsView.player != null) {
				lyricsView.player.lyricsListener = null;
			}
			lyricsView.player = player;
			// The new listener is tied to lyricsView, so this engine now drives the lyrics of this
			// page. The colours below render the current line white and the other lines and the
			// timeline grey.
			lyricsView.player.lyricsListener = new LyricsSyncListener(lyricsView);
			lyricsView.getRenderer().setCurrentColor(Color.WHITE);
			lyricsView.getRenderer().setTimelineTextColor(Color.GRAY);
			lyricsView.getRenderer().setNormalColor(Color.GRAY);
			notificationHelper.channel = new NotificationChannel("媒体控件", "媒体控件",
					NotificationManager.IMPORTANCE_MIN);
			notificationHelper.notificationManager.createNotificationChannel(notificationHelper.channel);
			// The builder's channel ID has to equal the ID of the channel created just above;
			// otherwise the notification is not shown on Android 8.0 and later.
			notificationHelper.builder.setChannelId("媒体控件");
			// Tapping the notification opens this page's class. SINGLE_TOP lets an instance
			// already on top receive the intent instead of a new copy being stacked.
			Intent openIntent = new Intent(notificationHelper.appContext, Xiaogjyy_bfqActivity.instance.getClass());
			openIntent.setFlags(
					Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// FLAG_IMMUTABLE states the mutability that Android 12 and later require.
			// FLAG_UPDATE_CURRENT reuses the PendingIntent for the same request code
			// (notificationId) and refreshes its extras.
			PendingIntent contentIntent = PendingIntent.getActivity(
					notificationHelper.appContext, notificationHelper.notificationId, openIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notificationHelper.builder.setContentIntent(contentIntent);
			// Not auto-cancelled and ongoing, so the notification stays after a tap and cannot be
			// swiped away. The placeholder title and text set here are replaced by
			// updateNotification.
			notificationHelper.builder.setAutoCancel(false);
			notificationHelper.builder.setOngoing(true);
			notificationHelper.setTitle("Lumora Music");
			notificationHelper.setContentText("未知艺人");
			notificationHelper.show();
		} catch (Exception e) {
			showToast(
					("初始化出错：" + e));
		}
	}

	// recursively collects audio files below the given path into the playlist
	public final void scanMusic(String path) {
		// Entries are handled in listing order and depth-first, so a subdirectory's files are
		// inserted at the point where that directory is reached. The playlist is never cleared
		// here, so scanning the same tree twice lists its files twice.
		String[] paths = AppUtils.listFilePaths(path);
		for (int index = 0; index < paths.length; index += 1) {
			// The catch sits inside the loop, so an entry that fails is skipped and the rest of
			// the listing is still processed.
			try {
				if (AppUtils.isDirectoryPath(paths[index])) {
					scanMusic(paths[index]);
				} else {
					// Only all-lowercase or all-uppercase extensions match. For example, a.mp3 and
					// b.FLAC are added, while c.Mp3 is skipped.
					if (paths[index].endsWith(".mp3")
							|| paths[index].endsWith(".MP3")) {
						playlist.add(
								paths[index]);
					} else if (paths[index].endsWith(".ogg")
							|| paths[index].endsWith(".OGG")) {
						playlist.add(
								paths[index]);
					} else if (paths[index].endsWith(".aac")
							|| paths[index].endsWith(".AAC")) {
						playlist.add(
								paths[index]);
					} else if (paths[index].endsWith(".flac")
							|| paths[index].endsWith(".FLAC")) {
						playlist.add(
								paths[index]);
					} else if (paths[index].endsWith(".wav")
							|| paths[index].endsWith(".WAV")) {
						playlist.add(
								paths[index]);
					} else if (paths[index].endsWith(".m4a")
							|| paths[index].endsWith(".M4A")) {
						playlist.add(
								paths[index]);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public final void initData() {
		Xiaogjyy_bfqActivity.instance.createListener = new InitPlayerTask(this);
		backText.clickListener = new BackgroundHintListener(this);
		titleText.clickListener = new BackgroundTipListener(this);
		Xiaogjyy_bfqActivity.instance.destroyListener = new ExitCleanupListener(this);
		songInfoPanel.longClickListener = new ShowPanelListener(this);
		panelLayout.clickListener = new HidePanelListener(this);
		backgroundPlayIcon.clickListener = new BackgroundPlayListener(this);
		timerIcon.clickListener = new FullVersionListener(this);
		exitIcon.clickListener = new PanelToggleListener(this);
		playButton.clickListener = new PlayPauseListener(this);
		nextButton.clickListener = new NextTrackListener(this);
		previousButton.clickListener = new PreviousTrackListener(this);
		player.completionListener = new TrackCompletionListener(this);
		volumeButton.clickListener = new OpenListListener(this);
		sleepTimer.tickListener = new SleepTimerTick(this);
		clockTimer.tickListener = new ClockRefresher(this);
		player.progressListener = new ProgressTicker(this);
		seekBar.startTouchListener = new SeekStartListener(this);
		seekBar.progressListener = new SeekBarListener(this);
		seekBar.stopTouchListener = new SeekStopListener(this);
		lyricsButton.clickListener = new LyricsToggleListener(this);
		// The loader's work comes from ScanPathProvider, and its result is handed to
		// PlaylistRestoreTask.
		scanLoader.worker = new ScanPathProvider(this);
		scanLoader.resultListener = new PlaylistRestoreTask(this);
		menuButton.clickListener = new SongLoadListener(this);
		Xiaogjyy_bfqActivity.instance.resumeListener = new PlayRequestListener(this);
		// The receiver holder registered in initViews calls back into PlaybackControlListener
		// through this field.
		headsetControl.indexListener = new PlaybackControlListener(this);
	}

	@Override
	public final ViewItem createComponent() {
		PageLayout page = new PageLayout(this);
		page.setFillColor("#000000");
		page.setWidth(175); // headerHeight
		page.setHeight(190); // footerHeight
		backgroundImage = new ImageItem(this);
		page.addChild(backgroundImage);
		backgroundImage.getImageView().setId(103);
		backgroundImage.setWidth(-1);
		backgroundImage.setScaleFitXY();
		backgroundImage.setHeight(-1);
		// A black fill with alpha 0x99 (153 of 255, about 60 % opaque) darkens the blurred cover
		// so the white text stays readable.
		dimOverlay = new TextBlock(this);
		page.addChild(dimOverlay);
		dimOverlay.getTextView().setId(104);
		dimOverlay.setFillColor("#99000000");
		dimOverlay.setWidth(-1);
		dimOverlay.setHeight(-1);
		panelScroll = new ScrollBox(this);
		page.addChild(panelScroll);
		panelScroll.setVisible(false);
		panelScroll.setFillColor("#000000");
		panelScroll.setWidth(-1);
		panelScroll.setHeight(-1);
		panelLayout = new LinearBox(this);
		panelScroll.addChild(panelLayout);
		panelLayout.getLinearLayout().setId(1);
		panelLayout.setWidth(-1);
		panelLayout.setClickable(true);
		panelLayout.setOrientation(LinearLayout.VERTICAL);
		panelLayout.setViewGravity(Gravity.CENTER);
		panelLayout.setHeight(-1);
		backgroundPlayIcon = new ImageItem(this);
		panelLayout.addChild(backgroundPlayIcon);
		backgroundPlayIcon.getImageView().setId(2);
		backgroundPlayIcon.setMarginTop(14);
		backgroundPlayIcon.loadImage("music_circle_48x48.png");
		backgroundPlayIcon.setWidth(50);
		backgroundPlayIcon.setClickable(true);
		backgroundPlayIcon.setLongClickable(true);
		backgroundPlayIcon.setAdjustBounds();
		backgroundPlayIcon.setHeight(50);
		backgroundPlayText = new TextBlock(this);
		panelLayout.addChild(backgroundPlayText);
		backgroundPlayText.getTextView().setId(3);
		backgroundPlayText.setMarginTop(5);
		backgroundPlayText.setText("后台播放");
		backgroundPlayText.setTextSize(16);
		backgroundPlayText.setTextColor("#FFFFFF");
		backgroundPlayText.setWidth(-1);
		backgroundPlayText.setViewGravity(Gravity.CENTER);
		backgroundPlayText.setHeight(-2);
		timerIcon = new ImageItem(this);
		panelLayout.addChild(timerIcon);
		timerIcon.getImageView().setId(4);
		timerIcon.setMarginTop(14);
		timerIcon.loadImage("camera_timer_48x48.png");
		timerIcon.setWidth(50);
		timerIcon.setClickable(true);
		timerIcon.setLongClickable(false);
		timerIcon.setAdjustBounds();
		timerIcon.setHeight(50);
		timerText = new TextBlock(this);
		panelLayout.addChild(timerText);
		timerText.getTextView().setId(5);
		timerText.setMarginTop(5);
		timerText.setText("定时关闭");
		timerText.setTextSize(16);
		timerText.setTextColor("#FFFFFF");
		timerText.setWidth(-1);
		timerText.setViewGravity(Gravity.CENTER);
		timerText.setHeight(-2);
		exitIcon = new ImageItem(this);
		panelLayout.addChild(exitIcon);
		exitIcon.getImageView().setId(4);
		exitIcon.setMarginTop(14);
		exitIcon.loadImage("ic_exit.png");
		exitIcon.setWidth(50);
		exitIcon.setClickable(true);
		exitIcon.setLongClickable(false);
		exitIcon.setAdjustBounds();
		exitIcon.setHeight(50);
		exitText = new TextBlock(this);
		panelLayout.addChild(exitText);
		exitText.getTextView().setId(5);
		exitText.setMarginTop(5);
		exitText.setTextSize(16);
		exitText.setTextColor("#FFFFFF");
		exitText.setWidth(-1);
		exitText.setViewGravity(Gravity.CENTER);
		exitText.setHeight(-2);
		mainLayout = new LinearBox(this);
		page.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
		mainLayout.setVisible(true);
		mainLayout.setWidth(-1);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setHeight(-1);
		titleBar = new LinearBox(this);
		mainLayout.addChild(titleBar);
		titleBar.getLinearLayout().setId(2);
		titleBar.setWidth(-1);
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
		titleBar.setHeight(-2);
		backText = new TextBlock(this);
		titleBar.addChild(backText);
		backText.getTextView().setId(2);
		backText.setPaddingTop(7);
		backText.setPaddingBottom(7);
		backText.setText("← ");
		backText.setTypeface("Bold.ttf");
		backText.setTextSize(18);
		backText.setTextColor("#FFEB1F1F");
		backText.setWidth(-2);
		backText.setPaddingLeft(7);
		backText.setClickable(true);
		backText.setHeight(-2);
		titleText = new TextBlock(this);
		titleBar.addChild(titleText);
		titleText.getTextView().setId(2);
		titleText.setPaddingTop(7);
		titleText.setPaddingBottom(7);
		titleText.setText("正在播放");
		titleText.setTypeface("Bold.ttf");
		titleText.setTextSize(18);
		titleText.setTextColor("#FFFFFF");
		titleText.setWidth(-2);
		titleText.setClickable(true);
		titleText.setHeight(-2);
		clockText = new TextBlock(this);
		titleBar.addChild(clockText);
		clockText.getTextView().setId(5);
		// Placeholder time, overwritten by initViews and then by ClockRefresher.
		clockText.setText("08:16");
		clockText.setPadding(7);
		clockText.setMarginRight(7);
		clockText.setTextSize(18);
		clockText.setTextColor("#FFFFFF");
		clockText.setWidth(-1);
		clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
		clockText.setHeight(-1);
		loadingRing = new DividerView(this);
		mainLayout.addChild(loadingRing);
		loadingRing.getView().setId(24);
		loadingRing.setVisible(false);
		loadingRing.setWidth(50);
		loadingRing.setLayoutGravity(Gravity.CENTER);
		loadingRing.setProgressColor("#FFEB1F1F");
		loadingRing.setHeight(50);
		contentLayout = new LinearBox(this);
		mainLayout.addChild(contentLayout);
		contentLayout.getLinearLayout().setId(6);
		contentLayout.setWidth(-1);
		contentLayout.enableTouchTracking();
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setHeight(-1);
		// songTitleLarge and lyricsView both start hidden and carry the same weight of 15, unlike
		// the weight-1 and weight-2 rows below them.
		songTitleLarge = new TextBlock(this);
		contentLayout.addChild(songTitleLarge);
		songTitleLarge.getTextView().setId(104);
		songTitleLarge.setText("Lumora Music");
		songTitleLarge.setPadding(3);
		songTitleLarge.setVisible(false);
		songTitleLarge.setTextSize(23);
		songTitleLarge.setTextColor("#FFFFFF");
		songTitleLarge.setWidth(-1);
		songTitleLarge.setClickable(true);
		songTitleLarge.setMaxLines(2);
		songTitleLarge.setWeight(15);
		songTitleLarge.setRipple(true);
		songTitleLarge.setEllipsizeEnd();
		songTitleLarge.setViewGravity(Gravity.CENTER);
		songTitleLarge.setHeight(-1);
		lyricsView = new LyricsView(this);
		contentLayout.addChild(lyricsView);
		lyricsView.getRenderer().setId(45);
		lyricsView.setVisible(false);
		lyricsView.setWidth(-1);
		lyricsView.setClickable(true);
		lyricsView.setWeight(15);
		lyricsView.setHeight(-1);
		songInfoPanel = new LinearBox(this);
		contentLayout.addChild(songInfoPanel);
		songInfoPanel.getLinearLayout().setId(7);
		songInfoPanel.setWidth(-1);
		songInfoPanel.setClickable(true);
		songInfoPanel.setLongClickable(true);
		songInfoPanel.setOrientation(LinearLayout.VERTICAL);
		songInfoPanel.setWeight(1);
		songInfoPanel.setViewGravity(Gravity.CENTER_VERTICAL);
		songInfoPanel.setHeight(-2);
		songInfoBox = new LinearBox(this);
		songInfoPanel.addChild(songInfoBox);
		songInfoBox.getLinearLayout().setId(102);
		songInfoBox.setMarginTop(5);
		songInfoBox.setMarginBottom(5);
		songInfoBox.setPaddingRight(10);
		songInfoBox.setWidth(-1);
		songInfoBox.setPaddingLeft(10);
		songInfoBox.setOrientation(LinearLayout.VERTICAL);
		songInfoBox.setCornerRadius(15);
		songInfoBox.setDimmed();
		songInfoBox.setHeight(-2);
		songTitleText = new TextBlock(this);
		songInfoBox.addChild(songTitleText);
		songTitleText.getTextView().setId(47);
		songTitleText.setText("Lumora Music");
		songTitleText.setTextSize(19);
		songTitleText.setTextColor("#FFFFFF");
		songTitleText.setWidth(-1);
		songTitleText.setLines(1);
		songTitleText.setMaxLines(1);
		songTitleText.setEllipsizeEnd();
		songTitleText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		songTitleText.setHeight(-2);
		artistText = new TextBlock(this);
		songInfoBox.addChild(artistText);
		artistText.getTextView().setId(48);
		artistText.setText("其它艺人");
		artistText.setTextSize(18);
		artistText.setTextColor("#FFFFFF");
		artistText.setWidth(-1);
		artistText.setLines(1);
		artistText.setMaxLines(1);
		artistText.setEllipsizeEnd();
		artistText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		artistText.setHeight(-2);
		controlBar = new LinearBox(this);
		contentLayout.addChild(controlBar);
		controlBar.getLinearLayout().setId(8);
		controlBar.setWidth(-1);
		controlBar.setOrientation(LinearLayout.HORIZONTAL);
		controlBar.setWeight(2);
		controlBar.setViewGravity(Gravity.CENTER);
		controlBar.setHeight(-2);
		previousButton = new ImageItem(this);
		controlBar.addChild(previousButton);
		previousButton.getImageView().setId(12);
		previousButton.loadImage("ic_last.png");
		previousButton.setWidth(40);
		previousButton.setClickable(true);
		previousButton.enableTouchTracking();
		previousButton.setHeight(40);
		playButton = new ImageItem(this);
		controlBar.addChild(playButton);
		playButton.getImageView().setId(13);
		playButton.setMarginRight(7);
		playButton.loadImage("ic_play.png");
		playButton.setWidth(63);
		playButton.setMarginLeft(7);
		playButton.setClickable(true);
		playButton.setHeight(63);
		nextButton = new ImageItem(this);
		controlBar.addChild(nextButton);
		nextButton.getImageView().setId(14);
		nextButton.loadImage("ic_next.png");
		nextButton.setWidth(40);
		nextButton.setClickable(true);
		nextButton.setHeight(40);
		seekBarBox = new LinearBox(this);
		contentLayout.addChild(seekBarBox);
		seekBarBox.getLinearLayout().setId(28);
		seekBarBox.setWidth(-1);
		seekBarBox.setOrientation(LinearLayout.VERTICAL);
		seekBarBox.setWeight(1);
		seekBarBox.setViewGravity(Gravity.CENTER);
		seekBarBox.setHeight(-2);
		seekBar = new SeekBarView(this);
		seekBarBox.addChild(seekBar);
		seekBar.getSeekBar().setId(39);
		seekBar.setWidth(-1);
		seekBar.setHeight(-2);
		toolBar = new LinearBox(this);
		contentLayout.addChild(toolBar);
		toolBar.getLinearLayout().setId(9);
		toolBar.setPaddingTop(3);
		toolBar.setPaddingBottom(3);
		toolBar.setWidth(-1);
		toolBar.setOrientation(LinearLayout.HORIZONTAL);
		toolBar.setWeight(1);
		toolBar.setCornerRadius(15);
		toolBar.setViewGravity(Gravity.CENTER);
		toolBar.setHeight(-2);
		menuButton = new ImageItem(this);
		toolBar.addChild(menuButton);
		menuButton.getImageView().setId(31);
		menuButton.setMarginRight(20);
		menuButton.loadImage("menu_512x512.png");
		menuButton.setWidth(25);
		menuButton.setClickable(true);
		menuButton.setHeight(25);
		volumeButton = new ImageItem(this);
		toolBar.addChild(volumeButton);
		volumeButton.getImageView().setId(15);
		volumeButton.setMarginRight(15);
		volumeButton.loadImage("volume_high_96x96.png");
		volumeButton.setWidth(25);
		volumeButton.setMarginLeft(15);
		volumeButton.setClickable(true);
		volumeButton.setHeight(25);
		lyricsButton = new ImageItem(this);
		toolBar.addChild(lyricsButton);
		lyricsButton.getImageView().setId(37);
		lyricsButton.loadImage("message_text_outline_512x512.png");
		lyricsButton.setWidth(25);
		lyricsButton.setMarginLeft(20);
		lyricsButton.setClickable(true);
		lyricsButton.setHeight(25);
		// The row is never made visible here. It exists so the timers, the loader, the two Logger
		// items, the status view and the receiver holder are built and attached like the other
		// widgets.
		hiddenBox = new LinearBox(this);
		contentLayout.addChild(hiddenBox);
		hiddenBox.getLinearLayout().setId(10);
		hiddenBox.setVisible(false);
		hiddenBox.setWidth(-1);
		hiddenBox.setOrientation(LinearLayout.HORIZONTAL);
		hiddenBox.setHeight(-2);
		sleepTimer = new TickTimer(this);
		hiddenBox.addChild(sleepTimer);
		sleepTimer.getView().setId(19);
		sleepTimer.setWidth(-2);
		sleepTimer.setHeight(-2);
		clockTimer = new TickTimer(this);
		hiddenBox.addChild(clockTimer);
		clockTimer.getView().setId(23);
		clockTimer.setWidth(-2);
		clockTimer.setHeight(-2);
		scanLoader = new AsyncLoader(this);
		hiddenBox.addChild(scanLoader);
		scanLoader.getView().setId(33);
		scanLoader.setWidth(-2);
		scanLoader.setHeight(-2);
		downloader = new Logger(this);
		hiddenBox.addChild(downloader);
		downloader.getView().setId(40);
		downloader.setWidth(-2);
		downloader.setHeight(-2);
		secondDownloader = new Logger(this);
		hiddenBox.addChild(secondDownloader);
		secondDownloader.getView().setId(41);
		secondDownloader.setWidth(-2);
		secondDownloader.setHeight(-2);
		serverStatusView = new ServerStatusView(this);
		hiddenBox.addChild(serverStatusView);
		serverStatusView.getView().setId(42);
		serverStatusView.setWidth(-2);
		serverStatusView.setHeight(-2);
		headsetControl = new ReceiverHolder(this);
		hiddenBox.addChild(headsetControl);
		headsetControl.getView().setId(105);
		headsetControl.setWidth(-2);
		headsetControl.setHeight(-2);
		return page;
	}

	public final void updateNotification() {
		// The previous notification is cancelled before it is shown again, and the new text is
		// read from songTitleText and artistText. Those views must therefore hold the new track's
		// text before this is called.
		notificationHelper.cancel();
		notificationHelper.setTitle(songTitleText.getText());
		notificationHelper.setContentText(artistText.getText());
		notificationHelper.show();
	}

	public final void checkScanPath() {
		// Only mode 3 (custom path) is checked. When the stored custom path is not a directory,
		// the mode is reset to 0. The language preference only chooses which toast text is shown;
		// both branches store the same reset value.
		int scanMode = AppUtils.getIntPref("音乐扫描路径", 0);

		if (scanMode == 3) {

			if (!AppUtils.isDirectoryPath(AppUtils.getStringPref("音乐自定路径", ""))) {
				if ((AppUtils.getIntPref("语言选择", 0)) == 1) {
					showToast("Path is invalid");
					AppUtils.putInt("音乐扫描路径", 0);
				} else {
					showToast(("自定义歌单路径无效，已切换为全盘扫描"));
					AppUtils.putInt("音乐扫描路径", 0);
				}
			}
		}
	}

	public final void loadCover() {
		// SongInfo is read for the track at currentIndex. When the cover preference is off, the
		// background is hidden without writing the cache file.
		SongInfo song = new SongInfo(this,
				playlist.getItemText(currentIndex));
		if ((AppUtils.getBooleanPref("专辑封面22.4.21", true)) == true) {
			// The cache directory is created and the old background deleted first, so a cover from
			// the previous track can never be shown for this one.
			AppUtils.ensureDir(AppConstants.externalDir + "/BrideTia/appstore/cache/");
			AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/cache/background.png");
			try {
				AppUtils.writeBytes(
						(AppConstants.externalDir + "/BrideTia/appstore/cache/background.png"),
						song.coverBytes);
			} catch (Exception e) {
				// no embedded cover: fall back to the bundled default image
				AppUtils.copyAssetToFile(this,
						"background.jpg", (AppConstants.externalDir + "/BrideTia/appstore/cache/background.png"));
			}
			// Success shows the background and returns early. A blur failure falls through to the
			// shared hide below, as does a disabled preference.
			try {
				BackgroundBlur.setBlurredBackground(backgroundImage,
						(AppConstants.externalDir + "/BrideTia/appstore/cache/background.png"));
				backgroundImage.setVisible(true);
				return;
			} catch (Exception e) {
			}
		}
		// The volume page blurs the same cached background.png, so the file written above also
		// becomes that page's background.
		backgroundImage.setVisible(false);
	}

	/**
	 * Called by SleepTimerTick at 0:00: stops the countdown, pauses playback and shows the play
	 * icon. The page stays open.
	 */
	public final void onSleepTimerFinished() {
		// Interval 0 stops further ticks, so the finish is handled only once.
		sleepTimer.setInterval(0);
		if (player.mediaPlayer.isPlaying()) {
			player.mediaPlayer.pause();
		}
		// The play icon is shown even when nothing was playing, so the button always matches the
		// paused state.
		playButton.loadImage("ic_play.png");
	}

	public final void loadLyrics() {
		// The lyrics path takes the track path up to the last "." found by searching back from the
		// final character, then appends ".lrc". For entries added by scanMusic, the path ends in
		// one of the matched extensions, so that "." is the extension's dot.
		String lyricsPath = StringUtils
				.prefix(playlist.getItemText(currentIndex),
						(StringUtils.lastIndexOfFrom(
								playlist.getItemText(currentIndex), ".",
								(playlist.getItemText(currentIndex).length() - 1))))
				+ ".lrc";
		if (AppUtils.fileExists(lyricsPath)) {
			lyricsView.setLyrics(
					AppUtils.readFileText(lyricsPath));
		} else {
			// A missing file still gives the view one timestamped LRC line, so the lyrics view
			// always receives text in the same format.
			lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
