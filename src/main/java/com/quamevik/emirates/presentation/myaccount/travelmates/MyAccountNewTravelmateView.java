/*
 * Implements the form for adding or editing a travel companion: it binds the inflated child views,
 * fills hints, spinner items and dialog texts from keys resolved through ITridionManager, and
 * converts between the form and a MyAccountTravelmate. renderWithTridion must run after inflation
 * and before fillTravelmate, because it builds the title and relationship lists and the delete
 * dialog that the setters and click handlers use. setListener must come before any date is set,
 * since the date setters call mListener without a null check. No validation happens here: text
 * changes and focus loss are forwarded to the Listener, which reports back through the
 * show…ValidationError and …ValidationSucceeded methods. Country selection is handed to the
 * CurrencySelectorClickListener, and its result comes back through setCountry and setCountryCode,
 * routed by the field recorded in mSelectedCountryPicker.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.registerskywards.CurrencySelectorClickListener;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * View of New Travelmate form that has following field and methods 1. TextFields
 * UI components with associated validators. 2. TextView , Date picker views for
 * passport expiry and date of birth. 3. Photo / profile pic view
 */

public class MyAccountNewTravelmateView extends FrameLayout implements com.dalrobex.presentation.custom.component.EditText.OnFocusChangedListener, com.dalrobex.presentation.custom.component.EditText.OnTextChangedListener {

    private static final int PHOTO_OFFSET = 0;
    public static final String EMPTY_STRING = "";
    /**
     * Keys for the photo-source and delete dialogs, resolved through ITridionManager when those
     * dialogs are built. TRIDION_KEY_BTN_DIALOG_DONT_DELETE is also used as the cancel label of
     * the date-of-birth picker.
     */
    private static final String TRIDION_KEY_BTN_DIALOG_CANCEL = "myaccount.addprogramme.alertCancelButtonText";
    private static final String TRIDION_KEY_BTN_DIALOG_DONT_DELETE = "common.modalview.cancel";
    private static final String TRIDION_KEY_BTN_DIALOG_DELETE = "btn.common.remove";
    private static final String TRIDION_KEY_TAKE_PHOTO = "myAccount.ekPassengerPanelAccount.Take_photo";
    private static final String TRIDION_KEY_CHOOSE_GALLARY = "myAccount.ekPassengerPanelAccount.Choose_existing_photo";
    private static final String TRIDION_KEY_ADD_PHOTO = "myAccount_personalDetails_Addphoto";
    /**
     * Tridion text fields
     */
    private static final String TRIDION_KEY_LAST_NAME = "new_TM_family_name_ph";
    private static final String TRIDION_KEY_MIDDLE_NAME = "new_TM_middle_name_ph";
    private static final String TRIDION_KEY_FIRST_NAME = "new_TM_first_name_ph";
    private static final String TRIDION_KEY_EMAIL_ADDRESS = "new_TM_email_ph";
    private static final String TRIDION_KEY_SKYWARDS_NUMB = "add_ff_place_holder_enter_membership_number";
    private static final String TRIDION_KEY_DOB = "new_TM_dob_ph";
    private static final String TRIDION_KEY_TITLE = "place_holder_join_skyward_title";
    private static final String TRIDION_KEY_GENERAL_INFO = "myAccount_TM_generalInfo";
    private static final String TRIDION_KEY_PASSPORT_CONUTRY_OF_RES = "title_residence_country";
    private static final String TRIDION_KEY_PASSPORT_COUNTRYOFISSUE = "new_TM_issuing_country_ph";
    private static final String TRIDION_KEY_PASSPORT = "myAccount.personalDetails.Passport.title";
    private static final String TRIDION_KEY_PASSPORT_NUMB = "new_TM_passport_no_ph";
    private static final String TRIDION_KEY_PASSPORT_EXPIRY_DATE = "myaccount.myprofile.passport_expiry.date_title";
    private static final String TRIDION_KEY_RELATION_SHIP = "new_travelmate_provide_relation";
    /**
     * TRIDION_KEY_DELETE_BTN supplies both the delete button's label and the title of the delete
     * confirmation dialog.
     */
    private static final String TRIDION_KEY_DELETE_BTN = "myAccount_delete_TM_alert_title";
    private static final String TRIDION_KEY_DELETE_MSG = "myAccount_delete_TM_alert_msg";
    /**
     * EditView's
     */
    private EditText mSkywardsNumberField;
    /**
     * Every text field except the middle name reports text changes and focus loss back to this
     * view, which forwards them to mListener for validation.
     */
    private EditText mFirstNameField;
    private EditText mMiddleNameField;
    private EditText mLastNameField;
    private EditText mEmailField;
    private EditText mPassportNumberField;
    /**
     * Tapping this image opens the take-or-choose photo dialog. The photo is read back separately
     * through getTravelMateProfilePhoto, not through getFilledTravelmate.
     */
    private CircularImageView mImageView;

    private Button mDeleteButton;
    private Listener mListener;
    private ScrollView mScrollView;

    private SpinnerWithErrorText mTitleSpinner;
    private List<String> mTitles;
    /**
     * Maps each displayed title text to its item id, so getTitle can return the id of whatever
     * text the spinner shows.
     */
    private HashMap<String, String> mTitleKeyValues;

    private SpinnerWithErrorText mRelationshipSpinner;
    /**
     * Sorted case-insensitively before it is handed to the adapter, so a list index is also a
     * spinner position, which setRelationship relies on.
     */
    private List<String> mRelationships;

    /* Tridion manager */
    private ITridionManager mITridionManager;
    /**
     * The date and country fields are spinners used only as tap targets. Their text is written
     * with setSelectedText, and each country field also holds its country code in its view tag.
     */
    private SpinnerWithErrorText mPassportExpiryDateField;
    private SpinnerWithErrorText mDateOfBirthField;
    private SpinnerWithErrorText mCountryOfIssueField;
    private SpinnerWithErrorText mCountryOfResidenceField;

    /* used for date of birth and Passport expiry */
    private EkDatePickerDialog mDatePickerDialog;
    /**
     * Built once in renderWithTridion and reused afterwards. Until then it is null, so tapping
     * delete before rendering shows nothing.
     */
    private AlertDialog mDeleteButtonDialog;

    /**
     * The dates themselves are kept here because the fields only hold formatted text.
     * getFilledTravelmate returns these values; it never parses the displayed text.
     */
    private LocalDate mCurrentSelectedDateOfBirth;
    private LocalDate mCurrentSelectedDateOfPassportExpiry;

    /*
     * Callbacks to the owner of this view.
     */
    public interface Listener {
        /**
         * Called with the field that just lost focus.
         */
        public void validateDataOnFocusChange(View editText);

        /**
         * Called with the changed field after each text change, and after a date is set by a
         * setter or a picker.
         */
        public void validateInputDataLength(View editText);

        /**
         * Called only after the positive button of the delete confirmation dialog is pressed.
         */
        void onRemoveButtonTouched();

        /**
         * Called when the first item (index 0) of the photo-source dialog is picked.
         */
        void onTakeMyPhotoTouched();

        /**
         * Called when the second item (index 1) of the photo-source dialog is picked.
         */
        void onSelectMyPhotoTouched();
    }

    /*
     * Handles clicks on the date fields and the delete button: the date fields
     * bring up a date picker, the delete button a confirmation dialog.
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        // Registered on the date-of-birth field, the passport-expiry field and the delete button.
        // Dispatch depends only on the view id; ids not listed are ignored.
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {

                case R.id.newTravelMate_textField_expiryDate:
                    // Focus moves to the tapped date field before its picker opens.
                    view.requestFocusFromTouch();
                    showDatePickerPasswordExpiryDate();
                    enableView();
                    break;

                case R.id.registration_textField_title:
                    enableView();
                    break;

                case R.id.newTravelMate_textField_dob:
                    view.requestFocusFromTouch();
                    showDatePickerDateOfBirth();
                    enableView();
                    break;

                case R.id.newTravelMate_button_delete:
                    // The dialog exists only after renderWithTridion has run.
                    if (mDeleteButtonDialog != null) {
                        mDeleteButtonDialog.show();
                    }
                    enableView();
                    break;
            }
        }
    };

    /**
     * Builds the confirmation dialog on the first call only, with title, message and both button
     * labels taken from keys. Both buttons share mOnDeleteAlertClick.
     */
    private void createDeleteConfirmDialog(ITridionManager tridionManager) {
        if (mDeleteButtonDialog == null) {
            mDeleteButtonDialog = DialogUtil.getAlertDialog(getContext(), tridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_BTN),
                    tridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_MSG), tridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_DELETE),
                    mOnDeleteAlertClick, tridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_DONT_DELETE), mOnDeleteAlertClick);
        }
    }

    private DialogInterface.OnClickListener mOnDeleteAlertClick = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button notifies the owner. The negative button falls through to
            // the dismiss below, so cancelling removes nothing.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mListener.onRemoveButtonTouched();
                    break;

            }
            dialog.dismiss();
        }
    };

    /**
     * Does no setup itself; child views are bound in onFinishInflate once the layout has been
     * inflated.
     */
    public MyAccountNewTravelmateView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Requires renderWithTridion and setListener to have run first. The date setters call
     * mListener, and setTitle and setRelationship walk lists built during rendering. Null dates
     * are skipped, so a field already holding a date keeps it.
     */
    public void fillTravelmate(MyAccountTravelmate travelmate) {
        setSkywardsNumber(travelmate.getSkywardsNumber());
        setFirstName(travelmate.getFirstName());
        setMiddleName(travelmate.getMiddleName());
        setLastName(travelmate.getLastName());
        setTitle(travelmate.getTitle());
        setRelationship(travelmate.getRelationship());
        setDateOfBirth(travelmate.getDateOfBirth());
        setEmail(travelmate.getEmail());
        setPassportNumber(travelmate.getPassportNumber());
        setPassportExpiryDate(travelmate.getPassportExpiryDate());

        // The stored value is a country code. For example, "FR" becomes Locale("",
        // "FR").getDisplayName(), which is "France" under an English default locale; that name is
        // shown, and "FR" is kept as the tag that getCountryOfResidenceCode returns.
        if (travelmate.getCountryOfResidence() != null) {
            setCountryOfResidence(new Locale(EMPTY_STRING, travelmate.getCountryOfResidence()).getDisplayName());
            setCountryOfResidenceCode(travelmate.getCountryOfResidence());
        } else {
            // With no code, the shown text is set to null and setCountryOfResidenceCode is not
            // called, so the tag keeps its previous value.
            setCountryOfResidence(null);
        }
        if (travelmate.getCountryOfIssue() != null) {
            setCountryOfIssue(new Locale(EMPTY_STRING, travelmate.getCountryOfIssue()).getDisplayName());
            setCountryOfIssueCode(travelmate.getCountryOfIssue());
        } else {
            setCountryOfIssue(null);
        }
        // The stored bytes are decoded with BitmapFactory. Without photo bytes, the image view
        // keeps what it already shows.
        if (travelmate.getPhoto() != null) {
            mImageView.setImageBitmap(BitmapFactory.decodeByteArray(travelmate.getPhoto(), 0, travelmate.getPhoto().length));
        }
        // The delete button is made visible only for a travelmate with a non-null, non-zero id,
        // that is, one that already exists. Otherwise its visibility is left unchanged.
        if (travelmate.getId() != null && travelmate.getId() != 0) {
            mDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used update the photo value
     *
     * @param bitmap
     */
    public void updatePhoto(Bitmap bitmap) {
        // Only replaces the image shown in mImageView; no other state of the form changes.
        mImageView.setImageBitmap(bitmap);
    }

    /**
     * Get the profile pic/photo which is created by uploading or choosing from
     * Gallary
     *
     * @return Bitmap : image which was created by either using taking photo or
     * choosing from Gallary
     */
    public Bitmap getTravelMateProfilePhoto() {
        return mImageView.getCurrentBitmap();
    }

    /**
     * Retrieve all the values from all the views to create a travel Mate
     * object.
     *
     * @return MyAccountTravelmate
     */
    public MyAccountTravelmate getFilledTravelmate() {
        // Builds a new object through the getters, so it gets the conversions they apply. Empty
        // optional text becomes null, the title is the item id rather than the shown text, and
        // both countries are the codes from the view tags, not their display names. The photo is
        // not set here.
        MyAccountTravelmate travelmate = new MyAccountTravelmate();

        travelmate.setSkywardsNumber(getSkywardsNumber());
        travelmate.setFirstName(getFirstName());
        travelmate.setMiddleName(getMiddleName());
        travelmate.setLastName(getLastName());
        travelmate.setTitle(getTitle());
        travelmate.setRelationship(getRelationship());
        travelmate.setDateOfBirth(getDateOfBirth());
        travelmate.setEmail(getEmail());
        travelmate.setPassportNumber(getPassportNumber());
        travelmate.setPassportExpiryDate(getDateOfPassportExpiry());
        travelmate.setCountryOfResidence(getCountryOfResidenceCode());
        travelmate.setCountryOfIssue(getCountryOfIssueCode());
        return travelmate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These casts require the inflated layout to hold views of exactly these types under these
        // ids; otherwise inflation ends with a ClassCastException.
        mSkywardsNumberField = (EditText) findViewById(R.id.newTravelMate_textField_skywardsNumber);
        mFirstNameField = (EditText) findViewById(R.id.newTravelMate_textField_firstName);
        mMiddleNameField = (EditText) findViewById(R.id.newTravelMate_textField_middleName);
        mLastNameField = (EditText) findViewById(R.id.newTravelMate_textField_lastName);
        mEmailField = (EditText) findViewById(R.id.newTravelMate_textField_email);
        mPassportNumberField = (EditText) findViewById(R.id.newTravelMate_textField_passportNumber);
        mImageView = (CircularImageView) findViewById(R.id.newTravelMate_CircularImageView_image);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPictureUploadMethodPanel();
            }
        });
        mPassportExpiryDateField = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_expiryDate);
        mDateOfBirthField = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_dob);
        mCountryOfIssueField = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_countryIssue);
        // A tap on either country field first records which field is the target. The selection
        // made through mCurrencySelectorClickListener is later routed by setCountry and
        // setCountryCode, so the order here matters.
        mCountryOfIssueField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUTNTRY_OF_ISSUE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });
        mCountryOfResidenceField = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_countryResidence);
        mCountryOfResidenceField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUNTRY_OF_RESIDENCE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });

        // Both date fields and the delete button share mOnClickListener, which tells them apart by
        // view id.
        mDateOfBirthField.setSpinnerOnClickListener(mOnClickListener);
        mPassportExpiryDateField.setSpinnerOnClickListener(mOnClickListener);
        mDeleteButton = (Button) findViewById(R.id.newTravelMate_button_delete);
        mScrollView = (ScrollView) findViewById(R.id.newTravelmate_scroll_view);

        mFirstNameField.setAlertEnabled(true);
        mLastNameField.setAlertEnabled(true);

        // The middle-name field is not registered here or for focus changes, so it is never
        // validated as it is typed or left.
        mSkywardsNumberField.setOnTextChangedListener(this);
        mFirstNameField.setOnTextChangedListener(this);
        mLastNameField.setOnTextChangedListener(this);
        mEmailField.setOnTextChangedListener(this);
        mPassportNumberField.setOnTextChangedListener(this);

        // When any of these fields loses focus, OnFocusLose forwards it to
        // mListener.validateDataOnFocusChange.
        mSkywardsNumberField.setOnCustomFocusChangedListener(this);
        mSkywardsNumberField.setAlertEnabled(false);

        mFirstNameField.setOnCustomFocusChangedListener(this);
        mFirstNameField.setAlertEnabled(false);

        mLastNameField.setOnCustomFocusChangedListener(this);
        mLastNameField.setAlertEnabled(false);

        mEmailField.setOnCustomFocusChangedListener(this);
        mEmailField.setAlertEnabled(false);

        mPassportNumberField.setOnCustomFocusChangedListener(this);
        mPassportNumberField.setAlertEnabled(false);

        mDeleteButton.setOnClickListener(mOnClickListener);
    }

    /**
     * Stores the manager for later dialog and picker texts, then sets up every spinner, hint and
     * label. It must run before fillTravelmate, the date pickers and the photo dialog, because all
     * of them read mITridionManager or the lists built here. Calling it again rebuilds the lists
     * and adapters but keeps the existing delete dialog.
     */
    public void renderWithTridion(ITridionManager iTridionManager) {
        this.mITridionManager = iTridionManager;

        // The date and country adapters get only hint text and no items. Their shown value comes
        // from setSelectedText.
        CustomSpinnerAdapter<String> passportExpiryAdapter = new CustomSpinnerAdapter<String>(getContext(), false);
        passportExpiryAdapter.setHintText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PASSPORT_EXPIRY_DATE));
        mPassportExpiryDateField.setAdapter(passportExpiryAdapter);

        CustomSpinnerAdapter<String> dateOfBirthAdapter = new CustomSpinnerAdapter<String>(getContext(), false);
        dateOfBirthAdapter.setHintText(iTridionManager.getValueForTridionKey(TRIDION_KEY_DOB));
        mDateOfBirthField.setAdapter(dateOfBirthAdapter);

        CustomSpinnerAdapter<String> passportCountryIssueAdapter = new CustomSpinnerAdapter<String>(getContext(), false);
        passportCountryIssueAdapter.setHintText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PASSPORT_COUNTRYOFISSUE));
        mCountryOfIssueField.setAdapter(passportCountryIssueAdapter);

        CustomSpinnerAdapter<String> countryOfResidenceAdapter = new CustomSpinnerAdapter<String>(getContext(), true);
        countryOfResidenceAdapter.setHintText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PASSPORT_CONUTRY_OF_RES));
        mCountryOfResidenceField.setAdapter(countryOfResidenceAdapter);

        // Titles keep the order given by the manager; relationships below are sorted.
        mTitles = new ArrayList<String>();
        mTitleKeyValues = new HashMap<>();
        ItemListDTO.ItemListDetails.Item[] titles = iTridionManager.getIBETitleListFromItemList();
        if (titles != null) {
            for (ItemListDTO.ItemListDetails.Item title : titles) {
                // Skips items with empty content or the id "Choose", in any letter case. For
                // example, items (id "Choose", content "Select") and (id "MR", content "Mr") yield
                // the list ["Mr"] and the map "Mr"→"MR". If two items share content, the list
                // holds both but the map keeps the id of the later one.
                if (!title.content.equalsIgnoreCase(EMPTY_STRING) && !title.id.equalsIgnoreCase("Choose")) {
                    mTitles.add(title.content);
                    mTitleKeyValues.put(title.content, title.id);
                }
            }
        }
        initTitles(iTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE));

        mRelationships = new ArrayList<String>();

        // If no relationship data is returned, mRelationships stays empty and the spinner shows
        // only its hint.
        ItemListEkDTO.ItemListEkDetails responseObject = iTridionManager.getRelationshipsFromItemListEk();
        if (responseObject != null) {

            ItemListEkDTO.ItemListEkDetails.Item[] relationships = responseObject.item;
            for (ItemListEkDTO.ItemListEkDetails.Item relationship : relationships) {
                // Items with an empty id are dropped. The rest are sorted case-insensitively, so
                // "aunt" comes before "Brother".
                if (!relationship.id.equalsIgnoreCase(EMPTY_STRING)) {
                    mRelationships.add(relationship.content);
                }
            }
        }
        Collections.sort(mRelationships, String.CASE_INSENSITIVE_ORDER);
        initRelationships(iTridionManager.getValueForTridionKey(TRIDION_KEY_RELATION_SHIP));

        // Hints for the free-text fields, plus the section headings and the delete button label,
        // all come from keys.
        mSkywardsNumberField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_SKYWARDS_NUMB));
        mFirstNameField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_FIRST_NAME));
        mMiddleNameField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_MIDDLE_NAME));
        mLastNameField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_LAST_NAME));
        mEmailField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_EMAIL_ADDRESS));
        mPassportNumberField.setHint(iTridionManager.getValueForTridionKey(TRIDION_KEY_PASSPORT_NUMB));

        ((TextView) findViewById(R.id.newTravelMate_textField_passportTitle)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PASSPORT));
        ((TextView) findViewById(R.id.newTravelMate_textField_generallInfo)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_GENERAL_INFO));
        mDeleteButton.setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_BTN));

        // Created last so that the delete button becomes usable only once all of its texts are
        // available.
        createDeleteConfirmDialog(iTridionManager);
    }

    /**
     * Initialize titles to spinner from Tridion keys.
     *
     * @param placeHolderTitle title key from Tridion.
     */

    private void initTitles(String placeHolderTitle) {
        // Looks up the spinner here rather than in onFinishInflate, then selects position 0, so
        // after rendering the first title is preselected.
        mTitleSpinner = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_title);
        CustomSpinnerAdapter<String> adapter = new CustomSpinnerAdapter<String>(getContext(), true, mTitles);
        adapter.setHintText(placeHolderTitle);
        mTitleSpinner.setAdapter(adapter);
        mTitleSpinner.setSelection(0);
    }

    /**
     * Initialize Relationships to spinner from Tridion keys.
     *
     * @param placeHolderRelationship Title key from Tridion.
     */

    private void initRelationships(String placeHolderRelationship) {
        // Unlike the title spinner, no position is selected here, so relationship starts on the
        // adapter's initial state.
        mRelationshipSpinner = (SpinnerWithErrorText) findViewById(R.id.newTravelMate_textField_relationToYou);
        CustomSpinnerAdapter<String> adapter = new CustomSpinnerAdapter<String>(getContext(), false, mRelationships);
        adapter.setHintText(placeHolderRelationship);
        mRelationshipSpinner.setAdapter(adapter);
    }

    /**
     * Gets the Title ID but not the human readable title from the TextView
     *
     * @return ID value of the title that can be saved to the server
     */

    public String getTitle() {
        // Converts the shown text back to its id through mTitleKeyValues, e.g. "Mr" gives "MR".
        // Returns null when nothing is selected, and also when the shown text has no entry in the
        // map.
        return mTitleSpinner.getSelectedItem() != null ? mTitleKeyValues.get(mTitleSpinner.getSelectedItem().toString()) : null;
    }

    public void setTitle(String title) {

        // Matches the argument against the shown title texts with a case-sensitive equals. The
        // first match is selected; with no match, or with null, the current selection stays.
        for (int i = 0; i < mTitles.size(); i++) {
            if (mTitles.get(i).equals(title)) {
                mTitleSpinner.setSelection(i);
                break;
            }
        }
    }

    public String getRelationship() {
        return mRelationshipSpinner.getSelectedItem() != null ? mRelationshipSpinner.getSelectedItem().toString() : null;
    }

    public void setRelationship(String relationship) {
        // Same lookup as setTitle, over the sorted relationship list. The index found is also the
        // spinner position.
        for (int i = 0; i < mRelationships.size(); i++) {
            if (mRelationships.get(i).equals(relationship)) {
                mRelationshipSpinner.setSelection(i);
                break;
            }
        }
    }

    public String getFirstName() {
        // Returns the raw text, so an empty field gives "" rather than null; unlike the optional
        // fields below, no conversion is done.
        return mFirstNameField.getText();
    }

    public void setFirstName(String firstName) {
        mFirstNameField.setText(firstName);
    }

    public String getMiddleName() {
        // An empty middle name becomes null, so an absent value reaches MyAccountTravelmate as
        // null. Text made only of spaces is returned unchanged.
        return (mMiddleNameField.getText() != null && (mMiddleNameField.getText().equals(EMPTY_STRING))) ? null : mMiddleNameField.getText();
    }

    public void setMiddleName(String middleName) {
        mMiddleNameField.setText(middleName);
    }

    public String getLastName() {
        return mLastNameField.getText();
    }

    public void setLastName(String lastName) {
        mLastNameField.setText(lastName);
    }

    public String getEmail() {
        // Same conversion as getMiddleName: "" becomes null, and any other text is returned as it
        // is.
        return (mEmailField.getText() != null && mEmailField.getText().equals(EMPTY_STRING)) ? null : mEmailField.getText();
    }

    public void setEmail(String email) {
        mEmailField.setText(email);
    }

    public String getSkywardsNumber() {
        // Same "" to null conversion for the membership number.
        return (mSkywardsNumberField.getText() != null && mSkywardsNumberField.getText().equals(EMPTY_STRING)) ? null : mSkywardsNumberField.getText();
    }

    public void setSkywardsNumber(String skywardsNumber) {
        mSkywardsNumberField.setText(skywardsNumber);
    }

    public String getPassportNumber() {
        // Same "" to null conversion for the passport number.
        return (mPassportNumberField.getText() != null && (mPassportNumberField.getText().equals(EMPTY_STRING))) ? null : mPassportNumberField.getText();
    }

    public void setPassportNumber(String passportNumber) {
        mPassportNumberField.setText(passportNumber);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public LocalDate getDateOfBirth() {
        return mCurrentSelectedDateOfBirth;
    }

    /**
     * A null date is ignored and the previous date is kept. Otherwise the date is stored, shown in
     * the device date format, and immediately passed to mListener for validation, so mListener
     * must already be set.
     */
    public void setDateOfBirth(LocalDate dob) {
        if (dob != null) {
            mCurrentSelectedDateOfBirth = dob;
            String currentDateGivenFormat = DateUtils.getDateInDeviceFormat(mCurrentSelectedDateOfBirth.toDate());
            mDateOfBirthField.setSelectedText(currentDateGivenFormat);
            mListener.validateInputDataLength(mDateOfBirthField);
        }
    }

    public LocalDate getDateOfPassportExpiry() {
        return mCurrentSelectedDateOfPassportExpiry;
    }

    public String getCountryOfIssue() {
        // Returns the shown country name, not the code; getCountryOfIssueCode returns the code.
        return (mCountryOfIssueField.getSelectedItem() == null) ? null : mCountryOfIssueField.getSelectedItem().toString();
    }

    /**
     * Sets only the shown name; the code is kept separately in the tag. The tap handler is
     * registered again with the same behaviour as in onFinishInflate.
     */
    public void setCountryOfIssue(String countryOfIssue) {
        mCountryOfIssueField.setSelectedText(countryOfIssue);
        mCountryOfIssueField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUTNTRY_OF_ISSUE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });
    }

    public String getCountryOfResidence() {
        return (mCountryOfResidenceField.getSelectedItem() == null) ? null : mCountryOfResidenceField.getSelectedItem().toString();
    }

    /**
     * Counterpart of setCountryOfIssue for residence: sets only the shown name and registers the
     * residence tap handler again.
     */
    public void setCountryOfResidence(String countryOfResidence) {
        mCountryOfResidenceField.setSelectedText(countryOfResidence);
        mCountryOfResidenceField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUNTRY_OF_RESIDENCE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });
    }

    public String getCountryOfResidenceCode() {
        // The code is whatever setCountryOfResidenceCode last stored in the tag; it is null if
        // none has been stored.
        return (String) mCountryOfResidenceField.getTag();
    }

    public void setCountryOfResidenceCode(String countryOfResidenceCode) {
        mCountryOfResidenceField.setTag(countryOfResidenceCode);
        mCountryOfResidenceField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUNTRY_OF_RESIDENCE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });
    }

    public String getCountryOfIssueCode() {
        return (String) mCountryOfIssueField.getTag();
    }

    public void setCountryOfIssueCode(String countryOfIssueCode) {
        // Stores the code in the view tag, where getCountryOfIssueCode reads it, then registers
        // the issue tap handler again.
        mCountryOfIssueField.setTag(countryOfIssueCode);
        mCountryOfIssueField.setSpinnerOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                mSelectedCountryPicker = DialogType.COUTNTRY_OF_ISSUE;
                mCurrencySelectorClickListener.onCurrencySelectorClicked(view);
                enableView();
            }
        });
    }

    /**
     * Sets the country name on the field whose country picker was last opened.
     */
    public void setCountry(String country) {
        // Must only be called after a country field has been tapped; before that
        // mSelectedCountryPicker is null and this call throws. Any target other than issue is
        // treated as residence.
        if (mSelectedCountryPicker.equals(DialogType.COUTNTRY_OF_ISSUE)) {
            setCountryOfIssue(country);
        } else {
            setCountryOfResidence(country);
        }
    }

    /**
     * Sets the country code on the field whose country picker was last opened.
     */
    public void setCountryCode(String countryCode) {
        // Uses the same routing as setCountry, so calling both after one pick keeps the shown name
        // and the stored code on the same field.
        if (mSelectedCountryPicker.equals(DialogType.COUTNTRY_OF_ISSUE)) {
            setCountryOfIssueCode(countryCode);
        } else {
            setCountryOfResidenceCode(countryCode);
        }
    }

    /**
     * Called by each registered EditText on every text change. Each change is passed straight on
     * for length validation.
     */
    public void OnTextChanged(View view, String s) {
        mListener.validateInputDataLength(view);
    }

    @Override
    protected void setChildrenDrawingOrderEnabled(boolean enabled) {
        super.setChildrenDrawingOrderEnabled(enabled);
    }

    public void setPassportExpiryDate(LocalDate passportExpiryDate) {
        // Mirrors setDateOfBirth for passport expiry: a null date is ignored; otherwise the date
        // is stored, formatted, shown and validated through mListener.
        if (passportExpiryDate != null) {
            mCurrentSelectedDateOfPassportExpiry = passportExpiryDate;
            String currentDateGivenFormat = DateUtils.getDateInDeviceFormat(mCurrentSelectedDateOfPassportExpiry.toDate());
            mPassportExpiryDateField.setSelectedText(currentDateGivenFormat);
            mListener.validateInputDataLength(mPassportExpiryDateField);
        }
    }

    /**
     * Error display differs by field type: text fields use setErrorText and hideError, while the
     * spinner-based title and date-of-birth fields use showErrorText and hideErrorText.
     */
    public void showFirstNameValidationError(String errorText) {
        mFirstNameField.setErrorText(errorText);
    }

    public void showMiddleNameValidationError(String errorText) {
        mMiddleNameField.setErrorText(errorText);
    }

    public void showTitleValidationError(String errorText) {
        mTitleSpinner.showErrorText(errorText);
    }

    public void showDateOfBirthValidationError(String errorText) {
        mDateOfBirthField.showErrorText(errorText);
    }

    public void dateOfBirthValidationSucceeded() {
        mDateOfBirthField.hideErrorText();
    }

    public void titleValidationSucceeded() {
        mTitleSpinner.hideErrorText();
    }

    public void showLastNameValidationError(String errorText) {
        mLastNameField.setErrorText(errorText);
    }

    public void middleNameValidationSucceeded() {
        mMiddleNameField.hideError();
    }

    public void firstNameValidationSucceeded() {
        mFirstNameField.hideError();
    }

    public void lastNameValidationSucceeded() {
        mLastNameField.hideError();
    }

    public void emailValidationSucceeded() {
        mEmailField.hideError();
    }

    public void showEmailValidationError(String errorText) {
        mEmailField.setErrorText(errorText);
    }

    public void showPassportValidationError(String errorText) {
        mPassportNumberField.setErrorText(errorText);
    }

    public void passportValidationSucceeded() {
        mPassportNumberField.hideError();
    }

    public void showSkywardsNumberValidationError(String errorText) {
        mSkywardsNumberField.setErrorText(errorText);
    }

    public void skywardsNumberFieldValidationSucceeded() {
        mSkywardsNumberField.hideError();
    }

    @Override
    public void onFocusSet(View editText) {
    }

    @Override
    public void OnFocusLose(View editText) {
        // Only losing focus triggers validation; gaining focus does nothing, as onFocusSet above
        // shows.
        mListener.validateDataOnFocusChange(editText);
    }

    private void showDatePickerDateOfBirth() {
        // A new picker is built on every tap. Its title and done labels come from keys, and its
        // cancel label reuses the don't-delete key. PHOTO_OFFSET is passed through as the third
        // argument.
        mDatePickerDialog = DialogUtil.getDateOfBirthPickerDialog(this.getContext(), new MyDatePicker.OnDateSetListener() {
            /**
             * Called on Date selected by user.
             */
            @Override
            public void onDateSet(MyDatePicker startDatePicker, int year, int monthOfYear, int dayOfMonth) {
                // The picker's year, month and day are passed unchanged to LocalDate. The date is
                // then shown in device format and validated, just as setDateOfBirth does.
                mCurrentSelectedDateOfBirth = new LocalDate(year, monthOfYear, dayOfMonth);
                mDateOfBirthField.setSelectedText(DateUtils.getDateInDeviceFormat(mCurrentSelectedDateOfBirth.toDate()));
                mListener.validateInputDataLength(mDateOfBirthField);
            }

            @Override
            public void onDatePickerCancelled() {
                // Cancelling drops the dialog reference but leaves any date already chosen in
                // place.
                mDatePickerDialog = null;
            }

        }, PHOTO_OFFSET, mITridionManager.getValueForTridionKey(TRIDION_KEY_DOB), mITridionManager.getValueForTridionKey("common.modalview.done"), mITridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_DONT_DELETE));

        mDatePickerDialog.show();
    }

    private void showDatePickerPasswordExpiryDate() {
        // Unlike the date-of-birth picker, this one receives the manager itself instead of
        // resolved labels.
        mDatePickerDialog = DialogUtil.getPassPortExpiryDatePicker(this.getContext(), new MyDatePicker.OnDateSetListener() {
            /**
             * Called on Date selected by user.
             */
            @Override
            public void onDateSet(MyDatePicker startDatePicker, int year, int monthOfYear, int dayOfMonth) {
                // Stores the chosen expiry date, shows it in device format and sends the field for
                // validation.
                mCurrentSelectedDateOfPassportExpiry = new LocalDate(year, monthOfYear, dayOfMonth);
                mPassportExpiryDateField.setSelectedText(DateUtils.getDateInDeviceFormat(mCurrentSelectedDateOfPassportExpiry.toDate()));
                mListener.validateInputDataLength(mPassportExpiryDateField);

            }

            @Override
            public void onDatePickerCancelled() {
                mDatePickerDialog = null;
            }

        }, mITridionManager);

        mDatePickerDialog.show();
    }

    public void hideViewError(View view) {
        // Only custom EditText views have their error hidden; any other view, including the
        // spinner fields, is ignored.
        if (view instanceof com.dalrobex.presentation.custom.component.EditText) {
            com.dalrobex.presentation.custom.component.EditText editText = (com.dalrobex.presentation.custom.component.EditText) view;
            editText.hideError();
        }
    }

    /**
     * Must be set before either country field is tapped, since the tap handlers call it without a
     * null check.
     */
    public void setCurrencySelectorClickListener(CurrencySelectorClickListener currencySelectorClickListener) {
        this.mCurrencySelectorClickListener = currencySelectorClickListener;
    }

    private void showPictureUploadMethodPanel() {
        // Needs renderWithTridion to have run, because every text in this dialog comes from
        // mITridionManager.
        GenericDialogBuilder builder = new GenericDialogBuilder(getContext());
        builder.setTitle(mITridionManager.getValueForTridionKey(TRIDION_KEY_ADD_PHOTO));

        DialogInterface.OnClickListener itemSelectedListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which is the position in the items array set below: 0 is take photo, 1 is choose
                // an existing photo. Any other value does nothing.
                switch (which) {
                    case 0:
                        mListener.onTakeMyPhotoTouched();
                        break;

                    case 1:
                        mListener.onSelectMyPhotoTouched();
                        break;

                }
            }
        };

        builder.setItems(new String[]{mITridionManager.getValueForTridionKey(TRIDION_KEY_TAKE_PHOTO), mITridionManager.getValueForTridionKey(TRIDION_KEY_CHOOSE_GALLARY)}, itemSelectedListener);
        builder.setNegativeButton(mITridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_CANCEL), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
        });

        // Cancelling with back or outside the dialog runs this empty listener, so the owner is not
        // notified.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        builder.create().show();
    }

    /**
     * Identifies which country field a picker result belongs to; stored in mSelectedCountryPicker
     * when a country field is tapped.
     */
    public enum DialogType {
        COUTNTRY_OF_ISSUE, COUNTRY_OF_RESIDENCE
    }

    ;

    /**
     * Null until the first tap on a country field. After that it keeps the last target until
     * another country field is tapped.
     */
    private DialogType mSelectedCountryPicker;
    private CurrencySelectorClickListener mCurrencySelectorClickListener;

    /**
     * Returns the list held by this view, not a copy. It is null before renderWithTridion runs.
     */
    public List<String> getTitleList() {
        return mTitles;
    }

}
