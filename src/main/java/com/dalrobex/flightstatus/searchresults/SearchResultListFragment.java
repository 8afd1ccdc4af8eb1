/*
 * Shows one day of flight statuses as a list and handles the list's actions. newInstance packs the
 * day and an analytics flag into the arguments, onCreate reads them back, onCreateView inflates
 * the list view, and onViewCreated hands that view, this fragment as listener and the day to a new
 * SearchResultsController along with a FlightTrackingStore built from the injected cache DAO and
 * Json. Tapping an item opens a detail screen for a result; the tracking state it returns is
 * written back to the remembered status and passed to the list view. The subscribe button opens
 * the alert screen once until the next resume.
 */
package com.dalrobex.flightstatus.searchresults;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.google.common.base.Preconditions;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Named;

import kotlinx.serialization.json.Json;

@AndroidEntryPoint
public class SearchResultListFragment extends Hilt_SearchResultListFragment implements SearchResultsController.SearchResultsControllerListener {

    /**
     * Page name returned for analytics by the page-name override at the end of the class.
     */
    private static final String BOXEVER_NAME_SEARCH_RESULT_PAGE = "Search Results";
    private static final String ARGUMENT_FLIGHT_STATU_DAY = "FLIGHT_STATU_DAY";
    private static final String ARGUMENT_IS_TRACKING_EVENT_ON_START = "IS_TRACKING_EVENT_ON_START";

    @Inject
    TranslationProvider translationProvider;

    @Inject
    BaseAsianDateFormatter asianDateFormatter;

    @Inject
    ICacheDAO cacheDAO;

    @Inject
    @Named("kotlinJson")
    Json json;

    private FlightStatusDay flightStatusDay;
    private boolean isTrackingEventOnStart = false;
    /**
     * The status last opened in the detail screen; the result callback updates it and then clears
     * it.
     */
    private FlightStatus selectedFlightStatus;
    private SearchResultsListView searchResListView;
    /**
     * Blocks a second alert-screen launch from repeated taps; it is reset in onResume.
     */
    private boolean subscribeClicked;

    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private final ActivityResultLauncher<FlightStatus> startForResult =
            registerForActivityResult(
                    new FlightStatusDetailActivityResultContract(),
                    result -> {
                        if (selectedFlightStatus == null || result == null) {
                            return;
                        }

                        // Stores the inverse of the returned tracking flag before passing the
                        // status to the list view's track handler; for example, a result with
                        // tracking true leaves the status at false.
                        selectedFlightStatus.setTracking(!result.isTracking());

                        searchResListView.onTrackButtonClick(selectedFlightStatus);

                        // Cleared so that a later result arriving without a new selection is
                        // ignored.
                        selectedFlightStatus = null;
                    }
            );

    public static SearchResultListFragment newInstance(FlightStatusDay flightStatusDay) {
        return newInstance(flightStatusDay, false);
    }

    /**
     * A null day fails here with a NullPointerException rather than later in onViewCreated.
     */
    public static SearchResultListFragment newInstance(FlightStatusDay flightStatusDay, boolean isTrackingEvent) {
        //noinspection ConstantConditions
        Preconditions.checkNotNull(flightStatusDay);

        SearchResultListFragment fragment = new SearchResultListFragment();

        Bundle args = new Bundle();
        // Stored as a Parcelable argument so the day is restored when the system recreates the
        // fragment.
        args.putParcelable(ARGUMENT_FLIGHT_STATU_DAY, flightStatusDay);
        args.putBoolean(ARGUMENT_IS_TRACKING_EVENT_ON_START, isTrackingEvent);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        // Arguments exist only when the fragment was built through newInstance; otherwise this
        // throws.
        Preconditions.checkNotNull(arguments, "create fragment only with newInstance so arguments will always be there");
        handleArguments(arguments);
    }

    private void handleArguments(Bundle arguments) {
        flightStatusDay = arguments.getParcelable(ARGUMENT_FLIGHT_STATU_DAY);
        isTrackingEventOnStart = arguments.getBoolean(ARGUMENT_IS_TRACKING_EVENT_ON_START);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout's root must be a SearchResultsListView, or the cast fails.
        searchResListView = (SearchResultsListView) inflater.inflate(R.layout.fragment_searchresult, container, false);
        return searchResListView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //noinspection ConstantConditions
        Preconditions.checkNotNull(flightStatusDay);

        // The injected fields are already set at this point, since Hilt injects fragments in
        // onAttach.
        new SearchResultsController(
                searchResListView, // instance which controller will control
                this,  // controller listener (SearchResultsControllerListener)
                flightStatusDay,
                new FlightTrackingStore(cacheDAO,json),
                translationProvider,
                asianDateFormatter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the subscribe button each time the fragment returns to the foreground.
        subscribeClicked = false;
    }

    // region - SearchResultsControllerListener overrides

    @Override
    public void onListItemClick(FlightStatus flightStatus) {
        if (flightStatus == null) return;

        // The status is remembered before launching so the result callback can update it.
        selectedFlightStatus = flightStatus;

        startForResult.launch(flightStatus);
    }

    @Override
    public void onSubscribeButtonClick(FlightStatus viewModel) {
        if (viewModel == null) return;

        if (subscribeClicked) {
            return;
        }

        // requireActivity throws if the fragment is not attached.
        final Context context = requireActivity();
        final String flightId = viewModel.getFlightId();

        final Intent startFlightStatusAlertActivityIntent = FlightStatusAlertActivity.Companion.getStartIntent(
                context,
                flightId
        );

        startActivity(startFlightStatusAlertActivityIntent);

        subscribeClicked = true;

    }

    @Override
    public void onShowMaxTrackedFlightsReached(String errorString, String buttonText) {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.showDialogWithDimissButton(errorString, buttonText);
    }

    // endregion

    @Override
    protected boolean isBoxeverViewEnabled() {
        // The analytics page view is enabled only when newInstance asked for it and the base class
        // also allows it.
        return isTrackingEventOnStart && super.isBoxeverViewEnabled();
    }

    @NonNull
    @Override
    protected String getBoxeverPageCategory() {
        return "MYB / My Trips";
    }

    @NonNull
    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_SEARCH_RESULT_PAGE;
    }
}
