/*
 * Builds the booking-contact form of the itinerary review: email, a phone type chosen from home,
 * mobile and office, a country code with its flag, an area code, a phone number and an SMS
 * reminder checkbox. Validators run on focus changes, text changes and Save; each failed check
 * shows an inline error and adds one to mNumOfInvalidField, which the Save handler turns into a
 * one-field or many-field banner through the PaxDetailsListener. A valid Save copies the form into
 * the cached ReviewItineraryDetails and marks the contact complete. Account contact details,
 * fetched once for members and kept in mMyAccountPersonalDetails, prefill the fields for the
 * selected phone type. setReviewItineraryListener must be called before a Save or a type change,
 * and setListener before a country code tap, because those calls are not null-checked.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import static com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils.isEmpty;
import static com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils.isNotEmpty;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.validation.InputValidator;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.BookingDetail;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.custom.component.CustomSpinnerWithTextView;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.RadioButtonView;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * A Class to reuse as a Booking Contact View on Review Itinerary Screen.
 */
public class PassengerBookingContactView extends FrameLayout implements EditText.OnFocusChangedListener, EditText.OnTextChangedListener, RadioButtonView.OnSelectListener {
    /**
     * Filled by the injection call in each constructor, before init runs, so the validators that
     * init can reach already have it for error reporting.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Each entry appended to the field lists in isValidPhone ends with this separator, and its
     * two-character length is what the substring(0, length - 2) trims there.
     */
    public static final String COMMA = ", ";
    /**
     * setCountryCodeAndFlag splits inputs longer than this into a digit part and a letter part;
     * inputs of this length or shorter are used whole as the flag code.
     */
    public static final int COUNTRYCODE_MIN_LENGHT = 2;
    private static final String NULL_STRING = "+null";
    public static final String PLUS = "+";
    public static final String STAR = "*";
    private static final String SPACE = " ";
    /**
     * Zero-width split at every switch between a digit and a non-digit, so "44GB" splits into
     * ["44", "GB"] and "44" stays ["44"].
     */
    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    //Resource name format
    private static final String RESOURCE_NAME_FORMAT = "icn_{0}";

    /**
     * Host callbacks. The Save path checks this for null, but the country code tap calls
     * onCountryCodeSelected directly.
     */
    private Listener mListener;

    private EditText mAreaCode;
    private EditText mPhoneNumber;
    private CustomSpinnerWithTextView mPhoneCategories;
    private CustomSpinnerWithTextView mCountryCode;
    private EditText mEmail;

    private TextView mSmsNotice;
    private View mSeparate;

    private CheckBox mSmsCheckbox;
    private RadioButtonView mPhoneCategoriesRadioBtn;

    private TextView mBookingContactPhoneError;

    /**
     * Holds one of the three localized type labels and starts as the mobile label. Comparing it
     * with mMobileContact decides whether the area code is shown and whether it is validated.
     */
    private String mSelectedContactType;
    private String mSelectedCountryPrefix;
    /**
     * Country phone digits without the plus sign. setCountryCodeAndFlag fills it, onUpdateUI
     * clears it to "", and it is both validated as the country code and saved as
     * bookingDetail.countryCode.
     */
    private String mSelectedCountryPhoneCode = "";

    private Button mSave;

    /**
     * These three labels are also the radio button ids, so the selected id read back in
     * onSelectItem is one of these strings.
     */
    private String mHomeContact;
    private String mMobileContact;
    private String mOfficeContact;

    private TextView mSmsLabel;
    private View mContentContainer;
    /**
     * Reset only at the start of validateFields. The focus and text validators add to it without
     * resetting it, so only a value read right after validateFields counts that single pass.
     */
    private int mNumOfInvalidField;

    private PaxDetailsListener mPaxDetailsListener;
    /**
     * Cached after the first successful fetch, so later type changes prefill from memory without
     * calling the service again.
     */
    private MyAccountPersonalDetails mMyAccountPersonalDetails;
    private PaymentExpandCollapseAnimation mAnimation;

    private View mBookingContactSMSLayout;

    private TextView mBookingContactSmsNotice;

    /**
     * Both flags gate checks in isValidPhone so that fields the user never touched are not
     * flagged. onFocusSet or Save sets them, and once set they stay true.
     */
    private boolean isEditedArea;
    private boolean isEditedPhoneNUmber;

    public PassengerBookingContactView(final Context context) {
        super(context);
        EmiratesModule.getInstance().inject(this);
    }

    public PassengerBookingContactView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection comes before init because init can reach validators that report errors through
        // mGTMUtilities.
        EmiratesModule.getInstance().inject(this);
        init(context, attrs);
    }

    public PassengerBookingContactView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        EmiratesModule.getInstance().inject(this);
        init(context, attrs);
    }
    /**
     * Shared by the country code spinner, the phone type spinner and the Save button. It hides the
     * soft keyboard and then dispatches on the view id.
     */
    com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        @Override
        public void onViewClick(final View view) {
            ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
            // The cast requires this view to be hosted with an Activity as its context.
            ReviewItineraryUtils.hideSoftKeyboardInstantly(((Activity) getContext()).getCurrentFocus());
            switch (view.getId()) {
                case R.id.booking_contact_country_code:
                        // The host handles choosing a country; this view only forwards the tap.
                        mListener.onCountryCodeSelected();
                    break;

                case R.id.booking_contact_phone_contact:
                    // Focus is cleared from all three text fields before the type choices are
                    // toggled. Opening the choices also hides any error on the type spinner.
                    mPhoneNumber.clearFocus();
                    mEmail.clearFocus();
                    mAreaCode.clearFocus();
                    if (mPhoneCategoriesRadioBtn.getVisibility() == View.GONE) {
                        mPhoneCategories.hideErrorText();
                        mPhoneCategoriesRadioBtn.setVisibility(View.VISIBLE);
                    } else {
                        mPhoneCategoriesRadioBtn.setVisibility(View.GONE);
                    }
                    // Lets the container re-measure to fit the radio group that was just shown or
                    // hidden.
                    refreshLayout();
                    enableView();
                    break;
                case R.id.booking_contact_save:
                    mGTMUtilities.onFormStart("Review Itinerary Contact Details");
                    clearAnimation();
                    // Marking the fields as edited makes isValidPhone check the phone number, and
                    // the area code for non-mobile types, even if the user never focused them.
                    isEditedPhoneNUmber = true;
                    if (!mSelectedContactType.equals(mMobileContact)) {
                        isEditedArea = true;
                    }
                    // On success the form is stored first. The second status flag is true only
                    // when the host reports the passengers complete; otherwise the host scrolls to
                    // the top and the one-field banner is shown.
                    if (validateFields()) {
                        fillBookingContactData();
                        if (mListener != null && mListener.isPassengerComplete()) {
                           mPaxDetailsListener.onChangeBookingContactStatus(true, true);
                        } else {
                            mPaxDetailsListener.onChangeBookingContactStatus(true, false);
                            if (mListener != null) {
                                mListener.scrollTop();
                            }
                            mPaxDetailsListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    TridionHelper.getTridionString("FL_ReviewItinerary_One_Field_Invalid"), null);
                        }
                        mGTMUtilities.onFormSuccess("Review Itinerary Contact Details");
                    } else {
                        // Clearing the cache flag undoes the completion set by any earlier
                        // successful Save.
                        mPaxDetailsListener.onChangeBookingContactStatus(false, false);
                        reviewItineraryDetails.isBookingContactComplete = false;
                        // Example: mobile type, empty email, empty phone and no country code give
                        // email 1 + phone 1 + country 1 = 3, so the banner reads "3 " followed by
                        // the many-field text.
                        if (mNumOfInvalidField == 1) {
                            mPaxDetailsListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    TridionHelper.getTridionString("FL_ReviewItinerary_One_Field_Invalid"), null);
                            mGTMUtilities.onServerSiteError("Book A Flight", "FL_ReviewItinerary_One_Field_Invalid");
                            mGTMUtilities.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_One_Field_Invalid");
                        } else {
                            mPaxDetailsListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    mNumOfInvalidField + SPACE + TridionHelper.getTridionString("FL_ReviewItinerary_Mutiple_Field_Invalid"), null);
                            mGTMUtilities.onServerSiteError("Book A Flight", mNumOfInvalidField + SPACE + "FL_ReviewItinerary_Mutiple_Field_Invalid");
                            mGTMUtilities.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_Mutiple_Field_Invalid");
                        }
                    }
                    mSeparate.setBackgroundResource(R.color.list_view_enable_sep_color);
                    enableView();
                    break;
            }
        }
    };

    /**
     * Forwards to the click listener's enableView; both the type toggle and the Save branch call
     * this after handling a tap.
     */
    public void enableView() {
        mOnClickListener.enableView();
    }

    /**
     * Inflates the layout into this view, binds the child views, sets the localized texts and
     * makes mobile the default type. It then applies the type-dependent UI and prefills, and only
     * after that registers the text and focus listeners, so the setText calls made by a
     * synchronous prefill do not reach OnTextChanged.
     */
    private void init(final Context context, final AttributeSet attrs) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.itinerary_booking_contact_view_layout, this, true);
        mSeparate                 = findViewById(R.id.booking_contact_separator_bottom);
        TextView textViewTitle    = (TextView) findViewById(R.id.itineraryBlock_text_label);
        mContentContainer         = findViewById(R.id.booking_contact_container);
        mSmsLabel                 = (TextView) findViewById(R.id.booking_contact_sms_label);
        mSmsNotice                = (TextView) findViewById(R.id.booking_contact_sms_notice);
        mEmail                    = (EditText) findViewById(R.id.booking_contact_email);
        mPhoneCategories          = (CustomSpinnerWithTextView) findViewById(R.id.booking_contact_phone_contact);
        mCountryCode              = (CustomSpinnerWithTextView) findViewById(R.id.booking_contact_country_code);
        mAreaCode                 = (EditText) findViewById(R.id.booking_contact_area_code);
        mPhoneNumber              = (EditText) findViewById(R.id.booking_contact_phone_number);
        mSmsCheckbox              = (CheckBox) findViewById(R.id.booking_contact_sms_checkbox);
        // The checkbox starts unchecked, and its state is what fillBookingContactData saves as
        // isCheckedSMSReminder.
        mSmsCheckbox.setChecked(false);
        mPhoneCategoriesRadioBtn  = (RadioButtonView) findViewById(R.id.booking_contact_phone_catergories);
        mSave                     = (Button) findViewById(R.id.booking_contact_save);
        mBookingContactSMSLayout  = findViewById(R.id.booking_contact_sms_container);
        mBookingContactSmsNotice = (TextView) findViewById(R.id.booking_contact_sms_notice);
        mBookingContactSmsNotice.setText(TridionHelper.getTridionString("FL_BookingContact.Pre-flight_SMS_Reminder_Detail_Text"));

        mSave.setOnClickListener(mOnClickListener);
        textViewTitle.setText(TridionHelper.getTridionString("FL_reviewItinerary.passengerPannel.itineraryContactDetails"));
        mSmsLabel.setText(TridionHelper.getTridionString("FL_reviewItinerary.contactDetails.contactDetails_smsText"));
        mSmsNotice.setText(TridionHelper.getTridionString("FL_BookingContact.Pre-flight_SMS_Reminder_Detail_Text"));
        mEmail.setHint(TridionHelper.getTridionString("FL_BookingContact.Placeholder.Email"));
        mPhoneCategories.setHintText(TridionHelper.getTridionString("phone_number"));
        mCountryCode.setHintText(TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text"));
        mAreaCode.setHint(TridionHelper.getTridionString("area_Code"));
        mPhoneNumber.setHint(TridionHelper.getTridionString("FL_BookingContact.Placeholder.Phone"));
        mSave.setText(TridionHelper.getTridionString("FL_RevireItinerary_Upgrade_Save.Continue"));
        mBookingContactPhoneError = (TextView) findViewById(R.id.booking_contact_phone_textView_error);
        mHomeContact            = TridionHelper.getTridionString("FL_BookingContact.Contact_Home");
        mMobileContact          = TridionHelper.getTridionString("FL_BookingContact.Contact_Mobile");
        mOfficeContact          = TridionHelper.getTridionString("FL_BookingContact.Contact_Office");
        mPhoneCategoriesRadioBtn.addButton(mHomeContact, mHomeContact);
        mPhoneCategoriesRadioBtn.addButton(mMobileContact, mMobileContact);
        mPhoneCategoriesRadioBtn.addButton(mOfficeContact, mOfficeContact);
        mPhoneCategoriesRadioBtn.setVisibility(GONE);
        mPhoneCategoriesRadioBtn.setOnSelectListener(this);
        // mSelectedContactType must be set before onUpdateUI, which calls equals on it.
        mPhoneCategoriesRadioBtn.setSelectId(mMobileContact);
        mPhoneCategories.setOnCustomClickListener(mOnClickListener);
        mPhoneCategories.setIsRequired(true);
        mPhoneCategories.setText(mMobileContact);
        mSelectedContactType = mMobileContact;
        onUpdateUI();
        loadPersonalContactDetails();

        mEmail.setOnTextChangedListener(this);
        mEmail.setOnCustomFocusChangedListener(this);
        mAreaCode.setOnCustomFocusChangedListener(this);
        mPhoneNumber.setOnTextChangedListener(this);
        mPhoneNumber.setOnCustomFocusChangedListener(this);
        mCountryCode.setOnCustomClickListener(mOnClickListener);

        mAnimation = new PaymentExpandCollapseAnimation();
        // When the animation ends, the parent is asked to lay out again so the surrounding layout
        // follows this view's new height.
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PassengerBookingContactView.this.getParent().requestLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mAreaCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Done, Next, Go or a hardware Enter key moves focus to the phone number, and
                // returning true consumes the event. Any other action returns false so it gets
                // default handling.
                if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                        (actionId == EditorInfo.IME_ACTION_NEXT) ||
                        (actionId == EditorInfo.IME_ACTION_GO) ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    mPhoneNumber.requestFocus();
                    return true;
                }
                return false;
            }
        });

        mEmail.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Any editor action on the email field, not only Done, hides the keyboard and runs the
        // full Save path through performClick. Returning false also leaves the action to default
        // handling.
        mEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                ReviewItineraryUtils.hideSoftKeyboardInstantly(view);
                mSave.performClick();
                return false;
            }
        });

    }
    public void setCountryCode(final String result) {
             setCountryCodeAndFlag(result);
    }

    /**
     * Example with more than two characters: "44GB" sets the code to "44", shows "+44" and loads
     * icn_gb. If there are only digits, such as "441", the text is set but the flag is left
     * unchanged. With two characters or fewer, the input is shown and used as the flag code as is,
     * and mSelectedCountryPhoneCode is not updated.
     */
    public void setCountryCodeAndFlag(final String result){
        if(result.length() > COUNTRYCODE_MIN_LENGHT) {
            String[] phoneCode = result.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
            setSelectedCountryPhoneCode(phoneCode[0]);
            mCountryCode.setLeftText(PLUS + phoneCode[0]);
            if (phoneCode.length > 1) {
                final int resourceId = EkUtility.getResId(MessageFormat.format(RESOURCE_NAME_FORMAT, phoneCode[1].toLowerCase()));
                mCountryCode.setLeftImage(resourceId);
            }
        } else {
            mCountryCode.setLeftText(result);
            final int resourceId = EkUtility.getResId(MessageFormat.format(RESOURCE_NAME_FORMAT, result.toLowerCase()));
            mCountryCode.setLeftImage(resourceId);
        }
    }


    /**
     * The non-short-circuit & runs all three validators, so every field shows its error on the
     * same pass. The result is true only if all three pass.
     */
    public boolean validateFields() {
        mNumOfInvalidField = 0;
        return validateEmail(mEmail.getText()) & validatePhoneType(mPhoneCategories.getText())
                & isValidPhone(mSelectedCountryPhoneCode, mAreaCode.getText().toString(), mPhoneNumber.getText().toString());

    }

    /**
     * An empty email and a malformed email get different messages. Either case adds one to the
     * invalid count and re-measures the container for the error text.
     */
    public boolean validateEmail(final String email) {
        final ValidationContext validationContext = new ValidationContext();
        boolean isValid = false;
        if (!email.isEmpty() && !InputValidator.isValidEmail(email)) {
            mEmail.setErrorText(TridionHelper.getTridionString("myTrips.sendingbp.invalid_email"));
            mGTMUtilities.onClientSiteError("Book A Flight", "myTrips.sendingbp.invalid_email");
            mNumOfInvalidField++;
            refreshLayout();
        } else if (email.isEmpty()) {
            mEmail.setErrorText(TridionHelper.getTridionString("flight.flightsearch.menu.incorrect_email"));
            mGTMUtilities.onClientSiteError("Book A Flight", "flight.flightsearch.menu.incorrect_email");
            mNumOfInvalidField++;
            refreshLayout();
        } else {
            isValid = true;
            mEmail.hideError();
        }
        return isValid;
    }

    public boolean validatePhoneType(final String phoneType) {
        // Empty text or a lone STAR fails, and either adds one to the invalid count.
        if (phoneType.isEmpty() || STAR.equalsIgnoreCase(phoneType)) {
            mPhoneCategories.showErrorText(TridionHelper.getTridionString("FL_BookingContact.Placeholder.Phone"));
            mGTMUtilities.onClientSiteError("Book A Flight", "FL_BookingContact.Placeholder.Phone");
            mNumOfInvalidField++;
            return false;
        } else {
            mPhoneCategories.hideErrorText();
            return true;
        }
    }

    /**
     * Only the three-argument overload calls this, for the mobile type with an empty area code.
     * Checks run in order: both empty; a phone that is present but invalid, whose message depends
     * on whether a country code is set; a valid phone with no country code; a country code with no
     * phone. The first failure shows the error line, adds one and returns false.
     */
    public boolean validatePhoneNumber(final String countryCode, final String phoneNumber) {
        ValidationContext validationContext = new ValidationContext();

        //Both phone number and country code is empty
        if (isEmpty(countryCode) && isEmpty(phoneNumber)) {
            mBookingContactPhoneError.setText(TridionHelper.getTridionString("passenger_booking_country_code_phone_number_required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "passenger_booking_country_code_phone_number_required");
            mBookingContactPhoneError.setVisibility(VISIBLE);
            mNumOfInvalidField++;
            return false;
        } else if (isNotEmpty(phoneNumber)) {
            if (!InputValidator.isValidPhoneNumber(phoneNumber, validationContext)) {
                if (isEmpty(countryCode)) {
                    mBookingContactPhoneError.setText(TridionHelper.getTridionString("passenger_booking_country_code_phone_number_invalid"));
                    mGTMUtilities.onClientSiteError("Book A Flight", "passenger_booking_country_code_phone_number_invalid");
                } else {
                    mBookingContactPhoneError.setText(TridionHelper.getTridionString("validNumber.required"));
                    mGTMUtilities.onClientSiteError("Book A Flight", "validNumber.required");
                }
                mBookingContactPhoneError.setVisibility(VISIBLE);
                mNumOfInvalidField++;
                return false;
            }

            if (isEmpty(countryCode)) {
                mBookingContactPhoneError.setText(TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text"));
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_BookingContact.CountryCode.Text");
                mBookingContactPhoneError.setVisibility(VISIBLE);
                mNumOfInvalidField++;
                return false;
            }
        } else if (isNotEmpty(countryCode)) {
            mBookingContactPhoneError.setText(TridionHelper.getTridionString("validNumber.required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "phone_number");
            mBookingContactPhoneError.setVisibility(VISIBLE);
            mNumOfInvalidField++;
            return false;
        }

        mBookingContactPhoneError.setVisibility(GONE);
        return true;
    }

    /**
     * The phone number is checked only once it has been marked as edited. The area code is checked
     * only for non-mobile types once it has been edited. The country code is always checked. Each
     * problem adds one to the invalid count and appends its label plus COMMA to the missing or
     * invalid list.
     */
    boolean isValidPhone(final String countryCode, final String areaCode, final String phoneNumber) {
        ValidationContext validationContext = new ValidationContext();

        String missingField = "";
        String invalidField = "";
        String messageError = "";
        //Check Phone number first
        if (isEditedPhoneNUmber) {
            if (isEmpty(phoneNumber)) {
                missingField += TridionHelper.getTridionString("phone_number") + COMMA;
                mNumOfInvalidField++;
            } else if (!InputValidator.isValidPhoneNumber(phoneNumber, validationContext)) {
                invalidField += TridionHelper.getTridionString("validNumber.required") + COMMA;
                mNumOfInvalidField++;
            }
        }

        // Example: home type, area edited and empty, phone edited and empty, no country code. This
        // gives missingField "<phone>, <area>, <country>, ", adds 3 to the count, and messageError
        // becomes the required text followed by the list without its last ", ".
        if (!mSelectedContactType.equals(mMobileContact) && isEditedArea) {
            if (isEmpty(areaCode)) {
                missingField += TridionHelper.getTridionString("area_Code") + COMMA;
                mNumOfInvalidField++;
            } else if (!InputValidator.isValidAreaCode(areaCode, validationContext)) {
                invalidField += TridionHelper.getTridionString("FL_ReviewItinerary_Invalid_Area_Code") + COMMA;
                mNumOfInvalidField++;
            }
        }
        if (isEmpty(countryCode)) {
            missingField += TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text") + COMMA;
            mNumOfInvalidField++;
        }

        final String requiredMessage = TridionHelper.getTridionString("validNumber.required")+ SPACE;
        final String invalidMessage = TridionHelper.getTridionString("validNumber.required")+SPACE;
        boolean isValid = false;

        if (!StringUtils.isEmpty(missingField)) {
            messageError = requiredMessage + missingField.substring(0, missingField.length() - 2);
        }

        if (!StringUtils.isEmpty(invalidField)) {
            if (StringUtils.isEmpty(messageError)) {
                messageError = invalidMessage + invalidField.substring(0, invalidField.length() - 2);
            } else {
                messageError += COMMA + invalidMessage + invalidField.substring(0, invalidField.length() - 2);
            }
        }
        // Only whether messageError is empty matters here: an empty one hides the error line, and
        // a non-empty one shows it with the validNumber.required string.
        if (StringUtils.isEmpty(messageError)) {
            mBookingContactPhoneError.setVisibility(GONE);
            refreshLayout();
            isValid = true;
        }
        else {
            mBookingContactPhoneError.setText(TridionHelper.getTridionString("validNumber.required"));
            mBookingContactPhoneError.setVisibility(VISIBLE);
            refreshLayout();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Runs on every phone-number keystroke. The mobile type with no area code goes to the
     * two-argument overload.
     */
    public boolean validatePhoneNumber(final String countryCode, final String areaCode, final String phoneNumber) {
        if ((areaCode == null || areaCode.isEmpty()) && (mSelectedContactType != null && mSelectedContactType.equals(mMobileContact))) {
            return validatePhoneNumber(countryCode, phoneNumber);
        }
        ValidationContext validationContext = new ValidationContext();

        String text = "";
        String errorString = "";
        // This block always shows the error line and reports errorString, which stays "" when
        // nothing matched. The checks below then either set their own message and return false, or
        // hide the line and return true.
        if (isEmpty(countryCode)) {
            text = TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text");
            errorString = "FL_BookingContact.CountryCode.Text";
        } else if (isEmpty(areaCode)) {
            text = TridionHelper.getTridionString("area_Code");
            errorString = "area_Code";
        } else if (isEmpty(phoneNumber)) {
            text = TridionHelper.getTridionString("validNumber.required");
            errorString = "validNumber.required";
        } else if (!InputValidator.isValidPhoneNumber(phoneNumber, validationContext)) {
            text = TridionHelper.getTridionString("passenger_booking_country_code_phone_number_invalid");
            errorString = "passenger_booking_country_code_phone_number_invalid";
        }

        mBookingContactPhoneError.setText(text);
        mBookingContactPhoneError.setVisibility(VISIBLE);
        mGTMUtilities.onClientSiteError("Book A Flight", errorString);

        // Only this second block adds to the invalid count.
        if (isEmpty(countryCode) && isEmpty(areaCode) && isEmpty(phoneNumber)) {
            mBookingContactPhoneError.setText(TridionHelper.getTridionString("passenger_booking_country_code_phone_number_required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "passenger_booking_country_code_phone_number_required");
            mBookingContactPhoneError.setVisibility(VISIBLE);
            mNumOfInvalidField++;
            return false;
        } else if (isNotEmpty(phoneNumber)) {
            if (!InputValidator.isValidPhoneNumber(phoneNumber, validationContext)) {
                if (isEmpty(countryCode)) {
                    mBookingContactPhoneError.setText(TridionHelper.getTridionString("passenger_booking_country_code_phone_number_invalid"));
                    mGTMUtilities.onClientSiteError("Book A Flight", "passenger_booking_country_code_phone_number_invalid");
                } else {
                    mBookingContactPhoneError.setText(TridionHelper.getTridionString("validNumber.required"));
                    mGTMUtilities.onClientSiteError("Book A Flight", "validNumber.required");
                }
                mBookingContactPhoneError.setVisibility(VISIBLE);
                mNumOfInvalidField++;
                return false;
            }

            if (isEmpty(countryCode)) {
                mBookingContactPhoneError.setText(TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text"));
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_BookingContact.CountryCode.Text");
                mBookingContactPhoneError.setVisibility(VISIBLE);
                mNumOfInvalidField++;
                return false;
            }

        } else if (isNotEmpty(countryCode)) {
            mBookingContactPhoneError.setText(TridionHelper.getTridionString("validNumber.required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "FL_BookingContact.Placeholder.Phone");
            mBookingContactPhoneError.setVisibility(VISIBLE);
            mNumOfInvalidField++;
            return false;
        }

        mBookingContactPhoneError.setVisibility(GONE);
        return true;
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(final Listener listener) {
        this.mListener = listener;
    }

    public String getSelectedCountryPhoneCode() {
        return mSelectedCountryPhoneCode;
    }

    public void setSelectedCountryPhoneCode(final String selectedCountryPhoneCode) {
        this.mSelectedCountryPhoneCode = selectedCountryPhoneCode;
    }


    /**
     * Save, onSelectItem and a prefill that passes validation all call this listener without a
     * null check.
     */
    public void setReviewItineraryListener(final PaxDetailsListener listener) {
        this.mPaxDetailsListener = listener;
    }

    /**
     * Reads the selected id back as the label string and clears the flag, area code and number. It
     * then applies the new type's UI, which also clears the country code, and prefills for the new
     * type. Validation reports its status, and the phone and email errors it may have shown are
     * hidden afterwards, so a type switch never leaves errors showing.
     */
    @Override
    public void onSelectItem(Object item) {
        mSelectedContactType = (String)mPhoneCategoriesRadioBtn.getSelectedId();
        if(isNotEmpty(mSelectedContactType)) {
            mPhoneCategories.setText(mSelectedContactType);
        }
        mCountryCode.setLeftImage(0);
        mAreaCode.setText("");
        mPhoneNumber.setText("");
        mPhoneCategoriesRadioBtn.setVisibility(GONE);
        mPhoneCategories.hideErrorText();
        onUpdateUI();
        loadPersonalContactDetails();
        mPaxDetailsListener.onChangeBookingContactStatus(validateFields(), false);
        mBookingContactPhoneError.setVisibility(GONE);
        mEmail.hideError();
    }

    private String removePlusSignFromContactNumber(String contactNumber) {
        // String.replace removes every "+" in the number, so "+44" becomes "44".
        return contactNumber.contains(PLUS) ? contactNumber.replace(PLUS, "") : contactNumber;
    }

    private void addCountryCode(final String countryISOCode, String countryPhoneCode) {
        if (countryPhoneCode.equalsIgnoreCase(NULL_STRING)) {
            countryPhoneCode = "";
        }
        setSelectedCountryPhoneCode(countryPhoneCode);
        mCountryCode.setLeftText(countryPhoneCode);
        final int resourceId = EkUtility.getResId(MessageFormat.format(RESOURCE_NAME_FORMAT, countryISOCode.toLowerCase()));
        mCountryCode.setLeftImage(resourceId);
    }
    /**
     * Null or empty input does nothing, while a missing prefix selector throws. Otherwise the
     * digits get the country letters from the trips utils appended before the split; for example,
     * "+44" becomes "44" plus the returned letters, such as "44GB", which shows "+44" and icn_gb.
     */
    public void setPhoneNumberWithCountryCodeAndFlag(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            if(EkUtility.getPrefixPhoneNumberSelector(getContext()) == null) {
                throw new IllegalArgumentException("PrefixPhoneNumberSelector object cannot be null,call setPrefixPhoneNumberSelector()");
            }
            phoneNumber = removePlusSignFromContactNumber(phoneNumber);
            setCountryCodeAndFlag(phoneNumber + ServicesHolder.getTridionTripsUtils().getMobileCountryCodeFromPhoneCode(phoneNumber));
        }
    }
    /**
     * Empty parts leave their fields unchanged rather than clearing them. The content container is
     * made visible whatever the input.
     */
    void importContactDetails(final String countryCode, final String areaCode, final String contactNumber) {
        mSelectedCountryPrefix = countryCode;
        if (!StringUtils.isEmpty(countryCode)) {
            setPhoneNumberWithCountryCodeAndFlag(countryCode);
        }

        if (!StringUtils.isEmpty(areaCode)) {
            mAreaCode.setText(areaCode);
        }

        if (!StringUtils.isEmpty(contactNumber)) {
            mPhoneNumber.setText(contactNumber);
        }
        mContentContainer.setVisibility(VISIBLE);
    }

    private void onUpdateUI() {
        // Non-mobile types show the area code and hide the SMS section, and mobile does the
        // reverse. Both paths set the hints for the type.
        if (!mSelectedContactType.equals(mMobileContact)) {
            mAreaCode.setVisibility(VISIBLE);
            mCountryCode.setHintText(TridionHelper.getTridionString("FL_CreditCard.Select.Country.Text"));
            mPhoneNumber.setHint(TridionHelper.getTridionString("title_home_phone"));
            mBookingContactSMSLayout.setVisibility(GONE);
            refreshLayout();
        } else {
            mAreaCode.setVisibility(GONE);
            mCountryCode.setHintText(TridionHelper.getTridionString("FL_BookingContact.CountryCode.Text"));
            mPhoneNumber.setHint(TridionHelper.getTridionString("FL_BookingContact.Placeholder.Phone"));
            mBookingContactSMSLayout.setVisibility(VISIBLE);
            refreshLayout();
        }
        // Clearing the stored code forces the country code to be imported or chosen again for the
        // new type.
        mSelectedCountryPhoneCode = "";
        mCountryCode.requestFocus();
        mBookingContactPhoneError.setVisibility(GONE);
        mPhoneCategories.hideErrorText();
    }

    public void prePopulateContactDetail(final MyAccountPersonalDetails myAccountPersonalDetails) {
        // Each type takes its own ISD code, area code and number from the account; mobile has no
        // area code, so "" is passed. A type that matches none of the three labels imports
        // nothing.
        if (mSelectedContactType.equals(mMobileContact)) {
            importContactDetails(myAccountPersonalDetails.getMobileIsdCode(), "", myAccountPersonalDetails.getMobileContactNumber());
        } else if (mSelectedContactType.equals(mHomeContact)) {
            importContactDetails(myAccountPersonalDetails.getHomeIsdCode(), myAccountPersonalDetails.getHomeAreaCode(), myAccountPersonalDetails.getHomeContactNumber());
        } else if (mSelectedContactType.equals(mOfficeContact)) {
            importContactDetails(myAccountPersonalDetails.getWorkIsdCode(), myAccountPersonalDetails.getWorkAreaCode(), myAccountPersonalDetails.getWorkContactNumber());
        }
        mEmail.setText(myAccountPersonalDetails.getEmailAddress());
        // Valid prefilled data is stored and reported at once. Invalid data leaves the inline
        // errors showing and reports nothing.
        if (validateFields()) {
            fillBookingContactData();
            mPaxDetailsListener.onChangeBookingContactStatus(true, false);
        }
        mContentContainer.setVisibility(VISIBLE);
    }

    private void fillBookingContactData() {

        final ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();
        // A BookingDetail is created and attached to the cache the first time, so later Saves
        // overwrite the same object.
        BookingDetail bookingDetail = dataFromCache.bookingDetail;
        if (bookingDetail == null) {
            bookingDetail = new BookingDetail();
            dataFromCache.bookingDetail = bookingDetail;
        }
        bookingDetail.contactPhoneType = mPhoneCategories.getText();
        bookingDetail.countryCode = mSelectedCountryPhoneCode;
        bookingDetail.email= mEmail.getText();
        bookingDetail.phoneNumber = mPhoneNumber.getText();
        bookingDetail.isCheckedSMSReminder = mSmsCheckbox.isChecked();
        dataFromCache.isBookingContactComplete = true;
    }


    /**
     * There are three paths. Cached details prefill at once. For a member according to
     * FareBrandingUtils, the details are fetched, cached and then used to prefill. Otherwise an
     * empty import only reveals the container. A failed fetch also does the empty import, but a
     * network failure only reports, so the container keeps its current visibility.
     */
    public void loadPersonalContactDetails() {
        if(mMyAccountPersonalDetails != null) {
            prePopulateContactDetail(mMyAccountPersonalDetails);
        } else if (FareBrandingUtils.isSkywardMember()) {
            IMyAccountService myAccountService = ServicesHolder.getMyAccountService();
            myAccountService.retrieveContactDetails(
                    new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {


                        @Override
                        public void onSuccess(final MyAccountPersonalDetails myAccountPersonalDetails) {
                            mMyAccountPersonalDetails = myAccountPersonalDetails;
                            prePopulateContactDetail(mMyAccountPersonalDetails);
                        }

                        @Override
                        public void onFailure(final Exception exception) {
                            importContactDetails("", "", "");
                            mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
                        }

                        @Override
                        public void onNetworkFailure() {
                            mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                        }
                    });
        } else {
            importContactDetails("", "", "");
        }

    }

    private void refreshLayout() {
        // Setting WRAP_CONTENT replaces any fixed height on the container, so it re-measures to
        // fit newly shown fields or errors.
        mContentContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        mContentContainer.requestLayout();
    }

    /**
     * When the phone field changes focus, the combined phone check runs; when the email field
     * does, the email check runs. Both add to the invalid count without resetting it.
     */
    public void OnFocusChanged(View view) {

        switch (view.getId()) {
            case R.id.booking_contact_phone_number:
                isValidPhone(mSelectedCountryPhoneCode, mAreaCode.getText().toString(), mPhoneNumber.getText().toString());
                break;
            case R.id.booking_contact_email:
                validateEmail(mEmail.getText());
                break;
        }
    }

    @Override
    public void OnTextChanged(View view, String text) {
        // Validation runs on each keystroke: the three-argument phone check for the number field
        // and the email check for the email field.
        switch (view.getId()) {
            case R.id.booking_contact_phone_number:
                validatePhoneNumber(mSelectedCountryPhoneCode,  mAreaCode.getText().toString(), mPhoneNumber.getText().toString());
                break;
            case R.id.booking_contact_email:
                validateEmail(mEmail.getText());
                break;
        }
    }

    @Override
    public void OnFocusLose(View view) {
        // Leaving either the number or the area code runs the combined phone check, which now sees
        // the edited flag that onFocusSet set.
        switch (view.getId()) {
            case R.id.booking_contact_phone_number:
                isValidPhone(mSelectedCountryPhoneCode, mAreaCode.getText().toString(), mPhoneNumber.getText().toString());
                break;
            case R.id.booking_contact_area_code:
                isValidPhone(mSelectedCountryPhoneCode, mAreaCode.getText().toString(), mPhoneNumber.getText().toString());
                break;
            case R.id.booking_contact_email:
                validateEmail(mEmail.getText());
                break;
        }
    }

    @Override
    public void onFocusSet(View view) {
        // Marks the field as edited as soon as it gains focus, so the next combined phone check
        // includes it.
        switch (view.getId()) {
            case R.id.booking_contact_phone_number:
                isEditedPhoneNUmber = true;
                break;
            case R.id.booking_contact_area_code:
                isEditedArea = true;
                break;
        }
    }

    /**
     * Implemented by the host screen. isPassengerComplete decides the second status flag and
     * whether a valid Save scrolls the host to the top.
     */
    public interface Listener {
        public void onCountryCodeSelected();
        public void scrollTop();

        public boolean isPassengerComplete();
    }
}
