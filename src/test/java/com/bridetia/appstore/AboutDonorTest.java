/*
 * Robolectric tests that drive ZansewmActivity against the local store server, rewriting its
 * deviceId.json so the encrypted test phone maps to a status. setUp snapshots that file and
 * restore writes it back. loginAs sets the captcha pass, taps login and waits for the spinner to
 * close, so each result is read only after the lookup has answered.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The donor login (ZansewmActivity): phone field, captcha gate and the lookup in deviceId.json. */
@RunWith(RobolectricTestRunner.class)
public class AboutDonorTest {

  /**
   * One fixed number whose PhoneCrypto.encrypt form is the key the status tests write into
   * deviceId.json.
   */
  private static final String PHONE = "13800000000";

  private Path deviceIds;
  /**
   * Content of deviceId.json before the test, written back by restore so one test's edits don't
   * reach the next.
   */
  private String served;

  @Before
  public void setUp() throws Exception {
    openPrefs();
    deviceIds = store.StoreServer.ensureRunning().resolve("appstore/deviceId.json");
    served = Files.readString(deviceIds);
  }

  @After
  public void restore() throws Exception {
    // One test stops the server, so it is brought back before the file is restored.
    store.StoreServer.ensureRunning();
    Files.writeString(deviceIds, served);
  }

  @Test
  public void emptyPhoneIsRefusedAndTheCaptchaComesFirst() {
    ZansewmActivity page = start(ZansewmActivity.class);
    tap(page, "📃 登录");
    assertNull(ShadowToast.getTextOfLatestToast());
    assertNull(next(page));
    assertNull(ShadowDialog.getLatestDialog());

    // Only once a number is typed does the captcha gate apply: without 验证通过 the page opens
    // ShuryzmActivity instead of querying.
    page.edv1.getEditText().setText(PHONE);
    tap(page, "📃 登录");
    assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
    assertEquals(ShuryzmActivity.class.getName(), next(page));
    assertNull("no lookup before the captcha", ShadowDialog.getLatestDialog());
    assertFalse(page.isFinishing());
  }

  @Test
  public void phoneNotListedOrListedOtherwiseIsNoMember() throws Exception {
    ZansewmActivity page = loginAs(PHONE);
    // loginAs set 验证通过 to true, so reading false with default true shows the login used up the
    // pass.
    assertFalse("the captcha pass is used up", prefs().getBoolean("验证通过", true));
    assertEquals("验证失败，请稍后再试一次", ShadowToast.getTextOfLatestToast());
    assertFalse(prefs().getBoolean("开通会员29", true));
    assertFalse(page.isFinishing());

    // Status "0" under the encrypted number is a listed but unapproved phone, which gets a
    // different toast than an unlisted one.
    Files.writeString(deviceIds, "{\"" + PhoneCrypto.encrypt(PHONE) + "\":\"0\"}");
    loginAs(PHONE);
    assertEquals("此手机号未通过验证", ShadowToast.getTextOfLatestToast());
    assertFalse(prefs().getBoolean("开通会员29", true));
    assertNull(prefs().getString("会员手机号", null));
  }

  @Test
  public void phoneListedByTheTestBecomesMember() throws Exception {
    // A non-zero count shows that becoming a member resets it to 0.
    prefs().edit().putInt("会员登陆次数", 42).commit();
    Files.writeString(deviceIds, "{\"" + PhoneCrypto.encrypt(PHONE) + "\":\"1\"}");

    ZansewmActivity page = loginAs(PHONE);
    assertTrue(prefs().getBoolean("开通会员29", false));
    assertEquals(PHONE, prefs().getString("会员手机号", null));
    assertEquals(0, prefs().getInt("会员登陆次数", -1));
    assertEquals("您已完成捐赠版账户验证", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());

    // another number is still not a member
    loginAs("13900000000");
    // The previous login left 开通会员29 true, so false here shows a non-member lookup clears it.
    assertFalse(prefs().getBoolean("开通会员29", true));
  }

  @Test
  public void bannedPhoneLosesTheMembership() throws Exception {
    // Membership is preset so the test sees status "2" take it away, not merely withhold it.
    prefs().edit().putBoolean("开通会员29", true).commit();
    Files.writeString(deviceIds, "{\"" + PhoneCrypto.encrypt(PHONE) + "\":\"2\"}");

    ZansewmActivity page = loginAs(PHONE);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("登录失败", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("已被封禁"));
    assertFalse(prefs().getBoolean("开通会员29", true));
    assertFalse(page.isFinishing());
  }

  @Test
  public void serverDownLeavesTheMembershipAsItWas() {
    prefs().edit().putBoolean("开通会员29", true).putBoolean("验证通过", true).commit();
    store.StoreServer.stop();
    ZansewmActivity page = start(ZansewmActivity.class);
    String[] failure = {null};
    page.dispatcher.errorListener = reason -> failure[0] = reason; // probe only: the page sets none
    page.edv1.getEditText().setText(PHONE);
    tap(page, "📃 登录");

    // Waiting for the error callback ensures the failed request is over before membership is
    // checked.
    waitFor(() -> failure[0] != null);
    assertTrue(prefs().getBoolean("开通会员29", false));
    assertFalse(page.isFinishing());
  }

  @Test
  public void donationGuideAndAgreementOpenTheirQrPages() {
    ZansewmActivity page = start(ZansewmActivity.class);
    assertClockTicks(page.clock2.getTextView());

    tap(page, "💰 去捐赠/如何捐赠");
    assertQrPage(page, "https://vendor.example/?page_id=592");
    tap(page, "登录则表示你已阅读并同意");
    assertQrPage(page, "https://vendor.example/?p=90");

    tap(page, "← 捐赠版登录");
    assertTrue(page.isFinishing());
  }

  /** Types the phone, passes the captcha (as ShuryzmActivity does on a match), taps 登录, waits for the answer. */
  private static ZansewmActivity loginAs(String phone) {
    prefs().edit().putBoolean("验证通过", true).commit();
    ZansewmActivity page = start(ZansewmActivity.class);
    page.edv1.getEditText().setText(phone);
    // Dialogs shown before the tap are counted, so the entry at that index is the first dialog
    // this login opened.
    int shown = ShadowDialog.getShownDialogs().size();
    tap(page, "📃 登录");
    // the local answer may already be in, and a dialog of its own shown after the spinner
    Dialog spinner = ShadowDialog.getShownDialogs().get(shown);
    assertTrue("no spinner shown", spinner instanceof ProgressDialog);
    // The spinner closing marks the end of the lookup; callers read toasts, prefs and dialogs only
    // after it.
    waitFor(() -> !spinner.isShowing());
    return page;
  }

  private static void assertQrPage(ZansewmActivity page, String url) {
    // Each call takes the next started intent off the queue, so the two taps must be checked in
    // the order made.
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(Yingyxq_ewmActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(url, intent.getStringExtra("param"));
  }

}
