/*
 * Draws a bitmap scaled to cover its bounds while keeping its aspect ratio, cropping the overflow
 * equally from both sides and then shifting it by a fixed pixel offset. onBoundsChange builds the
 * scale and translation matrix from the bitmap size read at construction. draw then paints the
 * bitmap, an optional colour layer, an optional gradient layer and finally a full-bounds rectangle
 * in the overlay paint colour, which starts transparent.
 */
package com.dalrobex.base.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Extension of drawable - which ensures aspect ratio is preserved with center cropping.
 */
public class CentreCropDrawable extends Drawable {

    /**
     * Fraction that centres the scaled bitmap; the resource constructor also passes it as both
     * pixel offsets.
     */
    public static final float NORMAL_OFFSET = 0.5f;
    private Paint mOverlayPaint;
    private Paint mBitmapPaint;
    private Bitmap mBitmap;
    private int mBitmapWidth;
    private int mBitmapHeight;
    private Matrix mDrawMatrix;
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Extra pixel shift added to the centring translation after scaling; the sum is truncated to
     * int.
     */
    private float mYOffset;
    private float mXOffset;
    private Drawable gradientDrawable;
    private Drawable colorDrawable;

    /**
     * Decodes the resource synchronously on the calling thread.
     */
    public CentreCropDrawable(Context context, int resId) {
        mOverlayPaint = new Paint();
        mBitmapPaint = new Paint();
        loadImageWithOffset(context, resId, NORMAL_OFFSET, NORMAL_OFFSET);
        mOverlayPaint.setColor(Color.TRANSPARENT);
    }

    public CentreCropDrawable(Bitmap bitmap, float xOffset, float yOffset) {
        mOverlayPaint = new Paint();
        mBitmapPaint = new Paint();
        loadBitmapImageWithOffset(bitmap, xOffset, yOffset);
        mOverlayPaint.setColor(Color.TRANSPARENT);
    }

    private void loadImageWithOffset(Context context, int resId, float xOffset, float yOffset) {
        Resources resources = context.getResources();
        mBitmap = BitmapFactory.decodeResource(resources, resId);
        loadImage(xOffset, yOffset);
    }

    /**
     * Needs a non-null mBitmap because it reads the bitmap's size. The matrix stays identity until
     * onBoundsChange replaces it.
     */
    private void loadImage(float xOffset, float yOffset) {
        mDrawMatrix = new Matrix();
        mBitmapWidth = mBitmap.getWidth();
        mBitmapHeight = mBitmap.getHeight();
        mYOffset = yOffset;
        mXOffset = xOffset;
    }

    private void loadBitmapImageWithOffset(Bitmap bitmap, float xOffset, float yOffset) {
        mBitmap = bitmap;
        loadImage(xOffset, yOffset);
    }

    public void setOverlayColour(int colour) {
        mOverlayPaint.setColor(colour);
    }

    /**
     * alpha is a fraction from 0 to 1 mapped to 0 to 255, e.g. 0.5 gives round(127.5) = 128.
     */
    public void setGradient(Context context, int res, float alpha) {
        gradientDrawable = ContextCompat.getDrawable(context, res);
        gradientDrawable.setAlpha(Math.round(255 * alpha));
    }

    public void setColorOverlay(Context context, int colorId, float alpha) {
        colorDrawable = new ColorDrawable(ContextCompat.getColor(context, colorId));
        colorDrawable.setAlpha(Math.round(255 * alpha));
    }

    /**
     * Until bounds are set, the view size is 0, so the bitmap draws unscaled and the overlay
     * rectangle is empty.
     */
    @Override
    public void draw(Canvas canvas) {
        drawBitmap(canvas);
        canvas.drawRect(0, 0, mViewWidth, mViewHeight, mOverlayPaint);
    }

    /**
     * Throws on every call, so this drawable cannot be faded through setAlpha; layer alpha comes
     * from setGradient and setColorOverlay instead.
     */
    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mViewWidth = bounds.width();
        mViewHeight = bounds.height();
        mDrawMatrix = new Matrix();

        float dx = 0;
        float dy = 0;
        float scale = 0;
        // Compares aspect ratios by cross-multiplying instead of dividing. A relatively wider
        // bitmap fits the height and is cropped left and right; otherwise it fits the width and is
        // cropped top and bottom. Example: a 200x100 bitmap in a 100x100 view gives 20000 > 10000,
        // scale 1 and dx = (100 - 200) * 0.5 = -50, so 50 pixels fall off each side.
        if (mBitmapWidth * mViewHeight > mViewWidth * mBitmapHeight) {
            scale = (float) mViewHeight / (float) mBitmapHeight;
            dx = (mViewWidth - mBitmapWidth * scale) * NORMAL_OFFSET;
        } else {
            scale = (float) mViewWidth / (float) mBitmapWidth;
            dy = (mViewHeight - mBitmapHeight * scale) * NORMAL_OFFSET;
        }
        mDrawMatrix.setScale(scale, scale);
        mDrawMatrix.postTranslate((int) (dx + mXOffset), (int) (dy + mYOffset));
    }

    private void drawBitmap(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mDrawMatrix, mBitmapPaint);

        if (colorDrawable != null) {
            colorDrawable.setBounds(0, 0, mViewWidth, mViewHeight);
            colorDrawable.draw(canvas);
        }
        if (gradientDrawable != null) {
            gradientDrawable.setBounds(0, 0, mViewWidth, mViewHeight);
            gradientDrawable.draw(canvas);
        }
    }
}
