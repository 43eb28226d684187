package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code helper placed in a page's wrap slot; encode turns a text into a black-on-white QR bitmap.
 */
public class QrCodeBox extends BaseView {

    public QrCodeBox(Context c) {
        super(c);
    }

    /**
     * Encodes text as a QR code. Null or empty text throws, which QrScanResultListener relies on
     * to fall back to the api1 link.
     */
    public static Bitmap encode(String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint makes non-ASCII text, such as Chinese, encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        // Read back from the matrix rather than assumed to be 256.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major, as createBitmap expects: with width 256, x=3 and y=2 land at index
                // 515.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
