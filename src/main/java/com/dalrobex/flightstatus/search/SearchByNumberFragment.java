/*
 * Runs the search-by-number tab. On view creation it injects from the activity's component, builds
 * a SearchByNumberPresenter around the view, a result listener and the repository, and gives the
 * view a search listener. A search asks the repository about the flight number over a window from
 * yesterday to tomorrow, formatted as yyyyMMdd, and sends the outcome to the success or error
 * consumer. Success opens SearchResultsActivity and errors show a dialog. Network changes switch
 * the view's button on or off, and onStop calls ˎ on the presenter's disposables, which hold the
 * search subscription.
 */
package com.dalrobex.flightstatus.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult;
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity;
import com.dalrobex.storagelayer.database.store.FlightTrackingStore;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import o.AlertDialogHelper;
import o.BaseFragment;
import o.CacheDao;
import o.ColorResolver;
import o.DateOffset;
import o.FlightStatusRepository;
import o.SearchByNumberPresenter;
import o.SearchErrorConsumer;
import o.SearchListener;
import o.SearchSuccessConsumer;
import o.TridionManager;
import o.aQB;
import o.aQI;
import o.aQM;
import o.aQn;
import o.aQp;
import o.aRj;
import o.aVR;
import o.aWc;
import o.aWk;
import o.aXn;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment that contains components for flight search by number.
 */

public class SearchByNumberFragment extends BaseFragment {

    private SearchByNumberView searchView;

    @Inject
    public IGTMUtilities gtmUtilities;

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    /**
     * The same type is injected twice: tridionManager goes to the presenter, and tridion supplies
     * the error dialog's button text.
     */
    @Inject
    public TridionManager tridionManager;

    @Inject
    public TridionManager tridion;

    @Inject
    public FlightStatusRepository flightStatusRepository;

    @Inject
    @Named("ioScheduler")
    public aQp ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThreadScheduler;

    @Inject
    public CacheDao cacheDAO;
    /**
     * Null until onViewCreated. onSearch and onStop use it directly, so both need onViewCreated to
     * have run.
     */
    private SearchByNumberPresenter controller;

    private SearchListener searchListener = new SearchListener() {
        @Override
        public final void onSearch(View view, String flightNumber) {
            ColorResolver.resolve(view);
            SearchByNumberPresenter presenter = controller;
            // A search made on day D covers D-1 through D+1, each printed as yyyyMMdd.
            String startDate = formatDate(DateOffset.YESTERDAY);
            String endDate = formatDate(DateOffset.TOMORROW);
            // Progress is shown before the request is built. It is hidden later by the dispose
            // action or by onSearchError.
            presenter.listener.showProgress();
            presenter.gtmUtilities.onFormStart("Flight Status Search");
            presenter.gtmUtilities.setSearchTypeFlightStatus("Search By Number");
            // Search on the io scheduler, deliver on the main thread and hide the progress when disposed
            aQB disposables = presenter.disposables;
            aQn search = presenter.repository.searchByFlightNumber(startDate, endDate, flightNumber);
            aQp subscribeScheduler = presenter.ioScheduler;
            // Before each wrap, the scheduler or action is checked for null with the message
            // given.
            aRj.ॱ(subscribeScheduler, "scheduler is null");
            aWk subscribeOn = new aWk<>(search, subscribeScheduler);
            aQM subscribeHook = aXn.ˊॱ;
            // When the hook read from aXn is non-null, the stage is passed through aXn.ˊ and the
            // returned object is used; otherwise the stage goes on as is. The same pattern repeats
            // after every wrap.
            aQn subscribed = subscribeHook != null ? (aQn) aXn.ˊ(subscribeHook, subscribeOn) : subscribeOn;
            aQp observeScheduler = presenter.mainThreadScheduler;
            aRj.ॱ(observeScheduler, "scheduler is null");
            aWc observeOn = new aWc<>(subscribed, observeScheduler);
            aQM observeHook = aXn.ˊॱ;
            aQn observed = observeHook != null ? (aQn) aXn.ˊ(observeHook, observeOn) : observeOn;
            SearchByNumberPresenter.ResultListener listener = presenter.listener;
            // Captures the presenter's listener, which is this fragment's resultListener, so
            // hideProgress hides the fragment's progress bar.
            aQI onDispose = () -> listener.hideProgress();
            aRj.ॱ(onDispose, "onDispose is null");
            aQn withDispose = new aVR<>(observed, onDispose);
            aQM disposeHook = aXn.ˊॱ;
            // The subscription is added to presenter.disposables, the same object onStop calls ˎ
            // on.
            disposables.ˊ((disposeHook != null ? (aQn) aXn.ˊ(disposeHook, withDispose) : withDispose)
                    .ॱ(new SearchSuccessConsumer(presenter), new SearchErrorConsumer(presenter)));
        }

        /**
         * format Date to send to api.
         *
         * @param startDate date offset
         * @return formatted date
         */
        private String formatDate(DateOffset startDate) {

            // Uses the current instant in the default time zone; the offset only shifts the day.
            DateTime dt = new DateTime();
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");

            // Any DateOffset other than these two leaves the offset at 0, which gives today.
            int dayOffset = 0;
            switch (startDate) {
                case YESTERDAY:
                    dayOffset = -1;
                    break;
                case TOMORROW:
                    dayOffset = 1;
                    break;
            }
            return fmt.print(dt.plusDays(dayOffset));
        }
    };
    private AlertDialogHelper progressDialog;
    View progressBar;

    @Override
    public void onNetworkConnected() {
        // The null checks let these callbacks run before the presenter or its view exists without
        // failing.
        if (controller != null) {
            SearchByNumberPresenter presenter = controller;
            if (presenter.view != null) {
                presenter.view.setSearchButtonState(true);
            }
        }
    }

    @Override
    public void onNetworkDisconnected() {
        if (controller != null) {
            SearchByNumberPresenter presenter = controller;
            if (presenter.view != null) {
                presenter.view.setSearchButtonState(false);
            }
        }

    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flight_status_search_by_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);
        // Injection has to come first, because the presenter built below takes every injected
        // field. The layout must include the progress view or this throws.
        View progressChild = view.findViewById(R.id.progress);
        if (progressChild == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }
        progressBar = progressChild;
        progressDialog = new AlertDialogHelper(getContext());
        // The inflated root itself must be a SearchByNumberView, so the layout's top element has
        // to be that class.
        this.searchView = (SearchByNumberView) view;
        FlightTrackingStore trackingStore = new FlightTrackingStore(cacheDAO);
        this.controller = new SearchByNumberPresenter(mTridionTripsUtils, tridionManager, searchView, resultListener, flightStatusRepository, ioScheduler, mainThreadScheduler, trackingStore, gtmUtilities);
        // Both setters run in turn. attachControllerListener sets a SubmitClickListener on the
        // button, and setControllerListener then sets a SearchClickListener, which is set last.
        searchView.attachControllerListener(searchListener);
        searchView.setControllerListener(searchListener);
        // The base class's onViewCreated runs only after the presenter and listeners exist.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses controller without a check, so onStop needs onViewCreated to have run.
        controller.disposables.ˎ();
    }

    @Override
    public void attachListeners() {
        // Re-wires the view through attachControllerListener only, which sets the
        // SubmitClickListener again. searchView is null until onViewCreated.
        if (searchView != null) {
            searchView.attachControllerListener(searchListener);
        }
    }


    private SearchByNumberPresenter.ResultListener resultListener = new SearchByNumberPresenter.ResultListener() {
        @Override
        public void onSearchSuccess(FlightStatusSearchResult result) {
            // Success is tagged first, then the result is passed to the intent built by
            // SearchResultsActivity.createIntent.
            gtmUtilities.onFormSuccess("Flight Status Search");
            Intent intent = SearchResultsActivity.createIntent(getActivity(), result);
            startActivity(intent);
        }

        @Override
        public void onSearchError(String errorMessage) {
            // Progress is hidden here directly as well as by the dispose action.
            progressBar.setVisibility(View.GONE);
            progressDialog.showDialog("", errorMessage, "", tridion.getString("flightstatusRewrite.flightStatus.ctaOK"), null, null, 0);
        }

        @Override
        public void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

    };


}
