/*
 * Fragment for the boarding-pass delivery-options screen, built on DeliveryOptionsView and driven
 * by DeliveryOptionsController. setData stores the booking and passenger values. onCreateView then
 * injects the fragment, inflates the view, sets its title from the Tridion manager and passes the
 * stored values to a new controller. setData must therefore be called before onCreateView. The
 * controller calls back through the Listener methods here, and each navigation callback casts the
 * host to DeliveryOptionsActivity, clears its mDoExitAnimation flag and starts the matching screen
 * with a slide-up transition.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class DeliveryOptionsFragment extends BaseFragment implements DeliveryOptionsController.Listener {

    /**
     * Null until the inject call in onCreateView, so nothing may read it before the view is
     * created.
     */
    @Inject protected ITridionManager mTridionManager;

    private DeliveryOptionsView mDeliveryOptionsView;

    private DeliveryOptionsController mDeliveryOptionsController;

    private GSRUpdateFragment mGsrNotification;

    /**
     * Kept separate from mSurname; it goes into the email, SMS and boarding-pass intents but is
     * not given to the controller.
     */
    private String mLastName;

    private String mPnr;

    private String mSurname;

    private String mDeptDestination;

    private String mEticketNo;

    private String mPassengerFirstName;
    
    private boolean isFromBoardingPassScreen;
    
    private String mFlightNo;

    /**
     * Tridion key whose value becomes the title text of the boarding-pass category in the inflated
     * view.
     */
    public static final String TRIDION_KEY_MYTRIPS_DELIVERY_OPTIONS_MOBILE_BP = "myTrips.DelOpCM.mobile_bp";

    /**
     * Given only to the controller; none of the outgoing intents carries it.
     */
    private String mPassengerLastName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must precede the title lookup below, which dereferences mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mDeliveryOptionsView = (DeliveryOptionsView) inflater.inflate(R.layout.delivery_options_view, container, false);
        // The child fragment that showGSRNotification and hideGsrNotification delegate to.
        mGsrNotification = (GSRUpdateFragment) this.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_delivery_options);

        TextView mTvTitle = (TextView) mDeliveryOptionsView.findViewById(R.id.tv_boarding_pass_category);
        mTvTitle.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_DELIVERY_OPTIONS_MOBILE_BP));

        // The controller receives these values as they are at this moment, so a later setData call
        // does not reach it; note the argument order puts eTicketNo before flightNo, the reverse
        // of setData.
        mDeliveryOptionsController = new DeliveryOptionsController(mDeliveryOptionsView, this, mPnr, mSurname,
                mDeptDestination, mPassengerFirstName , mPassengerLastName , mEticketNo, mFlightNo ,isFromBoardingPassScreen);
        return mDeliveryOptionsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Only stores values; it has no effect on a controller that already exists.
     */
    public void setData(String lastName, String pnr, String surname, String deptDestination,String flightNo, String eTicketNo, String passengerFirstName, String passengerLastName, boolean isFromBoardingPassScreen) {
        this.mPassengerFirstName = passengerFirstName;
        this.mPassengerLastName = passengerLastName;
        this.mLastName = lastName;
        this.mPnr = pnr;
        this.mSurname = surname;
        this.mDeptDestination = deptDestination;
        this.mFlightNo = flightNo;
        this.mEticketNo = eTicketNo;
        this.isFromBoardingPassScreen = isFromBoardingPassScreen;
    }

    @Override
    public void onExit() {
    	 ((DeliveryOptionsActivity) getActivity()).mDoExitAnimation=false;
        getActivity().onBackPressed();
        // Replaces the exit animation with a slide down to the bottom, with no enter animation for
        // the screen revealed underneath.
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onSendViaEmail(boolean mbpEmail) {
    	 ((DeliveryOptionsActivity) getActivity()).mDoExitAnimation=false;
        Intent intent = new Intent(getActivity(), SendViaEmailActivity.class);
        // The view passes true for the plain email row and false for the email-to-print row, so
        // those rows send "MBPE" and "BP"; SendViaEmailActivity reads this under the same
        // "mbpValue" key.
        if(mbpEmail) {
            intent.putExtra("mbpValue", "MBPE");
        } else {
            intent.putExtra("mbpValue", "BP");
        }
        intent.putExtra(SendViaEmailActivity.LAST_NAME, mLastName);
        intent.putExtra(SendViaEmailActivity.PNR, mPnr);
        intent.putExtra(SendViaEmailActivity.SURNAME, mSurname);
        intent.putExtra(SendViaEmailActivity.DEPT_DESTINATION, mDeptDestination);
        intent.putExtra(SendViaEmailActivity.ETICKET_NO, mEticketNo);
        // Brings an existing instance of the target activity to the front instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onSendViaSMS() {
    	 ((DeliveryOptionsActivity) getActivity()).mDoExitAnimation=false;
        Intent intent = new Intent(getActivity(), SendViaSMSActivity.class);
        // Literal keys whose text matches the SendViaEmailActivity constants, but this intent does
        // not use the constants.
        intent.putExtra("lastName", mLastName);
        intent.putExtra("pnr", mPnr);
        intent.putExtra("surname", mSurname);
        intent.putExtra("deptDestination", mDeptDestination);
        intent.putExtra("eTicketNo", mEticketNo);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onViewBoardingPass() {
    	 ((DeliveryOptionsActivity) getActivity()).mDoExitAnimation=false;
        // Unlike the email and SMS intents, this one also carries the flight number and the
        // passenger's first name under "extra_first_name".
        Intent intent = new Intent(getActivity(), BoardingPassActivity.class);
        intent.putExtra("surname", mSurname);
        intent.putExtra("lastName", mLastName);
        intent.putExtra("pnr", mPnr);
        intent.putExtra("deptDestination", mDeptDestination);
        intent.putExtra("flightNo", mFlightNo);
        intent.putExtra("eTicketNo", mEticketNo);

        intent.putExtra("extra_first_name", mPassengerFirstName);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void showGSRNotification(final GSRNotification.GSR_TYPE gsrType, final String title, final String message) {
        // Both GSR methods forward to the child fragment found in onCreateView.
        mGsrNotification.showGsrNotification(gsrType, title, message);
    }

    @Override
    public void hideGsrNotification() {
        mGsrNotification.hideGSRNotification();
    }
}
