/*
 * Robolectric tests for the storage page, which scans the store folder, animates its size display
 * and offers two clean buttons. Files of known sizes are written under ROOT, and the expected size
 * counts 1000 bytes as 1 KB, switching to MB from 1000 KB. A tap on either button while a scan or
 * clean runs only raises a wait toast.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LajqlActivity (存储空间): the size of <ext>/BrideTia/appstore, and its two clean buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsCleanerTest {

  /**
   * This folder is rebuilt empty before each test, so sizes come only from the files each test
   * writes.
   */
  private static final File ROOT = new File(AppConstants.externalDir + "/BrideTia/appstore");

  @Before
  public void setUp() {
    openPrefs();
    DataFileWriter.deleteRecursively(ROOT);
    // mkdirs returns false if the folder exists, so this also checks that the delete worked.
    assertTrue(ROOT.mkdirs());
  }

  /**
   * Writes a zero-filled file of the given byte count under ROOT, creating its parent folders.
   */
  private static File put(String path, int bytes) throws Exception {
    File file = new File(ROOT, path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new byte[bytes]);
    return file;
  }

  /**
   * The value and unit are separate views, joined here with a space, for example "650 KB".
   */
  private static String size(LajqlActivity page) {
    return page.sizeValueText.getText() + " " + page.sizeUnitText.getText();
  }

  @Test
  public void emptyFolderShowsZero() {
    LajqlActivity page = start(LajqlActivity.class);
    idleFor(100);
    assertEquals("0 KB", size(page));
    assertEquals("扫描完成", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void buttonsClearTheirFoldersAndCountDownToTheNewSize() throws Exception {
    // 300000 + 200000 + 100000 + 50000 bytes make 650 KB at 1000 bytes per KB.
    File apk = put("download/a.apk", 300000);
    File saved = put("save_apk/b.apk", 200000);
    File cached = put("cache/c.png", 100000);
    File log = put("log.txt", 50000);
    LajqlActivity page = start(LajqlActivity.class);
    idleFor(30);
    // After 30 ms the display is still counting up, so it must not yet show the total.
    assertFalse("counts up", size(page).equals("650 KB"));
    idleFor(2000);
    assertEquals("650 KB", size(page));
    assertEquals("扫描完成", ShadowToast.getTextOfLatestToast());

    // Files go at the tap, before the count-down, and the button shows a busy label until the
    // count-down ends.
    tap(page, "清除已下载安装包 >");
    assertEquals("清理中…", page.clearDownloadsButton.getText());
    assertFalse(apk.exists() || saved.exists());
    assertTrue(cached.exists() && log.exists());
    idleFor(30);
    assertFalse("counts down", size(page).equals("150 KB"));
    // While the count-down runs, the other button refuses with a toast and deletes nothing.
    tap(page, "清除缓存 >");
    assertEquals("请等待扫描或清理完成后再试", ShadowToast.getTextOfLatestToast());
    assertTrue(cached.exists());
    idleFor(2000);
    assertEquals("150 KB", size(page));
    assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    assertEquals("清除已下载安装包 >", page.clearDownloadsButton.getText());

    tap(page, "清除缓存 >");
    assertFalse(cached.exists());
    // The cache clean keeps top-level files and the download folder.
    assertTrue(log.exists() && new File(ROOT, "download").isDirectory());
    idleFor(2000);
    assertEquals("50 KB", size(page));

    tap(page, "关闭");
    assertTrue(page.isFinishing());
    assertEquals(0, page.timer.interval + page.cleanTimer.interval);
  }

  @Test
  public void sizesFromAThousandKilobytesShowInMegabytes() throws Exception {
    // 2500000 + 999000 bytes are 3499 KB, shown as 3 MB; once download is cleared, 999000 bytes
    // stay under 1000 KB and show as 999 KB.
    put("download/big.apk", 2500000);
    put("cache/c.png", 999000);
    LajqlActivity page = start(LajqlActivity.class);
    tap(page, "清除缓存 >");
    assertEquals("请等待扫描或清理完成后再试", ShadowToast.getTextOfLatestToast());
    idleFor(3000);
    assertEquals("3 MB", size(page));

    tap(page, "清除已下载安装包 >");
    idleFor(3000);
    assertEquals("999 KB", size(page));
  }
}
