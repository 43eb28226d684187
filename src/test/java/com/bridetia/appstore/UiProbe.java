package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts pages, reads and taps their texts, runs the main looper, reads prefs. */
final class UiProbe {

  private UiProbe() {
  }

  static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("com.bridetia.appstore", 0);
  }

  /** Opens AppUtils' prefs the way MainActivity does, for pages started directly. */
  static SharedPreferences openPrefs() {
    // Both static fields are set, so a page started without MainActivity finds an editor bound to
    // these same prefs.
    AppUtils.prefs = prefs();
    AppUtils.prefsEditor = AppUtils.prefs.edit();
    return AppUtils.prefs;
  }

  static <T extends Activity> T start(Class<T> type) {
    return start(type, null);
  }

  static <T extends Activity> T start(Class<T> type, String param) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
    if (param != null) {
      intent.putExtra("param", param);
    }
    // setup() runs create, start, resume and makes the window visible, so the layout exists before
    // texts are read.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Every shown text of the page, in layout order. */
  static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out, null);
    return out;
  }

  /** The shown TextView (or Button) with exactly this text, else the first that contains it. */
  static TextView find(Activity activity, String text) {
    List<TextView> hits = new ArrayList<>();
    // collect always fills a text list, so a throwaway one is passed; only the views are kept.
    collect(activity.getWindow().getDecorView(), new ArrayList<>(), hits);
    // Exact matches win over partial ones, so "OK" finds an "OK" button even if "OK now" comes
    // earlier in layout order.
    for (TextView view : hits) {
      if (view.getText().toString().equals(text)) {
        return view;
      }
    }
    for (TextView view : hits) {
      if (view.getText().toString().contains(text)) {
        return view;
      }
    }
    return null;
  }

  static boolean shows(Activity activity, String text) {
    return find(activity, text) != null;
  }

  /** Clicks the view the way a tap does (its click listener), then runs what it posted. */
  static void tap(View view) {
    assertNotNull(view);
    assertTrue("not clickable: " + view, view.performClick());
    idle();
  }

  static void tap(Activity activity, String text) {
    TextView view = find(activity, text);
    assertNotNull("no text " + text + " in " + texts(activity), view);
    tap(view);
  }

  /** Taps the row that holds the text (its nearest clickable parent), as a finger lands on the row. */
  static void tapRow(Activity activity, String text) {
    View view = find(activity, text);
    assertNotNull("no text " + text + " in " + texts(activity), view);
    // Climbs until some ancestor is clickable. The text must sit inside a clickable view, because
    // above the root, getParent is no longer a View and the cast fails.
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    tap(view);
  }

  /** Taps the list row showing the text the way a finger does: the list's item click. */
  static void tapListRow(Activity activity, String text) {
    TextView row = find(activity, text);
    // The found TextView must itself be a direct child row of the ListView, or this cast fails.
    ListView list = (ListView) row.getParent();
    int position = list.getPositionForView(row);
    // performItemClick returns true only when the list has an item click listener, so this also
    // asserts that one is set. The row's position doubles as its id.
    assertTrue(list.performItemClick(row, position, position));
    idle();
  }

  /** The next page the page started, checked against the expected class. */
  static Intent started(Activity activity, Class<?> type) {
    // getNextStartedActivity takes the intent off the queue, so a later call, here or in next(),
    // sees the one started after it.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertNotNull("nothing started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** The page's timer rewrites its HH:mm clock once a second. */
  static void assertClockTicks(TextView clock) {
    assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
    // Clearing the text first makes the second check prove a rewrite rather than passing on the
    // old value; idleFor moves the paused main looper one second ahead.
    clock.setText("");
    idleFor(1000);
    assertTrue("clock not rewritten", clock.getText().toString().matches("\\d\\d:\\d\\d"));
  }

  static boolean visible(ViewItem item) {
    return item.getView().getVisibility() == View.VISIBLE;
  }

  /** Whether the image view shows the picture of this asset. */
  static boolean showsAsset(ImageView view, String asset) throws Exception {
    try (InputStream in = view.getContext().getAssets().open(asset)) {
      // The drawable must be a BitmapDrawable; sameAs compares size, config and pixels of the
      // decoded asset.
      return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(in));
    }
  }

  static SensorManager sensors() {
    return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
  }

  /** Nine still samples, then one jump on the x axis, from the accelerometer the test added. */
  static void shake(float jump) {
    Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // Only the tenth sample carries the jump; the nine before it give the listener a still
    // baseline.
    for (int i = 0; i < 10; i++) {
      float x = i == 9 ? jump : 0f;
      shadowOf(sensors()).sendSensorEventToListeners(
          SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0f, 0f}).build());
    }
    idle();
  }

  static String dialogTitle() {
    // Gives null before any dialog was shown; dialogMessage has no such check.
    return ShadowAlertDialog.getLatestAlertDialog() == null ? null
        : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
  }

  static String dialogMessage() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void idleFor(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  /** Runs the main looper until the condition holds (network answers arrive from other threads). */
  static void waitFor(BooleanSupplier condition) {
    // The limit is wall-clock time, not looper time, because answers come from real threads. The
    // short sleep lets those threads run between idles.
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as a test failure.
        throw new AssertionError(e);
      }
    }
  }

  /** The class name of the next activity the page started, or null. */
  static String next(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  private static void collect(View view, List<String> texts, List<TextView> views) {
    // A view that is not VISIBLE is skipped with its whole subtree, so texts under an invisible or
    // gone parent are never found.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Button extends TextView, so button labels are collected too; empty texts are left out.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
      if (views != null) {
        views.add((TextView) view);
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts, views);
      }
    }
  }
}
