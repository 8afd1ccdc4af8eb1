/*
 * Hosts the fare conditions screen for the segment that arrives in the activity's intent. onCreate
 * injects the text manager and both schedulers through the activity's base component. onCreateView
 * builds a FareConditionView and a TermsAndConditionsController from them. The fragment implements
 * the controller's view contract by showing or hiding notifications through a child notification
 * fragment and by finishing the activity. onDestroyView disposes the controller's subscriptions.
 */
package com.quamevik.emirates.presentation.mytrips.farecondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;
import javax.inject.Named;

import o.BaseFragment;
import o.FareConditionView;
import o.FareConditions;
import o.Scheduler;
import o.TridionManager;

public class TermsAndConditionsFragment extends BaseFragment implements TermsAndConditionsController.TermsAndConditionsView {

    private GSRUpdateFragment gsrFragment;
    private TermsAndConditionsController controller;

    @Inject
    public TridionManager tridionManager;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Injection runs here, before onCreateView, so the schedulers and text manager are set
        // when the controller is built.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(2131492981, container, false);

        // Read from the host activity's intent, not from fragment arguments. The cast requires the
        // extra to be a FareConditions.Segment or absent.
        FareConditions.Segment selectedFareCondition = (FareConditions.Segment) getActivity().getIntent().getSerializableExtra("extra_show_terms_and_conditions_segment");

        FareConditionView termsPresenter = new FareConditionView(view, getActivity(), selectedFareCondition, tridionManager);

        // Looked up before the controller is built, because the controller's constructor calls
        // showNotification at once and that call dereferences gsrFragment.
        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_fare_condition);

        // A new controller, with a new subscription, is made each time the view is created.
        controller = new TermsAndConditionsController(termsPresenter, this,
                tridionManager, ioScheduler, mainThreadScheduler);

        return view;
    }

    @Override
    public final void showNotification(GSRNotification.Type type, String message) {
        gsrFragment.notification.show(type, message, null);
        // The dismiss hint is reapplied each time a notification is shown.
        gsrFragment.notification.setPullToDismissText(gsrFragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void hideNotification() {
        gsrFragment.notification.hide();
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, 2130772015);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the content load and delivery for the view that is going away.
        controller.compositeDisposable.dispose();
    }
}
