/*
 * Text span that forces a given Typeface onto the paint for both measuring and drawing, so the
 * measured width matches what is rendered. The typeface-only constructor sets the typeface
 * directly and skips a null one. The family constructor goes through applyCustomTypeFace instead,
 * which keeps the bold or italic the paint already had by faking whatever the new typeface lacks.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomFontTypeSpan extends TypefaceSpan{

    private static final String SANS_SERIF = "sans-serif";
    private Typeface mCustomFont = null;
    private int mColorCode = 0;
    private boolean mApplyCustomTypeFace;

    public CustomFontTypeSpan(Typeface customFont) {
        super(SANS_SERIF);
        mCustomFont= customFont;
    }

    public CustomFontTypeSpan(String family, Typeface customFont) {
        super(family);
        mApplyCustomTypeFace = true;
        mCustomFont = customFont;
    }
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Style bits the paint had but tf lacks: a bold-italic paint (3) with a plain tf (0) gives
        // 3, so bold is faked and the text is skewed by -0.25; a bold tf (1) leaves 2, faking only
        // italic. This path calls tf.getStyle(), so it needs a non-null tf.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        changeStyles(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        changeStyles(paint);
    }

    private void changeStyles(TextPaint ds) {
        if(mApplyCustomTypeFace) {
            applyCustomTypeFace(ds, mCustomFont);
        } else {
            if(mCustomFont != null) {
                ds.setTypeface(mCustomFont);
            }
            if(mColorCode != 0) {
                ds.setColor(mColorCode);
            }
        }
    }
}
