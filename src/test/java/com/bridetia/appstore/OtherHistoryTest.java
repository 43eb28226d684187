/*
 * Robolectric tests drive LisbbActivity, Yingyxq_lsbbActivity and LisyyxzActivity against the
 * local stub server. They check shown text, stored preferences, toasts and which activity starts
 * next. Data flows through preferences from page to page: the list page stores the fetched history
 * JSON, the detail page reads it with a chosen index and stores a download address, and the
 * download page reads that address. setUp seeds the service address, the app list JSON and a
 * selection of "0". tearDown removes a history file one test writes and restores the APK another
 * test overwrites, so every test starts from the stub data.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ListView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other version's history pages: version list, version detail, history download. */
@RunWith(RobolectricTestRunner.class)
public class OtherHistoryTest {

  /**
   * Granted through the Robolectric shadow application. Until it is granted, the list tap and the
   * download are refused with the permission message.
   */
  private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
  /**
   * The detail page is expected to store this prefix plus the entry's token. The download tests
   * reuse it with "Nothing" to get a 404.
   */
  private static final String API1 = "https://api.store.example/appstore/api1?a=";

  private Path served;

  @Before
  public void setUp() throws Exception {
    // ensureRunning returns the directory the stub server serves from, so tests can edit the
    // served files through this path.
    served = store.StoreServer.ensureRunning();
    openPrefs().edit().putInt("屏幕安全区域", 4).putString("服务地址", "https://api.store.example/appstore")
        .putString("JSON", Files.readString(Path.of("stubs/data/appstore/apps.json")))
        .putString("选择项目", "0").commit();
  }

  @After
  public void tearDown() throws Exception {
    // deleteIfExists is used because only one test writes this file.
    Files.deleteIfExists(served.resolve("appstore/Olds/Radio.json"));
    // Undoes the 10-byte overwrite made in failedOrTooSmallHistoryDownloadsShowTheErrorPage.
    // REPLACE_EXISTING keeps the copy from failing on the existing file.
    Files.copy(Path.of("stubs/data/appstore/apk/NotePlus.apk"), served.resolve("appstore/apk/NotePlus.apk"),
        StandardCopyOption.REPLACE_EXISTING);
  }

  @Test
  public void versionListShowsTheVersionsAndATapOpensOne() throws Exception {
    LisbbActivity page = start(LisbbActivity.class);
    assertTrue(shows(page, "←NotePlus的历史版本"));
    // The versions arrive from a background fetch, so the test polls instead of asserting at once.
    waitFor(() -> shows(page, "1.1"));
    assertTrue(shows(page, "1.0"));
    // The raw response body must be stored unchanged, because the detail page later parses it from
    // this key.
    assertEquals(Files.readString(Path.of("stubs/data/appstore/Olds/NotePlus.json")),
        prefs().getString("历史版本JSON", null));

    ListView list = page.historyList.getListView();
    // The first tap, made before the permission is granted, is expected only to toast. The same
    // row is then tapped again with the permission granted.
    list.performItemClick(list.getChildAt(1), 1, 1);
    assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    list.performItemClick(list.getChildAt(1), 1, 1);
    // The index is stored as the string "1", not as an int.
    assertEquals("1", prefs().getString("历史应用选择项目", null));
    assertEquals(Yingyxq_lsbbActivity.class.getName(), next(page));

    tap(page, "←NotePlus的历史版本");
    assertTrue(page.isFinishing());
  }

  @Test
  public void versionListWithoutVersionsOrAnswerSaysSo() throws Exception {
    // A served count of "0" gives an empty list, which must show the empty-state text rather than
    // an error.
    Files.writeString(served.resolve("appstore/Olds/Radio.json"), "{\"总数\":\"0\"}");
    prefs().edit().putString("选择项目", "2").commit();
    LisbbActivity empty = start(LisbbActivity.class);
    waitFor(() -> shows(empty, "暂无进行中的内测"));

    // With this selection, the history request is expected to get a 404, which appears in the
    // error text.
    prefs().edit().putString("选择项目", "1").commit();
    LisbbActivity missing = start(LisbbActivity.class);
    waitFor(() -> shows(missing, "无法连接到服务器（404）"));
  }

  @Test
  public void versionDetailShowsNotesFetchesTheLinkAndStartsTheDownload() throws Exception {
    // Seeds the history JSON and index directly so the detail page can start without going through
    // the list page.
    prefs().edit().putString("历史版本JSON", Files.readString(Path.of("stubs/data/appstore/Olds/NotePlus.json")))
        .putString("历史应用选择项目", "1").commit();
    Yingyxq_lsbbActivity page = start(Yingyxq_lsbbActivity.class);
    waitFor(() -> shows(page, "下载并安装"));
    assertTrue(shows(page, "修复"));
    // For this entry the stored address is API1 followed by "NotePlus".
    assertEquals(API1 + "NotePlus", prefs().getString("历史版本下载地址", null));

    tap(page, "修复");
    // Tapping the notes expands them. 99999 is the line limit the page sets for the expanded
    // state.
    assertEquals(99999, page.historyVersionText.getTextView().getMaxLines());
    // A short tap on the tip opens the tutorial page. A long press hides the tip and stores false,
    // so it is not shown again.
    tap(page, "【此处长按可隐藏】");
    assertEquals(YingyazjcActivity.class.getName(), next(page));
    assertTrue(page.installTipText.getView().performLongClick());
    assertFalse(shows(page, "【此处长按可隐藏】"));
    assertFalse(prefs().getBoolean("显示安装教程提示", true));

    // With no install method chosen, the first tap sends the user to settings with a toast. The
    // same tap afterwards is expected to start the download page.
    tap(page, "下载并安装");
    assertEquals("首次使用，请先选择安装方式", ShadowToast.getTextOfLatestToast());
    assertEquals(ShezckActivity.class.getName(), next(page));
    tap(page, "下载并安装");
    assertEquals(LisyyxzActivity.class.getName(), next(page));

    tap(page, "←版本详情");
    assertTrue(page.isFinishing());
  }

  @Test
  public void versionDetailWithAnUnknownTokenClosesWithTheReason() {
    // A single entry whose token "nosuch" has nothing served. The page is expected to toast the
    // 404 and finish on its own.
    prefs().edit().putString("历史版本JSON", "{\"总数\":\"1\",\"n0\":\"0.9\",\"i0\":\"\",\"a0\":\"nosuch\"}")
        .putString("历史应用选择项目", "0").commit();
    Yingyxq_lsbbActivity page = start(Yingyxq_lsbbActivity.class);
    waitFor(page::isFinishing);
    assertEquals("无法连接到服务器（404）", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void historyDownloadShowsProgressAndOpensTheInstallPage() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    prefs().edit().putString("历史版本下载地址", API1 + "NotePlus").commit();
    LisyyxzActivity page = start(LisyyxzActivity.class);
    // onKeyDown returns true, so the back key is consumed and refused with a toast while the
    // download runs.
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
    assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());
    // Resetting the toasts makes the next assertion prove that the tap on view id 1 raised the
    // refusal itself.
    ShadowToast.reset();
    tap(page.getWindow().getDecorView().findViewById(1));
    assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());

    waitFor(page::isFinishing);
    String apk = AppConstants.externalDir + "/BrideTia/appstore/download/NotePlus.apk";
    assertEquals(apk, started(page, XiazwcActivity.class).getStringExtra("param"));
    // Equal sizes show that the whole served body was written to the download path.
    assertEquals(Files.size(served.resolve("appstore/apk/NotePlus.apk")), new File(apk).length());
    assertTrue(shows(page, "正在下载"));
    assertTrue(shows(page, "100"));
    assertEquals(100, page.progressBar.getProgressBar().getProgress());

    // Progress is fed by hand. The expected texts match elapsed × (100 − 25) / 25: 1000 ms gives
    // 3000 and 2000 ms gives 6000.
    page.httpClient.progressListener.onProgress(25);
    idleFor(1000);
    assertTrue(shows(page, AppUtils.formatDuration(3000)));
    idleFor(1000);
    assertTrue(shows(page, AppUtils.formatDuration(6000)));
    new File(apk).delete();
  }

  @Test
  public void failedOrTooSmallHistoryDownloadsShowTheErrorPage() throws Exception {
    // "Nothing" has no served APK. Because the permission is still missing, the permission message
    // is expected first.
    prefs().edit().putString("历史版本下载地址", API1 + "Nothing").commit();
    LisyyxzActivity denied = start(LisyyxzActivity.class);
    waitFor(denied::isFinishing);
    assertEquals("请到设置中开启存储空间权限", started(denied, XiazcwActivity.class).getStringExtra("param"));

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    LisyyxzActivity failed = start(LisyyxzActivity.class);
    waitFor(failed::isFinishing);
    assertEquals("下载失败，响应码：404", started(failed, XiazcwActivity.class).getStringExtra("param"));

    // Ten zero bytes are served as the APK, so the download succeeds but is expected to fail the
    // package check.
    Files.write(served.resolve("appstore/apk/NotePlus.apk"), new byte[10]);
    prefs().edit().putString("历史版本下载地址", API1 + "NotePlus").commit();
    LisyyxzActivity small = start(LisyyxzActivity.class);
    waitFor(small::isFinishing);
    assertEquals("安装包校验不通过，请重新下载", started(small, XiazcwActivity.class).getStringExtra("param"));
    // No APK is expected to remain at that page's download path.
    assertFalse(new File(failed.apkPath).exists());
  }

}
