/*
 * Runs the search-by-route form: onViewCreated injects dependencies, builds a SearchController
 * around the SearchByRouteView and binds that view to the listeners below. A search button press
 * queries flights for the entered route on the io scheduler and hands the result to the
 * controller's consumers on the main thread; a successful search opens SearchResultsActivity. Once
 * the fragment is visible it asks for fine location permission a single time, and when the
 * permission is granted it looks up the nearest airport from GPS coordinates to fill the arrival
 * field. The airport picker is started with request code 1004, and its result fills both fields.
 * Subscriptions collect in the controller's disposables and are cleared in onStop.
 */
package com.dalrobex.flightstatus.search;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity;
import com.dalrobex.network.services.flightsearch.servermodel.GetFlightSearchResponse;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveNearestAirportsResponse;
import com.dalrobex.storagelayer.database.store.FlightTrackingStore;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.bookflight.search.gps.GPSService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import app.Action;
import app.ActivityTransitions;
import app.AirportMapper;
import app.AirportSearchIntents;
import app.AlertDialogHelper;
import app.BaseFragment;
import app.CacheDao;
import app.ColorResolver;
import app.CompositeDisposable;
import app.Consumer;
import app.DateOffset;
import app.FlightDirection;
import app.FlightStatusRepository;
import app.Function;
import app.Logger;
import app.NearestAirportsMapper;
import app.ObjectHelper;
import app.PermissionHelper;
import app.RequestFactory;
import app.RxJavaPlugins;
import app.Scheduler;
import app.SearchController;
import app.SearchErrorConsumer;
import app.SearchFlightMapper;
import app.SearchListener;
import app.SearchSuccessConsumer;
import app.Single;
import app.SingleDoOnDispose;
import app.SingleMap;
import app.SingleObserveOn;
import app.SingleSubscribeOn;
import app.TridionManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SearchByRouteFragment extends BaseFragment implements PermissionHelper.PermissionCallback {


    /**
     * Called by the view's search button with the codes the view currently holds; builds one Rx
     * chain per press and registers it with the controller.
     */
    SearchListener searchButtonListener = new SearchListener() {
        @Override
        public void onSearch(View view, String departureAirportCode, String arrivalAirportCode) {
            ColorResolver.hideKeyboard(view);
            SearchController controller = searchController;
            // The search window runs from yesterday to tomorrow, so on day D it covers D-1 to D+1,
            // each formatted as yyyyMMdd.
            String fromDate = formatDate(DateOffset.YESTERDAY);
            String toDate = formatDate(DateOffset.TOMORROW);
            // The loading indicator is shown before the request starts; the onDispose action below
            // ties hiding it to disposal of the subscription.
            controller.controllerListener.onLoadingShow();
            controller.gtmUtilities.onFormStart("Flight Status Search");
            controller.gtmUtilities.setSearchTypeFlightStatus("Search By Route");
            // The analytics label has the form "Route|AAA:BBB", with departure code first.
            controller.gtmUtilities.onSearchByRouteSuccessFlightStatus(new StringBuilder("Route|").append(departureAirportCode).append(":").append(arrivalAirportCode)
                    .toString());
            CompositeDisposable disposables = controller.disposables;
            FlightStatusRepository repository = controller.repository;
            RequestFactory requestFactory = repository.requestFactory;
            Single searchSource = repository.flightSearchService.searchFlight(FlightStatusRepository.createSearchRequest(fromDate, toDate, null, departureAirportCode, arrivalAirportCode));
            // Each request gets a fresh random id, and the response stream is read through the
            // same RequestFactory instance.
            RequestFactory.PendingRequest request = requestFactory.new PendingRequest<>(searchSource);
            request.requestId = UUID.randomUUID().toString();
            // Only the first GetFlightSearchResponse is taken; firstOrError makes the Single fail
            // if the stream completes without one.
            Single response = requestFactory.new ResponseStream<>(request).ofType(GetFlightSearchResponse.class).take(1).firstOrError();
            // Each operator goes through the RxJava assembly hook, if one is set
            Function searchMapper = SearchFlightMapper.INSTANCE;
            ObjectHelper.requireNonNull(searchMapper, "mapper is null");
            SingleMap mapped = new SingleMap<>(response, searchMapper);
            Function mapHook = RxJavaPlugins.onSingleAssembly;
            // Wraps the operator with the assembly hook only when RxJavaPlugins has one installed;
            // otherwise the raw operator is used. The same pattern follows each operator below.
            Single mappedSingle = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, mapped) : mapped;
            Scheduler subscribeScheduler = controller.ioScheduler;
            ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
            // Subscribing on the io scheduler keeps the network call off the main thread.
            SingleSubscribeOn subscribedOn = new SingleSubscribeOn<>(mappedSingle, subscribeScheduler);
            Function subscribeOnHook = RxJavaPlugins.onSingleAssembly;
            Single subscribedSingle = subscribeOnHook != null ? (Single) RxJavaPlugins.apply(subscribeOnHook, subscribedOn) : subscribedOn;
            Scheduler observeScheduler = controller.mainThreadScheduler;
            ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
            // Results are delivered on the main thread because the consumers update views and
            // start activities.
            SingleObserveOn observedOn = new SingleObserveOn<>(subscribedSingle, observeScheduler);
            Function observeOnHook = RxJavaPlugins.onSingleAssembly;
            Single observedSingle = observeOnHook != null ? (Single) RxJavaPlugins.apply(observeOnHook, observedOn) : observedOn;
            SearchController.ControllerListener listener = controller.controllerListener;
            // Runs when the subscription is disposed, for example through disposables.clear() in
            // onStop, so a cancelled search does not leave the progress view showing.
            Action onDispose = () -> listener.onLoadingHide();
            ObjectHelper.requireNonNull(onDispose, "onDispose is null");
            Single withDispose = new SingleDoOnDispose<>(observedSingle, onDispose);
            Function disposeHook = RxJavaPlugins.onSingleAssembly;
            // Adding the subscription to the controller's disposables is what lets onStop cancel
            // an in-flight search.
            disposables.add((disposeHook != null ? (Single) RxJavaPlugins.apply(disposeHook, withDispose) : withDispose).subscribe(new SearchSuccessConsumer(controller), new SearchErrorConsumer(controller)));
        }
    };
    @Inject
    public IGTMUtilities gtmUtilities;
    /**
     * Assigned in onViewCreated from the layout's progress view; callbacks that toggle it assume
     * that has already happened.
     */
    View progressView;
    /**
     * Stops the airport picker from being started twice. It is set on launch and reset in onResume
     * and when location permission is granted.
     */
    private boolean resultReturned;
    @Inject
    public TridionManager tridion;
    @Inject
    public CacheDao cacheDAO;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    private PermissionHelper permissionHelper;
    /**
     * Makes sure the location permission is requested at most once per fragment instance,
     * whichever of setUserVisibleHint, onViewCreated or onPermissionRequested sets it first.
     */
    private boolean permissionRequested;
    /**
     * Shared by the controller and the view; it turns controller events into navigation, dialogs
     * and progress visibility.
     */
    private SearchController.ControllerListener controllerListener = new SearchController.ControllerListener() {
        @Override
        public void onSearchSuccess(FlightStatusSearchResult searchResult) {
            gtmUtilities.onFormSuccess("Flight Status Search");
            Intent intent = SearchResultsActivity.createIntent(getActivity(), searchResult);
            startActivity(intent);
            ActivityTransitions.applyTransition(getActivity(), R.anim.anim_slide_out_left_enter, R.anim.anim_slide_in_left_exit);
        }

        @Override
        public void onAirportSelectionRequired(String depAirportCode, String depAirportName, String arrAirportCode, String arrAirportName, FlightDirection flightDirection) {
            // A second request before onResume resets the flag, for example a quick double tap, is
            // ignored.
            if (resultReturned) {
                return;
            }
            Intent airportsSearchIntent = AirportSearchIntents.createIntent(getActivity(), depAirportCode, depAirportName, arrAirportCode, arrAirportName, flightDirection.ordinal());
            // Request code 1004 is the one onActivityResult checks to read the picked airports.
            startActivityForResult(airportsSearchIntent, 1004);
            ActivityTransitions.applyTransition(getActivity(), R.anim.anim_slide_in_right_enter, 0);
            resultReturned = true;
        }

        @Override
        public void onSearchError(String errorMessage) {
            progressView.setVisibility(View.GONE);
            // Any pending progress is hidden first, then the error is shown with a single OK label
            // taken from Tridion.
            loadingDialog.show("", errorMessage, "", tridion.getString("flightstatusRewrite.flightStatus.ctaOK"), null, null, 0);
        }

        @Override
        public void onLoadingShow() {
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadingHide() {
            progressView.setVisibility(View.GONE);
        }
    };

    private SearchController searchController;
    private AlertDialogHelper loadingDialog;
    private SearchByRouteView searchByRouteView;

    /**
     * Formats the current date, moved by the given offset, as yyyyMMdd.
     */
    private static String formatDate(DateOffset dateOffset) {
        // Any DateOffset other than YESTERDAY or TOMORROW falls to the default and gives today.
        DateTime now = new DateTime();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd");
        int days;
        switch (dateOffset) {
            case YESTERDAY:
                days = -1;
                break;
            case TOMORROW:
                days = 1;
                break;
            default:
                days = 0;
                break;
        }
        return formatter.print(now.plusDays(days));
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // permissionHelper is null until onViewCreated, so a visibility change before the view
        // exists is skipped, and onViewCreated makes the request instead.
        if (isVisibleToUser && !permissionRequested && permissionHelper != null) {
            permissionRequested = true;
            // Request code 103 is the value onPermissionGranted checks before reading the
            // location.
            permissionHelper.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 103);
        }
    }

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;
    @Inject
    public FlightStatusRepository flightStatusRepository;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 12 and non-null data is used; the four airport extras are read
        // from it.
        if (requestCode == 1004
                && resultCode == 12 && data != null) {

            final String departureAirportName = data.getStringExtra("departure_airport_name");
            final String departureAirportCode = data.getStringExtra("departure_airport_code");
            final String arrivalAirportName = data.getStringExtra("arrival_airport_name");
            final String arrivalAirportCode = data.getStringExtra("arrival_airport_code");
            // Goes through the controller's view reference, so it depends on onViewCreated having
            // built the controller.
            searchController.searchByRouteView.setAirportFieldInfo(departureAirportCode, departureAirportName, arrivalAirportCode, arrivalAirportName);
        }
    }

    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper decides the outcome and calls back onPermissionGranted or onPermissionDenied
        // on this fragment.
        permissionHelper.onPermissionResult(requestCode, getContext(), permissions, this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_search_by_route, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {


        ((BaseActivity) getActivity()).getBaseComponent().inject(this);
        View progress = view.findViewById(R.id.progress);
        // A layout without the progress view fails here at once, not later inside a callback.
        if (progress == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }
        progressView = progress;
        loadingDialog = new AlertDialogHelper(this.getContext());
        searchByRouteView = (SearchByRouteView) view.findViewById(R.id.searchByRoute);
        FlightTrackingStore flightTrackingStore = new FlightTrackingStore(cacheDAO);
        // The controller receives the same controllerListener that is handed to the view next, so
        // both report to one set of callbacks.
        searchController = new SearchController(mTridionTripsUtils, tridion, searchByRouteView, controllerListener, flightStatusRepository, ioScheduler, mainThreadScheduler, flightTrackingStore, gtmUtilities);
        searchByRouteView.setControllerListener(controllerListener);
        searchByRouteView.bindSearchButtonListener(searchButtonListener);

        super.onViewCreated(view, savedInstanceState);

        // The helper is created only here, which is why setUserVisibleHint checks it for null.
        permissionHelper = new PermissionHelper(this);
        // Covers a fragment that was already visible before its view existed.
        if (getUserVisibleHint() && !permissionRequested) {
            permissionRequested = true;
            permissionHelper.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 103);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing disposes any pending search or airport lookup; disposing a search also runs its
        // onDispose, which hides the progress view.
        searchController.disposables.clear();
    }

    @Override
    public void attachListeners() {
        // Can be called before onViewCreated has set the view, hence the null check.
        if (searchByRouteView != null) {
            searchByRouteView.bindSearchButtonListener(searchButtonListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen allows the airport picker to be opened again.
        resultReturned = false;
    }

    @Override
    public void onNetworkConnected() {
        // Before onViewCreated there is no controller, so network changes that arrive that early
        // are ignored.
        if (searchController != null) {
            searchController.searchByRouteView.setSearchButtonState(true);
        }
    }

    @Override
    public void onNetworkDisconnected() {
        if (searchController != null) {
            searchController.searchByRouteView.setSearchButtonState(false);
        }
    }

    @Override
    public final void onPermissionGranted(final int requestCode) {
        if (requestCode == 103) {
            resultReturned = false;
            if (searchController != null) {
                SearchController controller = searchController;
                // Location is requested first; the coordinates are read only if the service then
                // reports that it can get a location.
                controller.gpsService.requestLocation();
                if (controller.gpsService.canGetLocation) {
                    GPSService latitudeSource = controller.gpsService;
                    // When a fix exists, it refreshes the cached latitude; otherwise the value
                    // already stored on the service is used. Longitude is handled the same way
                    // below.
                    if (latitudeSource.location != null) {
                        latitudeSource.latitude = latitudeSource.location.getLatitude();
                    }
                    double latitude = latitudeSource.latitude;
                    GPSService longitudeSource = controller.gpsService;
                    if (longitudeSource.location != null) {
                        longitudeSource.longitude = longitudeSource.location.getLongitude();
                    }
                    double longitude = longitudeSource.longitude;
                    // Coordinates are sent as Double.toString text, for example 25.25 becomes
                    // "25.25".
                    String latitudeText = Double.toString(latitude);
                    String longitudeText = Double.toString(longitude);
                    CompositeDisposable disposables = controller.disposables;
                    FlightStatusRepository repository = controller.repository;
                    RequestFactory requestFactory = repository.requestFactory;
                    Single nearestSource = repository.airportService.retrieveNearestAirpots(latitudeText, longitudeText);
                    RequestFactory.PendingRequest request = requestFactory.new PendingRequest<>(nearestSource);
                    request.requestId = UUID.randomUUID().toString();
                    // Same single-response pattern as the flight search, filtered to
                    // RetrieveNearestAirportsResponse.
                    Single response = requestFactory.new ResponseStream<>(request).ofType(RetrieveNearestAirportsResponse.class).take(1).firstOrError();
                    // Each operator goes through the RxJava assembly hook, if one is set
                    Function airportsMapper = NearestAirportsMapper.INSTANCE;
                    ObjectHelper.requireNonNull(airportsMapper, "mapper is null");
                    SingleMap mapped = new SingleMap<>(response, airportsMapper);
                    Function mapHook = RxJavaPlugins.onSingleAssembly;
                    Single mappedSingle = mapHook != null ? (Single) RxJavaPlugins.apply(mapHook, mapped) : mapped;
                    Scheduler subscribeScheduler = controller.ioScheduler;
                    ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
                    SingleSubscribeOn subscribedOn = new SingleSubscribeOn<>(mappedSingle, subscribeScheduler);
                    Function subscribeOnHook = RxJavaPlugins.onSingleAssembly;
                    Single subscribedSingle = subscribeOnHook != null ? (Single) RxJavaPlugins.apply(subscribeOnHook, subscribedOn) : subscribedOn;
                    Scheduler observeScheduler = controller.mainThreadScheduler;
                    ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
                    SingleObserveOn observedOn = new SingleObserveOn<>(subscribedSingle, observeScheduler);
                    Function observeOnHook = RxJavaPlugins.onSingleAssembly;
                    Single observedSingle = observeOnHook != null ? (Single) RxJavaPlugins.apply(observeOnHook, observedOn) : observedOn;
                    Function airportCodeMapper = AirportMapper.INSTANCE;
                    ObjectHelper.requireNonNull(airportCodeMapper, "mapper is null");
                    // AirportMapper is applied after observeOn, so it runs on the main thread and
                    // reduces the response to one airport code.
                    Single codeMapped = new SingleMap<>(observedSingle, airportCodeMapper);
                    Function codeHook = RxJavaPlugins.onSingleAssembly;
                    Single airportCodeSingle = codeHook != null ? (Single) RxJavaPlugins.apply(codeHook, codeMapped) : codeMapped;
                    SearchByRouteView view = controller.searchByRouteView;
                    // The view fills the arrival field only if the user has not already set one;
                    // failures are only printed.
                    disposables.add(airportCodeSingle.subscribe((Consumer<String>) airportCode -> view.setArrivalAirportFieldInfo(airportCode),
                            (Consumer<Throwable>) Throwable::printStackTrace));
                }
                // Updates are stopped whether or not a location was available, right after
                // subscribing, because the coordinates have already been read.
                controller.gpsService.stopUpdates();
            }
        }
    }

    @Override
    public final void onPermissionDenied() {
        // A denial only logs, and the form stays fully usable without a location.
        Logger.log("onPermissionDenied");
    }

    @Override
    public final void onPermissionRequested() {
        permissionRequested = true;
    }
}
