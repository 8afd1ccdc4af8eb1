/*
 * A screen fragment that wires a SendViaSMSView and a SendViaSMSController together and carries
 * out the controller's Listener callbacks. setDetails stores the booking strings, and onCreateView
 * passes them to a new controller, so setDetails has to be called before the view is created.
 * onCreateView also finds the child notification fragment and injects TridionManager and
 * TridionTripsUtils. Through the callbacks the controller shows or hides notifications, opens a
 * country-code picker whose result comes back through onActivityResult under request code 1005,
 * goes back, or closes the activity.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class SendViaSMSFragment extends BaseFragment implements SendViaSMSController.Listener {

    @Inject
    protected
    TridionManager mTridionManager;

    @Inject
    protected
    TridionTripsUtils mTridionTripsUtils;

    private SendViaSMSController mSendViaSMSController;

    private SendViaSMSView mSendViaSMSView;
    private String mPnr;

    private String mLastName;
    private GSRUpdateFragment mGSRNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.send_via_sms_fragment, container, false);
        mSendViaSMSView = new SendViaSMSView(view);
        // The controller receives the detail strings at this point; a later setDetails call
        // changes only this fragment's fields, not the controller's copies.
        mSendViaSMSController = new SendViaSMSController(mSendViaSMSView, this,mPnr,mLastName,mSurname,mDeptDestination,mEticketNo);

        // The cast relies on the layout placing a GSRUpdateFragment under this id; showGSR and
        // hideGSR call into it without a null check.
        mGSRNotification = (GSRUpdateFragment) this.getChildFragmentManager()
                .findFragmentById(R.id.gsr_fragment_sendvia_sms);
        // Injection runs after the controller is built but before any user action can trigger
        // onUpdatePhonePrefixNumberRequest, which reads both injected fields.
        EmiratesModule.getInstance().inject(this);
        return view;
    }

    /**
     * Only stores the values; they take effect only if this runs before onCreateView.
     */
    public void setDetails(String pnr,String lastName,String surname,String dept,String eticket)
    {
        this.mPnr=pnr;
        this.mLastName=lastName;
        this.mSurname=surname;
        this.mDeptDestination=dept;
        this.mEticketNo=eticket;
    }

    /**
     * On resuming the view
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clicks are re-enabled on every resume, including the return from the country picker.
        mSendViaSMSController.enableClicksOnView();
    }

    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    private String mDeptDestination;
    private String mSurname;
    private String mEticketNo;


    /**
     * On picking a different country for code
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1005 matches the request code used in onUpdatePhonePrefixNumberRequest, and only
        // resultCode 1 is treated as a selection; any other request or result code is ignored.
        switch (requestCode) {
            case 1005:
                if (resultCode == 1) {
                    String codeSelected = data.getStringExtra("PICKER_CODE_SELECTED");
                    mSendViaSMSController.updatePrefixPhoneNumberCountry(codeSelected);
                }
                break;
        }
    }
    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController.Listener#onExit()
     */
    @Override
    public void onExit() {
        // The transition is overridden right after the back press so the screen leaves by sliding
        // down.
        getActivity().onBackPressed();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController.Listener#showGSR(com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE, java.lang.String, java.lang.String)
     */
    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String subTitle) {
        mGSRNotification.showGsrNotification(gsrType, title, subTitle);
    }

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController.Listener#hideGSR()
     */
    @Override
    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController.Listener#onUpdatePhonePrefixNumberRequest(java.lang.String)
     */
    @Override
    public void onUpdatePhonePrefixNumberRequest(String phoneNumber) {

        // The country list becomes the picker's list of choices.
        ArrayList<String> countryList = mTridionTripsUtils.getMobileCountryListFromTridionWithShotNames();

        // The picker's title and search labels are looked up by key, the current phone number is
        // passed as its starting value, and 2 and "MYB" are passed through to EkUtility unchanged.
        final Intent intent = EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("cm.fly.flightstatus.countrycode.mobile"),
                mTridionManager.getValueForTridionKey("search"), phoneNumber, countryList, 2, "MYB");
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    @Override
    public void onGoToTripDetail(String in) {
        // The activity can be gone if the callback arrives after the fragment is detached. In that
        // case nothing happens, and otherwise the whole activity is finished rather than stepped
        // back as in onExit.
        if(null!=getActivity())
        {
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }
    }
}
