/*
 * Draws a TextView's text shifted vertically by the gap between its text size and line height. On
 * the first layout it also adds that gap to the bottom margin when the parent is a LinearLayout,
 * RelativeLayout or FrameLayout. onLayout computes the offset that onDraw then applies.
 */
package com.dalrobex.presentation.customcomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class NoPaddingTextView extends TextView {
    /**
     * Text size minus line height in whole pixels, zero until the first layout; e.g. size 40 and
     * line height 47 give -7, so the text draws 7 px higher and the bottom margin shrinks by 7.
     */
    private int mAdditionalPadding = 0;
    private boolean isCalculating;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Font padding stays on for any Thai locale, with or without region or variants. Every
        // other language draws without it.
        if(!"th".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            setIncludeFontPadding(false);
        }
        // TOP is OR-ed into the existing gravity, so horizontal gravity set in XML is kept.
        setGravity(getGravity()|Gravity.TOP);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.save();
        canvas.translate(0, mAdditionalPadding);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bottom margin is adjusted only on the first layout pass.
        if (!isCalculating) {
            // Bottom margins are incremented rather than set, so running this on every pass would
            // stack the offset each time; the flag stops that.
            isCalculating = true;
            mAdditionalPadding = (int) (this.getTextSize() - this.getLineHeight());

            ViewGroup.LayoutParams params = this.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).bottomMargin += mAdditionalPadding;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).bottomMargin += mAdditionalPadding;
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).bottomMargin += mAdditionalPadding;
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }


}
