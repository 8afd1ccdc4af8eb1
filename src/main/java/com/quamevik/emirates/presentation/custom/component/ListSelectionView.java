/*
 * Pairs a search view with a pinned-section list and forwards search events to one
 * SelectionListener. Both children must exist with fixed ids in this view's XML layout. The
 * children are looked up by id on each call rather than cached. The search callbacks are hooked up
 * in onFinishInflate, so the view must be inflated from XML for events to reach the listener.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveNearestAirportsResponse;
import com.quamevik.emirates.presentation.custom.EkSearchView;

import common.ViewUtils;

public class ListSelectionView extends LinearLayout {
    /**
     * Each callback checks listener first, so events that arrive before setListener are dropped. A
     * location request is forwarded as onSearchClosed.
     */
    private EkSearchView.SearchListener searchListener = new EkSearchView.SearchListener() {
        @Override
        public final void onQueryChanged(CharSequence query) {
            if (ListSelectionView.this.listener != null) {
                ListSelectionView.this.listener.onQueryChanged(query.toString());
            }
        }

        @Override
        public final void onAirportsFound(RetrieveNearestAirportsResponse nearestAirportsResponse) {
            if (ListSelectionView.this.listener != null) {
                ListSelectionView.this.listener.onNearestAirportsRetrieved(nearestAirportsResponse);
            }
        }

        @Override
        public final void onLocationRequested() {
            if (ListSelectionView.this.listener != null) {
                ListSelectionView.this.listener.onSearchClosed();
            }
        }
    };
    private SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public ListSelectionView(Context context) {
        super(context);
    }

    public ListSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    /**
     * The cast throws if the child with this id is not a PinnedSectionListView.
     */
    public PinnedSectionListView getListView() {
        return (PinnedSectionListView) this.findViewById(R.id.list_selection_listview);
    }

    private EkSearchView getSearchView() {
        return (EkSearchView) this.findViewById(R.id.list_selection_searchview);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        ViewUtils.setOnItemClickListener(getListView(), clickListener);
    }

    /**
     * Scrolls so that itemPosition sits below the top edge by a fixed offset taken from a
     * dimension resource.
     */
    public void setSelectionFromTop(int itemPosition) {
        getListView().setSelectionFromTop(itemPosition, getResources().getDimensionPixelSize(2131165498));
    }

    /**
     * Runs once the XML children exist, the first point at which the search view can be found. A
     * view built in code never gets this call, so its search events go nowhere.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getSearchView().setOnSearchListener(searchListener);
    }

    public void setRightHeaderPadding(int rightHeaderPadding) {
        getListView().setRightHeaderPadding(rightHeaderPadding);
    }

    public void setSearchViewHint(String text) {
        getSearchView().setHintText(text);
    }

    public interface SelectionListener {
        void onQueryChanged(String query);

        void onSearchClosed();

        void onNearestAirportsRetrieved(RetrieveNearestAirportsResponse nearestAirportsResponse);
    }
}
