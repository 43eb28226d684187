/*
 * Covers the search page and the results page, on the served app JSON. A search sends the typed
 * query, or the hint when the field is empty, to SousjgActivity as its param, while blocked and
 * crisis terms get a dialog instead. A shake opens the random pick only while the shake pref is on
 * and an accelerometer exists, and a recreated page keeps its query and drops the old sensor
 * listener. The results page matches names and intros, and with no hits it links to the upload
 * page.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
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
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The search page (query, hint, blocked terms, shake), the results page and its taps. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

  @Before
  public void setUp() throws Exception {
    openPrefs();
    String apps = Files.readString(store.StoreServer.ensureRunning().resolve("appstore/apps.json"));
    prefs().edit().putString("JSON", apps).commit();
    // Storage is granted so taps on result rows may open the detail page.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
  }




  @Test
  public void searchSendsTheTypedQueryOrElseTheHint() {
    SousyyActivity page = start(SousyyActivity.class);
    // The hint comes from the cached JSON.
    assertEquals("笔记", page.searchInput.getEditText().getHint().toString());

    tap(page, "搜索 >");
    // With the field empty, the hint itself becomes the query.
    assertEquals("笔记", started(page, SousjgActivity.class).getStringExtra("param"));

    // Text typed into the field replaces the hint as the query.
    page.searchInput.setText("Radio");
    tap(page, "搜索 >");
    assertEquals("Radio", started(page, SousjgActivity.class).getStringExtra("param"));

    // A tag button searches its own text without the leading #.
    tap(page, "#游戏");
    assertEquals("游戏", started(page, SousjgActivity.class).getStringExtra("param"));
  }

  @Test
  public void blockedAndCrisisTermsGetADialogInsteadOfResults() {
    SousyyActivity page = start(SousyyActivity.class);
    page.searchInput.setText("免费VPN");
    tap(page, "搜索 >");
    // A blocked term shows a policy dialog and starts no results page.
    assertEquals("出于政策不提供此类内容的搜索结果", dialogMessage());
    assertNull(next(page));

    // A crisis term shows a help-line dialog in place of results.
    page.searchInput.setText("自杀");
    tap(page, "搜索 >");
    assertEquals("全国24小时免费心理咨询: 010-82951332", dialogMessage());
    assertNull(next(page));
  }

  @Test
  public void shakeOpensTheRandomPickWhenEnabledAndASensorExists() {
    // The page only listens for shakes when an accelerometer exists, so the test adds one first.
    shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    SousyyActivity page = start(SousyyActivity.class);
    // The page announces the shake feature with a toast when it opens.
    assertEquals("摇一摇手表，发现精彩应用！", ShadowToast.getTextOfLatestToast());
    // A jump of 5 is below what counts as a shake, so nothing starts.
    shake(5f);
    assertNull(next(page));

    shake(10f);

    assertEquals(ShouqbcActivity.class.getName(), next(page));
    // The first shake that opens the random pick is recorded in 体验摇一摇.
    assertTrue(prefs().getBoolean("体验摇一摇", false));
    // A second shake on the same page starts nothing more.
    shake(10f);
    assertNull(next(page));

    // With the switch off, a newly started page ignores shakes.
    prefs().edit().putBoolean("开启摇一摇", false).commit();
    SousyyActivity off = start(SousyyActivity.class);
    shake(10f);
    assertNull(next(off));
  }

  @Test
  public void recreatingTheSearchPageKeepsTheQueryAndReleasesTheOldSensorListener() {
    shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    ActivityController<SousyyActivity> search = Robolectric.buildActivity(SousyyActivity.class).setup();
    // Keeps the first instance's detector to check later that it was unregistered.
    ShakeDetector old = search.get().shakeDetector;
    search.get().searchInput.setText("Radio");

    search.recreate();

    assertEquals("Radio", search.get().searchInput.getText());
    // Recreation must unregister the old listener; otherwise the sensor would keep calling the
    // destroyed page.
    assertFalse(shadowOf(sensors()).hasListener(old));
  }

  @Test
  public void luckyButtonIntroducesShakeOnceThenPicks() {
    shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    SousyyActivity page = start(SousyyActivity.class);
    // The first lucky tap only explains shaking in a dialog and starts nothing.
    tap(page, "手气不错 >");
    assertNull(next(page));
    assertTrue(dialogMessage().contains("摇一摇"));

    // The second tap opens the random pick.
    tap(page, "手气不错 >");
    assertEquals(ShouqbcActivity.class.getName(), next(page));
  }

  @Test
  public void resultsListNameAndIntroMatchesAndATapOpensTheRightApp() {
    SousjgActivity hits = start(SousjgActivity.class, "抬腕");
    // 抬腕 matches two apps, in JSON order.
    assertEquals(List.of("NotePlus", "FileExplorer"), texts(hits).subList(2, 4));

    SousjgActivity page = start(SousjgActivity.class, "媒体");
    // 媒体 matches only Radio.
    assertEquals(List.of("Radio"), texts(page).subList(2, 3));
    tapListRow(page, "Radio");

    // The tap stores Radio's source index 2, not its row position 0.
    assertEquals("2", prefs().getString("选择项目", null));
    assertEquals(YingyxqActivity.class.getName(), next(page));
  }

  @Test
  public void noResultsOffersTheUploadPage() {
    // No app matches 天气, so the page shows its empty notice and the upload button.
    SousjgActivity page = start(SousjgActivity.class, "天气");
    assertTrue(shows(page, "没有相关的搜索结果"));

    tap(page, "我要上传应用");

    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(Yingyxq_ewmActivity.class.getName(), intent.getComponent().getClassName());
    // The upload page is the QR page, given the upload link as its param.
    assertEquals("https://appstore.example/?p=151", intent.getStringExtra("param"));
  }
}
