/*
 * Robolectric tests drive the double-column home ShuanglksckActivity and the pages
 * ShouyysqhActivity, TancsggActivity and QiehfwqActivity against the stub server. The home page
 * fetches config.json and ads.json, stores both bodies in preferences, and shows menu rows
 * according to the 首页显示_ flags. The tests rewrite or delete served files and change preferences to
 * reach the failure, update and ad paths. tearDown restores both served files and clears
 * Logger.headers, so later tests see the stub data again. Cached ad images are written under
 * AppConstants.externalDir and deleted by the tests that create them.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The other version's home pages: double-column home, layout chooser, pop-up ad, network help. */
@RunWith(RobolectricTestRunner.class)
public class OtherHomeTest {

  private static final String BASE = "https://api.store.example/appstore";
  /**
   * This text comes from the served ads.json. Waiting for it shows that both fetches have
   * finished.
   */
  private static final String PROMO = "新的手表工具合集已上架";

  private Path served;

  @Before
  public void setUp() throws Exception {
    served = store.StoreServer.ensureRunning();
    openPrefs().edit().putInt("屏幕安全区域", 4).putString("服务地址", BASE).commit();
  }

  @After
  public void tearDown() throws Exception {
    // Logger.headers is static and is set by the home page from the 请求头 preference, so it must be
    // cleared between tests.
    Logger.setHeaders(null);
    // The tests overwrite config.json and delete ads.json, so both are copied back from the stub
    // data.
    for (String name : new String[] {"config.json", "ads.json"}) {
      Files.copy(Path.of("stubs/data/appstore", name), served.resolve("appstore/" + name),
          StandardCopyOption.REPLACE_EXISTING);
    }
  }

  @Test
  public void doubleColumnHomeConnectsThenShowsMenuPromoAndUpdateState() throws Exception {
    prefs().edit().putString("请求头", "X-Watch: 1").putString("Cookie", "k=v")
        .putBoolean("首页显示_支持社区", false).commit();
    // Only create() runs at first, so the connecting text, header setup and top padding can be
    // checked before any load completes.
    ActivityController<ShuanglksckActivity> controller =
        Robolectric.buildActivity(ShuanglksckActivity.class).create();
    ShuanglksckActivity home = controller.get();
    assertTrue(shows(home, "正在连接服务器"));
    assertEquals("X-Watch: 1", Logger.headers);
    // View id 2 is expected to get top padding from the safe-area value of 4 set in setUp.
    assertTrue(home.getWindow().getDecorView().findViewById(2).getPaddingTop() > 0);

    controller.start().resume().visible();
    waitFor(() -> shows(home, PROMO));

    assertFalse(shows(home, "正在连接服务器"));
    assertTrue(shows(home, "新上架") && shows(home, "精选商城") && shows(home, "提交应用"));
    assertFalse(shows(home, "论坛社区"));
    assertEquals(read("config.json"), prefs().getString("JSON", null));
    assertTrue(prefs().getLong("上次加载", 0) > 0);
    assertEquals(read("ads.json"), prefs().getString("JSON_推广", null));
    assertEquals(PROMO, prefs().getString("上次推广", null));
    // No page starts when the config's minimum version is met. Compare the raised value in
    // firstRunAsksForTheSafeAreaAndALowVersionIsSentToUpdate.
    assertNull(next(home));

    prefs().edit().putBoolean("首页显示_支持社区", true).putBoolean("首页显示_新上架", false).commit();
    // Pause and resume are expected to re-read the display flags, so the rows change without a new
    // fetch.
    controller.pause().resume();
    assertTrue(shows(home, "论坛社区"));
    assertFalse(shows(home, "新上架"));
  }

  @Test
  public void everyMenuRowOpensItsPage() {
    ShuanglksckActivity home = start(ShuanglksckActivity.class);
    waitFor(() -> shows(home, PROMO));

    // Each row pairs a label with the simple name of the activity it must start. Two rows lead to
    // the same QR page.
    String[][] rows = {
      {"搜索", "SousyyActivity"}, {"新上架", "ZuijsjActivity"}, {"所有APP", "ZhuckActivity"},
      {"我的收藏", "WodscActivity"}, {"小工具", "TaiwzqActivity"}, {"精选商城", "Yingyxq_ewmActivity"},
      {"论坛社区", "Yingyxq_ewmActivity"}, {"设置", "ShezckActivity"}, {"关于", "GuanyActivity"},
      {"内容推广", "NeirtgxqyActivity"}
    };
    for (String[] row : rows) {
      // The label's parent is tapped, because the row rather than the text holds the click.
      tap((View) find(home, row[0]).getParent());
      // The label is used as the assertion message, so a failure names the row.
      assertEquals(row[0], "com.bridetia.appstore." + row[1], next(home));
    }
    assertEquals("3", prefs().getString("应用数", null));

    tap((View) find(home, "提交应用").getParent());
    Intent upload = shadowOf(home).getNextStartedActivity();
    // The upload row passes its link as the "param" extra.
    assertEquals("https://appstore.example/?p=151", upload.getStringExtra("param"));

    tap(home.bellIcon.getView());
    assertEquals(GongglActivity.class.getName(), next(home));
    assertEquals("1", prefs().getString("上次公告", null));

    tap(home, "星云软件库");
    assertTrue(home.isFinishing());
    // Tapping the title both finishes the page and kills the process, which ShadowProcess records.
    assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
  }

  @Test
  public void firstRunAsksForTheSafeAreaAndALowVersionIsSentToUpdate() throws Exception {
    prefs().edit().remove("屏幕安全区域").commit();
    // Raising the minimum version to "2" is expected to send the app to GengxtxActivity before
    // PingmaqqyActivity, which opens because the safe area is unset.
    Files.writeString(served.resolve("appstore/config.json"),
        read("config.json").replace("\"最低支持版本\":\"1\"", "\"最低支持版本\":\"2\""));
    ShuanglksckActivity home = start(ShuanglksckActivity.class);
    assertEquals("首次使用，请设置屏幕安全区域", ShadowToast.getTextOfLatestToast());

    waitFor(home::isFinishing);
    assertEquals(GengxtxActivity.class.getName(), next(home));
    assertEquals(PingmaqqyActivity.class.getName(), next(home));
  }

  @Test
  public void failedLoadsShowTheirHelpAndTheOfflineTextRetries() throws Exception {
    // A line break is not allowed in a header: the stored Cookie goes on the config request.
    prefs().edit().putString("Cookie", "k=v\nx").commit();
    ShuanglksckActivity home = start(ShuanglksckActivity.class);
    waitFor(() -> shows(home, "加载失败"));
    String[][] buttons = {
      {"打开小工具", "TaiwzqActivity"}, {"长时间无法载入，查看解决方法 >", "ShezckActivity"},
      {"网络故障检测工具 >", "GuzxfsyActivity"}
    };
    for (String[] button : buttons) {
      tap(home, button[0]);
      assertEquals("com.bridetia.appstore." + button[1], next(home));
    }

    // With the cookie removed the config loads, and with ads.json gone only the promo fails, so
    // the menu shows but the promo section ignores clicks.
    prefs().edit().remove("Cookie").commit();
    Files.delete(served.resolve("appstore/ads.json"));
    tap(home.offlineText.getView());
    // A tap on the offline text opens a fresh home page, which the test reads from the static
    // instance.
    ShuanglksckActivity again = ShuanglksckActivity.instance;
    waitFor(() -> shows(again, "信息加载失败"));
    assertTrue(shows(again, "新上架"));
    assertFalse(again.promoSection.getView().performClick());

    // A body that is not JSON is expected to produce the server-error text, not the
    // connection-failure text.
    Files.writeString(served.resolve("appstore/config.json"), "服务器维护中");
    tap(again.offlineText.getView());
    ShuanglksckActivity third = ShuanglksckActivity.instance;
    waitFor(() -> shows(third, "服务器异常"));
    assertTrue(shows(third, "网络故障检测工具 >"));
  }

  @Test
  public void cachedSplashAdShowsOnlyWhenAllowed() throws Exception {
    File ad = new File(AppConstants.externalDir + "/BrideTia/appstore/cache/ad1.png");
    ad.getParentFile().mkdirs();
    Files.write(ad.toPath(), new byte[] {1, 2, 3});
    // With the ad version at "2", the cached ad1.png is expected to be shown on create.
    prefs().edit().putString("开屏广告版本", "2").commit();
    ShuanglksckActivity shown = Robolectric.buildActivity(ShuanglksckActivity.class).create().get();
    assertTrue(shows(shown, "广告"));

    prefs().edit().putBoolean("允许加载时广告", false).commit();
    ShuanglksckActivity hidden = Robolectric.buildActivity(ShuanglksckActivity.class).create().get();
    assertFalse(shows(hidden, "广告"));
    // Waiting for both pages to finish loading keeps their background work from running into later
    // tests.
    waitFor(() -> shows(shown, PROMO) && shows(hidden, PROMO));
    ad.delete();
  }

  @Test
  public void layoutChooserStoresAndMarksTheChosenColumns() {
    ShouyysqhActivity page = start(ShouyysqhActivity.class);
    assertTrue(shows(page, "经典布局，支持主页显示项目定制。"));

    tap((View) find(page, "双列").getParent());
    assertTrue(prefs().getBoolean("首页双列", false));
    assertTrue(shows(page, "新布局，每排2个功能入口"));
    // The chosen option has a white stroke and the other a dark grey one.
    assertEquals(0xFFFFFFFF, stroke(page.doubleColumnOption));
    assertEquals(0xFF222222, stroke(page.singleColumnOption));

    // A new page is expected to read the stored choice and show its description.
    ShouyysqhActivity reopened = start(ShouyysqhActivity.class);
    assertTrue(shows(reopened, "新布局，每排2个功能入口"));
    tap((View) find(reopened, "单列").getParent());
    assertFalse(prefs().getBoolean("首页双列", true));
    assertTrue(shows(reopened, "经典布局，支持主页显示项目定制。"));
    assertEquals(0xFFFFFFFF, stroke(reopened.singleColumnOption));
    assertEquals(0xFF222222, stroke(reopened.doubleColumnOption));

    tap(reopened, "关闭");
    assertTrue(reopened.isFinishing());
  }

  @Test
  public void popUpAdShowsTheCachedImageOpensTheQrPageAndCloses() throws Exception {
    String path = AppConstants.externalDir + "/BrideTia/appstore/cache/ad2.png";
    new File(path).getParentFile().mkdirs();
    Files.write(Path.of(path), new byte[] {1, 2, 3});
    TancsggActivity page = start(TancsggActivity.class);
    // View id 20 holds the ad. Its bitmap must have been created from the cached file path.
    ImageView adImage = page.findViewById(20);
    BitmapDrawable shown = (BitmapDrawable) adImage.getDrawable();
    assertEquals(path, shadowOf(shown.getBitmap()).getCreatedFromPath());

    tap(adImage);
    Intent qr = shadowOf(page).getNextStartedActivity();
    assertEquals(Yingyxq_ewmActivity.class.getName(), qr.getComponent().getClassName());
    assertNull(qr.getStringExtra("param"));

    tap(page, "关闭广告");
    assertTrue(page.isFinishing());
    new File(path).delete();
  }

  @Test
  public void networkHelpShowsItsHintAndClockAndGoesBack() {
    QiehfwqActivity page = start(QiehfwqActivity.class);
    assertTrue(shows(page, "请检查手表网络连接"));
    // Setting "--" first proves that the clock text is rewritten after one second.
    page.timeText.setText("--");
    idleFor(1000);
    assertTrue(shows(page, AppUtils.formatCurrentDate("HH:mm")));

    tap(page, "← 网络疑难解答");
    assertTrue(page.isFinishing());
  }

  private String read(String name) throws Exception {
    return Files.readString(Path.of("stubs/data/appstore", name));
  }

  /**
   * Reads the stroke colour of the option's background. It throws ClassCastException if that
   * background is not a GradientDrawable.
   */
  private static int stroke(ViewItem item) {
    return shadowOf((GradientDrawable) item.getView().getBackground()).getStrokeColor();
  }
}
