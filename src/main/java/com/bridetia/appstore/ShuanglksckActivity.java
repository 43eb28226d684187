/*
 * Builds the store's home page in code and drives its startup: a loading panel is shown while
 * config.json is fetched from the stored service address, and the menu of tiles waits hidden
 * beside it. createComponent creates the view tree and stores each widget in a field. initViews
 * reads those fields to set the first visible state, apply stored preferences and send the config
 * request. initData gives each fetcher, the timer and each tile a listener object built with this
 * activity. checkUpdates compares remoteConfig with the installed version and stored counters
 * before requesting ads.json, and refreshHomeSections shows or hides tiles by preference.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/** 首页：启动时拉取服务器配置，并显示各功能入口 */
public class ShuanglksckActivity extends BaseUiActivity {
    /**
     * Static handle to the most recently constructed home page. The constructor sets it, and
     * initData reads it back, so it must be assigned before listeners are bound.
     */
    public static ShuanglksckActivity instance;

    /**
     * Key-value holder that checkUpdates reads under the keys 最低支持版本, 总数 and 公告. Nothing in this
     * class writes it, so those reads only mean something once it has been filled with the
     * server's config.
     */
    public UpdateChecker remoteConfig = new UpdateChecker();
    public UpdateChecker promoConfig = new UpdateChecker();
    public UpdateChecker versionConfig = new UpdateChecker();
    /**
     * Started in initViews; its ticks go to BackPressListener.
     */
    public TickTimer loadWaitTimer = new TickTimer();
    /**
     * Request object for config.json. initViews sends the request, with the stored cookie when a
     * Cookie key exists. initData sends its success to ConfigLoadListener and its failure to
     * ConfigErrorListener.
     */
    public Logger configFetcher = new Logger();
    /**
     * No method here sends a request through it; initData only binds AdsLoadListener and
     * AdsErrorListener to it.
     */
    public Logger adsFetcher = new Logger();
    /**
     * Request object for ads.json, sent at the end of checkUpdates. initData binds four listeners
     * to it: success, error, progress and complete.
     */
    public Logger adsLoader = new Logger();
    /**
     * Gets a progress listener and a complete listener in initData; no request is started through
     * it in this class.
     */
    public Logger imageLoader = new Logger();
    public String baseUrl;
    public String sessionCookie;
    public int loadWaitTicks = 0;

    /**
     * Each page this screen can open is constructed once, together with the home page, and kept in
     * a field. The openActivity calls shown here pass these same objects rather than new ones. The
     * public fields can be reached by the listener classes, which receive this activity in their
     * constructors. The private screenSetupActivity and updateActivity are opened from initViews
     * and checkUpdates.
     */
    public BaseUiActivity qrActivity = new Yingyxq_ewmActivity();
    public BaseUiActivity allAppsActivity = new ZhuckActivity();
    public BaseUiActivity latestActivity = new ZuijsjActivity();
    public BaseUiActivity faultToolsActivity = new GuzxfsyActivity();
    public BaseUiActivity installGuideActivity = new YingyazjcActivity();
    public BaseUiActivity toolsActivity = new TaiwzqActivity();
    public BaseUiActivity promoActivity = new NeirtgxqyActivity();
    public BaseUiActivity favoritesActivity = new WodscActivity();
    private BaseUiActivity updateActivity = new GengxtxActivity();
    private BaseUiActivity screenSetupActivity = new PingmaqqyActivity();
    public BaseUiActivity searchActivity = new SousyyActivity();
    public BaseUiActivity publicNoticeActivity = new GongglActivity();
    public BaseUiActivity settingsActivity = new ShezckActivity();
    public BaseUiActivity aboutActivity = new GuanyActivity();

    /**
     * Top vertical column under the page layout. initViews gives it the stored safe-area padding,
     * so every child, the title row included, is inset by that amount.
     */
    private LinearBox rootBox;
    private LinearBox titleRow;
    private TextBlock titleText;
    /**
     * Scrolling container for the loading panel and the menu; initViews gives it focus when the
     * page starts.
     */
    public ScrollBox refreshContainer;
    private LinearBox statusBox;
    /**
     * Loading panel holding loadingBar, the connecting text, the splash ad and three recovery
     * buttons. It shares statusBox with menuSection, and initViews starts with this panel shown
     * and the menu hidden.
     */
    public LinearBox statusContainer;
    public DividerView loadingBar;
    public TextBlock connectingText;
    public ImageItem adImage;
    public TextBlock adLabel;
    public TextBlock adSkipText;
    public ButtonView openToolButton;
    public ButtonView loadTimeoutHint;
    public ButtonView networkDiagnoseButton;
    /**
     * Holds the offline notice, the bell and search row, the promo card and every tile row.
     * initViews hides it at startup while the loading panel shows.
     */
    public LinearBox menuSection;
    public TextBlock offlineText;
    private LinearBox bellRow;
    public ImageItem bellIcon;
    public LinearBox searchSection;
    private ImageItem searchIcon;
    private TextBlock searchLabel;
    public LinearBox promoSection;
    private TextBlock promoTitle;
    public TextBlock loadingText;
    private LinearBox newArrivalsWrapper;
    private LinearBox newArrivalsSection;
    public ImageItem newBadgeIcon;
    private TextBlock newArrivalsLabel;
    private LinearBox allAppsSection;
    private ImageItem allAppsIcon;
    private TextBlock allAppsLabel;
    private LinearBox favoritesWrapper;
    private LinearBox favoritesSection;
    private ImageItem favoritesIcon;
    private TextBlock favoritesLabel;
    private LinearBox featuredZoneSection;
    private ImageItem featuredZoneIcon;
    private TextBlock featuredZoneLabel;
    private LinearBox shoppingWrapper;
    private LinearBox shoppingSection;
    private ImageItem shoppingIcon;
    private TextBlock shoppingLabel;
    private LinearBox communitySection;
    private ImageItem communityIcon;
    private TextBlock communityLabel;
    private LinearBox uploadWrapper;
    private LinearBox uploadSection;
    private ImageItem uploadIcon;
    private TextBlock uploadLabel;
    private LinearBox settingsSection;
    private ImageItem settingsIcon;
    private TextBlock settingsLabel;
    private LinearBox aboutWrapper;
    private LinearBox aboutSection;
    private ImageItem aboutIcon;
    private TextBlock aboutLabel;
    private LinearBox extraSection;
    private TextBlock extraLabel;
    /**
     * Added as the last child of rootBox, after the scrolling area, so it sits below the scrolled
     * content rather than inside it.
     */
    private ServerStatusView permissionHelper;

    @Override
    public final void initViews() {
        // The base class runs first. Everything below uses the view fields from createComponent
        // without a null check, so those fields must already be assigned.
        super.initViews();
        // Padding comes from the integer preference 屏幕安全区域. If the key has never been stored, the
        // default 0 gives no inset, and the check below then sends the user to the setup page.
        rootBox.setPadding(AppUtils.getIntPref("屏幕安全区域", 0));
        // 首次启动时先让用户设置屏幕安全区域
        if (!AppUtils.hasPref("屏幕安全区域")) {
            // The page is not closed here. After the toast and the openActivity call, initViews
            // carries on, so the config request below is still sent on first launch.
            showToast("首次使用，请设置屏幕安全区域");
            openActivity(screenSetupActivity);
        }
        // Stored request headers are applied to Logger as a whole before any request in this
        // method is sent. The config fetch below therefore already carries them. An empty string
        // leaves the headers untouched.
        if (!AppUtils.getStringOrEmpty("请求头").isEmpty()) {
            Logger.setHeaders(AppUtils.getStringOrEmpty("请求头"));
        }
        // All eleven tiles and cards except extraSection get the same rounded ripple background:
        // radius 30, colours #222222 and #FFFFFF. extraSection is left without it and also has no
        // fill colour from createComponent.
        AppUtils.setDualRippleBackground(promoSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(searchSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(favoritesSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(settingsSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(aboutSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(newArrivalsSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(allAppsSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(featuredZoneSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(shoppingSection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(communitySection, 30.0F, "#222222", "#FFFFFF");
        AppUtils.setDualRippleBackground(uploadSection, 30.0F, "#222222", "#FFFFFF");
        // Focus goes to the scroll container before the visibility changes below.
        refreshContainer.focus();
        // Startup state: only the loading panel and its progress view show. The menu, the skip
        // text and the tool and timeout buttons are hidden. networkDiagnoseButton is not touched
        // here and stays hidden from createComponent.
        statusContainer.setVisible(true);
        menuSection.setVisible(false);
        loadingBar.setVisible(true);
        adSkipText.setVisible(false);
        openToolButton.setVisible(false);
        loadTimeoutHint.setVisible(false);
        // 开屏广告：仅在允许显示且广告图已缓存时展示
        if (AppUtils.getBooleanPref("允许加载时广告", true) && !AppUtils.getStringPref("开屏广告版本", "-1").equals("-1")) {
            // The cache path is built from AppConstants.externalDir, and the same path is used for the
            // check and for the image.
            if (AppUtils.fileExists(AppConstants.externalDir + "/BrideTia/appstore/cache/ad1.png")) {
                // When the cached file exists, the image and its 广告 label are shown together. The
                // picture is read from local storage, so the splash ad can appear before any
                // server reply arrives.
                adImage.loadImage(AppConstants.externalDir + "/BrideTia/appstore/cache/ad1.png");
                adImage.setVisible(true);
                adLabel.setVisible(true);
            } else {
                // Ads are enabled but no cached file exists, so the image and label are hidden as
                // a pair, the same result as the outer else branch.
                adImage.setVisible(false);
                adLabel.setVisible(false);
            }
        } else {
            // Reached when 允许加载时广告 is false, or when 开屏广告版本 has never been stored and reads as its
            // default -1. For example, a fresh install with no ad version saved shows no splash
            // ad, whatever files exist.
            adImage.setVisible(false);
            adLabel.setVisible(false);
        }
        // hasPref only tests that a Cookie key exists, so a stored but empty cookie still takes
        // the cookie branch. Both branches request 服务地址 followed by /config.json.
        if (AppUtils.hasPref("Cookie")) {
            configFetcher.getWithCookie(AppUtils.getStringOrEmpty("服务地址") + "/config.json", AppUtils.getStringOrEmpty("Cookie"));
        } else {
            // The same URL without a cookie, used when no Cookie key is stored. In either branch
            // only the request is started here; the result arrives through the listeners bound in
            // initData.
            configFetcher.load(AppUtils.getStringOrEmpty("服务地址") + "/config.json");
        }
        // The timer starts after the config request has been sent. Its tick handler is bound in
        // initData, and its first tick comes after 1000 ms.
        loadWaitTimer.setInterval(1000);
    }

    @Override
    public final void initData() {
        // Only wiring happens here: no request is made and no view changes. Every listener except
        // the two no-op ones receives this activity, which gives the handlers access to the page's
        // public fields and methods.
        offlineText.clickListener = new HomeClickListener(this);
        loadWaitTimer.tickListener = new BackPressListener(this);
        titleText.clickListener = new CacheRefreshListener(this);
        configFetcher.successListener = new ConfigLoadListener(this);
        configFetcher.errorListener = new ConfigErrorListener(this);
        adsFetcher.successListener = new AdsLoadListener(this);
        adsFetcher.errorListener = new AdsErrorListener(this);
        // checkUpdates sends ads.json through adsLoader, so these four listeners handle that
        // response. adsFetcher above has only success and error handlers.
        adsLoader.successListener = new AdsSuccessListener(this);
        adsLoader.errorListener = new AdsRetryListener(this);
        adsLoader.progressListener = new AdsCancelListener(this);
        adsLoader.completeListener = new AdsNoopListener();
        imageLoader.progressListener = new ImageClickListener(this);
        imageLoader.completeListener = new ImageNoopListener();
        // Click handlers for the search pill, the bell, the promo card and nine menu tiles, each
        // with its own listener class.
        searchSection.clickListener = new SearchClickListener(this);
        newArrivalsSection.clickListener = new NewArrivalsClickListener(this);
        allAppsSection.clickListener = new AllAppsClickListener(this);
        featuredZoneSection.clickListener = new FeaturedZoneClickListener(this);
        bellIcon.clickListener = new BellClickListener(this);
        settingsSection.clickListener = new SettingsClickListener(this);
        aboutSection.clickListener = new AboutClickListener(this);
        // The three recovery buttons in the loading panel get their click handlers now, even
        // though all three start hidden.
        openToolButton.clickListener = new OpenToolClickListener(this);
        loadTimeoutHint.clickListener = new LoadTimeoutClickListener(this);
        networkDiagnoseButton.clickListener = new NetworkDiagClickListener(this);
        favoritesSection.clickListener = new FavoritesClickListener(this);
        shoppingSection.clickListener = new ShoppingMallClickListener(this);
        communitySection.clickListener = new CommunityClickListener(this);
        uploadSection.clickListener = new UploadClickListener(this);
        promoSection.clickListener = new PromoClickListener(this);
        instance.resumeListener = new SwipeRefreshListener(this);
    }

    @Override
    public final ViewItem createComponent() {
        // Builds the whole view tree in code and returns its root. Every widget field that
        // initViews and initData use is assigned here, so this method has to run before either of
        // them.
        PageLayout rootLayout = new PageLayout(this);
        // Black page background. The tiles and buttons on it use #222222, and the title and the
        // promo heading use the blue #FF0063F4.
        rootLayout.setFillColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        {
            rootBox = new LinearBox(this);
            rootLayout.addChild(rootBox);
            rootBox.getView().setId(2);
            rootBox.setWidth(-1);
            rootBox.setOrientation(LinearLayout.VERTICAL);
            rootBox.setViewGravity(Gravity.CENTER_HORIZONTAL);
            rootBox.setHeight(-1);
            {
                // Horizontal row holding only the title text, centred vertically.
                titleRow = new LinearBox(this);
                rootBox.addChild(titleRow);
                titleRow.getView().setId(12);
                titleRow.setWidth(-1);
                titleRow.setOrientation(LinearLayout.HORIZONTAL);
                titleRow.setViewGravity(Gravity.CENTER_VERTICAL);
                titleRow.setHeight(-2);
                {
                    titleText = new TextBlock(this);
                    titleRow.addChild(titleText);
                    titleText.getView().setId(13);
                    titleText.setText("星云软件库");
                    titleText.setMarginAll(7);
                    titleText.setTypeface("Fonts/Bold.ttf");
                    titleText.setTextSize(19);
                    titleText.setTextColor("#FF0063F4");
                    titleText.setWidth(-2);
                    // Made clickable so that the CacheRefreshListener bound in initData receives
                    // taps on the title.
                    titleText.setClickable(true);
                    titleText.setHeight(-2);
                }
            }
            {
                refreshContainer = new ScrollBox(this);
                rootBox.addChild(refreshContainer);
                refreshContainer.getView().setId(5);
                refreshContainer.setWidth(-1);
                refreshContainer.setHeight(-1);
                {
                    // The only child of the scroll container. The loading panel and the menu are
                    // stacked inside it, so both scroll together.
                    statusBox = new LinearBox(this);
                    refreshContainer.addChild(statusBox);
                    statusBox.getView().setId(6);
                    statusBox.setWidth(-1);
                    statusBox.setOrientation(LinearLayout.VERTICAL);
                    statusBox.setHeight(-1);
                    {
                        statusContainer = new LinearBox(this);
                        statusBox.addChild(statusContainer);
                        statusContainer.getView().setId(6);
                        // Hidden when built. initViews makes it visible as the first startup state.
                        statusContainer.setVisible(false);
                        // Left and right margins of 5 match menuSection's, so the loading panel
                        // and the menu line up when one is shown in place of the other.
                        statusContainer.setMarginRight(5);
                        statusContainer.setWidth(-1);
                        statusContainer.setMarginLeft(5);
                        statusContainer.setOrientation(LinearLayout.VERTICAL);
                        statusContainer.setHeight(-1);
                        {
                            // Progress view in the title blue, 40 by 40 and centred. initViews
                            // makes it visible at startup.
                            loadingBar = new DividerView(this);
                            statusContainer.addChild(loadingBar);
                            loadingBar.getView().setId(15);
                            loadingBar.setMarginTop(7);
                            loadingBar.setWidth(40);
                            loadingBar.setLayoutGravity(Gravity.CENTER);
                            loadingBar.setProgressColor("#FF0063F4");
                            loadingBar.setHeight(40);
                        }
                        {
                            // Fixed status text 正在连接服务器 under the progress view; nothing in this
                            // class changes it.
                            connectingText = new TextBlock(this);
                            statusContainer.addChild(connectingText);
                            connectingText.getView().setId(16);
                            connectingText.setMarginTop(5);
                            connectingText.setText("正在连接服务器");
                            connectingText.setTextSize(16);
                            connectingText.setTextColor("#FFFFFF");
                            connectingText.setWidth(-2);
                            connectingText.setLayoutGravity(Gravity.CENTER);
                            connectingText.setViewGravity(Gravity.CENTER);
                            connectingText.setHeight(-2);
                        }
                        {
                            // Splash ad slot, clickable with a ripple and 100 high. initViews
                            // fills it only from the cached ad file and hides it otherwise.
                            adImage = new ImageItem(this);
                            statusContainer.addChild(adImage);
                            adImage.getView().setId(33);
                            adImage.setMarginTop(5);
                            adImage.setMarginRight(5);
                            adImage.setWidth(-1);
                            adImage.setMarginLeft(5);
                            adImage.setClickable(true);
                            adImage.setRipple(true);
                            adImage.setAdjustBounds();
                            adImage.setScaleFitXY();
                            adImage.setHeight(100);
                        }
                        {
                            // 广告 marker, right-aligned under the ad. Its bottom margin of 40
                            // separates the ad block from the skip text and buttons below, and
                            // initViews shows or hides it together with adImage.
                            adLabel = new TextBlock(this);
                            statusContainer.addChild(adLabel);
                            adLabel.getView().setId(34);
                            adLabel.setMarginBottom(40);
                            adLabel.setText("广告");
                            adLabel.setMarginRight(5);
                            adLabel.setTextSize(13);
                            adLabel.setTextColor("#999999");
                            adLabel.setWidth(-2);
                            adLabel.setLayoutGravity(Gravity.RIGHT);
                            adLabel.setHeight(-2);
                        }
                        {
                            // Built with empty text and hidden; initViews keeps it hidden.
                            adSkipText = new TextBlock(this);
                            statusContainer.addChild(adSkipText);
                            adSkipText.getView().setId(18);
                            adSkipText.setMarginTop(5);
                            adSkipText.setText("");
                            adSkipText.setVisible(false);
                            adSkipText.setTextSize(13);
                            adSkipText.setTextColor("#999999");
                            adSkipText.setWidth(-1);
                            adSkipText.setViewGravity(Gravity.CENTER);
                            adSkipText.setHeight(-2);
                        }
                        {
                            // Hidden when built and hidden again in initViews; taps go to
                            // OpenToolClickListener.
                            openToolButton = new ButtonView(this);
                            statusContainer.addChild(openToolButton);
                            openToolButton.getView().setId(17);
                            openToolButton.setMarginTop(7);
                            openToolButton.setText("打开小工具");
                            openToolButton.setPadding(5);
                            openToolButton.setVisible(false);
                            openToolButton.setFillColor("#222222");
                            openToolButton.setTextSize(13);
                            openToolButton.setTextColor("#FFFFFF");
                            openToolButton.setWidth(-1);
                            openToolButton.setRipple(true);
                            openToolButton.setCornerRadius(15);
                            openToolButton.setHeight(-2);
                        }
                        {
                            // Hint button styled like the other two. It is built hidden and hidden
                            // again by initViews, so it shows only after a later setVisible(true).
                            loadTimeoutHint = new ButtonView(this);
                            statusContainer.addChild(loadTimeoutHint);
                            loadTimeoutHint.getView().setId(17);
                            loadTimeoutHint.setMarginTop(7);
                            loadTimeoutHint.setMarginBottom(5);
                            loadTimeoutHint.setText("长时间无法载入，查看解决方法 >");
                            loadTimeoutHint.setPadding(5);
                            loadTimeoutHint.setVisible(false);
                            loadTimeoutHint.setFillColor("#222222");
                            loadTimeoutHint.setTextSize(13);
                            loadTimeoutHint.setTextColor("#FFFFFF");
                            loadTimeoutHint.setWidth(-1);
                            loadTimeoutHint.setRipple(true);
                            loadTimeoutHint.setCornerRadius(15);
                            loadTimeoutHint.setHeight(-2);
                        }
                        {
                            // Third recovery button; its bottom margin of 35 closes the loading
                            // panel. Unlike the two above, initViews does not touch it, so it
                            // keeps the hidden state set here.
                            networkDiagnoseButton = new ButtonView(this);
                            statusContainer.addChild(networkDiagnoseButton);
                            networkDiagnoseButton.getView().setId(17);
                            networkDiagnoseButton.setMarginBottom(35);
                            networkDiagnoseButton.setText("网络故障检测工具 >");
                            networkDiagnoseButton.setPadding(5);
                            networkDiagnoseButton.setVisible(false);
                            networkDiagnoseButton.setFillColor("#222222");
                            networkDiagnoseButton.setTextSize(13);
                            networkDiagnoseButton.setTextColor("#FFFFFF");
                            networkDiagnoseButton.setWidth(-1);
                            networkDiagnoseButton.setRipple(true);
                            networkDiagnoseButton.setCornerRadius(15);
                            networkDiagnoseButton.setHeight(-2);
                        }
                    }
                    {
                        menuSection = new LinearBox(this);
                        statusBox.addChild(menuSection);
                        menuSection.getView().setId(6);
                        menuSection.setMarginTop(3);
                        menuSection.setMarginRight(5);
                        menuSection.setWidth(-1);
                        menuSection.setMarginLeft(5);
                        menuSection.setOrientation(LinearLayout.VERTICAL);
                        menuSection.setHeight(-1);
                        {
                            // Two-line notice at the top of the menu. It is built hidden, and its
                            // taps go to HomeClickListener.
                            offlineText = new TextBlock(this);
                            menuSection.addChild(offlineText);
                            offlineText.getView().setId(32);
                            offlineText.setMarginBottom(5);
                            offlineText.setText("当前处于脱机模式\n轻点此处尝试重新联机");
                            offlineText.setVisible(false);
                            offlineText.setTextSize(13);
                            offlineText.setTextColor("#999999");
                            offlineText.setWidth(-1);
                            offlineText.setClickable(true);
                            offlineText.setRipple(true);
                            offlineText.setViewGravity(Gravity.CENTER);
                            offlineText.setHeight(-2);
                        }
                        {
                            // Row with the bell at the left and the search pill, added after it,
                            // to its right.
                            bellRow = new LinearBox(this);
                            menuSection.addChild(bellRow);
                            bellRow.getView().setId(22);
                            bellRow.setWidth(-1);
                            bellRow.setOrientation(LinearLayout.HORIZONTAL);
                            bellRow.setViewGravity(Gravity.CENTER_VERTICAL);
                            bellRow.setHeight(-2);
                            {
                                // The bell starts with the plain ring image. checkUpdates swaps it
                                // for bell_ring_new when the stored 上次公告 differs from the server's
                                // 公告.
                                bellIcon = new ImageItem(this);
                                bellRow.addChild(bellIcon);
                                bellIcon.getView().setId(13);
                                bellIcon.loadImage("Icons/bell_ring_512x512.png");
                                bellIcon.setMarginAll(11);
                                bellIcon.setWidth(25);
                                bellIcon.setClickable(true);
                                bellIcon.setRipple(true);
                                bellIcon.setHeight(25);
                            }
                        }
                        {
                            searchSection = new LinearBox(this);
                            // The search box is added to bellRow, not to menuSection, so the
                            // bell and search share one horizontal row.
                            bellRow.addChild(searchSection);
                            searchSection.getView().setId(22);
                            searchSection.setPadding(5);
                            searchSection.setFillColor("#222222");
                            searchSection.setWidth(-1);
                            searchSection.setClickable(true);
                            searchSection.setOrientation(LinearLayout.HORIZONTAL);
                            // Radius 30 makes the search box a pill, while the cards use 15. The
                            // ripple background that initViews applies to this pill also uses
                            // radius 30.
                            searchSection.setCornerRadius(30);
                            searchSection.setViewGravity(Gravity.CENTER_VERTICAL);
                            searchSection.setHeight(-2);
                            {
                                searchIcon = new ImageItem(this);
                                searchSection.addChild(searchIcon);
                                searchIcon.getView().setId(13);
                                searchIcon.loadImage("Icons/magnify_512x512.png");
                                searchIcon.setWidth(25);
                                searchIcon.setMarginLeft(3);
                                searchIcon.setHeight(25);
                            }
                            {
                                searchLabel = new TextBlock(this);
                                searchSection.addChild(searchLabel);
                                searchLabel.getView().setId(23);
                                searchLabel.setText("搜索");
                                searchLabel.setTextSize(16);
                                searchLabel.setTextColor("#FFFFFF");
                                searchLabel.setWidth(-1);
                                searchLabel.setMarginLeft(5);
                                searchLabel.setLines(2);
                                searchLabel.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                                searchLabel.setHeight(-2);
                            }
                        }
                    }
                    {
                        // Promo card below the bell row, with a heading and one text line.
                        // refreshHomeSections hides it when 首页显示_内容推广 is false.
                        promoSection = new LinearBox(this);
                        menuSection.addChild(promoSection);
                        promoSection.getView().setId(8);
                        promoSection.setMarginTop(5);
                        promoSection.setFillColor("#222222");
                        promoSection.setWidth(-1);
                        // Built as not clickable, yet a click listener and a ripple are attached
                        // in initViews and initData.
                        promoSection.setClickable(false);
                        promoSection.setOrientation(LinearLayout.VERTICAL);
                        promoSection.setCornerRadius(15);
                        promoSection.setViewGravity(Gravity.CENTER);
                        promoSection.setHeight(-2);
                        {
                            promoTitle = new TextBlock(this);
                            promoSection.addChild(promoTitle);
                            promoTitle.getView().setId(11);
                            promoTitle.setMarginTop(5);
                            promoTitle.setText("内容推广");
                            promoTitle.setMarginRight(5);
                            promoTitle.setTypeface("Fonts/Bold.ttf");
                            promoTitle.setTextSize(16);
                            promoTitle.setTextColor("#FF0063F4");
                            promoTitle.setWidth(-1);
                            promoTitle.setMarginLeft(5);
                            promoTitle.setViewGravity(Gravity.CENTER_VERTICAL);
                            promoTitle.setHeight(-2);
                        }
                        {
                            // Starts as a loading placeholder. Any text later put here is held to
                            // two lines, and the overflow is cut off at the end.
                            loadingText = new TextBlock(this);
                            promoSection.addChild(loadingText);
                            loadingText.getView().setId(29);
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
                        }
                    }
                    {
                        // First tile row. Each tile row below repeats this layout: a horizontal
                        // wrapper with two weight-1 tiles, each an icon above a one-line label.
                        newArrivalsWrapper = new LinearBox(this);
                        menuSection.addChild(newArrivalsWrapper);
                        newArrivalsWrapper.getView().setId(22);
                        newArrivalsWrapper.setMarginTop(5);
                        newArrivalsWrapper.setWidth(-1);
                        newArrivalsWrapper.setOrientation(LinearLayout.HORIZONTAL);
                        newArrivalsWrapper.setViewGravity(Gravity.CENTER_VERTICAL);
                        newArrivalsWrapper.setHeight(-2);
                        {
                            newArrivalsSection = new LinearBox(this);
                            newArrivalsWrapper.addChild(newArrivalsSection);
                            newArrivalsSection.getView().setId(8);
                            newArrivalsSection.setPadding(5);
                            // The left tile's right margin of 2 plus the right tile's left margin
                            // of 3 leaves a 5-unit gap between the pair. Every tile row uses the
                            // same 2 and 3.
                            newArrivalsSection.setMarginRight(2);
                            newArrivalsSection.setFillColor("#222222");
                            newArrivalsSection.setWidth(-1);
                            newArrivalsSection.setClickable(true);
                            newArrivalsSection.setOrientation(LinearLayout.VERTICAL);
                            // Both tiles in a row carry weight 1, so each gets half of the row's
                            // remaining width, whatever the length of its label.
                            newArrivalsSection.setWeight(1);
                            newArrivalsSection.setCornerRadius(15);
                            newArrivalsSection.setViewGravity(Gravity.CENTER);
                            newArrivalsSection.setHeight(-2);
                            {
                                // Calendar icon by default. checkUpdates replaces it with the new
                                // image when the stored 应用数 text differs from the server's 总数.
                                newBadgeIcon = new ImageItem(this);
                                newArrivalsSection.addChild(newBadgeIcon);
                                newBadgeIcon.getView().setId(13);
                                newBadgeIcon.loadImage("Icons/calendar_today_512x512.png");
                                newBadgeIcon.setWidth(32);
                                newBadgeIcon.setHeight(32);
                            }
                            {
                                newArrivalsLabel = new TextBlock(this);
                                newArrivalsSection.addChild(newArrivalsLabel);
                                newArrivalsLabel.getView().setId(11);
                                newArrivalsLabel.setMarginTop(5);
                                newArrivalsLabel.setText("新上架");
                                newArrivalsLabel.setTextSize(14);
                                newArrivalsLabel.setTextColor("#FFFFFF");
                                newArrivalsLabel.setWidth(-1);
                                // The label is fixed to one line and ellipsized at the end, so a
                                // long label cannot make one tile taller than its neighbour.
                                newArrivalsLabel.setLines(1);
                                newArrivalsLabel.setMaxLines(1);
                                newArrivalsLabel.setLines(1);
                                newArrivalsLabel.setEllipsizeEnd();
                                newArrivalsLabel.setViewGravity(Gravity.CENTER);
                                newArrivalsLabel.setHeight(-2);
                            }
                        }
                        {
                            allAppsSection = new LinearBox(this);
                            newArrivalsWrapper.addChild(allAppsSection);
                            allAppsSection.getView().setId(8);
                            allAppsSection.setPadding(5);
                            allAppsSection.setFillColor("#222222");
                            allAppsSection.setWidth(-1);
                            allAppsSection.setMarginLeft(3);
                            allAppsSection.setClickable(true);
                            allAppsSection.setOrientation(LinearLayout.VERTICAL);
                            allAppsSection.setWeight(1);
                            allAppsSection.setCornerRadius(15);
                            allAppsSection.setViewGravity(Gravity.CENTER);
                            allAppsSection.setHeight(-2);
                            {
                                allAppsIcon = new ImageItem(this);
                                allAppsSection.addChild(allAppsIcon);
                                allAppsIcon.getView().setId(13);
                                // The all-apps tile uses the shopping_512x512 asset, while the
                                // shopping tile further down uses the separate ic_shopping file.
                                allAppsIcon.loadImage("Icons/shopping_512x512.png");
                                allAppsIcon.setWidth(32);
                                allAppsIcon.setHeight(32);
                            }
                            {
                                allAppsLabel = new TextBlock(this);
                                allAppsSection.addChild(allAppsLabel);
                                allAppsLabel.getView().setId(11);
                                allAppsLabel.setMarginTop(5);
                                allAppsLabel.setText("所有APP");
                                allAppsLabel.setTextSize(14);
                                allAppsLabel.setTextColor("#FFFFFF");
                                allAppsLabel.setWidth(-1);
                                allAppsLabel.setLines(1);
                                allAppsLabel.setMaxLines(1);
                                allAppsLabel.setLines(1);
                                allAppsLabel.setEllipsizeEnd();
                                allAppsLabel.setViewGravity(Gravity.CENTER);
                                allAppsLabel.setHeight(-2);
                            }
                        }
                    }
                    {
                        favoritesWrapper = new LinearBox(this);
                        menuSection.addChild(favoritesWrapper);
                        favoritesWrapper.getView().setId(22);
                        favoritesWrapper.setMarginTop(5);
                        favoritesWrapper.setWidth(-1);
                        favoritesWrapper.setOrientation(LinearLayout.HORIZONTAL);
                        favoritesWrapper.setViewGravity(Gravity.CENTER_VERTICAL);
                        favoritesWrapper.setHeight(-2);
                        {
                            favoritesSection = new LinearBox(this);
                            favoritesWrapper.addChild(favoritesSection);
                            favoritesSection.getView().setId(8);
                            favoritesSection.setPadding(5);
                            favoritesSection.setMarginRight(2);
                            favoritesSection.setFillColor("#222222");
                            favoritesSection.setWidth(-1);
                            favoritesSection.setClickable(true);
                            favoritesSection.setOrientation(LinearLayout.VERTICAL);
                            favoritesSection.setWeight(1);
                            favoritesSection.setCornerRadius(15);
                            favoritesSection.setViewGravity(Gravity.CENTER);
                            favoritesSection.setHeight(-2);
                            {
                                favoritesIcon = new ImageItem(this);
                                favoritesSection.addChild(favoritesIcon);
                                favoritesIcon.getView().setId(13);
                                favoritesIcon.loadImage("Icons/heart_2_512x512.png");
                                favoritesIcon.setWidth(32);
                                favoritesIcon.setHeight(32);
                            }
                            {
                                favoritesLabel = new TextBlock(this);
                                favoritesSection.addChild(favoritesLabel);
                                favoritesLabel.getView().setId(11);
                                favoritesLabel.setMarginTop(5);
                                favoritesLabel.setText("我的收藏");
                                favoritesLabel.setTextSize(14);
                                favoritesLabel.setTextColor("#FFFFFF");
                                favoritesLabel.setWidth(-1);
                                favoritesLabel.setLines(1);
                                favoritesLabel.setMaxLines(1);
                                favoritesLabel.setLines(1);
                                favoritesLabel.setEllipsizeEnd();
                                favoritesLabel.setViewGravity(Gravity.CENTER);
                                favoritesLabel.setHeight(-2);
                            }
                        }
                        {
                            // Tile labelled 小工具. refreshHomeSections switches its visibility with
                            // the 专区 preference key, and its taps go to FeaturedZoneClickListener.
                            featuredZoneSection = new LinearBox(this);
                            favoritesWrapper.addChild(featuredZoneSection);
                            featuredZoneSection.getView().setId(8);
                            featuredZoneSection.setPadding(5);
                            featuredZoneSection.setFillColor("#222222");
                            featuredZoneSection.setWidth(-1);
                            featuredZoneSection.setMarginLeft(3);
                            featuredZoneSection.setClickable(true);
                            featuredZoneSection.setOrientation(LinearLayout.VERTICAL);
                            featuredZoneSection.setWeight(1);
                            featuredZoneSection.setCornerRadius(15);
                            featuredZoneSection.setViewGravity(Gravity.CENTER);
                            featuredZoneSection.setHeight(-2);
                            {
                                featuredZoneIcon = new ImageItem(this);
                                featuredZoneSection.addChild(featuredZoneIcon);
                                featuredZoneIcon.getView().setId(13);
                                featuredZoneIcon.loadImage("Icons/star_circle_512x512.png");
                                featuredZoneIcon.setWidth(32);
                                featuredZoneIcon.setHeight(32);
                            }
                            {
                                featuredZoneLabel = new TextBlock(this);
                                featuredZoneSection.addChild(featuredZoneLabel);
                                featuredZoneLabel.getView().setId(11);
                                featuredZoneLabel.setMarginTop(5);
                                featuredZoneLabel.setText("小工具");
                                featuredZoneLabel.setTextSize(14);
                                featuredZoneLabel.setTextColor("#FFFFFF");
                                featuredZoneLabel.setWidth(-1);
                                featuredZoneLabel.setLines(1);
                                featuredZoneLabel.setMaxLines(1);
                                featuredZoneLabel.setLines(1);
                                featuredZoneLabel.setEllipsizeEnd();
                                featuredZoneLabel.setViewGravity(Gravity.CENTER);
                                featuredZoneLabel.setHeight(-2);
                            }
                        }
                    }
                    {
                        shoppingWrapper = new LinearBox(this);
                        menuSection.addChild(shoppingWrapper);
                        shoppingWrapper.getView().setId(22);
                        shoppingWrapper.setMarginTop(5);
                        shoppingWrapper.setWidth(-1);
                        shoppingWrapper.setOrientation(LinearLayout.HORIZONTAL);
                        shoppingWrapper.setViewGravity(Gravity.CENTER_VERTICAL);
                        shoppingWrapper.setHeight(-2);
                        {
                            // Shopping tile. refreshHomeSections never changes its visibility, so
                            // the home-page switches do not hide it.
                            shoppingSection = new LinearBox(this);
                            shoppingWrapper.addChild(shoppingSection);
                            shoppingSection.getView().setId(8);
                            shoppingSection.setPadding(5);
                            shoppingSection.setMarginRight(2);
                            shoppingSection.setFillColor("#222222");
                            shoppingSection.setWidth(-1);
                            shoppingSection.setClickable(true);
                            shoppingSection.setOrientation(LinearLayout.VERTICAL);
                            shoppingSection.setWeight(1);
                            shoppingSection.setCornerRadius(15);
                            shoppingSection.setViewGravity(Gravity.CENTER);
                            shoppingSection.setHeight(-2);
                            {
                                shoppingIcon = new ImageItem(this);
                                shoppingSection.addChild(shoppingIcon);
                                shoppingIcon.getView().setId(13);
                                shoppingIcon.loadImage("Icons/ic_shopping.png");
                                shoppingIcon.setWidth(32);
                                shoppingIcon.setHeight(32);
                            }
                            {
                                shoppingLabel = new TextBlock(this);
                                shoppingSection.addChild(shoppingLabel);
                                shoppingLabel.getView().setId(11);
                                shoppingLabel.setMarginTop(5);
                                shoppingLabel.setText("精选商城");
                                shoppingLabel.setTextSize(14);
                                shoppingLabel.setTextColor("#FFFFFF");
                                shoppingLabel.setWidth(-1);
                                shoppingLabel.setLines(1);
                                shoppingLabel.setMaxLines(1);
                                shoppingLabel.setLines(1);
                                shoppingLabel.setEllipsizeEnd();
                                shoppingLabel.setViewGravity(Gravity.CENTER);
                                shoppingLabel.setHeight(-2);
                            }
                        }
                        {
                            communitySection = new LinearBox(this);
                            shoppingWrapper.addChild(communitySection);
                            communitySection.getView().setId(8);
                            communitySection.setPadding(5);
                            communitySection.setFillColor("#222222");
                            communitySection.setWidth(-1);
                            communitySection.setMarginLeft(3);
                            communitySection.setClickable(true);
                            communitySection.setOrientation(LinearLayout.VERTICAL);
                            communitySection.setWeight(1);
                            communitySection.setCornerRadius(15);
                            communitySection.setViewGravity(Gravity.CENTER);
                            communitySection.setHeight(-2);
                            {
                                communityIcon = new ImageItem(this);
                                communitySection.addChild(communityIcon);
                                communityIcon.getView().setId(13);
                                communityIcon.loadImage("Icons/comment_512x512.png");
                                communityIcon.setWidth(32);
                                communityIcon.setHeight(32);
                            }
                            {
                                communityLabel = new TextBlock(this);
                                communitySection.addChild(communityLabel);
                                communityLabel.getView().setId(11);
                                communityLabel.setMarginTop(5);
                                communityLabel.setText("论坛社区");
                                communityLabel.setTextSize(14);
                                communityLabel.setTextColor("#FFFFFF");
                                communityLabel.setWidth(-1);
                                communityLabel.setLines(1);
                                communityLabel.setMaxLines(1);
                                communityLabel.setLines(1);
                                communityLabel.setEllipsizeEnd();
                                communityLabel.setViewGravity(Gravity.CENTER);
                                communityLabel.setHeight(-2);
                            }
                        }
                    }
                    {
                        uploadWrapper = new LinearBox(this);
                        menuSection.addChild(uploadWrapper);
                        uploadWrapper.getView().setId(22);
                        uploadWrapper.setMarginTop(5);
                        uploadWrapper.setWidth(-1);
                        uploadWrapper.setOrientation(LinearLayout.HORIZONTAL);
                        uploadWrapper.setViewGravity(Gravity.CENTER_VERTICAL);
                        uploadWrapper.setHeight(-2);
                        {
                            uploadSection = new LinearBox(this);
                            uploadWrapper.addChild(uploadSection);
                            uploadSection.getView().setId(8);
                            uploadSection.setPadding(5);
                            uploadSection.setMarginRight(2);
                            uploadSection.setFillColor("#222222");
                            uploadSection.setWidth(-1);
                            uploadSection.setClickable(true);
                            uploadSection.setOrientation(LinearLayout.VERTICAL);
                            uploadSection.setWeight(1);
                            uploadSection.setCornerRadius(15);
                            uploadSection.setViewGravity(Gravity.CENTER);
                            uploadSection.setHeight(-2);
                            {
                                uploadIcon = new ImageItem(this);
                                uploadSection.addChild(uploadIcon);
                                uploadIcon.getView().setId(13);
                                uploadIcon.loadImage("Icons/box_upload_512x512.png");
                                uploadIcon.setWidth(32);
                                uploadIcon.setHeight(32);
                            }
                            {
                                uploadLabel = new TextBlock(this);
                                uploadSection.addChild(uploadLabel);
                                uploadLabel.getView().setId(11);
                                uploadLabel.setMarginTop(5);
                                uploadLabel.setText("提交应用");
                                uploadLabel.setTextSize(14);
                                uploadLabel.setTextColor("#FFFFFF");
                                uploadLabel.setWidth(-1);
                                uploadLabel.setLines(1);
                                uploadLabel.setMaxLines(1);
                                uploadLabel.setLines(1);
                                uploadLabel.setEllipsizeEnd();
                                uploadLabel.setViewGravity(Gravity.CENTER);
                                uploadLabel.setHeight(-2);
                            }
                        }
                        {
                            // Settings tile. Like about and shopping, it is left alone by
                            // refreshHomeSections, so it stays visible when the other tiles are
                            // switched off.
                            settingsSection = new LinearBox(this);
                            uploadWrapper.addChild(settingsSection);
                            settingsSection.getView().setId(8);
                            settingsSection.setPadding(5);
                            settingsSection.setFillColor("#222222");
                            settingsSection.setWidth(-1);
                            settingsSection.setMarginLeft(3);
                            settingsSection.setClickable(true);
                            settingsSection.setOrientation(LinearLayout.VERTICAL);
                            settingsSection.setWeight(1);
                            settingsSection.setCornerRadius(15);
                            settingsSection.setViewGravity(Gravity.CENTER);
                            settingsSection.setHeight(-2);
                            {
                                settingsIcon = new ImageItem(this);
                                settingsSection.addChild(settingsIcon);
                                settingsIcon.getView().setId(13);
                                settingsIcon.loadImage("Icons/cog_512x512.png");
                                settingsIcon.setWidth(32);
                                settingsIcon.setHeight(32);
                            }
                            {
                                settingsLabel = new TextBlock(this);
                                settingsSection.addChild(settingsLabel);
                                settingsLabel.getView().setId(11);
                                settingsLabel.setMarginTop(5);
                                settingsLabel.setText("设置");
                                settingsLabel.setTextSize(14);
                                settingsLabel.setTextColor("#FFFFFF");
                                settingsLabel.setWidth(-1);
                                settingsLabel.setLines(1);
                                settingsLabel.setMaxLines(1);
                                settingsLabel.setLines(1);
                                settingsLabel.setEllipsizeEnd();
                                settingsLabel.setViewGravity(Gravity.CENTER);
                                settingsLabel.setHeight(-2);
                            }
                        }
                    }
                    {
                        // Last row. Its bottom margin of 40 leaves space below the final tiles at
                        // the end of the scroll area.
                        aboutWrapper = new LinearBox(this);
                        menuSection.addChild(aboutWrapper);
                        aboutWrapper.getView().setId(22);
                        aboutWrapper.setMarginTop(5);
                        aboutWrapper.setMarginBottom(40);
                        aboutWrapper.setWidth(-1);
                        aboutWrapper.setOrientation(LinearLayout.HORIZONTAL);
                        aboutWrapper.setViewGravity(Gravity.CENTER_VERTICAL);
                        aboutWrapper.setHeight(-2);
                        {
                            aboutSection = new LinearBox(this);
                            aboutWrapper.addChild(aboutSection);
                            aboutSection.getView().setId(8);
                            aboutSection.setPadding(5);
                            aboutSection.setMarginRight(2);
                            aboutSection.setFillColor("#222222");
                            aboutSection.setWidth(-1);
                            aboutSection.setClickable(true);
                            aboutSection.setOrientation(LinearLayout.VERTICAL);
                            aboutSection.setWeight(1);
                            aboutSection.setCornerRadius(15);
                            aboutSection.setViewGravity(Gravity.CENTER);
                            aboutSection.setHeight(-2);
                            {
                                aboutIcon = new ImageItem(this);
                                aboutSection.addChild(aboutIcon);
                                aboutIcon.getView().setId(13);
                                aboutIcon.loadImage("Icons/information_outline_512x512.png");
                                aboutIcon.setWidth(32);
                                aboutIcon.setHeight(32);
                            }
                            {
                                aboutLabel = new TextBlock(this);
                                aboutSection.addChild(aboutLabel);
                                aboutLabel.getView().setId(11);
                                aboutLabel.setMarginTop(5);
                                aboutLabel.setText("关于");
                                aboutLabel.setTextSize(14);
                                aboutLabel.setTextColor("#FFFFFF");
                                aboutLabel.setWidth(-1);
                                aboutLabel.setLines(1);
                                aboutLabel.setMaxLines(1);
                                aboutLabel.setLines(1);
                                aboutLabel.setEllipsizeEnd();
                                aboutLabel.setViewGravity(Gravity.CENTER);
                                aboutLabel.setHeight(-2);
                            }
                        }
                        {
                            // Right-hand slot of the last row. It has weight 1 like the other
                            // right-hand tiles, but no fill, no icon and no ripple, and a height
                            // of -1 instead of -2. Its weight keeps the about tile at half the row
                            // width, matching the rows above.
                            extraSection = new LinearBox(this);
                            aboutWrapper.addChild(extraSection);
                            extraSection.getView().setId(8);
                            extraSection.setPadding(5);
                            extraSection.setWidth(-1);
                            extraSection.setMarginLeft(3);
                            extraSection.setClickable(true);
                            extraSection.setOrientation(LinearLayout.VERTICAL);
                            extraSection.setWeight(1);
                            extraSection.setViewGravity(Gravity.CENTER);
                            extraSection.setHeight(-1);
                            {
                                // Styled like the other tile labels, but given no text here.
                                extraLabel = new TextBlock(this);
                                extraSection.addChild(extraLabel);
                                extraLabel.getView().setId(11);
                                extraLabel.setMarginTop(5);
                                extraLabel.setTextSize(14);
                                extraLabel.setTextColor("#FFFFFF");
                                extraLabel.setWidth(-1);
                                extraLabel.setLines(1);
                                extraLabel.setMaxLines(1);
                                extraLabel.setLines(1);
                                extraLabel.setEllipsizeEnd();
                                extraLabel.setViewGravity(Gravity.CENTER);
                                extraLabel.setHeight(-2);
                            }
                        }
                    }
                }
            }
            {
                permissionHelper = new ServerStatusView(this);
                rootBox.addChild(permissionHelper);
                permissionHelper.getView().setId(20);
                // Wrap-sized on both axes; this class applies no listener or other setting to it.
                permissionHelper.setWidth(-2);
                permissionHelper.setHeight(-2);
            }
        }
        return rootLayout;
    }

    /**
     * Checks remoteConfig in three steps and then requests ads.json. If the installed build is too
     * old, it leaves the page before the later steps run.
     */
    public final void checkUpdates() {
        // The server's 最低支持版本 text is turned into an integer and compared with the app's version
        // code. For example, a minimum of 12 with installed 10 gives 12 > 10, so the page closes.
        // With installed 12, 12 > 12 is false and the checks continue.
        if (AppUtils.toInteger(remoteConfig.getString("最低支持版本")) > AppUtils.getVersionCode(this)) {
            // finish comes before openActivity, so the home page is not left underneath the update
            // page. The badge checks and the ads request are skipped for the finished page.
            finish();
            openActivity(updateActivity);
            return;
        }
        // The comparison is on text, not on numbers: stored 120 against server 121 shows the new
        // badge, and so would 120 against 0120. A missing 应用数 reads as 0, so any other server
        // total marks new items. Nothing here stores the new total.
        if (!AppUtils.getStringPref("应用数", "0").equals(remoteConfig.getString("总数"))) {
            newBadgeIcon.loadImage("Icons/new_512x512.png");
        }
        // The same text comparison for notices: the bell image changes when 上次公告 (default 0)
        // differs from the server's 公告. When the values match, neither icon is reset to its plain
        // image here.
        if (!AppUtils.getStringPref("上次公告", "0").equals(remoteConfig.getString("公告"))) {
            bellIcon.loadImage("Icons/bell_ring_new_512x512.png");
        }
        // The same cookie rule as the config request: the branch is chosen by whether the Cookie
        // key exists, and the response goes to the adsLoader listeners bound in initData.
        if (AppUtils.hasPref("Cookie")) {
            adsLoader.getWithCookie(AppUtils.getStringOrEmpty("服务地址") + "/ads.json", AppUtils.getStringOrEmpty("Cookie"));
        } else {
            adsLoader.load(AppUtils.getStringOrEmpty("服务地址") + "/ads.json");
        }
    }

    /**
     * Applies seven home-page switches, one tile per key. Each defaults to true, so a missing key
     * shows its tile, and each branch both shows and hides, so calling this again after a
     * preference change restores tiles. Shopping, settings, about and the empty slot are not
     * handled here.
     */
    public final void refreshHomeSections() {
        if (!AppUtils.getBooleanPref("首页显示_内容推广", true)) {
            promoSection.setVisible(false);
        } else {
            promoSection.setVisible(true);
        }

        if (!AppUtils.getBooleanPref("首页显示_新上架", true)) {
            newArrivalsSection.setVisible(false);
        } else {
            newArrivalsSection.setVisible(true);
        }

        if (!AppUtils.getBooleanPref("首页显示_所有APP", true)) {
            allAppsSection.setVisible(false);
        } else {
            allAppsSection.setVisible(true);
        }

        // The 专区 key controls the tile labelled 小工具.
        if (!AppUtils.getBooleanPref("首页显示_HankMi专区", true)) {
            featuredZoneSection.setVisible(false);
        } else {
            featuredZoneSection.setVisible(true);
        }

        if (!AppUtils.getBooleanPref("首页显示_我的收藏", true)) {
            favoritesSection.setVisible(false);
        } else {
            favoritesSection.setVisible(true);
        }

        // The 支持社区 key controls the 论坛社区 tile.
        if (!AppUtils.getBooleanPref("首页显示_支持社区", true)) {
            communitySection.setVisible(false);
        } else {
            communitySection.setVisible(true);
        }

        if (!AppUtils.getBooleanPref("首页显示_提交应用", true)) {
            uploadSection.setVisible(false);
        } else {
            uploadSection.setVisible(true);
        }
    }

    /**
     * Only passes the call to the base class. The view building and wiring are in createComponent,
     * initViews and initData, none of which this method calls directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Java runs field initializers right after super() and before the rest of this body. So the
     * page objects, fetchers and timer above all hold their objects before instance is assigned.
     */
    public ShuanglksckActivity() {
        super();
        new SousjgActivity();
        new Xiaogjyy_bfqActivity();
        new Xiaogjsy_xzActivity();
        // Assigned last in the constructor. initData sets resumeListener through this field
        // rather than through this, so both must point to the same object by then.
        instance = this;
    }
}
