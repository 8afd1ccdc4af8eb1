/*
 * Android form panel that collects or edits one passenger's details during itinerary review and
 * reports user actions to a host through Listener. onFinishInflate finds the child views, builds
 * one shared click listener and routes text, focus and spinner events to the host's validation
 * callbacks, which answer through the show…ValidationError and …ValidationSucceeded methods. The
 * host configures the panel with setViewListener, setPassengerType, setAddMode and the
 * enableFlight…, enableRegion and onArgentinaNationality switches. Flags set by those switches
 * decide which fields are visible and what exportPassengerData writes into a cached
 * PassengerDetails. setViewListener has to be called before any path that reaches mListener,
 * because those paths do not check it for null.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;
import com.quamevik.emirates.presentation.custom.component.CustomSpinnerWithTextView;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.component.RadioButtonView;
import com.dalrobex.presentation.custom.component.Spinner;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.customcomponent.CustomSwitch;

import java.util.Calendar;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;

public class NewPassengerView extends LinearLayout implements EditText.OnFocusChangedListener,
        EditText.OnTextChangedListener, Spinner.OnSpinnerItemSelectedListener, MyDatePicker.OnDateSetListener {

    /**
     * Written into the CUIL, SDI, region and program fields of the export when they do not apply,
     * and used to clear the CUIL/SDI input.
     */
    public static final String EMPTY = "";
    private static final int PHOTO_OFFSET = 0;

    /**
     * This class never reads or writes this flag except through isPendingProceed and
     * setPendingProceed.
     */
    private boolean isPendingProceed = false;
    /**
     * Host callbacks. The methods that take a clickListener receive the shared click listener, so
     * the host can call enableView on it once it has handled the action.
     */
    public interface Listener {
        void onCheckExistTravelmate(PassengerDetails passenger,
                com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener clickListener);

        void onCloseActionBarClicked();

        void onTakeMyPhotoTouched();

        void onSelectMyPhotoTouched();

        void onAddButtonClicked(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener clickListener);

        void onUpdateButtonClicked(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener clickListener);

        void onRemoveButtonLClicked(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener clickListener);

        void onMembershipSelect(String programCode, String programName, String membershipNumber);

        void onNationalitySelect(String nationality);

        void validateInputDataLength(View view);

        void validateDataOnFocusChange(View view);
    }

    /**
     * Receives taps on the nationality field. This class only forwards the tap; the chosen value
     * comes back through setNationality, setNationalityName and onArgentinaNationality.
     */
    public interface NationalitySelectorListener {
        void onNationalitySelectorClicked(View view);
    }

    /**
     * Last photo given to updateUserPhoto. exportPassengerData writes it into image last, so it
     * wins over the avatar bitmap and the cloned image.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Set only by setDateOfBirth with a non-null date. It is kept while the DOB field is hidden,
     * but getDateOfBirth and the export ignore it then.
     */
    private LocalDate mCurrentSelectedDateOfBirth;
    /**
     * True after onArgentinaNationality(true). Together with mIsResidentOfArgentina it decides
     * whether CUIL/SDI is shown and exported.
     */
    private boolean mIsNationalityEnabled;
    private boolean mIsResidentOfArgentina = false;
    /**
     * Set by enableFlightToArgentina. Gates getNationality, getRegion and the nationality check in
     * changeAddBtnState.
     */
    private boolean mIsArrivalFromArgentina = false;
    /**
     * Recorded by enableFlightUSoCA. While it is true, unchecking the travelmate switch does not
     * hide the DOB field.
     */
    private boolean mIsUSoCAFlights = false;
    /**
     * Mirrors the DOB field's visibility once enableBirthdayField has changed it. It starts false,
     * so enableBirthdayField(false) on a fresh panel does nothing and the field keeps its inflated
     * visibility.
     */
    private boolean mIsRequiredDOB = false;

    /**
     * Passenger being edited, read from the intent in prePopulatePassengerDetails. It stays null
     * in the add flow, and isUpdatePax, checkExistedTravelmate and the export's starting object
     * depend on that.
     */
    private PassengerDetails mPassengerDetails;
    /**
     * Drives the title list, the default DOB visibility, the date picker bounds and the exported
     * type. It stays null until setPassengerType is called.
     */
    private PassengerDetails.Type passengerType;
    private NationalitySelectorListener mNationalityClickListener;

    private CircularImageView mPhoto;
    private CustomSpinnerWithTextView mTitle;
    private CustomSpinnerWithTextView mDateOfBirth;
    private EditText mFirstName, mLastName;
    private CustomSpinnerWithTextView mMemberShip;
    private CustomSpinnerWithTextView mNationality;
    private CustomSpinnerWithTextView mRegion;
    private RadioButtonView mCUILnSDI;
    private EditText mCUILnSDINumber;
    private CustomSwitch mResidentOfArgentina;
    private CustomSwitch mTravellingBusiness;
    private CustomSwitch mAddFriendnFamilyList;
    /**
     * One listener shared by the photo, DOB, nationality and membership fields and by all three
     * buttons; its enableView re-arms it after a click.
     */
    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener;
    private Button mAddPassenger;
    private Button mUpdatePassenger;
    private Button mRemovePassenger;

    private TextView mNotice;
    private EkDatePickerDialog mDatePickerDialog;
    /**
     * Tracks whether the CUIL/SDI layout is shown, so enableCUILnSDI acts only on a real change.
     */
    private boolean mEnableCUILSDI = false;

    private View mCUILnSDILayout;
    private View mTravelBusinessLayout;
    private View mArgentinaResidentLayout;

    private View mFFListContainer;

    private Listener mListener;
    /**
     * Created on the first export and reused afterwards, so every later call overwrites and
     * returns the same object.
     */
    private PassengerDetails mCachePassengerExportedData;
    /**
     * Read and written only through getmDOBAnchor and setmDOBAnchor.
     */
    private Calendar mDOBAnchor = (Calendar) Calendar.getInstance().clone();

    private ReviewItineraryDetails mReviewItineraryDetails;
    /**
     * Radio ids for the CUIL and SDI options. They must match the ids passed to addButton in
     * initCUILnSDISelection.
     */
    static final int RADIO_ID_1 = 1;
    static final int RADIO_ID_2 = 2;

    /**
     * Default 1. setAddMode handles 1, 12, 2, 13 and 14, and mode 2 makes isAddToTravelmateList
     * return false.
     */
    private int mAddMode = 1;

    public NewPassengerView(Context context) {
        super(context);
    }

    public NewPassengerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPassengerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // The children only exist after inflation, so every findViewById lookup below depends on
        // super having finished.
        super.onFinishInflate();

        mPhoto = (CircularImageView) findViewById(R.id.passengerNewPanel_imageView_personImage);
        mTitle = (CustomSpinnerWithTextView) findViewById(R.id.passengerNewPanel_textField_personTitle);
        mDateOfBirth = (CustomSpinnerWithTextView) findViewById(R.id.passengerNewPanel_textField_dobPassTab);
        mFirstName = (EditText) findViewById(R.id.passengerNewPanel_editText_firstName);
        mLastName = (EditText) findViewById(R.id.passengerNewPanel_editText_lastName);
        mNationality = (CustomSpinnerWithTextView) findViewById(R.id.passengerNewPanel_textField_nationality);
        mRegion = (CustomSpinnerWithTextView) findViewById(R.id.passengerNewPanel_textField_region);
        mCUILnSDI = (RadioButtonView) findViewById(R.id.passengerNewPanel_radioButton_cuil_sdi);
        mCUILnSDINumber = (EditText) findViewById(R.id.passengerNewPanel_editText_cuil_sdi_number);
        mCUILnSDILayout = findViewById(R.id.passengerNewPanel_layout_CUIL_SDI);
        mTravelBusinessLayout = findViewById(R.id.passengerNewPanel_layout_travellingBusiness);
        mArgentinaResidentLayout = findViewById(R.id.passengerNewPanel_layout_residentOfArgentina);
        mMemberShip = (CustomSpinnerWithTextView) findViewById(R.id.passengerNewPanel_textField_membershipSelector);

        mAddPassenger = (Button) findViewById(R.id.passengerNewPanel_button_addPassenger);
        mUpdatePassenger = (Button) findViewById(R.id.passengerNewPanel_button_updatePassenger);
        mRemovePassenger = (Button) findViewById(R.id.passengerNewPanel_button_removePassenger);
        mFFListContainer = findViewById(R.id.passengerNewPanel_FFList_container);

        mNotice = (TextView) findViewById(R.id.passengerNewPanel_notice);
        mResidentOfArgentina = (CustomSwitch) findViewById(R.id.passengerNewPanel_switch_residentOfArgentina);
        mTravellingBusiness = (CustomSwitch) findViewById(R.id.passengerNewPanel_switch_travellingBusiness);
        mAddFriendnFamilyList = (CustomSwitch) findViewById(R.id.passengerNewPanel_switch_addFriendnFamilyList);

        // Text changes and focus changes on the three edit texts are forwarded to the host for
        // validation through OnTextChanged, OnFocusChanged and OnFocusLose.
        mFirstName.setOnTextChangedListener(this);
        mLastName.setOnTextChangedListener(this);
        mCUILnSDINumber.setOnTextChangedListener(this);

        mFirstName.setOnCustomFocusChangedListener(this);
        mLastName.setOnCustomFocusChangedListener(this);
        mCUILnSDINumber.setOnCustomFocusChangedListener(this);

        mFirstName.setHint(TridionHelper.getTridionString("FL_AddPax.Placeholder.First_Name"));
        mLastName.setHint(TridionHelper.getTridionString("FL_AddPax.Placeholder.Lirst_Name"));

        // Must be created before the init calls below, which attach it to the photo, DOB,
        // nationality, membership and add button.
        mOnClickListener  = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

                @Override
                public void onViewClick(View v) {
                    // The cast requires the view's context to be an Activity. The keyboard is
                    // hidden before any picker or dialog opens.
                    ReviewItineraryUtils.hideSoftKeyboard(((Activity)getContext()).getCurrentFocus());
                    // The first three cases return so the enableView at the end is skipped. The
                    // photo dialog re-enables from its own callbacks, and showDatePicker calls
                    // enableView itself.
                    switch (v.getId()) {
                        case R.id.passengerNewPanel_imageView_personImage:
                            showPictureUploadMethodPanel(this);
                            return;
                        case R.id.passengerNewPanel_textField_dobPassTab:
                            showDatePicker();
                            return;
                        case R.id.passengerNewPanel_textField_nationality:
                            mNationalityClickListener.onNationalitySelectorClicked(v);
                            return;
                        case R.id.passengerNewPanel_textField_membershipSelector:
                            // Passes the selected program's id and name with the typed number, or
                            // three empty strings when no program is selected yet.
                            if (mMemberShip.getSelectedItem() != null)
                                mListener.onMembershipSelect(mMemberShip.getSelectedItem().id, mMemberShip.getSelectedItem().content,
                                        mMemberShip.getText());
                            else mListener.onMembershipSelect("", "", "");
                            break;
                        case R.id.passengerNewPanel_button_addPassenger:
                            mListener.onAddButtonClicked(this);
                            break;
                        case R.id.passengerNewPanel_button_updatePassenger:
                            mListener.onUpdateButtonClicked(this);
                            break;
                        case R.id.passengerNewPanel_button_removePassenger:
                            mListener.onRemoveButtonLClicked(this);
                            break;
                        default:
                            return;
                    }
                    enableView();
                }
        };

         // Texts shown in this panel are looked up by key through TridionHelper.
         mNotice.setText(TridionHelper.getTridionString("FL_ReviewItinerary_Add_Pax_Detail_Msg"));

        // initResidentArgentina is not called here; it runs only from
        // enableFlightToArgentina(true).
        initTitle();
        initAvatar();
        initDateOfBirthSpinner();
        initNationality();
        initRegion();
        initCUILnSDISelection();
        initMembershipList();
        initTravellingBusiness();
        // The panel starts in the add layout; setAddMode switches to update/remove for modes 2 and
        // 13.
        switchUIto(true);
        // checkGuestUser runs after initAddToFFList, so the travelmate container's visibility
        // reflects membership from the start.
        initAddToFFList();
        checkGuestUser();
        // Loaded last, after all views are set up.
        mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
    }

    private void checkUpdateCase()
    {

        // Syncs the travelmate switch with the edited passenger's stored flag; in the add flow the
        // switch is unchecked.
        if(mPassengerDetails != null)  {
            mAddFriendnFamilyList.setChecked(mPassengerDetails.existTravelMateList);
        } else {
            mAddFriendnFamilyList.setChecked(false);
        }
    }

    public void setAddMode(int addMode, Intent intent) {
        // Modes 1 and 12 keep the add layout and may fill the names and photo from a picked
        // contact. Modes 2 and 13 show update/remove and prefill from the intent. Mode 14 prefills
        // but keeps the add layout. Any other value is only stored.
        this.mAddMode = addMode;
        switch (mAddMode) {
        case 1:
        case 12:
            checkUpdateCase();
            if (intent != null) {
                Uri contactData = intent.getData();
                if (contactData != null) {
                    // Reads the _ID from the first row of the picked contact URI and uses it as
                    // the CONTACT_ID filter for the structured-name query.
                    Cursor c = getContext().getContentResolver().query(contactData, null, null, null, null);
                    c.moveToFirst();

                    String contactId = c.getString(c.getColumnIndex(ContactsContract.Data._ID));
                    c.close();
                    // Selects the contact's StructuredName rows, ordered by DATA2, which holds the
                    // given name. DATA3 holds the family name.
                    Cursor pCur = getContext().getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                            ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?",
                            new String[] { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId },
                            ContactsContract.Data.DATA2);

                    // Each row overwrites the name fields, so the last row with a non-empty value
                    // wins. An empty value leaves the earlier text in place.
                    while (pCur.moveToNext()) {
                        try {
                            // Get name.
                            String firstName = pCur.getString(pCur.getColumnIndex(ContactsContract.Data.DATA2));
                            if (!StringUtils.isEmpty(firstName)) {
                                mFirstName.setText(firstName);
                            }
                            String lastName = pCur.getString(pCur.getColumnIndex(ContactsContract.Data.DATA3));
                            if (!StringUtils.isEmpty(lastName)) {
                                mLastName.setText(lastName);
                            }
                        } catch (Exception e) {
                            // Rows whose name columns cannot be read are skipped.
                        }
                    }
                    pCur.close();
                    // The photo is read from the contact's photo subdirectory appended to the
                    // picked URI.
                    Uri imageUri = Uri.withAppendedPath(contactData, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

                    mPhoto.setImageURI(imageUri);

                }
            }
            break;
        case 2:
            switchUIto(false);
            prePopulatePassengerDetails(intent);
            break;

        case 13:
            switchUIto(false);
            prePopulatePassengerDetails(intent);
            break;
        case 14:
            switchUIto(true);
            prePopulatePassengerDetails(intent);
            break;
        default:
            break;
        }
    }

    /*
     * Switch UI to Add/Update passenger
     */
    private void switchUIto(boolean addMode) {
        // Only the visible buttons get the shared click listener.
        if (addMode) {
            mAddPassenger.setVisibility(View.VISIBLE);
            mAddPassenger.setText(TridionHelper.getTridionString("FL_AddPax.Button_Add_Passenger"));

            mRemovePassenger.setVisibility(View.GONE);
            mUpdatePassenger.setVisibility(View.GONE);

            mAddPassenger.setOnClickListener(mOnClickListener);
        }
        else {
            mAddPassenger.setVisibility(View.GONE);
            mUpdatePassenger.setVisibility(View.VISIBLE);
            mUpdatePassenger.setText(TridionHelper.getTridionString("FL_ReviewItinerary.AddPax.UpdatePassenger"));

            mRemovePassenger.setVisibility(View.VISIBLE);
            mRemovePassenger.setText(TridionHelper.getTridionString("FL_AddPax.Button_Remove_Passenger"));

            mUpdatePassenger.setOnClickListener(mOnClickListener);
            mRemovePassenger.setOnClickListener(mOnClickListener);
        }
    }

    private void prePopulatePassengerDetails(Intent intent) {
        if (intent != null) {
            // The passenger comes from the parcelable extra under this key. A null intent or a
            // missing extra leaves every field untouched.
            mPassengerDetails = (PassengerDetails) intent.getParcelableExtra("itinerary.passenger.selected.data");
            if (mPassengerDetails != null) {
                if (!StringUtils.isEmpty(mPassengerDetails.title)) {
                    mTitle.setSelectById(mPassengerDetails.title);
                }
                if (mPassengerDetails.image != null) {
                    // The bitmap is built asynchronously. On success updateUserPhoto also sets
                    // mCurrentBitmap, so the export keeps it; on failure the default avatar stays.
                    ImageUtils.getBitmapFrom(mPassengerDetails.image, new ImageUtils.Callback<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap passengerPhoto) {
                            updateUserPhoto(passengerPhoto);
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                }

                setFirstName(mPassengerDetails.firstName);
                setLastName(mPassengerDetails.lastName);

                // Membership is prefilled only when both the program and the number are non-empty.
                // The code and number are normalised through ReviewItineraryUtils first.
                if (mPassengerDetails.frequentFlyerNumberProgram != null
                        && !mPassengerDetails.frequentFlyerNumberProgram.isEmpty()
                        && mPassengerDetails.frequentFlyerNumber != null
                        && !mPassengerDetails.frequentFlyerNumber.isEmpty()) {

                    String frequentFlyProgramCode = ReviewItineraryUtils.getCorrectFrequentFlyProgramCode(mPassengerDetails);
                    String frequentFlyNumber = ReviewItineraryUtils.getCorrectFrequentFlyNumber(frequentFlyProgramCode, mPassengerDetails.frequentFlyerNumber);
                    String membershipName = ReviewItineraryUtils.getFrequentFlyProgramName(frequentFlyProgramCode);
                    setMembership(frequentFlyProgramCode,
                            membershipName,
                            frequentFlyNumber);
                }

                // Only the empty string takes this branch; a null nationality goes to the else
                // branch.
                if ("".equals(mPassengerDetails.nationality)) {
                    mTravelBusinessLayout.setVisibility(View.GONE);
                    mArgentinaResidentLayout.setVisibility(View.GONE);
                }
                else {
                    // The host is told the stored nationality so it can apply its own nationality
                    // handling.
                    mListener.onNationalitySelect(mPassengerDetails.nationality);

                    mRegion.setSelectById(mPassengerDetails.region);

                    // The handler is also called directly because the switch has a listener only
                    // once initResidentArgentina has run. This keeps the residency flag and
                    // layouts correct on any flight.
                    mResidentOfArgentina.setChecked(mPassengerDetails.residentOfArgentina);
                    onResidentArgentinaCheckChanged(mPassengerDetails.residentOfArgentina);

                    mTravellingBusiness.setChecked(mPassengerDetails.travellingForBusiness);

                    if (StringUtils.isNotEmpty(mPassengerDetails.cuilNumber)) {
                        mCUILnSDI.setSelectId(RADIO_ID_1);
                        mCUILnSDINumber.setText(mPassengerDetails.cuilNumber);
                    }

                    // If both numbers are stored, SDI is applied second and wins. Example: cuil
                    // "1" and sdi "2" leave radio 2 selected with "2" in the field.
                    if (StringUtils.isNotEmpty(mPassengerDetails.sdiNumber)) {
                        mCUILnSDI.setSelectId(RADIO_ID_2);
                        mCUILnSDINumber.setText(mPassengerDetails.sdiNumber);
                    }
                }
                // Runs after the names and nationality are filled, then the DOB is applied and the
                // travelmate toggle is decided.
                checkUpdateCase();
                prepopulateDOB(mPassengerDetails.dateOfBirth, mPassengerDetails.type);

                checkExistedTravelmate();
            }
        }
    }

    public boolean isChangeName(String fName, String lName) {
        // Returns false only when a passenger is being edited, both arguments are non-empty, fName
        // equals the stored lastName and lName equals the stored firstName; every other case
        // returns true.
        if (StringUtils.isEmpty(fName) || StringUtils.isEmpty(lName) || mPassengerDetails == null || !fName.equals(mPassengerDetails.lastName)
                || !lName.equals(mPassengerDetails.firstName))
            return true;
        return false;
    }

    void prepopulateDOB(LocalDate dob, PassengerDetails.Type paxType) {
        // The stored DOB is shown only if FareBrandingUtils.validatePaxDOB accepts it for the
        // type; otherwise the field stays empty.
        if(FareBrandingUtils.validatePaxDOB(dob,paxType))
            setDateOfBirth(dob);
    }

    /*
     * This is the init flow if user is modifying their details. Needs to check
     * again if the to be modified passenger exist in Travellerlist
     */
    void checkExistedTravelmate() {

        // Does nothing in the add flow. A passenger already in the list gets the toggle hidden,
        // and any other passenger gets it only if the membership check passes.
        if (mPassengerDetails != null)
        {
            if(mPassengerDetails.existTravelMateList)
            {
                enableAddTravelmateList(false);
            }
            else {
                // Check to see if Tavlemate toggle should be visible
                boolean showAddToTravelmate = FareBrandingUtils.isSkywardMember();
                enableAddTravelmateList(showAddToTravelmate);
            }
        }
    }

    /*
     * A guest cant add to travelmate list until they sign up for one.
     */
    boolean checkGuestUser()
    {
        // Hides the travelmate container when the membership check fails and shows it when it
        // passes. The method returns true only in the passing branch.
        boolean isGuest = false;
        if (!FareBrandingUtils.isSkywardMember())
        {
            enableAddTravelmateList(false);
        }
        else
            {
                enableAddTravelmateList(true);
                isGuest = true;
            }

        return isGuest;

    }

    private void initAvatar() {
        mPhoto.setOnClickListener(mOnClickListener);
        // This icon stays as the background until a photo is set.
        mPhoto.setBackgroundResource(R.drawable.icn_addphoto);
    }

    private void initTitle() {
        mTitle.setHintText(TridionHelper.getTridionString("FL_AddPax.Placeholder.Title"));
        mTitle.setIsRequired(true);

    }

    private void initDateOfBirthSpinner() {
        mDateOfBirth.setEnabled(true);
        mDateOfBirth.setHintText(TridionHelper.getTridionString("FL_AddPax.DOB"));
        mDateOfBirth.setIsRequired(true);
        mDateOfBirth.setOnCustomClickListener(mOnClickListener);
    }

    private void initNationality() {
        mNationality.setEnabled(true);
        mNationality.setIsRequired(true);
        mNationality.setHintText(TridionHelper.getTridionString("FL_AddPax.Provide.Nationality"));
        mNationality.setOnCustomClickListener(mOnClickListener);
    }

    private void initRegion() {
        mRegion.setHintText(TridionHelper.getTridionString("FL_AddPax.Select.Region.Title"));
        // Hidden until enableRegion receives data.
        mRegion.setVisibility(View.GONE);
    }

    private void initResidentArgentina() {
        mResidentOfArgentina.setText(TridionHelper.getTridionString("FL_AddPax.Resident_Of_Argentina"));
        // Each call installs a new listener, replacing the one from any earlier call.
        mResidentOfArgentina.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onResidentArgentinaCheckChanged(isChecked);
            }
        });
    }

    private void onResidentArgentinaCheckChanged(boolean isChecked) {
        // Example: checked hides the business layout and shows CUIL/SDI. Unchecked shows the
        // business layout, and CUIL/SDI then stays shown only when the nationality is Argentinian.
        mIsResidentOfArgentina = isChecked;
        boolean enableCUIL = false;
        if (mIsResidentOfArgentina) {
            mTravelBusinessLayout.setVisibility(View.GONE);
            enableCUIL = mIsResidentOfArgentina;
        }
        else {
            mTravelBusinessLayout.setVisibility(View.VISIBLE);
            enableCUIL = mIsResidentOfArgentina || mIsNationalityEnabled;
        }
        enableCUILnSDI(enableCUIL);
    }

    private void initTravellingBusiness() {
        mTravellingBusiness.setText(TridionHelper.getTridionString("FL_AddPax.Argentina_Business_Travel"));
    }

    private void initCUILnSDISelection() {
        // Button ids 1 and 2 must match RADIO_ID_1 and RADIO_ID_2, which the export and prefill
        // compare against. CUIL is selected by default.
        mCUILnSDI.addButton(1, TridionHelper.getTridionString("FL_AddPax.CUIL.Text"));
        mCUILnSDI.addButton(2, TridionHelper.getTridionString("FL_AddPax.SDI.Text"));
        mCUILnSDI.setSelectId(1);
        mCUILnSDINumber.setHint(TridionHelper.getTridionString("FL_ReviewItinerary.CUIL.SDI.Number"));
    }

    public void initMembershipList() {
        mMemberShip.setHintText(TridionHelper.getTridionString("add_someone_new_select_frequent_flyer"));
        mMemberShip.setOnCustomClickListener(mOnClickListener);
    }

    private void initAddToFFList()
    {
        mAddFriendnFamilyList.setText(TridionHelper.getTridionString("fly.booking.save.travelmate"));
        mAddFriendnFamilyList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {

                // Example: an adult on a non-US/CA flight unchecking the switch hides the DOB, and
                // getDateOfBirth then returns null. Checking it, or any other passenger type,
                // shows the DOB.
                if(!isChecked && !mIsUSoCAFlights && passengerType == PassengerDetails.Type.ADULT)
                {
                    enableBirthdayField(false);
                } else {
                    enableBirthdayField(true);
                }

                // Writes the choice back into the edited passenger; in the add flow nothing is
                // stored here.
                setIsAddToTravelmateList(isChecked);
            }
        });
    }

    public void enableBirthdayField(boolean enable) {
        // Acts only when the request differs from the current flag, so the flag and the field's
        // visibility change together.
        if (mIsRequiredDOB != enable) {
            mIsRequiredDOB = enable;
            if(mIsRequiredDOB) {
                mDateOfBirth.setVisibility(View.VISIBLE);
            }
            else
            {
                mDateOfBirth.setVisibility(View.GONE);
            }
        }
    }

    public void enableFlightUSoCA(boolean isUSoCAFlights) {
        // true forces the DOB visible. false does not hide it; it only records the flag so the
        // travelmate switch may hide it later.
        if (isUSoCAFlights) {
            enableBirthdayField(isUSoCAFlights);
        }
        mIsUSoCAFlights = isUSoCAFlights;
    }

    public void enableFlightToArgentina(boolean isArrivalFromArgentina) {
        if (isArrivalFromArgentina) {
            // The container is looked up on each call because it is not cached in a field.
            findViewById(R.id.passengerNewPanel_layout_flightToArgentina).setVisibility(View.VISIBLE);
            initResidentArgentina();
        }
        else findViewById(R.id.passengerNewPanel_layout_flightToArgentina).setVisibility(View.GONE);

        mIsArrivalFromArgentina = isArrivalFromArgentina;
    }

    public void enableCUILnSDI(boolean enable) {
        // The flag is updated before the layout changes. If clearing the resident switch in
        // refreshCUILSDI re-enters this method through the switch's listener, the flag already
        // matches and the call returns.
        if (isEnableCUILSDI() != enable)
        {
            setmEnableCUILSDI(enable);
            if (enable)
                mCUILnSDILayout.setVisibility(View.VISIBLE);
            else {
                mCUILnSDILayout.setVisibility(View.GONE);
                refreshCUILSDI();
            }
        }
    }

    /**
     * Picks the titles allowed for the passenger type from the hosted title list,
     * keeping the order of the local title resources.
     */
    private ItemListDTO.ItemListDetails.Item[] getFilterTitleList(PassengerDetails.Type pType) {
        ItemListDTO.ItemListDetails.Item resultItemList[] = null;
        ItemListDTO.ItemListDetails.Item[] IBETitleList = FareBrandingUtils.getItemListByType("IBETitle");
        String itemTitles[] = null;
        // Infants and children get the non-adult title resource; every other type, null included,
        // gets the adult list.
        if (pType == PassengerDetails.Type.INFANT || pType == PassengerDetails.Type.CHILDREN) {
            itemTitles = getResources().getStringArray(R.array.non_adult_title);
        }
        else
            itemTitles = getResources().getStringArray(R.array.adult_title);

        if (itemTitles != null)
        {
            // Example: local titles [A, B, C] against a hosted list with B and C gives titleList
            // [null, B, C] and totalLength 2, so the result is [B, C] in local order. The match
            // ignores case and requires the hosted list to be non-null.
            ItemListDTO.ItemListDetails.Item titleList[] = new ItemListDTO.ItemListDetails.Item[itemTitles.length];
            int totalLength = 0;
            for (int i = 0; i < itemTitles.length; i++)
            {
                for (int index = 0; index < IBETitleList.length; index++)
                {
                    if (itemTitles[i].equalsIgnoreCase(IBETitleList[index].id)) {
                        titleList[i] = IBETitleList[index];
                        ++totalLength;
                        break;
                    }
                }
            }
            resultItemList = new ItemListDTO.ItemListDetails.Item[totalLength];
            int count = 0;
            for (ItemListDTO.ItemListDetails.Item item : titleList) {
                if (item != null) {
                    resultItemList[count++] = item;
                }
            }
        }
        return resultItemList;
    }

    public void setPassengerType(PassengerDetails.Type pType) {
        passengerType = pType;

        // The title adapter is rebuilt for the new type, so a title chosen earlier has to be
        // selected again from the new list.
        mTitle.setAdapter(new CustomSpinnerWithTextView.ItemListArrayAdapter(getContext(),0, getFilterTitleList(passengerType)));
        // Children, infants and teenagers get the DOB field shown; every other type gets it
        // hidden.
        if (passengerType == PassengerDetails.Type.CHILDREN || passengerType == PassengerDetails.Type.INFANT || passengerType == PassengerDetails.Type.TEENAGER)
            enableBirthdayField(true);
        else
            enableBirthdayField(false);


    }

    private void showDatePicker() {
        // The dialog is built once, with the type and departure bounds current at that moment, and
        // reused until onDatePickerCancelled clears it.
        if (mDatePickerDialog == null) {
            LocalDate firstDeptDate = FareBrandingUtils.getFirstDeptDate();
            Calendar startDateCalendar = Calendar.getInstance();
            // Joda months run 1 to 12 and Calendar months run 0 to 11. Example: month 3 becomes 2,
            // which is Calendar.MARCH.
            startDateCalendar.set(firstDeptDate.getYear(), firstDeptDate.getMonthOfYear() - 1, firstDeptDate.getDayOfMonth());
            LocalDate lastDeptDate = FareBrandingUtils.getLastDeptDate();
            Calendar endDateCalendar = Calendar.getInstance();
            endDateCalendar.set(lastDeptDate.getYear(), lastDeptDate.getMonthOfYear() - 1, lastDeptDate.getDayOfMonth());
            mDatePickerDialog = DialogUtil.getDateOfBirthPickerDialog(getContext(), this, passengerType, startDateCalendar,
                    endDateCalendar);
        }

        mDatePickerDialog.show();
        // Re-arms the shared click listener, because the DOB case returned before the listener's
        // own enableView.
        enableView();
    }

    public String getFirstName() {
        return mFirstName.getText();
    }

    public void setFirstName(String firstName) {
        mFirstName.setText(firstName);
    }

    public String getLastName() {
        return mLastName.getText();
    }

    public void setLastName(String lastName) {
        mLastName.setText(lastName);
    }

    public String getTitle() {
        // Returns the selected item's id, or an empty string when no title is selected.
        return (mTitle.getSelectedItem() != null ? mTitle.getSelectedItem().id : "");
    }

    public LocalDate getDateOfBirth() {
        // Returns null whenever the DOB field is not required, even if a date was picked earlier.
        if (!isRequiredDOB()) return null;
        return mCurrentSelectedDateOfBirth;
    }

    public void setDateOfBirth(LocalDate dateOfBirth) {
        // A null date is ignored and the earlier value stays. Dates are shown as two-digit day,
        // short month name and four-digit year.
        if (dateOfBirth != null) {
            mCurrentSelectedDateOfBirth = dateOfBirth;
            mDateOfBirth.setText(DateTimeFormat.forPattern("dd MMM yyyy").print(dateOfBirth));
            mDateOfBirth.hideErrorText();
            // Tells the host the DOB changed so it can revalidate, as a spinner selection does.
            mListener.validateInputDataLength(mDateOfBirth);
        }
    }

    public void enableView() {
        mOnClickListener.enableView();
    }

    public void setMembership(String code, String name, String number) {
        // Builds a stand-alone item from the code and name, so the membership field shows a
        // program that was never picked from an adapter.
        ItemListDTO.ItemListDetails.Item membershipItem = new ItemListDTO.ItemListDetails.Item();
        membershipItem.id = code;
        membershipItem.content = name;
        if (!StringUtils.isEmpty(code))
            mMemberShip.setLeftText(code);
        mMemberShip.setSelectedItem(membershipItem);
        String ffNumber = number;
        mMemberShip.setText(ffNumber);
        // The tag keeps the program code alongside the selected item.
        mMemberShip.setTag(R.id.tag_spinner_membership, code);
    }

    public String getMembershipNumber() {
        return mMemberShip.getText();
    }

    public void setMembershipNumber(String membershipNumber) {
        mMemberShip.setText(membershipNumber);
    }

    public String getNationality() {
        // Returns an empty string unless the flight involves Argentina. Otherwise it returns the
        // tag set by setNationality, which is null if that setter was never called.
        if (!isArrivalToArgentina()) return "";
        return (String) mNationality.getTag(R.id.tag_spinner_nationality);
    }

    public void setNationality(String nationality) {
        mNationality.setTag(R.id.tag_spinner_nationality, nationality);
        mNationality.hideErrorText();
    }

    public String getRegion() {
        // Returns the region id only on Argentina flights with a selection, and an empty string
        // otherwise.
        if (isArrivalToArgentina() && mRegion.getSelectedItem() != null) {
            return mRegion.getSelectedItem().id;
        }
        return "";
    }

    /** Argentinian nationality hides the resident and business toggles and shows the CUIL/SDI input. */
    public void onArgentinaNationality(boolean isNationaliyArgentina) {
        // The flag also feeds onResidentArgentinaCheckChanged and the export's CUIL/SDI rule.
        // false hides CUIL/SDI and resets it through refreshCUILSDI.
        mIsNationalityEnabled = isNationaliyArgentina;
        if (isNationaliyArgentina) {
            mTravelBusinessLayout.setVisibility(View.GONE);
            mArgentinaResidentLayout.setVisibility(View.GONE);
            enableCUILnSDI(true);
        }
        else {
            mTravelBusinessLayout.setVisibility(View.VISIBLE);
            mArgentinaResidentLayout.setVisibility(View.VISIBLE);
            enableCUILnSDI(false);
        }
    }

    private void refreshCUILSDI() {
        // Clears the resident switch and resets the radio to CUIL and the number to empty, so a
        // hidden CUIL/SDI section leaves no stale input.
        mResidentOfArgentina.setChecked(false);
        mCUILnSDI.setSelectId(RADIO_ID_1);
        mCUILnSDINumber.setText(EMPTY);
        mCUILnSDINumber.hideError();
    }

    public boolean isEnableRegion() {
        return mRegion.getVisibility() == View.VISIBLE;
    }

    public void enableRegion(String[] data) {
        // null hides the region, so isEnableRegion is false and the export writes EMPTY; non-null
        // data replaces the adapter and marks the field required.
        if (data != null) {
            mRegion.setAdapter(CustomSpinnerWithTextView.ItemListArrayAdapter.getInstance(getContext(), data));
            mRegion.setVisibility(View.VISIBLE);
            mRegion.setIsRequired(true);
        }
        else
        {
            mRegion.setVisibility(View.GONE);
        }
    }

    public void enableAddTravelmateList(boolean enable) {
        if(enable) {
            mFFListContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            mFFListContainer.setVisibility(View.GONE);
        }
    }

    public String getCUILSDINumber() {
        return mCUILnSDINumber.getText().toString();
    }

    public void setNationalityName(String nationalityName) {
        mNationality.setText(nationalityName);
    }

    public void setOnNationlitySelectorClickListener(NationalitySelectorListener clickListener) {
        this.mNationalityClickListener = clickListener;
    }

    public void setViewListener(Listener listener) {
        // Guava's checkNotNull throws NullPointerException for a null listener.
        mListener = Preconditions.checkNotNull(listener);
    }

    public void hideViewError(android.view.View view) {
        // Only the first name, last name and CUIL/SDI fields are handled; any other view id is
        // ignored.
        switch (view.getId()) {
            case R.id.passengerNewPanel_editText_firstName:
                ((EditText) view).hideError();
                break;
            case R.id.passengerNewPanel_editText_lastName:
                ((EditText) view).hideError();
                break;
            case R.id.passengerNewPanel_editText_cuil_sdi_number:
                ((EditText) view).hideError();
                break;
        }
    }

    public void showIncorrectFullNameLength(String message) {
        // A full-name length error is shown on the last-name field.
        mLastName.setErrorText(message);
    }

    /** shared PassengerDetails which had being filled in this View **/
    public PassengerDetails exportPassengerData() {
        // The first call clones the edited passenger, or creates a new one with id -1 in the add
        // flow. Later calls overwrite that same object.
        if (mCachePassengerExportedData == null) {
            if (mPassengerDetails != null) {
                mCachePassengerExportedData = mPassengerDetails.clone();
            } else {
                mCachePassengerExportedData = new PassengerDetails();
                mCachePassengerExportedData.id = -1;
            }
        }
        if (mTitle.getSelectedItem() != null) {
            mCachePassengerExportedData.title = mTitle.getSelectedItem().id;
        }
        else mCachePassengerExportedData.title = "";
        // The avatar's bitmap is used only when the object has no image yet; mCurrentBitmap is
        // applied again at the end and takes priority.
        if (mCachePassengerExportedData.image == null && mPhoto.getCurrentBitmap() != null)
            mCachePassengerExportedData.image = ImageUtils.convertBitmapToByteArray(mPhoto.getCurrentBitmap());
        mCachePassengerExportedData.firstName = mFirstName.getText().toString();
        mCachePassengerExportedData.lastName = mLastName.getText().toString();
        // The DOB is exported only while the field is required; otherwise it is cleared to null.
        if (mIsRequiredDOB)
            mCachePassengerExportedData.dateOfBirth = mCurrentSelectedDateOfBirth;
        else
            mCachePassengerExportedData.dateOfBirth = null;
        mCachePassengerExportedData.type = passengerType;
        // CUIL/SDI only applies to Argentinian residents or nationals
        if (!mIsResidentOfArgentina && !mIsNationalityEnabled) {
            mCachePassengerExportedData.sdiNumber = EMPTY;
            mCachePassengerExportedData.cuilNumber = EMPTY;
        }
        else {
            // Example: radio 2 selected with "123" typed exports cuilNumber EMPTY and sdiNumber
            // "123".
            if ((Integer) mCUILnSDI.getSelectedId() == RADIO_ID_1) {
                mCachePassengerExportedData.cuilNumber = mCUILnSDINumber.getText().toString();
                mCachePassengerExportedData.sdiNumber = EMPTY;
            }
            else {
                mCachePassengerExportedData.cuilNumber = EMPTY;
                mCachePassengerExportedData.sdiNumber = mCUILnSDINumber.getText().toString();
            }
        }

        mCachePassengerExportedData.frequentFlyerNumber = mMemberShip.getText();
        mCachePassengerExportedData.frequentFlyerNumberProgram = (mMemberShip.getSelectedItem() != null ? mMemberShip
                .getSelectedItem().id : EMPTY);
        // Empty unless the flight involves Argentina; see getNationality.
        mCachePassengerExportedData.nationality = getNationality();
        if (isEnableRegion() && mRegion.getSelectedItem() != null) {
            mCachePassengerExportedData.region = mRegion.getSelectedItem().id;
        }
        else mCachePassengerExportedData.region = EMPTY;

        mCachePassengerExportedData.type = passengerType;
        mCachePassengerExportedData.residentOfArgentina = mResidentOfArgentina.isChecked();
        // Residents always export travellingForBusiness false, whatever state the hidden business
        // switch keeps.
        mCachePassengerExportedData.travellingForBusiness = mIsResidentOfArgentina ? false : mTravellingBusiness.isChecked();
        // Runs after the title and type are written, so it sees this export's values.
        mCachePassengerExportedData.checkGender(getContext());

        if(mCurrentBitmap != null)
        {
            mCachePassengerExportedData.image = ImageUtils.convertBitmapToByteArray(mCurrentBitmap);
        }

        return mCachePassengerExportedData;
    }

    public void membershipFieldValidationSucceeded() {
        mMemberShip.hideErrorText();
    }

    public void firstNameValidationSucceeded() {
        mFirstName.hideError();
    }

    public void titleValidationSucceeded() {
        mTitle.hideErrorText();
    }

    public void nationalityValidationSucceeded() {
        mNationality.hideErrorText();
    }

    public void regionValidationSucceeded() {
        mRegion.hideErrorText();
    }

    public void cuilsdiValidationSucceeded() {
        mCUILnSDINumber.hideError();
    }

    public void dateOfBirthValidationSucceeded() {
        mDateOfBirth.hideErrorText();
    }

    public void lastNameValidationSucceeded() {

        mLastName.hideError();
    }

    public void showMembershipValidationError(String errorString) {
        mMemberShip.showErrorText(errorString);
    }

    public void showTitleValidationError(String errorString) {
        mTitle.showErrorText(errorString);
    }

    public void showNationalityValidationError(String errorString) {
        mNationality.showErrorText(errorString);
    }

    public void showRegionValidationError(String errorString) {
        mRegion.showErrorText(errorString);
    }

    public void showCUILSDIValidationError(String errorString) {
        mCUILnSDINumber.setErrorText(errorString);
    }

    public void showFirstNameValidationError(String errorString) {
        mFirstName.setErrorText(errorString);
    }

    public void showLastNameValidationError(String errorString) {
        mLastName.setErrorText(errorString);
    }

    public void showDateOfBirthValidationError(String errorString) {
        mDateOfBirth.showErrorText(errorString);
    }

    public void changeAddBtnState() {
        boolean enable = true;
        // Enable the add button only if title, first name, last name, the visible DOB field
        // and the nationality selector for Argentinian flights are filled in and valid.
        Button btnAdd = mAddPassenger;
        // The two XOR checks require a field to be chosen exactly when it applies. Example: on an
        // Argentina flight with no nationality, false ^ true is true and the button is disabled. A
        // hidden, unset DOB gives false ^ false, which passes.
        if (!mTitle.hasBeenSelected()
                || (!mFirstName.isLengthValid())
                || !mLastName.isLengthValid()
                || (mNationality.hasBeenSelected() ^ isArrivalToArgentina())
                || (mDateOfBirth.hasBeenSelected() ^ (mDateOfBirth.getVisibility() == View.VISIBLE))) {
            enable = false;
        }
        else enable = true;
        btnAdd.setEnabled(enable);
    }

    @Override
    public void onDateSet(MyDatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's values go unchanged into Joda LocalDate, whose months run 1 to 12.
        setDateOfBirth(new LocalDate(year, monthOfYear, dayOfMonth));
    }

    @Override
    public void onDatePickerCancelled() {
        // Dropping the cached dialog makes the next open rebuild it with the current type and
        // departure bounds.
        mDatePickerDialog = null;
    }

    @Override
    public void onSpinnerItemSelected(android.view.View view, int index) {
        // A spinner selection triggers the same host revalidation as a text change.
        mListener.validateInputDataLength(view);
    }

    public int getAddMode() {
        return mAddMode;
    }

    private void showPictureUploadMethodPanel(final com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener) {

        GenericDialogBuilder dialogBuilder = new GenericDialogBuilder(getContext());
        dialogBuilder.setTitle(TridionHelper.getTridionString("myAccount_personalDetails_Addphoto"));
        dialogBuilder.setItems(new String[] { TridionHelper.getTridionString("myAccount.ekPassengerPanelAccount.Take_photo"),
                TridionHelper.getTridionString("myAccount.ekPassengerPanelAccount.Choose_existing_photo") },
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is take photo and index 1 is choose existing photo. Each handled
                        // choice, the negative button and cancel re-enable the click listener,
                        // because the photo click returned without doing so.
                        switch (which) {
                            case 0:
                                mListener.onTakeMyPhotoTouched();
                                onClickListener.enableView();
                                break;
                            case 1:
                                mListener.onSelectMyPhotoTouched();
                                onClickListener.enableView();
                                break;
                        }
                    }
                });
        dialogBuilder.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClickListener.enableView();
                        dialog.dismiss();
                    }
                });
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                onClickListener.enableView();
            }
        });

        Dialog dialog = dialogBuilder.create();
        dialog.show();
    }

    public void updateUserPhoto(Bitmap bmp) {
        // Stores the bitmap as well as showing it, so exportPassengerData writes it into the
        // image.
        mPhoto.setImageCircularBitmap(bmp);
        mCurrentBitmap = bmp;
    }

    public CircularImageView getAvatarView() {
        return mPhoto;
    }

    boolean comparePassengerDetails(PassengerDetails passengerDetails) {
        // Compares field by field with the edited passenger. DOB uses Objects.equal and CUIL/SDI
        // use TextUtils.equals, both null-tolerant. The other string fields are called with equals
        // on mPassengerDetails, so those fields and mPassengerDetails itself must be non-null.
        if(mPassengerDetails.existTravelMateList == passengerDetails.existTravelMateList &&
                mPassengerDetails.title.equals(passengerDetails.title) &&
                mPassengerDetails.firstName.equals(passengerDetails.firstName) &&
                mPassengerDetails.lastName.equals(passengerDetails.lastName) &&
                com.google.common.base.Objects.equal(mPassengerDetails.dateOfBirth, passengerDetails.dateOfBirth) &&
                mPassengerDetails.frequentFlyerNumber.equals(passengerDetails.frequentFlyerNumber) &&
                mPassengerDetails.frequentFlyerNumberProgram.equals(passengerDetails.frequentFlyerNumberProgram) &&
                mPassengerDetails.nationality.equals(passengerDetails.nationality) &&
                mPassengerDetails.region.equals(passengerDetails.region) &&
                mPassengerDetails.residentOfArgentina == passengerDetails.residentOfArgentina &&
                mPassengerDetails.travellingForBusiness == passengerDetails.travellingForBusiness &&
                TextUtils.equals(mPassengerDetails.cuilNumber, passengerDetails.cuilNumber) &&
                TextUtils.equals(mPassengerDetails.sdiNumber, passengerDetails.sdiNumber))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public Calendar getmDOBAnchor() {
        return mDOBAnchor;
    }

    public void setmDOBAnchor(Calendar mDOBAnchor) {
        this.mDOBAnchor = mDOBAnchor;
    }

    public boolean isResidentOfArgentina()
    {
        return mIsResidentOfArgentina;
    }

    public boolean isArrivalToArgentina() {
        // Returns the flag set by enableFlightToArgentina.
        return mIsArrivalFromArgentina;
    }

    public boolean isRequiredDOB() {
        return mIsRequiredDOB;
    }

    public void OnFocusChanged(android.view.View view) {
        // Focus changes are forwarded to the host for validation; OnFocusLose does the same.
        mListener.validateDataOnFocusChange(view);
    }

    /**
     * Gaining focus triggers no validation; only focus change, focus loss and text change reach
     * the host.
     */
    @Override
    public void onFocusSet(android.view.View view) {
    }

    @Override
    public void OnTextChanged(android.view.View view, String text) {
        // Each text change asks the host to revalidate that view's input length.
        mListener.validateInputDataLength(view);
    }

    public boolean isEnableCUILSDI() {
        return mEnableCUILSDI;
    }

    public void setmEnableCUILSDI(boolean mEnableCUILSDI) {
        this.mEnableCUILSDI = mEnableCUILSDI;
    }

    /**
     * Example: in mode 2 this returns false even when the switch is checked; in other modes it
     * returns the switch state.
     */
    public boolean isAddToTravelmateList() {
        // Check if user wants to add the passenger to the Travelmate List
        return (mAddMode == 2 ? false
                : mAddFriendnFamilyList.isChecked());
    }

    public boolean isUpdatePax()
    {
        // True whenever a passenger was loaded from an intent, in any mode that prefills.
        return mPassengerDetails != null;
    }

    public void setIsAddToTravelmateList(boolean isChecked)
    {
        // In the add flow there is no passenger object, so nothing is stored.
        if (mPassengerDetails != null) {
            mPassengerDetails.existTravelMateList = isChecked;
        }
    }

    public boolean isPendingProceed()
    {
        return isPendingProceed;
    }

    public void setPendingProceed(boolean pendingProceed)
    {
        isPendingProceed = pendingProceed;
    }

    @Override
    public void OnFocusLose(View view) {
        mListener.validateDataOnFocusChange(view);
    }
}
