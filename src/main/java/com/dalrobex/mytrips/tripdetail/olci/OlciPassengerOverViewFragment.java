/*
 * Runs the online check-in passenger overview screen. It inflates the layout, builds a controller
 * that holds the passenger list logic, and answers that controller's callbacks for navigation,
 * progress, network changes and upgrades. Upgrade requests go from onUpgradeAvailable to the
 * upgrade view model. Its state stream, collected from onCreate, toggles the progress bar and
 * feeds the controller. Upgrade screens open through two activity-result launchers, and a result
 * code of 5565 reloads the controller and invalidates the cached trip data. The host activity must
 * be an OlciPassengerOverViewActivity that also serves as IOlciDataProvider.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsMappingKt;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.UpgradeViewModel;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.services.mytrips.servermodel.CardEvents;
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.skywards.usecases.GetSkywardMemberUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * The fragment acts as the controller's listener, as progress displayer and as click listener for
 * both upgrade view holders, which is why it is handed to the controller several times.
 */
public class OlciPassengerOverViewFragment extends Hilt_OlciPassengerOverViewFragment implements OlciPassengerOverViewController.OlciPassengerOverViewControllerListener, ProgressDisplayer, OlciChoiceUpgradeFlightViewHolder.OlciChoiceUpgradeClickListener, OlciUpgradeFlightViewHolder.OlciUpgradeClickListener {
    /**
     * Page name returned to the superclass's page tracking, together with the OLCI category.
     */
    private static final String BOXEVER_NAME_PASSENGERS_OVER_VIEW_PAGE = "Passenger selection";
    /**
     * Screen id sent on every resume and also set as the screen name in onViewCreated.
     */
    private static final String SCREEN_NAME_ID = "olci-flight-open";
    @Inject
    AnalyticsContext analyticsContext;
    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;
    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;
    @Inject
    ConfigurationsRepository configurationsRepository;
    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    @Inject
    GetSkywardMemberUseCase getSkywardMemberUseCase;
    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;
    @Inject
    NewMyTripsRepository newMyTripsRepository;
    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;
    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    TranslationProvider translationProvider;
    @Inject
    UiUtils uiUtils;
    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;
    /**
     * Passed to the controller before it is set, so the first view gets false and any later view
     * recreated on the same fragment instance gets true.
     */
    private boolean mIsAlreadyLoaded;
    /**
     * Created in onViewCreated and disposed and nulled in onDestroyView, so callbacks that can
     * arrive without a view must check it for null.
     */
    private OlciPassengerOverViewController mOlciPassengerOverViewController;
    private OlciPassengerOverviewMainView mPassengerOverviewMainView;
    @Inject
    ISessionHandler mSessionHandler;
    private Toolbar mToolbar;
    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;
    /**
     * Found in onViewCreated; showProgressBar and hideProgressBar assume it is already set.
     */
    private View progress;
    private UpgradeViewModel viewModel;

    public static OlciPassengerOverViewFragment newInstance() {
        return new OlciPassengerOverViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment rather than the activity, so the state
        // collected below belongs to this screen alone.
        UpgradeViewModel upgradeViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(UpgradeViewModel.class);
        this.viewModel = upgradeViewModel;
        // Shows progress while upgrade data loads and hands the result to the controller
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, upgradeViewModel.getState(), (state, continuation) -> {
            boolean isNotStarted = state instanceof UpgradeViewModel.State.NotStarted;
            if (state instanceof UpgradeViewModel.State.Loading) {
                showProgressBar();
            }
            // Plain and choice upgrade results arrive as different states, matching the two view
            // model calls in onUpgradeAvailable.
            if (state instanceof UpgradeViewModel.State.Success) {
                UpgradeViewModel.State.Success success = (UpgradeViewModel.State.Success) state;
                hideProgressBar();
                this.mOlciPassengerOverViewController.onUpgradeDataReceived(success.getData());
            }
            if (state instanceof UpgradeViewModel.State.ChoiceUpgradeSuccess) {
                UpgradeViewModel.State.ChoiceUpgradeSuccess choiceSuccess = (UpgradeViewModel.State.ChoiceUpgradeSuccess) state;
                hideProgressBar();
                this.mOlciPassengerOverViewController.onChoiceUpgradeDataReceived(choiceSuccess.getData());
            }
            // An error is only logged; apart from hiding the bar, the screen stays as it was.
            if (state instanceof UpgradeViewModel.State.Error) {
                UpgradeViewModel.State.Error error = (UpgradeViewModel.State.Error) state;
                hideProgressBar();
                Timber.e(error.getError());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(com.dalrobex.ek.android.R.layout.olci_passengeroverviewmainlayout, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsScreenBuilder screenBuilder = this.analyticsHelper.screenId(SCREEN_NAME_ID, null);
        // The builder can be null, and then no screen event is sent.
        if (screenBuilder != null) {
            screenBuilder.send();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's root is the custom main view, and it must be initialized with translations
        // before anything else uses it.
        OlciPassengerOverviewMainView olciPassengerOverviewMainView = (OlciPassengerOverviewMainView) view.findViewById(com.dalrobex.ek.android.R.id.rootView);
        this.mPassengerOverviewMainView = olciPassengerOverviewMainView;
        olciPassengerOverviewMainView.initialize(this.translationProvider);
        // Fails at once with this message if the layout lacks the progress view.
        this.progress = Util.nonNull(view.findViewById(com.dalrobex.ek.android.R.id.progress), "This layout must contain progress bar from progress.xml");
        this.mPassengerOverviewMainView.setIsConnected(isNetworkConnected());
        // The OLCI data comes from the host activity, so the cast requires an
        // OlciPassengerOverViewActivity; the fragment fills separate listener and displayer roles,
        // hence the repeated this.
        this.mOlciPassengerOverViewController = new OlciPassengerOverViewController(getActivity(), this.baggageAllowanceUtility, this.translationProvider, this.mPassengerOverviewMainView, this, this, ((OlciPassengerOverViewActivity) getActivity()).getOlciData(), this.mIsAlreadyLoaded, this.onlineCheckInWithApdUseCaseV1, this.umrahFlightCheckInUseCase, this.retrieveBoardingPassUseCase, this.getCheckInFlightListUseCase, this.ioScheduler, this.mainThread, this.configurationsRepository, this.analyticFacade, this, this, this.analyticsHelper, this.checkInUseCaseV2, this.analyticsContext);
        // Set only after the controller has read the old value.
        if (!this.mIsAlreadyLoaded) {
            this.mIsAlreadyLoaded = true;
        }
        setUpToolbar(view);
        setScreenNameId(SCREEN_NAME_ID);
    }

    public void setUpToolbar(final View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(com.dalrobex.ek.android.R.id.olci_toolbar_id);
        this.mToolbar = toolbar;
        toolbar.setTitle(this.uiUtils.setTypeFaceToolbarTitle(getContext(), this.translationProvider.getValueForTridionKey("olciRewrite.paxlist.title")));
        this.mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        this.mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
        // The click runs between monitoring enter and exit calls, and the finally block makes the
        // exit call run even if the handler throws.
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View navigationView) {
                Callback.onClick_enter(navigationView);
                try {
                    OlciPassengerOverViewFragment.this.onNavigationClicked(navigationView);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * Closing finishes the whole host activity, not just this fragment.
     */
    private void onNavigationClicked(View v) {
        getActivity().finish();
    }

    @Override
    public void onNetworkConnected() {
        // Network events can come before the view is built or after it is destroyed, hence the
        // null checks.
        OlciPassengerOverviewMainView olciPassengerOverviewMainView = this.mPassengerOverviewMainView;
        if (olciPassengerOverviewMainView != null) {
            olciPassengerOverviewMainView.setIsConnected(true);
        }
        OlciPassengerOverViewController olciPassengerOverViewController = this.mOlciPassengerOverViewController;
        if (olciPassengerOverViewController != null) {
            olciPassengerOverViewController.enableContinueBtn();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        // Mirrors onNetworkConnected: marks the view offline and disables the continue button,
        // skipping whatever is not built.
        OlciPassengerOverviewMainView olciPassengerOverviewMainView = this.mPassengerOverviewMainView;
        if (olciPassengerOverviewMainView != null) {
            olciPassengerOverviewMainView.setIsConnected(false);
        }
        OlciPassengerOverViewController olciPassengerOverViewController = this.mOlciPassengerOverViewController;
        if (olciPassengerOverViewController != null) {
            olciPassengerOverViewController.enableContinueBtn(false);
        }
    }

    @Override
    public void onGoToPreDepartureQuestions() {
        // Skipped while the activity is missing or finishing, so navigation does not run on a host
        // that is going away.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((OlciPassengerOverViewActivity) getActivity()).onGoToPreDepartureQuestions();
        }
    }

    @Override
    public void goToSuccessScreen(final boolean isStaffCheckin, final String[] checkedInPaxRefs, final String checkinStatusMessageCode, final boolean doFollowCheckinFlow) {
        // Opens the confirmation view with a vertical transition, guarded the same way as
        // pre-departure navigation.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((OlciPassengerOverViewActivity) getActivity()).goToConfirmationFragmentView(isStaffCheckin, checkinStatusMessageCode, AppConstant.LAYOUT_TRANSITION_TYPE.VERTICAL, doFollowCheckinFlow, false);
        }
    }

    @Override
    public void onViewFlightLoadButtonClicked(final String lastName, final String pnr) {
        // Special mode is read from the host's OLCI data at click time and passed on to the flight
        // load screen.
        startActivity(FlightLoadActivity.getIntent(requireContext(), pnr, lastName, isSpecialMode()));
    }

    private IOlciDataProvider getOlciDataProvider() {
        return (IOlciDataProvider) requireActivity();
    }

    private boolean isSpecialMode() {
        OlciData olciData = getOlciDataProvider().getOlciData();
        // Null OLCI data counts as not special.
        return olciData != null && olciData.isOlciSpecialMode();
    }

    @Override
    public void onDestroyView() {
        this.mToolbar = null;
        this.mPassengerOverviewMainView = null;
        // The controller is disposed before its reference is dropped, and the null fields make
        // later network callbacks skip their work.
        this.mOlciPassengerOverViewController.dispose();
        this.mOlciPassengerOverViewController = null;
        super.onDestroyView();
    }

    @Override
    public void showProgressBar() {
        this.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE, so the hidden bar takes no layout space.
        this.progress.setVisibility(View.GONE);
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_PASSENGERS_OVER_VIEW_PAGE;
    }

    /**
     * The launchers are field initializers because activity-result registration must happen before
     * the fragment is created, not later in its lifecycle.
     */
    private final ActivityResultLauncher<Intent> flightUpgradeActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public final void onActivityResult(ActivityResult result) {
            OlciPassengerOverViewFragment.this.onFlightUpgradeResult(result);
        }
    });
    private final ActivityResultLauncher<Intent> choiceUpgradeActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public final void onActivityResult(ActivityResult result) {
            OlciPassengerOverViewFragment.this.onChoiceUpgradeResult(result);
        }
    });

    private void onFlightUpgradeResult(final ActivityResult result) {
        // Any result code other than 5565 is ignored. The controller check covers a result that
        // arrives while no view exists. On a match the controller reloads and both trip caches are
        // invalidated.
        if (this.mOlciPassengerOverViewController != null && result.getResultCode() == 5565) {
            this.mOlciPassengerOverViewController.reload();
            this.newMyTripsRepository.invalidateTripMetaData();
            this.newMyTripsRepository.invalidateTripItinerary();
        }
    }

    private void onChoiceUpgradeResult(final ActivityResult result) {
        // Same handling as the plain upgrade result, with its own launcher and callback.
        if (this.mOlciPassengerOverViewController != null && result.getResultCode() == 5565) {
            this.mOlciPassengerOverViewController.reload();
            this.newMyTripsRepository.invalidateTripMetaData();
            this.newMyTripsRepository.invalidateTripItinerary();
        }
    }

    private void launchFlightUpgrade(String deeplink, String webviewPayload) {
        // For example, a null or empty deeplink launches nothing and reports no error.
        if (StringUtils.isNotEmpty(deeplink)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(deeplink));
            intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", webviewPayload);
            // A deeplink that no installed activity can handle is also dropped silently; the
            // payload travels as an intent extra.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                this.flightUpgradeActivityLauncher.launch(intent);
            }
        }
    }

    @Override
    public void onUpgradeAvailable(String pnr, String lastName, int upgradeCount) {
        // The configuration flag picks which of the two view model requests runs; only the plain
        // one uses upgradeCount.
        if (this.configurationsRepository.isChoiceUpgradeEnabled()) {
            this.viewModel.onChoiceUpgradeAvailable(pnr, lastName);
        } else {
            this.viewModel.onUpgradeAvailable(pnr, lastName, upgradeCount);
        }
    }

    @Override
    public void onFlightUpgradeClicked(String deeplink, String webviewPayload) {
        launchFlightUpgrade(deeplink, webviewPayload);
    }

    @Override
    public void onFlightUpgradeClicked(ChoiceUpgradeComponents data) {
        // The click analytics event is sent only when the card has card events with a click event,
        // and its attributes are mapped together with the global analytics properties.
        CardEvents cardEvents = data.getChoiceUpgradeCard().getCardEvents();
        if (!(cardEvents == null || cardEvents.getClickEvent() == null)) {
            this.analyticsHelper.eventWithAttributes(cardEvents.getClickEvent().getName(), AnalyticsMappingKt.mapEcommerceToAnalytics(cardEvents.getClickEvent().getAttributes(), this.analyticsContext.getGlobalProperties())).send();
        }
        // The view event is forwarded when card events exist and null otherwise; the PNR comes
        // from the host's OLCI data.
        Intent intent = OlciChoiceUpgradeActivity.OlciChoiceUpgradeLauncher.buildLaunchIntent(requireContext(), getOlciDataProvider().getOlciData().getPnr(), data.getChoiceUpgradeCard().getCardEvents() != null ? data.getChoiceUpgradeCard().getCardEvents().getViewEvent() : null);
        this.choiceUpgradeActivityLauncher.launch(intent);
    }
}
