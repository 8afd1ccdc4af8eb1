/*
 * A URLSpan that keeps the parent's link styling but draws its text with no underline.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class SpannableNoUnderline extends URLSpan {
    public SpannableNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // This runs after super so that it overrides the underline the parent turns on.
        paint.setUnderlineText(false);
    }
}
