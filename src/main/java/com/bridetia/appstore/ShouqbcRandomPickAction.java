/*
 * Tick callback that picks a random entry from the cached JSON list, stores its index under 选择项目
 * and opens yingyxqPage. It finishes the current page on every path, including errors.
 */
package com.bridetia.appstore;

final class ShouqbcRandomPickAction implements TickCallback {
  private ShouqbcActivity activity;

  ShouqbcRandomPickAction(ShouqbcActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.delayTimer.setInterval(0);
    try {
      this.activity.jsonParser.parse(AppUtils.getStringOrEmpty("JSON"));
      // total is the last index: a count of 5 gives 4, which randomInt(0, 4) draws from, while a
      // count of 1 gives 0 and is treated as an error.
      int total = this.activity.jsonParser.getInt("总数") - 1;
      if (total == 0) {
        this.activity.finish();
        this.activity.showToast("出错了，请过会再试");
        return;
      }
      AppUtils.putString("选择项目", AppUtils.toDisplayString(AppUtils.randomInt(0, total)));
      this.activity.showToast("你随机抽到了当前APP，喜欢就赶快获取吧！");
      this.activity.finish();
      this.activity.openActivity(this.activity.yingyxqPage);
    }
    catch (Exception e) {
      this.activity.finish();
      this.activity.showToast("抱歉，出现异常");
    }
  }
}
