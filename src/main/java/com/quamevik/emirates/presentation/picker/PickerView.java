/*
 * Serves as the root view of the picker screen. onFinishInflate finds the list selection, search
 * view and action bar, sets the action bar to close only, and attaches internal listeners that
 * pass query, nearest-airport, search-closed and close events to a single ViewListener. A query
 * change is reported as onCodeSelected.
 */
package com.quamevik.emirates.presentation.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveNearestAirportsResponse;
import com.quamevik.emirates.presentation.custom.EkSearchView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.ListSelectionView;

import o.PickerListAdapter;

public class PickerView extends LinearLayout{
	private ListSelectionView listSelection;

	private ViewListener viewListener;
	EkSearchView searchView;

	public PickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PickerView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These lookups run only after inflation, so searchView is null until then and
		// setSearchType must not be called earlier.
		listSelection = (ListSelectionView) findViewById(R.id.list_selection);
		listSelection.setListener(listSelectionListener);
		searchView = (EkSearchView) findViewById(R.id.list_selection_searchview);

		getActionBar().showCloseOnly();
		getActionBar().setListener(actionBarListener);
		
		// The dimension is converted to pixels and cut down to an int.
		listSelection.setRightHeaderPadding((int)getContext().getResources().getDimension(R.dimen.list_header_right_padding_flow));
	}

	private ActionBarAcceptClose getActionBar() {
		return (ActionBarAcceptClose) findViewById(R.id.action_bar);
	}

	/**
	 * Looks the view up by id on each call instead of using the cached field.
	 */
	public ListSelectionView getListSelection() {
		return (ListSelectionView)findViewById(R.id.list_selection);
	}

	public void setViewListener(ViewListener viewListener) {
		// A null listener is rejected, so after the first call the stored listener is never null.
		if (viewListener == null) {
			throw new NullPointerException(String.valueOf("View listener cannot be null"));
		}
		this.viewListener = viewListener;
	}

	public void setListViewAdapter(PickerListAdapter adapter) {
		getListSelection().setListAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getListSelection().setOnItemClickListener(listener);
	}

	public void setTitleAndHint(String title,String hint) {
		// Both values must be non-empty, or neither is applied; a title of "From" with an empty
		// hint leaves the bar and the search hint unchanged.
		if(title != null && title.length() > 0 && hint != null && hint.length() >0){
			getActionBar().setTitle(title);
			listSelection.setSearchViewHint(hint);
		}
	}

    private ListSelectionView.SelectionListener listSelectionListener = new ListSelectionView.SelectionListener() {
        @Override
        public final void onQueryChanged(final String query) {
            // Events that arrive before setViewListener are dropped.
            if (viewListener != null) {
                viewListener.onCodeSelected(query);
            }
        }

        @Override
        public final void onNearestAirportsRetrieved(RetrieveNearestAirportsResponse nearestAirports) {
            if (viewListener != null) {
                viewListener.onNearestAirportsRetrieved(nearestAirports);
            }
        }

        @Override
        public final void onSearchClosed() {
            // Unlike the other callbacks there is no null check, so a listener must already be set
            // when the search closes.
            viewListener.onCancelled();
        }
    };

	public void setSearchType(int searchType) {

		searchView.setSearchType(searchType);
	}

	private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {

		@Override
		public final void onClose() {
			if (viewListener != null) {
				viewListener.onClosed();
			}
		}

		// Does nothing, since the bar shows only the close control.
		@Override
		public final void onAccept() {
		}
	};

	/**
	 * Gives the screen's owner query text as a code, cancel, close and nearest-airport results.
	 */
	public interface ViewListener {
		void onCodeSelected(String code);
		void onCancelled();
		void onClosed();
		void onNearestAirportsRetrieved(RetrieveNearestAirportsResponse nearestAirports);
	}
}
