/*
 * Shows the upcoming trips list and serves as the View for UpcomingTripListPresenter. onCreate
 * injects the public fields from the global app component. onCreateView inflates the list view,
 * and onViewCreated builds the presenter from those fields and that view, so the calls must run in
 * that order. The presenter then calls back here to open trip detail, retrieve-trip, login or
 * navigation screens and to toggle loading indicators. Results from the launched screens return
 * through onActivityResult, which renames a card, re-renders the list or reloads it.
 */
package com.dalrobex.mytrips.upcoming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.retrievetrip.RetrieveTripActivity;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.dalrobex.network.services.mytrips.request.TripListRequestData;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.login.LoginActivity;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppComponent;
import o.AppConfig2;
import o.BaseFragment;
import o.ColorResolver;
import o.ComponentHolder;
import o.ConnectivityUtil;
import o.ConsumerFactory;
import o.DialogBuilder;
import o.DialogMaker;
import o.Disposable;
import o.FeatureFlags;
import o.Logger2;
import o.RemoveTripUseCase;
import o.Scheduler;
import o.SessionHandler;
import o.TierBackgroundProvider;
import o.TextFormatter;
import o.TravelMateListUseCase;
import o.TridionManager;
import o.TripIntentFactory;
import o.TripDetailRequest;
import o.TripListMapper;
import o.TripListService;
import o.UpcomingTripListPresenter;
import o.UpcomingTripListPresenter$ErrorHandler;

public class UpcomingTripListFragment extends BaseFragment implements UpcomingTripListPresenter.View {

    /**
     * Assigned in onViewCreated and null before then; onActivityResult and openRetrieveTrip
     * dereference it directly.
     */
    private UpcomingTripListPresenter presenter;

    /**
     * Dagger can only inject fields that are not private, so these are public; they are filled by
     * the inject call in onCreate.
     */
    @Inject
    public TravelMateListUseCase getTravelMateListUseCase;

    @Inject
    public SessionHandler sessionHandler;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;

    @Inject
    public DialogMaker dialogMaker;

    @Inject
    public TripListService upcomingTripListService;
    @Inject
    public AppConfig2 config;
    @Inject
    public ConsumerFactory baseConsumerFactory;
    @Inject
    public TridionManager tridionManager;
    @Inject
    @Named("computationScheduler")
    public Scheduler computationScheduler;
    @Inject
    public ConnectivityUtil connectivityUtil;
    @Inject
    public RemoveTripUseCase removeTripUseCase;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public IGTMUtilities GTMUtilities;
    @Inject
    public TierBackgroundProvider tierBackgroundProvider;

    /**
     * Set in onCreateView and used by setLoading and hideLoading; it is also handed to the
     * presenter as its list view.
     */
    private UpcomingTripListView tripListView;
    private View progressBar;
    /**
     * Only set when the host context is a GlobalNavigationActivity; otherwise it stays null, hence
     * the null checks before snackbar calls.
     */
    private GlobalNavigationActivity navigationActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component must have been initialised elsewhere first; if it was not, the fragment
        // fails fast with a NullPointerException carrying the message below.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // Injection happens here, before onCreateView reads sessionHandler to set up the FAB menu.
        component.plus(new ActivityContextModule(this)).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GlobalNavigationActivity) {
            navigationActivity = (GlobalNavigationActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment return the view and leave attaching it
        // to the framework.
        tripListView = (UpcomingTripListView) inflater.inflate(2131493109, container, false);
        tripListView.setupLayoutManager();
        // The FAB menu is built from the session at view creation, so it reflects the session
        // state at that moment.
        tripListView.setUpFABMenu(sessionHandler.getSession());
        progressBar = tripListView.findViewById(R.id.progressBar);
        // A new task is created on each call because an AsyncTask instance can execute only once.
        new MonthDayListTask().execute();
        return tripListView;
    }

    @Override
    public void onDestroyView() {
        // This drops the activity's reference to the destroyed view. The backgrounds set on the
        // parent and the window are cleared next, so they do not carry over to the following screen.
        if (navigationActivity != null) {
            navigationActivity.setViewForSnackBar(null);
        }
        ((View) getView().getParent()).setBackground(null);
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setBackground(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration is paired with the null reset in onDestroyView, so the activity never
        // points at a destroyed view.
        if (navigationActivity != null && view != null) {
            navigationActivity.setViewForSnackBar(view);
        }

        // A new presenter is built each time the view is recreated, with this fragment as its
        // callback and the freshly inflated tripListView.
        presenter = new UpcomingTripListPresenter(
                baseConsumerFactory,
                tridionManager,
                tripListView,
                computationScheduler,
                this,
                config,
                upcomingTripListService,
                getTravelMateListUseCase,
                ioScheduler,
                mainThreadScheduler,
                sessionHandler,
                connectivityUtil,
                removeTripUseCase);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_myflights);
        toolbar.setTitle(tridionManager.getContent("mytripsRewrite.triplist.mytrips_title"));
        // The toolbar is only handed over when the host is a GlobalNavigationActivity; otherwise
        // it keeps its title but is not installed by the activity.
        if (getActivity() instanceof GlobalNavigationActivity) {
            ((GlobalNavigationActivity) getActivity()).setToolbar(toolbar, getResources().getColor(android.R.color.white));
        }

        Drawable drawable = tierBackgroundProvider.getBackground(getContext());

        // This sets the whole window's background, not this fragment's view, so onDestroyView
        // clears it again.
        getActivity().getWindow().getDecorView().setBackground(drawable);
    }

    @Override
    public final void openTripDetail(String tripName, String mTripReference, String origin, String destination, String ffNumber, boolean rebookIndicator) {
        // The three trailing flags are always false for trips opened from the list; request code 0
        // routes the result back to onActivityResult.
        startActivityForResult(
                TripDetailActivity.createIntent(getContext(), new TripDetailRequest(
                        mTripReference,
                        tripName,
                        origin,
                        destination,
                        ffNumber,
                        rebookIndicator,
                        false,
                        false,
                        false)),

                0);
    }


    @Override
    public final void openTripByName(String mTripName, String origin, String destination, boolean rebookIndicator) {
        // Values longer than 24 characters are cut down to 23
        if (origin != null && origin.length() > 24) {
            // For example, a 24-character origin is left as is, while a 30-character origin keeps
            // only its first 23 characters.
            origin = origin.substring(0, 23);
        }
        startActivityForResult(
                TripIntentFactory.createByName(getActivity(), mTripName, origin, destination, rebookIndicator),
                0);
    }

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // These stay null when the result carries no Intent, so both named branches below may
        // receive null name and reference.
        String mTripReference = null;
        String tripName = null;

        if (data != null) {
            tripName = data.getStringExtra("TRIP_NAME");
            mTripReference = data.getStringExtra("mTripReference");
        }

        // Result code 1111 renames the card, then starts a fresh list load; 2222 only edits local
        // state and redraws; any other code, including a cancelled screen, reloads through
        // loadTrips.
        if (resultCode == 1111) {
            presenter.updateTrip(tripName, mTripReference);

            // deliver a refresh trip list request
            presenter.disposables.clear();
            // Clearing the disposables first cancels earlier loads, so they cannot deliver after
            // this one. The work runs on the io scheduler, results are mapped by TripListMapper on
            // the main-thread scheduler and go to tripListConsumer, and errors go through a
            // handler built by the consumer factory.
            Disposable disposable = presenter.tripListService.loadTripList(17, false, presenter.buildRequestData())
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.mainThreadScheduler, true)
                    .map(new TripListMapper(presenter))
                    .subscribe(presenter.tripListConsumer,
                            presenter.consumerFactory.create(new UpcomingTripListPresenter$ErrorHandler(presenter)));
            // Keeping the disposable lets the next clear, here or in the presenter, cancel this
            // load.
            presenter.disposables.add(disposable);
        } else if (resultCode == 2222) {
            // update basic parameters for sub sequent call to the trip list.
            if (presenter.tripRequestDataMap != null && presenter.tripRequestDataMap.containsKey(mTripReference)) {
                // The request data is updated only when the map exists and holds this reference;
                // otherwise just the card title changes below.
                TripListRequestData requestData = presenter.tripRequestDataMap.get(mTripReference);
                requestData.tripName = tripName;
                presenter.tripRequestDataMap.put(mTripReference, requestData);
            }

            // change  the tripName of a card
            presenter.updateTrip(tripName, mTripReference);

            // This redraws from the presenter's in-memory trips, with no network call.
            presenter.tripListView.showTrips(presenter.trips);
        } else {
            presenter.loadTrips(273, false, false);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // The swipe-refresh spinner and the progress bar are kept in step: visible together while
        // loading, hidden together otherwise.
        tripListView.getSwipeRefreshLayout().setRefreshing(loading);
        if (loading)
            ColorResolver.setVisibility(progressBar, View.VISIBLE);
        else
            ColorResolver.setVisibility(progressBar, View.GONE);

    }

    @Override
    public final void hideLoading() {
        // This has the same effect as setLoading(false).
        tripListView.getSwipeRefreshLayout().setRefreshing(false);
        ColorResolver.setVisibility(progressBar, View.GONE);
    }

    @Override
    public final void onSignInClicked() {
        //fire sign in clicked event to GTM DataLayer
        GTMUtilities.onSignInForYourTripsCTA();
        // The analytics event fires before the connectivity check, so it is recorded whether or
        // not login can start.
        if (connectivityUtil.isOnline()) {
            startActivity(LoginActivity.newMyTripIntent(getContext()));
        } else {

            // If the dialog maker was not injected, the offline path silently does nothing.
            if (dialogMaker != null) {
                DialogBuilder.Builder builder = dialogMaker.newBuilder();
                builder.title = "booking.offline_dialog.TITLE";
                builder.message = "booking.offline_dialog.DESCRIPTION";
                builder.okText = "booking.offline_dialog.OK";

                Dialog dialog = new DialogBuilder(builder).create();
                // LAYOUT_DIRECTION_LOCALE makes the dialog follow the locale's text direction,
                // mirroring it for right-to-left languages.
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                dialog.show();

            }
        }
    }

    @Override
    public final void openRetrieveTrip() {
        Intent intent = new Intent(getContext(), RetrieveTripActivity.class);
        // Both extras come from the presenter's current state, so the presenter must already exist
        // when this runs.
        intent.putParcelableArrayListExtra("ALL_PNR_IN_TRIP_LIST", presenter.pnrList);
        intent.putParcelableArrayListExtra("ALL_PNR_IMAGE_IN_TRIP_LIST", presenter.pnrImageList);
        startActivityForResult(intent, 0);
    }

    @Override
    public final void openGlobalNavigation() {
        startActivity(GlobalNavigationActivity.newIntent(getActivity(), 1));
    }

    @Override
    public final void setNavigationLocked(boolean locked) {
        // locked sends (false, true) and unlocked sends (true, true); outside a
        // GlobalNavigationActivity the call has no effect.
        if (getActivity() instanceof GlobalNavigationActivity) {
            GlobalNavigationActivity activity = (GlobalNavigationActivity) getActivity();
            if (locked) {
                activity.setNavigationState(false, true);
            } else {
                activity.setNavigationState(true, true);
            }

        }
    }

    @Override
    public void onDestroy() {
        //Clear checkin shared preferences.
        FeatureFlags.clearCheckInPrefs(getActivity(), "CHECKIN_SUCCESS_PREFRENCES");
        super.onDestroy();
    }

    /**
     * No arguments bundle is set; everything the fragment needs arrives by injection in onCreate.
     */
    public static Fragment newInstance() {

        return new UpcomingTripListFragment();
    }

    /**
     * Being a static nested class, the task holds no reference to the fragment, so it cannot keep
     * a destroyed fragment alive while it runs.
     */
    static final class MonthDayListTask extends AsyncTask {
        @Override
        protected final Object doInBackground(Object[] objects) {
            // The three lists load in sequence on the background thread. The task returns null
            // because only the side effect matters, and onPostExecute just logs completion.
            TextFormatter.loadMonths();
            TextFormatter.loadDays();
            TextFormatter.loadMonthDays();
            return null;
        }

        @Override
        protected final void onPostExecute(Object o) {
            Logger2.debug("Tridion month and day list prepared");
        }

        @Override
        protected final void onProgressUpdate(Object[] values) {
        }
    }
}
