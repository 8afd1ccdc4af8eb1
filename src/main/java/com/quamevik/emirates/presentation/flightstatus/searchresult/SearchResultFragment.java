package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertActivity;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchType;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Fragment showing the Flight Status Search Result.
 */
public class SearchResultFragment extends BaseFragment implements SearchResultController.Listener {

	/**
	 * This is created in onViewCreated. onResume relies on it being set, which holds because
	 * onViewCreated runs before onResume.
	 */
	private SearchResultController mController;
	/**
	 * setSearchResult and setTypeOfSearch must both be called before the view is created, since
	 * onViewCreated hands their values to the controller.
	 */
	private FlightStatusDTO mSearchResult;
	private FlightStatusSearchType typeOfSearch;
	private static final String TRIDION_KEY_STATUS_HEADER = "FSS_Status";
	private static final String TRIDION_KEY_FLIGHT_HEADER = "FSS_Flight";
	private static final String TRIDION_KEY_DETAIL_HEADER = "flight.status.heading.details";

	/**
	 * Tridion Manager
	 */
	@Inject
	protected ITridionManager mTridionManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Injection happens here, before the header texts read mTridionManager.
		EmiratesModule.getInstance().inject(this);

		View view = inflater.inflate(R.layout.flightstatus_search_results_view, null);

		TextView flightheader = (TextView) view.findViewById(R.id.search_result_flight_header);
		flightheader.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_FLIGHT_HEADER));

		TextView statusheader = (TextView) view.findViewById(R.id.search_result_status_header);
		statusheader.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_STATUS_HEADER));

		TextView details_header = (TextView) view.findViewById(R.id.search_result_details_header);
		details_header.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DETAIL_HEADER));
		return view;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The activity serves as the controller's context and is passed on to the list adapter for
		// inflating panels.
		mController = new SearchResultController(getActivity(), new SearchResultView(view), this);
		mController.setSearchResult(mSearchResult, typeOfSearch);
	}

	/**
	 * Sets the flight status search result model to the view
	 * 
	 * @param searchResult
	 *            the flight status search result
	 */
	public void setSearchResult(FlightStatusDTO searchResult) {
		this.mSearchResult = searchResult;
	}

	/**
	 * The hosting activity must be a FlightStatusSearchResultsActivity, or the cast fails. Its
	 * exit animation is turned off before the alert screen opens.
	 */
	@Override
	public void onSetStatusAlertClicked(String flightNumber) {
		((FlightStatusSearchResultsActivity) getActivity()).mDoExitAnimation = false;

		// launches flight status alert screen from the placeholder panel within
		// search
		// result. This is part of the flight detail panel
		Intent i = new Intent(getActivity(), FlightStatusAlertActivity.class);
		// This extra key must match the one the alert activity reads.
		i.putExtra("flight_number", flightNumber);
		startActivity(i);
		// Android applies this transition only when it is called right after startActivity.
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

	}

	/**
	 * Set the type of search selected
	 * 
	 * @param typeOfSearch
	 *            the type of search selected
	 */
	public void setTypeOfSearch(FlightStatusSearchType typeOfSearch) {
		this.typeOfSearch = typeOfSearch;
	}

	@Override
	public void onResume() {
		super.onResume();

		/*
		 * Returns the view to a clickable state when coming back from another
		 * activity.
		 */
		mController.enableClicksOnView();
	}
}
