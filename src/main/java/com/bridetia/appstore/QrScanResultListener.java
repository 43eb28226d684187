/*
 * Shows the received text as a QR code image and sets the caption telling the user to open it on a
 * phone.
 */
package com.bridetia.appstore;

final class QrScanResultListener implements ParamListener {
    private Yingyxq_ewmActivity activity;

    QrScanResultListener(Yingyxq_ewmActivity a) {
        activity = a;
    }

    @Override
    public final void onParam(String param) {
        try {
            activity.captionLabel.setText("在手机上打开");
            activity.qrImage.getImageView().setImageBitmap(QrCodeBox.encode(param));
        } catch (Exception e) {
            activity.qrImage.getImageView().setImageBitmap(QrCodeBox.encode(StringUtils.replaceLiteral(activity.jsonParser.getString("api1"),
                    "%a", activity.jsonParser.getString("n" + AppUtils.getStringOrEmpty("选择项目")))));
        }
    }
}
