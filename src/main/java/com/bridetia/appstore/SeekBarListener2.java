package com.bridetia.appstore;

final class SeekBarListener2 implements SeekProgressListener {
    @Override
    public final void onProgressChanged(int progress) {
        // Stores each progress change through AppUtils.putInt with the ylkz activity instance as
        // the first argument.
        AppUtils.putInt(Xiaogjyy_ylkzActivity.instance, progress);
    }
}
