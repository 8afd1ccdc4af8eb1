/*
 * On each draw pass, onDrawOver finds the section header for the first visible child, inflates and
 * binds a new header view through HeaderAdapter, then measures and lays it out and stores its
 * height. The touch listener set up in the constructor reads that stored height to decide which
 * touches to intercept. The header is drawn at the top of the list, or shifted up when the next
 * header reaches its bottom edge.
 */
package com.google.internal;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the first visible item's section pinned over the top of the list.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies the header position, layout and binding for each adapter position.
     */
    private HeaderAdapter adapter;
    /**
     * Measured height from the latest onDrawOver; it stays 0 until the first draw, so before then
     * only touches at y <= 0 are intercepted.
     */
    private int headerHeight;

    /**
     * Maps item positions to their section header's position, and gives that header's layout and
     * binding.
     */
    public interface HeaderAdapter {
        void bindHeader(View view, int i);

        boolean isHeader(int i);

        int headerLayoutResource(int i);

        int headerPositionForItem(int i);
    }

    public StickyHeaderDecoration(RecyclerView recyclerView, HeaderAdapter headerAdapter) {
        this.adapter = headerAdapter;
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Claims touches that land on the pinned header area.
            @Override
            public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                // When this returns true, the empty onTouchEvent below receives the rest of the
                // gesture instead of the list.
                return motionEvent.getY() <= StickyHeaderDecoration.getHeaderHeight(StickyHeaderDecoration.this);
            }

            @Override
            public final void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
            }

            @Override
            public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        View view;
        super.onDrawOver(canvas, recyclerView, state);
        // Reused below as the index of the search over visible children.
        int i = 0;
        View childAt = recyclerView.getChildAt(0);
        // An empty list draws no header.
        if (childAt == null) {
            return;
        }
        int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
        // -1 is RecyclerView.NO_POSITION, for example a child that is being removed; no header is
        // drawn for it.
        if (childAdapterPosition == -1) {
            return;
        }
        int headerPositionForItem = this.adapter.headerPositionForItem(childAdapterPosition);
        // A fresh header view is inflated on every draw; passing recyclerView with attachToRoot
        // false only supplies layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(this.adapter.headerLayoutResource(headerPositionForItem), recyclerView, false);
        this.adapter.bindHeader(inflate, headerPositionForItem);
        // Width is bounded by the list's exact width minus its horizontal padding; height is
        // measured without a limit, so the header takes its natural height.
        inflate.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), inflate.getLayoutParams().width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED), recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), inflate.getLayoutParams().height));
        int measuredHeight = inflate.getMeasuredHeight();
        // Kept for the touch listener, which reads it through getHeaderHeight.
        this.headerHeight = measuredHeight;
        // Laid out at the origin, so its bottom equals the measured height; a 48 px header gives a
        // bottom of 48.
        inflate.layout(0, 0, inflate.getMeasuredWidth(), measuredHeight);
        int bottom = inflate.getBottom();
        // Find the child that currently sits under the header's bottom edge.
        while (true) {
            if (i < recyclerView.getChildCount()) {
                view = recyclerView.getChildAt(i);
                // With a bottom of 48, a child spanning 40 to 100 matches, but one spanning 0 to
                // 48 does not, because its bottom must lie strictly below the line.
                if (view.getBottom() > bottom && view.getTop() <= bottom) {
                    break;
                } else {
                    i++;
                }
            } else {
                view = null;
                break;
            }
        }
        View view2 = view;
        if (view2 != null) {
            // A following header pushes the pinned one up.
            if (this.adapter.isHeader(recyclerView.getChildAdapterPosition(view2))) {
                canvas.save();
                // If the next header's top is at 30 and the pinned header is 48 tall, it is drawn
                // at -18, so its bottom meets the incoming header.
                canvas.translate(0.0f, (float) view2.getTop() - inflate.getHeight());
                inflate.draw(canvas);
                canvas.restore();
                return;
            }
            canvas.save();
            // A normal item under the edge leaves the header fully pinned at the top.
            canvas.translate(0.0f, 0.0f);
            inflate.draw(canvas);
            canvas.restore();
            return;
        }
        // If no child straddles the header's bottom edge, nothing is drawn.
        return;
    }

    /**
     * Static accessor that lets the anonymous touch listener read the private height.
     */
    static int getHeaderHeight(StickyHeaderDecoration decoration) {
        return decoration.headerHeight;
    }
}
