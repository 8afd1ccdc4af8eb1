/*
 * Links the payment view's callbacks to the cached itinerary and to analytics tagging. Header
 * clicks go straight back to the view. Saves write a ticket type code and a completion flag into
 * the cached ReviewItineraryDetails, then toggle the view's done text. Tagging sends a payment
 * tag, then a credit card surcharge tag in USD, with the exchange rate taken from the conversion
 * cache, from a service call whose result is then cached, or as 1.0 for USD.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;

import javax.inject.Inject;

/**
 * PaymentController on Library Implementation for implemented listener for tagging on payment type.
 */
public class PaymentController implements PaymentView.PaymentViewListener {

	/**
	 * Application Gtm Implementation for Abstract Class.
	 */
	@Inject
	protected IGTMUtilities mGTMUtilities;

	/**
	 * Member Payment View.
	 */
	private PaymentView mPaymentView;
	
	/**
	 * USD Currency Constant.
	 */
	private static final String USD = "USD";
	
	/**
	 * Zero value constant.
	 */
	private static final String ZERO = "0";

	/**
	 * PaymentController parameter constructor.
	 * @param paymentView
	 */
	public PaymentController(PaymentView paymentView) {
		// Injection fills mGTMUtilities, which every tagging call below dereferences, so it must
		// run before any of them.
		EmiratesModule.getInstance().inject(this);
		mPaymentView = paymentView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onItemClickListener(View parent, int position) {
		// Header clicks are handed back to the view unchanged; the controller keeps no selection
		// state of its own.
		mPaymentView.handleTitleClick(position, false);   

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSaveButtonClicked(int saveType) {
		final ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		// Card saves pick the ticket code from the hold-my-fare flag: false gives ETKT, true gives
		// FLTKT.
		switch (saveType) {
		case PaymentConstants.SAVE_STORED_CARDS_TYPE:
		case PaymentConstants.SAVE_NEW_CREDIT_CARD_TYPE:
			if(!reviewItineraryDetails.isHoldMyFare){
				reviewItineraryDetails.selectedPaymentType = "ETKT";
			}else{
				reviewItineraryDetails.selectedPaymentType = "FLTKT";
			}
			// Only 0 or 1 reach here, so the cache records exactly the save type, telling stored
			// cards (1) from a new card (0).
			if (saveType == 1) {
				EmiratesCache.instance().putSavedOrNewCCType(1);
			} else if(saveType == 0)	{
				EmiratesCache.instance().putSavedOrNewCCType(0);
			}
			break;
		case PaymentConstants.SAVE_OFFLINE_PAYMENT_TYPE:
			reviewItineraryDetails.selectedPaymentType = "LTKT";
			break;
		case PaymentConstants.SAVE_OFFLINE_BANK_PAYMENT_TYPE:
			reviewItineraryDetails.selectedPaymentType = "PTKT";
			break;
		case PaymentConstants.SAVE_PAYPAL_PAYMENT_TYPE:
			reviewItineraryDetails.selectedPaymentType = "PTYPES_PP";
			break;
		default:
			break;
		}
		// Reached for every save type, including ones the switch ignores, which change no ticket
		// code.
		reviewItineraryDetails.isPaymentComplete = true;
		mPaymentView.toggleDoneText(saveType);
	}

	/**
	 * Gtm tagging for PaymentView.
	 */
	public void setGTMTag(){
		final ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		// The payment tag is sent first and unconditionally; the surcharge tag below depends on
		// the currency.
		mGTMUtilities.tagPayment(reviewItineraryDetails, mPaymentView.getContext());
		
		// changes for USD currency
		
		//Check if currency is USD
		
		if(!USD.equalsIgnoreCase(reviewItineraryDetails.mainCurrency)){
			
			//check if Currency Conversion data is stored
			
			if(CurrencyConversionManager.getInstance().isEntryExisting(reviewItineraryDetails.mainCurrency,USD)){
				// A cached entry skips the network call; its amount is for 10000 units of the main
				// currency, matching the amount requested below.
				double currencyConvertedAmt = CurrencyConversionManager.getInstance().retrieveExchangeRate(reviewItineraryDetails.mainCurrency, USD);
				// Dividing by 10000 gives the per-unit rate, e.g. a stored 2723 becomes 0.2723.
				double currencyConvertedRate = currencyConvertedAmt / FareBrandingUtils.parseDouble("10000");
				// The surcharge is reported only if the response holds a total and the cached
				// itinerary is not hold-my-fare; otherwise "0" is sent.
				String creditcardSurchargeValue = (reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.
						flyDomainObject.deliveryOptions.ccSurchargeRes!=null && 
						reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.
						deliveryOptions.ccSurchargeRes.totalCCSurcharge!=null 
						&& !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) ? 
						reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge: ZERO ;
				mGTMUtilities.creditcardSurchargeValueflightRouteUSD(currencyConvertedRate, creditcardSurchargeValue, reviewItineraryDetails,false);
			}else{
				
				//If currency information is not exists store it
				
				ServicesHolder.getFlyService().retrieveCurrencyConverter(reviewItineraryDetails.mainCurrency, USD,"10000", new IFlyService.RetrieveCurrencyConverterCallback() {

					@Override
					public void onSuccess(RetrieveCurrencyConverterDTO mCurrencyConverterDTO) {
						// The response gives the converted amount for the 10000 units requested.
						double currencyConvertedAmt=mCurrencyConverterDTO.response.flyDomainObject.currencyConvertedAmt;
						// A zero or negative amount sends no surcharge tag and stores nothing, so
						// the next call asks the service again.
						if (currencyConvertedAmt > 0) {
							
							double currencyConvertedRate=	currencyConvertedAmt / FareBrandingUtils.parseDouble("10000");
							
							String creditcardSurchargeValue = (reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.
									flyDomainObject.deliveryOptions.ccSurchargeRes!=null && 
									reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.
									deliveryOptions.ccSurchargeRes.totalCCSurcharge!=null 
									&& !ReviewItineraryUtils.getDataFromCache().isHoldMyFare) ? 
									reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge: ZERO ;
							mGTMUtilities.creditcardSurchargeValueflightRouteUSD(currencyConvertedRate, creditcardSurchargeValue, reviewItineraryDetails, false);
							// Storing the amount with the current time lets later calls take the
							// cached branch.
							CurrencyConversionManager.getInstance().addOrUpdateEntry(reviewItineraryDetails.mainCurrency, USD,mCurrencyConverterDTO.
									response.flyDomainObject.currencyConvertedAmt, System.currentTimeMillis());
						}
					}
					
					// Network and other failures drop the surcharge tag silently.
					@Override
					public void onNetworkFailure() {
						
					}
					
					@Override
					public void onFailure(Exception pException) {
						
					}
				});
			}
		}else{
			// For USD the surcharge also needs the cache key present and isCCSurchargeShown(false)
			// true; any failed check sends "0".
			String creditcardSurchargeValue = EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE") && 
					EmiratesCache.instance().isCCSurchargeShown(false) ?
							(reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.
									flyDomainObject.deliveryOptions.ccSurchargeRes!=null && 
									reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.
									deliveryOptions.ccSurchargeRes.totalCCSurcharge!=null && 
									!ReviewItineraryUtils.getDataFromCache().isHoldMyFare) ?
											reviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.
											ccSurchargeRes.totalCCSurcharge: ZERO: ZERO ;
			// No conversion is needed, so the rate passed is 1.0.
			mGTMUtilities.creditcardSurchargeValueflightRouteUSD(1.0, creditcardSurchargeValue, reviewItineraryDetails, false);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onGTMTag(boolean paymentComplete) {
		// Tagging runs only while payment is not yet complete, so calls after completion send
		// nothing.
		if (paymentComplete == false) {
			setGTMTag();
		}
	}
}
