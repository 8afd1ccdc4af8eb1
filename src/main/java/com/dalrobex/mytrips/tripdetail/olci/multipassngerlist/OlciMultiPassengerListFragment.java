/*
 * Hosts the multi-passenger information screen inside a Hilt-injected fragment. After the view is
 * created, it builds the list controller from injected use cases, schedulers and the host
 * activity's check-in data, and acts as both the controller's navigation listener and its progress
 * displayer. On resume and on connectivity changes, the fragment toggles the continue button
 * through the controller, and it forwards passenger taps to the host activity. The controller
 * lives only between onViewCreated and onDestroyView, where it is disposed and dropped.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class OlciMultiPassengerListFragment extends Hilt_OlciMultiPassengerListFragment implements OlciMultiPassengerListController.OlciMultiPassengerControllerListener, ProgressDisplayer {

    /**
     * Screen identifier registered in onViewCreated through setScreenNameId.
     */
    private static final String SCREEN_NAME_ID = "olci-passenger-details";

    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;
    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;
    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;
    @Inject
    UiUtils uiUtils;
    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;
    @Inject
    ConfigurationsRepository configurationsRepository;
    @Inject
    TranslationProvider translationProvider;
    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;
    /**
     * Page name returned by getBoxeverPageName, paired with the category string returned below.
     */
    private static final String BOXEVER_NAME_MULTI_PAX_INFO_SCREEN = "Multiple Passengers|Passenger Information Screen";

    private OlciMultiPassengerListController mOlciMultiPassengerListController;
    private Toolbar mToolbar;
    private View progress;

    public static OlciMultiPassengerListFragment newInstance(){
        OlciMultiPassengerListFragment fragment = new OlciMultiPassengerListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.olci_multipassengermainview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OlciMultiPassengerListMainView olciPassengerListMainView = view.findViewById(R.id.mainView);
        olciPassengerListMainView.initialize(translationProvider);
        progress = Util.nonNull(view.findViewById(R.id.progress),
                "This layout must contain progress bar from progress.xml");

        // The host activity must be an OlciPassengerOverViewActivity, or the cast throws. The
        // fragment passes itself twice, as navigation listener and as progress displayer, and the
        // controller's constructor already loads the data and sets the button.
        mOlciMultiPassengerListController =
                new OlciMultiPassengerListController(getActivity(), translationProvider,
                        baggageAllowanceUtility,
                        olciPassengerListMainView,
                        this,
                        this,
                        ((OlciPassengerOverViewActivity) getActivity()).getOlciData(),
                        onlineCheckInWithApdUseCaseV1,
                        umrahFlightCheckInUseCase,
                        retrieveBoardingPassUseCase, getCheckInFlightListUseCase, ioScheduler, mainThread
                        ,configurationsRepository, analyticFacade, analyticsHelper
                        , checkInUseCaseV2
        );
        setUpToolbar(view);
        setScreenNameId(SCREEN_NAME_ID);
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName(){
        return BOXEVER_NAME_MULTI_PAX_INFO_SCREEN;
    }

    public void setUpToolbar(View rootView) {
        mToolbar = rootView.findViewById(R.id.olci_toolbar_id);
        // The title text comes from a translation key and is styled by uiUtils before it is set.
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),translationProvider.getValueForTridionKey("olciRewrite.passenger.multi_pax_title")));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
        // The back arrow goes through goBack rather than closing the activity directly.
        mToolbar.setNavigationOnClickListener(view -> goBack());
    }

    private void goBack() {
        if (getActivity() != null) {
            // Going through the back-press dispatcher lets any registered back callbacks handle
            // the event first. The null check skips this when the fragment is detached.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates connectivity on every resume so the continue button matches the current
        // network state.
        if(isNetworkConnected()){
            onNetworkConnected();
        }else {
            onNetworkDisconnected();
        }
    }

    @Override
    public void onNetworkConnected() {
        // The controller is null before onViewCreated and after onDestroyView, so network
        // callbacks outside that window do nothing.
        if(mOlciMultiPassengerListController != null) {
            mOlciMultiPassengerListController.enableContinueBtn();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        if(mOlciMultiPassengerListController != null) {
            mOlciMultiPassengerListController.disableContinueBtn();
        }
    }

    @Override
    public void onGoToPassengerInfoScreen(String paxRefNumber, boolean isInfant, boolean isSinglePax) {
        // Navigation is skipped when the fragment is detached or the activity is finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            ((OlciPassengerOverViewActivity) getActivity()).goToPassengerScreen(paxRefNumber, isInfant, isSinglePax);
        }
    }

    @Override
    public void onDestroyView() {
        mToolbar = null;
        // Disposes the controller before dropping the reference, so later network callbacks find
        // null and skip.
        mOlciMultiPassengerListController.dispose();
        mOlciMultiPassengerListController = null;
        super.onDestroyView();
    }

    @Override
    public void showProgressBar() {
        // progress is assigned in onViewCreated, so these calls rely on the view existing.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }
}
