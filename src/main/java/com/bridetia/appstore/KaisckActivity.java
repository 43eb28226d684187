/*
 * Builds the store's home screen as a fixed-width column: a clickable title, a scrolling body that
 * holds a loading panel and a menu of rows, and a server status view below the scroll. The
 * constructor creates one object for each destination page and stores itself in a static field.
 * createComponent must run before initViews, because it assigns every view field. initViews reads
 * preferences to set padding, sends first-run users to the safe-area page, counts member sign-ins,
 * styles the rows, shows the loading panel and starts the server download. initData attaches the
 * click, tick, download-result and resume listeners, each built with this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class KaisckActivity extends BaseUiActivity {

 ///// == BEGIN DESIGNER SCOPE ==

  //////// LAYOUT FIELDS

 private LinearBox rootBar;

 public LinearBox searchRow;

 private LinearBox titleRow;

 private TextBlock titleText;

 public ScrollBox bodyScroll;

 private LinearBox contentBox;

 /**
  * Loading panel: hidden when built, then shown by initViews while the server download runs.
  */
 public LinearBox statusBox;

 /**
  * Spinner in the loading panel, reached through getProgressBar when its id is set.
  */
 public DividerView loadingBar;

 public TextBlock connectingText;

 /**
  * Created with no text and hidden; initViews hides it again each time loading starts.
  */
 public TextBlock emptyText;

 public ButtonView toolsButton;

 public ButtonView errorButton;

 /**
  * Parent of every menu row; initViews hides it so only the loading panel shows at first.
  */
 public LinearBox menuGroup;

 private LinearBox bellRow;

 private ImageItem searchIcon;

 private TextBlock searchLabel;

 /**
  * Made visible by initViews when the phone-number preference is empty or when an expired member
  * sign-in is cleared.
  */
 public LinearBox supportRow;

 private ImageItem supportIcon;

 private TextBlock supportText;

 /**
  * Built with setClickable(false), unlike the other menu rows, yet it still gets a click listener
  * in initData.
  */
 public LinearBox promoRow;

 private TextBlock promoLabel;

 public TextBlock loadingText;

 private LinearBox goodAppsRow;

 private TextBlock goodAppsLabel;

 private LinearBox monthlyRow;

 private ImageItem thumbUpIcon;

 private ImageItem starIcon;

 private ImageItem shareIcon;

 private LinearBox newAppsRow;

 public ImageItem newBadgeIcon;

 private TextBlock newAppsLabel;

 private LinearBox miniToolsRow;

 private TextBlock miniToolsLabel;

 private TextBlock freeDownloadText;

 private LinearBox miniToolsIconsRow;

 private ImageItem musicIcon;

 private ImageItem noteIcon;

 private ImageItem fileIcon;

 private TextBlock moreText;

 private LinearBox allAppsRow;

 private ImageItem allAppsIcon;

 private TextBlock allAppsLabel;

 private LinearBox favoritesRow;

 private ImageItem favoritesIcon;

 private TextBlock favoritesLabel;

 private LinearBox settingsRow;

 private ImageItem settingsIcon;

 private TextBlock settingsLabel;

 private LinearBox aboutRow;

 private ImageItem aboutIcon;

 private TextBlock aboutLabel;

 /**
  * Added to rootBar after the scroll view, so it sits below the scrolling content.
  */
 private ServerStatusView serverStatus;

 public ImageItem bellIcon;

  //////// OTHER COMPONENTS
 public TickTimer ticker = new TickTimer();

 public UpdateChecker jsonParser = new UpdateChecker();

 public UpdateChecker promoParser = new UpdateChecker();

 /**
  * initViews starts its load from the URL stored under "服务地址"; the success and error callbacks
  * attached in initData receive the result.
  */
 private Logger serverDownloader = new Logger();

 /**
  * Its success and error callbacks are attached in initData.
  */
 public Logger promoteDownloader = new Logger();

  //////// PAGES
 public BaseUiActivity zhuckPage;

 public BaseUiActivity zuijsjPage;

 public BaseUiActivity taiwzqPage;

 public BaseUiActivity gGoodAppsPage;

 public BaseUiActivity neirtgxqyPage;

 public BaseUiActivity wodscPage;

 public BaseUiActivity gengxtxPage;

 /**
  * Opened from initViews on first run, when no safe-area preference has been stored.
  */
 private BaseUiActivity pingmaqqyPage;

 public BaseUiActivity sousyyPage;

 public BaseUiActivity gongglPage;

 public BaseUiActivity huiyjsPage;

 public BaseUiActivity shezckPage;

 public BaseUiActivity guanyPage;

  //////// USER VARIABLES
 public int loadWaitTicks;

 /**
  * Creates every page object up front, so later navigation reuses these objects rather than making
  * new ones.
  */
 public KaisckActivity() {
      new ShuryzmActivity();

 zhuckPage =new ZhuckActivity();

 zuijsjPage =new ZuijsjActivity();

 taiwzqPage =new TaiwzqActivity();

 gGoodAppsPage =new GGoodAppsActivity();

 neirtgxqyPage =new NeirtgxqyActivity();

 wodscPage =new WodscActivity();

 gengxtxPage =new GengxtxActivity();

 pingmaqqyPage =new PingmaqqyActivity();

 sousyyPage =new SousyyActivity();

 gongglPage =new GongglActivity();

 huiyjsPage =new HuiyjsActivity();

 shezckPage =new ShezckActivity();

 guanyPage =new GuanyActivity();

  loadWaitTicks =0;

       // The static field keeps only the most recently constructed KaisckActivity, and a later
       // construction replaces it.
       instance = this;
 }
 ///// == END DESIGNER SCOPE ==

 private static KaisckActivity instance;

 @Override
 public final void initViews() {
     // Depends on createComponent having assigned the view fields and on the constructor having
     // created pingmaqqyPage.
     super.initViews();

     // Padding uses the saved safe-area value, with 0 passed as the fallback.
     rootBar.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));

     // First run: the key has never been written, so a toast is shown and the safe-area page is
     // opened. The rest of this method still runs, so this screen loads behind it.
     if (!AppUtils.hasPref("屏幕安全区域")) {
         showToast("首次使用，请设置屏幕安全区域");
         openActivity(pingmaqqyPage);
     }

     // The fallback is "0", so isEmpty holds only when the stored phone number is itself empty. In
     // that case the member flag is cleared and the support row is shown.
     if (AppUtils.getStringPref("会员手机号", "0").isEmpty()) {
         AppUtils.putBoolean("开通会员29", false);
         supportRow.setVisible(true);
     }

     // Sign-in counter: a call that reads 0 through 60 stores the value plus one, and a call that
     // reads 61 resets it to 0. Starting from 0, the 62nd call resets it, so the expiry check
     // below runs on every 62nd call.
     if (AppUtils.getIntPref("会员登陆次数",0) > 60) {
         AppUtils.putInt("会员登陆次数", 0);
         // Only an account whose member flag is set is signed out. It gets a toast, the flag is
         // cleared, the palette preference is set to a fixed int and the support row is shown
         // again.
         if (AppUtils.getBooleanPref("开通会员29", false)) {
             showToast("捐赠版账户登陆过期，请重新登录");
             AppUtils.putBoolean("开通会员29", false);
             AppUtils.putInt("调色盘颜色", -16746542);
             supportRow.setVisible(true);
         }
     } else {
         // Below the limit, the count is read again with fallback 0 and stored plus one.
         AppUtils.putInt("会员登陆次数", AppUtils.getIntPref("会员登陆次数",0)+1);
     }

     // Gives the ten menu rows one shared background call with 30.0F and the colours #222222 and
     // #FFFFFF. This includes promoRow, which was built non-clickable.
     AppUtils.setDualRippleBackground(supportRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(promoRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(goodAppsRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(searchRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(favoritesRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(settingsRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(aboutRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(newAppsRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(allAppsRow, 30.0F, "#222222", "#FFFFFF");
     AppUtils.setDualRippleBackground(miniToolsRow, 30.0F, "#222222", "#FFFFFF");

     // Puts the screen in its loading state: scroll focused, status panel and spinner shown, menu,
     // empty text and both buttons hidden. The download starts only after this, so its callbacks
     // always find this state to replace.
     bodyScroll.focus();
     statusBox.setVisible(true);
     menuGroup.setVisible(false);
     loadingBar.setVisible(true);
     emptyText.setVisible(false);
     toolsButton.setVisible(false);
     errorButton.setVisible(false);

     // 启动数据加载
     serverDownloader.load(AppUtils.getStringOrEmpty("服务地址"));
     // Sets the tick interval; the listener that handles ticks is attached in initData.
     ticker.setInterval(1000);

     // 记录当前版本号
     AppUtils.putInt("上次应用版本", AppUtils.getVersionCode(this));
 }

 @Override
 public final void initData() {
     // Every listener gets this activity in its constructor; none is attached before this method
     // runs.
     ticker.tickListener = new KaisckTickListener(this);
     titleText.clickListener = new RefreshAction(this);
     supportRow.clickListener = new KaisckOpenAccountListener(this);
     // Results of the server load started in initViews arrive through these two callbacks.
     serverDownloader.successListener = new LoadSuccessCallback(this);
     serverDownloader.errorListener = new LoadFailureCallback(this);
     // Results of promoteDownloader's load arrive through these two callbacks.
     promoteDownloader.successListener = new PromoteSuccessCallback(this);
     promoteDownloader.errorListener = new PromoteFailureCallback(this);
     searchRow.clickListener = new OpenSearchPageAction(this);
     newAppsRow.clickListener = new OpenAppListAction(this);
     allAppsRow.clickListener = new KaisckOpenStartListener(this);
     miniToolsRow.clickListener = new KaisckOpenListListener(this);
     bellIcon.clickListener = new KaisckNoticeListener(this);
     settingsRow.clickListener = new KaisckOpenSettingsListener(this);
     aboutRow.clickListener = new OpenAboutPageAction(this);
     toolsButton.clickListener = new KaisckOpenListAltListener(this);
     errorButton.clickListener = new KaisckOpenSettingsAltListener(this);
     favoritesRow.clickListener = new OpenFavoritesPageAction(this);
     goodAppsRow.clickListener = new OpenGoodAppsPageAction(this);
     promoRow.clickListener = new OpenPromoPageAction(this);
     // Set through the static instance field rather than this. The two are the same object only
     // while this was the last KaisckActivity constructed.
     instance.resumeListener=new MemberPromptAction(this);
 }

  /**
   * Brings six menu rows in line with their home-screen preferences. The search, support, settings
   * and about rows are left as they are.
   */
  public final void refreshSectionVisibility() {
     // Each row reads its own boolean preference with true as the fallback: shown when it is true
     // or unset, hidden only when it is stored as false.
     if (!AppUtils.getBooleanPref("首页显示_内容推广", true)) {
         promoRow.setVisible(false);
     } else {
         promoRow.setVisible(true);
     }
     if (!AppUtils.getBooleanPref("首页显示_GoodApps", true)) {
         goodAppsRow.setVisible(false);
     } else {
         goodAppsRow.setVisible(true);
     }
     if (!AppUtils.getBooleanPref("首页显示_新上架", true)) {
         newAppsRow.setVisible(false);
     } else {
         newAppsRow.setVisible(true);
     }
     if (!AppUtils.getBooleanPref("首页显示_所有APP", true)) {
         allAppsRow.setVisible(false);
     } else {
         allAppsRow.setVisible(true);
     }
     if (!AppUtils.getBooleanPref("首页显示_HankMi专区", true)) {
         miniToolsRow.setVisible(false);
     } else {
         miniToolsRow.setVisible(true);
     }
     if (!AppUtils.getBooleanPref("首页显示_我的收藏", true)) {
         favoritesRow.setVisible(false);
     } else {
         favoritesRow.setVisible(true);
     }
 }

 @Override
 public final ViewItem createComponent() {
     // The root is fixed at 175 wide, with every other view under rootBar.
     PageLayout rootLayout = new PageLayout(this);
     rootLayout.setFillColor("#000000");
     rootLayout.setWidth(175);
     rootLayout.setHeight(-1);

    rootBar = new LinearBox(this);
    rootLayout.addChild(rootBar);
    rootBar.getLinearLayout().setId(2);
    rootBar.setWidth(-1);
    rootBar.setOrientation(LinearLayout.VERTICAL);
    rootBar.setViewGravity(Gravity.CENTER_HORIZONTAL);
    rootBar.setHeight(-1);

    titleRow = new LinearBox(this);
    rootBar.addChild(titleRow);
    titleRow.getLinearLayout().setId(12);
    titleRow.setWidth(-1);
    titleRow.setOrientation(LinearLayout.HORIZONTAL);
    titleRow.setViewGravity(Gravity.CENTER_VERTICAL);
    titleRow.setHeight(-2);

    titleText = new TextBlock(this);
    titleRow.addChild(titleText);
    titleText.getTextView().setId(13);
    titleText.setText("Nimbo应用商店");
    titleText.setMarginAll(7);
    titleText.setTypeface("Fonts/Regular.ttf");
    titleText.setTextSize(19);
    titleText.setTextColor("#FF0063F4");
    titleText.setWidth(-2);
    titleText.setClickable(true);
    titleText.setHeight(-2);

    // The scroll view takes the space between the title row and serverStatus, and holds contentBox
    // with both the loading panel and the menu.
    bodyScroll = new ScrollBox(this);
    rootBar.addChild(bodyScroll);
    bodyScroll.getScrollView().setId(5);
    bodyScroll.setWidth(-1);
    bodyScroll.setHeight(-1);

    contentBox = new LinearBox(this);
    bodyScroll.addChild(contentBox);
    contentBox.getLinearLayout().setId(6);
    contentBox.setWidth(-1);
    contentBox.setOrientation(LinearLayout.VERTICAL);
    contentBox.setHeight(-1);

    statusBox = new LinearBox(this);
    contentBox.addChild(statusBox);
    statusBox.getLinearLayout().setId(6);
    // Starts hidden; initViews makes it visible when loading begins.
    statusBox.setVisible(false);
    statusBox.setMarginRight(5);
    statusBox.setWidth(-1);
    statusBox.setMarginLeft(5);
    statusBox.setOrientation(LinearLayout.VERTICAL);
    statusBox.setHeight(-1);

    loadingBar = new DividerView(this);
    statusBox.addChild(loadingBar);
    loadingBar.getProgressBar().setId(15);
    loadingBar.setMarginTop(7);
    // The spinner is a fixed 50 by 50, centred in the panel.
    loadingBar.setWidth(50);
    loadingBar.setLayoutGravity(Gravity.CENTER);
    loadingBar.setProgressColor("#FF0063F4");
    loadingBar.setHeight(50);

    connectingText = new TextBlock(this);
    statusBox.addChild(connectingText);
    connectingText.getTextView().setId(16);
    connectingText.setMarginTop(7);
    connectingText.setText("正在连接服务器");
    connectingText.setTextSize(16);
    connectingText.setTextColor("#FFFFFF");
    connectingText.setWidth(-2);
    connectingText.setLayoutGravity(Gravity.CENTER);
    connectingText.setViewGravity(Gravity.CENTER);
    connectingText.setHeight(-2);

    emptyText = new TextBlock(this);
    statusBox.addChild(emptyText);
    emptyText.getTextView().setId(18);
    emptyText.setMarginTop(5);
    emptyText.setText("");
    // Hidden at build and with no text.
    emptyText.setVisible(false);
    emptyText.setTextSize(13);
    emptyText.setTextColor("#999999");
    emptyText.setWidth(-1);
    emptyText.setViewGravity(Gravity.CENTER);
    emptyText.setHeight(-2);

    toolsButton = new ButtonView(this);
    statusBox.addChild(toolsButton);
    toolsButton.getButton().setId(17);
    toolsButton.setMarginTop(7);
    toolsButton.setText("打开小工具");
    toolsButton.setPadding(5);
    // Both buttons under the spinner start hidden, and initViews hides them again when loading
    // restarts.
    toolsButton.setVisible(false);
    toolsButton.setFillColor("#222222");
    toolsButton.setTextSize(13);
    toolsButton.setTextColor("#FFFFFF");
    toolsButton.setWidth(-1);
    toolsButton.setRipple(true);
    toolsButton.setCornerRadius(15);
    toolsButton.setHeight(-2);

    errorButton = new ButtonView(this);
    statusBox.addChild(errorButton);
    errorButton.getButton().setId(17);
    errorButton.setMarginTop(7);
    errorButton.setMarginBottom(35);
    // Offers help when loading keeps failing; its listener is attached in initData.
    errorButton.setText("始终无法载入，轻点此处查看解决方案…");
    errorButton.setPadding(5);
    errorButton.setVisible(false);
    errorButton.setFillColor("#222222");
    errorButton.setTextSize(13);
    errorButton.setTextColor("#FFFFFF");
    errorButton.setWidth(-1);
    errorButton.setRipple(true);
    errorButton.setCornerRadius(15);
    errorButton.setHeight(-2);

    menuGroup = new LinearBox(this);
    contentBox.addChild(menuGroup);
    menuGroup.getLinearLayout().setId(6);
    menuGroup.setMarginRight(5);
    menuGroup.setWidth(-1);
    menuGroup.setMarginLeft(5);
    menuGroup.setOrientation(LinearLayout.VERTICAL);
    menuGroup.setHeight(-1);

    bellRow = new LinearBox(this);
    menuGroup.addChild(bellRow);
    bellRow.getLinearLayout().setId(22);
    bellRow.setWidth(-1);
    bellRow.setOrientation(LinearLayout.HORIZONTAL);
    bellRow.setViewGravity(Gravity.CENTER_VERTICAL);
    bellRow.setHeight(-2);

    // The bell sits left of the search row and gets its own click listener in initData.
    bellIcon = new ImageItem(this);
    bellRow.addChild(bellIcon);
    bellIcon.getImageView().setId(13);
    bellIcon.loadImage("Icons/bell_ring_512x512.png");
    bellIcon.setMarginAll(11);
    bellIcon.setWidth(25);
    bellIcon.setClickable(true);
    bellIcon.setRipple(true);
    bellIcon.setHeight(25);

    // The search row fills the rest of the bell row and uses corner radius 30, not the 15 used by
    // the other rows.
    searchRow = new LinearBox(this);
    bellRow.addChild(searchRow);
    searchRow.getLinearLayout().setId(22);
    searchRow.setPadding(5);
    searchRow.setFillColor("#222222");
    searchRow.setWidth(-1);
    searchRow.setClickable(true);
    searchRow.setOrientation(LinearLayout.HORIZONTAL);
    searchRow.setCornerRadius(30);
    searchRow.setViewGravity(Gravity.CENTER_VERTICAL);
    searchRow.setHeight(-2);

    searchIcon = new ImageItem(this);
    searchRow.addChild(searchIcon);
    searchIcon.getImageView().setId(13);
    searchIcon.loadImage("Icons/magnify_512x512.png");
    searchIcon.setWidth(25);
    searchIcon.setMarginLeft(3);
    searchIcon.setHeight(25);

    searchLabel = new TextBlock(this);
    searchRow.addChild(searchLabel);
    searchLabel.getTextView().setId(23);
    searchLabel.setText("搜索");
    searchLabel.setTextSize(16);
    searchLabel.setTextColor("#FFFFFF");
    searchLabel.setWidth(-1);
    searchLabel.setMarginLeft(5);
    // Fixed at two lines, so the search row keeps the same height whatever the label text.
    searchLabel.setLines(2);
    searchLabel.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
    searchLabel.setHeight(-2);

    supportRow = new LinearBox(this);
    menuGroup.addChild(supportRow);
    supportRow.getLinearLayout().setId(8);
    supportRow.setMarginTop(5);
    supportRow.setFillColor("#222222");
    supportRow.setWidth(-1);
    supportRow.setClickable(true);
    supportRow.setOrientation(LinearLayout.HORIZONTAL);
    supportRow.setCornerRadius(15);
    supportRow.setViewGravity(Gravity.CENTER);
    supportRow.setHeight(-2);

    supportIcon = new ImageItem(this);
    supportRow.addChild(supportIcon);
    supportIcon.getImageView().setId(13);
    supportIcon.loadImage("Icons/gift_512x512.png");
    supportIcon.setMarginAll(11);
    supportIcon.setWidth(25);
    supportIcon.setHeight(25);

    supportText = new TextBlock(this);
    supportRow.addChild(supportText);
    supportText.getTextView().setId(11);
    supportText.setMarginTop(5);
    supportText.setMarginBottom(5);
    supportText.setText("助力我们提供持续服务，点击了解");
    supportText.setMarginRight(5);
    supportText.setTextSize(14);
    supportText.setTextColor("#FFFFFF");
    supportText.setWidth(-1);
    // The later max and min of 2 override the single line set first, so every row label built this
    // way is exactly two lines tall.
    supportText.setLines(1);
    supportText.setMaxLines(2);
    supportText.setMinLines(2);
    supportText.setEllipsizeEnd();
    supportText.setViewGravity(Gravity.CENTER_VERTICAL);
    supportText.setHeight(-2);

    promoRow = new LinearBox(this);
    menuGroup.addChild(promoRow);
    promoRow.getLinearLayout().setId(8);
    promoRow.setMarginTop(5);
    promoRow.setFillColor("#222222");
    promoRow.setWidth(-1);
    // Not clickable here, although initViews gives it the ripple background and initData a click
    // listener.
    promoRow.setClickable(false);
    promoRow.setOrientation(LinearLayout.VERTICAL);
    promoRow.setCornerRadius(15);
    promoRow.setViewGravity(Gravity.CENTER);
    promoRow.setHeight(-2);

    promoLabel = new TextBlock(this);
    promoRow.addChild(promoLabel);
    promoLabel.getTextView().setId(11);
    promoLabel.setMarginTop(5);
    promoLabel.setText("内容推广");
    promoLabel.setMarginRight(5);
    promoLabel.setTextSize(16);
    promoLabel.setTextColor("#FF0063F4");
    promoLabel.setWidth(-1);
    promoLabel.setMarginLeft(5);
    promoLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    promoLabel.setHeight(-2);

    // Starts as a loading message, capped at two lines with an end ellipsis.
    loadingText = new TextBlock(this);
    promoRow.addChild(loadingText);
    loadingText.getTextView().setId(29);
    loadingText.setMarginTop(5);
    loadingText.setMarginBottom(10);
    loadingText.setText("加载中…");
    loadingText.setMarginRight(5);
    loadingText.setTextSize(14);
    loadingText.setTextColor("#FFFFFF");
    loadingText.setWidth(-1);
    loadingText.setMarginLeft(5);
    loadingText.setMaxLines(2);
    loadingText.setEllipsizeEnd();
    loadingText.setHeight(-2);

    goodAppsRow = new LinearBox(this);
    menuGroup.addChild(goodAppsRow);
    goodAppsRow.getLinearLayout().setId(8);
    goodAppsRow.setMarginTop(5);
    goodAppsRow.setFillColor("#222222");
    goodAppsRow.setWidth(-1);
    goodAppsRow.setClickable(true);
    goodAppsRow.setOrientation(LinearLayout.VERTICAL);
    goodAppsRow.setCornerRadius(15);
    goodAppsRow.setViewGravity(Gravity.CENTER);
    goodAppsRow.setHeight(-2);

    goodAppsLabel = new TextBlock(this);
    goodAppsRow.addChild(goodAppsLabel);
    goodAppsLabel.getTextView().setId(11);
    goodAppsLabel.setMarginTop(5);
    goodAppsLabel.setText("GoodApps月度奖");
    goodAppsLabel.setMarginRight(5);
    goodAppsLabel.setTextSize(16);
    goodAppsLabel.setTextColor("#FF0063F4");
    goodAppsLabel.setWidth(-1);
    goodAppsLabel.setMarginLeft(5);
    goodAppsLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    goodAppsLabel.setHeight(-2);

    monthlyRow = new LinearBox(this);
    goodAppsRow.addChild(monthlyRow);
    monthlyRow.getLinearLayout().setId(25);
    monthlyRow.setMarginTop(5);
    monthlyRow.setMarginBottom(10);
    monthlyRow.setMarginRight(5);
    monthlyRow.setWidth(-1);
    monthlyRow.setMarginLeft(5);
    monthlyRow.setOrientation(LinearLayout.HORIZONTAL);
    monthlyRow.setViewGravity(Gravity.CENTER);
    monthlyRow.setHeight(-2);

    thumbUpIcon = new ImageItem(this);
    monthlyRow.addChild(thumbUpIcon);
    thumbUpIcon.getImageView().setId(26);
    thumbUpIcon.loadImage("Icons/gas_thumb_up_512x512.png");
    thumbUpIcon.setWidth(30);
    // Each of the three monthly icons is drawn on a hardware layer.
    thumbUpIcon.enableHardwareLayer();
    thumbUpIcon.setHeight(30);

    starIcon = new ImageItem(this);
    monthlyRow.addChild(starIcon);
    starIcon.getImageView().setId(27);
    starIcon.setMarginRight(10);
    starIcon.loadImage("Icons/gas_star_512x512.png");
    starIcon.setWidth(30);
    starIcon.setMarginLeft(10);
    starIcon.enableHardwareLayer();
    starIcon.setHeight(30);

    shareIcon = new ImageItem(this);
    monthlyRow.addChild(shareIcon);
    shareIcon.getImageView().setId(28);
    shareIcon.loadImage("Icons/gas_share_512x512.png");
    shareIcon.setWidth(30);
    shareIcon.enableHardwareLayer();
    shareIcon.setHeight(30);

    newAppsRow = new LinearBox(this);
    menuGroup.addChild(newAppsRow);
    newAppsRow.getLinearLayout().setId(8);
    newAppsRow.setMarginTop(5);
    newAppsRow.setFillColor("#222222");
    newAppsRow.setWidth(-1);
    newAppsRow.setClickable(true);
    newAppsRow.setOrientation(LinearLayout.HORIZONTAL);
    newAppsRow.setCornerRadius(15);
    newAppsRow.setViewGravity(Gravity.CENTER);
    newAppsRow.setHeight(-2);

    newBadgeIcon = new ImageItem(this);
    newAppsRow.addChild(newBadgeIcon);
    newBadgeIcon.getImageView().setId(13);
    newBadgeIcon.loadImage("Icons/timer_512x512.png");
    newBadgeIcon.setMarginAll(11);
    newBadgeIcon.setWidth(25);
    newBadgeIcon.setHeight(25);

    newAppsLabel = new TextBlock(this);
    newAppsRow.addChild(newAppsLabel);
    newAppsLabel.getTextView().setId(11);
    newAppsLabel.setMarginTop(5);
    newAppsLabel.setMarginBottom(5);
    newAppsLabel.setText("新上架");
    newAppsLabel.setMarginRight(5);
    newAppsLabel.setTextSize(16);
    newAppsLabel.setTextColor("#FFFFFF");
    newAppsLabel.setWidth(-1);
    newAppsLabel.setLines(1);
    newAppsLabel.setMaxLines(2);
    newAppsLabel.setMinLines(2);
    newAppsLabel.setEllipsizeEnd();
    newAppsLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    newAppsLabel.setHeight(-2);

    miniToolsRow = new LinearBox(this);
    menuGroup.addChild(miniToolsRow);
    miniToolsRow.getLinearLayout().setId(8);
    miniToolsRow.setMarginTop(5);
    miniToolsRow.setFillColor("#222222");
    miniToolsRow.setWidth(-1);
    miniToolsRow.setClickable(true);
    miniToolsRow.setOrientation(LinearLayout.VERTICAL);
    miniToolsRow.setCornerRadius(15);
    miniToolsRow.setViewGravity(Gravity.CENTER);
    miniToolsRow.setHeight(-2);

    miniToolsLabel = new TextBlock(this);
    miniToolsRow.addChild(miniToolsLabel);
    miniToolsLabel.getTextView().setId(11);
    miniToolsLabel.setMarginTop(5);
    miniToolsLabel.setText("小工具");
    miniToolsLabel.setMarginRight(5);
    miniToolsLabel.setTypeface("Fonts/Regular.ttf");
    miniToolsLabel.setTextSize(17);
    miniToolsLabel.setTextColor("#FF0063F4");
    miniToolsLabel.setWidth(-1);
    miniToolsLabel.setMarginLeft(5);
    miniToolsLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    miniToolsLabel.setHeight(-2);

    freeDownloadText = new TextBlock(this);
    miniToolsRow.addChild(freeDownloadText);
    freeDownloadText.getTextView().setId(29);
    freeDownloadText.setMarginTop(5);
    freeDownloadText.setText("免下载，打开即用！");
    freeDownloadText.setMarginRight(5);
    freeDownloadText.setTextSize(14);
    freeDownloadText.setTextColor("#FFFFFF");
    freeDownloadText.setWidth(-1);
    freeDownloadText.setMarginLeft(5);
    freeDownloadText.setMaxLines(2);
    freeDownloadText.setEllipsizeEnd();
    freeDownloadText.setViewGravity(Gravity.CENTER);
    freeDownloadText.setHeight(-2);

    miniToolsIconsRow = new LinearBox(this);
    miniToolsRow.addChild(miniToolsIconsRow);
    miniToolsIconsRow.getLinearLayout().setId(25);
    miniToolsIconsRow.setMarginTop(5);
    miniToolsIconsRow.setMarginBottom(10);
    miniToolsIconsRow.setMarginRight(5);
    miniToolsIconsRow.setWidth(-1);
    miniToolsIconsRow.setMarginLeft(5);
    miniToolsIconsRow.setOrientation(LinearLayout.HORIZONTAL);
    miniToolsIconsRow.setViewGravity(Gravity.CENTER);
    miniToolsIconsRow.setHeight(-2);

    musicIcon = new ImageItem(this);
    miniToolsIconsRow.addChild(musicIcon);
    musicIcon.getImageView().setId(26);
    // These tool icons come from a different asset folder from the Icons/ images used elsewhere on
    // this screen.
    musicIcon.loadImage("Bridetia/music.png");
    musicIcon.setWidth(25);
    musicIcon.enableHardwareLayer();
    musicIcon.setHeight(25);

    noteIcon = new ImageItem(this);
    miniToolsIconsRow.addChild(noteIcon);
    noteIcon.getImageView().setId(27);
    noteIcon.setMarginRight(10);
    noteIcon.loadImage("Bridetia/noteplus.png");
    noteIcon.setWidth(25);
    noteIcon.setMarginLeft(10);
    noteIcon.enableHardwareLayer();
    noteIcon.setHeight(25);

    fileIcon = new ImageItem(this);
    miniToolsIconsRow.addChild(fileIcon);
    fileIcon.getImageView().setId(28);
    fileIcon.loadImage("Bridetia/file.png");
    fileIcon.setWidth(25);
    fileIcon.enableHardwareLayer();
    fileIcon.setHeight(25);

    // A text ellipsis sized 25 by 25 like the icons, so it lines up as a fourth item in the row.
    moreText = new TextBlock(this);
    miniToolsIconsRow.addChild(moreText);
    moreText.getTextView().setId(31);
    moreText.setText("…");
    moreText.setTypeface("Fonts/Regular.ttf");
    moreText.setTextSize(18);
    moreText.setTextColor("#FFFFFF");
    moreText.setWidth(25);
    moreText.setMarginLeft(10);
    moreText.setViewGravity(Gravity.CENTER);
    moreText.setHeight(25);

    allAppsRow = new LinearBox(this);
    menuGroup.addChild(allAppsRow);
    allAppsRow.getLinearLayout().setId(8);
    allAppsRow.setMarginTop(5);
    allAppsRow.setFillColor("#222222");
    allAppsRow.setWidth(-1);
    allAppsRow.setClickable(true);
    allAppsRow.setOrientation(LinearLayout.HORIZONTAL);
    allAppsRow.setCornerRadius(15);
    allAppsRow.setViewGravity(Gravity.CENTER);
    allAppsRow.setHeight(-2);

    allAppsIcon = new ImageItem(this);
    allAppsRow.addChild(allAppsIcon);
    allAppsIcon.getImageView().setId(13);
    allAppsIcon.loadImage("Icons/shopping_512x512.png");
    allAppsIcon.setMarginAll(11);
    allAppsIcon.setWidth(25);
    allAppsIcon.setHeight(25);

    allAppsLabel = new TextBlock(this);
    allAppsRow.addChild(allAppsLabel);
    allAppsLabel.getTextView().setId(11);
    allAppsLabel.setMarginTop(5);
    allAppsLabel.setMarginBottom(5);
    allAppsLabel.setText("所有APP");
    allAppsLabel.setMarginRight(5);
    allAppsLabel.setTextSize(16);
    allAppsLabel.setTextColor("#FFFFFF");
    allAppsLabel.setWidth(-1);
    allAppsLabel.setLines(1);
    allAppsLabel.setMaxLines(2);
    allAppsLabel.setMinLines(2);
    allAppsLabel.setEllipsizeEnd();
    allAppsLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    allAppsLabel.setHeight(-2);

    favoritesRow = new LinearBox(this);
    menuGroup.addChild(favoritesRow);
    favoritesRow.getLinearLayout().setId(8);
    favoritesRow.setMarginTop(5);
    favoritesRow.setFillColor("#222222");
    favoritesRow.setWidth(-1);
    favoritesRow.setClickable(true);
    favoritesRow.setOrientation(LinearLayout.HORIZONTAL);
    favoritesRow.setCornerRadius(15);
    favoritesRow.setViewGravity(Gravity.CENTER);
    favoritesRow.setHeight(-2);

    favoritesIcon = new ImageItem(this);
    favoritesRow.addChild(favoritesIcon);
    favoritesIcon.getImageView().setId(13);
    favoritesIcon.loadImage("Icons/heart_2_512x512.png");
    favoritesIcon.setMarginAll(11);
    favoritesIcon.setWidth(25);
    favoritesIcon.setHeight(25);

    favoritesLabel = new TextBlock(this);
    favoritesRow.addChild(favoritesLabel);
    favoritesLabel.getTextView().setId(11);
    favoritesLabel.setMarginTop(5);
    favoritesLabel.setMarginBottom(5);
    favoritesLabel.setText("我的收藏");
    favoritesLabel.setMarginRight(5);
    favoritesLabel.setTextSize(16);
    favoritesLabel.setTextColor("#FFFFFF");
    favoritesLabel.setWidth(-1);
    favoritesLabel.setLines(1);
    favoritesLabel.setMaxLines(2);
    favoritesLabel.setMinLines(2);
    favoritesLabel.setEllipsizeEnd();
    favoritesLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    favoritesLabel.setHeight(-2);

    settingsRow = new LinearBox(this);
    menuGroup.addChild(settingsRow);
    settingsRow.getLinearLayout().setId(8);
    settingsRow.setMarginTop(5);
    settingsRow.setFillColor("#222222");
    settingsRow.setWidth(-1);
    settingsRow.setClickable(true);
    settingsRow.setOrientation(LinearLayout.HORIZONTAL);
    settingsRow.setCornerRadius(15);
    settingsRow.setViewGravity(Gravity.CENTER);
    settingsRow.setHeight(-2);

    settingsIcon = new ImageItem(this);
    settingsRow.addChild(settingsIcon);
    settingsIcon.getImageView().setId(13);
    settingsIcon.loadImage("Icons/cog_512x512.png");
    settingsIcon.setMarginAll(11);
    settingsIcon.setWidth(25);
    settingsIcon.setHeight(25);

    settingsLabel = new TextBlock(this);
    settingsRow.addChild(settingsLabel);
    settingsLabel.getTextView().setId(11);
    settingsLabel.setMarginTop(5);
    settingsLabel.setMarginBottom(5);
    settingsLabel.setText("设置");
    settingsLabel.setMarginRight(5);
    settingsLabel.setTextSize(16);
    settingsLabel.setTextColor("#FFFFFF");
    settingsLabel.setWidth(-1);
    settingsLabel.setLines(1);
    settingsLabel.setMaxLines(2);
    settingsLabel.setMinLines(2);
    settingsLabel.setEllipsizeEnd();
    settingsLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    settingsLabel.setHeight(-2);

    aboutRow = new LinearBox(this);
    menuGroup.addChild(aboutRow);
    aboutRow.getLinearLayout().setId(8);
    aboutRow.setMarginTop(5);
    // Bottom margin 35 on the last row leaves space at the end of the scroll.
    aboutRow.setMarginBottom(35);
    aboutRow.setFillColor("#222222");
    aboutRow.setWidth(-1);
    aboutRow.setClickable(true);
    aboutRow.setOrientation(LinearLayout.HORIZONTAL);
    aboutRow.setCornerRadius(15);
    aboutRow.setViewGravity(Gravity.CENTER);
    aboutRow.setHeight(-2);

    aboutIcon = new ImageItem(this);
    aboutRow.addChild(aboutIcon);
    aboutIcon.getImageView().setId(13);
    aboutIcon.loadImage("Icons/information_outline_512x512.png");
    aboutIcon.setMarginAll(11);
    aboutIcon.setWidth(25);
    aboutIcon.setHeight(25);

    aboutLabel = new TextBlock(this);
    aboutRow.addChild(aboutLabel);
    aboutLabel.getTextView().setId(11);
    aboutLabel.setMarginTop(5);
    aboutLabel.setMarginBottom(5);
    aboutLabel.setText("捐赠和关于");
    aboutLabel.setMarginRight(5);
    aboutLabel.setTextSize(16);
    aboutLabel.setTextColor("#FFFFFF");
    aboutLabel.setWidth(-1);
    aboutLabel.setLines(1);
    aboutLabel.setMaxLines(2);
    aboutLabel.setMinLines(2);
    aboutLabel.setEllipsizeEnd();
    aboutLabel.setViewGravity(Gravity.CENTER_VERTICAL);
    aboutLabel.setHeight(-2);

    // Added to rootBar, not to the scrolling content, so it stays outside the scroll view below the
    // list.
    serverStatus = new ServerStatusView(this);
    rootBar.addChild(serverStatus);
    // Gets its own view id like every other component built here.
    serverStatus.getView().setId(20);
    serverStatus.setWidth(-2);
    serverStatus.setHeight(-2);

     return rootLayout;
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
 }
}
