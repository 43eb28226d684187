/*
 * Robolectric tests of GongglActivity that open the page, wait for its body to become visible,
 * then compare the notice text with notice.html on disk, or with 网络异常 once the server is stopped.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice page (公告栏): notice.html from the stand-in, or 网络异常 when it cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class AboutNoticeTest {

  private Path data;

  @Before
  public void setUp() throws Exception {
    openPrefs();
    // appstore/notice.html is resolved against the returned Path to get the text the page should
    // show.
    data = store.StoreServer.ensureRunning();
  }

  @After
  public void restartServer() throws Exception {
    // serverDownShowsNetworkError stops the server, so it is started again for the tests that
    // follow.
    store.StoreServer.ensureRunning();
  }

  @Test
  public void noticeIsFetchedAndShown() throws Exception {
    String notice = Files.readString(data.resolve("appstore/notice.html"));
    GongglActivity page = start(GongglActivity.class);

    // Body visibility marks the end of loading, whether it ends with the notice or with the error
    // text.
    waitFor(() -> page.bodyScroll.getView().getVisibility() == View.VISIBLE);
    assertEquals(notice, page.noticeText.getTextView().getText().toString());
    assertTrue(shows(page, notice.trim()));
    assertEquals(View.GONE, page.loadingSpinner.getView().getVisibility());
    assertClockTicks(page.clockText.getTextView());

    tap(page, "← 公告栏");
    assertTrue(page.isFinishing());
  }

  @Test
  public void serverDownShowsNetworkError() {
    store.StoreServer.stop();
    GongglActivity page = start(GongglActivity.class);

    waitFor(() -> page.bodyScroll.getView().getVisibility() == View.VISIBLE);
    assertEquals("网络异常", page.noticeText.getTextView().getText().toString());
    assertEquals(View.GONE, page.loadingSpinner.getView().getVisibility());
  }

}
