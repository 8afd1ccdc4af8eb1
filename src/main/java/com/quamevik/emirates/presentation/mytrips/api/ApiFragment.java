/*
 * Backs the API screen by building an ApiController over an ApiViewNew and acting as its Listener.
 * Values set before the view exists feed the controller. Controller callbacks open pickers, the
 * passport list, the document scan and the check-in confirmation. onActivityResult routes each
 * returned value back to the controller. mCurrentFieldTag records which field opened a picker so
 * the returned code can be applied to that field.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.jumio.netverify.sdk.NetverifyDocumentData;
import com.jumio.netverify.sdk.NetverifySDK;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.jumio.JumioScanActivity;
import com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsActivity;
import com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationActivity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fragment for the API screen.
 * @see com.quamevik.emirates.presentation.mytrips.api.ApiActivity
 */
public class ApiFragment extends BaseFragment implements ApiController.Listener {
    /**
     * Sent as the picker's additional-info extra and compared on return, ignoring case, to tell a
     * state pick from a country pick.
     */
    public final static String USA_STATES_PICKER_ADDITIONAL_INFO = "USA_STATES_PICKER_ADDITIONAL_INFO";


    /** --------------------------  Attributes  ---------------------------- */
    private final static String CM_FLY_FLIGHTSTATUS_COUNTRYCODE_MOBILE = "cm.fly.flightstatus.countrycode.mobile";
    /**
     * Created in onViewCreated; the callbacks and onActivityResult assume it already exists.
     */
    private ApiController mController;
    /**
     * Set when a picker opens and cleared after every result, so a stale tag is not reused by a
     * later result.
     */
    private String mCurrentFieldTag;
    private String mPnr;
    private String mLastName;
    private String[] mFlightNos;
    private boolean mUmrahHajStatus;
    private String[] mETicketNumbers;

    /**
     * Filled by EmiratesModule injection in onCreateView; the picker methods depend on it.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    @Inject
    protected ITridionManager mTridionManager;
    /**
     * Looked up in onViewCreated from the child fragment manager; the GSR show and hide calls
     * delegate to it.
     */
    private GSRUpdateFragment mGSRNotification;
    /**
     * Request code for MyPassportsActivity; the same value is matched in onActivityResult.
     */
    private static final int MY_PASSPORT_REQUEST_CODE = 11111;
    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";

    /** --------------------------  Live Cycle   --------------------------- */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container ,
            final Bundle savedInstanceState ) {
        ViewGroup view = (ViewGroup) inflater.inflate( R.layout.mytrips_api_fragment_layout, null );
        // Injection happens here, before any Listener callback can read the injected fields.
        EmiratesModule.getInstance().inject(this);

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGSRNotification = (GSRUpdateFragment)getChildFragmentManager().findFragmentById(R.id.gsr_fragment_api);

        boolean isPortrait = true;
        mCurrentFieldTag = null;
        // The controller receives the setter values only once, here, so the setters must have run
        // before the view is created, as ApiActivity does before adding the fragment.
        mController = new ApiController(new ApiViewNew((ViewGroup) view, isPortrait), this, mPnr, mLastName, mETicketNumbers, mFlightNos, mUmrahHajStatus);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are recognised by result code 1 before the request code is checked, so
        // any of the three pickers lands here. For example, a state pick carries the
        // additional-info extra and is sent to updateUsaStatePickerValue.
        if (resultCode == 1)
        {
            String pickerType = data.getStringExtra("PICKER_ADDITIONAL_INFO");
            String selectedCountryCode = data.getStringExtra("PICKER_CODE_SELECTED");
            if (pickerType != null && pickerType.equalsIgnoreCase(USA_STATES_PICKER_ADDITIONAL_INFO))
            {
                mController.updateUsaStatePickerValue(mCurrentFieldTag, selectedCountryCode);
            }
            else
            {
                // The country picker and the phone code picker set no additional info, so both end
                // up here.
                mController.updateCountryPickerValue(mCurrentFieldTag, selectedCountryCode);
            }
        }
        else if (requestCode == NetverifySDK.REQUEST_CODE) {
            if (data == null) {
                return;
            }
            NetverifyDocumentData scanData = (NetverifyDocumentData) data.getParcelableExtra("scanData");
            String scanReference = data.getStringExtra("scanReference");
            // Result codes 100 and 102 count as success; any other code goes to onScanError, with
            // errorCode defaulting to 0.
            if (resultCode == 100 || resultCode == 102) {
                mController.onScanSuccess(scanData, scanReference);
            } else {
                String errorMessage = data.getStringExtra("errorMessage");
                int errorCode = data.getIntExtra("errorCode", 0);
                mController.onScanError(errorCode, errorMessage, scanReference);
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == MY_PASSPORT_REQUEST_CODE) {
            // Reads back the sequence number that showMyPassports sent under the same extra key,
            // defaulting to 0.
            int passportSequenceNumber = data.getIntExtra("extra_passport_sequence_number_tag", 0);
            mController.setNewPassportDetails(passportSequenceNumber);
        }
        // Clears the field tag whatever the result was, including the scan and passport branches.
        mCurrentFieldTag = null;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void showCountryPickerDialog(String selectedTag, String previousCountryCode)
    {
        mCurrentFieldTag = selectedTag;
        ArrayList<String> countryList = mTridionTripsUtils.getCountryListFromTridionWithShotNames();

        Intent intent = EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("choose_country"), mTridionManager.getValueForTridionKey("search"), previousCountryCode,
                countryList, 1 ,
                "MYB");
        // Brings an existing picker activity to the front rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // All three pickers share request code 1005; their results are told apart by the
        // additional-info extra, not by this code.
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void showUsaStatesPickerDialog(String selectedTag, String previousStateCode)
    {
        mCurrentFieldTag = selectedTag;
        ArrayList<String> usaStates = mTridionTripsUtils.getUsaStates();

        Intent intent = EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("choose_country"), mTridionManager.getValueForTridionKey("search"), previousStateCode,
                 usaStates, 4, "MYB");
        intent.putExtra("PICKER_ADDITIONAL_INFO", USA_STATES_PICKER_ADDITIONAL_INFO);
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void showPhoneCountryCodePicker(String selectedTag, String previousCountryCode)
    {
        // Uses the mobile country-code list and title key, but adds no additional-info extra, so
        // its result is applied through updateCountryPickerValue.
        mCurrentFieldTag = selectedTag;
        ArrayList<String> mobileCountryList = mTridionTripsUtils.getMobileCountryListFromTridionWithShotNames();

        Intent intent = EkUtility.getGenericPickerIntent(getActivity(),
                mTridionManager.getValueForTridionKey(CM_FLY_FLIGHTSTATUS_COUNTRYCODE_MOBILE),
                mTridionManager.getValueForTridionKey("search"), previousCountryCode, mobileCountryList,
                2, "MYB");
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    @Override
    public void onActionBarCloseButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void showMyPassports(int passportSequenceNumber) {
        Intent myPassportsActivityIntent =
                new Intent(getActivity(), MyPassportsActivity.class);
        myPassportsActivityIntent.putExtra("extra_passport_sequence_number_tag", passportSequenceNumber);
        // Started through the activity, which forwards the result to this fragment's
        // onActivityResult.
        getActivity().startActivityForResult(myPassportsActivityIntent, MY_PASSPORT_REQUEST_CODE);
    }

    @Override
    public void onScanActivity(int jumioRedactionType) {
        Intent intent = new Intent(getActivity(), JumioScanActivity.class);
        intent.putExtra("sdk_type", 0);
        // Started with the platform scan request code so that onActivityResult can recognise the
        // result.
        getActivity().startActivityForResult(intent, NetverifySDK.REQUEST_CODE);
    }

    @Override
    public void showGSRNotification(GSRNotification.GSR_TYPE type, String title, String description) {
        // Expects mGSRNotification to have been found in onViewCreated.
        mGSRNotification.showGsrNotification(type, title, description);
    }

    @Override
    public void hideGsrNotification() {
        mGSRNotification.hideGSRNotification();
    }
    @Override
    public void showCheckInConfirmation(final String deptDest, final String isInfant, final String seatInfo, final String[] flightNos, final boolean isFreshCheckIn, final String[] checkInRoutes) {
        Intent intentConfirmation = new Intent(getActivity(), CheckInConfirmationActivity.class);
        // Booking reference, last name and e-ticket numbers come from the fragment's own fields;
        // the other extras come from the controller's arguments.
        intentConfirmation.putExtra("LASTNAME", mLastName);
        intentConfirmation.putExtra("BOOKING_REF", mPnr);
        intentConfirmation.putExtra("eTicket", mETicketNumbers);
        intentConfirmation.putExtra("deptDestination", deptDest);
        intentConfirmation.putExtra("flightNos", flightNos);
        intentConfirmation.putExtra("SEATS_INFO", seatInfo);
        intentConfirmation.putExtra("isFreshCheckIn", isFreshCheckIn);
        intentConfirmation.putExtra("checkInRoutes", checkInRoutes);
        intentConfirmation.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intentConfirmation);
        getActivity().overridePendingTransition(R.anim.in_from_right, 0);
    }

    /**
     * Sets PNR.
     *
     * @param pnr the PNR.
     */
    void setPnr(final String pnr) {
        // Each setter only stores a value; it takes effect when onViewCreated passes the stored
        // values to the new controller.
        mPnr = pnr;
    }
    /**
     * Sets last name.
     *
     * @param lastName the last name.
     */
    void setLastName(final String lastName) {
        mLastName = lastName;
    }
    /**
     * Sets flight numbers.
     *
     * @param flightNos the flight numbers.
     */
    public void setFlightNos(final String[] flightNos) {
        mFlightNos = flightNos;
    }
    /**
     * Sets Umrah Haj status.
     *
     * @param umrahHajStatus the Umrah Haj status.
     */
    public void setUmrahHajStatus(final boolean umrahHajStatus) {
        mUmrahHajStatus = umrahHajStatus;
    }
    /**
     * To set ETicketNumber.
     *
     * @param eTicketNumber the eTicket numbers.
     */
    public void setETicketNumbers(String[] eTicketNumber)
    {
        mETicketNumbers = eTicketNumber;
    }

}
