/*
 * Loads SVG raw resources with AndroidSVG into PictureDrawables and puts them on ImageViews.
 * getPicture returns null when the SVG cannot be parsed, and setSVGToImageView then leaves the
 * ImageView as it was.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class SVGUtils {

	public static PictureDrawable getPicture(Context context, int resourceId) {
		PictureDrawable mSVGPictureDrawable = null;
		try {
			SVG mSVG = SVG.getFromResource(context, resourceId);
			mSVGPictureDrawable = new PictureDrawable(mSVG.renderToPicture());
		} catch (SVGParseException e) {
			// an unparsable SVG yields no drawable
		}
		return mSVGPictureDrawable;
	}

	public static void setSVGToImageView(ImageView imageView, Context context,
			int resourceId) {
		PictureDrawable pictureDrawable = SVGUtils.getPicture(context,
				resourceId);
		if (pictureDrawable != null) {
			// Uses a software layer so the Picture is drawn by the software canvas rather than the
			// hardware renderer.
			imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			imageView.setImageDrawable(pictureDrawable);
		}
	}

}
