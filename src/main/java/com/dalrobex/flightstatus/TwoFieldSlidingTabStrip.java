/*
 * Lays out the tab views of a two-line tab bar and draws a short bar beneath each one, centred on
 * and as wide as the wider of its title and date text. The tab at mSelectedPosition takes its bar
 * colour from the custom colorizer if one is set, otherwise from a built-in colorizer holding one
 * default colour; every other bar is light grey. Setting the colorizer or the selected position
 * triggers a redraw. Each child must contain views with the ids title and date, both for the bars
 * and for the size and style change on the selected tab.
 */
package com.dalrobex.flightstatus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.dalrobex.common.SlidingTabLayout;
import com.dalrobex.ek.android.R;

public class TwoFieldSlidingTabStrip extends LinearLayout {

    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFFD0021B;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 1;

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;

    private final SimpleTabColorizer mDefaultTabColorizer;
    private SlidingTabLayout.TabColorizer mCustomTabColorizer;

    /**
     * Starts at 0, so the first tab is highlighted until a page change arrives.
     */
    private int mSelectedPosition;

    TwoFieldSlidingTabStrip(Context context) {
        this(context, null);
    }

    TwoFieldSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout does not draw itself by default; without this onDraw is never called and no
        // bars appear.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        mDefaultTabColorizer = new SimpleTabColorizer();
        mDefaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        // The int cast truncates: at density 2.625 the thickness is 2 px.
        mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        mSelectedIndicatorPaint = new Paint();
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        invalidate();
    }

    void onViewPagerPageChanged(int position) {
        mSelectedPosition = position;
        invalidate();
    }

    /**
     * Changes size and typeface rather than colour: 15 sp with the bold style for the tab at
     * position, 14 sp with the regular style for every other tab.
     */
    public void setTabTitlesTextColor(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            TextView title = view.findViewById(R.id.title);
            TextView date = view.findViewById(R.id.date);
            float fontSize = position == i ? 15 : 14;
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            date.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            if (position == i) {
                TextViewCompat.setTextAppearance(title, com.dalrobex.userinterface.R.style.text_style_bold_font);
                TextViewCompat.setTextAppearance(date, com.dalrobex.userinterface.R.style.text_style_bold_font);
            } else  {
                TextViewCompat.setTextAppearance(title, com.dalrobex.userinterface.R.style.text_style_regular_font);
                TextViewCompat.setTextAppearance(date, com.dalrobex.userinterface.R.style.text_style_regular_font);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int tabCount = getChildCount();

        final SlidingTabLayout.TabColorizer tabColorizer = mCustomTabColorizer != null
                ? mCustomTabColorizer
                : mDefaultTabColorizer;

        for (int i = 0; i < tabCount; i++) {
            View childView = getChildAt(i);
            int left = childView.getLeft();
            int right = childView.getRight();

            final float selectedLeft;
            final float selectedRight;

            TextView title = childView.findViewById(R.id.title);
            TextView date = childView.findViewById(R.id.date);
            // The bar spans the wider of the two measured text lines, not the whole tab.
            int width = Math.max(title.getMeasuredWidth(), date.getMeasuredWidth());

            // Centres the bar inside the tab: a tab from 0 to 200 with text 120 wide gives a bar
            // from 40 to 160.
            selectedLeft = left + ((right - left) / 2f - width / 2f);
            selectedRight = selectedLeft + width;

            if (i == mSelectedPosition) {
                final int color = tabColorizer.getIndicatorColor(i);
                mSelectedIndicatorPaint.setColor(color);
            } else {
                mSelectedIndicatorPaint.setColor(0xffdddddd);
            }

            // The bar is one thickness tall and starts six thicknesses below the vertical middle:
            // height 100 and thickness 2 give y 62 to 64.
            canvas.drawRect(selectedLeft,
                    height / 2f + mSelectedIndicatorThickness * 6f,
                    selectedRight,
                    height / 2f + mSelectedIndicatorThickness * 6f + mSelectedIndicatorThickness,
                    mSelectedIndicatorPaint);
        }
    }

    /**
     * Returns colours by cycling through an array; with the single default colour every position
     * gets the same one.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] mIndicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // The modulo wraps positions past the array end; the array must be set and non-empty
            // first, or this throws.
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            mIndicatorColors = colors;
        }
    }

}
