/*
 * Displays an image masked to a circle. Bitmaps passed to setImageBitmap or setPassengerImage are
 * centre-cropped and scaled to a fixed 100x100 square, then masked by a circle. setImageURI loads
 * the bitmap through ImageUtils and crops it to the view's unconstrained measured size. It falls
 * back to the default ImageView handling when that size is zero or loading throws IOException.
 * Every constructor runs init, which decides from a styleable boolean whether to apply the
 * background drawable. The last circular bitmap produced by either path is kept in currentBitmap.
 */
package com.dalrobex.userinterface.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalrobex.userinterface.R;

import java.io.IOException;

public class CircularImageView extends AppCompatImageView {

    /**
     * Output size for the bitmap path only; setImageURI uses the measured size instead.
     */
    private static final int IMAGE_WIDTH = 100;
    private static final int IMAGE_HEIGHT = 100;
    /**
     * Latest circular bitmap from either path; a null bitmap clears the image but leaves this
     * field unchanged.
     */
    private Bitmap currentBitmap;

    public CircularImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The background is applied unless the attribute is present and set to false; a missing
     * attribute or no attribute set at all both show it.
     */
    public void init(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray styledAttrs = ctx.obtainStyledAttributes(attrs, R.styleable.CircularImageLayout, 0, 0);
            if (styledAttrs.hasValue(R.styleable.CircularImageLayout_backgroundResource)) {
                if (styledAttrs.getBoolean(R.styleable.CircularImageLayout_backgroundResource, true))
                    showBackgroundResource();

            } else {
                showBackgroundResource();
            }
        } else {
            showBackgroundResource();
        }
    }

    private void showBackgroundResource() {
        setBackgroundResource(R.drawable.bg_pax_number);
    }

    /**
     * Routing the framework setter through setPassengerImage means any caller that only knows
     * ImageView still gets the circular crop.
     */
    @Override
    public void setImageBitmap(final Bitmap b) {
        setPassengerImage(b);
    }

    public void setPassengerImage(final Bitmap b) {
        if (b == null) {
            super.setImageBitmap(null);
        } else {
            // Example: a 400x200 source has its middle 200x200 cut out, scaled to 100x100, then
            // masked to a circle of radius 50 centred at (50,50).
            super.setImageBitmap(currentBitmap = cropCircularImage(b, IMAGE_WIDTH, IMAGE_HEIGHT));
        }
    }

    /**
     * First produces an aspect-correct width x height copy, then masks it. The intermediate copy
     * is recycled inside cutCircularImage, so only the returned bitmap may be used afterwards.
     */
    private Bitmap cropCircularImage(@NonNull final Bitmap srcImg, final int width, final int height) {

        final Bitmap squareBitmap = this.createScaledBitmap(srcImg, width, height);

        return this.cutCircularImage(squareBitmap, width, height);
    }

    @Override
    public void setImageURI(final Uri uri) {
        // Measuring with no constraints gives a size before any layout pass; if either side comes
        // out as 0, the URI goes to the base class uncropped.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = null;
            try {
                bitmap = new ImageUtils().getBitmap(getContext().getContentResolver(), uri);
                bitmap = cropCircularImage(bitmap, width, height);
                super.setImageBitmap(currentBitmap = bitmap);
            } catch (@NonNull final IOException e) {
                e.printStackTrace();
                super.setImageURI(uri);
            }
        } else {
            super.setImageURI(uri);
        }
    }

    /**
     * Draws an anti-aliased circle, then draws the bitmap with SRC_IN so only pixels inside the
     * circle are kept. The input bitmap is recycled, so callers must pass a bitmap they no longer
     * need; here it is always the fresh copy from createScaledBitmap.
     */
    private Bitmap cutCircularImage(final Bitmap bitmap, final int width, final int height) {
        final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        // Starts fully transparent, so the corners outside the circle stay transparent in the
        // result.
        canvas.drawARGB(0, 0, 0, 0);

        // Centre comes from width and height, radius from the shorter side. At 100x100 the circle
        // is centred at (50,50) with radius 50.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The input's own bounds serve as both source and destination, copying it 1:1 at the
        // origin; this matches the output because the input was already made at width x height.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;
    }

    /**
     * Draws the centred crop region of the source into a new width x height bitmap;
     * FILTER_BITMAP_FLAG smooths the scaling.
     */
    private Bitmap createScaledBitmap(final Bitmap srcBitmap, final int width, final int height) {
        final Rect srcRect = this.calculateSourceRect(srcBitmap.getWidth(), srcBitmap.getHeight(), width, height);
        final Rect dstRect = this.calculateDestinationRect(width, height);
        final Bitmap dstBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dstBitmap);
        canvas.drawBitmap(srcBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));

        return dstBitmap;
    }

    /**
     * Finds the largest centred region of the source that has the destination's aspect ratio.
     * Example: a 400x200 source (ratio 2.0) for a 100x100 target (ratio 1.0) takes the first
     * branch, w = 200, x = 100, giving (100,0,300,200). A 200x400 source gives h = 200, y = 100,
     * giving (0,100,200,300).
     */
    private Rect calculateSourceRect(final int srcWidth, final int srcHeight, final int width, final int height) {
        final float srcAspectRatio = (float) srcWidth / (float) srcHeight;
        final float dstAspectRatio = (float) width / (float) height;

        final Rect rect;

        if (srcAspectRatio > dstAspectRatio) {
            final int w = (int) (srcHeight * dstAspectRatio);
            final int x = (srcWidth - w) / 2;
            rect = new Rect(x, 0, x + w, srcHeight);
        } else {
            // Equal ratios also land here, and then h equals srcHeight, so the whole source is
            // used.
            final int h = (int) (srcWidth / dstAspectRatio);
            final int y = (srcHeight - h) / 2;
            rect = new Rect(0, y, srcWidth, y + h);
        }

        return rect;
    }

    private Rect calculateDestinationRect(final int width, final int height) {
        return new Rect(0, 0, width, height);
    }


}
