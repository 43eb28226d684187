/*
 * Robolectric tests for the settings page: two install-method radios stored as 1 or 2, links that
 * open sub-pages, two storage buttons gated on the write-storage permission, and a clock.
 * startedPage skips started intents that name no component, such as the permission request, to
 * find the first page opened.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ShezckActivity (设置): install method, links to the sub-pages, the storage gate, the clock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

  private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
  private static final String ONE = "OPPO Watch 1/2/3、其它系统";
  private static final String TWO = "OPPO Watch SE、WearOS插件";

  @Before
  public void setUp() {
    openPrefs();
  }

  private static boolean checked(ShezckActivity page, String text) {
    return ((RadioButton) find(page, text)).isChecked();
  }

  /** The first started page of the app, skipping the system's permission dialog. */
  private static String startedPage(ShezckActivity page) {
    Intent intent;
    // Drains started intents until one names a component, and returns null when none do.
    while ((intent = shadowOf(page).getNextStartedActivity()) != null) {
      if (intent.getComponent() != null) {
        return intent.getComponent().getClassName();
      }
    }
    return null;
  }

  @Test
  public void installMethodRadiosShowAndStoreEachMethod() {
    ShezckActivity page = start(ShezckActivity.class);
    // With nothing stored, the first method is shown as selected.
    assertTrue(checked(page, ONE));
    assertFalse(checked(page, TWO));

    tap(page, TWO);
    // The 0 default makes the check fail if the key was never written.
    assertEquals(2, prefs().getInt("安装方法", 0));
    assertFalse(checked(page, ONE));

    page = start(ShezckActivity.class);
    assertTrue(checked(page, TWO));
    assertFalse(checked(page, ONE));

    tap(page, ONE);
    assertEquals(1, prefs().getInt("安装方法", 0));
    assertFalse(checked(page, TWO));
    // A fresh instance shows the stored method 1.
    assertTrue(checked(start(ShezckActivity.class), ONE));
  }

  @Test
  public void linksOpenTheirPages() {
    ShezckActivity page = start(ShezckActivity.class);
    tap(page, "WearOS配套插件 >");
    Intent qr = shadowOf(page).getNextStartedActivity();
    assertEquals(Yingyxq_ewmActivity.class.getName(), qr.getComponent().getClassName());
    // The link address reaches the QR page in the param extra.
    assertEquals("https://store.example/?p=252", qr.getStringExtra("param"));

    tap(page, "安装教程 >");
    assertEquals(YingyazjcActivity.class.getName(), next(page));
    tap(page, "屏幕安全区设置 >");
    assertEquals(PingmaqqyActivity.class.getName(), next(page));
    tap(page, "首页项目定制 >");
    assertEquals(ShouyxsszActivity.class.getName(), next(page));
    tap(page, "摇一摇设置 >");
    assertEquals(Yaoyy_sqbcActivity.class.getName(), next(page));

    tap(page, "← 设置");
    assertTrue(page.isFinishing());
  }

  @Test
  public void storageButtonsAskForThePermissionUntilGranted() {
    ShezckActivity page = start(ShezckActivity.class);
    for (String button : new String[] {"存储空间 >", "故障修复工具 >"}) {
      // Toasts are reset so each button's toast is checked on its own.
      ShadowToast.reset();
      tap(page, button);
      assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
      // Without the permission, each tap requests it and opens no page.
      assertEquals(STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
      assertEquals(null, startedPage(page));
    }

    // Once the permission is granted, both buttons open their pages.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    tap(page, "存储空间 >");
    assertEquals(LajqlActivity.class.getName(), startedPage(page));
    tap(page, "故障修复工具 >");
    assertEquals(GuzxfsyActivity.class.getName(), next(page));
  }

  @Test
  public void clockShowsTheTimeEverySecond() {
    ShezckActivity page = start(ShezckActivity.class);
    assertTrue(page.timeText.getText().matches("\\d\\d:\\d\\d"));
    // The text is cleared so the pattern can only match after a tick.
    page.timeText.setText("--");
    idleFor(1000);
    assertTrue(page.timeText.getText().matches("\\d\\d:\\d\\d"));
  }
}
