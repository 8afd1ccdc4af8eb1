/*
 * Hosts the chauffeur-booking details screen. Dependencies are injected in onCreate. onCreateView
 * then inflates the layout, sets up a close-only action bar, shows a please-wait notification and
 * builds a ChauffeurDetailsPresenter from the overview view, the booking fields and the injected
 * services. The fragment serves as the presenter's view: it passes loading and notification state
 * to the ChauffeurHostActivity that must host it, opens the request screen to add a car, and
 * finishes its activity with a result. When the request screen reports a new car, it updates the
 * overview's booked counts in place.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ChauffeurDetailsPresenter;
import common.ChauffeurHostActivity;
import common.ChauffeurRequestActivity;
import common.ComponentHolder;
import common.MyTripsService;
import common.TridionManager;
import o.aQp;

public class ChauffeurDetailsFragment extends BaseFragment implements ChauffeurDetailsPresenter.ChauffeurView {
    @Inject
    @Named("ioScheduler")
    public aQp ioScheduler;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThreadScheduler;
    @Inject
    public MyTripServicesApi myTripServicesApi;
    @Inject
    public MyTripsRepository myTripsRepository;
    @Inject
    public MyTripsService myTripsService;
    /**
     * pnr, surname and flightNo are read once in onCreateView and handed to the presenter as
     * values. They must be set before the view is created, and later changes never reach the
     * presenter.
     */
    public String surname;
    private ChauffeurDetailsPresenter presenter;
    public ActionBarAcceptClose actionBar;
    public String pnr;
    public String flightNo;
    private View rootView;

    /**
     * Injection has to run here, before onCreateView, because that method reads mTridionManager
     * and the other injected services. If ComponentHolder has no component yet, a
     * NullPointerException stops creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.chauffeurComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131493068, viewGroup, false);
        this.actionBar = (ActionBarAcceptClose) this.rootView.findViewById(R.id.mytrips_chaufferdetails_action_header);
        // Only the close button is used: the accept button is hidden and its callback below does
        // nothing.
        this.actionBar.setAcceptButtonVisibility(false);
        this.actionBar.setTitle(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.title"));
        this.actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
            @Override
            public final void onClose() {
                // Closing finishes the host activity, then overrides its exit animation.
                ChauffeurDetailsFragment.this.getActivity().finish();
                ActivityTransitions.overrideTransition(ChauffeurDetailsFragment.this.getActivity(), 0, 2130772008);
            }

            @Override
            public final void onAccept() {
            }
        });
        this.actionBar.bringToFront();
        // The wait message is shown before the presenter exists. Because it is not GSR_FAIL, it
        // also disables the close button until hideLoading or a failure notification enables it
        // again.
        showNotification(GSRNotification.NotificationType.GSR_INFO_SHORT, this.mTridionManager.getString("notification.PleaseWait.text"), "");
        // The presenter receives the overview view found in the inflated layout and this fragment
        // as its view callback.
        this.presenter = new ChauffeurDetailsPresenter((ChauffeurDetailsOverview) this.rootView.findViewById(R.id.chauffeur_details_view), this, this.pnr, this.surname, this.flightNo, this.myTripsService, this.myTripsRepository, this.mTridionManager, this.myTripServicesApi, this.ioScheduler, this.mainThreadScheduler);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.subscriptions.ˎ();
    }

    @Override
    public final void openRequestActivity(String pnr, String ticketBuyerSurname, String flightNo, boolean irrOutSwitch) {
        Intent intent = new Intent(getActivity(), ChauffeurRequestActivity.class);
        intent.putExtra("requestDropOffStatus", irrOutSwitch);
        intent.putExtra("requestPnr", pnr);
        intent.putExtra("requestTicketBuyerSurname", ticketBuyerSurname);
        intent.putExtra("requestFlightNo", flightNo);
        startActivityForResult(intent, 4106);
        ActivityTransitions.overrideTransition(getActivity(), 2130772004, 2130772006);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void hideLoading() {
        // Re-enables the close button that showNotification disabled. The activity checks avoid
        // touching a missing or finishing host, and the cast requires the host to be a
        // ChauffeurHostActivity.
        this.actionBar.setEnableCloseButton(true);
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((ChauffeurHostActivity) getActivity()).hideNotification();
        }
    }

    @Override
    public final void showNotification(GSRNotification.NotificationType notificationType, String message, String title) {
        // The close button stays usable only for GSR_FAIL; any other type, such as the wait
        // message, disables it.
        this.actionBar.setEnableCloseButton(notificationType.equals(GSRNotification.NotificationType.GSR_FAIL));
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((ChauffeurHostActivity) getActivity()).showNotification(notificationType, message, title);
        }
    }

    @Override
    public final void finishWithResult(RetrievePnrResponse retrievePnrResponse) {
        // Sets result code 512 on the host and finishes it. The PNR response extra is attached
        // only when a response is given, so a null response yields an Intent with no extras.
        Intent intent = new Intent();
        if (retrievePnrResponse != null) {
            intent.putExtra("RETRIEVE_PNR_RESPONSE", retrievePnrResponse);
        }
        getActivity().setResult(512, intent);
        getActivity().finish();
        ActivityTransitions.overrideTransition(getActivity(), 2130772003, 2130772008);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A car was added in the request screen: count it and refresh the "add car" option
        if (requestCode == 4106 && resultCode == 513) {
            ChauffeurDetailsOverview overview = this.presenter.overview;
            // The count raised matches the side this screen shows. For example, maxPickUp 2 with
            // pickUpBkd 1 becomes 2 booked, so isAddCarAvailable returns false and the add-car row
            // is hidden (8); otherwise it is shown (0).
            if (overview.chauffeur.isPickUp) {
                overview.flightDetail.pickUpBkd++;
            } else {
                overview.flightDetail.dropOffBkd++;
            }
            if (overview.isAddCarAvailable()) {
                overview.addCarLayout.setVisibility(0);
            } else {
                overview.addCarLayout.setVisibility(8);
            }
            // A refreshed PNR response from the request screen becomes the host's result 4107
            // without finishing it. A later setResult, as in finishWithResult, replaces it.
            if (data != null && data.hasExtra("RETRIEVE_PNR_RESPONSE")) {
                getActivity().setResult(4107, data);
            }
        }
    }
}
