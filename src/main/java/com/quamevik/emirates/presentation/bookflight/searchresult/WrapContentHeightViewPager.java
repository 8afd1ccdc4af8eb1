/*
 * A ViewPager subclass holding a helper that resolves a height from a measure spec and a child
 * view.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentHeightViewPager extends ViewPager {
    
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }
    
    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * EXACTLY returns the spec size. Otherwise the result is the view's measured height, or 0 for
     * a null view, capped by the spec under AT_MOST. Example: AT_MOST 300 with a child measured at
     * 450 gives 300, and UNSPECIFIED gives 450.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                // Can't be bigger than the spec size
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
    
}
