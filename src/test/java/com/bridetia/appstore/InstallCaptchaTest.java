/*
 * Tests ShuryzmActivity, whose captcha must be a four-digit number without a leading zero. submit
 * types a value, taps 确定, checks that sendCodeButton is visible at once, then idles long enough
 * for the delayed check to run. A right code stores "验证通过" and finishes the page; a wrong one
 * clears the field and draws a new code; an empty field changes nothing. Tapping the code redraws
 * it, and tapping the input layout opens an explanation dialog.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The captcha page (Shuryzm): a 4-digit code, checked 500–1250 ms after 确定. */
@RunWith(RobolectricTestRunner.class)
public class InstallCaptchaTest {

  @Before
  public void setUp() {
    openPrefs();
  }

  /** Types the text, taps 确定 and lets the check run. */
  private static void submit(ShuryzmActivity page, String typed) {
    page.codeInputField.getEditText().setText(typed);
    tap(page, "确定");
    assertEquals(View.VISIBLE, page.sendCodeButton.getView().getVisibility());
    // 1250 ms covers the longest delay, so every result is in place when submit returns.
    idleFor(1250);
  }

  private static String code(ShuryzmActivity page) {
    String code = page.captchaCodeText.getText();
    // The first digit is 1–9: "4071" matches, "0407" does not, so the "0000" typed in the
    // wrong-code test can never be right; the code is also the failure message.
    assertTrue(code, code.matches("[1-9][0-9]{3}"));
    return code;
  }

  @Test
  public void theRightCodeStoresThePassAndCloses() {
    ShuryzmActivity page = start(ShuryzmActivity.class);
    submit(page, code(page));

    assertTrue(prefs().getBoolean("验证通过", false));
    assertEquals("验证码正确", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());
  }

  @Test
  public void aWrongCodeIsClearedAndANewCodeDrawn() {
    ShuryzmActivity page = start(ShuryzmActivity.class);
    submit(page, "0000");

    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertEquals("", page.codeInputField.getText());
    code(page);
    // After a wrong code, the confirm button is shown again for another try.
    assertEquals(View.VISIBLE, page.confirmButton.getView().getVisibility());
    assertFalse(prefs().contains("验证通过"));
    assertFalse(page.isFinishing());
  }

  @Test
  public void anEmptyFieldDoesNothing() {
    ShuryzmActivity page = start(ShuryzmActivity.class);
    String before = code(page);
    submit(page, "");

    // An empty submit shows no toast and keeps the same code.
    assertNull(ShadowToast.getTextOfLatestToast());
    assertEquals(before, page.captchaCodeText.getText());
    assertFalse(prefs().contains("验证通过"));
    assertFalse(page.isFinishing());
  }

  @Test
  public void tappingTheCodeDrawsANewOneAndTheNoticeExplainsWhy() {
    ShuryzmActivity page = start(ShuryzmActivity.class);
    // "----" is not a valid code, so passing code(page) after the tap proves a new one was drawn.
    page.captchaCodeText.setText("----");
    tap(page.captchaCodeText.getView());
    code(page);

    // A tap on the input layout opens the explanation dialog instead of only focusing the field.
    tap(page.codeInputLayout.getView());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("为什么需要输入验证码？", shadowOf(dialog).getTitle().toString());
    assertTrue(dialog.isShowing());

    tap(page, "← 验证码");
    assertTrue(page.isFinishing());
    assertFalse(prefs().contains("验证通过"));
  }
}
