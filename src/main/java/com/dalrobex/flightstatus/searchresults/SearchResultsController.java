/*
 * Handles taps on the flight search result list, passing item and subscribe taps to its own
 * listener and dealing with the track button itself. A track tap flips the tapped flight's
 * tracking flag, redraws that row through the list view, and saves or deletes the flight in the
 * FlightTrackingStore. Starting to track is refused once the store already holds three flights,
 * and the listener is then asked to show a translated error instead. The constructor binds the
 * list view at once, so the view must already be inflated.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;

class SearchResultsController implements SearchResultsListView.SearchResultListListener {
    /**
     * Compared with the store's count from before the tap: with 2 tracked a third is accepted (2 <
     * 3); with 3 tracked the tap is refused.
     */
    private static final int MAX_TRACKED_FLIGHTS = 3;

    private final SearchResultsListView searchResultView;
    private final SearchResultsControllerListener listener;
    private final TranslationProvider translationProvider;
    private FlightTrackingStore mFlightTrackingStore;
    private FlightStatusDay flightStatusDay;

    interface SearchResultsControllerListener {
        void onListItemClick(FlightStatus model);
        void onSubscribeButtonClick(FlightStatus model);
        void onShowMaxTrackedFlightsReached(String errorText, String cancelText);
    }

    /**
     * The controller becomes the view's listener, and the view builds its adapter from flightStat
     * right away.
     */
    SearchResultsController(SearchResultsListView mSearchResListView, SearchResultsControllerListener listener,
                            FlightStatusDay flightStat, FlightTrackingStore flightTrackingStore, TranslationProvider translationProvider, final BaseAsianDateFormatter baseAsianDateFormatter) {

        searchResultView = mSearchResListView;
        this.listener = listener;
        this.translationProvider = translationProvider;
        searchResultView.setListener(this);
        flightStatusDay = flightStat;
        searchResultView.setData(translationProvider,flightStat, baseAsianDateFormatter);
        mFlightTrackingStore = flightTrackingStore;
    }

    @Override
    public void onListItemClick(FlightStatus flightObj) {
        listener.onListItemClick(flightObj);
    }

    public void onListTrackButtonClick(FlightStatus model) {
        // Read before any change, so it gives the count as it stood before this tap.
        int numberOfTrackedFlights = mFlightTrackingStore.getNumberOfTrackedFlights();

        // A flight already tracked goes to track(), which stops tracking it. An untracked one goes
        // to untrack(), which starts tracking it if the limit allows.
        if (model.isTracking()) {
            track(model);
        }else {
            untrack(model, numberOfTrackedFlights);
        }
    }

    private void track(FlightStatus model){
        int index = 0;
        // Finds the row by reference identity, not equals(). If the model isn't in the day's list,
        // index ends equal to the list size.
        for (FlightStatus modelObj : flightStatusDay.getFlightStatuses()) {
            if (modelObj == model) {
                break;
            }
            index++;
        }
        // Clears the flag, redraws the row, and then removes the flight from the store.
        model.setTracking(false);
        searchResultView.updateListItem(index, model);
        mFlightTrackingStore.deleteTrackedFlight(model);
    }

    private void untrack(FlightStatus model, int numberOfTrackedFlights){
        // Below the limit the flight is marked, redrawn and stored; at or above it nothing changes
        // and only the error is shown.
        if (numberOfTrackedFlights < MAX_TRACKED_FLIGHTS){
            int index = 0;
            for (FlightStatus modelObj : flightStatusDay.getFlightStatuses()) {
                if (modelObj == model) {
                    // In this branch model isn't tracking, and modelObj is the same object, so
                    // this sets the flag to true; the call after the loop sets it true again.
                    modelObj.setTracking(!model.isTracking());
                    break;
                }
                index++;
            }
            model.setTracking(true);
            searchResultView.updateListItem(index, model);
            mFlightTrackingStore.storeTrackedFlightStatus(model);
        }
        else {
            // Both texts come from translation keys; the listener decides how to show them.
            String flightStatusTrackingMaxLimitErrorMsg = translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.maximumTrackFlightError");
            String cancelText = translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.ctaOK");
            listener.onShowMaxTrackedFlightsReached(flightStatusTrackingMaxLimitErrorMsg, cancelText);
        }
    }

    @Override
    public void onSubscribeButtonClick(FlightStatus viewModel) {
        listener.onSubscribeButtonClick(viewModel);
    }


}
