package com.bridetia.appstore;

/**
 * One-shot timer callback that leaves the main page for the home page.
 */
final class MainTimerHandler implements TickCallback {
  private MainActivity activity;

  MainTimerHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    // A zero interval is set first so the timer does not keep firing this handler.
    activity.timer.setInterval(0);
    AppUtils.putString("服务地址", "https://api.store.example/appstore/apps.json");
    activity.finish();
    activity.openActivity(activity.homePage);
  }
}
