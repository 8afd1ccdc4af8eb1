/*
 * Runs the screen that sends a boarding pass by SMS. It wires up a phone-number panel, a send
 * button, an action bar with only a close button and a list of recently used numbers, and it
 * passes user events to a Listener supplied by the host. When a logged-in passenger whose name
 * matches presses send, it compares the entered number with the recent list and builds the
 * contacts to write back. It may also ask, in a dialog that cannot be cancelled, whether the
 * number should become the preferred one. The host learns the outcome through onSendButton and the
 * getters. setViewListener must be called before any input event arrives.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own listener for country-code taps and recent-number picks, so both panels call back
 * into this object.
 */
public class SendViaSMSView implements PhoneNumberPanel.OnCountryCodeSelectedListener, BoadingPassDeliveryOptionPanel.BoardingPassDeliveryOptionListener {

    /**
     * Passing zero to setCompoundDrawablesWithIntrinsicBounds leaves that side with no drawable.
     */
    private static final int NO_RESOURCE_ID = 0;

    /**
     * Caps the recent-contact list. When the shown list holds this many items or more and a new
     * number is sent, one existing non-preferred entry is also flagged for update.
     */
    private static final int MAX_NUMBER_CONTACT = 10;

    // Main View
    private final View mRootView;
    private final PhoneNumberPanel mMobilePhoneNumberView;
    private final TextView mSendBPMessage;
    private TextView mDeliveryHeaderTxt;
    private BoadingPassDeliveryOptionPanel mDeliveryOptionPanel;
    private View mDeliveryContainerView;
    private Button mSendButton;
    public LinearLayout mSendViaSMSContainer;
    /**
     * Filled by the module injection in the constructor, so it is null until that call returns.
     */
    @Inject
    TridionTripsUtils mTridionTripsUtils;
    @Inject
    public ITridionManager mTridionManager;
    @Inject
    protected TripUtils mTripUtils;
    /**
     * Kept so the close callback wired in setUpActionBar stays attached to this screen's bar.
     */
    private ActionBarAcceptClose mActionBarAcceptClose;
    private PrefixPhoneNumberSelector mPrefixPhoneNumberSelector;
    /**
     * Most handlers call this without a null check, so it must be set through setViewListener
     * before the user can type or press send.
     */
    private Listener mViewListener;
    /**
     * Set together with the last name from the passenger panel's profile-image callback. The send
     * logic uses both to decide whether the logged-in user is this passenger.
     */
    private String mPassengerFirstName;
    private String mPassengerLastName;
    private int mMandatoryPhoneIndex;
    private static final String TRIDION_KEY_MYTRIPS_BP_SEND_MSG = "myTrips.mobileBoardingPassCM.topLabel_text";
    private static final String TRIDION_KEY_MYTRIPS_BP_INSTRUCTION = "myTrips.mobileBoardingPassCM.bottomLabel_text";

    public static final String DELIVERY_OPTION_RECENT_USED_NUMBER = "myTrips.boardingpassdelivery.recentContact";
    public static final String PREFERRED_CONTACT_DIALOG_MSG = "myTrips.boardingpassdelivery.recentContactPrefAlert";


    /**
     * True when the profile's contact list must be written back after the send.
     */
    private boolean mIsUpdateAdditionalContact;
    /**
     * True when the entered number matched the recent entry that is marked preferred.
     */
    private boolean mIsPreferredContactUsed;
    /**
     * True when the entered number matched a recent entry that is not preferred.
     */
    private boolean mIsAlternateContactUsed;
    /**
     * Set only when the user answers yes in the preferred-number dialog. It is cleared at the
     * start of every send press.
     */
    private boolean mIsSetPreferred;
    /**
     * Contacts to write back. The entered number sits at index 0, followed by an entry flagged for
     * update when the list is full, and then, if the dialog is confirmed, the entries that were
     * preferred before.
     */
    private List<SkywardsProfileDTO.AdditionalContacts.AdditionalContact> mUpdateAdditionalContacts;

    /**
     * Callbacks from this view to its host. Input handling, the close button, the send decision
     * and photo loading all go through here.
     */
    public interface Listener {
        void validateInputDataLength(View inputView);

        void onMobileNumberSpinnerTouched();

        void onMobilePhoneFocusChangeListener();

        void onMobilePhoneTextChangeListener(String text);

        void onCloseButtonTouched();

        void onSendButton();

        void getPassengerProfilePhoto(String ffpNumber, String firstName, String lastName);
    }

    /**
     * The order of steps matters here. Injection has to run before setUpActionBar and the text
     * lookups because they read mTridionManager. checkNotNull makes a missing root view or phone
     * panel fail at once with a NullPointerException.
     */
    @SuppressWarnings("ConstantConditions")
    public SendViaSMSView(final View rootView) {
        this.mRootView = Preconditions.checkNotNull(rootView);

        EmiratesModule.getInstance().inject(this);
        setUpActionBar();

        // Main View
        mSendViaSMSContainer = (LinearLayout) mRootView.findViewById(R.id.container);

        mSendButton = (Button) mRootView.findViewById(R.id.send_button);
        mSendButton.setText(mTridionManager.getValueForTridionKey("myTrips.mobileBoardingPassCM.send"));
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendButtonClicked();
            }
        });

        mSendBPMessage = (TextView) mRootView.findViewById(R.id.send_boarding_pass_viasms_description);
        // The two localized strings are joined with no separator between them.
        mSendBPMessage.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_SEND_MSG)
                + mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_INSTRUCTION));

        mMobilePhoneNumberView = Preconditions.checkNotNull((PhoneNumberPanel) mRootView.findViewById(R.id.mytrips_contactdetails_mobile_phone));
        // One selector is shared with the panel, which uses it for choosing the country prefix.
        mPrefixPhoneNumberSelector = new PrefixPhoneNumberSelector(getContext());
        mMobilePhoneNumberView.setPrefixPhoneNumberSelector(mPrefixPhoneNumberSelector);
        mMobilePhoneNumberView.setOnCountryCodeListener(this);
        mMobilePhoneNumberView.setCountryHintText(getContext().getString(R.string.mytrips_contact_details_country_code));
        mMobilePhoneNumberView.setPhoneHintText(mTridionManager.getValueForTridionKey("phone_number"));

        // Only losing focus is reported to the host; gaining focus is ignored.
        mMobilePhoneNumberView.setOnFocusChangedListener(new EditText.OnFocusChangedListener() {
            @Override
            public void onFocusSet(View inputField) {

            }

            @Override
            public void OnFocusLose(View inputField) {
                mViewListener.onMobilePhoneFocusChangeListener();
            }
        });

        mMobilePhoneNumberView.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View inputField, String text) {
                // Each text change is forwarded at once, so the host can re-validate on every
                // keystroke.
                mViewListener.onMobilePhoneTextChangeListener(text);
            }
        });

        // Uses the constructor argument, which is the same view stored in mRootView.
        mDeliveryContainerView = rootView.findViewById(R.id.delivery_container);
        mDeliveryHeaderTxt = (TextView)rootView.findViewById(R.id.delivery_header);
        mDeliveryOptionPanel = (BoadingPassDeliveryOptionPanel)rootView.findViewById(R.id.delivery_options_panel);
        mDeliveryHeaderTxt.setText(TridionHelper.getTridionString(DELIVERY_OPTION_RECENT_USED_NUMBER));
        // From here on, taps in the recent list arrive at onDeliveryOptionSelected.
        mDeliveryOptionPanel.setListener(this);
    }

    /**
     * Decides whether the send also updates the profile's contacts. Every path ends in
     * onSendButton, either directly or through the dialog's buttons.
     */
    private void onSendButtonClicked() {

        CommonUtils.hideSoftKeyboard(mRootView);
        // Cleared on each press so that only a dialog confirmation during this press can set it.
        mIsSetPreferred = false;
        // Guests, and travellers who are not the logged-in user, skip any contact update: all
        // three flags are set false and sending happens at once.
        if (mTripUtils.isGuestUser() || !mTripUtils.checkLoggedInPassengerWithNameOnly(mPassengerFirstName, mPassengerLastName)) {
            mIsUpdateAdditionalContact = false;
            mIsPreferredContactUsed = false;
            mIsAlternateContactUsed = false;
            mViewListener.onSendButton();
            return;
        }

        List<BoadingPassDeliveryOptionPanel.DeliveryOptionItem> availableDeliveryOptionItem = mDeliveryOptionPanel.getListOptions();
        // With no recent numbers, the entered number becomes the only contact and is created as
        // preferred before the dialog asks.
        if (availableDeliveryOptionItem == null || availableDeliveryOptionItem.size() <= 0) {
            mIsUpdateAdditionalContact = true;
            mIsPreferredContactUsed = false;
            mIsAlternateContactUsed = false;
            mUpdateAdditionalContacts = new ArrayList<>();
            mUpdateAdditionalContacts.add(generateAdditionalContact(true));
            showPreferDialog();
        } else {
            // The entered number is put in the same format as the item titles. For example, code
            // 44 and number 7700900123 give "+44 7700900123", compared ignoring case.
            String newNumberInDeliveryItemFormat = getContactNumberInDeliveryItemFormat();
            boolean needAdd = true;
            mUpdateAdditionalContacts = new ArrayList<>();
            for (BoadingPassDeliveryOptionPanel.DeliveryOptionItem item : availableDeliveryOptionItem) {
                if (item.getTitle().equalsIgnoreCase(newNumberInDeliveryItemFormat)) {
                    // This cast assumes that any item whose title matches is a phone item; any
                    // other item type would throw ClassCastException.
                    BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem phoneItem = (BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) item;
                    mUpdateAdditionalContacts.add(0, phoneItem.getAdditionalContact());
                    // If the match is the preferred entry, no dialog is shown and control falls
                    // through to the branch after the loop.
                    if (item.isPrefered()) {
                        mIsPreferredContactUsed = true;
                        mIsAlternateContactUsed = false;
                    } else {
                        // If the match is a non-preferred entry, the user is offered the chance to
                        // make it preferred. The early return skips the new-number handling below.
                        mIsPreferredContactUsed = false;
                        mIsAlternateContactUsed = true;
                        mIsUpdateAdditionalContact = true;
                        showPreferDialog();
                        return;
                    }
                    needAdd = false;
                    break;
                }
            }
            // Reached only when no title matched, meaning the entered number is new to the list.
            if (needAdd) {
                mIsUpdateAdditionalContact = true;
                mIsPreferredContactUsed = false;
                mIsAlternateContactUsed = false;
                // The new contact is inserted as not preferred. A yes in the dialog can still flip
                // it to preferred.
                mUpdateAdditionalContacts.add(0, generateAdditionalContact(false));
                // Worked case: with 10 items, index 9 is chosen; if that item is preferred, index
                // 8 is chosen instead. The chosen contact gets updateFlag "Y" and is placed after
                // the new contact.
                if (availableDeliveryOptionItem.size() >= MAX_NUMBER_CONTACT) {
                    // The list is full: flag the oldest non-preferred contact for update
                    BoadingPassDeliveryOptionPanel.DeliveryOptionItem itemWillRemove =
                            availableDeliveryOptionItem.get(availableDeliveryOptionItem.size() - 1);
                    SkywardsProfileDTO.AdditionalContacts.AdditionalContact additionalContactWillRemove = null;
                    if (!itemWillRemove.isPrefered()) {
                        additionalContactWillRemove =
                                ((BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) itemWillRemove).getAdditionalContact();
                        additionalContactWillRemove.updateFlag = "Y";
                    } else {
                        // The list has at least MAX_NUMBER_CONTACT items on this path, so size
                        // minus 2 is a valid index.
                        itemWillRemove = availableDeliveryOptionItem.get(availableDeliveryOptionItem.size() - 2);
                        additionalContactWillRemove =
                                ((BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) itemWillRemove).getAdditionalContact();
                        additionalContactWillRemove.updateFlag = "Y";
                    }
                    mUpdateAdditionalContacts.add(additionalContactWillRemove);
                }

                showPreferDialog();
            } else {
                // The matched number is already preferred, so an update is needed only when it is
                // not first in the list. For example, a match at index 2 gives true.
                if (!newNumberInDeliveryItemFormat.equalsIgnoreCase(availableDeliveryOptionItem.get(0).getTitle())) {
                    mIsUpdateAdditionalContact = true;
                    mViewListener.onSendButton();
                } else {
                    mIsUpdateAdditionalContact = false;
                    mViewListener.onSendButton();
                }

            }
        }
    }

    /**
     * The dialog cannot be cancelled and both buttons dismiss it and call onSendButton, so the
     * send always goes ahead. Only the yes button changes the preferred flags.
     */
    private void showPreferDialog() {
       final AlertDialog dialog = DialogUtil.getAlertDialog(mRootView.getContext(),
                TridionHelper.getTridionString("myTrips.preferred.mobile") ,
                TridionHelper.getTridionString(PREFERRED_CONTACT_DIALOG_MSG),
                TridionHelper.getTridionString("common.passport.DeleteYes"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming always marks the contacts for write-back and records that the
                        // user chose to set a preferred number.
                        mIsUpdateAdditionalContact = true;
                        mIsSetPreferred = true;
                        String newCountryCode = mMobilePhoneNumberView.getCountryCodeSelected();
                        String newNumber = mMobilePhoneNumberView.getPhoneNumber();
                        String newNumberInDeliveryItemFormat = getContactNumberInDeliveryItemFormat();
                        //Update correctly prefer flag for each contact item
                        List<BoadingPassDeliveryOptionPanel.DeliveryOptionItem> availableDeliveryOptionItem = mDeliveryOptionPanel.getListOptions();
                        // Adds every other entry currently marked preferred, so its preferred flag
                        // can be cleared in the loop below.
                        if (availableDeliveryOptionItem != null) {
                            for (int i=0; i<availableDeliveryOptionItem.size(); i++) {
                                BoadingPassDeliveryOptionPanel.DeliveryOptionItem item = availableDeliveryOptionItem.get(i);
                                if (!item.getTitle().equalsIgnoreCase(newNumberInDeliveryItemFormat)) {
                                    if(item.isPrefered()) {
                                        BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem phoneItem = (BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) item;
                                        mUpdateAdditionalContacts.add(phoneItem.getAdditionalContact());
                                    }
                                }
                            }
                        }

                        // A contact becomes "Y" only when both its ISD code and its number equal
                        // the entered ones, ignoring case; all others become "N". For example,
                        // entering 44 and 7700900123 leaves only that contact preferred.
                        for( SkywardsProfileDTO.AdditionalContacts.AdditionalContact contact : mUpdateAdditionalContacts) {
                            if (contact.isdCode.equalsIgnoreCase(newCountryCode) && contact.contactNumber.equalsIgnoreCase(newNumber)) {
                                contact.preferred = "Y";
                            } else {
                                contact.preferred = "N";
                            }

                        }
                        // The dialog is dismissed before the host is told, so the host sees the
                        // final flags and list.
                        dialog.dismiss();
                        mViewListener.onSendButton();
                    }
                },
                TridionHelper.getTridionString("common.passport.DeleteNo"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mViewListener.onSendButton();
                    }
                });
        // Without this, pressing back could close the dialog without either button running, and
        // onSendButton would never be called.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * These getters report the state decided during the last send press. Read them once
     * onSendButton has been called.
     */
    public boolean isUpdateAdditionalContact() {
        return mIsUpdateAdditionalContact;
    }

    public boolean isPreferredContactUsed() {
        return mIsPreferredContactUsed;
    }

    public boolean isAlternateContactUsed() {
        return mIsAlternateContactUsed;
    }

    public boolean isSetPreferred() {
        return mIsSetPreferred;
    }

    /**
     * Returns the field itself, which stays null until the first send by a logged-in passenger who
     * matches.
     */
    public List<SkywardsProfileDTO.AdditionalContacts.AdditionalContact> getUpdateAdditionalContacts() {
        return mUpdateAdditionalContacts;
    }

    private String getContactNumberInDeliveryItemFormat() {
        // Must produce exactly the title format of the recent items, or no entered number will
        // ever match the list.
        return "+" + mMobilePhoneNumberView.getCountryCodeSelected() + " " + mMobilePhoneNumberView.getPhoneNumber();
    }

    /**
     * Builds a new mobile contact from the panel. Person id and sequence number are zero, and the
     * "MOBIL" type is the one setPreferredPhoneNumber accepts. A "+" is removed from the code, so
     * "+44" becomes "44".
     */
    private SkywardsProfileDTO.AdditionalContacts.AdditionalContact generateAdditionalContact(boolean isPrefer) {
        SkywardsProfileDTO.AdditionalContacts.AdditionalContact additionalContact = new SkywardsProfileDTO.AdditionalContacts.AdditionalContact();
        additionalContact.personId = 0L;
        additionalContact.sequenceNumber = 0;
        additionalContact.contactType = "MOBIL";
        additionalContact.isdCode = mMobilePhoneNumberView.getCountryCodeSelected().replace("+","");
        additionalContact.contactNumber = mMobilePhoneNumberView.getPhoneNumber();
        additionalContact.areaCode = "";
        if (isPrefer) {
            additionalContact.preferred = "Y";
        } else {
            additionalContact.preferred = "N";
        }

        return additionalContact;
    }

    /**
     * Enable a click listener to all subviews
     */

    public void enableClicksOnView() {
        //Click for edit text inside this rows.
        mMobilePhoneNumberView.enableClickForView();

    }

    /**
     * Returns the phone number with its country code.
     *
     * @return the phone number with its country code.
     */
    public String getPhoneNumber() {
        // Returns the panel's combined value, unlike getContactNumberInDeliveryItemFormat, which
        // builds the list-title format.
        return mMobilePhoneNumberView.getPhoneNumberWithCode();
    }

    /**
     * Returns a full-width line one pixel high, placed under each passenger panel.
     */
    private View buildSeparator() {
        View view = new View(mRootView.getContext());
        view.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.gray_separator_color));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(params);
        return view;
    }

    public void setPassengerPhoto(Bitmap profilePhoto, String passengerType) {
        // getPassengerPanel tags each panel with the passenger's ffpNo, so a match happens only
        // when this argument equals that number. If nothing matches, the call does nothing.
        PassengerPanel v = (PassengerPanel) mSendViaSMSContainer.findViewWithTag(passengerType);
        if (v != null) {
            v.setPassengerImage(profilePhoto);
        }
    }

    private PassengerPanel mPassengerPanel;

    /**
     * Of these callbacks, only getProfileImage does anything. It records the passenger's name for
     * the send check and passes the photo request to the host.
     */
    PassengerPanel.Listener passengerListener = new PassengerPanel.Listener() {
        @Override
        public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {

        }

        @Override
        public void onPassengerAddImageClicked(ImageView item) {

        }

        @Override
        public void onPassengerPanelChecked() {

        }

        @Override
        public void onPassengerPanelUnchecked() {
        }

        @Override
        public void getProfileImage(String ffpNumber, String firstName, String lastname) {
            mPassengerFirstName = firstName;
            mPassengerLastName = lastname;
            mViewListener.getPassengerProfilePhoto(ffpNumber, firstName, lastname);
        }

    };

    /**
     * Every call adds a new panel and a separator to the container. Calling it twice for one
     * passenger shows that passenger twice.
     */
    public void getPassengerPanel(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, String passengerType) {
        mPassengerPanel = new PassengerPanel(mRootView.getContext());
        mPassengerPanel.hideFlightDetails();
        mPassengerPanel.setPassengerInfo(true, passenger, passengerType, passengerListener, null, null);
        mPassengerPanel.setProfilePhoto(passenger.ffpNo, passenger.firstName, passenger.lastname);
        // The tag is the lookup key that setPassengerPhoto uses.
        mPassengerPanel.setTag(passenger.ffpNo);
        mPassengerPanel.hideRightArrow();
        mPassengerPanel.setBackgroundColor(Color.WHITE);
        mPassengerPanel.disableClickState();
        // Every panel added here shows the same localized status message in green.
        mPassengerPanel.setPassengerSpecialMessage(mTridionManager.getValueForTridionKey("mytrips.tripDetails.paxpanel.OLCIStatus"), PassengerPanel.Color.GREEN);
        mSendViaSMSContainer.addView(mPassengerPanel);
        mSendViaSMSContainer.addView(buildSeparator());
    }

    /**
     * Runs from the constructor, which is why the close handler below checks for a null listener.
     * The bar has only a close button; accept is hidden and its callback does nothing.
     */
    public void setUpActionBar() {
        mActionBarAcceptClose = (ActionBarAcceptClose) mRootView.findViewById(R.id.sendvia_sms_view_actionBar);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey("myTrips.DelOpCM.send_via_sms"));

        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setAcceptButtonVisibility(false);

        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose view) {
                if (mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose view) {

            }
        });

    }

    public void updateMobilePrefixPhoneNumber(String prefixPhoneNumber) {

        // The code is always applied. The send button is re-checked only when the prefix is
        // non-empty, so a null or empty prefix leaves the button as it was.
        mMobilePhoneNumberView.setCountryCodeAndFlag(prefixPhoneNumber);
        if(null!=prefixPhoneNumber && prefixPhoneNumber.length()>0){
            isEnableDisableSendButton();
        }
    }

    public void setViewListener(Listener viewListener) {
        // A null argument throws a NullPointerException carrying this message.
        this.mViewListener = Preconditions.checkNotNull(viewListener, "View listener cannot be null");
    }

    public void setPhoneNumber(String countryCode, String number) {
        mMobilePhoneNumberView.setCountryCodeAndFlag(countryCode);
        mMobilePhoneNumberView.setPhoneNumber(number);
    }

    public Context getContext() {
        return mRootView.getContext();
    }

    @Override
    public void onCountryCodeClick(View view) {
        // Only taps coming from this screen's own mobile panel are forwarded.
        if (this.mMobilePhoneNumberView.equals(view)) {
            mViewListener.onMobileNumberSpinnerTouched();
        }
    }

    /**
     * Gets the mobile phone prefix selected
     *
     * @return the selected prefix.
     */
    public String getMobilePrefixCountryName() {
        return mMobilePhoneNumberView.getCountryCodeSelected();
    }

    /**
     * Gets the mobile phone number panel
     *
     * @return the mobile phone number panel
     */
    public PhoneNumberPanel getPhoneNumberMobile() {
        return mMobilePhoneNumberView;
    }

    /**
     * This method determines whether the phone panel at the given index is required
     *
     * @return true if this phone is required
     */
    public boolean isRequiredPanel(int index) {
        // Returns true only for the one index stored in mMandatoryPhoneIndex. That field defaults
        // to 0.
        return mMandatoryPhoneIndex == index;
    }

    public void manageRequiredField(EditText editText, final String text, final int index) {
        // Places an asterisk at the right end only while the field is empty and required. For
        // example, an empty text at index 0 with mMandatoryPhoneIndex 0 shows it; any typed text
        // removes it.
        editText.getEditText().setCompoundDrawablesWithIntrinsicBounds(
                NO_RESOURCE_ID,
                NO_RESOURCE_ID,
                text.length() == 0 && isRequiredPanel(index) ? R.drawable.icn_asterisk : NO_RESOURCE_ID,
                NO_RESOURCE_ID);
    }

    public void isEnableDisableSendButton() {

        // Enables sending only with a selected code and a number the panel accepts. Otherwise it
        // hides the panel's error and disables the button.
        if (mMobilePhoneNumberView.getCountryCodeSelected() != null && mMobilePhoneNumberView.isPhoneNumberValid()) {
            mSendButton.setEnabled(true);
        } else {
            mMobilePhoneNumberView.hideError();
            mSendButton.setEnabled(false);
        }

    }

    /**
     * set recent delivery contact into the list
     * */
    public void setRecentUsedPhoneNumbers(List<BoadingPassDeliveryOptionPanel.DeliveryOptionItem> deliveryOptionItems) {
        // Null or empty input hides the recent section and leaves the fields as they are. A single
        // item hides the section but still fills in that number. With two or more items, the
        // section is shown and the preferred item is filled in, or the first one if none is
        // preferred.
        if (deliveryOptionItems != null && deliveryOptionItems.size() > 0) {
            mDeliveryOptionPanel.setListOptions(deliveryOptionItems);
            if (deliveryOptionItems.size() > 1) {
                boolean isPreferExist = false;
                for (BoadingPassDeliveryOptionPanel.DeliveryOptionItem item : deliveryOptionItems) {
                    if (item.isPrefered()) {
                        isPreferExist = true;
                        setPreferredPhoneNumber(item);
                        break;
                    }
                }
                if (!isPreferExist) {
                    setPreferredPhoneNumber(deliveryOptionItems.get(0));
                }
                mDeliveryOptionPanel.populateView();
                mDeliveryContainerView.setVisibility(View.VISIBLE);
            } else {
                mDeliveryContainerView.setVisibility(View.GONE);
                setPreferredPhoneNumber(deliveryOptionItems.get(0));
            }

        } else {
            mDeliveryContainerView.setVisibility(View.GONE);
        }

    }

    private void setPreferredPhoneNumber(BoadingPassDeliveryOptionPanel.DeliveryOptionItem deliveryOptionItem) {
        // Only phone items holding a mobile-type contact fill the fields; any other item leaves
        // them unchanged.
        if (deliveryOptionItem instanceof BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) {
            BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem phoneDeliveryOptionItem = (BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) deliveryOptionItem;
            SkywardsProfileDTO.AdditionalContacts.AdditionalContact additionalContact = phoneDeliveryOptionItem.getAdditionalContact();
            if (additionalContact != null && "MOBIL".equalsIgnoreCase(additionalContact.contactType)) {
                // The value passed is the ISD code with the looked-up country appended, the
                // combined form that setCountryCodeAndFlag receives here.
                mMobilePhoneNumberView.setCountryCodeAndFlag(additionalContact.isdCode + mTridionTripsUtils.getMobileCountryCodeFromPhoneCode(additionalContact.isdCode));
                mMobilePhoneNumberView.setPhoneNumber(additionalContact.contactNumber);
            }
        }
    }

    @Override
    public void onDeliveryOptionSelected(BoadingPassDeliveryOptionPanel.DeliveryOptionItem optionItem) {
        // Picking a recent phone number fills in its code and number. Unlike
        // setPreferredPhoneNumber, it uses setCountryCode and skips the contact-type check.
        if (optionItem instanceof BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) {
            BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem phoneDeliveryOptionItem = (BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem) optionItem;
            SkywardsProfileDTO.AdditionalContacts.AdditionalContact additionalContact = phoneDeliveryOptionItem.getAdditionalContact();
            mMobilePhoneNumberView.setCountryCode(additionalContact.isdCode);
            mMobilePhoneNumberView.setPhoneNumber(additionalContact.contactNumber);
        }
    }
}
