/*
 * Hosts the staff standby check-in screen. It builds a toolbar, an important-info banner, a
 * pull-to-refresh container and the passenger list, and forwards each user action to
 * StandbyViewModel. The view model sends back state (the progress flag) and one-off events, which
 * the fragment turns into list refreshes, error dialogs, a flight-load launch or navigation to the
 * confirmation fragment. The adapter reads passengers back through this fragment, which acts as
 * its item-interaction listener. Launch arguments come from newInstance, are replaced after
 * recreation by the state saved in onSaveInstanceState, and closing the screen sets an activity
 * result chosen by COMMING_FROM.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.navigation.FragmentNavigatorActivity;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.IOlciDataProvider;
import com.dalrobex.mytrips.tripdetail.olci.confirmation.OlciCheckinConfirmationFragment;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivityResultContract;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadInput;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.network.ErrorResponseException;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.ImportantInfo;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.userinterface.common.UiUtils;

import java.io.Serializable;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class StandbyFragment extends Hilt_StandbyFragment
        implements SwipeRefreshLayout.OnRefreshListener, StandbyContract.OnItemInteractionListener {

    /**
     * Screen id sent to analytics on every resume.
     */
    private static final String SCREEN_NAME_ID = "olci-passenger-on-standby";
    /**
     * Passenger objects read from the PASSENGER_DTOS key in initializeViewModel and written back
     * under the same key on save.
     */
    Passenger[] passengers;
    /**
     * Set in onAttach only when the host activity implements FragmentNavigatorActivity; when it
     * stays null, gotoSuccessScreen does nothing.
     */
    private FragmentNavigatorActivity callback;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created on the first failure and reused for later ones.
     */
    private CustomDialog customDialog;

    /**
     * Its item-interaction listener is this fragment, supplied through StandbyFragmentModule from
     * the fragment component.
     */
    @Inject
    StandbyAdapter adapter;

    @Inject
    UpdatePublisher updatePublisher;

    @Inject
    InformationActivityLauncher informationActivityLauncher;

    /**
     * Scoped to the host activity in onCreate, so other screens of the same activity can share its
     * state.
     */
    private ImportantInformationViewModel importantInformationViewModel;

    /**
     * Data passed from activity
     */
    private Bundle args;

    @Inject
    UiUtils uiUtils;

    @Inject
    TranslationContentProvider translationContentProvider;

    /**
     * Returns instance of {@link StandbyFragment}.
     */
    public static Fragment newInstance(final StandbyPassenger[] paxes, Passenger[] passengers, final String pnr,
                                       final String pnrLastName, final boolean isOlciSpecialMode,
                                       String comingFrom) {

        // Arguments always start with DID_SOMETHING_CHANGE set to false, and both passenger arrays
        // are stored as Serializable.
        final Bundle bundle = new Bundle();
        bundle.putSerializable(BundleKeys.PASSENGERS, paxes);
        bundle.putSerializable(BundleKeys.PASSENGER_DTOS, passengers);
        bundle.putString(BundleKeys.PNR, pnr);
        bundle.putString(BundleKeys.PNR_LAST_NAME, pnrLastName);
        bundle.putBoolean(BundleKeys.DID_SOMETHING_CHANGE, false);
        bundle.putString(BundleKeys.COMMING_FROM, comingFrom);
        bundle.putBoolean(BundleKeys.IS_OLCI_SPECIAL_MODE, isOlciSpecialMode);

        final StandbyFragment standbyFragment = new StandbyFragment();
        standbyFragment.setArguments(bundle);
        return standbyFragment;
    }

    private StandbyViewModel viewModel;

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. The callback passes a FlightLoadResponse to the view model
     * only when the result is not RESULT_CANCELED, an Intent is present, it carries the
     * FLIGHT_LOAD_RESPONSE extra and that extra has the expected type. Any other result is
     * ignored.
     */
    private final ActivityResultLauncher<FlightLoadInput> flightLoadActivityResultLauncher = registerForActivityResult(
            new FlightLoadActivityResultContract(),
            result -> {
                if (result.getResultCode() != Activity.RESULT_CANCELED && result.getData() != null
                        && result.getData().hasExtra("FLIGHT_LOAD_RESPONSE")) {
                    Serializable data = result.getData().getSerializableExtra("FLIGHT_LOAD_RESPONSE");
                    if (data instanceof FlightLoadResponse) {
                        FlightLoadResponse flightLoadResponse = (FlightLoadResponse) data;
                        viewModel.onFlightLoadResult(flightLoadResponse);
                    }
                }
            }
    );

    /**
     * The result is set before finish so the calling activity receives it.
     */
    private void onXButtonClicked() {
        setActivityResult();
        closeView();
    }

    private void closeView() {
        requireActivity().finish();
    }

    /**
     * Reads COMMING_FROM from the original arguments, not from saved state. A missing, null or
     * unrecognised value leaves the activity result untouched. CHECK_IN_SUCCESS also publishes
     * PASSENGER_CHECKED_IN through updatePublisher.
     */
    private void setActivityResult() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(BundleKeys.COMMING_FROM)) {
            @CommingFrom final String commingFrom = bundle.getString(BundleKeys.COMMING_FROM);

            if (commingFrom != null) {
                switch (commingFrom) {
                    case From.TRIP_OVERVIEW: {
                        setResultFromTripOverview();
                        break;
                    }
                    case From.CHECK_IN_SUCCESS: {
                        setResultFromCheckInSuccess();
                        updatePublisher.update("PASSENGER_CHECKED_IN");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets result code 8889 only when the view model reports a change; otherwise no result is set
     * here.
     */
    void setResultFromTripOverview() {
        if (viewModel.didSomethingChange()) {
            final Activity activity = getActivity();
            // getActivity returns null once the fragment is detached, and then the result is
            // skipped.
            if (activity != null) {
                activity.setResult(8889);
            }
        }
    }

    /**
     * Always sets 8889, whether or not anything changed.
     */
    void setResultFromCheckInSuccess() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(8889);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Both interface checks only log. If the activity does not implement IOlciDataProvider,
        // the cast in initializeViewModel throws ClassCastException.
        if (context instanceof FragmentNavigatorActivity) {
            callback = (FragmentNavigatorActivity) context;
        } else {
            Timber.e("must implement ViewNavigator interface");
        }
        if (!(context instanceof IOlciDataProvider)) {
            Timber.e("must implement IOlciDataProvider interface");
        }

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment-scoped, so the same instance survives configuration changes of this fragment.
        this.viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(StandbyViewModel.class);
        this.importantInformationViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory())
                .get(ImportantInformationViewModel.class);

        // The progress flag in each state turns the swipe-refresh spinner on or off; showProgress
        // uses the swipeRefreshLayout that is set in onViewCreated.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, continuation) -> {
            showProgress(state.getShowProgress());
            return Unit.INSTANCE;
        });


        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), event -> {

            // Each event type is tested on its own, and an event that matches none of them is
            // ignored.
            if (event instanceof StandbyViewModel.Events.OnSomethingChanged) {
                onSomethingChanged();
            }

            if (event instanceof StandbyViewModel.Events.DisplayForNetworkError) {
                displayForNetworkError(((StandbyViewModel.Events.DisplayForNetworkError) event).getThrowable());
            }

            if (event instanceof StandbyViewModel.Events.GoToFlightLoadScreen) {
                StandbyViewModel.Events.GoToFlightLoadScreen goToFlightLoadScreen =
                        (StandbyViewModel.Events.GoToFlightLoadScreen) event;
                goToFlightLoadScreen(goToFlightLoadScreen.getPnr(), goToFlightLoadScreen.getLastName(),
                        goToFlightLoadScreen.isPnrRefreshRequired());
            }

            if (event instanceof StandbyViewModel.Events.GotoSuccessScreen) {
                gotoSuccessScreen();
            }


            if (event instanceof StandbyViewModel.Events.RefreshUI) {
                refreshUI();
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * Opens the information screen with the banner item's title and message.
     */
    private void launchImportantInformationActivity(@NonNull ImportantInfo importantInfo) {
        informationActivityLauncher.start(requireActivity(),
                importantInfo.getTitle(), importantInfo.getMessage(), null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_stand_by, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showProgress and refreshUI rely on the refresh layout and the recycler view that are
        // wired up here.
        setupToolbar(view);
        showImportantInfoView(view);
        setupRefreshLayout(view);
        setupRecyclerView(view);
        initializeViewModel(savedInstanceState);
        analyticFacade.trackPushRelatedEvent("my-trips-staff-check-in-standby-successful");
    }

    @Override
    public void onResume() {
        super.onResume();
        // screenId may return null, and then nothing is sent.
        AnalyticsScreenBuilder builder = analyticsHelper.screenId(SCREEN_NAME_ID, null);
        if (builder != null) {
            builder.send();
        }
    }

    void initializeViewModel(Bundle savedInstanceState) {

        // Saved state takes priority: after recreation it holds the values from
        // onSaveInstanceState, and on first creation the newInstance arguments are used instead.
        // Both use the BundleKeys names.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        args = savedInstanceState;
        passengers = (Passenger[]) args.getSerializable(BundleKeys.PASSENGER_DTOS);
        // Casts the host activity, so the activity must implement IOlciDataProvider.
        viewModel.initialize((IOlciDataProvider) requireActivity());
    }


    private void setupToolbar(View root) {

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        // The title comes from a translation key and is styled through uiUtils.
        toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),
                translationContentProvider.getString("olciRewrite.staff.checkin_on_standby")));
        toolbar.setTitleTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.normal_text_color));
        toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);

        // The close icon sets the activity result and then finishes the activity.
        toolbar.setNavigationOnClickListener(view -> onXButtonClicked());

        toolbar.inflateMenu(R.menu.refresh_red);

        // Any menu item triggers a refresh; returning true marks the click as handled.
        toolbar.setOnMenuItemClickListener(item -> {
            onRefreshButtonClicked();
            return true;
        });

    }

    private void showImportantInfoView(View root) {
        // Each emission first hides the banner. A null state leaves it hidden; a non-null state
        // shows its title and replaces the click listener with one that opens that item.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, importantInformationViewModel.getStateFlow(), (state, continuation) -> {
            root.findViewById(R.id.important_info).setVisibility(View.GONE);
            if (state != null) {
                root.findViewById(R.id.important_info).setVisibility(View.VISIBLE);
                ((TextView) root.findViewById(R.id.important_info_text)).setText(state.getTitle());
                root.findViewById(R.id.important_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchImportantInformationActivity(state);
                    }
                });
            }
            return Unit.INSTANCE;
        });
    }

    public void setupRefreshLayout(View root) {
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView(final View root) {
        final RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the current view-model values under the newInstance keys so initializeViewModel
        // can restore them. COMMING_FROM is not written here because setActivityResult reads it
        // from the arguments.
        outState.putSerializable(BundleKeys.PASSENGERS, viewModel.getPassengers());
        outState.putSerializable(BundleKeys.PASSENGER_DTOS, passengers);
        outState.putString(BundleKeys.PNR, viewModel.getPnr());
        outState.putString(BundleKeys.PNR_LAST_NAME, viewModel.getPnrLastName());
        outState.putBoolean(BundleKeys.DID_SOMETHING_CHANGE, viewModel.didSomethingChange());
        outState.putBoolean(BundleKeys.IS_OLCI_SPECIAL_MODE, viewModel.isPrnRefreshRequired());
        super.onSaveInstanceState(outState);
    }

    /**
     * Called when the user clicks a toolbar menu item.
     */
    void onRefreshButtonClicked() {

        // Takes the same path as pull-to-refresh in onRefresh.
        viewModel.refreshPassengerInfo();
    }

    /**
     * Sets the activity result when something has changed.
     */
    private void onSomethingChanged() {
        // The result is set at once rather than only on close, so it is already in place however
        // the activity later finishes.
        setActivityResult();
    }

    /**
     * Call when displays network error.
     *
     * @param error a dialog is shown only if it is an {@link ErrorResponseException}.
     */
    private void displayForNetworkError(final Throwable error) {
        // Every error is logged; only ErrorResponseException messages are shown to the user.
        if (error instanceof ErrorResponseException) {
            showFailureDialog(error.getMessage());
        }
        Timber.e(error, "Request error");
    }

    public void showFailureDialog(final String errorMsg) {
        if (this.customDialog == null) {
            this.customDialog = new CustomDialog(getContext());
        }

        // The message goes through a translation lookup first, and pressing OK dismisses the
        // dialog and also finishes the activity.
        this.customDialog.showDialogWithDismissButton(MyTripsTranslationProvider.getTridionErrorMessage(errorMsg),
                translationContentProvider.getString("Ok_Button"),
                (dialog, which) -> {
                    customDialog.dismiss();
                    closeView();
                }
        );
    }

    /**
     * Refresh the UI with updated data.
     */
    public void refreshUI() {

        // The adapter reads the passengers again through getStandByPassengers.
        adapter.refresh();

    }

    /**
     * Start/Stop the progress of refreshing.
     *
     * @param refresh true if refreshing start else false.
     */
    public void showProgress(final boolean refresh) {

        swipeRefreshLayout.setRefreshing(refresh);
    }

    private void goToFlightLoadScreen(String pnr, String lastName, boolean isOlciSpecialMode) {
        flightLoadActivityResultLauncher.launch(new FlightLoadInput(pnr, lastName, isOlciSpecialMode));
    }

    private void gotoSuccessScreen() {
        if (callback != null) {
            Fragment fragment = OlciCheckinConfirmationFragment.newInstance(true, null);
            // Adds or replaces this screen with the confirmation fragment, using a fade
            // transition.
            callback.addOrReplaceFragment(fragment, AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT, true, false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh handler; the spinner is stopped through the view-model state, not here.
        viewModel.refreshPassengerInfo();
    }

    /**
     * Called when an already checked-in passenger is clicked.
     */
    @Override
    public void onCheckedInPassengerClicked() {

        viewModel.onCheckedInPassengerClicked();
    }

    /**
     * Open flight-load screen.
     */
    @Override
    public void onViewFlightLoadButtonClicked() {

        viewModel.onViewFlightLoadButtonClicked();
    }

    /**
     * Returns true if the view flight load button should be shown else false.
     */
    @Override
    public boolean isViewFlightLoadButtonVisible() {

        return viewModel.isViewFlightLoadButtonVisible();
    }

    /**
     * Returns the standby passengers.
     */
    @Override
    public StandbyPassenger[] getStandByPassengers() {

        // StandbyAdapter calls this on every count, type and bind, so it must return the current
        // array; an empty array still gives the header and spacer rows.
        return viewModel.getPassengers();
    }
}
