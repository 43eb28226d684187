/*
 * Robolectric tests for the home customisation page. Each section switch writes a boolean under
 * the 首页显示_ prefix plus that section's key, and the home page, loaded from the local store server,
 * shows or hides the section to match. The promotion switch also shows a note while off, and four
 * switches stay locked and checked.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ShouyxsszActivity (首页定制): one switch per home section, read back by the home page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHomeSectionsTest {

  /**
   * Switch labels; KEYS holds the matching key suffix at the same index, and the two differ only
   * for the tools section.
   */
  private static final String[] SECTIONS = {"GoodApps", "新上架", "所有APP", "小工具", "我的收藏"};
  private static final String[] KEYS = {"GoodApps", "新上架", "所有APP", "HankMi专区", "我的收藏"};
  private static final String NOTE = "“内容推广”卡片将在有新的推广内容时重新打开，重新打开后可再次手动关闭。";

  @Before
  public void setUp() throws Exception {
    openPrefs();
    store.StoreServer.ensureRunning();
  }

  private static Switch toggle(ShouyxsszActivity page, String text) {
    return (Switch) find(page, text);
  }

  /** The home page once its data has loaded, with the rows its prefs leave visible. */
  private static KaisckActivity home() {
    // The screen inset is set to 0 and the address points at the local server; a visible menu
    // group means loading has finished.
    prefs().edit().putInt("屏幕安全区域", 0)
        .putString("服务地址", "https://api.store.example/appstore/apps.json").commit();
    KaisckActivity home = start(KaisckActivity.class);
    waitFor(() -> home.menuGroup.getView().isShown());
    return home;
  }

  @Test
  public void sectionSwitchesStoreTheirKeysAndTheHomePageFollows() {
    ShouyxsszActivity page = start(ShouyxsszActivity.class);
    for (int i = 0; i < SECTIONS.length; i++) {
      assertTrue(toggle(page, SECTIONS[i]).isChecked());
      tap(toggle(page, SECTIONS[i]));
      // The true default makes the check fail if the key was never written.
      assertFalse(prefs().getBoolean("首页显示_" + KEYS[i], true));
    }
    KaisckActivity home = home();
    assertTrue(shows(home, "设置"));
    // The home page labels its first section GoodApps月度奖, not the switch's label.
    for (String section : new String[] {"GoodApps月度奖", "新上架", "所有APP", "小工具", "我的收藏"}) {
      assertFalse(section, shows(home, section));
    }

    page = start(ShouyxsszActivity.class);
    for (int i = 0; i < SECTIONS.length; i++) {
      assertFalse(toggle(page, SECTIONS[i]).isChecked());
      tap(toggle(page, SECTIONS[i]));
      assertTrue(prefs().getBoolean("首页显示_" + KEYS[i], false));
    }
    home = home();
    for (String section : new String[] {"GoodApps月度奖", "新上架", "所有APP", "小工具", "我的收藏"}) {
      assertTrue(section, shows(home, section));
    }
  }

  @Test
  public void adSwitchStoresItsKeyAndShowsTheNoteWhileOff() {
    ShouyxsszActivity page = start(ShouyxsszActivity.class);
    assertFalse(shows(page, NOTE));
    tap(toggle(page, "内容推广"));
    assertFalse(prefs().getBoolean("首页显示_内容推广", true));
    assertTrue(shows(page, NOTE));

    page = start(ShouyxsszActivity.class);
    assertFalse(toggle(page, "内容推广").isChecked());
    assertTrue(shows(page, NOTE));
    tap(toggle(page, "内容推广"));
    assertTrue(prefs().getBoolean("首页显示_内容推广", false));
    assertFalse(shows(page, NOTE));
  }

  @Test
  public void donationSwitchIsLockedAndFollowsTheMembershipCheck() {
    ShouyxsszActivity page = start(ShouyxsszActivity.class);
    for (String locked : new String[] {"公告和搜索", "捐赠我们", "设置", "关于"}) {
      assertFalse(locked, toggle(page, locked).isEnabled());
      assertTrue(locked, toggle(page, locked).isChecked());
    }

    // Once the membership flag is set, the donation switch turns unchecked but stays locked.
    prefs().edit().putBoolean("开通会员29", true).commit();
    page = start(ShouyxsszActivity.class);
    assertFalse(toggle(page, "捐赠我们").isChecked());
    assertFalse(toggle(page, "捐赠我们").isEnabled());
  }
}
