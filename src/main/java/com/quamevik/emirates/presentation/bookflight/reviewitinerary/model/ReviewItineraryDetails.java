/*
 * Holds the state of one flight booking under review: passengers, payment choices and stored
 * cards, fare and tax totals with breakdowns, baggage, itinerary country codes and parsed service
 * responses. Most fields are public and set directly by callers, and a few getters and setters
 * mirror them. isOfflinePaymentEnabled combines departureDate with numberOfDateForOfflinePayment.
 * setUpgradePaymentCardList fills the payment type and card lists from an upgrade response.
 * clearData empties the lists and resets the payment and status fields so the object can be
 * reused.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveCPGDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveMilesAccrualBDDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrievePNRFareBrandingDTO;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class ReviewItineraryDetails {

	public ReviewItineraryDetails() {

	}

	/**
	 * Default for storedCardSelectionIndex, which clearData restores.
	 */
	public static final int MINUS_ONE = -1;

	// ---- Basic data -----
	public String mainCurrencyFullText;
	public String mainCurrency;
	public double basicCurrencyExchange;
	public TermAndConditionObject termAndConditionObject;
	/**
	 * setPassengerList swaps in the caller's list, and clearData then empties that list in place,
	 * so every holder of the same list sees it cleared.
	 */
	public List<PassengerDetails> passengerList = new ArrayList<PassengerDetails>();
	public String bookingStatus;
	public String hourPendingForReview;
	public String storedCardStatus;


	// ------- Payment -------

	public int paymentType;
	public RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails selectedCardDetail;
	public String selectedPaymentType;
	public CreditCardDetails newCardDetails;
	public List<RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails> storedCardsList = new ArrayList<RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails>();
	/**
	 * Starts at -1; setStoredCardSelectionIndex stores any value without checking it against
	 * storedCardsList.
	 */
	public int storedCardSelectionIndex = MINUS_ONE;
	public String securityCode = "";
	/**
	 * Filled together with supportCreditCardStringList by setUpgradePaymentCardList, so a card
	 * code here has its display text at the same index there.
	 */
	public ArrayList<String> supportCreditCardList = new ArrayList<String>();
	public ArrayList<String> supportCreditCardStringList = new ArrayList<String>();
	public boolean isGhanaPayment;
	public boolean isNigeriaPayment;
	// For UK
	public boolean isUKAPD;

	public boolean isOfflinePayment;
	/**
	 * Number of days before departure that must be exceeded for isOfflinePaymentEnabled to return
	 * true; defaults to 0.
	 */
	public int numberOfDateForOfflinePayment;
	public Date departureDate;

	public boolean isHoldMyFare;
	
	public BookingDetail bookingDetail ;
	public PayPalDetails payPalDetails;

	public boolean isOfflinePaymentEnabled() {
		if (departureDate != null) {
			// Counts calendar days from today to departure as Joda LocalDate values and needs
			// strictly more than the threshold. With a threshold of 3, a departure 4 days away
			// gives true and one 3 days away gives false. A past departure gives a negative count,
			// and a null departureDate gives false.
			return Days.daysBetween(new LocalDate(Calendar.getInstance().getTime()), new LocalDate(departureDate)).getDays() > numberOfDateForOfflinePayment;
		}
		return false;
	}

	public List<PassengerDetails> getPassengerList() {
		return passengerList;
	}

	public void setPassengerList(List<PassengerDetails> passengerList) {
		this.passengerList = passengerList;
	}

	public CreditCardDetails getNewCardDetails() {
		return newCardDetails;
	}

	public void setNewCardDetails(CreditCardDetails newCardDetails) {
		this.newCardDetails = newCardDetails;
	}

	/**
	 * Returns the stored flag only; the date-based check is isOfflinePaymentEnabled.
	 */
	public boolean isOfflinePayment() {
		return isOfflinePayment;
	}

	public void setOfflinePayment(boolean isOfflinePayment) {
		this.isOfflinePayment = isOfflinePayment;
	}

	public void setDepartureDate(Date departureDate) {
		this.departureDate = departureDate;
	}

	public void setNumberOfDateForOfflinePayment(int numberOfDateForOfflinePayment) {
		this.numberOfDateForOfflinePayment = numberOfDateForOfflinePayment;
	}

	/**
	 * Selected index for selected credit card, default is -1
	 * 
	 * @param index selectedCardIndex
	 */
	public void setStoredCardSelectionIndex(int index) {
		storedCardSelectionIndex = index;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	// ---- End Payment -----

	// --- Basic for Air price ---
	public double airFareTotal;
	public double taxFeeTotal;
	public double taxFeeTotalTemp;

	public double grandTotalSecondCurrency;
	public String secondCurrency;
	public double grandTotalMainCurrency;
	public double grandTotalMiles;


	public boolean isPaySurchargeWithMiles;

	// --- End Basic for Air price ---

	// ---- For book Booking -----

	public long totalMilesEarn;
	public double carrierImposedCharge;
	public double carrierImposedChargedInMiles;


	public List<BreakdownObject> airfaresBreakdownList = new ArrayList<BreakdownObject>();
	public List<BreakdownObject> taxFeeBreakdownList = new ArrayList<BreakdownObject>();

	public BaggageAllowancePassengerType passengerType;
	public List<String> itineraryCountryCodeList = new ArrayList<String>(); // A list containing
	// country codes.
	public List<String> itineraryCountryCodeDeptList = new ArrayList<String>(); // A list containing
	// departure country
	// codes
	public List<String> itineraryCountryCodeArrList = new ArrayList<String>(); // A list containing
	// arrival country codes
	public int numberOfAdults = 1;
	/**
	 * Teen, child and infant counts default to 0 while adults default to 1, and clearData resets
	 * none of them.
	 */
	public int numberOfTeenagers;
	public int numberOfChildren;
	public int numberOfInfants;
	public List<BookFlightLegDTO> flightList = new ArrayList<BookFlightLegDTO>();
	public List<BrandDetailsDTO> brandDetailList = new ArrayList<BrandDetailsDTO>();

	public GetMilesQuoteDTO milesQuote = null;
	public GetAirPriceResultsDTO getAirPriceResultsDTO = null;
	public RetrieveDeliveryDetailsDTO retrieveDeliveryDetailsDTO = null;
	public RetrieveMilesAccrualBDDTO retrieveMilesAccrualBDDTO = null;

	/**
	 * clearData sets this response back to null but leaves the four responses above untouched.
	 */
	public RetrieveCPGDataDTO retrieveCPGDataDTO;


	//--- Skyward add on ---
	public RetrievePNRFareBrandingDTO retrievePNRDTO;
	//--- End Skyward add on ---


	//------ End data for book Booking ----
	public List<String> cabinClassList = new ArrayList<String>();
	/**
	 * setUpgradePaymentCardList appends every delivery code plus any PTYPES_PP pay code here,
	 * without removing duplicates.
	 */
	public List<String> supportedPaymentType = new ArrayList<String>();

	public boolean isThirdPartyEnabledForPayment;
	public boolean isThirdPartyEnabledForDisplayingMsg;

	public List<RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareSearchResponse> fareSearchResponseList = new ArrayList<RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareSearchResponse>();

	public String loggedInUsername = "";

	// Completion of all data
	public boolean isPaymentComplete = false;
	/**
	 * The completion flags start false and clearData does not reset them.
	 */
	public boolean isPassengerComplete = false;
	public boolean isBookingContactComplete= false;

	/**
	 * Empties every list field except fareSearchResponseList and sets the stored card index back
	 * to -1 and selectedPaymentType to an empty string. It clears isGhanaPayment and
	 * isNigeriaPayment and nulls the booking contact, selected card, terms, status strings and CPG
	 * response. Totals, counts and the remaining flags and responses keep their values.
	 */
	public void clearData() {
		if (itineraryCountryCodeList != null) {	
			itineraryCountryCodeList.clear();	
		}
		if (passengerList != null) {
			passengerList.clear();
		}
		if (storedCardsList != null) {
			storedCardsList.clear();
		}
		if (supportCreditCardList != null) {
			supportCreditCardList.clear();
		}
		if (supportCreditCardStringList != null) {
			supportCreditCardStringList.clear();
		}
		if (airfaresBreakdownList != null) {
			airfaresBreakdownList.clear();
		}
		if (taxFeeBreakdownList != null) {
			taxFeeBreakdownList.clear();
		}
		itineraryCountryCodeDeptList.clear();
		itineraryCountryCodeArrList.clear();
		flightList.clear();
		brandDetailList.clear();
		cabinClassList.clear();
		supportedPaymentType.clear();
		storedCardSelectionIndex = MINUS_ONE;
		selectedPaymentType = "";
		isGhanaPayment = false;
		isNigeriaPayment = false;
		bookingDetail = null;
		selectedCardDetail = null;

		termAndConditionObject = null;
		bookingStatus = null;
		hourPendingForReview = null;
		storedCardStatus = null;
		retrieveCPGDataDTO = null;


	}


	/**
	 * Returns the first departure country code, or an empty string when the list is null or empty.
	 */
	public String getDepartureCoutry() {
		if (itineraryCountryCodeDeptList == null || itineraryCountryCodeDeptList.size() == 0) {
			return "";
		}
		String departureCountry = itineraryCountryCodeDeptList.get(0);

		return departureCountry;
	}



	/**
	 * Appends to supportedPaymentType, supportCreditCardList and supportCreditCardStringList
	 * without clearing them first. A null argument, or one without delivery options, changes
	 * nothing.
	 */
	public void setUpgradePaymentCardList(SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade) {
		// Get card list
		if (skywardsUpgrade != null && skywardsUpgrade.delRes!= null && skywardsUpgrade.delRes.delOptions!= null) {

			for (SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade.DelRes.DelOptions options :
					skywardsUpgrade.delRes.delOptions) {
				// Every delivery code is recorded, whether or not it is ETKT.
				supportedPaymentType.add(options.delCode);

				// Payment groups are read only under the ETKT delivery option, matched ignoring
				// case.
				if("ETKT".equalsIgnoreCase(options.delCode)) {
					// Only support if there exists "ETKT"
					for (SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade.DelRes.DelOptions.Payment paymentGroup :
							options.payment) {

						// Overwritten for each group, so the last group under the last ETKT option
						// decides the flag.
						isThirdPartyEnabledForPayment = paymentGroup.thirdParty;

						// A PTYPES_PP group adds its own code as a payment type and skips its card
						// options.
						if ("PTYPES_PP".equalsIgnoreCase((paymentGroup.payCode))) {
							supportedPaymentType.add(paymentGroup.payCode);
						}
						else {
							for (SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade.DelRes.DelOptions.Payment.PaymentOption paymentOption :
									paymentGroup.paymentOption) {
								// The contains check keeps card codes unique, and display text is
								// added only alongside a new code, so both lists grow together.
								if (!supportCreditCardList.contains(paymentOption.payOptCode)) {
									supportCreditCardList.add(paymentOption.payOptCode);
									// Display text comes from a lookup under item type CCType and
									// the card code.
									supportCreditCardStringList.add(ReviewItineraryUtils.getItemValueByItemTypeAndCode("CCType",
											paymentOption.payOptCode));
								}
							}
						}
					}
				}

			}

		}


	}
}
