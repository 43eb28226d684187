/*
 * Covers the launch path through MainActivity. On first launch it shows the terms notice and waits
 * for the start button. Once the terms are accepted, a later launch moves on by itself after a
 * timer. Either way the terms flag and the service address are stored, MainActivity finishes, and
 * KaisckActivity is started.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: BrideTiaStore, then MainActivity's terms notice or its timer, then the home page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /**
   * The service address MainActivity is expected to store in the 服务地址 pref on each launch path.
   */
  private static final String APPS_URL = "https://api.store.example/appstore/apps.json";

  @Test
  public void firstLaunchShowsTermsAndStartStoresBothPrefsAndOpensHome() {
    MainActivity main = start(MainActivity.class);
    assertTrue(shows(main, "《服务条款》"));
    assertTrue(shows(main, "Hankmi应用商店"));

    // Tapping start accepts the terms; the next checks show that this one tap stores both prefs
    // and hands over to the home page.
    tap(main, "开始");

    assertTrue(prefs().getBoolean("服务条款", false));
    assertEquals(APPS_URL, prefs().getString("服务地址", null));
    assertTrue(main.isFinishing());
    assertEquals(KaisckActivity.class.getName(), next(main));
  }

  @Test
  public void agreementTextOpensThePrivacyPolicy() {
    MainActivity main = start(MainActivity.class);
    tap(main, "《服务条款》");
    assertEquals(YinszcActivity.class.getName(), next(main));
  }

  @Test
  public void laterLaunchMovesOnByItself() {
    // Marks the terms as already accepted, so MainActivity skips the notice and relies on its
    // timer.
    prefs().edit().putBoolean("服务条款", true).commit();
    MainActivity main = start(MainActivity.class);
    assertFalse(shows(main, "《服务条款》"));
    // Nothing is started yet, because the timer has not run while the looper clock stands still.
    assertNull(next(main));

    // Advancing the main looper clock by 1200 ms is enough for MainActivity's timer to fire and
    // start the home page.
    idleFor(1200);

    assertEquals(APPS_URL, prefs().getString("服务地址", null));
    assertEquals(KaisckActivity.class.getName(), next(main));
    assertTrue(main.isFinishing());
  }
}
