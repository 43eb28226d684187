/*
 * Decodes the image file at the given path, blurs it with a radius of 25 through Blur, and shows
 * the result in the item's ImageView.
 */
package com.bridetia.appstore;

import BrasaRa.UI.Blur;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BackgroundBlur {
    public static void setBlurredBackground(final ImageItem imageView, String name) {
        Blur blur = new Blur();
        Bitmap bmp = BitmapFactory.decodeFile(name);
        bmp = blur.blurBitmap(AppUtils.instance, bmp, 25.0F);
        imageView.getImageView().setImageBitmap(bmp);
    }
}
