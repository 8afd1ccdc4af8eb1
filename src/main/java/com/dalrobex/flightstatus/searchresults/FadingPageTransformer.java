/*
 * Moves each pager page vertically by its position times its height and fades it by its distance
 * from the centre.
 */
package com.dalrobex.flightstatus.searchresults;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadingPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageHeight = view.getHeight();
        view.setTranslationY(-position * pageHeight);
        if (position <= -1.0f || position >= 1.0f) {
            view.setAlpha(0.0f);
        } else if (position == 0.0f) {
            view.setAlpha(1.0f);
        } else {
            // Alpha falls linearly with the offset: a position of 0.25 or -0.25 gives 0.75.
            view.setAlpha(1.0f - Math.abs(position));
        }

    }
}
