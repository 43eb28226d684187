/*
 * Robolectric tests for the fault tools page: a connection test that reports status lines S1 to S3
 * in result dialogs, and two folder tools. A local store server is started before each test and
 * again after each one, since one test stops it. The connection helper waits for the third result,
 * then collects every shown dialog.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** GuzxfsyActivity (故障排查): the connection tests and the two folder tools. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFaultToolsTest {

  @Before
  public void setUp() throws Exception {
    openPrefs();
    store.StoreServer.ensureRunning();
  }

  /**
   * Restarts the server after the test that stops it, so later tests find it running.
   */
  @After
  public void restart() throws Exception {
    store.StoreServer.ensureRunning();
  }

  /** Taps the connection test and returns the messages of the result dialogs, in order. */
  private static List<String> connectionTest() {
    GuzxfsyActivity page = start(GuzxfsyActivity.class);
    tap(page, "服务器连接检测 >");
    assertEquals("请稍等，保持此页面前台运行，不要离开", ShadowToast.getTextOfLatestToast());
    // A non-null third result marks the end of the run.
    waitFor(() -> page.test3Result != null);
    List<String> messages = new ArrayList<>();
    // Dialogs come back in the order they were shown, so the messages keep that order.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertEquals("检测结果", shadowOf((AlertDialog) dialog).getTitle().toString());
      messages.add(shadowOf((AlertDialog) dialog).getMessage().toString());
    }
    return messages;
  }

  @Test
  public void connectionTestReachesTheStandInAndReportsTheHostWithout() {
    List<String> messages = connectionTest();
    assertEquals(2, messages.size());
    // With the server up, the first dialog holds two 200 lines, and the second adds an S3 line
    // that names the external host.
    assertEquals("S1：200\nS2：200", messages.get(0));
    assertTrue(messages.get(1), messages.get(1).startsWith("S1：200\nS2：200\nS3："));
    assertTrue(messages.get(1), messages.get(1).contains("lanzouw.com"));
  }

  @Test
  public void connectionTestWithTheServerDownReportsEachError() {
    store.StoreServer.stop();
    List<String> messages = connectionTest();
    assertEquals(1, messages.size());
    // With the server down, one dialog holds all three lines, and S1 is not 200.
    String[] lines = messages.get(0).split("\n");
    assertEquals(3, lines.length);
    assertTrue(lines[0], lines[0].startsWith("S1：") && !lines[0].equals("S1：200"));
    assertTrue(lines[1], lines[1].startsWith("S2：") && lines[1].contains("api.wer.plus"));
    assertTrue(lines[2], lines[2].startsWith("S3：") && lines[2].contains("lanzouw.com"));
  }

  @Test
  public void folderToolsClearTheOldFolderAndDeleteTheStoreFolders() throws Exception {
    File old = new File(AppConstants.externalDir + "/TideWell/download/old.apk");
    File download = new File(AppConstants.externalDir + "/BrideTia/appstore/download");
    File cache = new File(AppConstants.externalDir + "/BrideTia/appstore/cache");
    // One file goes in the old folder and one each in the store's download and cache folders.
    for (File file : new File[] {old, new File(download, "a.apk"), new File(cache, "c.png")}) {
      file.getParentFile().mkdirs();
      file.createNewFile();
      assertTrue(file.exists());
    }
    GuzxfsyActivity page = start(GuzxfsyActivity.class);

    tap(page, "抹掉旧版残留 >");
    assertEquals("Done", ShadowToast.getTextOfLatestToast());
    assertFalse(old.exists());
    // The old-folder tool deletes the file but keeps the folder.
    assertTrue(old.getParentFile().isDirectory());

    tap(page, "重建目录 >");
    assertEquals("OK!", ShadowToast.getTextOfLatestToast());
    // The rebuild tool deletes both store folders.
    assertFalse(download.exists() || cache.exists());

    tap(page, "← Debug");
    assertTrue(page.isFinishing());
  }
}
