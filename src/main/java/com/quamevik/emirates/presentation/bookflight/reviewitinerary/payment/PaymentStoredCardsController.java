/*
 * Drives the stored-card section of the review itinerary payment panel. It responds to checkbox
 * and save events from PaymentStoredCardsView and keeps a single selected card index. On a valid
 * save it copies that stored card into ReviewItineraryDetails.newCardDetails and notifies the tab
 * panel listener. Each save reports a GTM form start, then either success or a client error. It
 * also disables every stored card when no passenger name matches the card holder, and shows or
 * hides the card surcharge when the fare lock changes.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.view.View;
import android.widget.CheckBox;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.domain.CreditCardTypeEnum;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.CreditCardDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.dalrobex.presentation.custom.component.EditText;

import java.util.List;

import javax.inject.Inject;

/**
 * The class PaymentStoredCardsController - Stored Cards.
 */
public class PaymentStoredCardsController implements
		PaymentStoredCardsView.PaymentStoredCardsListener {

	/** The minus one. */
	public static final int MINUS_ONE = -1;

	/**
	 * Supplies the security code, validation and per-row view holders. Row i is assumed to
	 * correspond to storedCardsList index i.
	 */
	private PaymentStoredCardsView mPaymentStoredCardsView;

	private PaymentStoredCardsFragment mPaymentStoredCardsFragment;

	/**
	 * Shared booking state. This class reads storedCardsList and several flags, and writes
	 * newCardDetails, isPaymentComplete and the offline-payment flag.
	 */
	private ReviewItineraryDetails mReviewItineraryDetails;

	/**
	 * calcHeight() is called on it after any change in row visibility, so the panel resizes.
	 */
	private PaymentCreditDebitTabPanel mPaymentCreditDebitTabPanel;

	/**
	 * Receives the stored card's masked number once a save passes validation.
	 */
	private PaymentCreditDebitTabPanel.PaymentCreditDebitTabPanelListener mPaymentCreditDebitTabPanelListener;

	/** The selected position. */
	private int mSelectedPosition = MINUS_ONE;

	/** The payment method listener. */
	private PaymentMethodListener mPaymentMethodListener;

	/** The GTM utilities. */
	@Inject
	IGTMUtilities mGTMUtilities;

	/** The is gtm fired. */
	boolean isGTMFired = false;

	/**
	 * Instantiates a new payment stored cards controller.
	 * 
	 * @param paymentStoredCardsView
	 *            the payment stored cards view
	 * @param paymentStoredCardsFragment
	 *            the payment stored cards fragment
	 * @param reviewItineraryDetails
	 *            the review itinerary details
	 * @param paymentCreditDebitTabPanel
	 *            the payment credit debit tab panel
	 * @param paymentCreditDebitTabPanelListener
	 *            the payment credit debit tab panel listener
	 * @param paymentMethodListener
	 *            the payment method listener
	 */
	public PaymentStoredCardsController(
			PaymentStoredCardsView paymentStoredCardsView,
			PaymentStoredCardsFragment paymentStoredCardsFragment,
			ReviewItineraryDetails reviewItineraryDetails,
			PaymentCreditDebitTabPanel paymentCreditDebitTabPanel,
			PaymentCreditDebitTabPanel.PaymentCreditDebitTabPanelListener paymentCreditDebitTabPanelListener,
			PaymentMethodListener paymentMethodListener) {

		// inject dependencies
		EmiratesModule.getInstance().inject(this);
		// Injection only sets mGTMUtilities, so these assignments do not depend on running after
		// it.
		mPaymentStoredCardsView = paymentStoredCardsView;
		mPaymentStoredCardsFragment = paymentStoredCardsFragment;
		mReviewItineraryDetails = reviewItineraryDetails;
		mPaymentCreditDebitTabPanel = paymentCreditDebitTabPanel;
		mPaymentCreditDebitTabPanelListener = paymentCreditDebitTabPanelListener;
		mPaymentMethodListener = paymentMethodListener;
	}

	@Override
	public void onSaveButtonClicked() {

		mGTMUtilities
				.onFormStart("Review Itinerary Credit Card Stored Card");

		// Validation runs first, so its height recalculation happens even when no card is
		// selected. A position of MINUS_ONE takes the failure branch.
		if (validateUserInput() && mSelectedPosition >= 0) {
			// Uses the selected row index directly as an index into storedCardsList.
			RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails cardDetails = mReviewItineraryDetails.storedCardsList
					.get(mSelectedPosition);
			CreditCardDetails creditCardDetails = new CreditCardDetails();
			creditCardDetails.cardType = CreditCardTypeEnum
					.fromString(cardDetails.cardType);
			creditCardDetails.cardNumber = cardDetails.maskCardNum;
			creditCardDetails.firstName = cardDetails.address.firstName;
			creditCardDetails.lastName = cardDetails.address.lastName;
			creditCardDetails.expirationDate = cardDetails.expiry;
			creditCardDetails.securityNumber = mPaymentStoredCardsView
					.getSecurityCode();
			creditCardDetails.addressLine1 = cardDetails.address.address1;
			creditCardDetails.country = cardDetails.address.country;
			// The stored address country is used as both the country name and the country code.
			creditCardDetails.countryCode = cardDetails.address.country;
			creditCardDetails.cityTown = cardDetails.address.city;
			creditCardDetails.zipCode = cardDetails.address.postalCode;
			creditCardDetails.state = cardDetails.address.state;
			// False because the card is already stored.
			creditCardDetails.storedThisCard = false;

			// Converts the numeric id to text, e.g. 42 becomes "42".
			creditCardDetails.storedCardId = String.valueOf(cardDetails.id);
			creditCardDetails.cardName = cardDetails.cardName;
			creditCardDetails.cardChargeTypeID = cardDetails.cardChargeTypeId;

			mReviewItineraryDetails.setOfflinePayment(false);
			mReviewItineraryDetails.newCardDetails = creditCardDetails;
			mPaymentCreditDebitTabPanelListener
					.onSaveButtonClicked(
							1,
							cardDetails.maskCardNum);

			mGTMUtilities
					.onFormSuccess("Review Itinerary Credit Card Stored Card");

		} else {
			// On failure the payment status is cleared, with empty strings for the other two
			// arguments.
			mPaymentMethodListener.onChangePaymentStatus(false,
					"", "");

			mGTMUtilities
					.onFormErrorOccuredClient(
							"Review Itinerary Credit Card Stored Card",
							"Failure");

		}

	}

	@Override
	public void onCheckBoxClicked(View v, int position) {
		// Assumes the clicked view is a CheckBox; any other view throws ClassCastException.
		boolean checked = ((CheckBox) v).isChecked();
		List<PaymentStoredCardsView.ViewHolder> viewHolderList = mPaymentStoredCardsView
				.getViewHolderList();

		List<RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails> storedCardsList = mReviewItineraryDetails.storedCardsList;

		// Checking a row makes it the only selection: every other row is unchecked, its security
		// field is hidden and its surcharge is removed.
		if (checked) {
			mSelectedPosition = position;

			// Loops over storedCardsList but reads viewHolderList, so the holder list must be at
			// least as long as the card list. Null holders are skipped.
			for (int i = 0; i < storedCardsList.size(); i++) {

				PaymentStoredCardsView.ViewHolder viewHolder = viewHolderList.get(i);

				if (viewHolder != null) {
					viewHolder.mPaymentEdittextSecurityCode.measure(0, 0);

					if (i != position) {
						if (viewHolder.mPaymentEdittextSecurityCode
								.getVisibility() == View.VISIBLE) {
							viewHolder.mPaymentEdittextSecurityCode
									.setVisibility(View.GONE);
						}
						viewHolder.mPaymentStoredCheckboxStoredCard
								.setChecked(false);
						viewHolder.hideCCSurcharge();
					} else {

						viewHolder.mPaymentEdittextSecurityCode
								.setVisibility(View.VISIBLE);

						// Only charge type id "3" (case-insensitive) gets surcharge handling and
						// stores card key 0 in the cache. Any other id stores 1.
						if ("3".equalsIgnoreCase(storedCardsList.get(i).cardChargeTypeId)) {
							if (!FareBrandingUtils.isSearchByMiles()) {
								// True when the fare is not on hold. Only then is the surcharge
								// event eligible to fire.
								boolean isHFMSelected = !mReviewItineraryDetails.isHoldMyFare;

								viewHolder
										.updateCreditCardSurcharge(isHFMSelected);

								// isGTMFired is never reset, so the surcharge event fires at most
								// once per controller, even across reselections.
								if (!isGTMFired && isHFMSelected) {
									mGTMUtilities.tagEventCCSurcharge(mReviewItineraryDetails);
									isGTMFired = true;
								}
							}
							EmiratesCache.instance().putTypeOfCardKeyToCache(
									0);

						}else {
							EmiratesCache.instance().putTypeOfCardKeyToCache(
									1);
						}
					}
				}

			}

		} else {
			// Unchecking clears and hides that row's security code and resets the selection to
			// MINUS_ONE, so a later save takes the failure branch.
			EditText securityCodeEditText = viewHolderList.get(position).mPaymentEdittextSecurityCode;
			viewHolderList.get(position).hideCCSurcharge();
			securityCodeEditText.setVisibility(View.GONE);
			securityCodeEditText
					.setText("");
			mSelectedPosition = MINUS_ONE;
		}

		// Runs after both branches, because either one can change row visibility.
		mPaymentCreditDebitTabPanel.calcHeight();

	}

	/**
	 * Validate user input.
	 * 
	 * @return true, if successful
	 */
	public boolean validateUserInput() {

		// Delegates to the view and recalculates the panel height only when validation fails.
		boolean validationResult = mPaymentStoredCardsView.validateUserInput();
		if (!validationResult) {
			mPaymentCreditDebitTabPanel.calcHeight();
		}
		return validationResult;
	}

	/**
	 * when user changed passenger info, check whether any passenger name
	 * matches the card holder name and disable the stored cards if none does
	 * 
	 * @param passengerInfoList
	 *            the list of passenger
	 */
	public void updateStoredCardsViewOnPassengerInfoChanged(
			List<PassengerDetails> passengerInfoList) {

		// The name check is skipped when third-party payment is enabled.
		if (!mReviewItineraryDetails.isThirdPartyEnabledForPayment) {
			boolean isValid = false;

			// Null passengers are skipped and the first match ends the search. An empty list
			// leaves isValid false, so every stored card is disabled.
			for (PassengerDetails passenger : passengerInfoList) {
				if (passenger != null
						&& ReviewItineraryUtils.isNameMatchCardHolderName(
								passenger.firstName, passenger.lastName)) {
					isValid = true;
					break;
				}
			}

			if (isValid) {
				mPaymentStoredCardsView.restoreAllStoreCards();
			} else {
				mPaymentStoredCardsView
						.disableAllStoredCards(TridionHelper
								.getTridionString("fly.storedPayment.thirdPartyError"));
				// After disabling, any previously saved card is discarded so it cannot be paid
				// with.
				resetSavedPaymentInfo();
			}
		}

	}

	/**
	 * Resets the saved card payment info.
	 */
	private void resetSavedPaymentInfo() {

		// reset stored card info
		mReviewItineraryDetails.newCardDetails = null;
		mReviewItineraryDetails.isPaymentComplete = false;

		// The listener is notified only for payment types "ETKT" or "FLTKT". A null type matches
		// neither.
		if ("ETKT"
				.equals(mReviewItineraryDetails.selectedPaymentType)
				|| "FLTKT"
						.equals(mReviewItineraryDetails.selectedPaymentType)) {
			mPaymentMethodListener.onChangePaymentStatus(false,
					"", "");
		}
	}

	/**
	 * Hides CC surcharge.
	 */
	private void hideCCSurcharge() {
		// Hides the surcharge on every row, whether or not it is selected.
		for (PaymentStoredCardsView.ViewHolder viewHolder : mPaymentStoredCardsView.getViewHolderList()) {
			viewHolder.hideCCSurcharge();
		}
	}

	/**
	 * Shows the selected CC surcharge.
	 */
	private void showCCSurcharge() {
		List<PaymentStoredCardsView.ViewHolder> viewHolderList = mPaymentStoredCardsView
				.getViewHolderList();
		// Shows the surcharge only for selected rows whose card, at the same index in
		// storedCardsList, has charge type id "3".
		for (int i = 0; i < viewHolderList.size(); i++) {
			PaymentStoredCardsView.ViewHolder viewHolder = viewHolderList.get(i);
			if (viewHolder.isSelected() && "3".equalsIgnoreCase(mReviewItineraryDetails.storedCardsList.get(i).cardChargeTypeId))
				viewHolder.showCCSurcharge();
		}
	}

	/**
	 * Update the CC Surcharge on lock
	 * 
	 * @param isLocked
	 *            whether the fare is locked
	 */
	public void updateCCSurchargeOnFareLockChanged(boolean isLocked) {
		// A locked fare hides the surcharge on every row; an unlocked fare restores it for the
		// selected surcharge card.
		if (isLocked)
			hideCCSurcharge();
		else
			showCCSurcharge();
	}
}
