/*
 * Handles the main data response: stops the loading ticker, shows the menu scrolled to the search
 * row, stores the raw JSON and the load time in preferences, then parses it. If the minimum
 * supported version in the data exceeds this app's version code, the activity finishes and opens
 * gengxtxPage instead. Otherwise the new-apps and notice icons change when the stored total or
 * notice differs from the data, and the promotion data is requested. Any exception on the way,
 * such as a missing field or a non-numeric version, shows the server-error state.
 */
package com.bridetia.appstore;

import android.widget.AbsoluteLayout;

/**
 * 网络数据加载成功回调，将响应数据存入偏好设置并解析展示。
 */
final class LoadSuccessCallback implements SuccessCallback {
	private KaisckActivity activity;

	LoadSuccessCallback(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			activity.ticker.setInterval(0);
			activity.loadWaitTicks = 0;

			activity.statusBox.setVisible(false);
			// 优先取绝对布局参数中的坐标，否则取视图的实际位置
			ViewItem searchRow = activity.searchRow;
			int x = searchRow.layoutParams instanceof AbsoluteLayout.LayoutParams
					? ((AbsoluteLayout.LayoutParams) searchRow.layoutParams).x : (int) searchRow.view.getX();
			int y = searchRow.layoutParams instanceof AbsoluteLayout.LayoutParams
					? ((AbsoluteLayout.LayoutParams) searchRow.layoutParams).y : (int) searchRow.view.getY();
			activity.bodyScroll.scrollTo(x, y);
			activity.menuGroup.setVisible(true);
			activity.refreshSectionVisibility();

			// 缓存JSON响应并记录加载时间
			AppUtils.putString("JSON", response);
			// putString has already committed the JSON; this second commit stores the timestamp.
			AppUtils.prefsEditor.putLong("上次加载", System.currentTimeMillis());
			AppUtils.prefsEditor.commit();

			activity.jsonParser.parse(response);
			// toInteger throws for a non-numeric version, which ends in the catch below like any
			// other failure.
			if (AppUtils.toInteger(activity.jsonParser.getString("最低支持版本")) > AppUtils.getVersionCode(activity)) {
				activity.finish();
				activity.openActivity(activity.gengxtxPage);
				return;
			}

			// 检测新应用数和公告
			if (!AppUtils.getStringPref("应用数", "0").equals(activity.jsonParser.getString("总数"))) {
				activity.newBadgeIcon.loadImage("Icons/new_512x512.png");
			}
			if (!AppUtils.getStringPref("上次公告", "0").equals(activity.jsonParser.getString("公告"))) {
				activity.bellIcon.loadImage("Icons/bell_ring_new_512x512.png");
			}

			// 加载广告数据
			activity.promoteDownloader.load("https://api.appstore.example/appstore/ads.json");
		} catch (Exception e) {
			activity.statusBox.setVisible(true);
			activity.menuGroup.setVisible(false);

			activity.ticker.setInterval(0);
			activity.loadWaitTicks = 0;
			activity.loadingBar.setVisible(false);
			activity.connectingText.setVisible(true);
			activity.connectingText.setText("服务器异常");
			activity.emptyText.setVisible(true);
			activity.errorButton.setVisible(true);
			activity.toolsButton.setVisible(true);
			activity.errorButton.setText("设置");
		}
	}
}
