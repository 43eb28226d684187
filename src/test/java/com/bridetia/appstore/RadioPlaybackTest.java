/*
 * Robolectric tests for the radio station list and playback page, with stream info supplied by the
 * MediaPlayer shadow. Streams are registered either per data source with addMediaInfo or through
 * holdStream. holdStream blocks when the player asks for info, so a test can observe the preparing
 * state before releasing it. The tests check spinner and play-button visibility, the stored
 * station name, playback continuing while another page covers the player, and playback stopping
 * when the page is left.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The radio: station list (xz) and playback (bf); streams are answered by the MediaPlayer shadow, never fetched. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlaybackTest {

  /**
   * Stream address of the first station; the shadow answers for it, so nothing is fetched.
   */
  private static final String ZGZS = "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8";

  @Before
  public void setUp() {
    openPrefs();
  }

  /**
   * Builds the playback page with the stream address in the param extra, as the station list does,
   * and returns its controller.
   */
  private static ActivityController<Xiaogjsy_bfActivity> play(String url) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xiaogjsy_bfActivity.class).putExtra("param", url);
    return Robolectric.buildActivity(Xiaogjsy_bfActivity.class, intent).setup();
  }

  /** The stream answers only once the test releases it; entered counts down when the player asks. */
  private static void holdStream(CountDownLatch entered, CountDownLatch release, ShadowMediaPlayer.MediaInfo answer) {
    // The provider runs when the player asks for the data source's info; the test awaits entered,
    // then counts down release. The 10-second wait bounds the hold if release is never counted
    // down.
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      entered.countDown();
      try {
        release.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      return answer;
    });
  }

  @Test
  public void firstVisitShowsTheNetworkNoticeOnce() {
    Xiaogjsy_xzActivity list = start(Xiaogjsy_xzActivity.class);
    // The first visit shows the notice and stores the flag that suppresses it afterwards.
    AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("此功能需要联网", shadowOf(notice).getTitle().toString());
    assertTrue(prefs().getBoolean("收音机联网提示", false));
    assertTrue(shows(list, "更多电台，敬请期待"));

    // A second visit shows no new dialog, so the latest dialog is still the same object.
    start(Xiaogjsy_xzActivity.class);
    assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void eachStationOpensPlaybackWithItsOwnAddress() {
    Xiaogjsy_xzActivity list = start(Xiaogjsy_xzActivity.class);
    ButtonView[] buttons = {list.chinaVoice, list.economyVoice, list.musicVoice,
        list.transportVoice, list.artVoice, list.readingVoice};
    String[] ids = {"001.cnr.cn/live/zgzs", "002.cnr.cn/live/jjzs", "003.cnr.cn/live/yyzs",
        "016.cnr.cn/live/gsgljtgb", "010.cnr.cn/live/wyzs", "014.cnr.cn/live/ylgb"};
    // Each station button must open the player with its own address and store its label as the
    // station name.
    for (int i = 0; i < buttons.length; i++) {
      tap(buttons[i].getView());
      Intent opened = shadowOf(list).getNextStartedActivity();
      assertEquals(Xiaogjsy_bfActivity.class.getName(), opened.getComponent().getClassName());
      // The address is rebuilt from the fragment; for index 0 this gives the ZGZS address.
      assertEquals("http://ngcdn" + ids[i] + "/index.m3u8", opened.getStringExtra("param"));
      assertEquals(buttons[i].getText(), prefs().getString("收音名称", null));
    }
  }

  @Test
  public void spinnerShowsWhilePreparingThenPlayControlWhilePlayingAndAgainAtStreamEnd() throws Exception {
    prefs().edit().putString("收音名称", "中国之声").commit();
    CountDownLatch entered = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    // A 5000 ms duration lets the stream reach its end during the later idle period.
    holdStream(entered, release, new ShadowMediaPlayer.MediaInfo(5000, 0));
    Xiaogjsy_bfActivity page = play(ZGZS).get();
    // Waiting on entered makes sure preparation has begun before the spinner is checked.
    assertTrue(entered.await(10, TimeUnit.SECONDS));
    assertTrue(shows(page, "中国之声"));
    assertTrue(visible(page.progressBar));
    assertFalse(visible(page.playButton));

    release.countDown();
    waitFor(() -> visible(page.playButton));
    assertFalse(visible(page.progressBar));
    assertTrue(page.player.mediaPlayer.isPlaying());
    assertEquals(DataSource.toDataSource(ZGZS), shadowOf(page.player.mediaPlayer).getDataSource());

    // After 5000 ms the stream ends and the page shows the spinner again instead of the play
    // control.
    idleFor(5000);
    assertTrue(visible(page.progressBar));
    assertFalse(visible(page.playButton));
  }

  @Test
  public void failedStreamKeepsTheSpinnerAndPlaysNothing() throws Exception {
    CountDownLatch entered = new CountDownLatch(1);
    // A latch already at zero never blocks, so the null answer comes back at once.
    holdStream(entered, new CountDownLatch(0), null);
    Xiaogjsy_bfActivity page = play(ZGZS).get();
    assertTrue(entered.await(10, TimeUnit.SECONDS));
    idleFor(3000);
    assertTrue(visible(page.progressBar));
    assertFalse(visible(page.playButton));
    assertFalse(page.player.mediaPlayer.isPlaying());
  }

  @Test
  public void streamKeepsPlayingWhileTheVolumePageCoversThePageAndTheClockRuns() {
    // An hour-long stream cannot end during the minute idled below.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ZGZS), new ShadowMediaPlayer.MediaInfo(3600000, 0));
    ActivityController<Xiaogjsy_bfActivity> c = play(ZGZS);
    Xiaogjsy_bfActivity page = c.get();
    waitFor(() -> visible(page.playButton));

    tap(page.volumeIcon.getView());
    assertEquals(Xiaogjyy_ylkzActivity.class.getName(), next(page));
    // Pausing and stopping the controller covers the page as the volume page does, and playback
    // must go on.
    c.pause().stop();
    // The clock is cleared so the later pattern match shows it was redrawn.
    page.clockText.setText("--:--");
    idleFor(60000);
    assertTrue(page.player.mediaPlayer.isPlaying());
    c.restart().start().resume();
    assertTrue(page.player.mediaPlayer.isPlaying());
    assertTrue(page.clockText.getText().matches("\\d\\d:\\d\\d"));
  }

  @Test
  public void leavingStopsTheStreamEvenWhenItIsStillPreparing() throws Exception {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ZGZS), new ShadowMediaPlayer.MediaInfo(3600000, 0));
    ActivityController<Xiaogjsy_bfActivity> c = play(ZGZS);
    waitFor(() -> visible(c.get().playButton));
    tap(c.get().playButton.getView());
    assertTrue(c.get().isFinishing());
    c.pause().stop().destroy();
    assertFalse(c.get().player.mediaPlayer.isPlaying());
    // A zero ticker interval after destroy means the page stopped its ticker.
    assertEquals(0, c.get().tickerView.interval);

    String slow = "http://ngcdn003.cnr.cn/live/yyzs/index.m3u8";
    CountDownLatch entered = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    holdStream(entered, release, new ShadowMediaPlayer.MediaInfo(3600000, 0));
    ActivityController<Xiaogjsy_bfActivity> left = play(slow);
    assertTrue(entered.await(10, TimeUnit.SECONDS));
    // The page is destroyed while preparation is still blocked; releasing afterwards lets
    // preparation finish late.
    left.pause().stop().destroy();
    release.countDown();
    ShadowMediaPlayer shadow = shadowOf(left.get().player.mediaPlayer);
    // Waits until the shadow reports prepared or started, then idles so queued callbacks run; the
    // late stream must still not play.
    waitFor(() -> shadow.getState() == State.PREPARED || shadow.getState() == State.STARTED);
    idle();
    assertFalse(left.get().player.mediaPlayer.isPlaying());
  }
}
