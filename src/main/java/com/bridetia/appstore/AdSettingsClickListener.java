package com.bridetia.appstore;

/**
 * "←HKMI Ads" header: closes the ad settings page.
 */
final class AdSettingsClickListener implements ActionListener {
    private Shez_HKMIggActivity activity;

    AdSettingsClickListener(Shez_HKMIggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
