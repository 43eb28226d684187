package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

/**
 * Newest-first list screen built from the same stored JSON as the other list screens.
 */
public class ZuijsjActivity extends BaseUiActivity
{
	public TextBlock clock2;
	public ServerStatusView permissionHelper;
	private LinearBox linearLayout1;
	private LinearBox layout2;
	private TextBlock text3;
	private ListBox list1;
	private DividerView progress2;
	private TextBlock text4;
	private TickTimer timer = new TickTimer();
	public BaseUiActivity yingyxqActivity = new YingyxqActivity();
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
		linearLayout1.setPaddingTop(AppUtils.getIntPref("屏幕安全区域", 0));
		clock2.setText(AppUtils.formatCurrentDate("HH:mm"));
		timer.setInterval(1000);
		// Clears the list first, so calling initViews again does not duplicate entries.
		list1.clear();
		try
		{
			// Cached JSON string. Any parse or lookup failure goes to the catch below.
			jsonStore.parse(AppUtils.getStringOrEmpty("JSON"));
			int total = jsonStore.getInt("总数");
			for (int i = 0; i < total; i++)
			{
				// Reverse order: with a count of 3 it reads n2, n1, n0, so the highest-numbered
				// entry comes first.
				list1.addItem(jsonStore.getString("n" + AppUtils.toDisplayString(total - i - 1)));
			}
			progress2.setVisible(false);
			// No items shows the server's list notice instead of the list.
			if ((list1.getCount() == 0))
			{
				text4.setText(jsonStore.getString("列表公告"));
				text4.setVisible(true);
			}
			else
			{
				list1.setVisible(true);
			}
		}
		catch (Exception ex)
		{
			progress2.setVisible(false);
			text4.setText("服务器异常，请前往 tidewell.example/download 使用网页版应用商店");
			text4.setVisible(true);
		}
	}

	public @Override
	final void initData()
	{
		text3.clickListener = new RecentCloseAction(this);
		timer.tickListener = new RecentClockTickHandler(this);
		list1.itemClickListener = new RecentSelectPermissionHandler(this);
	}

	public @Override
	final ViewItem createComponent()
	{
		PageLayout layout1 = new PageLayout(this);
		layout1.setFillColor("#000000");
		layout1.setWidth(175);
		layout1.setHeight(190);
			linearLayout1 = new LinearBox(this);
			layout1.addChild(linearLayout1);
			linearLayout1.getLinearLayout().setId(2);
			linearLayout1.setWidth(LayoutParams.MATCH_PARENT);
			linearLayout1.setOrientation(LinearLayout.VERTICAL);
			linearLayout1.setViewGravity(Gravity.CENTER_HORIZONTAL);
			linearLayout1.setHeight(LayoutParams.MATCH_PARENT);
				layout2 = new LinearBox(this);
				linearLayout1.addChild(layout2);
				layout2.getLinearLayout().setId(12);
				layout2.setWidth(LayoutParams.MATCH_PARENT);
				layout2.setOrientation(LinearLayout.HORIZONTAL);
				layout2.setViewGravity(Gravity.CENTER_VERTICAL);
				layout2.setHeight(LayoutParams.WRAP_CONTENT);
					text3 = new TextBlock(this);
					layout2.addChild(text3);
					text3.getTextView().setId(13);
					text3.setText("← 新上架");
					text3.setMarginAll(7);
					text3.setTypeface("Fonts/Regular.ttf");
					text3.setTextSize(19);
					text3.setTextColor("#FF0063F4");
					text3.setWidth(LayoutParams.WRAP_CONTENT);
					text3.setClickable(true);
					text3.setHeight(LayoutParams.WRAP_CONTENT);
					clock2 = new TextBlock(this);
					layout2.addChild(clock2);
					clock2.getTextView().setId(15);
					clock2.setText("08:16");
					clock2.setMarginAll(7);
					clock2.setTextSize(18);
					clock2.setTextColor("#FFFFFF");
					clock2.setWidth(LayoutParams.MATCH_PARENT);
					clock2.setMaxLines(1);
					clock2.setEllipsizeEnd();
					clock2.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
					clock2.setHeight(LayoutParams.WRAP_CONTENT);
				list1 = new ListBox(this);
				linearLayout1.addChild(list1);
				list1.getListView().setId(1);
				list1.setPadding(3);
				list1.setVisible(false);
				list1.setFillColor("#222222");
				list1.setWidth(LayoutParams.MATCH_PARENT);
				list1.setCornerRadius(15);
				list1.setHeight(LayoutParams.MATCH_PARENT);
				progress2 = new DividerView(this);
				linearLayout1.addChild(progress2);
				progress2.getProgressBar().setId(3);
				progress2.setMarginTop(30);
				progress2.setVisible(true);
				progress2.setWidth(50);
				progress2.setProgressColor("#FF0063F4");
				progress2.setHeight(50);
				text4 = new TextBlock(this);
				linearLayout1.addChild(text4);
				text4.getTextView().setId(4);
				text4.setMarginTop(14);
				text4.setText("暂无进行中的内测\n过会再来");
				text4.setVisible(false);
				text4.setTypeface("Fonts/Regular.ttf");
				text4.setTextSize(18);
				text4.setTextColor("#FFFFFF");
				text4.setWidth(LayoutParams.WRAP_CONTENT);
				text4.setViewGravity(Gravity.CENTER);
				text4.setHeight(LayoutParams.WRAP_CONTENT);
				permissionHelper = new ServerStatusView(this);
				layout1.addChild(permissionHelper);
				permissionHelper.getView().setId(17);
				permissionHelper.setWidth(LayoutParams.WRAP_CONTENT);
				permissionHelper.setHeight(LayoutParams.WRAP_CONTENT);

		return layout1;
	}


}
