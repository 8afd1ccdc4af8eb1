/*
 * Draws an airport code as centred text on an optional filled rectangle, sized in the constructor
 * from the text's measured bounds plus density-scaled margins. The constructor calls
 * getIntrinsicWidth, whose 100 px cap rewrites the stored bounds, so the cap is in force before
 * the text centre is computed and for every later size query. draw paints the background only
 * after setBackgroundColour has been called, and leaves a strip of whiteSpace pixels on the right
 * unpainted.
 */
package com.dalrobex.flightstatus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import javax.annotation.Nonnull;

public class AirportCodeTextDrawable extends Drawable {
    private final String mText;
    private final TextPaint mPaint;
    private final float whiteSpace;
    private final RectF mBackgroundBounds;
    private final Paint mBackgroundPaint;
    private final float mCenterX;
    private final float mCenterY;
    private boolean mHasBackground;
    private static final int BACKGROUND_MARGIN = 20;
    private static final int WHITESPACE_MARGIN = 8;
    private static final int BACKGROUNG_MARGIN_Y = 5;

    public AirportCodeTextDrawable(@Nonnull String text, @Nonnull TextPaint paint, @Nonnull Context context) {
        mText = text;
        mPaint = paint;

        Rect tmpRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), tmpRect);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int xMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BACKGROUND_MARGIN, displayMetrics);
        int yMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BACKGROUNG_MARGIN_Y, displayMetrics);
        // Gap in pixels kept at the right end of the drawable; draw leaves it out of the painted
        // rectangle.
        whiteSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WHITESPACE_MARGIN, displayMetrics);

        // CENTER alignment makes the x passed to drawText the text's midpoint; the caller's paint
        // object is changed as well.
        paint.setTextAlign(Paint.Align.CENTER);

        mBackgroundBounds = new RectF(tmpRect);
        // Left moves by xMargin minus whiteSpace and right by xMargin plus whiteSpace, so the
        // width grows by 2 × xMargin and whiteSpace only shifts the box: at density 2 (xMargin 40,
        // whiteSpace 16) bounds 0..10 become -24..66, width 90.
        mBackgroundBounds.left -= xMargin - whiteSpace;
        mBackgroundBounds.right += xMargin + whiteSpace;
        mBackgroundBounds.top -= yMargin;
        mBackgroundBounds.bottom += yMargin;

        paint.setAntiAlias(true);
        mBackgroundPaint = new Paint();

        // Subtracting half of whiteSpace centres the text over the painted part, which stops
        // whiteSpace short of the right edge: width 90 and whiteSpace 16 give x = 45 - 8 = 37, the
        // middle of 0..74.
        mCenterX = (getIntrinsicWidth() / 2f) - (whiteSpace / 2);
        mCenterY = (getIntrinsicHeight() / 2f);
    }

    /**
     * Until this is called mHasBackground is false and draw paints only the text.
     */
    public void setBackgroundColour(int backgroundColour) {
        mBackgroundPaint.setColor(backgroundColour);
        mHasBackground = true;
    }

    @Override
    public void draw(@Nonnull Canvas canvas) {
        if (mHasBackground) {
            canvas.drawRect(0, 0, getIntrinsicWidth() - whiteSpace, getIntrinsicHeight(), mBackgroundPaint);
        }
        // Subtracting the mean of descent and ascent moves the baseline so the glyphs sit centred
        // on mCenterY: ascent -12 and descent 3 put the baseline 4.5 px below it.
        canvas.drawText(mText, mCenterX, mCenterY - ((mPaint.descent() + mPaint.ascent()) / 2), mPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Text bounds height plus yMargin above and below, truncated to int.
        return (int) mBackgroundBounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        // The cap moves the right edge to 100 px past the left edge and stays in mBackgroundBounds,
        // so later width and height calls see the capped bounds.
        if(mBackgroundBounds.width() > 100){
            mBackgroundBounds.right = mBackgroundBounds.left + 100;
        }
        return (int) mBackgroundBounds.width();
    }

    /**
     * Alpha and colour filters reach only the text paint; the background rectangle keeps its own
     * paint and is affected by neither.
     */
    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
