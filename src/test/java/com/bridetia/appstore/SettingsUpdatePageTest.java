/*
 * Drives the forced-update page GengxtxActivity on top of a cached store JSON and checks each of
 * its buttons. Download searches the store for its own name, settings opens ShezckActivity, and
 * the update notes show no dialog when the JSON is missing. Back is refused with a toast, while
 * the exit button finishes this page and a page started under it.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** GengxtxActivity (软件更新): the forced-update page and its four buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdatePageTest {

  @Before
  public void setUp() throws Exception {
    // Pages here are started directly, so the shared AppUtils prefs must be set up first.
    openPrefs();
    // the store JSON as the home page caches it
    prefs().edit().putString("JSON", new String(Files.readAllBytes(Path.of("stubs/data/appstore/apps.json")),
        StandardCharsets.UTF_8)).commit();
  }

  @Test
  public void downloadSearchesTheStoreForItselfAndSettingsOpenShezck() {
    GengxtxActivity page = start(GengxtxActivity.class);
    tap(page, "下载更新");
    // Reads the intent directly instead of through next(), because its search extra is checked as
    // well.
    Intent search = shadowOf(page).getNextStartedActivity();
    assertEquals(SousjgActivity.class.getName(), search.getComponent().getClassName());
    // The search query is the store's own display name, so the results page lists the store
    // itself.
    assertEquals("Tidewell应用商店", search.getStringExtra("param"));

    tap(page, "设置");
    assertEquals(ShezckActivity.class.getName(), next(page));
  }

  @Test
  public void updateNotesShowNothingWhenTheJsonHasNone() {
    // With no cached JSON there are no notes to show, so the tap must neither open a dialog nor
    // close the page.
    prefs().edit().remove("JSON").commit();
    GengxtxActivity page = start(GengxtxActivity.class);
    tap(page, "更新内容");
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    assertFalse(page.isFinishing());
  }

  @Test
  public void backIsRefusedAndExitClosesEveryPage() {
    // A page is started below the update page so the test can see that exit closes more than the
    // current page.
    ShezckActivity below = start(ShezckActivity.class);
    GengxtxActivity page = start(GengxtxActivity.class);
    // dispatchKeyEvent returns true when the page consumes the back key, so the system never sees
    // it and the page stays open.
    assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());
    assertFalse(page.isFinishing());

    tap(page, "不安装并退出");
    assertTrue(page.isFinishing());
    // The page below is finishing too, so exit ends every open page and not only the top one.
    assertTrue(below.isFinishing());
  }
}
