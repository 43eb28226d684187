/*
 * On resume, refreshes which sections show, then hides the support row once the stored membership
 * flag is true; the flag defaults to false.
 */
package com.bridetia.appstore;

final class MemberPromptAction implements ResumeListener {
	private KaisckActivity activity;

	MemberPromptAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResumed() {
		activity.refreshSectionVisibility();

		if (AppUtils.getBooleanPref("开通会员29", false)) {
			activity.supportRow.setVisible(false);
		}
	}
}
