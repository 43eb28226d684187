/*
 * Tests XiazwcActivity, which sends an install intent for the APK path given as its param as soon
 * as it starts, and XiazcwActivity, which shows the error text it is given. setUp writes a
 * 260-byte file at APK and tearDown deletes the whole BrideTia folder. "安装方法" selects the intent
 * action: ACTION_VIEW when the key is absent, ACTION_INSTALL_PACKAGE when it is 2. assertInstall
 * opens the intent's content URI through the app's ContentResolver, so each install check also
 * proves that the file provider maps the URI back to the same bytes. Saving copies the APK into
 * save_apk for members only.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The downloaded page (Xiazwc) with its two installers and the provider, and the error page (Xiazcw). */
@RunWith(RobolectricTestRunner.class)
public class InstallPageTest {

  private static final String APK = AppConstants.externalDir + "/BrideTia/appstore/download/NotePlus.apk";
  /**
   * The exact URI the provider must produce: its authority, the "external" root and the path under
   * externalDir.
   */
  private static final String URI =
      "content://com.bridetia.appstore.fileprovider/external/BrideTia/appstore/download/NotePlus.apk";
  /**
   * 26 characters repeated 10 times gives 260 bytes.
   */
  private static final byte[] BYTES = "PK-stand-in-apk-0123456789".repeat(10).getBytes();

  @Before
  public void setUp() throws Exception {
    openPrefs();
    new File(APK).getParentFile().mkdirs();
    Files.write(Path.of(APK), BYTES);
  }

  @After
  public void tearDown() {
    DataFileWriter.deleteRecursively(new File(AppConstants.externalDir, "BrideTia"));
  }

  /** The started install intent: its action, and a content URI the provider opens back to the APK. */
  private static void assertInstall(String action, Intent intent) throws Exception {
    assertEquals(action, intent.getAction());
    assertEquals(URI, intent.getData().toString());
    // The read grant lets the installer open the content URI.
    assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(intent.getData())) {
      assertArrayEquals(BYTES, in.readAllBytes());
    }
  }

  @Test
  public void method1InstallsAtOnceWithAViewIntentAndInstallNowRepeatsIt() throws Exception {
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    Intent first = shadowOf(page).getNextStartedActivity();
    assertInstall(Intent.ACTION_VIEW, first);
    // The MIME type is checked both on the intent and on the provider's getType.
    assertEquals("application/vnd.android.package-archive", first.getType());
    assertEquals("application/vnd.android.package-archive",
        RuntimeEnvironment.getApplication().getContentResolver().getType(Uri.parse(URI)));
    // The help label stays hidden until 立即安装 is pressed.
    assertFalse(shows(page, "安装不了？"));

    tap(page, "立即安装");

    assertInstall(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity());
    assertTrue(shows(page, "安装不了？"));
  }

  @Test
  public void otherMethodUsesThePlatformInstallAction() throws Exception {
    // Method 2 switches both the automatic and the button install to ACTION_INSTALL_PACKAGE.
    prefs().edit().putInt("安装方法", 2).commit();
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    assertInstall(Intent.ACTION_INSTALL_PACKAGE, shadowOf(page).getNextStartedActivity());

    tap(page, "立即安装");
    assertInstall(Intent.ACTION_INSTALL_PACKAGE, shadowOf(page).getNextStartedActivity());
  }

  @Test
  public void closeDeletesTheApk() {
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    tap(page, "关闭");
    assertFalse(new File(APK).exists());
    assertTrue(page.isFinishing());
  }

  @Test
  public void saveIsRefusedForANonMember() {
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    tap(page, "存储安装包并关闭");
    assertEquals("此功能仅限会员用户使用", ShadowToast.getTextOfLatestToast());
    assertFalse(page.isFinishing());
    assertTrue(new File(APK).exists());
    // list returns null when save_apk does not exist, so both a missing and an empty folder pass.
    String[] saved = new File(AppConstants.externalDir + "/BrideTia/appstore/save_apk").list();
    assertTrue(saved == null || saved.length == 0);
  }

  @Test
  public void aMemberSaveKeepsEarlierSavesAndAFailedCopyIsNotReportedAsSaved() throws Exception {
    prefs().edit().putBoolean("开通会员29", true).commit();
    File earlier = new File(AppConstants.externalDir + "/BrideTia/appstore/save_apk/earlier.apk");
    earlier.getParentFile().mkdirs();
    Files.write(earlier.toPath(), BYTES);
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    tap(page, "存储安装包并关闭");
    assertEquals("安装包已保存在/BrideTia/appstore/save_apk/目录下", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());
    assertTrue(earlier.exists());
    // Two entries, the earlier file and the new copy, show that saving neither replaces nor clears
    // earlier saves.
    assertEquals(2, earlier.getParentFile().list().length);

    // With the APK gone the copy fails; the failure toast is shown and the page stays open.
    new File(APK).delete();
    XiazwcActivity missing = start(XiazwcActivity.class, APK);
    tap(missing, "存储安装包并关闭");
    assertEquals("安装包保存失败", ShadowToast.getTextOfLatestToast());
    assertFalse(missing.isFinishing());
  }

  @Test
  public void helpLabelsOpenTheTutorialAndTheHelpDialogAndBackIsBlocked() {
    XiazwcActivity page = start(XiazwcActivity.class, APK);
    tap(page, "立即安装");
    // Clears the install intent from 立即安装, so next(page) sees only the tutorial page.
    shadowOf(page).clearNextStartedActivities();

    tap(page, "安装不了？点按此处查看解决方案…");
    assertEquals(YingyazjcActivity.class.getName(), next(page));

    tap(page, "安装包解析失败？请点按此处查看解决方法");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("使用帮助", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().startsWith("1.安装包下载不完整"));

    // Back is consumed with a toast and the page stays open.
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());
    assertFalse(page.isFinishing());
  }

  @Test
  public void errorPageShowsTheCallersMessageAndConfirmCloses() {
    XiazcwActivity page = start(XiazcwActivity.class, "下载失败，响应码：404");
    assertTrue(shows(page, "下载失败，响应码：404"));
    // The caller's text replaces the default "错误信息" label.
    assertFalse(shows(page, "错误信息"));
    // Back is consumed without finishing; only 确定 closes the page.
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertFalse(page.isFinishing());

    tap(page, "确定");
    assertTrue(page.isFinishing());
    assertNull(next(page));
  }
}
