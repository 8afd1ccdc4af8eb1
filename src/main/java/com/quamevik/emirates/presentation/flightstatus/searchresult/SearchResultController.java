package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.content.Context;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchType;
import com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel.FlightStatusResults;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/***
 * Controller for Flight Status Search Result Page.
 */
public class SearchResultController implements SearchResultView.Listener {

	private final Context mContext;
	private final SearchResultView mView;
	private final Listener mControllerListener;

	@Inject
	protected ITridionManager mTridionManager;

	/**
	 * Listener for controller
	 */
	public static interface Listener {

		public void onSetStatusAlertClicked(String flightNumber);

	}

	/**
	 * Constructs a Controller for the SearchResult view
	 * 
	 * @param context
	 *            context to give the SearchResultView
	 * @param view
	 *            The SearchResultView to be controlled
	 * @param controllerListener
	 *            The listerner that the controller will notify when the view
	 *            has any events
	 */
	public SearchResultController(final Context context, final SearchResultView view,
			final Listener controllerListener) {
		// Initialize and save the members.
		mContext = context;
		mView = view;
		mControllerListener = controllerListener;

		// Fills mTridionManager, which setSearchResult reads. The view listener is attached only
		// after every field is set, so no callback reaches a half-built controller.
		EmiratesModule.getInstance().inject(this);

		// Connect the view
		mView.setViewListener(this);
	}

	/**
	 * Sets the flight status search result model to the view controlled by this
	 * controller.
	 * 
	 * @param searchResult
	 *            the flight status search result
	 * @param typeOfSearch
	 *            the type of search that produced the result
	 */
	public void setSearchResult(FlightStatusDTO searchResult, FlightStatusSearchType typeOfSearch) {

		// model to be returned back to the view
		final FlightStatusResults results = new FlightStatusResults(searchResult,
				shouldBeSortedByDepartureTime(typeOfSearch));

		final SearchResultExpandableListAdapter adapter = new SearchResultExpandableListAdapter(mContext,
				results);
		mView.setSearchResultAdapter(adapter);

		Airport departure = new Airport();
		departure.setAirportCode(results.getDepartureAirportCode());
		// The lookup must return location data for both airport codes, because cityName is read
		// from it with no null check.
		departure.setName(mTridionManager.getLocationDataUsingAirportCode(results
				.getDepartureAirportCode()).cityName);
		mView.setDepartureCity(departure);

		Airport destination = new Airport();
		destination.setAirportCode(results.getArrivalAirportCode());
		destination.setName(mTridionManager.getLocationDataUsingAirportCode(results.getArrivalAirportCode()).cityName);
		mView.setDestinationCity(destination);

		// The date comes straight from the DTO, not from the FlightStatusResults model.
		mView.setDateString(searchResult.flightDate);
	}

	/**
	 * Only route searches are sorted by departure time. Any other type, or null, gives false.
	 */
	private boolean shouldBeSortedByDepartureTime(FlightStatusSearchType typeOfSearch) {
		return FlightStatusSearchType.SEARCH_BY_ROUTE.equals(typeOfSearch);
	}

	@Override
	public void onStatusAlertPanelClicked(String flightNumber) {
		// The flight number is passed through unchanged to the owning listener.
		mControllerListener.onSetStatusAlertClicked(flightNumber);

	}

	/**
	 * enables the clicks on the view
	 */
	public void enableClicksOnView() {
		mView.enableClicksOnView();
	}
}
