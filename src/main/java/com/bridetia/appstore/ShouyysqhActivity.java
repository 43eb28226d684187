/*
 * Builds a settings page where the user picks a single-column or double-column home list. The two
 * choices are option cards side by side, each with an icon and a label, and a description sits
 * below them. initViews reads the "首页双列" flag, which defaults to false. It gives the chosen card a
 * white border and fills in the matching description. Clicks on either card and on the close label
 * go to separate listener objects built with this activity. The two cards and descriptionText are
 * public so that such code can reach them, and initViews and initData rely on fields that only
 * createComponent assigns.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShouyysqhActivity extends BaseUiActivity {
	private LinearBox safeAreaLayout; // 安全区域
	private LinearBox headerBar; // 头部区域
	private TextBlock closeButton; // 关闭
	private ScrollBox listContainer; // 内容容器
	private LinearBox settingsRow; // 内容区域
	private LinearBox columnSettingRow; // 列数选项组+说明
	/**
	 * This starts as a placeholder and always receives one of the two layout descriptions in
	 * initViews.
	 */
	public TextBlock descriptionText; // 说明
	private TextBlock layoutHintText; // 首页列表样式描述
	private LinearBox columnOptionsRow; // 单列和双列一行布局
	/**
	 * The card shows it is selected only through its border colour, which initViews sets.
	 */
	public LinearBox singleColumnOption; // 单列
	public LinearBox doubleColumnOption; // 双列
	private ImageItem singleColumnIcon; // 单列图标
	private ImageItem doubleColumnIcon; // 双列图标
	private TextBlock singleColumnLabel; // 单列
	private TextBlock doubleColumnLabel; // 双列

	@Override
	public final void initViews() {
		// 初始化，设置初始值等操作
		super.initViews();

		// If no "屏幕安全区域" value is stored, the padding is 0 and the content reaches the screen
		// edges.
		safeAreaLayout.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
		// With no stored value the flag is false, so the single-column card is treated as
		// selected.
		if (AppUtils.getBooleanPref("首页双列", false)) {
			//双列选中
			doubleColumnOption.setStrokeColor("#FFFFFF");
			descriptionText.setText("新布局，每排2个功能入口，更快更方便！ 双列布局配置当前不支持主页显示项目自定义。");
		} else {
			//单列选中
			singleColumnOption.setStrokeColor("#FFFFFF");
			descriptionText.setText("经典布局，支持主页显示项目定制。");
		}
	}

	@Override
	public final void initData() {
		// 绑定事件等操作
		singleColumnOption.clickListener = new ShouyysqhSingleColumnClickListener(this);
		doubleColumnOption.clickListener = new ShouyysqhDoubleColumnClickListener(this);
		// The close label has its own listener, also built with this activity.
		closeButton.clickListener = new ShouyysqhCloseClickListener(this);
	}

	@Override
	public final ViewItem createComponent() {
		// 创建控件并返回其根布局
		PageLayout root = new PageLayout(this);
		root.setFillColor("#000000");
		root.setWidth(175);
		root.setHeight(-1);

		safeAreaLayout = new LinearBox(this);
		root.addChild(safeAreaLayout);
		safeAreaLayout.getView().setId(2);
		safeAreaLayout.setWidth(-1);
		safeAreaLayout.setOrientation(LinearLayout.VERTICAL);
		// CENTER_HORIZONTAL centres the header and the scroll area across the page.
		safeAreaLayout.setViewGravity(Gravity.CENTER_HORIZONTAL);
		safeAreaLayout.setHeight(-1);

		headerBar = new LinearBox(this);
		safeAreaLayout.addChild(headerBar);
		headerBar.getView().setId(12);
		headerBar.setWidth(-1);
		headerBar.setOrientation(LinearLayout.HORIZONTAL);
		headerBar.setViewGravity(Gravity.CENTER_VERTICAL);
		headerBar.setHeight(-2);

		closeButton = new TextBlock(this);
		headerBar.addChild(closeButton);
		closeButton.getView().setId(13);
		closeButton.setMarginTop(7);
		closeButton.setMarginBottom(7);
		closeButton.setText("关闭");
		closeButton.setTypeface("Fonts/Bold.ttf");
		closeButton.setTextSize(18);
		closeButton.setTextColor("#FFFFFF");
		closeButton.setWidth(-2);
		// The 15 left margin is the close label's only horizontal offset, placing it at the start
		// of the header.
		closeButton.setMarginLeft(15);
		closeButton.setClickable(true);
		closeButton.setHeight(-2);

		listContainer = new ScrollBox(this);
		safeAreaLayout.addChild(listContainer);
		listContainer.getView().setId(5);
		listContainer.setWidth(-1);
		listContainer.setHeight(-1);

		settingsRow = new LinearBox(this);
		listContainer.addChild(settingsRow);
		settingsRow.getView().setId(6);
		settingsRow.setWidth(-1);
		settingsRow.setOrientation(LinearLayout.VERTICAL);
		settingsRow.setHeight(-1);

		columnSettingRow = new LinearBox(this);
		settingsRow.addChild(columnSettingRow);
		columnSettingRow.getView().setId(6);
		columnSettingRow.setMarginRight(5);
		columnSettingRow.setWidth(-1);
		columnSettingRow.setMarginLeft(5);
		columnSettingRow.setOrientation(LinearLayout.VERTICAL);
		columnSettingRow.setHeight(-1);

		layoutHintText = new TextBlock(this);
		columnSettingRow.addChild(layoutHintText);
		layoutHintText.getView().setId(24);
		// The \n splits the hint into two lines; the second line says that the choice applies from
		// the next launch.
		layoutHintText.setText("选择喜爱的首页列表样式\n (下次启动时生效)");
		layoutHintText.setTextSize(13);
		layoutHintText.setTextColor("#FFFFFF");
		layoutHintText.setWidth(-1);
		layoutHintText.setHeight(-2);

		columnOptionsRow = new LinearBox(this);
		columnSettingRow.addChild(columnOptionsRow);
		columnOptionsRow.getView().setId(22);
		columnOptionsRow.setWidth(-1);
		columnOptionsRow.setOrientation(LinearLayout.HORIZONTAL);
		columnOptionsRow.setViewGravity(Gravity.CENTER_VERTICAL);
		columnOptionsRow.setHeight(-2);

		singleColumnOption = new LinearBox(this);
		columnOptionsRow.addChild(singleColumnOption);
		singleColumnOption.getView().setId(8);
		singleColumnOption.setMarginTop(5);
		singleColumnOption.setMarginBottom(5);
		singleColumnOption.setPadding(5);
		// This 2 right margin plus the 3 left margin on the double-column card leaves a gap of 5
		// between the two cards.
		singleColumnOption.setMarginRight(2);
		singleColumnOption.setFillColor("#222222");
		singleColumnOption.setWidth(-1);
		singleColumnOption.setClickable(true);
		singleColumnOption.setOrientation(LinearLayout.VERTICAL);
		// Both cards have weight 1, so they share the row's width in equal halves.
		singleColumnOption.setWeight(1);
		singleColumnOption.setCornerRadius(15);
		// The border width is set here but its colour is not. initViews colours only the selected
		// option's border.
		singleColumnOption.setStrokeWidth(3);
		// CENTER gravity centres the icon and the label within the card, stacked vertically.
		singleColumnOption.setViewGravity(Gravity.CENTER);
		singleColumnOption.setHeight(-2);

		singleColumnIcon = new ImageItem(this);
		singleColumnOption.addChild(singleColumnIcon);
		singleColumnIcon.getView().setId(13);
		singleColumnIcon.loadImage("Icons/view_agenda_512x512.png");
		singleColumnIcon.setWidth(32);
		singleColumnIcon.setHeight(32);

		singleColumnLabel = new TextBlock(this);
		singleColumnOption.addChild(singleColumnLabel);
		singleColumnLabel.getView().setId(11);
		singleColumnLabel.setMarginTop(5);
		singleColumnLabel.setText("单列");
		singleColumnLabel.setTextSize(14);
		singleColumnLabel.setTextColor("#FFFFFF");
		singleColumnLabel.setWidth(-1);
		singleColumnLabel.setMinLines(1);
		singleColumnLabel.setMaxLines(1);
		// With the minimum, maximum and exact line counts all set to 1, the label stays on a
		// single line and is cut with an ellipsis at the end if it is too long.
		singleColumnLabel.setLines(1);
		singleColumnLabel.setEllipsizeEnd();
		singleColumnLabel.setViewGravity(Gravity.CENTER);
		singleColumnLabel.setHeight(-2);

		doubleColumnOption = new LinearBox(this);
		columnOptionsRow.addChild(doubleColumnOption);
		doubleColumnOption.getView().setId(8);
		doubleColumnOption.setMarginTop(5);
		doubleColumnOption.setMarginBottom(5);
		doubleColumnOption.setPadding(5);
		doubleColumnOption.setFillColor("#222222");
		doubleColumnOption.setWidth(-1);
		doubleColumnOption.setMarginLeft(3);
		doubleColumnOption.setClickable(true);
		doubleColumnOption.setOrientation(LinearLayout.VERTICAL);
		doubleColumnOption.setWeight(1);
		doubleColumnOption.setCornerRadius(15);
		// The stroke width matches the single-column card, so both cards draw the same border when
		// either is coloured.
		doubleColumnOption.setStrokeWidth(3);
		doubleColumnOption.setViewGravity(Gravity.CENTER);
		doubleColumnOption.setHeight(-2);

		doubleColumnIcon = new ImageItem(this);
		doubleColumnOption.addChild(doubleColumnIcon);
		doubleColumnIcon.getView().setId(13);
		doubleColumnIcon.loadImage("Icons/view_dashboard_512x512.png");
		doubleColumnIcon.setWidth(32);
		doubleColumnIcon.setHeight(32);

		doubleColumnLabel = new TextBlock(this);
		doubleColumnOption.addChild(doubleColumnLabel);
		doubleColumnLabel.getView().setId(11);
		doubleColumnLabel.setMarginTop(5);
		doubleColumnLabel.setText("双列");
		doubleColumnLabel.setTextSize(14);
		doubleColumnLabel.setTextColor("#FFFFFF");
		doubleColumnLabel.setWidth(-1);
		doubleColumnLabel.setMinLines(1);
		doubleColumnLabel.setMaxLines(1);
		doubleColumnLabel.setLines(1);
		doubleColumnLabel.setEllipsizeEnd();
		doubleColumnLabel.setViewGravity(Gravity.CENTER);
		doubleColumnLabel.setHeight(-2);

		descriptionText = new TextBlock(this);
		columnSettingRow.addChild(descriptionText);
		descriptionText.getView().setId(25);
		// The 40 bottom margin leaves empty space below the description at the end of the scroll
		// area.
		descriptionText.setMarginBottom(40);
		// This placeholder text is always replaced in initViews by one of the two descriptions.
		descriptionText.setText("说明");
		descriptionText.setPadding(3);
		descriptionText.setTextSize(13);
		descriptionText.setTextColor("#FFFFFF");
		descriptionText.setWidth(-1);
		descriptionText.setHeight(-2);

		return root;
	}

	/**
	 * This adds nothing to the base class's onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
}
