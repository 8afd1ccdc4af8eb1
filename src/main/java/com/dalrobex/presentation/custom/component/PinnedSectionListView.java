package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List view that keeps the section row of the section at the top drawn over the list while the
 * section scrolls, and lets the next section row push it up as it arrives. Which rows are section
 * rows the adapter tells by their view type.
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapter of a PinnedSectionListView: says which view types are section rows.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) getAdapter();
        int firstVisible = getFirstVisiblePosition();
        int sectionPosition = firstVisible;
        while (sectionPosition >= 0 && !isPinned(adapter, sectionPosition)) {
            sectionPosition--;
        }
        if (sectionPosition < 0) {
            return;
        }
        // The section row itself, lying at the very top, needs nothing drawn over it.
        if (sectionPosition == firstVisible && getChildAt(0).getTop() >= getPaddingTop()) {
            return;
        }
        View header = getPinnedView(adapter, sectionPosition);

        int offset = getPaddingTop();
        for (int i = 1; i < getChildCount(); i++) {
            int position = firstVisible + i;
            if (position < adapter.getCount() && isPinned(adapter, position)) {
                int nextTop = getChildAt(i).getTop();
                if (nextTop < offset + header.getHeight()) {
                    offset = nextTop - header.getHeight();
                }
                break;
            }
        }

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight());
        canvas.translate(getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restore();
    }

    private View getPinnedView(PinnedSectionListAdapter adapter, int position) {
        if (pinnedView == null || pinnedPosition != position) {
            pinnedView = adapter.getView(position, pinnedView, this);
            pinnedPosition = position;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        }
        return pinnedView;
    }
}
