/*
 * Fragment for the send-by-email screen. setDetails stores the booking values and the
 * boarding-pass status. onCreateView inflates the layout, wraps it in a SendViaEmailView and
 * creates a SendViaEmailController with the stored values, so setDetails must be called first. The
 * controller calls back through the Listener methods, either to close the screen or to show or
 * hide a notification in the child GSR fragment.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class SendViaEmailFragment extends BaseFragment implements SendViaEmailController.Listener {

    private String mPnr;

    private String mLastName;

    private String mSurname;

    private String mEticketNo;

    private SendViaEmailView mSendViaEmailView;

    private SendViaEmailController mSendViaEmailController;

    private GSRUpdateFragment mGSRNotification;

    private String mMbpStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.send_via_email_fragment, container, false);
        mSendViaEmailView = new SendViaEmailView(view);
        // The values are passed at construction, so a setDetails call after this point does not
        // reach the controller.
        mSendViaEmailController = new SendViaEmailController(mSendViaEmailView, this, mPnr, mLastName, mSurname, mDeptDestination, mEticketNo, mMbpStatus);

        // Looked up in the child fragment manager; showGSR and hideGSR both use it.
        mGSRNotification = (GSRUpdateFragment) this.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_sendvia_email);

        return view;
    }

    /**
     * Declared here but filled by setDetails and read in onCreateView, like the other detail
     * fields.
     */
    private String mDeptDestination;

    /**
     * mbbStatus is the "mbpValue" extra, "MBPE" for the plain email option or "BP" for
     * email-to-print.
     */
    public void setDetails(String pnr, String lastname, String surname, String deptDestination, String eTicketNo, String mbbStatus) {
        this.mPnr = pnr;
        this.mLastName = lastname;
        this.mSurname = surname;
        this.mDeptDestination = deptDestination;
        this.mEticketNo = eTicketNo;
        this.mMbpStatus = mbbStatus;
    }

    @Override
    public void onGoToTripDetail(String tripId) {
        // Does nothing when the fragment is no longer attached to an activity; tripId is not used.
        if(getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }

    }

    @Override
    public void onExit() {
        // SendViaEmailActivity.onBackPressed already applies this same slide-down transition
        // before the second call here.
        getActivity().onBackPressed();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message) {
        mGSRNotification.showGsrNotification(gsrType, title, message);
    }

    @Override
    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }

}
