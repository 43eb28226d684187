/*
 * ViewItem that shows an ImageView and fills it from raw bytes, a remote address, a file path or
 * an asset name. loadImage picks the source by prefix; remote loads are handed to ImageLoader, and
 * ImageLoadCallback passes the returned bytes to setImageBytes.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageItem extends ViewItem {

    /**
     * Maps the indices 0 to 6 to ImageView scale types; only index 5, FIT_XY, is read here.
     */
    private static SparseArray scaleTypes = new SparseArray();

    static{
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    public ImageItem(Context context) {
        super(context);
    }

    public final void setScaleFitXY() {
        ((ImageView) super.getView()).setScaleType((ImageView.ScaleType) scaleTypes.get(5));
    }

    /**
     * imageBytes must be non-null because its length is read; bytes that do not decode give a null
     * bitmap, which clears the image.
     */
    public final void setImageBytes(byte[] imageBytes) {
        ((ImageView) super.getView()).setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
    }

    @Override
    public final View createView() {
        return new ImageView(context);
    }

    public final void setAdjustBounds() {
        ((ImageView) super.getView()).setAdjustViewBounds(true);
    }

    /**
     * A string starting with http, including https, goes to ImageLoader; a leading slash means an
     * absolute file path; anything else is opened as an asset name.
     */
    public final void loadImage(String urlOrPath) {
        if (urlOrPath.startsWith("http")) {
            ImageLoader.load(urlOrPath, new ImageLoadCallback(this));
        } else if (urlOrPath.startsWith("/")) {
            ((ImageView) super.getView()).setImageBitmap(BitmapFactory.decodeFile(urlOrPath));
        } else {
            try {
                InputStream is = context.getAssets().open(urlOrPath);
                ((ImageView) super.getView()).setImageDrawable(Drawable.createFromStream(is, urlOrPath));
                is.close();
            } catch (Exception e) {
                // A missing asset is only logged, and the current image stays in place.
                e.printStackTrace();
            }
        }
    }

    public final ImageView getImageView() {
        return (ImageView) super.getView();
    }

    /**
     * Uses the 0 to 255 image alpha, so 140 matches ViewItem's 140/255 but dims only the picture,
     * not the view's background.
     */
    @Override
    public final void setDimmed() {
        ((ImageView) super.getView()).setImageAlpha(140);
    }
}
