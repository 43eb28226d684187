/*
 * Marks the start of a seek-bar drag by setting seeking, which pauses the progress ticks and
 * enables the drag preview.
 */
package com.bridetia.appstore;

final class SeekStartListener implements StartTouchListener {
    private Xiaogjyy_bfqActivity activity;
	SeekStartListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onStartTouch() {
        activity.seeking = true;
    }
}
