package com.bridetia.appstore;

final class NoBackPressHandler implements KeyFilterCallback {

    private YingyxzActivity activity;

    NoBackPressHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onKeyPressed(int keyCode) {
        if (keyCode == 4) {
            activity.showToast("当前阶段不可返回");
        }

        return true;
    }
}
