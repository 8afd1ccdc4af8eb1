/*
 * Horizontal LinearLayout variant that draws a gray separator line along its bottom edge, beneath
 * its own content. Every constructor prepares the same anti-aliased Paint and turns drawing on, so
 * onDraw is called for each instance however it was created.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;

public class ViewWithSeparator extends LinearLayout {

    private Paint mPaint;

    public ViewWithSeparator(Context context) {
        super(context);
        init();
    }

    public ViewWithSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewWithSeparator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getContext().getResources().getColor(R.color.gray_separator_color));
        // Width is in pixels. The stroke is centred on the line, so about half of it lies below
        // the last pixel row and is clipped.
        mPaint.setStrokeWidth(5);
        // A layout without a background would otherwise skip onDraw, and with it the line.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        float startX = 0;
        // Uses the measured size, so the line follows the last layout pass; for example, a height
        // of 100 puts the line at y = 99, running from x = 0 to the full width.
        float startY = getMeasuredHeight() - 1;
        float stopX = getMeasuredWidth();
        float stopY = getMeasuredHeight() - 1;

        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
    }
}
