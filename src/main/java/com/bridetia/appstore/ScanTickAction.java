/*
 * Tick handler for timer that counts the displayed cacheSize up toward appDataSize in random
 * steps, then stops the timer, snaps to the target and reports that the scan is done. The display
 * shows KB below 1000 and cacheSize/1000 as MB from 1000 up.
 */
package com.bridetia.appstore;

/**
 * 扫描进度 - 定时器回调
 * 逐步递增显示的大小直到达到目标值
 */
final class ScanTickAction implements TickCallback {
	private LajqlActivity activity;

	ScanTickAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		if (activity.cacheSize < activity.appDataSize) {
			if (activity.cacheSize < 1000) {
				// 小于 1000KB 时以较小步长增长
				activity.cacheSize += AppUtils.randomInt(10, 20);
			} else {
				// 大于等于 1000KB 时以较大步长增长
				activity.cacheSize += AppUtils.randomInt(250, 650);
			}
		} else {
			// 扫描完成
			activity.timer.setInterval(0);
			// A step can pass the target: with a target of 1000, one step from 990 reaches 1000 to
			// 1010, and the next tick snaps it back to exactly 1000.
			activity.cacheSize = activity.appDataSize;
			activity.showToast("扫描完成");
		}
		// 更新缓存大小显示
		if (activity.cacheSize < 1000) {
			activity.sizeValueText.setText(AppUtils.toDisplayString(activity.cacheSize));
			activity.sizeUnitText.setText("KB");
		} else {
			activity.sizeValueText.setText(AppUtils.toDisplayString(activity.cacheSize / 1000));
			activity.sizeUnitText.setText("MB");
		}
	}
}
