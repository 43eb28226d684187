/*
 * Shows the newest-first app list. Its structure matches ZhuckActivity, with a title row and
 * clock, a hidden list, a loading indicator and a hidden notice text. initViews reads names from
 * the cached JSON in reverse key order, so the highest-numbered entry comes first. After loading,
 * either the list or the server's 列表公告 text appears, and any parse or lookup failure shows a fixed
 * server-error message. initData wires the back label, the one-second clock timer and item clicks
 * to the Recent handler objects.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public class ZuijsjActivity extends BaseUiActivity
{
	/**
	 * Public so objects holding this activity can reach it; it starts as the 08:16 placeholder.
	 */
	public TextBlock clockText;
	/**
	 * Attached to the page root rather than the column, so it sits outside the vertical layout.
	 */
	public ServerStatusView permissionHelper;
	private LinearBox contentLayout;
	private LinearBox titleBar;
	private TextBlock backLabel;
	private ListBox appList;
	/**
	 * Built around a progress bar (see getProgressBar) and visible only while the list is loading.
	 */
	private DividerView loadingSpinner;
	private TextBlock noticeText;
	private TickTimer timer = new TickTimer();
	public BaseUiActivity yingyxqActivity = new YingyxqActivity();
	/**
	 * Public here, so objects holding this activity can read the parsed JSON after initViews has
	 * run.
	 */
	public UpdateChecker jsonStore = new UpdateChecker();

	public @Override
	void onCreate(Bundle SavedInstanceState)
	{
		super.onCreate(SavedInstanceState);
	}
	
	public @Override
	final void initViews()
	{
		super.initViews();
		//设置安全区域尺寸
		contentLayout.setPaddingTop(AppUtils.getIntPref("屏幕安全区域", 0));
		clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
		timer.setInterval(1000);
		// Clearing first keeps a repeated initViews call from appending the same entries again.
		appList.clear();
		try
		{
			// If parsing the cached string throws, control jumps to the catch and the list stays
			// empty.
			jsonStore.parse(AppUtils.getStringOrEmpty("JSON"));
			int total = jsonStore.getInt("总数");
			for (int i = 0; i < total; i++)
			{
				// Index total - i - 1 walks the keys downward: with a total of 3, i = 0, 1, 2
				// reads n2, n1, n0, so the highest key is listed first.
				appList.addItem(jsonStore.getString("n" + AppUtils.toDisplayString(total - i - 1)));
			}
			loadingSpinner.setVisible(false);
			// An empty list after a good parse shows the server's list notice instead of an error.
			if ((appList.getCount() == 0))
			{
				noticeText.setText(jsonStore.getString("列表公告"));
				noticeText.setVisible(true);
			}
			else
			{
				// The list was hidden at creation and is revealed only once it has entries.
				appList.setVisible(true);
			}
		}
		catch (Exception ex)
		{
			// Hiding the indicator here too means a failed load also clears the loading display.
			loadingSpinner.setVisible(false);
			noticeText.setText("服务器异常，请前往 tidewell.example/download 使用网页版应用商店");
			noticeText.setVisible(true);
		}
	}

	public @Override
	final void initData()
	{
		backLabel.clickListener = new RecentCloseAction(this);
		timer.tickListener = new RecentClockTickHandler(this);
		appList.itemClickListener = new RecentSelectPermissionHandler(this);
	}

	public @Override
	final ViewItem createComponent()
	{
		// A fixed 175 by 190 page; the content column fills it, and permissionHelper is added to
		// the root as a second child.
		PageLayout pageLayout = new PageLayout(this);
		pageLayout.setFillColor("#000000");
		pageLayout.setWidth(175);
		pageLayout.setHeight(190);
			contentLayout = new LinearBox(this);
			pageLayout.addChild(contentLayout);
			contentLayout.getLinearLayout().setId(2);
			contentLayout.setWidth(LayoutParams.MATCH_PARENT);
			contentLayout.setOrientation(LinearLayout.VERTICAL);
			contentLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
			contentLayout.setHeight(LayoutParams.MATCH_PARENT);
				titleBar = new LinearBox(this);
				contentLayout.addChild(titleBar);
				titleBar.getLinearLayout().setId(12);
				titleBar.setWidth(LayoutParams.MATCH_PARENT);
				titleBar.setOrientation(LinearLayout.HORIZONTAL);
				titleBar.setViewGravity(Gravity.CENTER_VERTICAL);
				titleBar.setHeight(LayoutParams.WRAP_CONTENT);
					backLabel = new TextBlock(this);
					titleBar.addChild(backLabel);
					backLabel.getTextView().setId(13);
					backLabel.setText("← 新上架");
					backLabel.setMarginAll(7);
					backLabel.setTypeface("Fonts/Regular.ttf");
					backLabel.setTextSize(19);
					backLabel.setTextColor("#FF0063F4");
					backLabel.setWidth(LayoutParams.WRAP_CONTENT);
					backLabel.setClickable(true);
					backLabel.setHeight(LayoutParams.WRAP_CONTENT);
					clockText = new TextBlock(this);
					titleBar.addChild(clockText);
					clockText.getTextView().setId(15);
					clockText.setText("08:16");
					clockText.setMarginAll(7);
					clockText.setTextSize(18);
					clockText.setTextColor("#FFFFFF");
					clockText.setWidth(LayoutParams.MATCH_PARENT);
					clockText.setMaxLines(1);
					clockText.setEllipsizeEnd();
					clockText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
					clockText.setHeight(LayoutParams.WRAP_CONTENT);
				appList = new ListBox(this);
				contentLayout.addChild(appList);
				appList.getListView().setId(1);
				appList.setPadding(3);
				// Hidden at first with the indicator visible, so loading shows until initViews
				// chooses the list or the notice.
				appList.setVisible(false);
				appList.setFillColor("#222222");
				appList.setWidth(LayoutParams.MATCH_PARENT);
				appList.setCornerRadius(15);
				appList.setHeight(LayoutParams.MATCH_PARENT);
				loadingSpinner = new DividerView(this);
				contentLayout.addChild(loadingSpinner);
				loadingSpinner.getProgressBar().setId(3);
				loadingSpinner.setMarginTop(30);
				loadingSpinner.setVisible(true);
				loadingSpinner.setWidth(50);
				loadingSpinner.setProgressColor("#FF0063F4");
				loadingSpinner.setHeight(50);
				noticeText = new TextBlock(this);
				contentLayout.addChild(noticeText);
				noticeText.getTextView().setId(4);
				noticeText.setMarginTop(14);
				// This default is overwritten by the server notice or the error text before the
				// view is ever shown.
				noticeText.setText("暂无进行中的内测\n过会再来");
				noticeText.setVisible(false);
				noticeText.setTypeface("Fonts/Regular.ttf");
				noticeText.setTextSize(18);
				noticeText.setTextColor("#FFFFFF");
				noticeText.setWidth(LayoutParams.WRAP_CONTENT);
				noticeText.setViewGravity(Gravity.CENTER);
				noticeText.setHeight(LayoutParams.WRAP_CONTENT);
				permissionHelper = new ServerStatusView(this);
				pageLayout.addChild(permissionHelper);
				permissionHelper.getView().setId(17);
				permissionHelper.setWidth(LayoutParams.WRAP_CONTENT);
				permissionHelper.setHeight(LayoutParams.WRAP_CONTENT);

		return pageLayout;
	}


}
