/*
 * Shows a music-volume page over the blurred cover image cached by the player page.
 * createComponent builds a back link and a row with a volume-down button, a seek bar and a
 * volume-up button. initViews replaces the seek bar's placeholder range and position with the
 * STREAM_MUSIC maximum and the current volume. initData attaches the listeners for the bar, the
 * buttons and the back link, and it depends on the fields that createComponent assigns.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Xiaogjyy_ylkzActivity extends BaseUiActivity {
	/**
	 * Set by the constructor; initViews asks for the audio service through it rather than through
	 * this.
	 */
	public static Xiaogjyy_ylkzActivity instance;
	public SeekBarView volumeSeekBar;
	private ImageItem backgroundImage;
	private TextBlock dimOverlay;
	private LinearBox mainLayout;
	private LinearBox titleBar;
	private TextBlock backText;
	private LinearBox controlRow;
	private ImageItem volumeDownButton;
	private ImageItem volumeUpButton;

	public Xiaogjyy_ylkzActivity() {
		instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
		mainLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		if ((AppUtils.getBooleanPref("专辑封面", true)) == true) {
			// The cached file is written by the player page's loadCover. If it is missing or
			// cannot be blurred, the catch hides the image, leaving only the black page and the
			// overlay.
			try {
				BackgroundBlur.setBlurredBackground(backgroundImage,
						(AppConstants.externalDir + "/BrideTia/appstore/cache/background.png"));
				backgroundImage.setVisible(true);
			} catch (Exception e) {
				backgroundImage.setVisible(false);
			}
		} else {
			backgroundImage.setVisible(false);
		}

		AudioManager audioManager = (AudioManager) Xiaogjyy_ylkzActivity.instance
				.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 获取最大值
		// The maximum depends on the device's music stream and replaces the placeholder 15. It is
		// set before the progress, so the current volume is applied against the real range.
		volumeSeekBar.setMax(maxVolume);
		volumeSeekBar.setProgress(((AudioManager) Xiaogjyy_ylkzActivity.instance.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeSeekBar.focus();

		AppUtils.setRippleBackground(volumeUpButton, 360f, "#ffffff");
		AppUtils.setRippleBackground(volumeDownButton, 360f, "#ffffff");

	}

	@Override
	public final void initData() {
		// Unlike the other three listeners, this one is built without a reference to the page.
		volumeSeekBar.progressListener = new VolumeSeekListener();

		volumeUpButton.clickListener = new VolumeUpListener(this);
		volumeDownButton.clickListener = new VolumeDownListener(this);
		backText.clickListener = new CloseYlkzListener(this);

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
		dimOverlay = new TextBlock(this);
		page.addChild(dimOverlay);
		dimOverlay.getTextView().setId(104);
		dimOverlay.setFillColor("#99000000");
		dimOverlay.setWidth(-1);
		dimOverlay.setHeight(-1);
		mainLayout = new LinearBox(this);
		page.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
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
		backText.setText("← 音量");

		backText.setPadding(7);
		backText.setTypeface("Bold.ttf");
		backText.setTextSize(18);
		backText.setTextColor("#FFEB1F1F");
		backText.setWidth(-2);
		backText.setClickable(true);
		backText.setHeight(-2);
		controlRow = new LinearBox(this);
		mainLayout.addChild(controlRow);
		controlRow.getLinearLayout().setId(5);
		controlRow.setWidth(-1);
		controlRow.setOrientation(LinearLayout.HORIZONTAL);
		controlRow.setViewGravity(Gravity.CENTER);
		controlRow.setHeight(-1);
		volumeDownButton = new ImageItem(this);
		controlRow.addChild(volumeDownButton);
		volumeDownButton.getImageView().setId(6);
		volumeDownButton.setMarginRight(5);
		volumeDownButton.loadImage("volume_low_96x96.png");
		volumeDownButton.setWidth(20);
		volumeDownButton.setClickable(true);
		volumeDownButton.setHeight(-2);
		volumeSeekBar = new SeekBarView(this);
		controlRow.addChild(volumeSeekBar);
		volumeSeekBar.getSeekBar().setId(7);
		volumeSeekBar.setPadding(5);
		volumeSeekBar.setWidth(125);
		// The placeholder maximum of 15 and progress of 7 are overwritten by initViews.
		volumeSeekBar.setMax(15);
		volumeSeekBar.setColor("#FFEB1F1F");
		volumeSeekBar.setCornerRadius(15);
		volumeSeekBar.setProgress(7);
		volumeSeekBar.setHeight(25);
		volumeUpButton = new ImageItem(this);
		controlRow.addChild(volumeUpButton);
		volumeUpButton.getImageView().setId(8);
		volumeUpButton.loadImage("volume_medium_96x96.png");
		volumeUpButton.setWidth(20);
		volumeUpButton.setMarginLeft(5);
		volumeUpButton.setClickable(true);
		volumeUpButton.setHeight(-2);
		return page;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
