/*
 * Produces a blurred, smaller copy of a bitmap using RenderScript's built-in Gaussian blur.
 * blurBitmap shrinks the input to 40% on each side, passes it through an input allocation into an
 * output allocation, copies the result back into a bitmap, and destroys the four RenderScript
 * objects it created before it returns.
 */
package BrasaRa.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class Blur
{

	// 缩放比例
	private static final float BITMAP_SCALE = 0.4f;


	//参数1 context：环境变量；bitmap：原始图片；radius：模糊度（0-25） 返回值为模糊处理后的bitmap
	public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius)
	{
		//缩小图片，获取完整原始图片的模糊效果会变得更快。
		Bitmap canvasBitmap = Bitmap.createScaledBitmap(bitmap,
						Math.round(bitmap.getWidth() * BITMAP_SCALE),
						Math.round(bitmap.getHeight() * BITMAP_SCALE),
						false);

		Bitmap blurredBitmap = Bitmap.createBitmap(canvasBitmap);

		// A new RenderScript context is created on every call and destroyed before it returns.
		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		Allocation tmpIn = Allocation.createFromBitmap(rs, canvasBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);

		theIntrinsic.setRadius(radius);
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);
		// forEach writes only into the allocation, so this copy is what moves the blurred pixels
		// into the bitmap that is returned.
		tmpOut.copyTo(blurredBitmap);
		tmpIn.destroy();
		tmpOut.destroy();
		theIntrinsic.destroy();
		rs.destroy();

		// The result keeps the reduced size: a 1000x500 input comes back as 400x200.
		return blurredBitmap;
	}

}
