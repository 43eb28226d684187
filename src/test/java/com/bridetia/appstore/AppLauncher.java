package com.bridetia.appstore;

import static com.bridetia.appstore.UiProbe.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints each screen's visible texts, from MainActivity to the
 * home page (KaisckActivity), against the store stand-in (stubs/). Not a test (surefire skips it by name); run it with
 * {@code mvn -q test -Dtest=AppLauncher}. With {@code -Dterms=false} the terms are not pre-accepted:
 * the terms screen is shown and its 开始 button pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    store.StoreServer.ensureRunning();
    // Any value other than "false", including an unset property, pre-accepts the terms.
    boolean accepted = !"false".equals(System.getProperty("terms"));
    if (accepted) {
      prefs().edit().putBoolean("服务条款", true).commit();
    }
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    print(activity);
    if (!accepted) {
      tapRow(activity, "开始");
    }
    // At most ten hops, ending early at the home page; each hop first idles 2 s for the next
    // start.
    for (int i = 0; i < 10 && !(activity instanceof KaisckActivity); i++) {
      idleFor(2000);
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        System.out.println("(no further activity started)");
        return;
      }
      Class<? extends Activity> type =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(type, next).setup().get();
      // lets the page's network answers (from the store stand-in) arrive before printing
      for (int t = 0; t < 40; t++) {
        idleFor(50);
        Thread.sleep(50);
      }
      print(activity);
    }
  }

  private static void print(Activity activity) {
    System.out.println("== " + activity.getClass().getSimpleName());
    texts(activity).forEach(text -> System.out.println("  " + text));
  }
}
