package com.dalrobex.mytrips.commoncomponent;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import core.LocaleUtils;
import core.Logger2;
import core.ViewPaddingCompat;

/**
 * An extension of {@link TextInputLayout} that aligns its collapsed hint bounds and its
 * second child with the edit text.
 */
public class TextInputLayoutNoPadding extends TextInputLayout {

    /**
     * All three are set by initReflection. If any lookup fails, all three are null, which turns
     * off the bounds adjustment in onLayout.
     */
    private Object collapsingHelper;
    private Rect collapsedBounds;
    private Method recalculateMethod;

    public TextInputLayoutNoPadding(Context context) {
        super(context);
        initReflection();
    }

    public TextInputLayoutNoPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReflection();
    }

    public TextInputLayoutNoPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initReflection();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        // Align the second child with the edit text's start and end padding
        LinearLayout linearLayout = (LinearLayout) getChildAt(1);
        // When a second child exists it must be a LinearLayout, or the cast above throws.
        if (linearLayout != null) {
            int padStart = ViewPaddingCompat.getPaddingStart(getEditText());
            int padEnd = ViewPaddingCompat.getPaddingEnd(getEditText());
            ViewPaddingCompat.setPaddingRelative(linearLayout, padStart, 0, padEnd, 0);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The bounds are edited after super.onLayout, then recalculate is invoked so the helper
        // uses the edited values.
        if (collapsingHelper != null) {
            try {
                // Fix the collapsed bounds before re-calculating
                if (getEditText() != null) {
                    // RTL moves only the right edge to the edit text's right minus its right
                    // padding. LTR moves only the left edge to the edit text's left plus its left
                    // padding.
                    if (LocaleUtils.isRtl()) {
                        collapsedBounds.right = getEditText().getRight() - getEditText().getPaddingRight();
                    } else {
                        collapsedBounds.left = getEditText().getLeft() + getEditText().getPaddingLeft();
                    }
                }
                recalculateMethod.invoke(collapsingHelper);
            } catch (Exception e) {
                // Reflection failures are logged and layout carries on.
                Logger2.logException(e);
            }
        }
    }

    private void initReflection() {
        try {
            // Looked up by exact name. If the field is absent, the catch clears all three
            // references.
            Field chField = TextInputLayout.class.getDeclaredField("\u02cb");
            chField.setAccessible(true);
            collapsingHelper = chField.get(this);

            Field boundsField = collapsingHelper.getClass().getDeclaredField("mCollapsedBounds");
            boundsField.setAccessible(true);
            collapsedBounds = (Rect) boundsField.get(collapsingHelper);

            recalculateMethod = collapsingHelper.getClass().getDeclaredMethod("recalculate");
        } catch (Exception e) {
            collapsingHelper = null;
            collapsedBounds = null;
            recalculateMethod = null;
        }
    }
}
