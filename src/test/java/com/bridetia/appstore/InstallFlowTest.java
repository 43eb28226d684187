/*
 * Tests YingyxzActivity, which takes the app from the cached store JSON, downloads its APK from
 * the local server into DIR and then starts either XiazwcActivity with the file path or
 * XiazcwActivity with an error text, finishing itself in both cases. The app name in the JSON
 * decides the file name and the URL, so renaming it to "Unlisted" yields a 404. setUp caches
 * apps.json and grants storage write permission; tearDown removes the BrideTia folder and copies
 * the original NotePlus.apk back from stubs/data, since one test overwrites the served file. Tests
 * whose page downloads in the background wait for the intent with nextIntent.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import java.io.File;
import android.view.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The download page (Yingyxz): api1 into the download folder, then the install or error page. */
@RunWith(RobolectricTestRunner.class)
public class InstallFlowTest {

  /**
   * The folder the page writes into, under AppConstants.externalDir.
   */
  private static final String DIR = AppConstants.externalDir + "/BrideTia/appstore/download/";

  private Path data;

  @Before
  public void setUp() throws Exception {
    data = store.StoreServer.ensureRunning();
    // With this JSON, "选择项目" set to "0" leads to NotePlus.apk, as the download test asserts.
    openPrefs().edit().putString("JSON", Files.readString(data.resolve("appstore/apps.json")))
        .putString("选择项目", "0").commit();
    // Granted up front; the failure test denies it to reach the permission hint.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @After
  public void tearDown() throws Exception {
    DataFileWriter.deleteRecursively(new File(AppConstants.externalDir, "BrideTia"));
    // Needed because the under-100-bytes test overwrites the served APK.
    Files.copy(Path.of("stubs/data/appstore/apk/NotePlus.apk"), data.resolve("appstore/apk/NotePlus.apk"),
        StandardCopyOption.REPLACE_EXISTING);
  }

  /** Waits for the page to start its next page and returns that intent. */
  private static Intent nextIntent(Activity page) {
    // peek does not consume the intent, so the wait leaves it for getNextStartedActivity to
    // return.
    waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
    return shadowOf(page).getNextStartedActivity();
  }

  @Test
  public void downloadSavesTheApkWithProgressAndOpensTheInstallPage() throws Exception {
    YingyxzActivity page = start(YingyxzActivity.class);
    // While downloading, back is consumed (returns true) and only a toast is shown.
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());
    Intent next = nextIntent(page);

    assertEquals(XiazwcActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(DIR + "NotePlus.apk", next.getStringExtra("param"));
    // The saved file must match the served APK byte for byte.
    assertArrayEquals(Files.readAllBytes(data.resolve("appstore/apk/NotePlus.apk")),
        Files.readAllBytes(Path.of(DIR + "NotePlus.apk")));
    assertTrue(page.isFinishing());
    // The progress text reaches 100 on the finished page.
    assertTrue(shows(page, "正在下载"));
    assertTrue(shows(page, "100"));

    XiazwcActivity installPage = Robolectric.buildActivity(XiazwcActivity.class, next).setup().get();
    // The install page sends its VIEW intent as soon as it is set up, with a content URI rather
    // than a file path.
    Intent install = shadowOf(installPage).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("content", install.getData().getScheme());
  }

  @Test
  public void aCompleteApkAlreadyThereIsReusedAndThePageFinishes() throws Exception {
    // A 100-byte file already in place is reused, and the intent is read at once with no wait
    // because nothing is downloaded.
    byte[] old = new byte[100];
    new File(DIR).mkdirs();
    Files.write(Path.of(DIR + "NotePlus.apk"), old);

    YingyxzActivity page = start(YingyxzActivity.class);
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(XiazwcActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(DIR + "NotePlus.apk", next.getStringExtra("param"));
    assertArrayEquals(old, Files.readAllBytes(Path.of(DIR + "NotePlus.apk")));
    assertTrue(page.isFinishing());
  }

  @Test
  public void aFailedDownloadShowsTheCodeOrThePermissionHintAndRemovesThePartialFile() throws Exception {
    // Renaming the app makes the server answer 404; the 10-byte file written beforehand must be
    // gone afterwards.
    String json = Files.readString(data.resolve("appstore/apps.json")).replace("\"NotePlus\"", "\"Unlisted\"");
    prefs().edit().putString("JSON", json).commit();
    new File(DIR).mkdirs();
    Files.write(Path.of(DIR + "Unlisted.apk"), new byte[10]);

    YingyxzActivity page = start(YingyxzActivity.class);
    Intent next = nextIntent(page);
    assertEquals(XiazcwActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("下载失败，响应码：404", next.getStringExtra("param"));
    assertFalse(new File(DIR + "Unlisted.apk").exists());
    assertTrue(page.isFinishing());

    // With the permission denied, the error page gets the settings hint instead of a response
    // code.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    page = start(YingyxzActivity.class);
    assertEquals("请到设置中开启存储空间权限", nextIntent(page).getStringExtra("param"));
  }

  @Test
  public void aDownloadUnder100BytesIsDeletedAndReported() throws Exception {
    // 99 bytes is one under the smallest size the page accepts.
    Files.write(data.resolve("appstore/apk/NotePlus.apk"), new byte[99]);

    YingyxzActivity page = start(YingyxzActivity.class);
    Intent next = nextIntent(page);
    assertEquals(XiazcwActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("安装包校验不通过，请重新下载", next.getStringExtra("param"));
    assertFalse(new File(DIR + "NotePlus.apk").exists());
  }

  @Test
  public void aMissingOrUnreadableAppListGoesToTheErrorPage() {
    // putString with null removes the key, so this covers both a missing list and one that is not
    // JSON; both give the same message without waiting.
    for (String json : new String[] {null, "服务器维护中"}) {
      prefs().edit().putString("JSON", json).commit();
      YingyxzActivity page = start(YingyxzActivity.class);
      Intent next = shadowOf(page).getNextStartedActivity();
      assertEquals(XiazcwActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("下载失败: 服务器异常", next.getStringExtra("param"));
      assertTrue(page.isFinishing());
    }
  }
}
