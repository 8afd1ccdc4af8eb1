/*
 * Shows the user's tracked flights and refreshes each one's status in the background.
 * onViewCreated injects dependencies and builds two presenters: FlightStatusPresenter runs the
 * network searches, and TrackedFlightPresenter binds the tracking store to the list view. When
 * tracked flights arrive through flightStatusListener, one search per flight is run on the io
 * scheduler and delivered on the main-thread scheduler. Each result reaches
 * presenterListener.onSearchResult, which saves it to the store and redraws the list. Both
 * presenters are null until onViewCreated runs, so no callback may fire earlier, and onStop
 * cancels any searches still pending.
 */
package com.dalrobex.flightstatus.track;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity;
import com.dalrobex.flightstatus.searchresults.FlightStatusDay;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult;
import com.dalrobex.flightstatus.searchresults.SearchResultsListView;
import com.dalrobex.storagelayer.database.model.FlightStatus;
import com.dalrobex.storagelayer.database.store.FlightTrackingStore;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import o.AlertDialogHelper;
import o.BaseFragment;
import o.CacheDao;
import o.CompositeDisposable;
import o.DateFormatUtils;
import o.Action;
import o.RxAssemblyHook;
import o.Observable3;
import o.Scheduler;
import o.Preconditions;
import o.ObservableDoOnDispose;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.RxHooks;
import o.Logger2;
import o.FlightStatusRepository;
import o.FlightStatusPresenter;
import o.ErrorConsumer2;
import o.FlightIntentFactory;
import o.TrackedFlightPresenter;
import o.SuccessConsumer2;
import o.TridionManager;

/**
 * This fragment shows the list of tracked flights and refreshes their status.
 */
public class TrackedFlightFragment extends BaseFragment {

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    @Inject
    public TridionManager tridionManager;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;

    @Inject
    public FlightStatusRepository flightStatusRepository;

    @Inject
    public TridionManager tridion;

    @Inject
    public CacheDao cacheDAO;

    @Inject
    public IGTMUtilities gtmUtilities;

    public SearchResultsListView resultsView;
    public TrackedFlightPresenter trackedFlightPresenter;

    private FlightStatusPresenter flightStatusPresenter;

    private AlertDialogHelper progressDialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(2131493014, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);

        progressDialog = new AlertDialogHelper(getContext());

        // The inflated root view must itself be a SearchResultsListView.
        resultsView = (SearchResultsListView) view;
        FlightTrackingStore ft = new FlightTrackingStore(cacheDAO);
        flightStatusPresenter = new FlightStatusPresenter(mTridionTripsUtils, tridionManager, presenterListener, flightStatusRepository, ioScheduler, mainThreadScheduler, ft, gtmUtilities);
        // Each presenter gets its own FlightTrackingStore, both built over the same cacheDAO.
        trackedFlightPresenter = new TrackedFlightPresenter(resultsView, flightStatusListener, new FlightTrackingStore(cacheDAO));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing disposes every pending search, so no result reaches the list after the screen
        // stops; each disposal also runs the onDispose action that calls hideProgress.
        flightStatusPresenter.disposables.clear();
    }

    public FlightStatusListener flightStatusListener = new FlightStatusListener() {
        @Override
        public final void onTrackedFlightsLoaded(List<FlightStatus> flightStatuses) {
            // A null list is ignored; an empty list starts no searches.
            if (flightStatuses == null)
                return;

            // Refresh every tracked flight in the background, without progress or analytics
            for (FlightStatus s : flightStatuses) {
                // Set on every pass, so the progress and analytics block below is skipped for
                // these refreshes.
                flightStatusPresenter.backgroundRefresh = true;
                // The same formatted date is used as both range ends, so each search covers only
                // the flight's departure day.
                String date = DateFormatUtils.formatDate(s.getDepartureDateForSearch(), "yyyyMMdd");
                FlightStatusPresenter presenter = flightStatusPresenter;
                String flightNo = s.getFlightNo();
                if (!presenter.backgroundRefresh) {
                    presenter.listener.showProgress();
                    presenter.gtmUtilities.onFormStart("Flight Status Search");
                    presenter.gtmUtilities.setSearchTypeFlightStatus("Search By Number");
                }
                CompositeDisposable disposables = presenter.disposables;
                Observable3 search = presenter.repository.searchFlightStatus(date, date, flightNo);
                Scheduler subscribeScheduler = presenter.ioScheduler;
                // The chain subscribes on the io scheduler and observes on the main thread; after
                // each step the global assembly hook, if one is installed, may replace the
                // observable.
                Preconditions.requireNonNull(subscribeScheduler, "scheduler is null");
                ObservableSubscribeOn3 subscribeOn = new ObservableSubscribeOn3<>(search, subscribeScheduler);
                RxAssemblyHook hook = RxHooks.onObservableAssembly;
                Observable3 subscribed = hook != null ? (Observable3) RxHooks.apply(hook, subscribeOn) : subscribeOn;
                Scheduler observeScheduler = presenter.mainThreadScheduler;
                Preconditions.requireNonNull(observeScheduler, "scheduler is null");
                ObservableObserveOn observeOn = new ObservableObserveOn<>(subscribed, observeScheduler);
                RxAssemblyHook observeHook = RxHooks.onObservableAssembly;
                Observable3 observed = observeHook != null ? (Observable3) RxHooks.apply(observeHook, observeOn) : observeOn;
                FlightStatusPresenter.PresenterListener listener = presenter.listener;
                // Runs when the subscription is disposed, as happens when onStop clears the
                // container.
                Action onDispose = () -> listener.hideProgress();
                Preconditions.requireNonNull(onDispose, "onDispose is null");
                Observable3 doOnDispose = new ObservableDoOnDispose<>(observed, onDispose);
                RxAssemblyHook disposeHook = RxHooks.onObservableAssembly;
                // Adding to the presenter's container lets onStop cancel it; results and errors go
                // to consumers built around the presenter.
                disposables.add((disposeHook != null ? (Observable3) RxHooks.apply(disposeHook, doOnDispose) : doOnDispose)
                        .subscribe(new SuccessConsumer2(presenter), new ErrorConsumer2(presenter)));
            }
        }

        @Override
        public final void openFlightDetails(FlightStatus status) {

            // A null status is ignored and no details screen opens.
            if (status == null)
                return;

            startActivity(FlightStatusDetailsActivity.newIntent(getActivity(), status));
        }

        @Override
        public final void openFlightById(FlightStatus bean) {
            // No null check here, so callers must pass a non-null flight.
            Intent intent = FlightIntentFactory.createIntent(getActivity(), bean.getFlightId(), bean.getFlightNo());
            // CLEAR_TOP finishes any activities above an existing instance of the target so that
            // it returns to the top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };

    private FlightStatusPresenter.PresenterListener presenterListener = new FlightStatusPresenter.PresenterListener() {

        @Override
        public void showProgress() {
            // Background refreshes show no progress indicator here; this only writes a log line.
            Logger2.info("Unused overridden show progress method");
        }

        @Override
        public void hideProgress() {
            Logger2.info("Unused overridden hide progress method");
        }

        @Override
        public void onSearchResult(FlightStatusSearchResult result) {
            Logger2.debug("navigateWithData");
            TrackedFlightPresenter presenter = trackedFlightPresenter;
            // Only the first status for today is used; a null or empty list leaves the store and
            // the list unchanged.
            if (result.getToday().getFlightStatuses() != null && result.getToday().getFlightStatuses().size() > 0) {
                presenter.trackingStore.updateTrackedFlight((FlightStatus) result.getToday().getFlightStatuses().get(0));
                // After one flight is updated, the whole tracked list is reread from the store and
                // shown as a single day with an empty label.
                List<FlightStatus> trackedFlights = presenter.trackingStore.retrieveTrackedFlights();
                FlightStatusDay day = new FlightStatusDay(trackedFlights, "");
                presenter.listView.setData(day);
            }
        }

        @Override
        public void showError(String errorMessage) {
            // The error appears in a dialog with an empty title and a single button, whose text
            // comes from the ctaOK string key.
            progressDialog.showDialog("", errorMessage, "", tridion.getString("flightstatusRewrite.flightStatus.ctaOK"), null, null, 0);
        }
    };

    @Override
    public boolean isBoxeverViewEnabled() {
        // Returning false turns off, for this screen, whatever the base fragment gates on this
        // flag.
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    /**
     * Callbacks handed to TrackedFlightPresenter for loaded flights and for opening a flight by
     * details or by id.
     */
    public interface FlightStatusListener {

        void openFlightDetails(FlightStatus status);

        void openFlightById(FlightStatus status);

        void onTrackedFlightsLoaded(List<FlightStatus> flightStatuses);
    }
}
