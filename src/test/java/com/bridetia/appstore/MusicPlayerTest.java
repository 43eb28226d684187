/*
 * Tests the music player Xiaogjyy_bfqActivity, its playlist page Xiaogjyy_bflbActivity and its
 * volume page Xiaogjyy_ylkzActivity on files in a temporary folder. setUp writes the songs, an
 * .lrc file and tag metadata for a.mp3, and points the scan at the folder through "音乐扫描路径" and
 * "音乐自定路径". open gives each song a duration in ShadowMediaPlayer, builds the player and waits
 * until its content is shown or the page finishes. The pages share state only through preferences
 * such as "播放顺序", "歌曲序号" and "上次播放曲目", and playback time moves only when the tests idle the looper
 * clock. Controls without fields are reached by view id: 14 is next, 12 previous, 31 the playlist,
 * 15 volume and 103 the background.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The music player (bfq), its playlist page (bflb) and volume page (ylkz) on songs in a temp folder. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

  /**
   * The three files the scan should list; the playlist order is not assumed, so they are compared
   * as a set.
   */
  private static final String[] AUDIO = {"a.mp3", "b.MP3", "sub/c.flac"};

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private File dir;

  @Before
  public void setUp() throws Exception {
    openPrefs();
    dir = tmp.newFolder("music");
    new File(dir, "sub").mkdir();
    // notes.txt and d.Mp3 are written too, but the scan test expects neither of them in the
    // playlist.
    for (String name : new String[] {"a.mp3", "b.MP3", "sub/c.flac", "notes.txt", "d.Mp3"}) {
      Files.writeString(new File(dir, name).toPath(), "audio");
    }
    // Lyric lines at 0, 10 and 20 s; only a.mp3 has a matching .lrc file.
    Files.writeString(new File(dir, "a.lrc").toPath(), "[00:00.00]one\n[00:10.00]two\n[00:20.00]three\n");
    // Only a.mp3 gets title and artist tags; other songs fall back to their file name and "未知艺人".
    ShadowMediaMetadataRetriever.addMetadata(path("a.mp3"), MediaMetadataRetriever.METADATA_KEY_TITLE, "Alpha");
    ShadowMediaMetadataRetriever.addMetadata(path("a.mp3"), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
    // Scan mode 3 uses the custom folder; the fallback test shows it is reset to 0 when that
    // folder is invalid.
    prefs().edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", dir.getPath()).commit();
  }

  private String path(String name) {
    return new File(dir, name).getPath();
  }

  /** Registers every song with this duration, as the device's decoder would report it, and opens bfq. */
  private ActivityController<Xiaogjyy_bfqActivity> open(int durationMs) {
    for (String name : AUDIO) {
      // MediaInfo takes the duration and a preparation delay; a delay of 0 makes prepare complete
      // at once.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path(name)), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }
    ActivityController<Xiaogjyy_bfqActivity> c = Robolectric.buildActivity(Xiaogjyy_bfqActivity.class).setup();
    // contentLayout becomes visible once the scan is done, and the isFinishing case covers the
    // empty-folder test.
    waitFor(() -> c.get().contentLayout.getView().getVisibility() == View.VISIBLE || c.get().isFinishing());
    return c;
  }

  private static String song(Xiaogjyy_bfqActivity p) {
    // The file name of the current entry, for example "b.MP3".
    return new File(p.playlist.getItemText(p.currentIndex)).getName();
  }

  /** The title the page should show: a.mp3's tag, else the file name. */
  private static String title(Xiaogjyy_bfqActivity p) {
    // For example "sub/c.flac" gives "c", and "b.MP3" gives "b", as the playlist test asserts.
    return song(p).equals("a.mp3") ? "Alpha" : AppUtils.getFileBaseName(p.playlist.getItemText(p.currentIndex));
  }

  /** Taps next until the named song is current, and plays it. */
  private static void goTo(Xiaogjyy_bfqActivity p, String name) {
    // The loop is bounded by the playlist size, so a name that is not in the list fails at the
    // assert instead of looping forever.
    for (int i = 0; i < p.playlist.size() && !song(p).equals(name); i++) {
      tap(p.findViewById(14));
    }
    assertEquals(name, song(p));
    // Tapping next starts playback, so play is only tapped if the song is still paused.
    if (!p.player.mediaPlayer.isPlaying()) {
      tap(p.playButton.getView());
    }
  }

  /** The icon placed right before the label in the long-press panel. */
  private static View iconOf(Activity page, String label) {
    View text = find(page, label);
    ViewGroup row = (ViewGroup) text.getParent();
    // The icon is the sibling just before the label in the same row.
    return row.getChildAt(row.indexOfChild(text) - 1);
  }

  @Test
  public void scanListsTheAudioFilesOfTheCustomFolderAndOpensTheLastSongPaused() throws Exception {
    // 7 is past the last of the three songs, and the player still opens at index 0.
    prefs().edit().putInt("上次播放曲目", 7).commit();
    Xiaogjyy_bfqActivity p = open(60000).get();

    Set<String> found = new HashSet<>(p.playlist);
    assertEquals(Set.of(path("a.mp3"), path("b.MP3"), path("sub/c.flac")), found);
    assertEquals(0, p.currentIndex);
    assertTrue(shadowOf(p.player.mediaPlayer).isPrepared());
    assertFalse(p.player.mediaPlayer.isPlaying());
    assertEquals(title(p), p.songTitleText.getText());
    // The first song depends on scan order, so the expected artist is chosen from it.
    assertEquals(song(p).equals("a.mp3") ? "Band" : "未知艺人", p.artistText.getText());
    assertTrue(showsAsset(p.playButton.getImageView(), "ic_play.png"));
  }

  @Test
  public void invalidCustomFolderFallsBackToExternalStorage() throws Exception {
    // The missing custom folder makes the player fall back to scanning externalDir, where e.m4a is
    // placed.
    prefs().edit().putString("音乐自定路径", dir.getPath() + "/missing").commit();
    File ext = new File(AppConstants.externalDir, "Music");
    ext.mkdirs();
    File song = new File(ext, "e.m4a");
    Files.writeString(song.toPath(), "audio");
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
    try {
      Xiaogjyy_bfqActivity p = open(60000).get();
      assertEquals("自定义歌单路径无效，已切换为全盘扫描", ShadowToast.getTextOfLatestToast());
      assertEquals(0, prefs().getInt("音乐扫描路径", -1));
      assertTrue(p.playlist.contains(song.getPath()));
      assertFalse(p.playlist.contains(path("a.mp3")));
    } finally {
      // Music sits outside the temporary folder, so it is removed by hand.
      DataFileWriter.deleteRecursively(ext);
    }
  }

  @Test
  public void emptyFolderClosesThePlayerWithTheImportNotice() throws Exception {
    // Only notes.txt, d.Mp3 and a.lrc remain, so the player finishes with the import notice.
    for (String name : AUDIO) {
      new File(dir, name).delete();
    }
    Xiaogjyy_bfqActivity p = open(60000).get();
    assertTrue(p.isFinishing());
    assertEquals("你还没有导入音乐到手表，请先导入", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void playlistPageListsTheSongsAndATapPlaysTheChosenOne() throws Exception {
    ActivityController<Xiaogjyy_bfqActivity> c = open(60000);
    Xiaogjyy_bfqActivity p = c.get();
    tap(p.findViewById(31));
    assertEquals(Xiaogjyy_bflbActivity.class.getName(), next(p));
    // Pausing the player here lets the later resume stand for returning from the list.
    c.pause();

    Xiaogjyy_bflbActivity list = start(Xiaogjyy_bflbActivity.class);
    waitFor(() -> visible(list.playlistView));
    idle();
    assertTrue(texts(list).containsAll(Set.of("a", "b", "c")));
    int b = p.playlist.indexOf(path("b.MP3"));
    ListView rows = list.playlistView.getListView();
    // A long press is consumed and only shows a toast.
    assertTrue(rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(b), b, b));
    assertEquals("可使用文件管理功能删除音乐", ShadowToast.getTextOfLatestToast());
    // A tap stores the row index in "歌曲序号" and finishes the list; on resume the player plays that
    // index and stores "是否选歌" as false.
    rows.performItemClick(rows.getChildAt(b), b, b);
    assertTrue(list.isFinishing());
    assertEquals(b, prefs().getInt("歌曲序号", -1));

    c.resume();
    assertEquals(b, p.currentIndex);
    assertTrue(p.player.mediaPlayer.isPlaying());
    assertEquals("b", p.songTitleText.getText());
    assertTrue(showsAsset(p.playButton.getImageView(), "ic_pause.png"));
    assertFalse(prefs().getBoolean("是否选歌", true));
  }

  @Test
  public void playPauseNextAndPreviousWrapAroundThePlaylist() throws Exception {
    Xiaogjyy_bfqActivity p = open(60000).get();
    tap(p.playButton.getView());
    assertTrue(p.player.mediaPlayer.isPlaying());
    assertTrue(showsAsset(p.playButton.getImageView(), "ic_pause.png"));
    tap(p.playButton.getView());
    assertFalse(p.player.mediaPlayer.isPlaying());
    assertTrue(showsAsset(p.playButton.getImageView(), "ic_play.png"));

    View next = p.findViewById(14);
    View previous = p.findViewById(12);
    // Next from 0 goes to 1 and starts playing; two more taps wrap round to 0, and previous from 0
    // goes to the last song, 2.
    tap(next);
    assertEquals(1, p.currentIndex);
    assertTrue(p.player.mediaPlayer.isPlaying());
    assertEquals(title(p), p.songTitleText.getText());
    tap(next);
    tap(next);
    assertEquals(0, p.currentIndex);
    tap(previous);
    assertEquals(2, p.currentIndex);

    // After 6 s of play, previous restarts the current song (position under 1000 ms), shows the
    // 全新操作方式 dialog and stores "上一首操作提示" as false.
    idleFor(6000);
    tap(previous);
    assertEquals(2, p.currentIndex);
    assertTrue(p.player.mediaPlayer.getCurrentPosition() < 1000);
    assertEquals("全新操作方式", dialogTitle());
    assertFalse(prefs().getBoolean("上一首操作提示", true));
  }

  @Test
  public void playOrdersAreStoredByThePlaylistPageAndAppliedAtTrackEnd() {
    Xiaogjyy_bflbActivity list = start(Xiaogjyy_bflbActivity.class);
    // The list page stores 2 for repeat-one; with 3000 ms songs, 3100 ms of play ends the track
    // and the same index 0 starts again.
    tap(list.repeatOnceButton.getView());
    assertEquals(2, prefs().getInt("播放顺序", -1));

    Xiaogjyy_bfqActivity p = open(3000).get();
    tap(p.playButton.getView());
    idleFor(3100);
    assertEquals(0, p.currentIndex);
    assertTrue(p.player.mediaPlayer.isPlaying());
    assertTrue(p.player.mediaPlayer.getCurrentPosition() < 1000);

    // The order is read at each track end, so changing it on the still-open list page takes
    // effect: with 0, track 0 is followed by 1, and two more ends wrap to 0.
    tap(list.repeatButton.getView());
    assertEquals(0, prefs().getInt("播放顺序", -1));
    idleFor(3000);
    assertEquals(1, p.currentIndex);
    idleFor(3000);
    idleFor(3000);
    assertEquals(0, p.currentIndex);

    // Order 1 shuffles, so only the range and the playing state are checked.
    tap(list.shuffleButton.getView());
    assertEquals(1, prefs().getInt("播放顺序", -1));
    idleFor(3000);
    assertTrue(p.currentIndex >= 0 && p.currentIndex < 3);
    assertTrue(p.player.mediaPlayer.isPlaying());
  }

  private static void touch(SeekBar bar, int action, float fraction) {
    // Maps the fraction onto the track between the paddings: width 200 with 10 px paddings and 0.5
    // gives 10 + 0.5 × 180 = 100.
    float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
    MotionEvent event = MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0);
    bar.dispatchTouchEvent(event);
    event.recycle();
  }

  @Test
  public void draggingTheBarShowsTimeAndLyricAndReleaseSeeks() {
    Xiaogjyy_bfqActivity p = open(60000).get();
    goTo(p, "a.mp3");
    idleFor(1000);
    // The bar's progress follows the play position in ms, within 300 ms.
    assertEquals(1000, p.seekBar.getSeekBar().getProgress(), 300);
    SeekBar bar = p.seekBar.getSeekBar();
    touch(bar, MotionEvent.ACTION_DOWN, 0.05f);
    touch(bar, MotionEvent.ACTION_MOVE, 0.5f);
    // While dragging, the title shows position / duration (0.5 of 60000 ms gives 0:30 / 1:00) and
    // the artist line shows the lyric for that time: 30 s is past the 20 s line, so "three".
    assertEquals("0:30 / 1:00", p.songTitleText.getText());
    assertEquals("three", p.artistText.getText());
    // During the drag, playback does not pull the bar back from the touch point.
    idleFor(1000);
    assertEquals(30000, bar.getProgress(), 1000);

    // Only the release seeks and brings back the song's title and artist.
    touch(bar, MotionEvent.ACTION_UP, 0.5f);
    idle();
    assertEquals(30000, p.player.mediaPlayer.getCurrentPosition(), 1000);
    assertEquals("Alpha", p.songTitleText.getText());
    assertEquals("Band", p.artistText.getText());

    goTo(p, "b.MP3");
    touch(bar, MotionEvent.ACTION_DOWN, 0.05f);
    touch(bar, MotionEvent.ACTION_MOVE, 0.5f);
    // A song without lyrics shows "定位" while dragging.
    assertEquals("定位", p.artistText.getText());
  }

  @Test
  public void lyricsOfTheLrcBesideTheSongAreShownAndFollowed() throws Exception {
    Xiaogjyy_bfqActivity p = open(60000).get();
    goTo(p, "a.mp3");
    assertEquals("one", p.lyricsView.getLineText(0));
    // Lyric mode hides the controls and info panel and keeps the screen on; toggling again clears
    // the flag.
    tap(p.lyricsButton.getView());
    assertTrue(visible(p.lyricsView));
    assertFalse(visible(p.controlBar));
    assertFalse(visible(p.songInfoPanel));
    assertTrue((p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

    idleFor(12000);
    java.lang.reflect.Field line = LyricsView.class.getDeclaredField("currentLine");
    line.setAccessible(true);
    assertEquals(1, line.getInt(p.lyricsView));
    idleFor(10000);
    assertEquals(2, line.getInt(p.lyricsView));

    tap(p.lyricsButton.getView());
    assertTrue(visible(p.controlBar));
    assertFalse(visible(p.lyricsView));
    assertEquals(0, p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    goTo(p, "b.MP3");
    assertEquals("暂无歌词，请先导入歌词", p.lyricsView.getLineText(0));
  }

  @Test
  public void coverBackgroundIsTheBlurredDefaultImageWhenTheSongHasNone() throws Exception {
    Xiaogjyy_bfqActivity p = open(60000).get();
    // With no cover in the song, the asset background.jpg is copied byte for byte to this cache
    // file.
    File cached = new File(AppConstants.externalDir + "/BrideTia/appstore/cache/background.png");
    byte[] asset;
    try (InputStream in = p.getAssets().open("background.jpg")) {
      asset = in.readAllBytes();
    }
    assertArrayEquals(asset, Files.readAllBytes(cached.toPath()));
    ImageView background = p.findViewById(103);
    assertEquals(View.VISIBLE, background.getVisibility());
    Bitmap original = BitmapFactory.decodeByteArray(asset, 0, asset.length);
    // The shown bitmap is 0.4 of the asset's width; a 1000 px image would give 400 px.
    assertEquals(Math.round(original.getWidth() * 0.4f),
        ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());

    Xiaogjyy_ylkzActivity volume = start(Xiaogjyy_ylkzActivity.class);
    // The volume page shows the same background.
    assertEquals(View.VISIBLE, volume.findViewById(103).getVisibility());

    // Setting "专辑封面22.4.21" to false turns the background view off.
    prefs().edit().putBoolean("专辑封面22.4.21", false).commit();
    Xiaogjyy_bfqActivity plain = open(60000).get();
    assertNotEquals(View.VISIBLE, plain.findViewById(103).getVisibility());
  }

  @Test
  public void notificationShowsTheSongAndIsCancelledOnExit() {
    ActivityController<Xiaogjyy_bfqActivity> c = open(60000);
    Xiaogjyy_bfqActivity p = c.get();
    NotificationManager manager = p.getSystemService(NotificationManager.class);
    Notification shown = shadowOf(manager).getNotification(0x31);
    assertEquals(p.songTitleText.getText(), shadowOf(shown).getContentTitle());
    assertEquals(p.artistText.getText(), shadowOf(shown).getContentText());
    // The notification is ongoing, its channel "媒体控件" has minimal importance, and tapping it
    // reopens the player.
    assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("媒体控件").getImportance());
    Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(Xiaogjyy_bfqActivity.class.getName(), tapped.getComponent().getClassName());

    tap(p.findViewById(14));
    // Skipping a song updates the notification title.
    assertEquals(p.songTitleText.getText(), shadowOf(shadowOf(manager).getNotification(0x31)).getContentTitle());
    c.pause().stop().destroy();
    // Destroying the player cancels the notification.
    assertNull(shadowOf(manager).getNotification(0x31));
  }

  @Test
  public void exitStoresTheSongWhichTheNextOpenRestoresAndDeletesTheLauncherFile() throws Exception {
    // "多功能键" makes the player write the current title to the launcher file.
    prefs().edit().putBoolean("多功能键", true).commit();
    File launcher = new File("/sdcard/BrideTia/launcher/hankmimusic.dat");
    File top = null; // the first folder of the path this test creates on the host
    // Stops at the first ancestor that already exists: if /sdcard exists but /sdcard/BrideTia does
    // not, top ends as /sdcard/BrideTia.
    for (File f = launcher.getParentFile(); f != null && !f.exists(); f = f.getParentFile()) {
      top = f;
    }
    try {
      ActivityController<Xiaogjyy_bfqActivity> c = open(60000);
      assertEquals(title(c.get()), Files.readString(launcher.toPath()));
      tap(c.get().findViewById(14));
      // Destroy deletes the launcher file, stops the player and stores index 1 in "上次播放曲目".
      c.pause().stop().destroy();
      assertFalse(launcher.exists());
      assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(c.get().player.mediaPlayer).getState());
      assertEquals(1, prefs().getInt("上次播放曲目", -1));

      // Reopening restores index 1 paused and writes the launcher file again.
      Xiaogjyy_bfqActivity again = open(60000).get();
      assertEquals(1, again.currentIndex);
      assertEquals(title(again), again.songTitleText.getText());
      assertEquals(title(again), Files.readString(launcher.toPath()));
      assertFalse(again.player.mediaPlayer.isPlaying());
    } finally {
      // If every folder already existed, only the file itself is deleted.
      DataFileWriter.deleteRecursively(top != null ? top : launcher);
    }
  }

  @Test
  public void headsetKeysAndBluetoothEventsControlOnlyTheOpenPlayer() {
    // The first player is closed with its back label and destroyed, so later keys must reach only
    // the second one; the first stays stopped.
    ActivityController<Xiaogjyy_bfqActivity> left = open(60000);
    tap(left.get(), "← ");
    left.pause().stop().destroy();
    Xiaogjyy_bfqActivity p = open(60000).get();
    send(mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY));
    assertTrue(p.player.mediaPlayer.isPlaying());
    send(mediaKey(KeyEvent.KEYCODE_MEDIA_NEXT));
    assertEquals(1, p.currentIndex);
    assertFalse(left.get().player.mediaPlayer.isPlaying());
    send(mediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
    assertEquals(0, p.currentIndex);
    send(mediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE));
    assertFalse(p.player.mediaPlayer.isPlaying());

    // ACL connect shows a toast, ACL disconnect pauses, and adapter state OFF pauses with a toast.
    send(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
    assertEquals("蓝牙已连接", ShadowToast.getTextOfLatestToast());
    p.player.mediaPlayer.start();
    send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
    assertFalse(p.player.mediaPlayer.isPlaying());
    p.player.mediaPlayer.start();
    send(adapterState(BluetoothAdapter.STATE_OFF));
    assertEquals("蓝牙已断开", ShadowToast.getTextOfLatestToast());
    assertFalse(p.player.mediaPlayer.isPlaying());
    send(adapterState(BluetoothAdapter.STATE_ON));
    assertEquals("蓝牙已开启", ShadowToast.getTextOfLatestToast());
  }

  /** A broadcast as the system sends it (media keys reach the manifest's BluetoothHeadsetReceiver). */
  private static void send(Intent intent) {
    // Idling after the broadcast lets the receivers run before the assertions.
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    idle();
  }

  private static Intent mediaKey(int code) {
    // Only a key-down event is sent for each media key.
    return new Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, code));
  }

  private static Intent adapterState(int state) {
    return new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state);
  }

  @Test
  public void volumePageSetsTheMusicStreamBySliderAndButtons() {
    Xiaogjyy_bfqActivity p = open(60000).get();
    tap(p.findViewById(15));
    assertEquals(Xiaogjyy_ylkzActivity.class.getName(), next(p));

    AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
    // The stream volume is set before the page starts, so the bar starts at 5 with the stream's
    // max as its own max.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    Xiaogjyy_ylkzActivity volume = start(Xiaogjyy_ylkzActivity.class);
    SeekBar bar = volume.volumeSeekBar.getSeekBar();
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
    assertEquals(5, bar.getProgress());
    // View 8 raises the volume by one and view 6 lowers it by one: 5 goes to 6, then to 4.
    tap(volume.findViewById(8));
    assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    tap(volume.findViewById(6));
    tap(volume.findViewById(6));
    assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    bar.setProgress(bar.getMax());
    assertEquals(bar.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // At the max, raising it again leaves the bar at the max.
    tap(volume.findViewById(8));
    assertEquals(bar.getMax(), bar.getProgress());
  }

  @Test
  public void sleepTimerPausesAfterTheStoredMinutesAndStops() throws Exception {
    // "定时时长" is in minutes; the 600000 ms song cannot end first, so playback must still run at 59
    // s and be paused at 60 s.
    prefs().edit().putInt("定时时长", 1).commit();
    Xiaogjyy_bfqActivity p = open(600000).get();
    assertTrue(ShadowToast.showedToast("当前设置了定时停止"));
    tap(p.playButton.getView());
    idleFor(59000);
    assertTrue(p.player.mediaPlayer.isPlaying());
    idleFor(1000);
    assertFalse(p.player.mediaPlayer.isPlaying());
    assertTrue(showsAsset(p.playButton.getImageView(), "ic_play.png"));
    // After the timer fires, the minute counter stays the same and the second counter stays 0.
    int minutes = p.sleepMinutesLeft;
    idleFor(5000);
    assertEquals(minutes, p.sleepMinutesLeft);
    assertEquals(0, p.sleepSecondsLeft);
  }

  @Test
  public void longPressPanelPlaysInBackgroundAndBackShowsTheHintOnce() {
    Xiaogjyy_bfqActivity p = open(60000).get();
    tap(p.playButton.getView());
    // A long press on the info panel swaps the main layout for the panel; 后台播放 moves the task back
    // while the music keeps playing.
    assertTrue(p.songInfoPanel.getView().performLongClick());
    assertTrue(visible(p.panelScroll));
    assertFalse(visible(p.mainLayout));
    tap(iconOf(p, "后台播放"));
    assertFalse(visible(p.panelScroll));
    assertTrue(visible(p.mainLayout));
    assertTrue(shadowOf(p).isTaskMovedToBack());
    assertFalse(p.isFinishing());
    assertTrue(p.player.mediaPlayer.isPlaying());

    // Back shows the 音乐播放器 hint dialog, finishes the page and stores "后台提示1.1" as false, so the
    // hint appears only once.
    tap(p, "← ");
    assertEquals("音乐播放器", dialogTitle());
    assertTrue(p.isFinishing());
    assertFalse(prefs().getBoolean("后台提示1.1", true));
  }

  @Test
  public void playlistScanErrorIsShownAsAToast() {
    // The playlist page does not fall back like the player: a missing folder leads to a toast
    // starting with "异步任务出错：" and an empty list.
    prefs().edit().putString("音乐自定路径", dir.getPath() + "/missing").commit();
    Xiaogjyy_bflbActivity list = start(Xiaogjyy_bflbActivity.class);
    waitFor(() -> visible(list.playlistView));
    idle();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("异步任务出错："));
    assertEquals(0, list.playlistView.getCount());
  }

  @Test
  public void theServiceRestartedWithoutAnIntentKeepsRunning() {
    AppService service = Robolectric.buildService(AppService.class).create().get();
    // A restart with a null intent still returns START_STICKY.
    assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
  }
}
