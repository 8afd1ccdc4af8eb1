/*
 * Draws a stroked icon of three bars that morphs into an arrow as the progress field Cache moves
 * from 0 to 1. The constructor reads colour, thickness, spacing, lengths, size and the spin option
 * from the theme once. draw rebuilds one Path for the current progress, centres it in the bounds
 * and rotates it. setAlpha and setColorFilter change the shared Paint and request a redraw.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class PaddingLayoutComponentContent extends Drawable {
    private static final float AsyncRequestQueueBuilder = ((float) Math.toRadians(45.0d));
    public final Paint getResolutionIntent = new Paint();
    /**
     * Morph progress: 0 draws three parallel bars and 1 draws the arrow, with values between
     * interpolating every length, offset and angle in draw; nothing here clamps it.
     */
    public float Cache;
    private final Path mPath = new Path();
    private float createBlockingExecutor;
    private float createNonBlockingExecutor;
    private float setResponseDelivery;
    private float createNonBlockingScheduledExecutor;
    private float setExecutorFactory;
    public boolean AuthFailureError = false;
    private int AsyncRequestQueueExecutorFactory = 2;
    private boolean CacheEntry;
    private final int mSize;

    public PaddingLayoutComponentContent(Context context) {
        this.getResolutionIntent.setStyle(Paint.Style.STROKE);
        this.getResolutionIntent.setStrokeJoin(Paint.Join.MITER);
        this.getResolutionIntent.setStrokeCap(Paint.Cap.BUTT);
        this.getResolutionIntent.setAntiAlias(true);
        // Values come from the DrawerArrowToggle attributes, falling back to the given default
        // style, and each setting invalidates only when it differs from the current one.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, ImageCaptionComponentContent.serialize.DrawerArrowToggle, ImageCaptionComponentContent.deserialize.drawerArrowStyle, ImageCaptionComponentContent.AircraftCompanion.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = obtainStyledAttributes.getColor(ImageCaptionComponentContent.serialize.DrawerArrowToggle_color, 0);
        if (color != this.getResolutionIntent.getColor()) {
            this.getResolutionIntent.setColor(color);
            invalidateSelf();
        }
        float dimension = obtainStyledAttributes.getDimension(ImageCaptionComponentContent.serialize.DrawerArrowToggle_thickness, 0.0f);
        if (this.getResolutionIntent.getStrokeWidth() != dimension) {
            this.getResolutionIntent.setStrokeWidth(dimension);
            // Half the stroke width times cos 45 degrees: a thickness of 4 gives 2 × 0.7071, about
            // 1.41. draw uses this to shorten the middle bar at both ends and as the final
            // vertical offset of the outer strokes.
            this.createNonBlockingScheduledExecutor = (float) (((double) (dimension / 2.0f)) * Math.cos((double) AsyncRequestQueueBuilder));
            invalidateSelf();
        }
        boolean z = obtainStyledAttributes.getBoolean(ImageCaptionComponentContent.serialize.DrawerArrowToggle_spinBars, true);
        if (this.CacheEntry != z) {
            this.CacheEntry = z;
            invalidateSelf();
        }
        // Gap, bar length and arrowhead length are rounded to whole pixels; shaft length is not.
        float f = (float) Math.round(obtainStyledAttributes.getDimension(ImageCaptionComponentContent.serialize.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (f != this.setExecutorFactory) {
            this.setExecutorFactory = f;
            invalidateSelf();
        }
        this.mSize = obtainStyledAttributes.getDimensionPixelSize(ImageCaptionComponentContent.serialize.DrawerArrowToggle_drawableSize, 0);
        this.setResponseDelivery = (float) Math.round(obtainStyledAttributes.getDimension(ImageCaptionComponentContent.serialize.DrawerArrowToggle_barLength, 0.0f));
        this.createBlockingExecutor = (float) Math.round(obtainStyledAttributes.getDimension(ImageCaptionComponentContent.serialize.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.createNonBlockingExecutor = obtainStyledAttributes.getDimension(ImageCaptionComponentContent.serialize.DrawerArrowToggle_arrowShaftLength, 0.0f);
        obtainStyledAttributes.recycle();
    }

    public void draw(Canvas canvas) {
        boolean z;
        Rect bounds = getBounds();
        // Decides whether the icon is flipped: mode 0 never flips, mode 1 always does, mode 3
        // flips when fromQueueItemList.Eb_ returns 0, and any other mode, including the default 2,
        // flips when it returns 1.
        int i = this.AsyncRequestQueueExecutorFactory;
        boolean z2 = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    z = fromQueueItemList.Eb_(this) == 1;
                } else {
                    z = fromQueueItemList.Eb_(this) == 0;
                }
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        // Length of the outer strokes, from barLength at progress 0 to the head length times the
        // square root of 2 at progress 1; a head length of 10 reaches about 14.14.
        float f = this.setResponseDelivery + ((((float) Math.sqrt((double) (this.createBlockingExecutor * this.createBlockingExecutor * 2.0f))) - this.setResponseDelivery) * this.Cache);
        float f2 = this.setResponseDelivery + ((this.createNonBlockingExecutor - this.setResponseDelivery) * this.Cache);
        float round = (float) Math.round((this.createNonBlockingScheduledExecutor + 0.0f) * this.Cache);
        float f3 = AsyncRequestQueueBuilder;
        float f4 = (f3 + 0.0f) * this.Cache;
        // Rotation interpolates from 0 to 180 degrees when flipped and from -180 to 0 otherwise,
        // so the finished arrow is turned half way round only in the flipped case.
        float f6 = z ? 0.0f : -180.0f;
        if (!z) {
            z2 = false;
        }
        float f7 = f6 + ((z2 ? 180.0f : 0.0f) - f6) * this.Cache;
        // At progress 1 the angle is 45 degrees, so both components equal the head length, for
        // example 10 and 10; at progress 0 they are barLength and 0, a plain horizontal bar.
        float round2 = (float) Math.round(((double) f) * Math.cos((double) f4));
        float round3 = (float) Math.round(((double) f) * Math.sin((double) f4));
        this.mPath.rewind();
        float strokeWidth = this.setExecutorFactory + this.getResolutionIntent.getStrokeWidth();
        float f8 = -this.createNonBlockingScheduledExecutor;
        // Vertical offset of the outer strokes: gap plus stroke width at progress 0, moving to
        // minus the 45-degree inset at 1, where the two strokes start almost together.
        float f9 = strokeWidth + (this.Cache * (f8 - strokeWidth));
        float f10 = (-f2) / 2.0f;
        this.mPath.moveTo(f10 + round, 0.0f);
        this.mPath.rLineTo(f2 - (round * 2.0f), 0.0f);
        this.mPath.moveTo(f10, f9);
        this.mPath.rLineTo(round2, round3);
        this.mPath.moveTo(f10, -f9);
        this.mPath.rLineTo(round2, -round3);
        this.mPath.close();
        canvas.save();
        float strokeWidth2 = this.getResolutionIntent.getStrokeWidth();
        int height = bounds.height();
        float f12 = this.setExecutorFactory;
        // Centring works in whole pixels because the int cast comes before the division. With
        // height 24, stroke 2 and gap 3, (24 - 6 - 6) / 4 = 3, and the origin sits at 6 + 3 + 3 =
        // 12.
        int i2 = (int) (((float) height) - (3.0f * strokeWidth2) - (2.0f * f12)) / 4;
        canvas.translate((float) bounds.centerX(), ((float) (i2 * 2)) + ((strokeWidth2 * 1.5f) + f12));
        // With spinBars, the rotation follows progress, and its sign is flipped when
        // AuthFailureError and the flip disagree; without spinBars the icon only snaps to 180
        // degrees when flipped.
        if (this.CacheEntry) {
            float f13 = this.AuthFailureError ^ z ? -1.0f : 1.0f;
            canvas.rotate((f7 + (0.0f - 0.0f)) * f13);
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.mPath, this.getResolutionIntent);
        canvas.restore();
    }

    public void setAlpha(int i) {
        if (i != this.getResolutionIntent.getAlpha()) {
            this.getResolutionIntent.setAlpha(i);
            invalidateSelf();
        }
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.getResolutionIntent.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public int getIntrinsicWidth() {
        return this.mSize;
    }

    public int getIntrinsicHeight() {
        return this.mSize;
    }

    public int getOpacity() {
        return -3;
    }

}
