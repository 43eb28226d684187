package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Switch;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Yaoyy_sqbcActivity (摇一摇): the switch stores 开启摇一摇, and the search page's ShakeDetector follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShakeTest {

  private Sensor accelerometer;
  private ShadowSensorManager sensors;

  @Before
  public void setUp() throws Exception {
    openPrefs();
    // the search page's hint comes from the cached store JSON, as the home page leaves it
    prefs().edit().putString("JSON", new String(Files.readAllBytes(Path.of("stubs/data/appstore/apps.json")),
        StandardCharsets.UTF_8)).commit();
    sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.SENSOR_SERVICE));
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    sensors.addSensor(accelerometer);
  }

  /** A still watch, then a jolt on the x axis. */
  private void shake() {
    for (float x : new float[] {0f, 0f, 20f}) {
      sensors.sendSensorEventToListeners(
          SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0f, 9.8f}).build());
    }
    idle();
  }

  private static void setShake(boolean on) {
    Yaoyy_sqbcActivity page = start(Yaoyy_sqbcActivity.class);
    Switch toggle = (Switch) find(page, "开启摇一摇功能");
    assertEquals(!on, toggle.isChecked());
    tap(toggle);
    assertEquals(on, prefs().getBoolean("开启摇一摇", !on));
  }

  @Test
  public void searchPageShakesOnlyWhileTheSwitchIsOn() {
    ActivityController<SousyyActivity> search = Robolectric.buildActivity(SousyyActivity.class).setup();
    shake();
    assertEquals(ShouqbcActivity.class.getName(), next(search.get()));

    search.pause();
    setShake(false);
    search.resume();
    shake();
    assertNull(next(search.get()));
    assertFalse(search.get().footer.active);

    search.pause();
    setShake(true);
    search.resume();
    shake();
    assertEquals(ShouqbcActivity.class.getName(), next(search.get()));
  }

  @Test
  public void searchPageStartedWithShakeOffIgnoresShakes() {
    setShake(false);
    SousyyActivity search = start(SousyyActivity.class);
    shake();
    assertNull(next(search));
    assertTrue(search.footer.hasSensor());
  }
}
