/*
 * Tick handler for cleanTimer that steps the displayed cacheSize down toward appDataSize by random
 * amounts, then stops the timer, snaps to the target, reports completion and restores both button
 * labels. Values below 1000 show in KB, others as cacheSize/1000 in MB.
 */
package com.bridetia.appstore;

final class CleanTickAction implements TickCallback {
	private LajqlActivity activity;

	CleanTickAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		if (activity.cacheSize > activity.appDataSize) {
			// Below 1000 the steps are small; from 1500 one step of 250 to 650 lands between 850
			// and 1250. A step may pass below appDataSize, and the next tick then snaps cacheSize
			// back to it.
			if (activity.cacheSize < 1000) {
				activity.cacheSize -= AppUtils.randomInt(10, 20);
			} else {
				activity.cacheSize -= AppUtils.randomInt(250, 650);
			}
		} else {
			activity.cleanTimer.setInterval(0);
			activity.cacheSize = activity.appDataSize;
			activity.showToast("清理完成");
			activity.clearDownloadsButton.setText("清除已下载安装包 >");
			activity.clearCacheButton.setText("清除缓存 >");
		}
		if (activity.cacheSize < 1000) {
			activity.sizeValueText.setText(AppUtils.toDisplayString(activity.cacheSize));
			activity.sizeUnitText.setText("KB");
		} else {
			activity.sizeValueText.setText(AppUtils.toDisplayString(activity.cacheSize / 1000));
			activity.sizeUnitText.setText("MB");
		}
	}
}
