/*
 * Draws the view's bitmap with chosen corners rounded. The three-argument constructor reads a
 * corner radius, four per-corner flags and a fit flag from styled attributes, and onDraw uses them
 * on every draw. onDraw may stretch the bitmap to the view size, enlarges a bitmap narrower than
 * the view, then passes it to BitmapRounder and draws the result at the view's top-left.
 */
package com.dalrobex.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import o.AttrResources;
import o.BitmapRounder;

/**
 * Custom view to provide rounded image view.
 */
public class RoundedImageView extends ImageView {

    /**
     * These defaults, with no rounded corners and no fitting, stay in effect for views built with
     * the one-argument constructor.
     */
    private float cornerRadius = 0.0f;
    private boolean topLeftCorner = false;
    private boolean topRightCorner = false;
    private boolean bottomLeftCorner = false;
    private boolean bottomRightCorner = false;
    private boolean fitToView = false;

    public RoundedImageView(final Context context) {
        super(context);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        // Delegates so that views inflated from XML also read the rounding attributes, with no
        // default style.
        this(context, attrs, 0);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray arr = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.RoundedImageView, defStyle, 0);

        this.cornerRadius = arr.getDimensionPixelSize(2, 0);

        this.topLeftCorner = arr.getBoolean(3, false);
        this.topRightCorner = arr.getBoolean(4, false);
        this.bottomLeftCorner = arr.getBoolean(0, false);
        this.bottomRightCorner = arr.getBoolean(1, false);
        this.fitToView = arr.getBoolean(5, false);
        arr.recycle();


    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The drawable must be a BitmapDrawable for this cast to succeed.
        BitmapDrawable drawable = ((BitmapDrawable) getDrawable());

        if (drawable == null) {
            return;
        }

        // Before layout there is nothing to draw into, and a zero size would give zero scale
        // factors below.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        Bitmap image;
        if (this.fitToView) {
            Bitmap bm = drawable.getBitmap();

            int newWidth = getWidth();
            int newHeight = getHeight();
            int width = bm.getWidth();
            int height = bm.getHeight();
            // Each axis is scaled on its own, so the aspect ratio can change: a 200x100 bitmap in
            // a 400x300 view is scaled by 2.0 and 3.0.
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            image = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        } else {
            image = drawable.getBitmap();
        }
        // The width gap is added to both sides, so a 300x200 image in a 400-wide view becomes
        // 400x300.
        if (image.getWidth() < getWidth()) {
            int widthIncrement = getWidth() - image.getWidth();
            image = Bitmap.createScaledBitmap(image, image.getWidth() + widthIncrement, image.getHeight() + widthIncrement, false);
        }
        canvas.drawBitmap(BitmapRounder.roundCorners(image, this.cornerRadius, this.topLeftCorner, this.topRightCorner, this.bottomLeftCorner, this.bottomRightCorner), 0, 0, null);
    }
}
