/*
 * Shows the e-tickets of one booking. onCreate reads the booking reference and ticket list from
 * the fragment arguments. onCreateView then injects dependencies, inflates the layout, and wires
 * an ETicketView and an ETicketPresenter to them. The fragment serves as the presenter's listener:
 * it closes the activity on request and shows or dismisses banners through the child
 * GSRUpdateFragment.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.ETicketPresenter;
import common.ETicketView;
import common.MyTripsService;
import common.Scheduler;
import common.TridionManager;
import common.TripsAction;

public class ETicketFragment extends BaseFragment implements ETicketPresenter.Listener {
    @Inject
    public TripsAction action;
    @Inject
    @Named("ioScheduler")
    public Scheduler backgroundThread;
    protected GSRUpdateFragment gsrUpdateFragment;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    public ETicketView presenter;
    @Inject
    public MyTripsService myTripsService;
    private ArrayList<String> eTickets;
    private String pnr;
    @Inject
    public TridionManager tridionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pnr and eTickets stay null and are passed on as null to ETicketView
        // in onCreateView.
        if (getArguments() != null) {
            this.pnr = getArguments().getString("pnr");
            this.eTickets = getArguments().getStringArrayList("e_tickets_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = ComponentHolder.component;
        // ComponentHolder.component must be set before this fragment's view is created; otherwise
        // this throws instead of injecting.
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection has to run before the lines below, which hand the injected tridionManager,
        // service, schedulers and action to the view and presenter.
        component.fragmentComponent().inject(this);
        ViewGroup view = (ViewGroup) inflater.inflate(2131493069, container, false);
        // reloadContent and showNotification both go through this child fragment, so both rely on
        // this lookup finding it.
        this.gsrUpdateFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_e_ticket);
        this.presenter = new ETicketView(view, this.pnr, this.eTickets, this.tridionManager);
        // The presenter object is not stored in a field here; the field named presenter holds the
        // ETicketView.
        new ETicketPresenter(this.presenter, this, this.myTripsService, this.tridionManager, this.mainThread, this.backgroundThread, this.action);
        return view;
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
        ActivityTransitions.overrideTransition(getActivity(), 0, 2130772015);
    }

    @Override
    public final void reloadContent() {
        this.gsrUpdateFragment.notificationView.dismiss();
    }

    @Override
    public final void showNotification(GSRNotification.Type type, String title, String body) {
        GSRUpdateFragment gSRUpdateFragment = this.gsrUpdateFragment;
        gSRUpdateFragment.notificationView.show(type, title, body);
        // The pull-to-dismiss label comes from the child fragment's own mTridionManager under the
        // key Pull_Up_To_Dismiss, not from the injected tridionManager.
        gSRUpdateFragment.notificationView.setPullToDismissText(gSRUpdateFragment.mTridionManager.getValue("Pull_Up_To_Dismiss"));
    }
}
