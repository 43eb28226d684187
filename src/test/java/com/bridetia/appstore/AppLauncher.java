package com.bridetia.appstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric and prints each screen's visible texts, from MainActivity to the
 * home page (KaisckActivity), against the store stand-in (stubs/). Not a test (surefire skips it by name); run it with
 * {@code mvn -q test -Dtest=AppLauncher}. With {@code -Dterms=false} the terms are not pre-accepted:
 * the terms screen is shown and its 开始 button pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(AppLauncher.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    store.StoreServer.ensureRunning();
    boolean accepted = !"false".equals(System.getProperty("terms"));
    if (accepted) {
      RuntimeEnvironment.getApplication().getSharedPreferences("com.bridetia.appstore", 0)
          .edit().putBoolean("服务条款", true).commit();
    }
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    print(activity);
    if (!accepted) {
      click(activity.getWindow().getDecorView(), "开始");
    }
    for (int i = 0; i < 10 && !(activity instanceof KaisckActivity); i++) {
      ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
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
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
      }
      print(activity);
    }
  }

  private static void print(Activity activity) {
    System.out.println("== " + activity.getClass().getSimpleName());
    walk(activity.findViewById(android.R.id.content));
  }

  private static void walk(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        walk(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  private static boolean click(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        if (v.isClickable() || v.hasOnClickListeners()) {
          return v.performClick();
        }
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (click(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
