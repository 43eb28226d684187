/*
 * Robolectric tests for the app-source pages: a source choice page, a risk warning, a source menu
 * and a custom-source form. Taps either open another page, checked through next, or write the
 * server address preference. Each official-source button in these tests writes OFFICIAL and then
 * opens MainActivity.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The other version's app-source pages: choice, risk warning, source menu, custom source form. */
@RunWith(RobolectricTestRunner.class)
public class OtherSourceTest {

  /**
   * Address that every official-source button is expected to store under the server address key.
   */
  private static final String OFFICIAL = "https://api.store.example/appstore/apps.json";

  @Before
  public void setUp() {
    openPrefs();
  }

  @Test
  public void sourceChoiceOpensTheWarningOrRestoresTheOfficialSource() {
    // A custom address is stored first, so restoring the official one is a visible change.
    prefs().edit().putString("服务地址", "https://my.source.example").commit();
    GenghrjyActivity page = start(GenghrjyActivity.class);
    tap(page, "自定义应用源 >");
    assertEquals(Huany_aqjgActivity.class.getName(), next(page));

    tap(page, "ZENTORA官方应用源 >");
    assertEquals(OFFICIAL, prefs().getString("服务地址", null));
    assertEquals(MainActivity.class.getName(), next(page));

    tap(page, "关闭");
    assertTrue(page.isFinishing());
  }

  @Test
  public void riskWarningEnablesContinueOnlyWhileAgreed() {
    Huany_aqjgActivity page = start(Huany_aqjgActivity.class);
    // The continue button starts disabled and is enabled only while the agreement box is ticked.
    assertFalse(page.l换个源.getView().isEnabled());

    tap(page, "我已知晓并同意上述内容，确认换源");
    assertTrue(page.l换个源.getView().isEnabled());
    tap(page, "仍然换源 >");
    assertEquals(Huany_hycdActivity.class.getName(), next(page));

    // A second tap unticks the box and disables continue again.
    tap(page, "我已知晓并同意上述内容，确认换源");
    assertFalse(page.l换个源.getView().isEnabled());

    prefs().edit().putString("服务地址", "https://my.source.example").commit();
    tap(page, "使用Zentora官方源 >");
    assertEquals(OFFICIAL, prefs().getString("服务地址", null));
    assertEquals(MainActivity.class.getName(), next(page));
    tap(page, "关闭");
    assertTrue(page.isFinishing());
  }

  @Test
  public void sourceMenuOpensTheFormAndTheQrPageWithoutALink() {
    Huany_hycdActivity page = start(Huany_hycdActivity.class);
    tap(page, "添加应用源 >");
    assertEquals(Huany_srpzActivity.class.getName(), next(page));
    // Both entries open the QR page with no param extra.
    for (String entry : new String[] {"应用源分享网站 >", "我要制作应用源 >"}) {
      tap(page, entry);
      // getNextStartedActivity consumes the intent, so each pass sees only the page opened by its
      // own tap.
      Intent qr = shadowOf(page).getNextStartedActivity();
      assertEquals(Yingyxq_ewmActivity.class.getName(), qr.getComponent().getClassName());
      assertNull(qr.getStringExtra("param"));
    }
    tap(page, "关闭");
    assertTrue(page.isFinishing());
  }

  @Test
  public void customSourceFormStoresEachFieldAndOfficialRestoresTheDefault() {
    prefs().edit().putString("服务地址", "https://old.source.example").putString("UA", "OldUA")
        .putString("请求头", "X-Old: 1").putString("Cookie", "old=1").commit();
    // The form must prefill each field from its own stored key.
    Huany_srpzActivity page = start(Huany_srpzActivity.class);
    assertEquals("https://old.source.example", page.i源地址.getText());
    assertEquals("OldUA", page.i用户代理.getText());
    assertEquals("X-Old: 1", page.i请求头.getText());
    assertEquals("old=1", page.iCookie.getText());

    // Setting the inner EditText text acts as typing; the apply button must copy each field to its
    // own key.
    page.i源地址.getEditText().setText("https://api.store.example/appstore");
    page.i请求头.getEditText().setText("X-Watch: 2");
    page.i用户代理.getEditText().setText("WatchUA");
    page.iCookie.getEditText().setText("k=v");
    tap(page, "应用并继续 >");
    assertEquals("https://api.store.example/appstore", prefs().getString("服务地址", null));
    assertEquals("X-Watch: 2", prefs().getString("请求头", null));
    assertEquals("WatchUA", prefs().getString("UA", null));
    assertEquals("k=v", prefs().getString("Cookie", null));
    assertEquals(MainActivity.class.getName(), next(page));

    tap(page, "使用Zentora官方源 >");
    assertEquals(OFFICIAL, prefs().getString("服务地址", null));
    assertEquals(MainActivity.class.getName(), next(page));

    // The title is cleared, so it must show the current time again within 100 ms of idle time.
    page.l设置标题.setText("--");
    idleFor(100);
    assertTrue(shows(page, AppUtils.formatCurrentDate("HH:mm")));
    tap(page, "← 返回");
    assertTrue(page.isFinishing());
  }
}
