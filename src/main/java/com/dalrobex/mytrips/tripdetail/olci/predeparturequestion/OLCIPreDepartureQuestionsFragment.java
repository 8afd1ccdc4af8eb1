/*
 * Shows the pre-departure questions screen during online check-in. onCreateView inflates the
 * layout, gets the view model, wires the question view, and subscribes to the view model's state
 * (each state's list items are pushed to the view) and to one-off events (navigation onward).
 * onViewCreated then sets up the toolbar, registers the fragment as the view's callback, and tells
 * the view model the view is ready, so the subscriptions are in place before any data arrives.
 * Navigation picks the multi-passenger or the single-passenger screen of the host activity from
 * the selected passenger references. A successful result for its own request code finishes the
 * host activity.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.di.OLCIPreDepartureQuestionsFragmentCallback;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.userinterface.common.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public final class OLCIPreDepartureQuestionsFragment extends Hilt_OLCIPreDepartureQuestionsFragment implements
        OLCIPreDepartureQuestionsFragmentCallback {

    /**
     * Argument key under which newInstance stores the check-in data in the fragment's Bundle.
     */
    public static final String EXTRA_OLCI_DATA = "OlciData";
    /**
     * Request code matched in onActivityResult; a RESULT_OK result under this code closes the host
     * activity.
     */
    public static final int PRE_DEPARTURE_REQUEST_CODE = 21;
    private static final String BOXEVER_NAME_PRE_DEPARTURE_QUESTIONS_PAGE = "Pre-departure questions";
    private static final String SCREEN_NAME_ID = "olci-pre-departure-questions";

    @Inject
    TranslationProvider translationProvider;

    @Inject
    UiUtils uiUtils;

    @Inject
    GlobalAppConfig globalAppConfig;

    private OLCIPreDepartureQuestionsView mPreDepartureQuestionView;

    private Toolbar mToolbar;
    private OlciPreDepartureQuestionsViewModel viewModel;

    public OLCIPreDepartureQuestionsFragment() {
    }

    /**
     * Putting the data in the fragment arguments rather than a field lets the framework restore it
     * when it recreates the fragment.
     */
    public static OLCIPreDepartureQuestionsFragment newInstance(OlciData checkinData) {
        final OLCIPreDepartureQuestionsFragment fragment = new OLCIPreDepartureQuestionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_OLCI_DATA, checkinData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.olci_reskin_predeparture_question_fragment, container, false);
        this.mToolbar = rootView.findViewById(R.id.olci_toolbar_id);
        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change and keeps its state.
        viewModel = new ViewModelProvider(this, this.getDefaultViewModelProviderFactory()).get(OlciPreDepartureQuestionsViewModel.class);

        mPreDepartureQuestionView = rootView.findViewById(R.id.olci_predeparture_question_view);
        mPreDepartureQuestionView.initialize(translationProvider);
        // The view model decides what Continue does and reports navigation back through the
        // NavigateToApiScreen event handled below.
        mPreDepartureQuestionView.setListener(() -> viewModel.onContinueButtonClicked());

        setScreenNameId(SCREEN_NAME_ID);
        // Both subscriptions use the view lifecycle owner rather than the fragment, because the
        // view fields are cleared in onDestroyView. Each state replaces the list the view shows.
        LifecycleOwnerExtensionsKt.collectStateOnStart(getViewLifecycleOwner(), viewModel.getState(), (pageState, continuation) -> {
            mPreDepartureQuestionView.onQuestionsPrepared(pageState.getListItems());
            return Unit.INSTANCE;
        });
        LifecycleOwnerExtensionsKt.handleEvents(getViewLifecycleOwner(), viewModel.getEvents(), event -> {
            if (event instanceof OlciPreDepartureQuestionsViewModel.Events.NavigateToApiScreen) {
                // Throws NullPointerException if the event carries no check-in data.
                OlciData olciData = Objects.requireNonNull(((OlciPreDepartureQuestionsViewModel.Events.NavigateToApiScreen) event).getOlciData());
                navigateToApiScreen(olciData);
            }
            return Unit.INSTANCE;
        });
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        mPreDepartureQuestionView.setOLCIPreDepartureQuestionsFragmentCallback(this);
        // This comes after the callback is registered, so the view can already call
        // checkAllQuestionsAccepted when the questions arrive.
        viewModel.onViewCreated();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == PRE_DEPARTURE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else {
            // Results for other request codes are passed to the superclass unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    private void setupToolbar() {
        // The same translated title serves both as the accessibility description and as the
        // visible title.
        mToolbar.setContentDescription(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title"));
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(), translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title")));
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
        mToolbar.setNavigationOnClickListener(v -> goBack());
    }

    private void goBack() {
        if (getActivity() != null) {
            // Going through the back dispatcher runs any registered back callbacks, exactly as the
            // system back button would.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void navigateToApiScreen(OlciData olciData) {
        // With no selected passenger references, nothing happens: no navigation and no animation.
        if (olciData.getSelectedPaxRefList() != null && !olciData.getSelectedPaxRefList().isEmpty()) {
            List<String> passengerCheckinList = new ArrayList<>(olciData.getSelectedPaxRefList());
            boolean isMoreThanOnePassenger = passengerCheckinList.size() > 1;
            OlciTripPassenger olciTripPassenger;
            // Example: two references go to the multi-passenger screen; one reference whose
            // passenger has an infant also goes there; one reference without an infant goes to the
            // single-passenger screen.
            if (passengerCheckinList.size() == 1) {
                olciTripPassenger = olciData.getPassengerInfo(passengerCheckinList.get(0));
                isMoreThanOnePassenger = olciTripPassenger.getInfantPax() != null;
            }
            if (isMoreThanOnePassenger) {
                // The cast requires the host to be an OlciPassengerOverViewActivity; any other
                // host throws ClassCastException.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((OlciPassengerOverViewActivity) getActivity()).goToMultiPassengerScreen();
                }
            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // This branch is reached only when the list has exactly one reference, so
                    // index 0 is the only passenger.
                    olciTripPassenger = olciData.getPassengerInfo(passengerCheckinList.get(0));
                    ((OlciPassengerOverViewActivity) getActivity()).goToPassengerScreen(olciTripPassenger.getCheckinPaxRef(), olciTripPassenger.isInfant(), true);
                }
            }
            if (getActivity() != null) {
                // The slide transition is applied only while the fragment still has an activity.
                AnimationViewHelper.rtlAnimations(this, com.dalrobex.base.R.anim.in_from_right, com.dalrobex.base.R.anim.out_to_left);
            }
        }
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_PRE_DEPARTURE_QUESTIONS_PAGE;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view references keeps the destroyed view hierarchy from being held while
        // the fragment instance lives on.
        mToolbar = null;
        mPreDepartureQuestionView = null;
        super.onDestroyView();
    }

    @Override
    public boolean checkAllQuestionsAccepted() {
        return viewModel.checkAllQuestionsAccepted();
    }
}
