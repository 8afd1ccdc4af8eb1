/*
 * Span that replaces the paint's typeface with a given Typeface during both measuring and drawing,
 * so text widths match what is rendered. If the earlier typeface had bold or italic and the new
 * font lacks them, bold is faked and the text is skewed to keep that look.
 */
package com.dalrobex.userinterface.common;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomFontTypeSpan extends TypefaceSpan {

    private Typeface mCustomFont;

    private int mColorCode = 0;

    private boolean mApplyCustomTypeFace = true;

    public CustomFontTypeSpan(String family, Typeface customFont) {
        super(family);
        mCustomFont = customFont;
    }

    /**
     * Style bits present in the old typeface but absent from the new one are synthesised. Example:
     * old BOLD_ITALIC (3), new NORMAL (0) gives 3 & ~0 = 3, so fake bold and a -0.25 skew are both
     * applied. customFont's style is read, so it needs a non-null font.
     */
    private static void applyCustomTypeFace(@NonNull final Paint paint, @Nullable final Typeface customFont) {

        final Typeface oldTypefaceFont = paint.getTypeface();

        final int oldStyle = oldTypefaceFont == null ? 0 : oldTypefaceFont.getStyle();

        final int removeTypefaceStyle = oldStyle & ~customFont.getStyle();

        if ((removeTypefaceStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((removeTypefaceStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(customFont);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        changeStyles(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        changeStyles(paint);
    }

    /**
     * Both update hooks route here, so measurement and drawing always use the same typeface.
     */
    private void changeStyles(@NonNull TextPaint paint) {
        if (mApplyCustomTypeFace) {
            applyCustomTypeFace(paint, mCustomFont);
        } else {
            if (null != mCustomFont) {
                paint.setTypeface(mCustomFont);
            }
            if (mColorCode != 0) {
                paint.setColor(mColorCode);
            }
        }
    }

}
