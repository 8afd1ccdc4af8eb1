/*
 * A base fragment for one passenger's online check-in information screen. On view creation it
 * reads the passenger identifier, single-passenger flag and infant flag from saved state or
 * arguments, then sets up the toolbar. It then builds an OlciPassengerInfoController from the
 * injected use cases, the schedulers and the host activity's check-in data. The controller calls
 * back into this fragment to toggle toolbar icons, show or hide progress, and request detail
 * screens, which are opened through the host activity's add methods. The host activity is cast to
 * OlciPassengerOverViewActivity, so only that activity can host this fragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.hilt_support.NewBaseFragment;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.services.skywards.servermodel.RetrieveSkywardsProfileResponse;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;
import com.dalrobex.userinterface.common.UiUtils;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public abstract  class OlciPassengerInfoFragment extends NewBaseFragment implements OlciPassengerInfoController.OlciSinglePassengerControllerListener, ProgressDisplayer {
    /**
     * Registered as the screen name in onCreateView, before the layout is inflated.
     */
    private static final String SCREEN_NAME_ID = "olci-passenger-information";
    @Inject
    UiUtils uiUtils;
    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;
    @Inject
    TranslationProvider translationProvider;
    @Nullable
    private Toolbar mToolbar;
    private View progress;
    private OlciPassengerInfoController mOlciPassengerInfoController;
    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;
    @Inject
    MyTripsRepository myTripsRepository;
    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;
    @Inject
    ConfigurationsRepository configurationsRepository;
    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;
    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase;

    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;
    /**
     * These three fields are restored in onRestoreInstanceState and written back in
     * onSaveInstanceState, so they survive recreation; until restored they hold false, null and
     * false.
     */
    private boolean mIsSinglePax;
    private String mPaxIdentifier;
    private boolean mInfantStatus;

    /**
     * Chosen in setUpToolbar from mIsSinglePax and applied whenever
     * enableToolbarNavigationIcon(true) runs.
     */
    protected int navigationIconResId;
    /**
     * Stays null if the inflated menu has no action_checkin_done item, so every use is
     * null-guarded.
     */
    private MenuItem closeViewMenuItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setScreenNameId(SCREEN_NAME_ID);
        return inflater.inflate(R.layout.olci_single_passenger_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view of olci_single_passenger_view must be an OlciPassengerInfoView, or this
        // cast throws ClassCastException.
        OlciPassengerInfoView passengerInfoView = ((OlciPassengerInfoView) view);
        passengerInfoView.initialise(baggageAllowanceUtility,
                translationProvider);
        // showProgressBar and hideProgressBar dereference this view, so the layout is required to
        // include it.
        progress = Util.nonNull(
                view.findViewById(R.id.progress),
                "This layout must contain progress bar from progress.xml"
        );
        // On first creation the values come from the fragment arguments and after recreation from
        // the saved bundle. This must run before setUpToolbar, which reads mIsSinglePax, and
        // before the controller is built, because that needs mPaxIdentifier and mInfantStatus.
        onRestoreInstanceState(savedInstanceState == null ? getArguments() : savedInstanceState);
        setUpToolbar(view);

        // The fragment is passed twice: once as the controller listener and once as the
        // ProgressDisplayer.
        mOlciPassengerInfoController = new OlciPassengerInfoController(getActivity(), translationProvider,
                passengerInfoView, this, this, (((OlciPassengerOverViewActivity) getActivity()).getOlciData()), mPaxIdentifier, mInfantStatus,
                onlineCheckInWithApdUseCaseV1, umrahFlightCheckInUseCase, retrieveBoardingPassUseCase, getCheckInFlightListUseCase, retrieveSkywardProfileUseCase,
                ioScheduler, mainThread, configurationsRepository, analyticFacade, analyticsHelper, checkInUseCaseV2);
    }

    /**
     * A null bundle leaves all three fields unchanged.
     */
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState, or restored values
            // fall back to false and null.
            mIsSinglePax = savedInstanceState
                    .getBoolean("apiRequestKeySinglePaxIdentifier");
            mPaxIdentifier = savedInstanceState
                    .getString("apiRequestKeyPaxIdentifier");
            mInfantStatus = savedInstanceState
                    .getBoolean("apiRequestKeyPaxInfantStatus");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("apiRequestKeySinglePaxIdentifier",
                mIsSinglePax);
        outState.putString("apiRequestKeyPaxIdentifier",
                mPaxIdentifier);
        outState.putBoolean("apiRequestKeyPaxInfantStatus",
                mInfantStatus);
        super.onSaveInstanceState(outState);
    }

    public void setUpToolbar(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.olci_toolbar_id);
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),
                translationProvider.getValueForTridionKey(
                        "olciRewrite.passenger.single_pax_title")));
        mToolbar.setNavigationContentDescription(
                com.dalrobex.base.R.string.action_close);
        setupToolbarMenu();

        // The subclass hook runs first, and the if/else below then assigns navigationIconResId.
        setNavigationIcon();
        // For a single passenger, the menu item is hidden and disabled and a back arrow is shown.
        // With several passengers, the item is visible but disabled and a close icon is shown. The
        // controller can change either state later through the listener methods.
        if (mIsSinglePax) {
            setToolBarMenuIconState(false, false);
            navigationIconResId = com.dalrobex.userinterface.R.drawable.ic_back_red;
        } else {
            setToolBarMenuIconState(true, false);
            navigationIconResId = com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red;
        }
        enableToolbarNavigationIcon(true);
        // Both the navigation icon and the check-in-done menu item go through goBack, so they
        // close the screen the same way.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
    }

    /**
     * Configure menu items on tool bar. Currently toolbar item added is
     * "Check-in done"
     */
    private void setupToolbarMenu() {
        mToolbar.inflateMenu(R.menu.menu_checkin_done);
        closeViewMenuItem = mToolbar.getMenu().findItem(
                R.id.action_checkin_done);
        if (closeViewMenuItem != null)
            closeViewMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    goBack();
                    return true;
                }
            });
    }

    /**
     * Helper function to set visibility and enabled state for the toolbar
     * menu item, tinting its icon according to the enabled state.
     *
     * @param visible
     * @param enable
     */
    public void setToolBarMenuIconState(boolean visible, boolean enable) {
        if (closeViewMenuItem != null) {
            // The enabled state picks the tint: red_btn_hover when enabled,
            // secondary_btn_main_color_pressed when disabled. For example, the
            // setToolBarMenuIconState(true, false) call in setUpToolbar shows a pressed-colour
            // icon that cannot be tapped.
            applyTint(closeViewMenuItem.getIcon(), enable ? ContextCompat
                    .getColor(getContext(), com.dalrobex.userinterface.R.color.red_btn_hover)
                    : ContextCompat.getColor(getContext(),
                    com.dalrobex.userinterface.R.color.secondary_btn_main_color_pressed));
            // setEnabled returns the MenuItem itself, which allows visibility to be chained onto
            // it.
            closeViewMenuItem.setEnabled(enable).setVisible(visible);
        }
    }

    private void applyTint(Drawable drawable, int tintColor) {
        // Wrapping and mutating the drawable gives it its own state, so the tint does not spread
        // to other users of the same icon resource.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(),
                tintColor);
    }

    /**
     * Shows the toolbar navigation icon, or removes it when not visible.
     *
     * @param visible
     */
    private void enableToolbarNavigationIcon(boolean visible) {
        if (visible) {
            mToolbar.setNavigationIcon(navigationIconResId);
        } else {
            // A null icon removes the navigation button from the toolbar.
            mToolbar.setNavigationIcon(null);
        }
    }

    protected abstract void setNavigationIcon();

    private void goBack() {
        // getActivity is null once the fragment is detached, so the back press is skipped then.
        if (getActivity() != null) {
            // The back press goes through the activity's dispatcher, so any registered back
            // callbacks or the back stack decide how the screen closes.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Called when internet is connected; enables the continue button.
     */
    @Override
    public void onNetworkConnected() {
        // The controller is null before onViewCreated and after onDestroyView, so network events
        // outside that window are ignored.
        if (mOlciPassengerInfoController != null)
            mOlciPassengerInfoController.enableContinueButton();
    }

    /**
     * Called when internet is disconnected; disables the continue button.
     */
    @Override
    public void onNetworkDisconnected() {
        if (mOlciPassengerInfoController != null)
            mOlciPassengerInfoController.disableContinueButton();
    }

    @Override
    public void enableToolbarMenuRightIcon(boolean visible, boolean enabled) {
        setToolBarMenuIconState(visible, enabled);
    }

    @Override
    public void enableToolbarNavigationLeftIcon(boolean visible) {
        enableToolbarNavigationIcon(visible);
    }

    @Override
    public void showSavedPassports(@NonNull RetrieveSkywardsProfileResponse savedPassportList) {
        // The passport detail list is taken from the nested Skywards profile response and handed
        // to the host activity together with this passenger's identifier and infant flag.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((OlciPassengerOverViewActivity) getActivity()).addSavedPassportsFragment(mPaxIdentifier, mInfantStatus, savedPassportList.getResponse().getSkywardsDomainObject().getEnrollMemberVO().getSkywardsProfile().getPassportDtls().getPassportDetail());
        }
    }

    @Override
    public void showAddPassportInformation() {
        if (getActivity() != null && !getActivity().isFinishing())
            ((OlciPassengerOverViewActivity) getActivity()).addPassportInfoFragment(mPaxIdentifier, mInfantStatus);
    }

    @Override
    public void onDestroyView() {
        // The controller is disposed before its reference is dropped. Clearing the toolbar stops
        // the fragment from holding views after they are destroyed.
        mOlciPassengerInfoController.dispose();
        mOlciPassengerInfoController = null;
        mToolbar = null;
        super.onDestroyView();
    }

    // Helper method for starting respective activities based on fields
    // requested by OlciPassengerInfoController
    @Override
    public void callRespectiveIntent(AppConstant.PassengerInfoFields field) {
        // The controller names a field, and the host activity opens the matching detail screen.
        // Each branch first checks that the activity exists and is not finishing.
        switch (field) {
            case PERSONAL_DETAILS:
                if (getActivity() != null && !getActivity().isFinishing())
                    ((OlciPassengerOverViewActivity) getActivity()).addPersonalDetailsFragment(mPaxIdentifier, mInfantStatus);
                break;
            case PASSPORT_INFORMATION:
                // With passport enrichment enabled, saved passports are requested through the
                // controller instead of opening the passport form directly.
                if (configurationsRepository.isPassportEnrichmentEnabled())
                    getSavedPassports();
                else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        ((OlciPassengerOverViewActivity) getActivity()).addPassportInfoFragment(mPaxIdentifier, mInfantStatus);
                    }
                }
                break;
            case NEXT_OF_KIN:
                if (getActivity() != null && !getActivity().isFinishing())
                    ((OlciPassengerOverViewActivity) getActivity()).addNextOfKinFragment(mPaxIdentifier, mInfantStatus);
                break;
            case US_INFORMATION : {
                if (getActivity() != null && !getActivity().isFinishing())
                    ((OlciPassengerOverViewActivity) getActivity()).addUSDetailsFragment(mPaxIdentifier, mInfantStatus);
                break;
            } case CANADA_INFORMATION: {
                if (getActivity() != null && !getActivity().isFinishing())
                    ((OlciPassengerOverViewActivity) getActivity()).addCanadaDetailsFragment(mPaxIdentifier, mInfantStatus);
                break;
            }
            // Any other field opens nothing.
            default:
                break;
        }
    }

    @Override
    public void showProgressBar() {
        // progress is assigned in onViewCreated, so these calls are only valid once the view
        // exists.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    private void getSavedPassports() {
        // The fetch is skipped when no controller is attached.
        if (mOlciPassengerInfoController != null)
            mOlciPassengerInfoController.getSavedPassports();
    }
}
