/*
 * Robolectric tests for four settings pages: ads, start-page target, app-list quick scroll, and
 * one-time approval of an incompatible app, plus the BUG自适应 switch. Each test starts a page,
 * checks its starting state, taps controls and reads the stored preference back. It then starts a
 * fresh instance to confirm the page shows the stored value, and taps the back label expecting the
 * page to finish. openPrefs runs before every test, and the first assertions in each test expect
 * the pages' defaults.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The other version's settings pages: ads, start page, app list, incompatible apps, BUG自适应. */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingsTest {

  @Before
  public void setUp() {
    openPrefs();
  }

  @Test
  public void adSwitchesStoreAndShowTheirValues() {
    Shez_HKMIggActivity page = start(Shez_HKMIggActivity.class);
    assertTrue(checked(page, "允许在等待页面加载时展示广告"));
    assertFalse(checked(page, "减少弹出式广告的展示"));

    tap(page, "允许在等待页面加载时展示广告");
    tap(page, "减少弹出式广告的展示");
    // Each getBoolean default is the opposite of the expected value, so the assertion fails if the
    // key was never written instead of passing on the default.
    assertFalse(prefs().getBoolean("允许加载时广告", true));
    assertTrue(prefs().getBoolean("减少弹出式广告", false));

    // A second instance reads the preferences afresh, showing the value was stored and not just
    // held by the first page's switch.
    Shez_HKMIggActivity reopened = start(Shez_HKMIggActivity.class);
    assertFalse(checked(reopened, "允许在等待页面加载时展示广告"));
    assertTrue(checked(reopened, "减少弹出式广告的展示"));
    tap(reopened, "允许在等待页面加载时展示广告");
    tap(reopened, "减少弹出式广告的展示");
    assertTrue(prefs().getBoolean("允许加载时广告", false));
    assertFalse(prefs().getBoolean("减少弹出式广告", true));

    tap(reopened, "←HKMI Ads");
    assertTrue(reopened.isFinishing());
  }

  @Test
  public void startPageSwitchAndTabsStoreOneOfThreeTargets() {
    Shez_kpzdjrActivity page = start(Shez_kpzdjrActivity.class);
    assertFalse(checked(page, "开屏自动进入子页面"));
    // While auto-enter is off, the tab group is disabled; one tab is checked as a sample.
    assertFalse(page.newArrivalsTab.getView().isEnabled());

    tap(page, "开屏自动进入子页面");
    // Switching auto-enter on stores 1 and checks the first tab; the tabs map to 1, 2, 3 in the
    // order new arrivals, all apps, search.
    assertEquals(1, prefs().getInt("开屏自动进入", 0));
    assertTrue(page.searchTab.getView().isEnabled());
    assertTabs(page, true, false, false);

    tap(page, "所有APP");
    assertEquals(2, prefs().getInt("开屏自动进入", 0));
    assertTabs(page, false, true, false);
    tap(page, "搜索");
    assertEquals(3, prefs().getInt("开屏自动进入", 0));
    assertTabs(page, false, false, true);

    Shez_kpzdjrActivity reopened = start(Shez_kpzdjrActivity.class);
    assertTrue(checked(reopened, "开屏自动进入子页面"));
    assertTabs(reopened, false, false, true);

    tap(reopened, "开屏自动进入子页面");
    // The -1 default tells a stored 0 apart from a missing key; switching off clears all three
    // tabs and disables them.
    assertEquals(0, prefs().getInt("开屏自动进入", -1));
    assertTabs(reopened, false, false, false);
    assertFalse(reopened.allAppsTab.getView().isEnabled());

    tap(reopened, "←快速开始");
    assertTrue(reopened.isFinishing());
  }

  @Test
  public void appListQuickScrollSwitchStoresAndExplainsItsValue() {
    Shez_yylbActivity page = start(Shez_yylbActivity.class);
    assertTrue(checked(page, "快速滚动"));
    assertTrue(shows(page, "“所有APP”应用列表右侧展示快速滚动条，按住并拖动可快速滚动列表"));

    tap(page, "快速滚动");
    assertFalse(prefs().getBoolean("允许快速滚动列表", true));
    assertTrue(shows(page, "“所有APP”应用列表不展示快速滚动条"));

    Shez_yylbActivity reopened = start(Shez_yylbActivity.class);
    assertFalse(checked(reopened, "快速滚动"));
    tap(reopened, "快速滚动");
    assertTrue(prefs().getBoolean("允许快速滚动列表", false));
    assertTrue(shows(reopened, "右侧展示快速滚动条"));

    tap(reopened, "← 应用列表");
    assertTrue(reopened.isFinishing());
  }

  @Test
  public void incompatibleAppApprovalShowsEachStateAndApprovesOnce() {
    Shez_dcsqazActivity none = start(Shez_dcsqazActivity.class);
    // With no approval state stored, the page shows the empty notice and hides the approval
    // button.
    assertTrue(shows(none, "当前没有不兼容的应用需要授权安装"));
    assertFalse(shows(none, "单次授权安装 →"));

    // State 1 with an app name means an approval is pending; commit writes before the page below
    // is built, so that page reads it.
    prefs().edit().putInt("不兼容应用授权状态", 1).putString("不兼容应用名", "NotePlus").commit();
    // The controller is kept so the same instance can be inspected after the tap redraws it for
    // state 2.
    ActivityController<Shez_dcsqazActivity> pending = open(Shez_dcsqazActivity.class);
    assertTrue(shows(pending.get(), "你正在安装：NotePlus。"));

    tap(pending.get(), "单次授权安装 →");
    assertEquals(2, prefs().getInt("不兼容应用授权状态", 0));
    Shez_dcsqazActivity approved = pending.get();
    assertTrue(shows(approved, "你已授权单次安装：NotePlus。现可返回应用详情页面下载并安装。"));
    assertFalse(shows(approved, "单次授权安装 →"));

    tap(approved, "← 安装不兼容的应用");
    assertTrue(approved.isFinishing());
  }

  @Test
  public void bugSwitchStoresItsValueAndTheClockTicks() {
    BBUGzsyActivity page = start(BBUGzsyActivity.class);
    assertFalse(checked(page, "开启BUG自适应功能"));
    tap(page, "开启BUG自适应功能");
    assertTrue(prefs().getBoolean("开启bug自适应", false));

    BBUGzsyActivity reopened = start(BBUGzsyActivity.class);
    assertTrue(checked(reopened, "开启BUG自适应功能"));
    tap(reopened, "开启BUG自适应功能");
    assertFalse(prefs().getBoolean("开启bug自适应", true));

    // Clearing the label first means the later time match can only come from a tick during the
    // second of idle time.
    reopened.t时间标签.setText("--");
    idleFor(1000);
    assertTrue(shows(reopened, AppUtils.formatCurrentDate("HH:mm")));
    tap(reopened, "← BUG自适应");
    assertTrue(reopened.isFinishing());
  }

  /**
   * Finds the view by its text and reads its checked state; a view that is not a CompoundButton
   * fails the cast.
   */
  private static boolean checked(Activity page, String text) {
    return ((CompoundButton) find(page, text)).isChecked();
  }

  /**
   * Each flag is the expected checked state of one tab's radio button, in the order new arrivals,
   * all apps, search.
   */
  private static void assertTabs(Shez_kpzdjrActivity page, boolean news, boolean all, boolean search) {
    assertEquals(news, page.newArrivalsTab.getRadioButton().isChecked());
    assertEquals(all, page.allAppsTab.getRadioButton().isChecked());
    assertEquals(search, page.searchTab.getRadioButton().isChecked());
  }

  /**
   * Returns the controller rather than the activity, for tests that must look at the same page
   * after its state changes.
   */
  private static <T extends Activity> ActivityController<T> open(Class<T> type) {
    return Robolectric.buildActivity(type).setup();
  }
}
