/*
 * Drives the app detail page and the pages it leads to, on store data from a local server whose
 * files a test may change. Setup points the prefs at the served JSON and selects index 0. It also
 * grants storage and empties the screenshot cache, so each test begins uncached. passCaptcha fills
 * and confirms the captcha page, which gates downloads for non-members, and decodeQr reads back
 * the text a QR page encodes. The @After step restores the served screenshot that one test
 * deletes.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The detail page, its more-options page, the screenshot page, the QR page and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {

  /**
   * The only runtime permission these pages check; tests grant or deny it through the shadow
   * application.
   */
  private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

  /**
   * Root of the directory the local store server serves from, so tests can read, delete or rewrite
   * served files.
   */
  private Path served;
  /**
   * Original bytes of the served NotePlus screenshot, kept to compare with the cached copy and to
   * restore the file after each test.
   */
  private byte[] shot;

  @Before
  public void setUp() throws Exception {
    openPrefs();
    // Starts the local store server if it is not running and returns its data root, so the
    // screenshot page has something to fetch.
    served = store.StoreServer.ensureRunning();
    shot = Files.readAllBytes(served.resolve("appstore/shots/shotnoteplus.png"));
    String apps = Files.readString(served.resolve("appstore/apps.json"));
    // Caches the served JSON as the home page would and selects index 0 (NotePlus) as the current
    // app.
    prefs().edit().putString("JSON", apps).putString("选择项目", "0").commit();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    // Empties the screenshot cache, so the screenshot tests first fetch over the network instead
    // of finding a file left by an earlier test.
    AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/cache/");
  }

  @After
  public void restoreServedData() throws Exception {
    // screenshotFailuresEndOnTheErrorPage deletes this served file; writing it back keeps later
    // tests from seeing a missing screenshot.
    Files.write(served.resolve("appstore/shots/shotnoteplus.png"), shot);
  }
  /** Types the shown code into the captcha page and confirms, as the user does. */
  private static void passCaptcha() {
    ShuryzmActivity captcha = start(ShuryzmActivity.class);
    // Copies the shown captcha text into the input, which is exactly the answer the page expects.
    captcha.codeInputField.setText(captcha.captchaCodeText.getText());
    tap(captcha.confirmButton.getView());
    // Lets the page's delayed confirmation run; 1300 ms of looper time is enough for the pass flag
    // to be stored.
    idleFor(1300);
    assertTrue(prefs().getBoolean("验证通过", false));
  }

  private static String decodeQr(Yingyxq_ewmActivity page) throws Exception {
    // The QR page shows its code as a BitmapDrawable in the view item's ImageView; the cast fails
    // if any other drawable is set.
    Bitmap qr = ((BitmapDrawable) page.qrImage.getImageView().getDrawable()).getBitmap();
    int w = qr.getWidth();
    int h = qr.getHeight();
    // ARGB pixels, one int each, row by row: a 200 by 200 code needs 40000 entries.
    int[] pixels = new int[w * h];
    qr.getPixels(pixels, 0, w, 0, 0, w, h);
    // ZXing turns the pixels into luminance, binarizes them and decodes one QR code, throwing if
    // no readable code is found.
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(w, h, pixels)))).getText();
  }

  @Test
  public void detailShowsNameAndIntroOfTheSelectedAppAndOpensMoreOptions() {
    // Selects index 1, so the page shows FileExplorer's name and intro.
    prefs().edit().putString("选择项目", "1").commit();
    YingyxqActivity page = start(YingyxqActivity.class);
    assertTrue(shows(page, "← FileExplorer"));
    assertTrue(shows(page, "抬腕文件 工具"));

    tap(page, "抬腕文件 工具");
    // Tapping the intro expands it: the max line count becomes 99999, effectively unlimited.
    assertEquals(99999, page.appInfoLabel.getTextView().getMaxLines());

    tap(page, "显示更多选项");
    assertEquals(Yingyxq_gdActivity.class.getName(), next(page));
  }

  @Test
  public void detailFillsAnEmptyIntroAndClosesOnAMissingApp() {
    // A one-app JSON: a count of 1 and, for index 0, a name and an empty intro, so the page falls
    // back to its placeholder text.
    prefs().edit().putString("JSON", "{\"总数\":\"1\",\"n0\":\"Clock\",\"i0\":\"\"}").commit();
    assertTrue(shows(start(YingyxqActivity.class), "当前应用暂无简介哦"));

    // Index 5 lies past the count of 1, so the page finds no app and closes at once.
    prefs().edit().putString("选择项目", "5").commit();
    assertTrue(start(YingyxqActivity.class).isFinishing());
  }

  @Test
  public void installTipOpensTheTutorialAndALongPressHidesItForGood() throws Exception {
    YingyxqActivity page = start(YingyxqActivity.class);
    tap(page, "【此处长按可隐藏】");
    assertEquals(YingyazjcActivity.class.getName(), next(page));

    // performLongClick returns true only if a long-click listener handled it; that handler stores
    // the hide flag and hides the tip.
    assertTrue(page.installTipLabel.getView().performLongClick());
    assertFalse(prefs().getBoolean("显示安装教程提示", true));
    assertFalse(shows(page, "【此处长按可隐藏】"));
    // A fresh detail page also hides the tip, so the choice outlives the page through the stored
    // pref.
    assertFalse(shows(start(YingyxqActivity.class), "【此处长按可隐藏】"));

    String guide;
    // The tutorial page shows the install guide asset as it is, so the asset read as UTF-8 must be
    // found on screen.
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Helps/install")) {
      guide = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    assertTrue(shows(start(YingyazjcActivity.class), guide));
  }

  @Test
  public void downloadAsksNonMembersForTheCaptchaOncePerAttempt() {
    YingyxqActivity page = start(YingyxqActivity.class);
    // A non-member without a passed captcha is sent to the captcha page first.
    tap(page, "下载并安装");
    assertEquals(ShuryzmActivity.class.getName(), next(page));

    // After the captcha, the first download attempt only points to the install-method setting
    // page.
    passCaptcha();
    tap(page, "下载并安装");
    assertEquals("首次使用，请先选择安装方式", ShadowToast.getTextOfLatestToast());
    assertEquals(ShezckActivity.class.getName(), next(page));
    // That attempt used up the captcha pass, so the next download tap asks for the captcha again.
    assertFalse(prefs().getBoolean("验证通过", true));

    tap(page, "下载并安装");
    assertEquals(ShuryzmActivity.class.getName(), next(page));
    passCaptcha();
    tap(page, "下载并安装");
    assertEquals(YingyxzActivity.class.getName(), next(page));
  }

  @Test
  public void betaItemNeedsTheBetaSwitch() {
    // A count of 196 makes 195 the last valid index; the pref presets turn the beta switch off
    // before the page starts.
    prefs().edit().putString("JSON", "{\"总数\":\"196\",\"n195\":\"Beta\",\"i195\":\"内测\"}")
        .putString("选择项目", "195").putBoolean("安装方式设置提醒", false)
        .putBoolean("开启内测", false).commit();
    YingyxqActivity page = start(YingyxqActivity.class);
    passCaptcha();
    tap(page, "下载并安装");
    // The beta item is refused with a toast even after the captcha, and no page is started.
    assertEquals("你需要先请求Beta版更新，才能获取内测版本", ShadowToast.getTextOfLatestToast());
    assertNull(next(page));
  }

  @Test
  public void membersDownloadWithoutCaptchaAndGetThePhoneQr() throws Exception {
    // A member skips the captcha: the first tap goes straight to the install-method prompt and the
    // second to the download page.
    prefs().edit().putBoolean("开通会员29", true).commit();
    YingyxqActivity page = start(YingyxqActivity.class);
    tap(page, "下载并安装");
    assertEquals(ShezckActivity.class.getName(), next(page));
    tap(page, "下载并安装");
    assertEquals(YingyxzActivity.class.getName(), next(page));

    Yingyxq_gdActivity more = start(Yingyxq_gdActivity.class);
    tapRow(more, "用手机下载");
    assertTrue(more.isFinishing());
    // The row starts the QR page and closes the more-options page.
    Intent qr = started(more, Yingyxq_ewmActivity.class);
    // No param is passed, so the QR page encodes the selected app's own download link, as the
    // decoded text checks.
    assertNull(qr.getStringExtra("param"));
    assertEquals("https://api.store.example/appstore/api1?a=NotePlus",
        decodeQr(start(Yingyxq_ewmActivity.class)));
  }

  @Test
  public void moreOptionsTogglesTheFavouriteAndShowsIt() {
    Yingyxq_gdActivity add = start(Yingyxq_gdActivity.class);
    assertTrue(shows(add, "NotePlus"));
    tapRow(add, "收藏");
    // The favourite is stored under 收藏_ plus the selected index, here 收藏_0.
    assertTrue(prefs().contains("收藏_0"));
    assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    assertTrue(add.isFinishing());
    assertTrue(shows(start(WodscActivity.class), "NotePlus"));

    Yingyxq_gdActivity remove = start(Yingyxq_gdActivity.class);
    tapRow(remove, "从收藏中移除");
    assertFalse(prefs().contains("收藏_0"));
    assertEquals("已移除收藏", ShadowToast.getTextOfLatestToast());
    // With the favourite removed, a new more-options page offers the add row again.
    assertTrue(shows(start(Yingyxq_gdActivity.class), "收藏"));
  }

  @Test
  public void moreOptionsOtherRowsAndTheirGates() {
    Yingyxq_gdActivity page = start(Yingyxq_gdActivity.class);
    // The screenshot row here only shows a toast and starts nothing.
    tapRow(page, "查看截图");
    assertEquals("服务器调整升级，当前版本无法查看截图", ShadowToast.getTextOfLatestToast());

    tapRow(page, "报告问题");
    // Reporting a problem opens the QR page with the feedback link as its param and closes the
    // more-options page.
    assertEquals("https://vendor.example/?page_id=123",
        started(page, Yingyxq_ewmActivity.class).getStringExtra("param"));
    assertTrue(page.isFinishing());

    Yingyxq_gdActivity guest = start(Yingyxq_gdActivity.class);
    tapRow(guest, "用手机下载");
    // A guest is refused with a toast; the page still closes without starting anything.
    assertTrue(ShadowToast.getTextOfLatestToast().contains("仅开放给捐赠版用户使用"));
    assertNull(next(guest));
    assertTrue(guest.isFinishing());

    // An empty JSON cannot be parsed, so the page closes at once with a load-failure toast.
    prefs().edit().putString("JSON", "").commit();
    assertTrue(start(Yingyxq_gdActivity.class).isFinishing());
    assertEquals("加载失败啦", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void screenshotIsFetchedCachedAndShownAndBlocksExitWhileLoading() throws Exception {
    Yingyxq_jtActivity page = start(Yingyxq_jtActivity.class);
    // Closing is refused while the screenshot is still loading.
    tap(page, "关闭");
    assertEquals("加载过程中不可退出", ShadowToast.getTextOfLatestToast());
    assertFalse(page.isFinishing());

    // The download runs on another thread, so the looper is pumped until the page reports the
    // screenshot cached.
    waitFor(() -> page.存在缓存);

    File cached = new File(AppConstants.externalDir + "/BrideTia/appstore/cache/NotePlus");
    // The cached file must hold exactly the bytes the server sent.
    assertArrayEquals(shot, Files.readAllBytes(cached.toPath()));
    assertTrue(page.图片5.getImageView().getDrawable().getIntrinsicWidth() > 0);
    tap(page, "关闭");
    assertTrue(page.isFinishing());

    // With the server stopped, a new page can only get the picture from the cache file written
    // above.
    store.StoreServer.stop();
    try {
      Yingyxq_jtActivity again = start(Yingyxq_jtActivity.class);
      assertTrue(again.存在缓存);
      assertTrue(again.图片5.getImageView().getDrawable().getIntrinsicWidth() > 0);
    } finally {
      // Restarted in finally so later tests find the server running even if an assertion here
      // fails.
      store.StoreServer.ensureRunning();
    }
  }

  @Test
  public void screenshotFailuresEndOnTheErrorPage() throws Exception {
    prefs().edit().putString("选择项目", "1").commit();
    Yingyxq_jtActivity none = start(Yingyxq_jtActivity.class);
    // FileExplorer has no screenshot entry, so the error page starts at once, without waiting for
    // the network.
    assertEquals("开发者暂未提交此应用的屏幕截图", started(none, XiazcwActivity.class).getStringExtra("param"));
    assertTrue(none.isFinishing());

    prefs().edit().putString("选择项目", "0").commit();
    // With the served file gone the fetch fails; @After writes it back.
    Files.delete(served.resolve("appstore/shots/shotnoteplus.png"));
    Yingyxq_jtActivity missing = start(Yingyxq_jtActivity.class);
    waitFor(missing::isFinishing);
    assertEquals("截图加载失败", started(missing, XiazcwActivity.class).getStringExtra("param"));
    // The failed fetch leaves no cache file behind, so a later visit fetches again instead of
    // showing a broken picture.
    assertFalse(new File(AppConstants.externalDir + "/BrideTia/appstore/cache/NotePlus").exists());

    // Pointing the JSON at a name the server does not have makes it answer 404, which the error
    // text includes.
    prefs().edit().putString("JSON", Files.readString(served.resolve("appstore/apps.json"))
        .replace("shotnoteplus", "unknownshot")).commit();
    Yingyxq_jtActivity unknown = start(Yingyxq_jtActivity.class);
    waitFor(unknown::isFinishing);
    assertEquals("无法连接到服务器（404）", started(unknown, XiazcwActivity.class).getStringExtra("param"));

    // With storage denied, the page goes to the error page at once with the permission hint and
    // does not fetch.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
    Yingyxq_jtActivity denied = start(Yingyxq_jtActivity.class);
    assertEquals("请到设置中开启存储空间权限", started(denied, XiazcwActivity.class).getStringExtra("param"));
  }

  @Test
  public void qrPageEncodesTheTextItIsGiven() throws Exception {
    Yingyxq_ewmActivity page = start(Yingyxq_ewmActivity.class, "https://vendor.example/?page_id=123");
    assertTrue(shows(page, "在手机上打开"));
    assertEquals("https://vendor.example/?page_id=123", decodeQr(page));
    tap(page, "关闭");
    assertTrue(page.isFinishing());
  }
}
