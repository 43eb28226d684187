package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared rules the jobs rest on: the JSON store, folder clearing and the tick timer. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void updateCheckerReadsTextNumbersAndNestedObjects() {
    UpdateChecker json = new UpdateChecker();
    json.parse("{\"总数\":\"3\",\"版本\":2,\"data\":{\"url\":\"https://x/1.png\"}}");
    assertEquals(3, json.getInt("总数"));
    assertEquals("2", json.getString("版本"));

    UpdateChecker inner = new UpdateChecker();
    inner.parse(json.getString("data"));
    assertEquals("https://x/1.png", inner.getString("url"));
  }

  @Test
  public void updateCheckerRefusesMissingKeysAndBadText() {
    UpdateChecker json = new UpdateChecker();
    json.parse("");
    try {
      json.getString("总数");
      fail("missing key read");
    } catch (RuntimeException expected) {
    }
    try {
      json.parse("服务器维护中");
      fail("bad text parsed");
    } catch (RuntimeException expected) {
    }
  }

  @Test
  public void clearDirectoryEmptiesAFolderAndDeletesAFile() throws Exception {
    File folder = tmp.newFolder("cache");
    Files.writeString(new File(folder, "a.png").toPath(), "x");
    new File(folder, "sub").mkdir();
    Files.writeString(new File(folder, "sub/b.png").toPath(), "y");
    File single = tmp.newFile("song.dat");

    assertTrue(AppUtils.clearDirectory(folder.getPath()));
    assertTrue(AppUtils.clearDirectory(single.getPath()));

    assertEquals(0, folder.list().length);
    assertFalse(single.exists());
  }

  @Test
  public void tickTimerStopsAtIntervalZero() {
    TickTimer timer = new TickTimer();
    int[] ticks = {0};
    timer.tickListener = () -> ticks[0]++;
    timer.setInterval(100);
    UiProbe.idleFor(350);
    assertEquals(3, ticks[0]);

    timer.setInterval(0);
    UiProbe.idleFor(1000);
    assertEquals(3, ticks[0]);
  }
}
