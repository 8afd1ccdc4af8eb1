/*
 * Runs the contact-details screen for a trip booking. It injects its services, inflates the layout
 * and hands a ContactDetailsView, the booking reference and the surname to a
 * ContactDetailsController, then acts as that controller's Listener. Phone prefix changes go out
 * through a country picker activity started for result, and the chosen code comes back through
 * onActivityResult to the controller. A successful save becomes an activity result carrying phone,
 * email and the SMS-alert flag, and then the host activity is closed. setParams must run before
 * onCreateView, because onCreateView reads the stored values once when it builds the controller.
 */
package com.quamevik.emirates.presentation.mytrips.contactdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactDetailsFragment extends BaseFragment implements ContactDetailsController.Listener {

    public static final String SEARCH = "search";
    private static final String TRIDION_KEY_SELECT_COUNTRY = "cm.fly.flightstatus.countrycode.mobile";
    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    @Inject
    protected IMyTripsService mMyTripsService;
    @Inject
    protected TridionManager mTridionManager;
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    private ContactDetailsController mController;
    private String mBookingRef, mSurname;
    private boolean mIsFieldMandatory;
    private GSRUpdateFragment mGSRNotification;
    private Fragment mCUNotification;

    public ContactDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fields marked @Inject are filled here rather than in onCreate, so mMyTripsService,
        // mTridionManager and mTridionTripsUtils can only be used from this point on.
        EmiratesModule.getInstance().inject(this);
        ViewGroup fragmentView = (ViewGroup) inflater.inflate(
                R.layout.mytrips_contact_details_fragment, null);
        ContactDetailsView viewHolder = new ContactDetailsView(fragmentView, mIsFieldMandatory);
        // The GSR banner is a child fragment of this fragment, while the CU fragment is looked up
        // in the activity's fragment manager; showGSR and hideGSR depend on this lookup having
        // run.
        mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_contact_details);
        mCUNotification = getActivity().getSupportFragmentManager().findFragmentById(R.id.cu_fragment_contact_details);
        mController = new ContactDetailsController(viewHolder, this, mBookingRef, mSurname);
        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1005: country picker request started in onUpdatePhonePrefixNumberRequest
        if (requestCode == 1005 && resultCode == 1) {
            String code = data.getStringExtra("PICKER_CODE_SELECTED");
            mController.updatePrefixPhoneNumberCountry(code);
        }
    }

    @Override
    public void onUpdatePhonePrefixNumberRequest(String code) {
        // The picker gets Tridion-provided titles for the country prompt and the search field, the
        // current code as the preselected value, and this country list; request code 1005 routes
        // the answer back to onActivityResult.
        ArrayList<String> mobileCountryList = mTridionTripsUtils.getMobileCountryListFromTridionWithShotNames();
        startActivityForResult(
                EkUtility.getGenericPickerIntent(
                        getActivity(),
                        mTridionManager.getValueForTridionKey("choose_country"),
                        mTridionManager.getValueForTridionKey(SEARCH),
                        code,
                        mobileCountryList, 2, "MYB"),
                1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }


    @Override
    public void onContactSavedSuccessfully(String phoneNumber, String email, boolean isSMSAlertSelected, String prefix) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("extra_phone_no", phoneNumber);
        returnIntent.putExtra("extra_email", email);
        returnIntent.putExtra("sms_alert", isSMSAlertSelected);
        // If the fragment is no longer attached, no activity can receive the result, so the data
        // is dropped and nothing is closed.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            onCloseButtonClicked();
        }
    }


    @Override
    public void onCloseButtonClicked() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    public void setParams(String bookingRef, String surname, boolean isMobileRequired) {
        mBookingRef = bookingRef;
        mSurname = surname;
        mIsFieldMandatory = isMobileRequired;
    }

    @Override
    public void showGSR(final GSRNotification.GSR_TYPE type, final String gsrResourceKey,
                        final String messageText) {
        mGSRNotification.showGsrNotification(type, gsrResourceKey, messageText);
    }

    @Override
    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the fragment lifecycle this runs after onCreateView, so mController has been built by
        // then.
        mController.enableClicksOnView();
    }
}
