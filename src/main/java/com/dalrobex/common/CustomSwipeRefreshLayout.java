package com.dalrobex.common;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * An {@link SwipeRefreshLayout} which handles the situation
 * when {@link SwipeRefreshLayout#setRefreshing(boolean)} is called but the
 * component is not yet visible / is not measured.
 * <br>
 * In these cases until a <code>onMeasure()</code> happens we just wait to forward it.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean measured = false;
    private boolean pendingRefreshing = false;

    public CustomSwipeRefreshLayout(final Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first measure replays the last requested state once; later measures add nothing.
     */
    @Override public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!measured) {
            measured = true;
            setRefreshing(pendingRefreshing);
        }
    }

    /**
     * Before the first measure only the latest value is kept. For example, true then false leaves
     * it not refreshing.
     */
    @Override public void setRefreshing(final boolean refreshing) {
        if (measured)
            super.setRefreshing(refreshing);
        else
            pendingRefreshing = refreshing;
    }
}
