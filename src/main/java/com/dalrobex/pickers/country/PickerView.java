/*
 * Container layout whose PinnedHeaderListView is looked up by android.R.id.list once inflation
 * finishes. setAdapter sets the adapter's header text color, gives the list a pinned header view
 * and uses the adapter as both data source and scroll listener, then shows the list. The item
 * click listener can be set before or after inflation: it is stored and bound in onFinishInflate,
 * or bound at once if the list already exists.
 */
package com.dalrobex.pickers.country;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.dalrobex.pickers.custom.PinnedHeaderListView;
import com.facebook.stetho.R;

import o.PickerAdapter;
import o.ViewUtils;

public class PickerView extends RelativeLayout {

    /**
     * Null until onFinishInflate runs; ScrollToPositionListener reads it directly.
     */
    public PinnedHeaderListView listView;

    private AdapterView.OnItemClickListener onItemClickListener;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = (PinnedHeaderListView) findViewById(android.R.id.list);
        listView.setSelector(R.drawable.abc_list_selector_holo_light);
        // Binds whatever listener setOnItemClickListener stored earlier, which may still be null.
        ViewUtils.bindItemClick(listView, onItemClickListener);
    }

    public void setAdapter(PickerAdapter adapter) {
        // A null adapter is ignored, and the list keeps its previous adapter and visibility.
        if (adapter != null) {
            getResources();
            adapter.headerTextColor = -8947849;
            // Inflated with listView as the parent for layout params but not attached to it.
            View headerView = LayoutInflater.from(getContext()).inflate(2131492943, listView, false);
            listView.setPinnedHeaderView(headerView);
            listView.setAdapter(adapter);
            // The adapter also serves as the scroll listener, so one object feeds both the rows
            // and the scroll events.
            listView.setOnScrollListener(adapter);
            listView.setEnableHeaderTransparencyChanges(false);
            listView.setVisibility(View.VISIBLE);
        }
    }

    public static final boolean isSupported() {
        return true;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Before inflation listView is null, so the listener is only stored until onFinishInflate
        // binds it.
        if (listView != null) {
            ViewUtils.bindItemClick(listView, onItemClickListener);
        }
    }
}
