package com.quamevik.emirates.presentation.mytrips.contactdetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

/**
 * The Mytrips Contact Details View component.
 */
public class ContactDetailsView implements EditText.OnFocusChangedListener,
        PhoneNumberPanel.OnCountryCodeSelectedListener {

    @Inject
    TridionTripsUtils mTridionTripsUtils;

    /**
     * The Tridion key for the contact details title.
     */
    private static final String TRIDION_KEY_CONTACT_DETAILS_TITLE = "myTrip.contextualMenu.contact";

    /**
     * The Constant Tridion key for email used.
     */
    private static final String TRIDION_KEY_EMAIL_LABEL = "myTrips.contactDetails.Email";

    /**
     * The tridion key for Phone key
     */
    private static final String TRIDION_KEY_PHONE_LABEL = "phone_number";

    /**
     * The Constant Tridion key for mobile sms alerts.
     */
    private static final String TRIDION_KEY_MOBILE_SMS_ALERT = "myTrips.contactDetails.smsAlertMessage";

    /**
     * The Constant Tridion key for mobile alerts.
     */
    private static final String TRIDION_KEY_MOBILE_SMS_ALRT_DESC = "myTrips.contactDetails.mobileAlerts";

    private static final String MY_TRIPS_CONTACT_DETAILS_PHONE = "phone_number";

    /**
     * The Constant for mobile no validation in edit text
     */
    private static final String MOBILE_NO_REG_EXPRESSION = "[a-zA-Z\\s]";

    private static final String EMPTY_STRING = "";

    private static final int NO_RESOURCE_ID = 0;

    private static final String SMS_ALERT_ACTIVE = "VALID";

    @Inject
    TridionManager mtridionManager;

    /**
     * The m root view.
     */
    private final ViewGroup mRootView;

    /**
     * The m sms receive switch.
     */
    private final Switch mSmsReceiveSwitch;

    /**
     * The action bar with accept and close buttons.
     */
    private ActionBarAcceptClose mActionBarAcceptClose = null;

    /**
     * The m view listener.
     */
    private Listener mViewListener;

    /**
     * The m_prefix phone number selector.
     */
    private PrefixPhoneNumberSelector mPrefixPhoneNumberSelector;

    private EditText mEmailAddress;
    public TextView mPhoneTextView;
    private RelativeLayout mPhoneInfoRelativelayout;
    private final PhoneNumberPanel mMobilePhoneNumberView;
    private ImageView mRemovePhoneNo;

    public TextView mEmailAddressTextview;

    private LinearLayout mTripOverviewPanelContainer;
    private TripOverviewPanel.TripOverviewPanelBuilder tripOverviewPanelBuilder;
    private static final String UNDER_SCORE = "_";
    private static final String DOUBLE_DOTS = "..";

    private TripDetails tripObj;
    private int mMandatoryPhoneIndex;

    /**
     * Callback interface for the Contact Details view.
     */
    interface Listener {

        /**
         * Fired when the user decides to apply the changes on the contact
         * details section.
         *
         * @param rlc       PNR's RLC
         * @param orc       PNR's ORC
         * @param rcv       PNR's RCV
         */
        void onAcceptChangesButtonTouched(String rlc, String orc, String rcv);

        /**
         * The method called when view is loaded with data
         */
        void onSuccess();

        /**
         * The method called when user clicks on mobile number spinner icon
         */
        void onMobileNumberSpinnerTouched();

        /**
         * The method called when user clicks on close button
         */
        void onCloseButtonTouched();

        /**
         * The method called when user changes the text for mobile number
         */
        void onMobilePhoneTextChangeListener(String number);

        /**
         * The method called when user changes focus for mobile number edit text
         */
        void onMobilePhoneFocusChangeListener();

        /**
         * The method called when user changes focus of any edit text
         */
        void validateDataOnFocusChange(View view);

    }

    /**
     * Constructs a new {@link ContactDetailsView} with an existing root view.
     *
     * @param rootView The root {@link View}.
     * @param isOpenedFromChangeBooking Whether the action bar is turned into an accept action bar.
     */
    public ContactDetailsView(ViewGroup rootView, boolean isOpenedFromChangeBooking) {
        // We cache the root view
        mRootView = Preconditions.checkNotNull(rootView, "Root view cannot be null");

        // Fills mTridionTripsUtils and mtridionManager; it must run before the first
        // getValueForTridionKey call below, or that call dereferences a null field.
        EmiratesModule.getInstance().inject(this);

        // We cache views references for future use
        mSmsReceiveSwitch = Preconditions.checkNotNull((Switch) rootView.findViewById(R.id.mytrips_contactdetails_switch_sms_receive));

        // We set the text for the SMS Receive switch
        mSmsReceiveSwitch.setText(mtridionManager
                .getValueForTridionKey(TRIDION_KEY_MOBILE_SMS_ALERT));

        mActionBarAcceptClose = Preconditions.checkNotNull((ActionBarAcceptClose) rootView
                .findViewById(R.id.mytrips_contactdetails_action_header));

        // Only a screen opened from change booking turns the header into an accept action bar;
        // otherwise it keeps its default form.
        if (isOpenedFromChangeBooking) {
            mActionBarAcceptClose.makeAcceptActionbar();
        }

        mPhoneInfoRelativelayout = Preconditions.checkNotNull((RelativeLayout) rootView.findViewById(R.id.mytrips_contactdetails_textview_phone));

        TextView phoneTextView = (TextView) rootView.findViewById(R.id.phone_text_view);
        phoneTextView.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM));
        phoneTextView.setText(mtridionManager.getValueForTridionKey(TRIDION_KEY_PHONE_LABEL));

        mPhoneTextView = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_textview_contactdetails_phone));
        mPhoneTextView.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        mEmailAddressTextview = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_contact_details_textview_email));

        mRemovePhoneNo = Preconditions.checkNotNull((ImageView) rootView.findViewById(R.id.mytrips_imageview_contactdetails_delete));

        // Removing the number clears and hides the read-only row, then shows the editable panel.
        // That also reveals the accept button, because a removal is a pending change.
        mRemovePhoneNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideFilledPhoneLayout();
                showEmptyPhoneLayout();
            }
        });

        mSmsReceiveSwitch.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        TextView textviewMobileAlerts = (TextView) rootView.findViewById(R.id.message_text_view);
        textviewMobileAlerts.setText(mtridionManager
                .getValueForTridionKey(TRIDION_KEY_MOBILE_SMS_ALRT_DESC));
        textviewMobileAlerts.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        mTripOverviewPanelContainer = Preconditions.checkNotNull((LinearLayout) rootView.findViewById(R.id.tripoverview_container));

        mMobilePhoneNumberView = Preconditions.checkNotNull((PhoneNumberPanel) rootView.findViewById(R.id.mytrips_contactdetails_mobile_phone));
        // Starts hidden; setPhoneNo decides later whether the editable panel or the read-only row
        // is shown.
        mMobilePhoneNumberView.setVisibility(View.GONE);

        TextView emailTextview = (TextView) rootView.findViewById(R.id.email_text_view);
        emailTextview.setTypeface(TypefaceHelper.getTypeface(getContext(),TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM));
        emailTextview.setText(mtridionManager.getValueForTridionKey(TRIDION_KEY_EMAIL_LABEL));
        mEmailAddressTextview.setTypeface(TypefaceHelper.getTypeface(getContext(),TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        mEmailAddress = Preconditions.checkNotNull((EditText) rootView.findViewById(R.id.mytrips_contactDetails_textField_email));
        mEmailAddress.setOnCustomFocusChangedListener(this);

        mPrefixPhoneNumberSelector = new PrefixPhoneNumberSelector(getContext());
        // We set the Phone number selector to be used within the Mobile Phone View and register for its country code clicks
        mMobilePhoneNumberView.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);
        mMobilePhoneNumberView.setOnCountryCodeListener(this);

        // We set the hint text.
        mMobilePhoneNumberView.setCountryHintText(getContext().getString(
                R.string.mytrips_contact_details_country_code));
        mMobilePhoneNumberView.setPhoneHintText(mtridionManager
                .getValueForTridionKey(MY_TRIPS_CONTACT_DETAILS_PHONE));

        // Set invisible action bar menu item
        mActionBarAcceptClose.setAcceptButtonVisibility(false);

        mMobilePhoneNumberView.setOnFocusChangedListener(new EditText.OnFocusChangedListener() {

            @Override
            public void onFocusSet(View view) {
            }

            @Override
            public void OnFocusLose(View view) {
                // No null check: setViewListener must have been called before the panel can lose
                // focus.
                mViewListener.onMobilePhoneFocusChangeListener();
            }
        });

        mMobilePhoneNumberView.setOnTextChangedListener(new EditText.OnTextChangedListener() {

            @Override
            public void OnTextChanged(View view, String text) {
                mViewListener.onMobilePhoneTextChangeListener(text);
            }
        });

        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose view) {
                // DO NOT REMOVE THIS!
                // We need to dismiss the keyboard if it is shown or else it
                // remains visible for all the hierarchy
                // if we navigate into a child fragment, even if we're are going
                // back to a parent fragment.
                // We dismiss the keyboard if the user cancels the operation.
                dismissKeyboard();

                // Close can be tapped before a listener is set, so the call is guarded.
                if(mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose view) {
                // DO NOT REMOVE THIS!
                // We need to dismiss the keyboard if it is shown or else it
                // remains visible for all the hierarchy
                // if we navigate into a child fragment, even if we're are going
                // back to a parent fragment.
                dismissKeyboard();

                if (mViewListener != null) {
                    // tripObj is only assigned in setData, so accepting relies on setData having
                    // run first.
                    mViewListener.onAcceptChangesButtonTouched(tripObj.getRLC(), tripObj.getORC(), tripObj.isRCV());
                }
            }
        });

        setActionBarHeaderTitle(mtridionManager
                .getValueForTridionKey(TRIDION_KEY_CONTACT_DETAILS_TITLE));
        // Keeps the action bar drawn above its siblings in the root view.
        mActionBarAcceptClose.bringToFront();

    }

    /**
     * Attached only after setData sets the stored SMS state, so loading that value does not reveal
     * the accept button. Only a later user toggle does.
     */
    private void setCheckedChangeListenerOnSwitch() {
        mSmsReceiveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mActionBarAcceptClose.setAcceptButtonVisibility(true);
            }
        });

    }

    /**
     * Fills the view with the trip overview and contact details of the trip.
     *
     * @param detailResponce The trip details from the PNR response.
     */
    public void setData(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails detailResponce) {

        // The wrapped trip is kept for the RLC, ORC and RCV values sent on accept.
        tripObj = new TripDetails(detailResponce);

        TripOverviewPanel.TripOverviewPanelBuilder builder = new TripOverviewPanel.TripOverviewPanelBuilder(new TripOverviewPanel(getContext()))
                .setTripId(tripObj.getTripId())
                .setTripName(tripObj.getTripName())
                .setTripDepartureAndDestinationCity(tripObj.getTripDepartureCity(),
                        tripObj.getTripDestinationCity())
                .setDepartureAndArrivalDates(tripObj.getTripDepartureDate(),
                        tripObj.getTripArivalDate())
                .setBookingReference(tripObj.getTripBookingRef())
                .setTripSummary(tripObj.getTripSummary())
                .setDeptCityTimeZone(mTridionTripsUtils.getTimeZoneFromAirport(tripObj.getTripDepartureCityCode()))
                .setBackgroundImageForCity(tripObj.getImageUrl());
        // Each call adds another panel, so calling setData twice shows two overviews.
        mTripOverviewPanelContainer.addView(builder.build());

        setPhoneNo(detailResponce.contactDetails.mobilePhone);
        setEmailAddress(detailResponce.contactDetails.email);
        // Only the exact, case-sensitive value "VALID" turns the switch on. mobileAlert must be
        // non-null here.
        updateSmsSwitchStatus(detailResponce.contactDetails.mobileAlert.equals(SMS_ALERT_ACTIVE) ? true : false);
        // Must come after updateSmsSwitchStatus; see setCheckedChangeListenerOnSwitch.
        setCheckedChangeListenerOnSwitch();

        // Requires setViewListener to have been called before setData.
        mViewListener.onSuccess();
    }

    private void setPhoneNo(String phoneNo) {

        // Cleared first so a previous number never survives when the new one is empty.
        mPhoneTextView.setText(EMPTY_STRING);
        // A null, empty or whitespace-only number counts as missing and shows the editable panel
        // instead.
        if(null != phoneNo && phoneNo.trim().length() > 0) {
            hideEmptyPhoneLayout();
            // Strips every letter and whitespace character but keeps digits and symbols. For
            // example, "Tel +971 50 123" becomes "+97150123".
            phoneNo = phoneNo.replaceAll(MOBILE_NO_REG_EXPRESSION, EMPTY_STRING);
            mPhoneTextView.setText(phoneNo);
            mPhoneTextView.setVisibility(View.VISIBLE);
            showPhoneInfoLayout();
        } else {
            showEmptyPhoneLayout();
            mPhoneTextView.setVisibility(View.GONE);
            hideFilledPhoneLayout();
        }
    }

    /**
     * Returns null whenever the editable panel is hidden; otherwise it returns the trimmed
     * read-only text.
     */
    public String getNoToDelete() {
        if(mMobilePhoneNumberView.getVisibility() == View.VISIBLE) {
            return mPhoneTextView.getText().toString().trim();
        }
        else {
            return null;
        }
    }

    public PhoneNumberPanel getPhoneNumberMobile () {
        return mMobilePhoneNumberView;
    }

    /**
     * Clearing the text matters: getMobilePhoneNumber reads this view whenever the editable panel
     * is hidden.
     */
    private void hideFilledPhoneLayout() {
        mPhoneTextView.setText(EMPTY_STRING);
        mPhoneInfoRelativelayout.setVisibility(View.GONE);
    }

    private void hideEmptyPhoneLayout() {
        mMobilePhoneNumberView.setVisibility(View.GONE);
    }

    /**
     * Showing the editable panel always makes the accept button visible as well.
     */
    private void showEmptyPhoneLayout() {
        mActionBarAcceptClose.setAcceptButtonVisibility(true);
        mMobilePhoneNumberView.setVisibility(View.VISIBLE);

    }


    private void hideEmptyEmailLayout() {
        mEmailAddress.setVisibility(View.GONE);

    }

    private void showEmptyEmailLayout() {
        mEmailAddress.setVisibility(View.VISIBLE);
    }

    private void showPhoneInfoLayout() {
        mPhoneInfoRelativelayout.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the editable phone panel with an error message.
     *
     * @param phoneView    The {@link PhoneNumberPanel} to be updated.
     * @param displayMessage The error message to show.
     */
    public void showPhoneNumberError(PhoneNumberPanel phoneView, String displayMessage) {
        // Forces the editable panel visible, and with it the accept button, even if the read-only
        // row was showing.
        showEmptyPhoneLayout();
        phoneView.setErrorText(displayMessage);
    }

    /**
     * Retrieves the email address.
     *
     * @return The email address.
     */
    public String getEmailAddress() {
        // Reads the editable field when it is visible; otherwise it reads the read-only text.
        return  mEmailAddress.getVisibility() == View.VISIBLE ? mEmailAddress.getText() : mEmailAddressTextview.getText().toString();
    }

    private void setEmailAddress(String emailAddress) {
        String emailAddressDataResponce = emailAddress != null ? emailAddress.replace(DOUBLE_DOTS,UNDER_SCORE) : null;
        if(null != emailAddressDataResponce && emailAddressDataResponce.length() > 0) {
            hideEmptyEmailLayout();
            mEmailAddressTextview.setText(emailAddressDataResponce);
            mEmailAddressTextview.setVisibility(View.VISIBLE);
        } else {
            // A missing or empty email shows the editable field and reveals the accept button.
            mActionBarAcceptClose.setAcceptButtonVisibility(true);
            showEmptyEmailLayout();
            mEmailAddressTextview.setVisibility(View.GONE);
        }
    }
    /**
     * Read-only state is derived purely from visibility; no separate flag is kept.
     */
    public boolean isReadOnlyEmailAddressEnabled() {
        return mEmailAddressTextview.getVisibility() == View.VISIBLE;
    }
    /**
     * True while the read-only phone row is visible; this becomes false after the remove tap.
     */
    public boolean isReadOnlyPhoneNumberEnabled() {
        return mPhoneInfoRelativelayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows an error message on the Email field.
     */
    public void showEmailValidationError(String displayMessage) {
        mEmailAddress.setErrorText(displayMessage);
    }

    public void emailValidationSucceeded() {
        mEmailAddress.hideError();
    }

    /**
     * Sets the title on the Action Bar with Close button.
     *
     * @param title The title to be shown.
     */
    private void setActionBarHeaderTitle(String title) {
        mActionBarAcceptClose.setTitle(title);
    }

    /**
     * Evaluates if the received SMS switch is selected.
     *
     * @return {@code true} if the SMS Switch is selected; {@code false} otherwise.
     */
    public boolean isSmsReceiveSelected() {
        return mSmsReceiveSwitch.isChecked();
    }

    /**
     * Updates the mobile phone number.
     *
     * @param mobilePhoneNumber The mobile phone number.
     */
    public void updateMobilePhoneNumber(String mobilePhoneNumber) {
        // We set the phone number displayed within the Mobile Phone View
        mMobilePhoneNumberView.setPhoneNumberWithCountryCodeAndFlag(mobilePhoneNumber);
    }

    /**
     * Updates the mobile prefix phone number.
     *
     * @param countryCode The country code.
     */
    public void updateMobilePrefixPhoneNumber(String countryCode) {
        mMobilePhoneNumberView.setCountryCodeAndFlag(countryCode);
        mMobilePhoneNumberView.hideError();
    }

    /**
     * Returns the mobile phone number.
     *
     * @return The mobile phone number.
     */
    public String getMobilePhoneNumber() {
        String mobilePhoneNumber = "";
        // With the editable panel visible, the number comes with its country code. Otherwise it is
        // the stripped read-only text, which is empty after a removal.
        if (mMobilePhoneNumberView.getVisibility() == View.VISIBLE) {
            mobilePhoneNumber = this.mMobilePhoneNumberView.getPhoneNumberWithCode();
        } else {
            mobilePhoneNumber = mPhoneTextView.getText().toString();
        }
        return mobilePhoneNumber;
    }

    /**
     * Returns the mobile prefix phone number.
     *
     * @return The mobile prefix phone number.
     */
    public String getMobilePrefixCountryName() {
        return mMobilePhoneNumberView.getCountryCodeSelected();
    }

    /**
     * Sets the {@link ContactDetailsView.Listener} on the {@link ContactDetailsView}.
     *
     */
    public void setViewListener(Listener listener) {
        // Replaces any earlier listener; only one listener is held at a time.
        this.mViewListener = Preconditions.checkNotNull(listener, "View listener cannot be null");
    }

    Context getContext() {
        return mRootView.getContext();
    }

    /**
     * Dismisses the keyboard.
     */
    private void dismissKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mRootView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, so it works whichever child holds focus. Flag 0 means
        // no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
    }

    public void updateSmsSwitchStatus(boolean status) {
        mSmsReceiveSwitch.setChecked(status);
    }


    @Override
    public void onCountryCodeClick(View v) {
        // Only clicks from this screen's mobile panel are forwarded.
        if (mMobilePhoneNumberView.equals(v)) {
            mViewListener.onMobileNumberSpinnerTouched();
        }
    }

    public void enableClicksOnView() {
        mMobilePhoneNumberView.enableClickForView();
    }

    @Override
    public void onFocusSet(View view) {

    }

    @Override
    public void OnFocusLose(View view) {
        // Called for the email field, which registers this object in the constructor. The listener
        // must already be set.
        mViewListener.validateDataOnFocusChange(view);
    }

    public boolean isRequiredPanel(int index) {
        // A panel is required only when its index equals mMandatoryPhoneIndex.
        return mMandatoryPhoneIndex == index;
    }

    public void manageRequiredField(EditText editText, String text, int index) {
        // The asterisk shows only when the field is empty and the panel is required.
        // NO_RESOURCE_ID, which is 0, removes the right drawable.
        editText.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0,
                ((text.length() == 0) && (isRequiredPanel(index))) ? R.drawable.icn_asterisk : NO_RESOURCE_ID,
                0);
    }

    public void hidePhonePanelError(PhoneNumberPanel phoneView) {
        phoneView.hideError();
    }
}
