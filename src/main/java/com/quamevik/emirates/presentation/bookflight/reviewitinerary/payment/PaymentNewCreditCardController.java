/*
 * Drives the new-card form on the review-itinerary payment step. The view reports clicks, text
 * edits and focus changes; the controller validates fields, asks the fly service for the card
 * surcharge, and on a valid save copies the form into a CreditCardDetails placed on the itinerary
 * details read from the cache. Each validate method marks its field as failed or succeeded. On
 * failure it adds one to mNumOfInvalidField and records the first failing view in mScrollToView.
 * validateUserInput resets both before running every check, so the save handler can report how
 * many fields failed. Injection runs first in the constructor, before any injected service is
 * used.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.FieldValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.CreditCardSurchargeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.domain.CreditCardTypeEnum;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.CreditCardDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.custom.component.CustomEditText;
import com.dalrobex.presentation.custom.component.GSRNotification;

import javax.inject.Inject;

public class PaymentNewCreditCardController implements
        PaymentNewCreditCardView.NewCardViewClickListener {
    /**
     * Filled by EmiratesModule injection at the start of the constructor; validators that report
     * errors and the save handler call it without a null check.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * Also filled by injection in the constructor; used only by getCreditCardSurcharge.
     */
    @Inject
    protected IFlyService mFlyServices;
    /**
     * Makes the surcharge GTM event fire at most once per controller. It is set only after the
     * first lookup that returns a usable response.
     */
    boolean isGTMFired = false;
    /**
     * Failure count built up by the validate methods since the last reset in validateUserInput.
     * Focus-driven validation also adds to it, so only the value right after validateUserInput is
     * meaningful for the save message.
     */
    private int mNumOfInvalidField;
    /**
     * First failing field since the last reset. Each validator sets it only while it is still
     * null, so the order of the checks in validateUserInput decides which field is recorded.
     */
    private View mScrollToView;
    private ReviewItineraryDetails mReviewItineraryDetails;
    private PaymentNewCreditCardView mPaymentNewCreditCardView;
    private PaymentNewCreditCardFragment mPaymentNewCreditCardFragment;
    private PaymentCreditDebitTabPanel.PaymentCreditDebitTabPanelListener mPaymentCreditDebitTabPanelListener;
    private PaymentCreditDebitTabPanel mPaymentCreditDebitTabPanel;
    private PaymentMethodListener mPaymentMethodListener;
    /**
     * Card number as of the last validation; onFocusChanged compares against it ignoring case, and
     * validateUserInput updates it too.
     */
    private String mLastValidatedCardNumber;

    public PaymentNewCreditCardController(PaymentNewCreditCardView paymentNewCreditCardView,
                                          PaymentNewCreditCardFragment paymentNewCreditCardFragment,
                                          PaymentCreditDebitTabPanel.PaymentCreditDebitTabPanelListener paymentCreditDebitTabPanelListener,
                                          PaymentCreditDebitTabPanel paymentCreditDebitTabPanel,
                                          PaymentMethodListener paymentMethodListener) {
        // Injection must come before anything else so that mGTMUtilities and mFlyServices are set
        // before the view can call back through the listener registered below.
        EmiratesModule.getInstance().inject(this);
        mPaymentNewCreditCardView = paymentNewCreditCardView;
        mPaymentNewCreditCardFragment = paymentNewCreditCardFragment;
        mPaymentNewCreditCardView.setNewCardViewClickListener(this);
        // Itinerary details read from the cache once. Save and validation use this reference,
        // while getCardType reads the cache again for the currency.
        mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
        mPaymentCreditDebitTabPanelListener = paymentCreditDebitTabPanelListener;
        mPaymentCreditDebitTabPanel = paymentCreditDebitTabPanel;
        mPaymentMethodListener = paymentMethodListener;
        // Starting from "" means the first non-empty card number always gets validated on focus
        // change, while an empty number counts there as already validated.
        mLastValidatedCardNumber = "";
    }

    @Override
    public void onSaveButtonClick() {
        // Form start is tagged on every save press, including repeated presses after a failed
        // attempt.
        mGTMUtilities.onFormStart("Review Itinerary Credit Card New Card");
        // Besides deciding the branch, validateUserInput resets and fills mNumOfInvalidField,
        // which the failure branch below reads.
        if (validateUserInput()) {
            CreditCardDetails creditCardDetails = new CreditCardDetails();
            creditCardDetails.cardType = CreditCardTypeEnum.fromString(mPaymentNewCreditCardView.getCardTypeCode());
            creditCardDetails.cardNumber = mPaymentNewCreditCardView.getCardNumber();
            creditCardDetails.firstName = mPaymentNewCreditCardView.getFirstName();
            // With third-party payment the last name is the typed text; otherwise it is the
            // last-name spinner's selection. This matches which field validateUserInput checked.
            if (mReviewItineraryDetails.isThirdPartyEnabledForPayment) {
                creditCardDetails.lastName = mPaymentNewCreditCardView.getLastName();
            } else {
                creditCardDetails.lastName = mPaymentNewCreditCardView.getPaymentSpinnerLastName().getSelectedText();
            }


            creditCardDetails.expirationDate = mPaymentNewCreditCardView.getCardExpirationNumber();
            creditCardDetails.securityNumber = mPaymentNewCreditCardView.getSecurityCode();
            creditCardDetails.addressLine1 = mPaymentNewCreditCardView.getAddressLine1();
            creditCardDetails.addressLine2 = mPaymentNewCreditCardView.getAddressLine2();

            // country and countryCode both receive the country code, not a display name.
            creditCardDetails.country = mPaymentNewCreditCardView.getCountryCode();
            creditCardDetails.countryCode = mPaymentNewCreditCardView.getCountryCode();

            creditCardDetails.cityTown = mPaymentNewCreditCardView.getCityTown();
            creditCardDetails.zipCode = mPaymentNewCreditCardView.getPostCodeZip();

            // US, IN and CA take the state from the state picker; every other country uses the
            // free-text province field. validateUserInput uses the same split when choosing which
            // state validator to run.
            if ("US".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode()) ||
                    "IN".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode()) ||
                    "CA".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode())
                    ) {
                creditCardDetails.state = mPaymentNewCreditCardView.getStateCode();
            } else {
                creditCardDetails.state = mPaymentNewCreditCardView.getProvinceState();
            }

            // The card name is copied only when storing is chosen; otherwise cardName keeps
            // whatever a new CreditCardDetails starts with.
            creditCardDetails.storedThisCard = mPaymentNewCreditCardView.isStoredCard();
            if(mPaymentNewCreditCardView.isStoredCard()) {
                creditCardDetails.cardName = mPaymentNewCreditCardView.getNameThisCard();
            }
            mReviewItineraryDetails.setNewCardDetails(creditCardDetails);
            mReviewItineraryDetails.setOfflinePayment(false);

            // Clears the stored-card state: the security code becomes null and the selection index
            // becomes -1, so no stored card stays selected alongside the new card.
            mReviewItineraryDetails.setSecurityCode(null);
            mReviewItineraryDetails.setStoredCardSelectionIndex(-1);

            // The tab panel listener receives index 0 and the raw card number before the payment
            // is marked complete and the form success is tagged.
            mPaymentCreditDebitTabPanelListener.onSaveButtonClicked(0,
                    mPaymentNewCreditCardView.getCardNumber());
            mReviewItineraryDetails.isPaymentComplete = true;
            mGTMUtilities.onFormSuccess("Review Itinerary Credit Card New Card");
        } else {
            // Exactly one failure shows the singular message. Any other count, such as 3, shows "3
            // " followed by the plural message.
            if(mNumOfInvalidField == 1){
                mPaymentMethodListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,TridionHelper.getTridionString("FL_ReviewItinerary_One_Field_Invalid"),null);
                mGTMUtilities.onClientSiteError("Book A Flight","FL_BookingContact.Placeholder.Phone");
                mGTMUtilities.onFormErrorOccuredClient("Book A Flight","FL_ReviewItinerary_One_Field_Invalid");
            }else{
                mPaymentMethodListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,mNumOfInvalidField+" "+TridionHelper.getTridionString("FL_ReviewItinerary_Mutiple_Field_Invalid"),null);
                mGTMUtilities.onClientSiteError("Book A Flight","FL_ReviewItinerary_Mutiple_Field_Invalid");
                mGTMUtilities.onFormErrorOccuredClient("Book A Flight","FL_ReviewItinerary_Mutiple_Field_Invalid");
            }
            // On failure the payment stays incomplete, and the listener is told the status is
            // false, with empty strings for the other two arguments.
            mReviewItineraryDetails.isPaymentComplete = false;
            mPaymentMethodListener.onChangePaymentStatus(false, "", "");
        }
    }

    @Override
    public void onSelectCardTypeClick() {
        mPaymentNewCreditCardFragment.showCardTypeSelection();
    }

    @Override
    public void onSelectCountryClick() {
        mPaymentNewCreditCardFragment.showCountrySelection();
    }

    @Override
    public void onSelectExpirationDateClick() {
        mPaymentNewCreditCardView.showDatePicker();
    }

    @Override
    public void onSelectCardTypeCompleted(String cardType) {

    }

    @Override
    public void onSelectLastNameClick() {
        mPaymentNewCreditCardFragment.showLastNameSelection();
    }

    @Override
    public void onTextChanged(View view) {
        // Any edit clears the error on that field until it is validated again.
        mPaymentNewCreditCardView.hideViewError(view);
    }

    @Override
    public void onFirstNameTextChanged(View view) {
        mPaymentNewCreditCardView.hideViewError(view);
        // The first name is revalidated as the user types, and the store-card option is rechecked
        // because it depends on both names.
        validateFirstName(mPaymentNewCreditCardView.getFirstName(), false);
        showStoreThisCardOrNot();
    }

    @Override
    public void onLastNameTextChanged(View view) {
        mPaymentNewCreditCardView.hideViewError(view);
        validateLastName(mPaymentNewCreditCardView.getLastName());
        // Only the sum of the two lengths matters in validateFullName, so passing the names as
        // (last, first) here and as (first, last) in validateUserInput gives the same result.
        validateFullName(mPaymentNewCreditCardView.getLastName(), mPaymentNewCreditCardView.getFirstName());
        showStoreThisCardOrNot();
    }

    @Override
    public void onFocusChanged(View view) {

        // Each case validates only the field whose focus changed, with the required and GTM flags
        // false. These calls still add to mNumOfInvalidField and may set mScrollToView, and
        // validateNameThisCard still sends GTM for an invalid name.
        switch (view.getId()) {
            case R.id.payment_edittext_card_number:
                // Leaving the card number unchanged does nothing. An edited number is checked once
                // in full or length-only mode, as the view requests, and then remembered, so
                // focusing in and out again without edits does not repeat the check.
                if (!(mLastValidatedCardNumber.equalsIgnoreCase(mPaymentNewCreditCardView.getCardNumber()))) {
                    validateCardNumber(mPaymentNewCreditCardView.isCheckValidLengthOnly(), view, mPaymentNewCreditCardView.getCardNumber(), false, false);
                    mLastValidatedCardNumber = mPaymentNewCreditCardView.getCardNumber();

                }
                break;

            case R.id.payment_edittext_first_name:
                validateFirstName(mPaymentNewCreditCardView.getFirstName(), false);
                break;

            case R.id.payment_edittext_last_name:
                validateLastName(mPaymentNewCreditCardView.getLastName());
                validateFullName(mPaymentNewCreditCardView.getLastName(), mPaymentNewCreditCardView.getFirstName());
                break;

            case R.id.payment_edittext_security_code:
                validateSecurityCode(mPaymentNewCreditCardView.getSecurityCode(), false, false);
                break;

            case R.id.payment_edittext_address_line_1:
                validateAddressLine1(mPaymentNewCreditCardView.getAddressLine1(), false, false);
                break;

            case R.id.payment_edittext_address_line_2:
                validateAddressLine2(mPaymentNewCreditCardView.getAddressLine2(), false);
                break;

            case R.id.payment_edittext_city_town:
                validateCityTown(mPaymentNewCreditCardView.getCityTown(), false, false);
                break;

            case R.id.payment_edittext_province_state:
                validateProvinceState(mPaymentNewCreditCardView.getProvinceState(), false);
                break;

            case R.id.payment_edittext_post_code_zip:
                validatePostCodeZip(mPaymentNewCreditCardView.getPostCodeZip(), false, false);
                break;

            case R.id.payment_edittext_name_this_card:
                validateNameThisCard(mPaymentNewCreditCardView.getNameThisCard(), false);
                break;
        }
    }

    @Override
    public void onFocusGained(View view) {
        // The tab panel may be null; when it is present, its height is recalculated whenever a
        // field gains focus.
        if(mPaymentCreditDebitTabPanel != null){
            mPaymentCreditDebitTabPanel.calcHeight();
        }
    }

    @Override
    public void onCreditCardScan() {
        mPaymentNewCreditCardFragment.showCreditCardScannerScreen();
    }

    @Override
    public void getCardType(boolean needResetDataExpiration) {
        // The departure country comes from the held details, but the currency comes from a fresh
        // cache read. needResetDataExpiration is passed through to every view update in the
        // callbacks.
        getCreditCardSurcharge(mPaymentNewCreditCardView.getCardNumber(),
                mReviewItineraryDetails.getDepartureCoutry(), ReviewItineraryUtils.getDataFromCache().mainCurrency, needResetDataExpiration);
    }

    @Override
    public void onCheckCCSurcharge() {
        if(mPaymentCreditDebitTabPanel!=null){
            mPaymentCreditDebitTabPanel.calcHeight();
        }
    }

    private void getCreditCardSurcharge(String cardNo, String depatureCity, String currencyCode, final boolean needResetDataExpiration) {
        // The card number field is disabled while the request is outstanding. Each of the three
        // callbacks enables it again.
        mPaymentNewCreditCardView.enableCardNumberField(false);
        mFlyServices.getCreditCardSurcharge(cardNo, depatureCity, currencyCode, new IFlyService.GetCCSurchargeCallback() {
            @Override
            public void onSuccess(CreditCardSurchargeDTO result) {
                // Only a result with no error and a non-null flyDomainObject updates the
                // surcharge. For any other result the field is only enabled again.
                if (result.error == null && result.response != null && result.response.flyDomainObject != null) {
                    mPaymentNewCreditCardView.updateCreditCardSurcharge(result, needResetDataExpiration);
                    // The surcharge is tagged only once, even if the card type is looked up
                    // several times.
                    if(!isGTMFired){
                        mGTMUtilities.tagEventCCSurcharge(mReviewItineraryDetails);
                        isGTMFired = true;
                    }
                    if(mPaymentCreditDebitTabPanel!=null){
                        mPaymentCreditDebitTabPanel.calcHeight();
                    }
                }
                mPaymentNewCreditCardView.enableCardNumberField(true);
            }

            @Override
            public void onFailure(Exception ex) {
                // Exception and network failure are handled the same way: the field is enabled and
                // the view is told the service is unavailable.
                mPaymentNewCreditCardView.enableCardNumberField(true);
                mPaymentNewCreditCardView.setServiceAvailable(false, needResetDataExpiration);
            }

            @Override
            public void onNetworkFailure() {
                mPaymentNewCreditCardView.enableCardNumberField(true);
                mPaymentNewCreditCardView.setServiceAvailable(false, needResetDataExpiration);
            }
        });
    }

    @Override
    public void onCheckBoxSelected() {
        // The panel height is recalculated both before and after the view handles the checkbox
        // click.
        mPaymentCreditDebitTabPanel.calcHeight();
        mPaymentNewCreditCardView.processCheckBoxClick();
        if(mPaymentCreditDebitTabPanel!=null){
            mPaymentCreditDebitTabPanel.calcHeight();
        }
    }


    @Override
    public void onSelectStateClick() {
        mPaymentNewCreditCardFragment.showStateSelection();
    }


    /**
     * @param firstName name to be checked
     * @param reportGtm true to report errors to GTM
     * @return true if valid false otherwise
     */
    public boolean validateFirstName(String firstName, boolean reportGtm) {
        // There are three outcomes. A non-empty name that FieldValidator rejects and a null or
        // empty name both show the same character error. A non-empty name that passes succeeds.
        // GTM is told only when reportGtm is true, and the two failure cases send different texts:
        // a string resource versus the Tridion message.
        boolean valid = false;
        ValidationContext context = new ValidationContext();

        if (firstName != null && !firstName.isEmpty() && !FieldValidator.isValidFirstName(firstName, context)) {
            mPaymentNewCreditCardView.showFirstNameValidationError(TridionHelper.getTridionString("FL_CreditCard.CardHolder.Name.Char.Validation"));

            if(reportGtm) {
                mGTMUtilities.onClientSiteError("Book A Flight", mPaymentNewCreditCardView.getContext().getString(R.string.validation_fail_first_name));
            }
        } else if (firstName != null && !firstName.isEmpty()) {
            mPaymentNewCreditCardView.fieldFirstNameValidationSucceeded();
            valid = true;
        } else {
            mPaymentNewCreditCardView.showFirstNameValidationError(TridionHelper.getTridionString("FL_CreditCard.CardHolder.Name.Char.Validation"));
            if(reportGtm) {
                mGTMUtilities.onClientSiteError("Book A Flight", TridionHelper.getTridionString("FL_CreditCard.CardHolder.Name.Char.Validation"));
            }
        }

        // Any failure counts once and takes mScrollToView if no earlier check did.
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextFirstName();
            }
        }
        return valid;
    }

    public void showStoreThisCardOrNot() {
        // Storing needs a logged-in member who has both names, both form names filled in, a form
        // last name equal to the member's ignoring case, and a form first name starting with the
        // member's first three letters, or the whole name if it has 3 or fewer. Example: member
        // first name Maria gives "mar", so "Mariam" qualifies and "Ma" does not.
        SkywardsProfileDTO.Member member = EmiratesCache.instance().getLoginMemberInfo();
        boolean infoIsEmpty = false;
        // The member null test comes first, so its name fields are never read when no one is
        // logged in.
        if (member == null || !ReviewItineraryUtils.isNotEmpty(member.lastName) || !ReviewItineraryUtils.isNotEmpty(member.firstName)
                || !ReviewItineraryUtils.isNotEmpty(mPaymentNewCreditCardView.getFirstName()) || !ReviewItineraryUtils.isNotEmpty( mPaymentNewCreditCardView.getLastName())) {
            infoIsEmpty = true;
        } else {
            // Example: a member first name of "Li" is 2 long and used whole, so the form name must
            // start with "li" in any case.
            String firstNameThree = member.firstName.length() <=3 ? member.firstName : member.firstName.substring(0,3);
            if (!member.lastName.equalsIgnoreCase(mPaymentNewCreditCardView.getLastName()) || (!mPaymentNewCreditCardView.getFirstName().toLowerCase().startsWith(firstNameThree.toLowerCase())))
                infoIsEmpty = true;
        }
        // When storing is not allowed, the checkbox is disabled and unchecked and the card-name
        // field is hidden. When it is allowed, the checkbox is only enabled, and its checked state
        // and the name field are left as they were.
        if (infoIsEmpty) {
            mPaymentNewCreditCardView.getPaymentCheckBoxStoredCards().setEnabled(false);
            mPaymentNewCreditCardView.getPaymentCheckBoxStoredCards().setChecked(false);
            mPaymentNewCreditCardView.getPaymentEdittextNameThisCard().setVisibility(View.GONE);
        } else {
            mPaymentNewCreditCardView.getPaymentCheckBoxStoredCards().setEnabled(true);
        }
    }


    /**
     * @param lastName to be validated
     */
    public boolean validateLastName(String lastName) {
        // Valid only when non-null, non-empty and accepted by FieldValidator.isValidLastName.
        // Unlike validateFirstName, it never reports to GTM.
        boolean valid = false;

        ValidationContext context = new ValidationContext();
        if (lastName != null && !lastName.isEmpty() && FieldValidator.isValidLastName(lastName, context)) {
            valid = true;
            if (lastName == null || lastName.isEmpty()) {
                valid = false;
            }
        }

        if (valid) {
            mPaymentNewCreditCardView.fieldLastNameValidationSucceeded();
        } else {
            mPaymentNewCreditCardView.showLastNameValidationError(TridionHelper.getTridionString("FL_CreditCard.CardHolder.Name.Char.Validation"));
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextLastName();
            }
        }

        return valid;
    }

    /**
     * @param lastName , firstName
     */
    public boolean validateFullName(String lastName, String firstName) {

        // Fails when the two lengths add up to more than 40: 25 + 16 = 41 fails, while 20 + 20 =
        // 40 passes. Both names must be non-null. The error goes on both the text and spinner
        // last-name fields, and a failure is counted but never sets mScrollToView.
        boolean valid = true;
        if ((lastName.length() + firstName.length()) > 40) {
            valid = false;
        }
        if (!valid) {

            mPaymentNewCreditCardView.showLastNameValidationError(TridionHelper.getTridionString("firstNamelastNameLength.required"));
            mPaymentNewCreditCardView.showSpinnerLastNameValidationError(TridionHelper.getTridionString("firstNamelastNameLength.required"));
            mNumOfInvalidField++;
        }
        return valid;
    }

    /**
     * @param cardNumber     to be checked
     * @param isRequired     true if manadatory
     * @param hasJustLostFOC true to report errors to GTM
     * @return true if passes the protocol false otherwise
     */
    public boolean validateCardNumber(boolean justLengthValidation, View view, String cardNumber, boolean isRequired, boolean hasJustLostFOC) {

        // There are three paths. In full validation with a card type code that maps to a
        // CreditCardTypeEnum, the number must be non-empty and pass
        // FieldValidator.isValidCardNumber. A code that maps to no enum leaves it invalid. In
        // length-only mode or with no type code, a CustomEditText answers through its own length
        // check, and any other view passes.
        boolean valid = false;
        String cardType = mPaymentNewCreditCardView.getCardTypeCode();

        if (!justLengthValidation && cardType != null && cardType.length() > 0) {
            CreditCardTypeEnum ccType = CreditCardTypeEnum.fromString(cardType);
            if (ccType != null) {
                ValidationContext context = new ValidationContext();
                // The trailing non-empty test overrides the leading isEmpty test, so an empty
                // number never passes this branch.
                if ((cardNumber.isEmpty() || FieldValidator.isValidCardNumber(cardNumber, ccType, context)) && !cardNumber.isEmpty()) {
                    valid = true;
                }
            }
        } else if(view instanceof CustomEditText){
            valid = ((CustomEditText)view).isLengthValid();
        }else{
            valid = true;
        }

        if (valid) {
            if (isRequired && cardNumber.isEmpty()) {
                mPaymentNewCreditCardView.showCardNumberValidationError(TridionHelper.getTridionString("FL_CreditCard.CardNumber.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "FL_CreditCard.CardNumber.Validation");
                }
                mNumOfInvalidField++;
                if (mScrollToView == null) {
                    mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextCardNumber();
                }
            } else {
                mPaymentNewCreditCardView.fieldCardNumberValidationSucceeded(true,false);
            }
        } else {
            // The message shown is the same as for a required empty number, but the GTM key
            // differs: the wrong-number key here, the validation key above.
            mPaymentNewCreditCardView.showCardNumberValidationError(TridionHelper.getTridionString("FL_CreditCard.CardNumber.Validation"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "fly.creditCard.details.alert.card.number.wrong");
            }
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextCardNumber();
            }

        }

        return valid;
    }

    /**
     * @param securityCode   to be validated
     * @param isRequired     true if is mandatory
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validateSecurityCode(String securityCode, boolean isRequired, boolean hasJustLostFOC) {
        // With a card type code that maps to an enum, the code must be non-empty and pass
        // FieldValidator.isValidSecurityCode for that type. A code that maps to nothing leaves it
        // invalid. With no card type chosen, this step marks it valid.
        boolean valid = false;
        String cardType = mPaymentNewCreditCardView.getCardTypeCode();

        if (cardType != null && cardType.length() > 0) {
            CreditCardTypeEnum ccType = CreditCardTypeEnum.fromString(cardType);
            if (ccType != null) {
                ValidationContext context = new ValidationContext();
                if (securityCode.isEmpty() || FieldValidator.isValidSecurityCode(securityCode, ccType, context)) {
                    valid = !securityCode.isEmpty() ? true : false;
                }
            }
        } else {
            valid = true;
        }


        if (valid) {
            if (isRequired && securityCode.isEmpty()) {
                mPaymentNewCreditCardView.showSecurityCodeValidationError(TridionHelper.getTridionString("FL_CreditCard.AMEX.SecurityCode.Length.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "securityCode.required");
                }
                mNumOfInvalidField++;
                if (mScrollToView == null) {
                    mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextSecurityCode();
                }
            } else {
                mPaymentNewCreditCardView.fieldSecurityCodeValidationSucceeded();
            }
        } else {
            // Both failure branches show the same message. They differ only in the GTM key:
            // "securityCode.required" for a required empty code, and the length key otherwise.
            if (isRequired && securityCode.isEmpty()) {
                mPaymentNewCreditCardView.showSecurityCodeValidationError(TridionHelper.getTridionString("FL_CreditCard.AMEX.SecurityCode.Length.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "securityCode.required");
                }
            } else {
                mPaymentNewCreditCardView.showSecurityCodeValidationError(TridionHelper.getTridionString("FL_CreditCard.AMEX.SecurityCode.Length.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "FL_CreditCard.AMEX.SecurityCode.Length.Validation");
                }
            }
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextSecurityCode();
            }
        }

        return valid;
    }

    /**
     * @param addressLine1   to be validated
     * @param isRequired     true if this field is mandatory
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validateAddressLine1(String addressLine1, boolean isRequired, boolean hasJustLostFOC) {
        // Empty is accepted unless the field is required, and a non-empty value must pass
        // FieldValidator.isValidAddress. Focus checks pass isRequired false, so an empty first
        // line fails only on save.
        boolean valid = false;
        ValidationContext context = new ValidationContext();

        if (addressLine1.isEmpty() || FieldValidator.isValidAddress(addressLine1, context)) {
            if (isRequired && addressLine1.isEmpty()) {
                mPaymentNewCreditCardView.showAddressLine1ValidationError(TridionHelper.getTridionString("FL_CreditCard.BillingAddress.Length.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "address1.required");
                }
            } else {
                mPaymentNewCreditCardView.fieldAddressLine1ValidationSucceeded();
                valid = true;
            }
        } else {
            mPaymentNewCreditCardView.showAddressLine1ValidationError(TridionHelper.getTridionString("FL_CreditCard.BillingAddress.Length.Validation"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_CreditCard.BillingAddress.Length.Validation");
            }
        }

        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextAddressLine1();
            }
        }

        return valid;
    }

    /**
     * @param addressLine2   to be validated
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validateAddressLine2(String addressLine2, boolean hasJustLostFOC) {
        // This is an optional field: empty always passes and otherwise isValidAddress decides.
        // There is no isRequired parameter.
        boolean valid;
        ValidationContext context = new ValidationContext();

        if (addressLine2.isEmpty() || FieldValidator.isValidAddress(addressLine2, context)) {
            mPaymentNewCreditCardView.fieldAddressLine2ValidationSucceeded();
            valid = true;
        } else {
            mPaymentNewCreditCardView.showAddressLine2ValidationError(TridionHelper.getTridionString("FL_CreditCard.BillingAddress.Length.Validation"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_CreditCard.BillingAddress.Length.Validation");
            }
            valid = false;
        }

        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextAddressLine2();
            }
        }

        return valid;
    }

    /**
     * @param cityTown       to be validated
     * @param isRequired     true if this field is mandatory
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validateCityTown(String cityTown, boolean isRequired, boolean hasJustLostFOC) {
        boolean valid = false;
        ValidationContext context = new ValidationContext();

        if (cityTown.isEmpty() || FieldValidator.isValidCity(cityTown, context)) {
            if (isRequired && cityTown.isEmpty()) {
                mPaymentNewCreditCardView.showCityTownValidationError(TridionHelper.getTridionString("FL_CreditCard.Proivde.Validation"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "cityLength.required");
                }
            } else {
                mPaymentNewCreditCardView.fieldCityTownValidationSucceeded();
                valid = true;
            }
        } else {
            mPaymentNewCreditCardView.showCityTownValidationError(TridionHelper.getTridionString("FL_CreditCard.Proivde.Validation"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_CreditCard.Proivde.Validation");
            }
        }

        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextCityTown();
            }

        }

        return valid;
    }

    /**
     * @param provinceState  to be validated
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validateProvinceState(String provinceState, boolean hasJustLostFOC) {
        // Empty passes, so the free-text province is never required, even on save. The failure
        // count and mScrollToView update happen inside the else branch, but the effect matches the
        // other validators.
        boolean valid = false;
        ValidationContext context = new ValidationContext();
        if (provinceState.isEmpty() || FieldValidator.isValidProvinceState(provinceState, context)) {
            mPaymentNewCreditCardView.fieldProvinceStateValidationSucceeded();
            valid = true;
        } else {
            mPaymentNewCreditCardView.showProvinceStateValidationError(TridionHelper.getTridionString("province_State.required"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "province_State.required");
            }
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextProvinceState();
            }
        }

        return valid;
    }


    /**
     * @param: spinner state.
     */
    public boolean validateSpinnerState(String state) {
        // Fails when the state is empty or still shows the placeholder text, which is compared
        // with the Tridion placeholder string. Unlike the text validators, it always sends the GTM
        // error on failure.
        boolean valid;
        if (!ReviewItineraryUtils.isEmpty(state) && !TridionHelper.getTridionString("FL_CreditCard.Placeholder.State").equals(state)) {
            mPaymentNewCreditCardView.fieldStateValidationSucceeded();
            valid = true;
        } else {
            mPaymentNewCreditCardView.showStateValidationError(TridionHelper.getTridionString("province.required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "province.required");
            valid = false;
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentSpinnerState();
            }
        }
        return valid;
    }

    /**
     * @param: spinner last name.
     */
    public boolean validateSpinnerLastName(String spinnerLastName) {
        // Same rule as the state spinner: empty or the last-name placeholder fails, and GTM is
        // always told.
        boolean valid;
        if (!ReviewItineraryUtils.isEmpty(spinnerLastName) && !TridionHelper.getTridionString("FL_CreditCard.Placeholder.Last_Name").equals(spinnerLastName)) {
            mPaymentNewCreditCardView.fieldSpinnerLastnameValidationSucceeded();
            valid = true;
        } else {
            mPaymentNewCreditCardView.showSpinnerLastNameValidationError(TridionHelper.getTridionString("cardHolderLastName.required"));
            mGTMUtilities.onClientSiteError("Book A Flight", "cardHolderLastName.required");
            valid = false;
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentSpinnerLastName();
            }
        }
        return valid;
    }

    /**
     * @param postCodeZip    to be validated
     * @param isRequired     true if this field is mandatory
     * @param hasJustLostFOC true to report errors to GTM
     */
    public boolean validatePostCodeZip(String postCodeZip, boolean isRequired, boolean hasJustLostFOC) {
        // An empty code counts as valid at first. Otherwise the rule depends on the country: US
        // needs length 5 through isValidPostCodeOfLength, IN needs length 6, and every other
        // country uses isValidPostCode. Example: with US, "1234" fails and "12345" goes to
        // FieldValidator with length 5.
        boolean valid = false;
        ValidationContext context = new ValidationContext();
        String countryCode = mPaymentNewCreditCardView.getCountryCode();

        if (postCodeZip.isEmpty()) {
            valid = true;
        } else if("US".equals(countryCode)) {
            valid = FieldValidator.isValidPostCodeOfLength(postCodeZip, 5, context);
        } else if("IN".equals(countryCode)) {
            valid = FieldValidator.isValidPostCodeOfLength(postCodeZip, 6, context);
        } else {
            valid = FieldValidator.isValidPostCode(postCodeZip, context);
        }

        if (valid) {

            // An empty code passes unless it is required and the country is US, CA, IN or GB. For
            // those four countries, a required empty code is turned into a failure here.
            if (isRequired && postCodeZip.isEmpty() &&
                    ("US".equals(mPaymentNewCreditCardView.getCountryCode()) ||
                            "CA".equals(mPaymentNewCreditCardView.getCountryCode()) ||
                            "IN".equals(mPaymentNewCreditCardView.getCountryCode()) ||
                            "GB".equals(mPaymentNewCreditCardView.getCountryCode()))) {
                mPaymentNewCreditCardView.showPostCodeZipValidationError(TridionHelper.getTridionString("zipCode.required"));
                if(hasJustLostFOC) {
                    mGTMUtilities.onClientSiteError("Book A Flight", "zipCode.required");
                }
                valid = false;
            } else {
                mPaymentNewCreditCardView.fieldPostCodeZipValidationSucceeded();
                // Success returns straight away and skips the failure count below; both failure
                // paths reach it.
                return true;
            }
        } else {
            mPaymentNewCreditCardView.showPostCodeZipValidationError(TridionHelper.getTridionString("zipCode.required"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "zipCode.required");
            }
        }

        mNumOfInvalidField++;
        if (mScrollToView == null) {
            mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextPostCodeZip();
        }

        return valid;
    }

    private void showZipValidationErr(String countryCode) {

        String validator;

        // US and IN get a length-specific message, and every other country gets the generic
        // required message.
        if ("US".equals(countryCode)) {
            validator = TridionHelper.getTridionString("fly.creditCard.details.alert.proivde.postCodeOfLenght.5.forUS");
        } else if ("IN".equals(countryCode)) {
            validator = TridionHelper.getTridionString("fly.creditCard.details.alert.proivde.postCodeOfLenght.6.forIndia");
        } else {
            validator = TridionHelper.getTridionString("zipCode.required");
        }

        mPaymentNewCreditCardView.showPostCodeZipValidationError(validator);
    }

    /**
     * @param nameThisCard   to be validated
     * @param hasJustLostFOC true if this field is mandatory
     */
    public boolean validateNameThisCard(String nameThisCard, boolean hasJustLostFOC) {
        boolean valid = false;
        ValidationContext context = new ValidationContext();

        // Empty passes unless hasJustLostFOC is true, which here works as the required flag. A
        // non-empty name must pass isValidCardName, and that failure always sends GTM whatever the
        // flag.
        if (nameThisCard.isEmpty() || FieldValidator.isValidCardName(nameThisCard, context)) {
            if (hasJustLostFOC && nameThisCard.isEmpty()) {
                mPaymentNewCreditCardView.showNameThisCardValidationError(TridionHelper.getTridionString("FL_ReviewItinerary_Booking_CreditCard_Name.required"));
                mGTMUtilities.onClientSiteError("Book A Flight", "FL_ReviewItinerary_Booking_CreditCard_Name.required");
            } else {
                mPaymentNewCreditCardView.fieldNameThisCardValidationSucceeded();
                valid = true;
            }
        } else {
            mPaymentNewCreditCardView.showNameThisCardValidationError(TridionHelper.getTridionString("FL_ReviewItinerary_Booking_CreditCard_Name.invalid"));
            mGTMUtilities.onClientSiteError("Book A Flight", "FL_ReviewItinerary_Booking_CreditCard_Name.invalid");
        }

        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentEdittextNameThisCard();
            }
        }

        return valid;
    }

    /**
     * @param country        to be validated
     * @param hasJustLostFOC true to report errors to GTM
     */
    private boolean validateCountry(String country, boolean hasJustLostFOC) {
        boolean valid;

        // Only the empty string fails; any other value is accepted, with no further checks.
        if ("".equals(country)) {
            mPaymentNewCreditCardView.showCountryValidationError(TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.required"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "countryName.required");
            }
            valid = false;
        } else {
            mPaymentNewCreditCardView.fieldCountryValidationSucceeded();
            valid = true;
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentSpinnerCountry();
            }
        }

        return valid;
    }

    /**
     * @param cardType       to be validated
     * @param hasJustLostFOC true to report errors to GTM
     */
    private boolean validateCardType(String cardType, boolean hasJustLostFOC) {
        boolean valid;

        // The cardType argument is not read. The check uses the view's card type code instead.
        if (ReviewItineraryUtils.isEmpty(mPaymentNewCreditCardView.getCardTypeCode())) {
            mPaymentNewCreditCardView.showCardTypeValidationError(TridionHelper.getTridionString("cardType.required"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "cardType.required");
            }
            valid = false;
        } else {
            mPaymentNewCreditCardView.fieldCardTypeValidationSucceeded();
            valid = true;
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentSpinnerCardType();
            }
        }

        return valid;
    }

    /**
     * @param expirationDate to be validated
     * @param hasJustLostFOC true to report errors to GTM
     */
    private boolean validateExpirationDate(String expirationDate, boolean hasJustLostFOC) {
        boolean valid;
        // Fails when the date is empty or still equals the expiration placeholder text. Failure
        // reuses the general required message.
        if (ReviewItineraryUtils.isEmpty(expirationDate) || TridionHelper.getTridionString("FL_CreditCard.Card_Exp_Date").equals(expirationDate)) {
            mPaymentNewCreditCardView.showExpirationDateValidationError(TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.required"));
            if(hasJustLostFOC) {
                mGTMUtilities.onClientSiteError("Book A Flight", "permanentCardDay.required");
            }
            valid = false;
        } else {
            mPaymentNewCreditCardView.fieldExpirationDateValidationSucceeded();
            valid = true;
        }
        if (!valid) {
            mNumOfInvalidField++;
            if (mScrollToView == null) {
                mScrollToView = mPaymentNewCreditCardView.getPaymentSpinnerCardExpirationNumber();
            }
        }

        return valid;
    }

    /**
     * Validate user input and remember the first erroneous field
     *
     * @return true if entire form is valid
     */
    public boolean validateUserInput() {
        boolean validInput = false;

        // Resetting both values here makes the count and the first failing view reflect only this
        // run, not earlier focus checks.
        mNumOfInvalidField = 0;
        mScrollToView = null;

        // &= does not short-circuit, so every check runs and shows its own error even after an
        // earlier failure. The order of these calls decides which view becomes mScrollToView.
        validInput = validateFirstName(mPaymentNewCreditCardView.getFirstName(), true);
        validInput &= validateSecurityCode(mPaymentNewCreditCardView.getSecurityCode(), true, true);
        validInput &= validateAddressLine1(mPaymentNewCreditCardView.getAddressLine1(), true, true);
        validInput &= validateAddressLine2(mPaymentNewCreditCardView.getAddressLine2(), true);
        validInput &= validateCityTown(mPaymentNewCreditCardView.getCityTown(), true, true);
        validInput &= validateCountry(mPaymentNewCreditCardView.getCountry(), true);
        validInput &= validateCardType(mPaymentNewCreditCardView.getCardType(), true);
        validInput &= validateExpirationDate(mPaymentNewCreditCardView.getCardExpirationNumber(), true);

        // Unlike on focus change, the card number is always checked here, even when unchanged
        // since the last check, so an invalid or empty number fails the form.
        validInput &= validateCardNumber(false, mPaymentNewCreditCardView.getPaymentEdittextCardNumber(), mPaymentNewCreditCardView.getCardNumber(), true, true);
        // Recording the number here means a later focus change on the unchanged number is not
        // checked again.
        mLastValidatedCardNumber = mPaymentNewCreditCardView.getCardNumber();

        // Third-party payment checks the typed last name; otherwise the spinner selection is
        // checked. The full-name length check applies in both cases.
        if (mReviewItineraryDetails.isThirdPartyEnabledForPayment) {
            validInput &= validateLastName(mPaymentNewCreditCardView.getLastName());
            validInput &= validateFullName(mPaymentNewCreditCardView.getFirstName(), mPaymentNewCreditCardView.getLastName());
        } else {
            validInput &= validateSpinnerLastName(mPaymentNewCreditCardView.getPaymentSpinnerLastName().getSelectedText());
            validInput &= validateFullName(mPaymentNewCreditCardView.getFirstName(), mPaymentNewCreditCardView.getPaymentSpinnerLastName().getSelectedText());
        }

        // The card name is checked only when there are fewer than 3 stored cards and the store box
        // is checked. && short-circuits, so once the form is already invalid the name is neither
        // validated nor counted.
        if (mReviewItineraryDetails.storedCardsList.size() < 3 && mPaymentNewCreditCardView.isStoredCardChecked())
                validInput = validInput && validateNameThisCard(mPaymentNewCreditCardView.getNameThisCard(), true);

        // US, IN and CA need a state from the picker, and other countries use the optional
        // province. The single & makes the zip check run as well, even when the state fails.
        if ("US".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode()) ||
                "IN".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode()) ||
                "CA".equalsIgnoreCase(mPaymentNewCreditCardView.getCountryCode())
                ) {
            validInput &= validateSpinnerState(mPaymentNewCreditCardView.getStateCode()) & validatePostCodeZip(mPaymentNewCreditCardView.getPostCodeZip(), true, true);
        } else {
            validInput &= validateProvinceState(mPaymentNewCreditCardView.getProvinceState(), true) & validatePostCodeZip(mPaymentNewCreditCardView.getPostCodeZip(), true, true);
        }
        // GB is not one of the state countries, so its zip is checked a second time here. A
        // failing GB zip therefore counts twice, giving 2 in the save message for that one field.
        if ("GB".equals(mPaymentNewCreditCardView.getCountryCode())) {
            validInput &= validatePostCodeZip(mPaymentNewCreditCardView.getPostCodeZip(), true, true);
        }
        // Only a failed run recalculates the panel height, and only when the panel exists.
        if (!validInput && mPaymentCreditDebitTabPanel != null) {
            mPaymentCreditDebitTabPanel.calcHeight();
        }

        return validInput;
    }
}
