/*
 * Wraps a RecyclerView of flight search results and passes row events on to one
 * SearchResultListListener. onFinishInflate finds and sets up the RecyclerView. setData then
 * builds a SearchResultAdapter around the day's flights, with this view as its callback, and
 * updateListItem refreshes single rows. setListener must be called before rows can be tapped,
 * because each click method forwards straight to that listener.
 */
package com.dalrobex.flightstatus.searchresults;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;

public class SearchResultsListView extends FrameLayout implements SearchResultAdapter.SearchResultAdapterInterface {

    /**
     * Replaced by a new adapter on every setData call.
     */
    private SearchResultAdapter searchResultAdapter;
    private RecyclerView recyclerView;
    private boolean isTrackedFlightsResult = false;

    public interface SearchResultListListener {
        void onListItemClick(FlightStatus viewModel);

        void onListTrackButtonClick(FlightStatus viewModel);

        void onSubscribeButtonClick(FlightStatus viewModel);
    }

    private SearchResultListListener searchResultListListener;

    public SearchResultsListView(Context context) {
        super(context);
    }

    public SearchResultsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (RecyclerView) findViewById(R.id.search_results_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling, so the list doesn't pass its scroll events up to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);
    }

    /**
     * Needs onFinishInflate to have run first, since it sets the adapter on the recyclerView found
     * there.
     */
    public void setData(TranslationProvider translationProvider, FlightStatusDay data, final BaseAsianDateFormatter baseAsianDateFormatter) {
        searchResultAdapter = new SearchResultAdapter(data, this, translationProvider, baseAsianDateFormatter);
        searchResultAdapter.setIsTrackedFlightList(isTrackedFlightsResult);
        recyclerView.setAdapter(searchResultAdapter);
    }

    /**
     * Updates the adapter's data first, then notifies with changedModel as the payload, so
     * RecyclerView rebinds only that row rather than the whole list. index must be a valid
     * position.
     */
    public void updateListItem(int index, FlightStatus changedModel) {
        searchResultAdapter.updateData(index, changedModel);
        recyclerView.getAdapter().notifyItemChanged(index, changedModel);
    }

    /**
     * Only this path checks for a missing listener and throws a RuntimeException with a clear
     * message; the other click methods fail with a NullPointerException instead.
     */
    public void onTrackButtonClick(FlightStatus viewModel) {

        if (searchResultListListener == null) {
            throw new RuntimeException("SearchResultsListView: You must set a listener");
        }
        searchResultListListener.onListTrackButtonClick(viewModel);

    }

    @Override
    public void onSubscribeButtonClick(FlightStatus viewModel) {
        searchResultListListener.onSubscribeButtonClick(viewModel);
    }

    public void onListItemClick(FlightStatus viewModel) {
        searchResultListListener.onListItemClick(viewModel);
    }

    public void setListener(SearchResultListListener listener) {
        searchResultListListener = listener;
    }
}
