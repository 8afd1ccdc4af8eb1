/*
 * Drives the passenger-information form screen inside a supplied root view. It builds one
 * passenger header (a single panel or a scrolling multi-passenger strip) and one PassengerInfoView
 * per passenger, and keeps mCurrentPassengerIndex on the form that is visible. Values come in from
 * pickers, saved passports and scans through the update methods and onScanSucess, and leave
 * through getFormData. Validation marks each passenger's status and flags passport numbers
 * repeated across forms. Picker, scan, photo and button events are forwarded to an outer Listener,
 * so setListener must be called before the user interacts; view changes that may start off the UI
 * thread are posted with runOnUiThread.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.jumio.netverify.sdk.NetverifyDocumentData;
import com.jumio.netverify.sdk.enums.NVGender;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.MultiplePassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPersonPanel;
import com.quamevik.emirates.presentation.jumio.JumioHelper;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerCountryPicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorInfo;
import com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Is handed to the multi-passenger strip and to every PassengerInfoView as their listener, so
 * selection, picker, scan and next-of-kin events from those views arrive here.
 */
public class ApiViewNew implements MultiplePassengerPanel.Listener, PassengerInfoView.Listener {

    private static final Map<String, String> COUNTRIES_NAME_TO_ISO;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected TridionTripsUtils mTridionTripsUtil;

    private static final String TAG = ApiViewNew.class.getSimpleName();
    private static final String PP_ON_FILE = "on file";
    private static final String WHITE_SPACE = " ";
    private static final String PP_NO = "passportNo=";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CONTINUE = "myTrips.paxtripbottompanelvc.buttontitle2";
    private static final String TRIDION_KEY_MYTRIPS_PASSPORT_VALIDATION_MSG = "myTrips.OLCI.samePassportNumberError";
    private static final String TRIDION_KEY_MYTRIPS_NO_FFP = "mytrips.triplist.skywardsNumberText";
    private static final String TRIDION_KEY_OLCI_TITLE = "myTrips.OLCIPassengerDetails.Passenger_information";
    private final ViewGroup mRootView;
    private LinearLayout mApiFormContainer;
    private ScrollView mScrollViewApi;
    private View mViewTopFocus;
    private Button mBtnContinue;
    private ActionBarAcceptClose mActionBarAcceptClose;
    /**
     * Indexes both mListPassengerInfoViews and the strip's panel list, which are used as parallel
     * lists: position 0 is the main passenger in each.
     */
    private int mCurrentPassengerIndex;
    private boolean mScanPassportSupport;
    private AlertDialog mJumioAlert;

    private MultiplePassengerPanel mMultiplePassengerPanel;
    private PassengerPanel mSinglePassengerPanel;
    public List<PassengerInfoView> mListPassengerInfoViews; // List containing all passenger form views. Main passenger is always the first item

    private Listener mListener;

    static {
        COUNTRIES_NAME_TO_ISO = new HashMap<String, String>();
        for (String isoCode : Locale.getISOCountries()) {
            COUNTRIES_NAME_TO_ISO.put(new Locale("", isoCode).getDisplayCountry(), isoCode);
        }
    }

    private OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onViewClick(View view) {

            switch (view.getId()) {

                case R.id.btn_api_continue:
                    // The press is only forwarded to the owner; the move to the next passenger
                    // lives in onButtonContinueClicked.
                    mListener.onBtnContinueClicked();
                    enableView();
                    break;
            }
        }
    };

    /**
     * From the single-passenger header, only the profile-image request is passed on to the outer
     * Listener.
     */
    private PassengerPanel.Listener mSinglePassengerPanelListener = new PassengerPanel.Listener() {
        @Override
        public void onPassengerAddImageClicked(ImageView addImage) {

        }

        @Override
        public void onPassengerPanelChecked() {

        }

        @Override
        public void onPassengerPanelUnchecked() {

        }

        @Override
        public void onPassengerPanelClicked(TripDetails.Passenger passenger) {

        }

        @Override
        public void getProfileImage(String skywardsNumber, String passengerFirstName, String passengerLastName) {
            mListener.getProfileImage(skywardsNumber, passengerFirstName, passengerLastName);
        }
    };

    private MultiplePassengerPanel.Listener mMultiplePassengersListener = new MultiplePassengerPanel.Listener() {
        @Override
        public void onOverViewCalled() {

        }

        @Override
        public void onPassengerClicked(View view, TripDetails.Passenger passenger) {

        }

        @Override
        public void getProfileImage(String skywardsNumber, String passengerFirstName, String passengerLastName) {
            mListener.getProfileImage(skywardsNumber, passengerFirstName, passengerLastName);
        }
    };

    // ============================================================================================
    // INIT METHODS
    // ============================================================================================

    public ApiViewNew(ViewGroup rootView, boolean isScanPassportSupportedOnDevice) {
        mRootView = rootView;
        mScanPassportSupport = isScanPassportSupportedOnDevice;
        mListPassengerInfoViews = new ArrayList<>();
        // Injection must happen before the lookups below, because mTridionManager stays null until
        // the injector fills it.
        EmiratesModule.getInstance().inject(this);
        mApiFormContainer = (LinearLayout) mRootView.findViewById(R.id.mytrips_api_form_container);
        mScrollViewApi = (ScrollView) mRootView.findViewById(R.id.scroll_view_api);
        mViewTopFocus = (View) mRootView.findViewById(R.id.view_api_top_focus);
        mBtnContinue = (Button) mRootView.findViewById(R.id.btn_api_continue);
        mBtnContinue.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
        // checkNotNull throws at once if the layout has no action header, instead of failing later
        // in setUpAcceptChangesButtonBehaviour.
        mActionBarAcceptClose = Preconditions.checkNotNull(rootView.findViewById(R.id.mytrips_api_action_header));
        // Needs both mTridionManager and mActionBarAcceptClose to be set, so it must stay after
        // the two lines above.
        setUpAcceptChangesButtonBehaviour();
        mBtnContinue.setOnClickListener(mOnClickListener);
        mCurrentPassengerIndex = 0;
        // Raises the action header above its siblings so the scrolling form does not draw over it.
        mActionBarAcceptClose.bringToFront();
    }

    // ============================================================================================
    // PUBLIC METHODS
    // ============================================================================================

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setUpTitleBar(int viewId) {
        // viewId 1 hides Continue and leaves the action bar as it is; any other value switches to
        // the close-style bar and shows Continue.
        if (viewId == 1) {
            mBtnContinue.setVisibility(View.GONE);
        } else {
            // Showing the close actionBar and the mBtnContinue.
            mActionBarAcceptClose.makeCloseActionbar();
            mBtnContinue.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onOverViewCalled() {

    }

    @Override
    public void onPassengerClicked(View v, Passenger passenger) {
        // Clears every highlight first so exactly one passenger panel ends up selected.
        clearPassengerPanelSelection();
        PassengerPersonPanel selectedPassengerPanel = (PassengerPersonPanel) v;
        selectedPassengerPanel.setPersonSelected(true);
        // The old form must be hidden before mCurrentPassengerIndex is overwritten, or it would
        // stay visible alongside the newly selected one.
        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.GONE);
        mCurrentPassengerIndex = mMultiplePassengerPanel.getListPassengerPersonPanel().indexOf(v);
        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.VISIBLE);

    }

    @Override
    public void getProfileImage(String skywardsNumber, String passengerFirstName, String passengerLastName) {
        mListener.getProfileImage(skywardsNumber, passengerFirstName, passengerLastName);
    }

    @Override
    public void showCountryPickerDialog(String countryTag, String currentValue) {
        mListener.showCountryPickerDialog(countryTag, currentValue);
    }

    @Override
    public void showUsaStatesPickerDialog(String statesTag, String currentValue) {
        mListener.showUsaStatesPickerDialog(statesTag, currentValue);
    }

    @Override
    public void showPhoneCountryCodePicker(String phoneCodeTag, String currentValue) {
        mListener.showPhoneCountryCodePicker(phoneCodeTag, currentValue);
    }

    @Override
    public void onSwitchSameNextOfKinChanged(boolean isChecked) {
        // With the switch on, the first passenger's next-of-kin (ctc) entry is copied into the
        // current form; if the first passenger has not elected a contact, both switches on the
        // current form are turned back off instead. Turning the switch off clears the current
        // form.
        ApiField ctcField = mListPassengerInfoViews.get(mCurrentPassengerIndex).getFieldByTag("ctc");
        if (isChecked) {
            // Index 0 is the main passenger, whose ctc field has its "same" switch hidden in
            // buildPassengerInfoViews, so it is always the source.
            NextOfKinView nextOfKinViewP1 = (NextOfKinView) mListPassengerInfoViews.get(0).getFieldByTag("ctc").getView();
            if (!nextOfKinViewP1.isElect()) {
                ((NextOfKinView) ctcField.getView()).setSwitchElect(false);
                ((NextOfKinView) ctcField.getView()).setSwitchSame(false);
            } else {
                ((NextOfKinView) ctcField.getView()).setValue(nextOfKinViewP1.getFirstName(), nextOfKinViewP1.getLastName(), nextOfKinViewP1.getPhoneCode(), nextOfKinViewP1.getPhoneNumber());
            }
        } else {
            ((NextOfKinView) ctcField.getView()).clearForm();
        }
    }

    @Override
    public void showScanActivity() {
        mListener.scanActivity();
    }

    @Override
    public void showMyPassports() {
        mListener.showMyPassports();
    }


    public void buildSinglePassengerPanel(Passenger passenger) {
        // Used when the trip has one passenger: the header shows the name as first name, a space
        // and last name, the passenger's bitmap, and the number line below.
        mSinglePassengerPanel = new PassengerPanel(getContext());
        mSinglePassengerPanel.setPassengerName(passenger.firstName + WHITE_SPACE + passenger.lastname);
        Bitmap bitmap = TripUtils.getPassengerBitmap(passenger, getContext());
        mSinglePassengerPanel.setPassengerImage(bitmap);
        String skywardsNumber = TripUtils.getSkywardNummber(passenger);
        // A null or empty number falls back to the localized no-number text, but setProfilePhoto
        // still receives the raw value.
        if (skywardsNumber != null && !skywardsNumber.equalsIgnoreCase("")) {
            mSinglePassengerPanel.setPassengerSkywardsNumber(skywardsNumber);
        } else {
            mSinglePassengerPanel.setPassengerSkywardsNumber(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NO_FFP));
        }
        mSinglePassengerPanel.setListener(mSinglePassengerPanelListener);
        mSinglePassengerPanel.setProfilePhoto(skywardsNumber, passenger.firstName, passenger.lastname);
        mSinglePassengerPanel.showSeparatorBottom();

        // Appended as a child of the form container; the passenger forms are appended after it.
        mApiFormContainer.addView(mSinglePassengerPanel);
    }

    public void buildMultiplePassengersPanel(int size, Pax[] allPassengers, ApiController controller) {
        mMultiplePassengerPanel = new MultiplePassengerPanel(getContext());
        mMultiplePassengerPanel.addOrUpdatePassengers(size, allPassengers);
        mMultiplePassengerPanel.showSeparatorBottom();
        mMultiplePassengerPanel.hideOverviewButton();
        mMultiplePassengerPanel.setListener(this);
        // Counts the non-infant panels seen so far and doubles as the index into allPassengers, so
        // panels are expected to list non-infants in the same order as that array.
        int numberAdults = 0;
        for (PassengerPersonPanel passengerPersonPanel : mMultiplePassengerPanel.getListPassengerPersonPanel()) {
            passengerPersonPanel.setApisStatusVisibility(true);
            passengerPersonPanel.setApisStatus(false);
            Pax pax = (Pax) passengerPersonPanel.getTag(R.id.multiple_passenger_panel_passenger);
            boolean isInfant = (boolean) passengerPersonPanel.getTag(R.id.multiple_passenger_panel_is_infant);
            if (isInfant) {
                // Infants have no membership number, so an empty string is sent together with the
                // infant's own name pair.
                mListener.getProfileImage("", pax.inf.apd.pfn, pax.inf.apd.fam);
            } else {
                // Once more non-infant panels appear than entries in allPassengers, the photo
                // lookup is skipped, but the profile-image request below still goes out.
                if (numberAdults < allPassengers.length) {
                    String oltETicketNumber = allPassengers[numberAdults].etk;
                    // Only the part before the first slash is the ticket number, e.g. "1234/01"
                    // gives "1234".
                    String eTicketNumber = oltETicketNumber.split("/")[0];
                    Passenger passenger = controller.getPassengerByETicketNumber(eTicketNumber);
                    passengerPersonPanel.setPassengerPhoto(TripUtils.getPassengerBitmap(passenger, getContext()));
                }
                mListener.getProfileImage("", pax.apd.pfn, pax.nam);
                numberAdults++;
            }
        }
        ((PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(0)).setPersonSelected(true);
        // The strip is added before any passenger form so it stays at the top of the container.
        mApiFormContainer.addView(mMultiplePassengerPanel);
    }

    public void buildPassengerInfoViews(boolean isCOTargetMyb, boolean forceUpdate, int[] didx, String[] inf, Pax[] allPassengers, TripDetails.Passenger[] passengers) {
        // didx picks which entries of inf and allPassengers get forms; each picked inf string is
        // split on "inf=~", so one record yields several forms, e.g. "X inf=~Y" gives forms for "X
        // " and "Y". The first piece is the adult or child, any later piece an infant.
        for (int i = 0; i < didx.length; i++) {
            String[] passengerInfos = inf[didx[i]].split("inf=~");
            for (int j = 0; j < passengerInfos.length; j++) {
                PassengerInfoView passengerInfoView = new PassengerInfoView(getContext(), mScanPassportSupport);
                passengerInfoView.setIsApiMyb(false);

                String firstName = "";
                // INFANT is the default and stays for every piece after the first (j > 0); only
                // the first piece is typed below.
                com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type passengerType = com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type.INFANT;
                // firstName is the full name with every occurrence of apd.pfn removed, e.g. fnm
                // "JOHN PAUL" with pfn "JOHN" leaves " PAUL"; infant forms get an empty name.
                if (j == 0) {
                    // First entry from the array is always the adult
                    firstName = allPassengers[didx[i]].fnm.replace(allPassengers[didx[i]].apd.pfn, "");
                    // Adult could be an adult or a child. We use tickets to differentiate them
                    for (TripDetails.Passenger passenger : passengers) {
                        Pax paxFound = allPassengers[didx[i]];
                        String etk = TripUtils.getTicketNumber(passenger).replaceAll(WHITE_SPACE, "");
                        // A trip passenger matches when its ticket number, with spaces removed,
                        // appears in the pax ticket before any slash, or in the pax infant's
                        // ticket. The first match sets CHILDREN when childStatus is "Y" in any
                        // case, otherwise ADULT; with no match the type stays INFANT.
                        if ((paxFound.etk.split("/")[0].contains(etk)) || (paxFound.inf != null && paxFound.inf.etk.split("/")[0].contains(etk))) {
                            passengerType = (passenger.childStatus != null && passenger.childStatus.equalsIgnoreCase("Y")) ? com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type.CHILDREN : com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type.ADULT;
                            break;
                        }
                    }
                }

                // Passing this lets the form report picker, scan and next-of-kin events back to
                // this class.
                passengerInfoView.init(isCOTargetMyb, forceUpdate, firstName, passengerType, passengerInfos[j], this, null);
                mListPassengerInfoViews.add(passengerInfoView);
                // Inserting at the current child count places each form after the header and after
                // the forms already built, keeping container order equal to list order.
                mApiFormContainer.addView(passengerInfoView, mApiFormContainer.getChildCount());

                // First passenger has different restrictions for ctc fields
                if (i == 0 && j == 0) {
                    ApiField field = passengerInfoView.getFieldByTag("ctc");
                    // Forms built without a ctc field are left as they are.
                    if (field != null) {
                        ((NextOfKinView) field.getView()).hideSwitchSame();
                    }
                }
            }
        }

        // Only the first form is made visible here; the others stay as built until a passenger is
        // selected or Continue advances.
        mListPassengerInfoViews.get(0).setVisibility(View.VISIBLE);
        for (PassengerInfoView passengerInfoView : mListPassengerInfoViews) {
            passengerInfoView.getTagAndValue();
        }

    }


    public void generateAdditionalFields(int position, String inf) {
        mListPassengerInfoViews.get(position).generateAdditionalFields(inf);
    }

    /**
     * Can be called off the UI thread: the text change is posted with runOnUiThread, which needs
     * the root view's context to be an Activity.
     */
    public void updateBtnContinueText(final String text) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBtnContinue.setText(text);
            }
        });
    }

    /**
     * Like updateBtnContinueText, the enable change is posted to the UI thread through the
     * Activity context.
     */
    public void enableBtnContinue(final boolean isEnable) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBtnContinue.setEnabled(isEnable);
            }
        });
    }

    public void onButtonContinueClicked() {
        // Focus and scroll go back to the top of the current form before its fields are validated
        // with visible errors.
        mListPassengerInfoViews.get(mCurrentPassengerIndex).requestFocus();
        mScrollViewApi.smoothScrollTo(0, 0);
        mListPassengerInfoViews.get(mCurrentPassengerIndex).validateAllFields();
        // Advances to the next panel, wrapping past the last to 0, e.g. with 3 panels index 2
        // becomes 0.
        if (mCurrentPassengerIndex + 1 < mMultiplePassengerPanel.getListPassengerPersonPanel().size()) {
            mCurrentPassengerIndex++;
        } else {
            mCurrentPassengerIndex = 0;
        }
        final PassengerPersonPanel selectedPassengerPanel = (PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(mCurrentPassengerIndex);
        // Captured as a final local so the posted Runnable sees the decision taken now, not a
        // later index.
        final boolean wrappedToFirst = mCurrentPassengerIndex == 0;
        // Posted to the strip's own queue so the scroll runs after pending layout: a wrap scrolls
        // back to the start, otherwise the strip moves right by one panel width.
        mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().post(new Runnable() {
            @Override
            public void run() {
                if (wrappedToFirst) {
                    mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().smoothScrollTo(0, 0);
                } else {
                    mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().smoothScrollBy(selectedPassengerPanel.getWidth(), 0);
                }
                clearPassengerPanelSelection();
                selectedPassengerPanel.setPersonSelected(true);
            }
        });
        // Hides the form that was current before the advance: after a wrap that is the last one
        // (panel count minus 1), otherwise the one just before the new index.
        if (mCurrentPassengerIndex == 0) {
            mListPassengerInfoViews.get(mMultiplePassengerPanel.getListPassengerPersonPanel().size() - 1).setVisibility(View.GONE);
        } else {
            mListPassengerInfoViews.get(mCurrentPassengerIndex - 1).setVisibility(View.GONE);
        }
        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.VISIBLE);
    }


    /**
     * Silently validates every passenger form, including duplicate passport numbers,
     * and updates the APIS status of each passenger panel.
     *
     * @return true if all the fields validated correctly, else false
     */

    public boolean validateAllPassengerSilently() {
        // isValid only ever changes from true to false. Each passenger's result joins its own
        // silent field check with the cross-form passport check, which is evaluated again for
        // every passenger but skipped when the field check already fails.
        boolean isValid = true;
        for (int i = 0; i < mListPassengerInfoViews.size(); i++) {
            boolean validationResult = mListPassengerInfoViews.get(i).validateAllFieldsSilently() && validatePassportNumbers();
            isValid = (validationResult) ? isValid : false;
            // Status marks exist only on the multi-passenger strip; with the single header the
            // result is returned without marking anything.
            if (mMultiplePassengerPanel != null) {
                final PassengerPersonPanel selectedPassengerPanel = (PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(i);
                // Copied into a final local so each posted Runnable keeps this passenger's result
                // rather than a later one.
                final boolean tempValidationResult = validationResult;
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectedPassengerPanel.setApisStatus(tempValidationResult);
                    }
                });
            }
        }
        return isValid;
    }

    /**
     * Validates the passport numbers of all the added passengers
     * to avoid duplicate values for the passport number of each passenger.
     *
     * @return false if two passengers share the same passport number, else true
     */
    private boolean validatePassportNumbers() {
        // Compares each form's ppt value with the value of every later form, case-insensitively.
        // Values containing "on file" or equal to "passportNo=" are skipped on either side. With
        // one form or none there is nothing to compare and the result is true.
        if (mListPassengerInfoViews.size() > 1) {
            for (int i = 0; i < mListPassengerInfoViews.size(); i++) {
                String pptValue1 = (mListPassengerInfoViews.get(i).getFieldByTag("ppt")).getValue();

                if (!pptValue1.contains(PP_ON_FILE) && (!pptValue1.equalsIgnoreCase(PP_NO))) {
                    int j = i + 1;
                    if (j < mListPassengerInfoViews.size()) {
                        while (j < mListPassengerInfoViews.size()) {
                            ApiField pptField2 = mListPassengerInfoViews.get(j).getFieldByTag("ppt");
                            EditText pptEditText2 = (EditText) pptField2.getView();
                            String pptValue2 = pptField2.getValue();

                            if (!pptValue2.contains(PP_ON_FILE) && (!pptValue2.equalsIgnoreCase(PP_NO))) {
                                // The first match marks the later form's field and returns false
                                // at once, leaving the remaining pairs unchecked; e.g. "A1", "B2",
                                // "a1" clears form 2's error, then flags form 3.
                                boolean showError = pptValue1.equalsIgnoreCase(pptValue2);
                                if (showError) {
                                    updatePassportFieldView(pptEditText2, showError);

                                    //found error and nothing else to validate here, exit method.
                                    return false;
                                } else {
                                    updatePassportFieldView(pptEditText2, showError);
                                }
                            }
                            j++;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void updatePassportFieldView(final EditText pptEditText, final boolean showError) {
        ((ApiActivity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Needs the context to be an ApiActivity; the localized duplicate message is
                // looked up when the Runnable runs on the UI thread.
                if (showError) {
                    pptEditText.setErrorText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_PASSPORT_VALIDATION_MSG));
                } else {
                    pptEditText.hideError();
                }
            }
        });
    }

    public String getFormData(int position) {
        // position follows list order, where 0 is the main passenger.
        return mListPassengerInfoViews.get(position).getValue();
    }


    public void updatePassengerInfoViewValue(boolean eventFromEdit, Map<String, String> map, int index) {
        // index selects the form; each map entry is passed on as a tag and value pair, together
        // with eventFromEdit.
        PassengerInfoView passengerInfoView = mListPassengerInfoViews.get(index);

        // Update values from myb/scanned passport
        Set set = map.entrySet();
        Iterator iteratorApiMyb = set.iterator();
        while (iteratorApiMyb.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorApiMyb.next();
            passengerInfoView.updateApiMybValues(eventFromEdit, (String) entry.getKey(), (String) entry.getValue());
        }

        // If Nationality = US or USA -> Hide COR
        String nationalValue = map.get("nat".toUpperCase());
        // A US nationality ("US" or "USA", any case) hides the residence field, looked up as cor
        // and falling back to prc; this path only hides, it never shows the field again.
        if ((nationalValue != null) && (nationalValue.equalsIgnoreCase("US") || nationalValue.equalsIgnoreCase("USA"))) {
            ApiField corField = passengerInfoView.getFieldByTag("cor");
            if (corField == null) {
                corField = passengerInfoView.getFieldByTag("prc");
            }

            if (corField != null) {
                // The US-sector field only hides its address part instead of the whole field.
                if (corField instanceof ApiFieldUsaSectorInfo) {
                    ((ApiFieldUsaSectorInfo) corField).setLayoutAddressPrcVisibility(View.GONE);
                } else {
                    corField.setVisibility(View.GONE);
                }
            }
        }
    }

    public Context getContext() {
        // All new views and dialogs built here use this context, so it must belong to the hosting
        // activity for the casts elsewhere.
        return mRootView.getContext();
    }

    public void updateCountryPickerValue(String tag, String countryIso2) {
        // Applies only to the current passenger's form.
        mListPassengerInfoViews.get(mCurrentPassengerIndex).updateFieldValue(false, tag, countryIso2);

        // Only a nationality change touches the residence field: "US" hides it and any other code
        // shows it again, undoing an earlier hide.
        if (tag.equalsIgnoreCase("nat")) {
            ApiField corField = mListPassengerInfoViews.get(mCurrentPassengerIndex).getFieldByTag("cor");
            if (corField == null) {
                corField = mListPassengerInfoViews.get(mCurrentPassengerIndex).getFieldByTag("prc");
            }
            if (corField != null) {

                // A cor or prc field of any other type keeps its visibility unchanged.
                if (corField instanceof ApiFieldUsaSectorInfo) {
                    ApiFieldUsaSectorInfo corUsaSectorInfoView = (ApiFieldUsaSectorInfo) corField;

                    if (countryIso2.equalsIgnoreCase("US")) {
                        corUsaSectorInfoView.setLayoutAddressPrcVisibility(View.GONE);
                    } else {
                        corUsaSectorInfoView.setLayoutAddressPrcVisibility(View.VISIBLE);
                    }

                } else if (corField instanceof ApiFieldSpinnerCountryPicker) {
                    ApiFieldSpinnerCountryPicker corPickerField = (ApiFieldSpinnerCountryPicker) corField;
                    if (countryIso2.equalsIgnoreCase("US")) {
                        corPickerField.setVisibility(View.GONE);
                    } else {
                        corPickerField.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    public void updateUsaStatePickerValue(String tag, String usaStateIso) {
        mListPassengerInfoViews.get(mCurrentPassengerIndex).updateUsaStateFieldValue(tag, usaStateIso);
    }

    public void setPassengerPhoto(Bitmap image, String eTicket) {
        // Without a multi-passenger strip the single header takes the image; otherwise the panel
        // whose view tag equals eTicket is found with findViewWithTag.
        if (mMultiplePassengerPanel == null) {
            mSinglePassengerPanel.setPassengerImage(image);
        } else {
            PassengerPersonPanel passengerPersonPanel = (PassengerPersonPanel) mMultiplePassengerPanel.findViewWithTag(eTicket);
            passengerPersonPanel.setPassengerPhoto(image);
        }
    }

    public void setPassengerPhoto(Bitmap image, String passengerFirstName, String passengerLastName) {
        // Every panel whose name pair matches case-insensitively gets the image, so passengers
        // with the same names all receive it.
        if (mMultiplePassengerPanel == null) {
            mSinglePassengerPanel.setPassengerImage(image);
        } else {
            for (int i = 0; i < mMultiplePassengerPanel.getListPassengerPersonPanel().size(); i++) {
                PassengerPersonPanel passengerPersonPanel = (PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(i);

                if (passengerPersonPanel.getPassenger() != null) {
                    if (passengerPersonPanel.getPassenger().firstName.equalsIgnoreCase(passengerFirstName) && passengerPersonPanel.getPassenger().lastname.equalsIgnoreCase(passengerLastName)) {
                        passengerPersonPanel.setPassengerPhoto(image);
                    }
                } else { // Get the tag from passengerPersonPanel with the Pax object
                    // Panels built from a Pax compare apd.pfn with nam for adults and inf.apd.pfn
                    // with inf.apd.fam for infants, the same pairs buildMultiplePassengersPanel
                    // sends with getProfileImage.
                    Pax passenger = (Pax) passengerPersonPanel.getTag(R.id.multiple_passenger_panel_passenger);
                    boolean isInfant = (boolean) passengerPersonPanel.getTag(R.id.multiple_passenger_panel_is_infant);
                    if (isInfant) {
                        if (passengerFirstName.equalsIgnoreCase(passenger.inf.apd.pfn) && passengerLastName.equalsIgnoreCase(passenger.inf.apd.fam)) {
                            passengerPersonPanel.setPassengerPhoto(image);
                        }
                    } else {
                        if (passengerFirstName.equalsIgnoreCase(passenger.apd.pfn) && passengerLastName.equalsIgnoreCase(passenger.nam)) {
                            passengerPersonPanel.setPassengerPhoto(image);
                        }
                    }
                }
            }
        }
    }


    /**
     * Owner-side callbacks: each user action, picker, scan, photo and passport-save request
     * handled here is finally passed to one of these.
     */
    public interface Listener {
        void onBtnContinueClicked();

        void onActionBarCloseButtonClicked();

        void onActionBarAcceptButtonClicked();

        void getProfileImage(String skywardsNumber, String passengerFirstName, String passengerLastName);

        void showCountryPickerDialog(String tag, String currentValue);

        void showUsaStatesPickerDialog(String tag, String currentValue);

        void showPhoneCountryCodePicker(String phoneCountryCodeTag, String currentValue);

        void scanActivity();

        void showMyPassports();

        void savePassportForFutureUse(boolean isNewPassportToBeSaved, int passportIndex);
    }

    public void onScanSucess(NetverifyDocumentData scanReference) {
        StringBuilder infVal = new StringBuilder();
        infVal.append("list size::::").append(mListPassengerInfoViews.size());
        NVGender genderObj;
        // Only the current passenger's form is filled. A field is written only when the form has
        // that tag and the scan returned a value, so missing scan data leaves an existing entry
        // untouched.
        PassengerInfoView passengerInfoView = mListPassengerInfoViews.get(mCurrentPassengerIndex);
        ApiField genField = passengerInfoView.getFieldByTag("gen");
        genderObj = scanReference.getGender();
        if (genField != null && genderObj != null) {
            // Gender is written as the enum constant's name.
            genField.setText(genderObj.name());
        }
        infVal.append("genderObj::::").append(genderObj != null ? genderObj.name() : null);

        ApiField dobField = passengerInfoView.getFieldByTag("dob");
        Date dateOfBirth = scanReference.getDob();
        if (dobField != null && dateOfBirth != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateOfBirth);
            // Dates are written as dd/MM/yyyy, e.g. 5 March 1990 becomes 05/03/1990; expiry uses
            // the same format below.
            SimpleDateFormat simpleDate_dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            dobField.setText(simpleDate_dd_MM_yyyy.format(calendar.getTime()));
        }
        infVal.append("dateOfBirth::::").append(String.valueOf(dobField));

        ApiField nationalityField = passengerInfoView.getFieldByTag("nat");
        String nationality = scanReference.getOriginatingCountry();
        if (nationalityField != null && nationality != null) {
            // Country values from the scan go through JumioHelper to become two-letter codes, for
            // both nat and coi.
            nationalityField.setText(JumioHelper.getInstance().getISO2CountryCode(nationality));
        }

        ApiField passPortField = passengerInfoView.getFieldByTag("ppt");
        String idNumber = scanReference.getIdNumber();
        if (passPortField != null && idNumber != null) {
            passPortField.setText(idNumber);
        }
        ApiField dateExpiryField = passengerInfoView.getFieldByTag("exp");
        Date expiryDate = scanReference.getExpiryDate();
        if (dateExpiryField != null && expiryDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(expiryDate);
            SimpleDateFormat simpleDate_dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            dateExpiryField.setText(simpleDate_dd_MM_yyyy.format(calendar.getTime()));
        }
        infVal.append("dateExpiry::::").append(String.valueOf(expiryDate));

        ApiField issuingCountryField = passengerInfoView.getFieldByTag("coi");
        String issuingCountry = scanReference.getIssuingCountry();
        if (issuingCountryField != null && issuingCountry != null) {
            issuingCountryField.setText(JumioHelper.getInstance().getISO2CountryCode(issuingCountry));
        }

        ApiField cityField = passengerInfoView.getFieldByTag("dct");
        String city = scanReference.getCity();
        if (cityField != null && city != null) {
            cityField.setText(city);
        }

        ApiField zipcodeField = passengerInfoView.getFieldByTag("dzp");
        String zipCode = scanReference.getPostalCode();
        if (zipcodeField != null && zipCode != null) {
            zipcodeField.setText(zipCode);
        }

        ApiField stateField = passengerInfoView.getFieldByTag("dst");
        String state = scanReference.getState();
        if (stateField != null && state != null) {
            stateField.setText(state);
        }

        ApiField firstNameField = passengerInfoView.getFieldByTag("pfn");
        String firstName = scanReference.getFirstName();
        if (firstNameField != null && firstName != null) {
            firstNameField.setText(firstName);
        }

        ApiField middleNameField = passengerInfoView.getFieldByTag("pmn");
        String middleName = scanReference.getMiddleName();
        if (middleNameField != null && middleName != null) {
            middleNameField.setText(middleName);
        }

        ApiField lastNameField = passengerInfoView.getFieldByTag("fam");
        String lastName = scanReference.getLastName();
        if (lastNameField != null && lastName != null) {
            lastNameField.setText(lastName);
        }
    }

    private void showJumioAlert(String errorMessage) {

        // The dialog is built once and reused. Each call sets the current message before showing it.
        if (mJumioAlert == null) {
            mJumioAlert = DialogUtil.getAlertDialog(getContext(), "Alert",
                    errorMessage, "Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }

        mJumioAlert.setMessage(errorMessage);
        mJumioAlert.show();

    }

    public void onScanError(int errorCode, String errorMessage) {
        // Error code 250 produces no alert; any other code shows the scan's error message.
        if (errorCode != 250) {
            showJumioAlert(errorMessage);
        }
    }

    private void setUpAcceptChangesButtonBehaviour() {
        // Changing the bar title.
        mActionBarAcceptClose.setTitle(mTridionManager
                .getValueForTridionKey(TRIDION_KEY_OLCI_TITLE));
        // Setting the listener.
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            // Both buttons only forward to mListener, which must be set before the user can tap
            // them.
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Notifying the listener.
                mListener.onActionBarCloseButtonClicked();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Notifying the listener.
                mListener.onActionBarAcceptButtonClicked();
            }
        });
    }

    private void clearPassengerPanelSelection() {
        // Unselects every panel so the caller can then select exactly one.
        List<PassengerPersonPanel> panels = mMultiplePassengerPanel.getListPassengerPersonPanel();

        for (int i = 0; i < panels.size(); i++) {
            panels.get(i).setPersonSelected(false);
        }
    }

    public void changeVisibilityOfSelectPassportBtn(boolean show, int passportIndex) {
        // passportIndex is a form index in mListPassengerInfoViews, not a position in any passport
        // list.
        mListPassengerInfoViews.get(passportIndex).changeVisibilityOfSelectPassportBtn(show);
    }

    public int getmCurrentPassengerIndex() {
        return mCurrentPassengerIndex;
    }

    public void showDialogToSaveThisPassport(final int passportIndex) {
        // Built anew on each call, unlike the reused scan alert; both buttons report the same
        // passportIndex to savePassportForFutureUse, true for yes and false for no, then dismiss.
        final AlertDialog dialog = DialogUtil.getAlertDialog(getContext(), mTridionManager
                        .getValueForTridionKey("Save passport"), mTridionManager
                        .getValueForTridionKey("myTrips.passport.saveForFuture"), mTridionManager
                        .getValueForTridionKey("common.passport.DeleteYes"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.savePassportForFutureUse(true, passportIndex);
                        dialog.dismiss();
                    }
                },
                mTridionManager.getValueForTridionKey("common.passport.DeleteNo"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.savePassportForFutureUse(false, passportIndex);
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

}
