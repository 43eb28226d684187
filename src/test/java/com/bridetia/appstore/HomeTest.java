/*
 * Tests KaisckActivity against the local store server that store.StoreServer.ensureRunning starts;
 * that call returns the folder the server serves from. setUp keeps the original apps.json text,
 * stores a service address in "服务地址" and a zero screen inset, and restore writes the saved text
 * back after each test, because some tests rewrite apps.json. loadedHome waits until the promo
 * text appears, which the tests use as the sign that the store data has loaded. The assertions
 * check the cached preferences, the icons chosen from stored counters, and the activity each row,
 * icon or title tap starts.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home page (KaisckActivity) against the store stand-in, and the pages it hands on to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

  /**
   * data is the server's data folder and apps the untouched apps.json text, so each test can
   * rewrite the file and have it restored.
   */
  private Path data;
  private String apps;

  @Before
  public void setUp() throws Exception {
    data = store.StoreServer.ensureRunning();
    apps = Files.readString(data.resolve("appstore/apps.json"));
    // The inset key must be present: without it the home page opens the screen-fit page instead,
    // as the last test shows.
    openPrefs().edit()
        .putString("服务地址", "https://api.store.example/appstore/apps.json")
        .putInt("屏幕安全区域", 0)
        .commit();
  }

  @After
  public void restore() throws Exception {
    // Runs after every test; without it a rewritten apps.json would still be served to later tests
    // from the same folder.
    Files.writeString(data.resolve("appstore/apps.json"), apps);
  }

  private static KaisckActivity loadedHome() {
    KaisckActivity home = start(KaisckActivity.class);
    // waitFor polls until the promo text loaded from the store data is on screen.
    waitFor(() -> shows(home, "新的手表工具合集已上架"));
    return home;
  }

  @Test
  public void loadCachesTheStoreDataAndShowsTheMenuAndPromo() {
    KaisckActivity home = loadedHome();

    // The exact apps.json text is cached under "JSON", together with a load time in "上次加载" and the
    // promo text under "JSON_推广".
    assertEquals(apps, prefs().getString("JSON", null));
    assertTrue(prefs().getLong("上次加载", 0) > 0);
    assertTrue(prefs().getString("JSON_推广", "").contains("新的手表工具合集已上架"));
    assertTrue(shows(home, "所有APP"));
    assertFalse(shows(home, "正在连接服务器"));
  }

  @Test
  public void serverDownShowsTheErrorAndItsSettingsButton() {
    // An address with no server behind it gives "加载失败"; the error view still offers settings and
    // 打开小工具.
    prefs().edit().putString("服务地址", "https://api.offline.example/appstore/apps.json").commit();
    KaisckActivity home = start(KaisckActivity.class);
    waitFor(() -> shows(home, "加载失败"));

    assertFalse(shows(home, "所有APP"));
    assertTrue(shows(home, "打开小工具"));
    tap(home, "设置");
    assertEquals(ShezckActivity.class.getName(), next(home));
  }

  @Test
  public void unreadableStoreDataShowsTheServerError() throws Exception {
    // A body that is not JSON gives "服务器异常" instead, so the two failures can be told apart.
    Files.writeString(data.resolve("appstore/apps.json"), "维护中");
    KaisckActivity home = start(KaisckActivity.class);
    waitFor(() -> shows(home, "服务器异常"));
    assertFalse(shows(home, "所有APP"));
  }

  @Test
  public void minimumVersionAboveThisAppOpensTheUpdatePage() throws Exception {
    // The replace needs apps.json to contain the literal "最低支持版本":"1"; if the text differs,
    // nothing changes and the test fails.
    Files.writeString(data.resolve("appstore/apps.json"),
        apps.replace("\"最低支持版本\":\"1\"", "\"最低支持版本\":\"99\""));
    KaisckActivity home = start(KaisckActivity.class);
    // The data is cached before the page finishes and hands over to GengxtxActivity.
    waitFor(() -> prefs().contains("JSON"));

    assertTrue(home.isFinishing());
    assertEquals(GengxtxActivity.class.getName(), next(home));
    tap(start(GengxtxActivity.class), "更新内容");
    assertEquals("新增历史版本页面，修复下载页面无法关闭的问题", dialogMessage());
  }

  @Test
  public void newAppsBadgeAndBellFollowTheStoredCounts() throws Exception {
    // "上次公告" of "1" shows bell_ring and "0" shows bell_ring_new; the bell tap in the next test
    // stores "1". "应用数" of "1" shows the new badge, while "3" hides it.
    prefs().edit().putString("应用数", "1").putString("上次公告", "1").commit();
    KaisckActivity home = loadedHome();
    assertTrue(showsAsset(home.newBadgeIcon.getImageView(), "Icons/new_512x512.png"));
    assertTrue(showsAsset(home.bellIcon.getImageView(), "Icons/bell_ring_512x512.png"));

    prefs().edit().putString("应用数", "3").putString("上次公告", "0").commit();
    KaisckActivity again = loadedHome();
    assertFalse(showsAsset(again.newBadgeIcon.getImageView(), "Icons/new_512x512.png"));
    assertTrue(showsAsset(again.bellIcon.getImageView(), "Icons/bell_ring_new_512x512.png"));

    tapRow(again, "新上架");
    assertEquals("3", prefs().getString("应用数", null));
    assertEquals(ZuijsjActivity.class.getName(), next(again));
  }

  @Test
  public void bellStoresTheNoticeAndOpensTheNoticeBoard() {
    prefs().edit().putString("上次公告", "0").commit();
    KaisckActivity home = loadedHome();
    // The bell tap records the notice as read before it starts GongglActivity.
    tap(home.bellIcon.getImageView());

    assertEquals("1", prefs().getString("上次公告", null));
    assertEquals(GongglActivity.class.getName(), next(home));
    GongglActivity notice = start(GongglActivity.class);
    // The notice board loads its text in the background, so the check waits for it.
    waitFor(() -> shows(notice, "本周新增三款手表应用"));
  }

  @Test
  public void promoOpensItsPageWhoseButtonShowsTheLinkAsQrCode() {
    KaisckActivity home = loadedHome();
    tapRow(home, "内容推广");
    assertEquals(NeirtgxqyActivity.class.getName(), next(home));

    NeirtgxqyActivity promo = start(NeirtgxqyActivity.class);
    assertTrue(shows(promo, "新的手表工具合集已上架"));
    tap(promo, "查看详情 >");
    android.content.Intent qr = shadowOf(promo).getNextStartedActivity();
    assertEquals(Yingyxq_ewmActivity.class.getName(), qr.getComponent().getClassName());
    // The "param" extra carries the promo link that the QR page shows.
    assertEquals("https://store.example/?p=252", qr.getStringExtra("param"));
  }

  @Test
  public void everyMenuRowOpensItsPage() {
    KaisckActivity home = loadedHome();
    // Each pair is a label and its expected activity; the label is also the assertion message, so
    // a failure names the row.
    String[][] rows = {
        {"搜索", SousyyActivity.class.getName()},
        {"所有APP", ZhuckActivity.class.getName()},
        {"小工具", TaiwzqActivity.class.getName()},
        {"我的收藏", WodscActivity.class.getName()},
        {"GoodApps月度奖", GGoodAppsActivity.class.getName()},
        {"设置", ShezckActivity.class.getName()},
        {"捐赠和关于", GuanyActivity.class.getName()},
        {"助力我们提供持续服务，点击了解", HuiyjsActivity.class.getName()},
    };
    for (String[] row : rows) {
      tapRow(home, row[0]);
      assertEquals(row[0], row[1], next(home));
    }
  }

  @Test
  public void titleTapEndsTheApp() {
    KaisckActivity home = loadedHome();
    // Tapping the title finishes the home page.
    tap(home, "Nimbo应用商店");
    assertTrue(home.isFinishing());
  }

  @Test
  public void membershipIsExpiredAfterSixtyStartsAndHidesTheSupportRowOnResume() {
    // With a stored count of 61, loading clears the member flag, resets the count to 0, shows the
    // expiry toast and shows the support row again.
    prefs().edit().putBoolean("开通会员29", true).putInt("会员登陆次数", 61).commit();
    KaisckActivity home = loadedHome();
    assertEquals("捐赠版账户登陆过期，请重新登录", ShadowToast.getTextOfLatestToast());
    assertFalse(prefs().getBoolean("开通会员29", true));
    assertEquals(0, prefs().getInt("会员登陆次数", -1));
    assertTrue(shows(home, "助力我们提供持续服务，点击了解"));

    prefs().edit().putBoolean("开通会员29", true).commit();
    // A member start from count 0 raises it to 1 and hides the support row.
    KaisckActivity member = start(KaisckActivity.class);
    assertEquals(1, prefs().getInt("会员登陆次数", -1));
    assertFalse(shows(member, "助力我们提供持续服务，点击了解"));
  }

  @Test
  public void firstUseOpensTheScreenFitPageWhoseSliderStoresTheInset() {
    // With the inset key removed, the page shows a first-use toast and opens PingmaqqyActivity.
    prefs().edit().remove("屏幕安全区域").commit();
    KaisckActivity home = start(KaisckActivity.class);
    assertEquals("首次使用，请设置屏幕安全区域", ShadowToast.getTextOfLatestToast());
    assertEquals(PingmaqqyActivity.class.getName(), next(home));

    PingmaqqyActivity fit = start(PingmaqqyActivity.class);
    // Moving the slider writes the progress straight to the preference; a long press on the
    // slider's parent shows the restart toast and finishes the page.
    fit.sliderView.getSeekBar().setProgress(12);
    assertEquals(12, prefs().getInt("屏幕安全区域", -1));
    View slider = (View) fit.sliderView.getSeekBar().getParent();
    assertTrue(slider.performLongClick());
    assertEquals("重启APP生效设置", ShadowToast.getTextOfLatestToast());
    assertTrue(fit.isFinishing());
  }
}
