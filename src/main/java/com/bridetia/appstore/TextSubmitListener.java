package com.bridetia.appstore;

final class TextSubmitListener implements ParamListener {
    private XiazcwActivity activity;

    TextSubmitListener(XiazcwActivity a) {
        activity = a;
    }

    @Override
    public final void onParam(String input) {
        // Puts the submitted text into the activity's message text.
        activity.messageText.setText(input);
    }
}
