/*
 * Shows the history versions of one project. createComponent builds a fixed-size column with a
 * header, a list, a loading indicator and an empty-state text. initViews reads the chosen
 * project's name from stored JSON, sets the title from it and sends the request for that project's
 * old-version file. initData then attaches listeners to the request, the adapter, the title, the
 * timer and the list, and later changes to the screen go through them. The three methods must run
 * in the order createComponent, initViews, initData, because each one uses objects the one before
 * it creates.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Screen listing the history versions of the project chosen earlier. The version list is fetched
 * over HTTP in initViews, and listeners bound in initData react to the result.
 */
public class LisbbActivity extends BaseUiActivity {
	
	/**
	 * Starts hidden in createComponent, with loadingBar shown and emptyText hidden. No method of
	 * this class changes those flags later, so switching them is left to the listeners bound in
	 * initData.
	 */
	public ListBox historyList;
	public ItemAdapter pageAdapter;
	/**
	 * Backing list for pageAdapter. The adapter is built on this same instance in initViews, so
	 * replace its contents rather than the field.
	 */
	public StringList items = new StringList();
	public StringList versions = new StringList();
	/**
	 * Name read from catalogJson under the key "n" plus the stored selected item. It is used both in the
	 * title and in the request path.
	 */
	private String selectedAppName;
	
	       private TickTimer timer = new TickTimer();
			public BaseUiActivity versionDetailActivity = new Yingyxq_lsbbActivity();
			private Logger httpClient = new Logger();
			/**
			 * Holds the JSON parsed from the stored "JSON" string, and initViews looks up the
			 * project name in it.
			 */
			public UpdateChecker catalogJson = new UpdateChecker();
			public UpdateChecker versionsJson = new UpdateChecker();
					
	       
			private LinearBox contentBox;
	  private LinearBox headerBox;
	  private TextBlock titleText;
	  public TextBlock timeText;
	  public DividerView loadingBar;
	  public TextBlock emptyText;
	  public ServerStatusView permissionHelper;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

public LisbbActivity() {

}

@Override
public final ViewItem createComponent() {
    PageLayout rootLayout = new PageLayout(this);
    // The root is fixed at 175 by 190 on a black fill. The -1 and -2 sizes used below are the
    // values Android uses for MATCH_PARENT and WRAP_CONTENT.
    rootLayout.setFillColor("#000000");		rootLayout.setWidth(175);		rootLayout.setHeight(190);    
    this.contentBox = new LinearBox(this);
	rootLayout.addChild(this.contentBox);	this.contentBox.getView().setId(2);		this.contentBox.setWidth(-1);		this.contentBox.setOrientation(LinearLayout.VERTICAL);		this.contentBox.setViewGravity(Gravity.CENTER_HORIZONTAL);		this.contentBox.setHeight(-1);
    this.headerBox = new LinearBox(this);
	this.contentBox.addChild(this.headerBox);	this.headerBox.getView().setId(12);		this.headerBox.setWidth(-1);		this.headerBox.setOrientation(LinearLayout.HORIZONTAL);		this.headerBox.setViewGravity(Gravity.CENTER_VERTICAL);		this.headerBox.setHeight(-2);
    this.titleText = new TextBlock(this);
	// The title is clickable, and its click handler is set in initData. It is kept to a single
	// line with an end ellipsis, so a long project name that initViews places into it is cut off
	// rather than wrapped.
	this.headerBox.addChild(this.titleText);	this.titleText.getView().setId(13);		this.titleText.setText("←历史版本");		this.titleText.setSingleLine();		this.titleText.setMarginAll(7);		this.titleText.setTypeface("Fonts/Bold.ttf");		this.titleText.setTextSize(19);		this.titleText.setTextColor("#FF0063F4");		this.titleText.setWidth(-2);		this.titleText.setClickable(true);		this.titleText.setMaxLines(1);		this.titleText.setMinLines(1);		this.titleText.setEllipsizeEnd();		this.titleText.setHeight(-2);
    this.timeText = new TextBlock(this);
	// Placeholder only. initViews replaces it with the current HH:mm, and the one-second timer is
	// set up to keep it current.
	this.headerBox.addChild(this.timeText);	this.timeText.getView().setId(15);		this.timeText.setText("08:16");		this.timeText.setMarginAll(7);		this.timeText.setTypeface("Fonts/Regular.ttf");		this.timeText.setTextSize(18);		this.timeText.setTextColor("#FFFFFF");		this.timeText.setWidth(-1);		this.timeText.setMinLines(1);		this.timeText.setEllipsizeEnd();		this.timeText.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);		this.timeText.setHeight(-2);
    this.historyList = new ListBox(this);
	this.contentBox.addChild(this.historyList);	this.historyList.getView().setId(1);		this.historyList.setPadding(3);		this.historyList.setFillColor("#000000");		this.historyList.setVisible(false);		this.historyList.setWidth(-1);		this.historyList.setHeight(-1);
    this.loadingBar = new DividerView(this);
	this.contentBox.addChild(this.loadingBar);	this.loadingBar.getView().setId(3);		this.loadingBar.setMarginTop(30);		this.loadingBar.setVisible(true);		this.loadingBar.setWidth(50);		this.loadingBar.setProgressColor("#FF0063F4");		this.loadingBar.setHeight(50);
    this.emptyText = new TextBlock(this);
	this.contentBox.addChild(this.emptyText);	this.emptyText.getView().setId(4);		this.emptyText.setMarginTop(14);		this.emptyText.setText("暂无进行中的内测\n过会再来");		this.emptyText.setVisible(false);		this.emptyText.setTextSize(18);		this.emptyText.setTextColor("#FFFFFF");		this.emptyText.setWidth(-2);		this.emptyText.setViewGravity(Gravity.CENTER);		this.emptyText.setHeight(-2);
    this.permissionHelper = new ServerStatusView(this);
	// Added to rootLayout rather than contentBox, so it sits outside the padding that initViews
	// puts on contentBox.
	rootLayout.addChild(this.permissionHelper);	this.permissionHelper.getView().setId(17);		this.permissionHelper.setWidth(-2);		this.permissionHelper.setHeight(-2);
    
	return rootLayout;}

	@Override
    public final void initViews() {
// Pads the column by the stored "屏幕安全区域" inset, or by 0 when none is stored, and swaps the
// placeholder clock for the current time.
super.initViews();		this.contentBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));		this.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));				this.timer.setInterval(1000);		
        
		try {
			// The lookup key is "n" followed by the stored selected item, so a selection of 3
			// reads key "n3". A parse or lookup failure shows a toast and calls finish.
			this.catalogJson.parse(AppUtils.getStringOrEmpty("JSON"));			this.selectedAppName = this.catalogJson.getString("n" + AppUtils.getStringOrEmpty("选择项目"));			this.titleText.setText("←" + this.selectedAppName + "的历史版本");					} catch (Exception e) {
			super.showToast("加载失败啦");
finish();}
		// The adapter wraps items and is then set on the list. The request path is the stored
		// service address, then "/Olds/", the project name and ".json", and it is sent with the
		// stored cookie.
		this.historyList.focus();		this.pageAdapter = new ItemAdapter(this.items);		this.historyList.setAdapter(this.pageAdapter);		this.httpClient.getWithCookie(AppUtils.getStringOrEmpty("服务地址") + "/Olds/" + this.selectedAppName + ".json", AppUtils.getStringOrEmpty("Cookie"));
}

@Override
    public final void initData() {
// Must run after initViews, because pageAdapter is created there and would be null here otherwise.
this.httpClient.successListener = new OldVersionsDataListener(this);		this.httpClient.errorListener = new OldVersionsErrorListener(this);		this.pageAdapter.provider = new OldVersionsAdapterListener(this);		this.titleText.clickListener = new OldVersionsTitleListener(this);		this.timer.tickListener = new OldVersionsTimerListener(this);		this.historyList.itemClickListener = new OldVersionsListClickListener(this);
}
}
