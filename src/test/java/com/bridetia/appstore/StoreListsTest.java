/*
 * Checks the app list pages, the mini tools page, the GoodApps notice and the random pick against
 * the app JSON served by the local store server. In that JSON, index 0 is NotePlus, 1 is
 * FileExplorer and 2 is Radio. A tap on a list row stores the app's source index in 选择项目 and opens
 * the detail page. Storage is granted in setup, and one test revokes it to show that a tap then
 * only asks for the permission.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The list pages (all apps, newest, favourites), the mini tools, GoodApps and the random pick. */
@RunWith(RobolectricTestRunner.class)
public class StoreListsTest {

  /**
   * The permission a list tap checks before opening a detail page.
   */
  private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

  @Before
  public void setUp() throws Exception {
    openPrefs();
    // Starts the local store server if needed and caches its app JSON as the home page would.
    String apps = Files.readString(store.StoreServer.ensureRunning().resolve("appstore/apps.json"));
    prefs().edit().putString("JSON", apps).commit();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
  }





  @Test
  public void allAppsListsEveryAppAndATapOpensItsDetail() {
    ZhuckActivity page = start(ZhuckActivity.class);
    // The first two shown texts come before the list, so rows start at text index 2.
    assertEquals(List.of("NotePlus", "FileExplorer", "Radio"), texts(page).subList(2, 5));

    tapListRow(page, "FileExplorer");

    // FileExplorer is index 1 in the JSON, and the tap stores that index as a string.
    assertEquals("1", prefs().getString("选择项目", null));
    assertEquals(YingyxqActivity.class.getName(), next(page));
  }

  @Test
  public void allAppsShowsTheListNoticeWhenEmptyAndTheServerHintOnBadJson() {
    // With a count of 0 the page shows the JSON's list notice in place of rows.
    prefs().edit().putString("JSON", "{\"总数\":\"0\",\"列表公告\":\"暂无应用\"}").commit();
    ZhuckActivity empty = start(ZhuckActivity.class);
    assertTrue(shows(empty, "暂无应用"));

    // Text that is not JSON makes the page show its server-error hint instead of failing.
    prefs().edit().putString("JSON", "服务器维护中").commit();
    assertTrue(shows(start(ZhuckActivity.class), "服务器异常"));
  }

  @Test
  public void aTapWithoutStoragePermissionAsksForItAndOpensNothing() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
    ZhuckActivity page = start(ZhuckActivity.class);

    tapListRow(page, "NotePlus");

    assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
    // The page asks the system for the missing permission; the shadow keeps the last request.
    assertEquals(STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    // No app is selected, so the detail page cannot open on a stale choice.
    assertFalse(prefs().contains("选择项目"));
  }

  @Test
  public void newestListsNewestFirstAndATapStoresTheSourceIndex() {
    ZuijsjActivity page = start(ZuijsjActivity.class);
    // The newest list shows the JSON in reverse order.
    assertEquals(List.of("Radio", "FileExplorer", "NotePlus"), texts(page).subList(2, 5));

    tapListRow(page, "Radio");

    // Radio is the first row here but index 2 in the JSON, and the stored value is that source
    // index, not the row position.
    assertEquals("2", prefs().getString("选择项目", null));
    assertEquals(YingyxqActivity.class.getName(), next(page));
  }

  @Test
  public void favouritesListOnlyStarredAppsAndRebuildOnReturn() {
    // With no 收藏_ keys set, the page shows its empty notice.
    assertTrue(shows(start(WodscActivity.class), "你还没有收藏APP"));

    // Marks Radio, index 2, as a favourite before the page is built.
    prefs().edit().putBoolean("收藏_2", true).commit();
    ActivityController<WodscActivity> controller = Robolectric.buildActivity(WodscActivity.class).setup();
    WodscActivity page = controller.get();
    assertEquals(List.of("Radio"), texts(page).subList(2, 3));
    assertFalse(shows(page, "NotePlus"));

    tapListRow(page, "Radio");
    assertEquals("2", prefs().getString("选择项目", null));
    assertEquals(YingyxqActivity.class.getName(), next(page));

    // the detail page removed the favourite; coming back rebuilds the list
    prefs().edit().remove("收藏_2").commit();
    // Drives the page back through stop, restart and resume, as when returning from the detail
    // page, so it rebuilds from the current prefs.
    controller.pause().stop().restart().start().resume();
    // Runs anything the page posted while resuming, so the rebuilt list is on screen before the
    // check.
    idle();
    assertTrue(shows(controller.get(), "你还没有收藏APP"));
  }

  @Test
  public void miniToolsOpenMusicRadioAndSearches() {
    TaiwzqActivity page = start(TaiwzqActivity.class);
    tapRow(page, "本地音乐");
    assertEquals(Xiaogjyy_bfqActivity.class.getName(), next(page));
    tapRow(page, "收音机");
    assertEquals(Xiaogjsy_xzActivity.class.getName(), next(page));
    tapRow(page, "搜索更多");
    // The search row starts a store search for the shared tool name prefix.
    assertEquals("抬腕", started(page, SousjgActivity.class).getStringExtra("param"));
  }

  @Test
  public void miniToolsLaunchAnInstalledToolElseToastAndSearchTheStore() {
    TaiwzqActivity page = start(TaiwzqActivity.class);
    tapRow(page, "笔记本");
    assertEquals("此工具需要安装才能使用", ShadowToast.getTextOfLatestToast());
    // A tool that is not installed shows a toast and searches the store for it under its own name.
    assertEquals("抬腕笔记", started(page, SousjgActivity.class).getStringExtra("param"));
    tapRow(page, "文件管理");
    assertEquals("抬腕文件", started(page, SousjgActivity.class).getStringExtra("param"));
    tapRow(page, "传文件");
    assertEquals("抬腕文件传输插件", started(page, SousjgActivity.class).getStringExtra("param"));

    // Registers a launcher activity for the notes package, so the package manager reports the tool
    // as installed.
    ComponentName notes = new ComponentName("com.bridetia.noteplus", "com.bridetia.noteplus.Main");
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(pm).addActivityIfNotPresent(notes);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(pm).addIntentFilterForActivity(notes, launcher);

    tapRow(page, "笔记本");
    // Once installed, the tool's row starts that launcher activity directly.
    assertEquals(notes, shadowOf(page).getNextStartedActivity().getComponent());
  }

  @Test
  public void goodAppsShowsTheEndedAwardNoticeAndCloses() {
    GGoodAppsActivity page = start(GGoodAppsActivity.class);
    assertTrue(shows(page, "从2023年6月23日起，不再评选GoodApps月度奖"));
    tap(page, "← GoodApps");
    assertTrue(page.isFinishing());
  }

  @Test
  public void randomPickWaitsThenOpensTheDetailOfARandomApp() {
    ShouqbcActivity page = start(ShouqbcActivity.class);
    // At 1300 ms the pick has not happened yet.
    idleFor(1300);
    assertNull(next(page));

    // A further 900 ms, 2200 ms in all, lets the pick run.
    idleFor(900);

    int picked = Integer.parseInt(prefs().getString("选择项目", null));
    // The served JSON has three apps, so the random index is 0, 1 or 2.
    assertTrue(picked >= 0 && picked <= 2);
    assertEquals("你随机抽到了当前APP，喜欢就赶快获取吧！", ShadowToast.getTextOfLatestToast());
    assertEquals(YingyxqActivity.class.getName(), next(page));
    assertTrue(page.isFinishing());
  }

  @Test
  public void randomPickWithOneAppOrBadJsonGivesUp() {
    // With a count of 1 there is nothing to pick among, so the page gives up with a toast and
    // closes.
    prefs().edit().putString("JSON", "{\"总数\":\"1\",\"n0\":\"NotePlus\"}").commit();
    ShouqbcActivity one = start(ShouqbcActivity.class);
    idleFor(2200);
    assertEquals("出错了，请过会再试", ShadowToast.getTextOfLatestToast());
    assertNull(next(one));
    assertTrue(one.isFinishing());

    // An empty JSON fails to parse, and the page shows its exception toast instead.
    prefs().edit().putString("JSON", "").commit();
    ShouqbcActivity bad = start(ShouqbcActivity.class);
    idleFor(2200);
    assertEquals("抱歉，出现异常", ShadowToast.getTextOfLatestToast());
    assertNull(next(bad));
  }
}
