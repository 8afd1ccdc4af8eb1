package com.quamevik.emirates.presentation.mytrips.ice;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MovieOverviewViewPager extends ViewPager {

    public MovieOverviewViewPager(Context context) {
        super(context);
    }

    public MovieOverviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the children so the width and child 0 are known. The pager needs
        // at least one child for this.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

        View child = getChildAt(0);
        int w = getMeasuredWidth();
        int h = child.getMeasuredHeight();

        if (wrapHeight) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        }

        // Height limit: first child plus the current page's fragment plus 50dp
        h += measureFragment(((Fragment) getAdapter()
                .instantiateItem(this, getCurrentItem())).getView());
        // The adapter must return a Fragment from instantiateItem. For example, a 300px child, a
        // 400px page and density 2 give 300 + 400 + 100 = 800px as the upper bound.
        int height = h + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        // The second pass measures again using the new width and height specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Determines the height of the given view
     *
     * @param view A view to measure
     * @return The unconstrained height of the view, or 0 if it is null
     */
    public int measureFragment(View view) {
        int result = 0;
        if (view == null) {
            return result;
        }
        // Zero specs are UNSPECIFIED, so the view reports its full content height.
        view.measure(0, 0);
        result = view.getMeasuredHeight();
        return result;
    }
}
