/*
 * Checks that the shake switch on the Yaoyy_sqbcActivity page writes the 开启摇一摇 pref and that an
 * already open search page starts or stops reacting to shakes to match it. Each test seeds the
 * prefs and a fake accelerometer first. The search page is then paused and resumed around each
 * settings change, as when leaving it and coming back.
 */
package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.widget.Switch;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** Yaoyy_sqbcActivity (摇一摇): the switch stores 开启摇一摇, and the search page's ShakeDetector follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShakeTest {

  @Before
  public void setUp() throws Exception {
    // AppUtils must point at the test prefs before any page starts, since pages here are launched
    // directly and not through MainActivity.
    openPrefs();
    // the search page's hint comes from the cached store JSON, as the home page leaves it
    prefs().edit().putString("JSON", new String(Files.readAllBytes(Path.of("stubs/data/appstore/apps.json")),
        StandardCharsets.UTF_8)).commit();
    // Adds an accelerometer to the shadow SensorManager, so the search page's detector has a
    // sensor to register with and shake() has one to send events from.
    shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
  }

  /**
   * Flips the switch from the opposite state to on and checks that the new state was stored.
   */
  private static void setShake(boolean on) {
    Yaoyy_sqbcActivity page = start(Yaoyy_sqbcActivity.class);
    Switch toggle = (Switch) find(page, "开启摇一摇功能");
    // The switch must show the current state, the opposite of the target, so a single tap reaches
    // the target.
    assertEquals(!on, toggle.isChecked());
    tap(toggle);
    // The default is !on, so a missing key fails the check; a pass proves the tap actually wrote
    // the pref.
    assertEquals(on, prefs().getBoolean("开启摇一摇", !on));
  }

  @Test
  public void searchPageShakesOnlyWhileTheSwitchIsOn() {
    ActivityController<SousyyActivity> search = Robolectric.buildActivity(SousyyActivity.class).setup();
    // A jump of 10 on the x axis is enough to count as a shake; with the switch on by default it
    // opens the random pick page.
    shake(10f);
    assertEquals(ShouqbcActivity.class.getName(), next(search.get()));

    // Pausing before the settings change and resuming after it shows that the detector follows the
    // stored switch when the page comes back.
    search.pause();
    setShake(false);
    search.resume();
    shake(10f);
    assertNull(next(search.get()));
    // Besides starting nothing, the detector itself reports that it is inactive while the switch
    // is off.
    assertFalse(search.get().shakeDetector.active);

    search.pause();
    setShake(true);
    search.resume();
    shake(10f);
    assertEquals(ShouqbcActivity.class.getName(), next(search.get()));
  }
}
