/*
 * Hosts the boarding-pass delivery options screen: it inflates a BPDeliveryOptionsOverview, hands
 * it and the booking details to a BPDeliveryOptionsController, and acts as that controller's
 * Listener. setDetails must run before onCreateView, because the controller gets the pnr, last
 * name, tickets, seats and flight numbers once, when it is constructed. Controller callbacks
 * become navigation. Exit finishes the activity, choosing delivery options opens
 * DeliveryOptionsActivity for a result, and Done goes to TripDetailsActivity. Notification
 * requests go to a child GSRUpdateFragment found in the inflated layout.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity;

public class BPDeliveryOptionsFragment extends BaseFragment implements BPDeliveryOptionsController.Listener {

    /**
     * Request code for the DeliveryOptionsActivity launch, so a result from that screen can be
     * told apart from other results.
     */
    private final int REQUEST_CODE_DELIVERY_OOPTIONS = 121;

    private BPDeliveryOptionsOverview mRootView;
    private GSRUpdateFragment mGsrNotification;
    private BPDeliveryOptionsController mBPDeliveryOptionsController;
    private String mEticketList[];
    private String mFlightNos[];
    private String mPnr;
    private String mLastName;
    private String mDeptDestination;
    private String mSeatsInfo;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (BPDeliveryOptionsOverview) inflater.inflate(R.layout.mytrips_bp_delivery_options, container, false);
        mGsrNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_bp_delivery_option_options);
        // The fields are read here once, so calling setDetails after this point changes the
        // fragment's fields but not the references the controller already holds.
        mBPDeliveryOptionsController = new BPDeliveryOptionsController(mRootView, mLastName, mPnr, mEticketList, mSeatsInfo, mFlightNos, this);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onExitButtonTouched() {
        // overridePendingTransition must follow finish directly so the slide-out animation
        // replaces the default exit animation.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void setDetails(String pnr, String lastName, String[] eTicketList, String deptDestination, String[] flightNos, String seatsInfo) {
        mPnr = pnr;
        mLastName = lastName;
        mEticketList = eTicketList;
        mDeptDestination = deptDestination;
        mFlightNos = flightNos;
        mSeatsInfo = seatsInfo;
    }

    @Override
    public void showGSRNotification(GSRNotification.GSR_TYPE gsrType, String title, String body) {
        mGsrNotification.showGsrNotification(gsrType, title, body);

    }

    @Override
    public void hideGsrNotification() {
        mGsrNotification.hideGSRNotification();
    }

    /**
     * The first line casts the host to BPDeliveryOptionsActivity to clear its mDoExitAnimation
     * flag, so this fragment must be hosted by that activity or the cast throws
     * ClassCastException.
     */
    @Override
    public void onGoToChooseDeliveryOptionsSelected(String lastName,String eTicketNo,  String firstname, String emiratesSkywardsNo) {
        ((BPDeliveryOptionsActivity) getActivity()).mDoExitAnimation = false;
        final Intent intent = new Intent(getActivity(), DeliveryOptionsActivity.class);
        intent.putExtra("lastName", lastName);
        intent.putExtra("pnr", mPnr);
        intent.putExtra("surname", emiratesSkywardsNo);
        intent.putExtra("deptDestination", mDeptDestination);
        // Only the first flight number is passed on, so mFlightNos must be non-null and non-empty
        // or this line throws.
        intent.putExtra("flightNo", mFlightNos[0]);
        intent.putExtra("eTicketNo", eTicketNo);
        // REORDER_TO_FRONT brings an existing DeliveryOptionsActivity in this task to the front
        // instead of creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("extra_passenger_first_name", firstname);
        intent.putExtra("extra_passenger_last_name", lastName);
        startActivityForResult(intent, REQUEST_CODE_DELIVERY_OOPTIONS);
        getActivity().overridePendingTransition(
                R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onGoToDoneButton(TripDetailsEntity entity, String tripType) {
        ((BPDeliveryOptionsActivity) getActivity()).mDoExitAnimation = false;
        final Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
        intent.putExtra("BOOKING_REF", mPnr);
        intent.putExtra("SURNAME", mLastName);
        intent.putExtra("TRIPNAME", tripType);
        intent.putExtra("PNR_DETAILS", entity);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void onResume() {
        super.onResume();
    }


}
