/*
 * Drawable that paints one fixed string with a Paint supplied by the caller, so text can be used
 * wherever a Drawable is expected. The text bounds are measured once, in the constructor. draw
 * puts the baseline at the text height shifted up by 7 dp. In right-to-left languages it also
 * moves the text left by its full width, so the text ends at the origin.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dalrobex.base.utils.LanguageUtil;

public class TextDrawable extends Drawable {

    private final Paint mPaint;
    private final Rect mTextBounds;
    private final String mText;
    /**
     * Vertical shift in dp, converted to pixels at draw time using the current display density.
     */
    private final int DP_ADJUSTMENT = -7;
    private Context mContext;

    public TextDrawable(final String text, final Paint paint, Context context) {

        mText = text;
        mPaint = paint;

        // measure text bounds
        mTextBounds = new Rect();

        // Measured once, so later changes to the Paint's size or font do not move the baseline
        // computed in draw.
        paint.getTextBounds(text, 0, text.length(), mTextBounds);

        // The Paint passed in is changed in place, so the caller's other uses of it also become
        // anti-aliased and left-aligned.
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);

        mContext = context;
    }

    @Override
    public void draw(Canvas canvas) {

        // Baseline y is the text height plus -7 dp in pixels; for example, bounds 30 px high at
        // density 2 give 30 - 14 = 16 px.
        final float textY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DP_ADJUSTMENT, mContext.getResources().getDisplayMetrics()) + mTextBounds.height();

        int x = 0;

        if (LanguageUtil.isRTL()) {
            final float textX = mPaint.measureText(mText);
            // With left alignment, starting at minus the text width makes the string end at x = 0
            // instead of starting there.
            x = -(int) textX;
        }

        canvas.drawText(mText, x, textY, mPaint);

    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
