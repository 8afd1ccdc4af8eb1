package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section rows stay pinned at its top: while the list scrolls, the section row of the
 * first visible item is drawn over the top edge, and the next section row pushes it out of view
 * as it arrives. The adapter says which of its view types are section rows.
 */
public class PinnedSectionListView extends ListView {

    /**
     * An adapter whose rows of some view types are section rows, to be pinned.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private OnScrollListener delegateOnScrollListener;

    /** The pinned copy of the current section row, its position and how far it is pushed up. */
    private View pinnedView;
    private int pinnedPosition = -1;
    private int pinnedViewType = -1;
    private int pinnedOffset;
    /** Space kept free right of the pinned section row, e.g. for a section index beside the list. */
    private int rightHeaderPadding;

    private final OnScrollListener onScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateOnScrollListener != null) {
                delegateOnScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateOnScrollListener != null) {
                delegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedSection(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        super.setOnScrollListener(onScrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(onScrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(onScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        delegateOnScrollListener = listener;
    }

    public void setRightHeaderPadding(int rightHeaderPadding) {
        this.rightHeaderPadding = rightHeaderPadding;
        pinnedPosition = -1;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        clearPinnedSection();
        pinnedView = null;
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        pinnedPosition = -1;
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedSection(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0 || firstVisibleItem >= adapter.getCount()) {
            clearPinnedSection();
            return;
        }
        int sectionPosition = firstVisibleItem;
        while (sectionPosition >= 0 && !isPinned(adapter, sectionPosition)) {
            sectionPosition--;
        }
        // no section above the first row, or the section row itself sits at the top: nothing to pin
        View firstChild = getChildAt(0);
        if (sectionPosition < 0 || (sectionPosition == firstVisibleItem && firstChild != null
                && firstChild.getTop() >= getListPaddingTop())) {
            clearPinnedSection();
            return;
        }
        if (sectionPosition != pinnedPosition) {
            int viewType = adapter.getItemViewType(sectionPosition);
            pinnedView = adapter.getView(sectionPosition, viewType == pinnedViewType ? pinnedView : null, this);
            pinnedViewType = viewType;
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight() - rightHeaderPadding, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = sectionPosition;
        }
        // the next section row on screen pushes the pinned one up
        pinnedOffset = 0;
        for (int index = 1; index < visibleItemCount; index++) {
            int position = firstVisibleItem + index;
            if (position < adapter.getCount() && isPinned(adapter, position)) {
                View next = getChildAt(index);
                int bottom = getListPaddingTop() + pinnedView.getHeight();
                if (next != null && next.getTop() < bottom) {
                    pinnedOffset = next.getTop() - bottom;
                }
                break;
            }
        }
        invalidate();
    }

    private void clearPinnedSection() {
        if (pinnedPosition != -1) {
            pinnedPosition = -1;
            pinnedOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedPosition != -1 && pinnedView != null) {
            canvas.save();
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
            canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
