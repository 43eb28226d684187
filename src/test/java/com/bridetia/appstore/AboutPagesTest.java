/*
 * Robolectric tests drive GuanyActivity and the pages it opens (YinszcActivity, YonghxyActivity,
 * HuiyjsActivity, ZansewmActivity) through the UiProbe helpers. They check the texts shown, the
 * activity each tap starts, and the toasts and dialogs that Robolectric's shadows record. Tests
 * seed preference keys such as "JSON", "开通会员29" or "服务条款" before starting a page, because the page
 * reads them as it is set up or resumed. The consent test also checks that every preference is
 * cleared, every open activity finishes and the process is killed.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The about page (关于), the privacy policy, the user agreement and the donation page. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

  /**
   * Runs before every test, so the keys a test writes through prefs() are in place before the page
   * under test starts.
   */
  @Before
  public void openStorePrefs() {
    openPrefs();
  }

  @Test
  public void aboutShowsVersionAndOpensItsPages() {
    GuanyActivity about = start(GuanyActivity.class);
    // The header is one TextView holding three lines joined by newlines, so the whole string is
    // compared, not just the line that find matched.
    assertEquals("Nova应用商店\n版本：23.7.26\n主程序版本：4.5", find(about, "Nova应用商店").getText().toString());
    assertTrue(shows(about, "检查更新"));
    // The same clock check is repeated on every page that carries a clock widget.
    assertClockTicks(about.clockText.getTextView());

    // next is read right after each tap, so each assertion matches the activity that one tap
    // started.
    tap(about, "服务条款 & 隐私政策");
    assertEquals(YinszcActivity.class.getName(), next(about));
    tap(about, "捐赠版账户登录");
    assertEquals(ZansewmActivity.class.getName(), next(about));
    tap(about, "特别致谢 ❤");
    // This label opens a dialog instead of a page, so its title is read from the latest
    // AlertDialog the shadow recorded.
    assertEquals("特别致谢", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    tap(about, "← 关于");
    assertTrue(about.isFinishing());
  }

  @Test
  public void cachedJsonWithAnotherVersionMarksTheUpdateButton() {
    // A cached store JSON whose 版本号 differs from the installed version adds the warning prefix to
    // the button text, and the full label including its escape sequence is matched.
    prefs().edit().putString("JSON", "{\"版本号\":\"2\"}").commit();
    // Each start builds a fresh GuanyActivity, so the cached value is read again after every edit.
    assertTrue(shows(start(GuanyActivity.class), "\u26a0\ufe0f有新版本可用"));

    // the manifest's versionCode is 1: the same number, or a cache that cannot be read, leaves the label
    prefs().edit().putString("JSON", "{\"版本号\":\"1\"}").commit();
    assertFalse(shows(start(GuanyActivity.class), "有新版本可用"));
    // A cached value that is not JSON at all.
    prefs().edit().putString("JSON", "服务器维护中").commit();
    assertFalse(shows(start(GuanyActivity.class), "有新版本可用"));
  }

  @Test
  public void checkUpdateComparesTheCachedVersion() {
    GuanyActivity about = start(GuanyActivity.class);
    TextView button = find(about, "检查更新");

    // With no "JSON" key stored, the button shows no toast and starts nothing.
    tap(button);
    assertNull("no cached JSON: nothing happens", ShadowToast.getTextOfLatestToast());
    assertNull(next(about));

    prefs().edit().putString("JSON", "{\"版本号\":\"1\"}").commit();
    tap(button);
    // Same version: only a toast, no page.
    assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

    prefs().edit().putString("JSON", "{\"版本号\":\"2\"}").commit();
    tap(button);
    // A different version starts SousjgActivity and passes a fixed string in the "param" extra.
    Intent update = shadowOf(about).getNextStartedActivity();
    assertEquals(SousjgActivity.class.getName(), update.getComponent().getClassName());
    assertEquals("Tidewell应用商店", update.getStringExtra("param"));

    // A JSON object without the 版本号 key takes the failure path, with a toast starting with
    // "检查更新失败".
    prefs().edit().putString("JSON", "{\"总数\":\"3\"}").commit();
    tap(button);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检查更新失败"));
    assertFalse("the spinner is hidden again", ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void loginButtonShowsTheMemberStateOnOpenAndResume() {
    // The flag is set before the activity is built, so the first layout already shows the member
    // text and a disabled button.
    prefs().edit().putBoolean("开通会员29", true).commit();
    ActivityController<GuanyActivity> page = Robolectric.buildActivity(GuanyActivity.class).setup();
    TextView button = page.get().loginButton.getButton();
    assertEquals("当前为捐赠版，感谢支持", button.getText().toString());
    assertFalse(button.isEnabled());

    prefs().edit().putBoolean("开通会员29", false).commit();
    // pause then resume, without recreating the page, is enough to re-read the flag and re-enable
    // the button.
    page.pause().resume();
    assertEquals("捐赠版账户登录", button.getText().toString());
    assertTrue(button.isEnabled());
  }

  @Test
  public void revokingConsentAsksTwiceThenClearsAllPrefsAndEndsTheApp() {
    // Five keys are seeded so that a count of 5 later proves nothing was cleared yet.
    prefs().edit().putBoolean("服务条款", true).putBoolean("开通会员29", true).putString("会员手机号", "13800000000")
        .putString("JSON", "{}").putInt("屏幕安全区域", 4).commit();
    // A second page is started first, to show that revoking finishes other open activities and not
    // only the about page.
    YinszcActivity other = start(YinszcActivity.class);
    GuanyActivity about = start(GuanyActivity.class);

    tap(about, "隐私政策撤回同意");
    AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
    assertFalse(shadowOf(first).isCancelable());
    // The negative button cancels and leaves all five keys.
    tap(first.getButton(AlertDialog.BUTTON_NEGATIVE));
    assertEquals(5, prefs().getAll().size());

    tap(about, "隐私政策撤回同意");
    // Confirming the first dialog clears nothing yet; it opens a second dialog that also cannot be
    // cancelled.
    tap(first.getButton(AlertDialog.BUTTON_POSITIVE));
    AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(last != first && last.isShowing());
    assertTrue(shadowOf(last).getMessage().toString().startsWith("这是最后一次确认"));
    assertFalse(shadowOf(last).isCancelable());
    assertEquals(5, prefs().getAll().size());

    // Only the final confirmation clears every key, finishes both activities and kills the
    // process, which ShadowProcess records by pid.
    tap(last.getButton(AlertDialog.BUTTON_POSITIVE));
    assertTrue(prefs().getAll().isEmpty());
    assertTrue(about.isFinishing());
    assertTrue(other.isFinishing());
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  @Test
  public void privacyPolicyShowsItsTextAndLinksToTheAgreement() {
    YinszcActivity page = start(YinszcActivity.class);
    assertTrue(shows(page, "抬腕隐私政策"));
    // assertLinked requires exactly one link span in this text.
    assertLinked(find(page, "欢迎使用抬腕应用商店"), "https://studio.example/?p=25");
    assertClockTicks(page.时钟100.getTextView());

    tap(page, "切换到用户协议");
    assertEquals(YonghxyActivity.class.getName(), next(page));
    // Opening the agreement keeps the policy page open, unlike its back label.
    assertFalse(page.isFinishing());
    tap(page, "← 服务条款");
    assertTrue(page.isFinishing());
  }

  @Test
  public void userAgreementShowsItsTextAndReturnsToThePolicy() {
    YonghxyActivity page = start(YonghxyActivity.class);
    assertTrue(shows(page, "抬腕用户协议"));
    assertTrue(shows(page, "十.其他"));
    assertLinked(find(page, "你还可以在其它设备上访问此地址"), "https://examplesoft.example/?p=18");
    assertClockTicks(page.clockView.getTextView());

    // This label finishes the agreement page; a fresh instance is started for the next check
    // because this one is already finishing.
    tap(page, "回到隐私政策");
    assertTrue(page.isFinishing());
    YonghxyActivity again = start(YonghxyActivity.class);
    tap(again, "← 用户协议");
    assertTrue(again.isFinishing());
  }

  @Test
  public void donationPageShowsThePerksAndOpensTheLogin() {
    HuiyjsActivity page = start(HuiyjsActivity.class);
    // The perks text is one TextView found by its opening phrase; contains and endsWith check its
    // middle lines and the price line.
    String text = find(page, "不捐赠也能使用").getText().toString();
    assertTrue(text.contains("✓ 免输验证码\n✓ 备份APK安装包\n✓ 用手机下载"));
    assertTrue(text.endsWith("捐赠费用：¥5"));
    assertClockTicks(page.timeText.getTextView());

    tap(page, "捐赠或验证账号");
    assertEquals(ZansewmActivity.class.getName(), next(page));
    // The donation page finishes itself when it opens the login page.
    assertTrue(page.isFinishing());

    HuiyjsActivity again = start(HuiyjsActivity.class);
    tap(again, "← 捐赠我们");
    assertTrue(again.isFinishing());
    // The back label starts no activity.
    assertNull(next(again));
  }


  /**
   * Collects the URLSpans over the whole text; the cast assumes the TextView holds styled text,
   * and plain text would throw ClassCastException rather than fail the assertion.
   */
  private static void assertLinked(TextView text, String url) {
    URLSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
    assertEquals(1, spans.length);
    assertEquals(url, spans[0].getURL());
  }
}
