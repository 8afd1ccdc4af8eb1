/*
 * Renders the charges summary on the itinerary review screen and forwards its taps to a
 * SummaryOfChargesViewListener. onFinishInflate binds the child views, then initAfterFullInfoSet
 * fills labels and amounts from the cached ReviewItineraryDetails, choosing either a miles layout
 * through showPriceText or a currency layout with an optional second-currency approximation. Later
 * calls such as changePaymentStatus, onFareLockSelectionChanged and showCCSurcharge re-read the
 * cache and rewrite the totals, the info message and which purchase control is visible.
 * initAfterFullInfoSet must run before any method that reads mReviewItineraryDetails, because that
 * field is assigned nowhere else. Clicks pass through holdView and releaseView, so a tap arriving
 * within a second of the last handled one is dropped.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.quamevik.emirates.tridion.ITridionManager;

/**
 * Summary of charges view for Review itinerary screen
 * 
 */
public class SummaryOfChargesView extends LinearLayout {
	
	/**
	 * Airfare row; its right text is a miles figure in pay-with-miles mode and a currency amount
	 * otherwise, and tapping it reaches onAirfareClicked.
	 */
	private LabelAndValueRightIconView mItinerarySummaryAirfare;
	
	/**
	 * Taxes row, always priced in the main currency; it gets a chevron, red text and a click
	 * handler only when the flights qualify for a tax breakdown.
	 */
	private LabelAndValueRightIconView mItinerarySummaryTaxes;
	
	/**
	 * Carrier-imposed charges row; it is hidden together with its separator once the charge shown
	 * in it is zero.
	 */
	private LabelAndValueRightIconView mItinerarySummaryCarrier;
	
	private LabelAndValueRightIconView mItineraryPaymentType;
	
	/**
	 * Card number row, shown with a masked number only when changePaymentStatus receives a
	 * non-empty card token.
	 */
	private LabelAndValueRightIconView mItineraryCardNumber;
	
	/**
	 * Credit card surcharge row, toggled by showCCSurcharge and hideCCSurcharge.
	 */
	private LabelAndValueRightIconView mCreditCardSurcharge;
	
	private TextView mItinerarySummaryLabel;
	
	private TextView mItinerarySummaryWeightLabel;
	
	/**
	 * Grand total figure, rewritten by initAfterFullInfoSet, showPriceText, hideCCSurcharge and
	 * updatePriceWithSurcharge, so the last of these calls decides what is displayed.
	 */
	private TextView mItinerarySummaryWeightValue;
	
	private TextView mItinerarySummaryTextViewApprx;
	
	private TextView mItinerarySummaryTextViewCurrency;
	
	/**
	 * Holds the second-currency approximation in currency mode, or the currency part of the total
	 * in miles mode.
	 */
	private TextView mItinerarySummaryTextViewApprxValue;
	
	
	/**
	 * The error and info panels are shown one at a time: showErrorPanel shows the first, and
	 * hideErrorPanel the second.
	 */
	private View mItinerarySummaryErrorPanel;
	private View mItinerarySummaryInfoPanel;
	
	
	private TextView mItinerarySummaryInfoMessage;
	
	private TextView mItinerarySummaryWarningMessage;
	
	private CheckBox mItineraryCheckBoxTerms;
	
	private TextView mItinerarySummaryCheckboxText;
	
	private Button mItineraryBtnPurchaseNow;
	/**
	 * Replaces the purchase button whenever the selected payment type is PTYPES_PP.
	 */
	private ImageView mPayPalPurchaseImageView;
	
	private TextView mItineraySummaryErrorTextView;
	private TextView mItineraySummaryErrorTitleTextView;
	private View mItinerarySummaryOfChargesSep;
	
	
	/**
	 * Null-checked in the click handler but not in the checkbox handler, so it must be set before
	 * the terms checkbox can change state.
	 */
	private  SummaryOfChargesViewListener mViewListener;

	private Context mContext;

	public static final String PLUS = "+";

	/**
	 * Single space placed between a currency code and its amount, and before the miles word.
	 */
	public static final String BLANK = " ";
	
	//Delay before the view accepts clicks again
	public static final int DELAY_MILLIS = 1000;
	
	/**
	 * Suffix appended to miles figures; it stays empty until initAfterFullInfoSet runs, so
	 * showPriceText called earlier prints bare numbers.
	 */
	private String miles = "";
	
	/**
	 * Tridion key for the word that follows miles amounts.
	 */
	public static final String FL_MILES_TEXT = "FL_Miles.Text";
	/**
	 * Constructor for Summary Of Charges Layout
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public SummaryOfChargesView(final Context context, AttributeSet attrs, int defStyle) {
		// Each constructor only keeps the context; child lookups wait for onFinishInflate, when
		// the inflated children exist.
		super(context, attrs, defStyle);
		mContext = context;
		
	}
	
	/**
	 * Constructor for Summary Of Charges Layout
	 * @param context
	 * @param attrs
	 */
	public SummaryOfChargesView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	/**
	 * Constructor for Summary Of Charges Layout
	 * @param context
	 */
	public SummaryOfChargesView(final Context context) {
		super(context);
		mContext = context;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The airfare row acts as a probe: if the layout lacks it, every other child field stays
		// null.
		mItinerarySummaryAirfare = (LabelAndValueRightIconView) findViewById(R.id.itinerarySummary_airfare);
		
		if (mItinerarySummaryAirfare != null) {		
			mItinerarySummaryTaxes = (LabelAndValueRightIconView) findViewById(R.id.itinerarySummary_taxes);
			mItinerarySummaryCarrier = (LabelAndValueRightIconView) findViewById(R.id.itinerarySummary_carrier);
			mItineraryPaymentType = (LabelAndValueRightIconView) findViewById(R.id.itinerary_payment_type);
			// Static labels are set once at inflation; the amounts are filled later from the
			// cache.
			mItineraryPaymentType.setText(TridionHelper.getTridionString("FL_ReviewItinerary.SummaryofCharges.PaymentMethod"));
			mItineraryCardNumber = (LabelAndValueRightIconView) findViewById(R.id.itinerary_card_number);
			mItineraryCardNumber.setText(TridionHelper.getTridionString("FL_CreditCard.Placeholder.Card_Number"));
			mCreditCardSurcharge = (LabelAndValueRightIconView) findViewById(R.id.cc_surcharge);
			mCreditCardSurcharge.setText(TridionHelper.getTridionString("FL_credit_surcharge"));
			
			mItinerarySummaryLabel = (TextView) findViewById(R.id.itinerarySummary_label);
			mItinerarySummaryWeightLabel = (TextView) findViewById(R.id.itinerarySummary_weight_label);
			mItinerarySummaryWeightValue = (TextView) findViewById(R.id.itinerarySummary_weight_value);
	
			mItinerarySummaryTextViewApprx = (TextView) findViewById(R.id.itinerarySummary_textView_apprx);
			mItinerarySummaryTextViewCurrency = (TextView) findViewById(R.id.itinerarySummary_textView_currency);
			mItinerarySummaryTextViewApprxValue = (TextView) findViewById(R.id.itinerarySummary_textView_apprx_value);
			
			mItinerarySummaryInfoMessage = (TextView) findViewById(R.id.itinerarySummary_info_message);
			mItinerarySummaryWarningMessage = (TextView) findViewById(R.id.itinerarySummary_warning_message);
			
			mItineraryCheckBoxTerms = (CheckBox) findViewById(R.id.itinerary_checkBox_terms);
			// Terms checkbox changes enable the visible purchase control and notify the listener.
			mItineraryCheckBoxTerms.setOnCheckedChangeListener(termAndConditionCheckChange);
			
			mItinerarySummaryCheckboxText = (TextView) findViewById(R.id.itinerarySummary_checkbox_text);
			
			mItineraryBtnPurchaseNow = (Button) findViewById(R.id.itinerary_btn_purchase_now);
			mPayPalPurchaseImageView = (ImageView) findViewById(R.id.paypal_purchase_btn);
			// PayPal image starts disabled and becomes enabled only when the terms checkbox is
			// checked.
			mPayPalPurchaseImageView.setEnabled(false);
			
			mItinerarySummaryInfoPanel=findViewById(R.id.itinerarySummary_info_message_holder);
			
			mItinerarySummaryErrorPanel=findViewById(R.id.itinerarySummary_error_message_holder);
			mItineraySummaryErrorTextView=(TextView) findViewById(R.id.itinerarySummary_error_message);
			mItineraySummaryErrorTitleTextView=(TextView) findViewById(R.id.itinerarySummary_error_title);
			mItinerarySummaryOfChargesSep=findViewById(R.id.itinerarySummary_carrier_sep);
			
		}
		
	}
	
	/**
	 * Init the view after set with the data
	 */
	public void initAfterFullInfoSet(){
		try{
			// Keeps the cached details in a field; getSummaryInfoMessage, disablePurchaseBtn and
			// the checkbox handler read the payment type from it.
			mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
			// Built as a leading space plus the translated word, so a formatted miles figure reads
			// as number, space, word.
			miles = BLANK + TridionHelper.getTridionString(FL_MILES_TEXT);
			
			final ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();
			
			mItinerarySummaryAirfare.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Airfare")); 
			mItinerarySummaryTaxes.setText(TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.taxesAndFees")); 
			mItinerarySummaryWarningMessage.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Summaryofcharges.message"));
			
			// Canada itineraries paid with miles use a different carrier-charge label; every other
			// case uses the carrier-imposed charges label.
			if(ReviewItineraryUtils.isCanadaItinerary(details.itineraryCountryCodeList) ){
					if(FareBrandingUtils.isPayWithMiles()){
						mItinerarySummaryCarrier.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Charges.Text")); 
					} else {
						mItinerarySummaryCarrier.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Carrierimposecharges")); 
					}
			} else {
				mItinerarySummaryCarrier.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Carrierimposecharges")); 
			}
			
			mItinerarySummaryLabel.setText(TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.grandtotal")); 
			// Trailing space separates the approx label from the currency code beside it.
			mItinerarySummaryTextViewApprx.setText(TridionHelper.getTridionString("FL_SearchResult.Approx.Text") + " "); 
			mItinerarySummaryTextViewCurrency.setText(TridionHelper.getTridionString("AED")); 
			// The message is assembled as HTML so its bold button name and line breaks render.
			mItinerarySummaryInfoMessage.setText(Html.fromHtml( getSummaryInfoMessage()));
			// Its text is set above, yet the warning stays hidden; the same template feeds the
			// info message instead.
			mItinerarySummaryWarningMessage.setVisibility(GONE);
			mItinerarySummaryCheckboxText.setText(TridionHelper.getTridionString("FL_reviewItinerary.paymentPannel.termsAndCondition")); 
			// Hold-my-fare bookings show the hold button text instead of purchase now.
			if(ReviewItineraryUtils.getDataFromCache().isHoldMyFare){
				mItineraryBtnPurchaseNow.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.holdFlightButtonText"));
			} else {
				
				mItineraryBtnPurchaseNow.setText(TridionHelper.getTridionString("FL_ReviewItinerary.PurchaseNowButton.Title"));
			}
			// Taxes are priced in the main currency in both modes, for example "USD 120.50" from
			// mainCurrency and taxFeeTotal.
			mItinerarySummaryTaxes.setRightText(details.mainCurrency + BLANK + ReviewItineraryUtils.formatDecimal(details.taxFeeTotal, false));
			// Miles mode shows the airfare in miles and lets showPriceText lay out the carrier row
			// and the totals.
			if (FareBrandingUtils.isPayWithMiles()) {
				
				mItinerarySummaryAirfare.setRightText(ReviewItineraryUtils.formatDecimal(details.grandTotalMiles, false)+ miles);
				showPriceText();
			} else {
				mItinerarySummaryAirfare.setRightText(details.mainCurrency + BLANK + ReviewItineraryUtils.formatDecimal(details.airFareTotal, false));
				mItinerarySummaryCarrier.setRightText(details.mainCurrency + BLANK + ReviewItineraryUtils.formatDecimal(details.carrierImposedCharge, false));
				mItinerarySummaryWeightLabel.setText(details.mainCurrencyFullText);
				mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalMainCurrency, false));
				
				// Display approx price in second currency
				if (ReviewItineraryUtils.isNotEmpty(details.secondCurrency) && !details.mainCurrency.equals(details.secondCurrency) ) {					
					// A second currency is shown only when one is present and differs from the
					// main currency; otherwise all three approx views are hidden.
					mItinerarySummaryTextViewCurrency.setText(details.secondCurrency);
					mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalSecondCurrency, false));
					mItinerarySummaryTextViewApprx.setVisibility(VISIBLE);
					mItinerarySummaryTextViewCurrency.setVisibility(VISIBLE);
					mItinerarySummaryTextViewApprxValue.setVisibility(VISIBLE);
				} else {
					mItinerarySummaryTextViewApprx.setVisibility(GONE);
					mItinerarySummaryTextViewCurrency.setVisibility(GONE);
					mItinerarySummaryTextViewApprxValue.setVisibility(GONE);
				}
				
				// With no carrier charge the row and its separator are hidden; nothing in this
				// class makes them visible again.
				if(details.carrierImposedCharge == 0){
					mItinerarySummaryCarrier.setVisibility(GONE);
					mItinerarySummaryOfChargesSep.setVisibility(GONE);
				}
			}
			
			mItinerarySummaryAirfare.setOnClickListener(mOnClickListener);
			// Only tax-breakdown countries make the taxes row open the breakdown through
			// onTaxFeeClicked.
			if(ReviewItineraryUtils.isTaxBreakdownCountry(details.flightList)){
				// tax breakdown is available, make the taxes row clickable
				mItinerarySummaryTaxes.setOnClickListener(mOnClickListener);
				mItinerarySummaryTaxes.setRightSrc(R.drawable.icn_shevron);
				mItinerarySummaryTaxes.setTextColor(getResources().getColor(R.color.emirates_red_color));
			}else{
				// Resource 0 is passed in place of the chevron, together with the normal text
				// colour, for the non-clickable state.
				mItinerarySummaryTaxes.setRightSrc(0);
				mItinerarySummaryTaxes.setTextColor(getResources().getColor(R.color.normal_text_color));
			}
			mItinerarySummaryCheckboxText.setOnClickListener(mOnClickListener);
			mItineraryBtnPurchaseNow.setOnClickListener(mOnClickListener);
			mPayPalPurchaseImageView.setOnClickListener(mOnClickListener);
			// For PTYPES_PP the PayPal image takes the place of the purchase button; both stay
			// disabled until the terms are accepted.
			if("PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)){
				mPayPalPurchaseImageView.setVisibility(VISIBLE);
				mItineraryBtnPurchaseNow.setVisibility(GONE);
			}
		}catch (Exception e){
			e.getMessage();
		}
	}
	
	/**
	 * build the info message shown with the purchase button, which starts with the dynamic message
	 * 
	 */
	private String getSummaryInfoMessage() {
		// Any dynamic message is placed first and, when non-empty, separated from the rest by two
		// HTML line breaks.
		String surcharge = ReviewItineraryUtils.getDynamicMessage(getContext()); 
		StringBuilder m = new StringBuilder();
		m.append(surcharge);
		if (!"".equals(surcharge)) m.append("<br/><br/>"); 
		// For FLTKT the fare-lock text is used, and its first button placeholder and first
		// duration placeholder are each replaced once.
		if ("FLTKT".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
			m.append(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.summaryPanel.information"));
			String btnText = "<b>" + TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.holdFlightButtonText") + "</b>";
			// The fare-lock duration in hours is turned into a string by concatenating it with an
			// empty string.
			String duration = ReviewItineraryUtils.getFareLockDurationHrsFromRetrieveDeliveryDetails() + "";

			String s1 = "{fare_lock_button}";
			// The search covers the whole builder, so a placeholder inside the dynamic message
			// prefix would be replaced as well.
			int i1 = m.indexOf(s1);
			if (i1 >= 0) {
				m.replace(i1, i1 + s1.length(), btnText);
			}
			String s2 = "{fare_lock_duration}";
			int i2 = m.indexOf(s2);
			if (i2 >= 0) {
				m.replace(i2, i2 + s2.length(), duration);	
			}
		} else{
		    if("PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)){
		    	String sav = TridionHelper.getTridionString("FL_ReviewItinerary.Summaryofcharges.message"); 
		    	int offset = 0;
		    	// The template is split around "{Purchase now}", which is 14 characters long; for
		    	// "Tap {Purchase now} to pay" the result is "Tap <b>label</b> to pay". If the
		    	// placeholder is missing, nothing after the dynamic message is appended.
		    	int index = sav.indexOf("{Purchase now}", offset);
		    	if (index >= 0) {
		    		
		    		m.append(sav.substring(0, index)); 
		    		m.append("<b>").append(TridionHelper.getTridionString("FL_ReviewItinerary.Summaryofcharges.paypal")).append("</b>").append(sav.substring(index + 14)); 
		    	}
		    }else{
			    String sav = TridionHelper.getTridionString("FL_ReviewItinerary.Summaryofcharges.message"); 
		    	int offset = 0;
		    	int index = sav.indexOf("{Purchase now}", offset);
		    	if (index >= 0) {
		    		
		    		m.append(sav.substring(0, index)); 
		    		m.append("<b>").append(TridionHelper.getTridionString("FL_ReviewItinerary.PurchaseNowButton.Title")).append("</b>").append(sav.substring(index + 14)); 
		    	}
		    }
		}
		// The HTML string is returned to be passed through Html.fromHtml by the callers.
		return m.toString();
	}

	
	/**
	 * Set the button to a correct text
	 * Modify the information section
	 */
	public void onFareLockSelectionChanged() {
		// A hold fare swaps to the hold button and removes the card surcharge; otherwise purchase
		// now returns and the surcharge is shown again if one exists.
		if(ReviewItineraryUtils.getDataFromCache().isHoldMyFare){
			mItineraryBtnPurchaseNow.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.holdFlightButtonText"));
			hideCCSurcharge();
		}
		else{
			mItineraryBtnPurchaseNow.setText(TridionHelper.getTridionString("FL_ReviewItinerary.PurchaseNowButton.Title"));
			showCCSurcharge();
		}
		// The info message is rebuilt last, after the button state has been updated.
		mItinerarySummaryInfoMessage.setText(Html.fromHtml( getSummaryInfoMessage()));
	}

	/**
	 * check if the terms and condition check box is checked
	 */
	CompoundButton.OnCheckedChangeListener termAndConditionCheckChange = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(final CompoundButton group ,final boolean checkedId) {
			// Only the control matching the payment type follows the checkbox; the hidden one
			// keeps its state.
			if ("PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
				mPayPalPurchaseImageView.setEnabled(checkedId);
			} else {
				mItineraryBtnPurchaseNow.setEnabled(checkedId);
			}
			mViewListener.onTermAndConditionChecked(checkedId);
		}
	};
	
	com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(final View view) {
			// holdView admits one click at a time; a tap arriving while the flag is set is ignored
			// completely.
			if(holdView()){
				switch (view.getId()) {
					case R.id.itinerarySummary_airfare:
						if (mViewListener != null) {
							mViewListener.onAirfareClicked();
						}
						break;
					case R.id.itinerarySummary_taxes:
						if (mViewListener != null) {
							mViewListener.onTaxFeeClicked();
						}
						break;
					case R.id.itinerarySummary_checkbox_text:
						if (mViewListener != null) {
							mViewListener.onTermConditionClicked();
						}
						break;
					case R.id.itinerary_btn_purchase_now:
					// The purchase button and the PayPal image share one callback.
					case R.id.paypal_purchase_btn:
						if (mViewListener != null) {
							mViewListener.onPurchaseNowButtonClicked();
						}
						
						break;
					default:
						break;
				}
				
				// After dispatch the listener is re-enabled and the hold flag is cleared after
				// DELAY_MILLIS.
				enableClick();
				releaseView();
			}
		}
	};
	
	private ITridionManager mTridionManager;

	private ReviewItineraryDetails mReviewItineraryDetails;

	private boolean mIsHoldView = false;

    /**
     * Disables whichever purchase control matches the payment type; the null checks cover a layout
     * where onFinishInflate bound nothing.
     */
    public void disablePurchaseBtn() {
        if("PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)){
            if(mPayPalPurchaseImageView != null) {
                mPayPalPurchaseImageView.setEnabled(false);
            }
        }
        else{
            if(mItineraryBtnPurchaseNow != null) {
                mItineraryBtnPurchaseNow.setEnabled(false);
            }
        }
    }

	/**
	 * Interface to listen to clicks in this view
	 */
	public interface SummaryOfChargesViewListener {
		
		/**
		 * On Purchase now button clicked
		 */
		void onPurchaseNowButtonClicked();
		
		/**
		 * On tax&fee/other taxes button clicked
		 */
		void onTaxFeeClicked();
		
		/**
		 * On term & condition check listener checked 
		 */
		void onTermAndConditionChecked(final boolean checked);

		/**
		 * On term & condition label clicked 
		 */
		void onTermConditionClicked();

		/**
		 * On Airfare clicked
		 */
		void onAirfareClicked();
		
	}
	
	/**
	 * Show total price text when paying with miles
	 */
	public void showPriceText() {
		// Miles mode: the carrier charge is shown in miles or in currency depending on
		// isPaySurchargeWithMiles, and the total reads as miles plus a currency part.
		final ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();
		mItinerarySummaryTaxes.setRightText(details.mainCurrency + BLANK + ReviewItineraryUtils.formatDecimal(details.taxFeeTotal, false));
		
		// With the surcharge paid in miles, the carrier row shows miles and the currency part is
		// the taxes alone.
		if(details.isPaySurchargeWithMiles){
			mItinerarySummaryCarrier.setRightText(ReviewItineraryUtils.formatDecimal(details.carrierImposedChargedInMiles, false) + miles);
			// Currency part of the grand total is the taxes and fees only, the carrier charge is paid in miles
			mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(details.taxFeeTotal, false));
			if (details.carrierImposedChargedInMiles == 0) {
				mItinerarySummaryCarrier.setVisibility(GONE);
				mItinerarySummaryOfChargesSep.setVisibility(GONE);
			}
		}else{
			mItinerarySummaryCarrier.setRightText(details.mainCurrency + BLANK + ReviewItineraryUtils.formatDecimal(details.carrierImposedCharge, false));
			// Currency part of the grand total is the taxes and fees plus the carrier charge
			mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(details.taxFeeTotal + details.carrierImposedCharge, false));
			if (details.carrierImposedCharge == 0) {
				mItinerarySummaryCarrier.setVisibility(GONE);
				mItinerarySummaryOfChargesSep.setVisibility(GONE);
			}
		}
		
		// The currency name label is hidden because the total in this mode is expressed in miles.
		mItinerarySummaryWeightLabel.setVisibility(GONE);
		if (details.isPaySurchargeWithMiles) {
			// Example: 30000 fare miles plus 5000 surcharge miles display as 35000 followed by the
			// miles word.
			mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalMiles + details.carrierImposedChargedInMiles, false) + miles);
			
		}else{
			mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalMiles, false) + miles);
		}
		mItinerarySummaryTextViewApprx.setVisibility(GONE);
		// The currency view reads "+ " plus the main currency code, so the total appears as miles
		// plus a currency amount.
		mItinerarySummaryTextViewCurrency.setText(PLUS + BLANK + details.mainCurrency);
		mItinerarySummaryTextViewCurrency.setVisibility(VISIBLE);
		mItinerarySummaryTextViewApprxValue.setVisibility(VISIBLE);
	}
	
	/**
	 * Set tridion instance to get text
	 * 
	 * @param tridionManager
	 */
	public void setTridionManager(ITridionManager tridionManager) {
		mTridionManager = tridionManager;
	}
	
	/**
	 * Set a listener for this view
	 * @param listener
	 */
	public void setViewListener(final SummaryOfChargesViewListener listener){
		mViewListener = listener;
	}
	
	/**
	 * Allow click again
	 */
	public void enableClick(){
		// Delegates to the click listener's enableView.
		mOnClickListener.enableView();
	}
	
	/**
	 * Method for check if view is already holded
	 * 
	 */
	public synchronized boolean holdView() {
		// Synchronized check-and-set: the first caller gets true and any caller after it gets
		// false until releaseView's delayed reset runs.
		if (mIsHoldView) {
			return false;
		}
		mIsHoldView = true;
		return mIsHoldView;
	}
	
	/**
	 * Allows release the view
	 * 
	 */
	public void releaseView() {
		// The flag is cleared on the UI thread after DELAY_MILLIS (1000 ms), which keeps a double
		// tap from triggering two actions.
		this.postDelayed(new Runnable() {
			@Override
			public void run() {
				mIsHoldView = false;
			}
		}, DELAY_MILLIS);
	}
	
	/**
	 * Update the payment type and card number, then refresh the purchase message and button
	 * 
	 * @param paymentType
	 * @param cardToken
	 */
	public void changePaymentStatus(final String paymentType , final String cardToken) {

		// A null or empty token hides the card row and its separator; the equals call on the
		// literal runs before the null test without failing.
		if (!"".equals(cardToken) && cardToken != null) {

			mItineraryCardNumber.setVisibility(View.VISIBLE);
			View sep = findViewById(R.id.sep_card_number);
			sep.setVisibility(View.VISIBLE);
			// Only the masked form of the token is put on screen.
			String maskedNumber = ReviewItineraryUtils.maskCardNumber(cardToken);
			mItineraryCardNumber.setRightText(maskedNumber);

		} else {

			mItineraryCardNumber.setVisibility(View.GONE);
			View sep = findViewById(R.id.sep_card_number);
			sep.setVisibility(View.GONE);

		}

		// set payment type
		mItineraryPaymentType.setRightText(ReviewItineraryUtils.getPaymentTypeFromCode(paymentType , EmiratesCache.instance().getTypeOfCardKey(2)));

		// The message and the buttons are refreshed whatever the card outcome.
		updatePurchaseMessageAndButton();
	}

	private void updatePurchaseMessageAndButton(){
		// The payment type read here comes from mReviewItineraryDetails, not from the
		// changePaymentStatus argument, so the cached details must already carry the new type.
		mItinerarySummaryInfoMessage.setText(Html.fromHtml(getSummaryInfoMessage()));
		if ("PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
			mPayPalPurchaseImageView.setVisibility(View.VISIBLE);
			mItineraryBtnPurchaseNow.setVisibility(View.GONE);
		} else {
			mPayPalPurchaseImageView.setVisibility(View.GONE);
			mItineraryBtnPurchaseNow.setVisibility(View.VISIBLE);
		}
		// The purchase control is disabled and the terms box unchecked, so the terms must be
		// accepted again after any payment change.
		disablePurchaseBtn();
		mItineraryCheckBoxTerms.setChecked(false);
	}

	/**
	 * hide the CC Surcharge section and show the totals without it
	 */
	public void hideCCSurcharge() {
		// The row and separator are hidden first; the totals are then reset to the cached values,
		// which contain no surcharge.
		mCreditCardSurcharge.setVisibility(View.GONE); 
		View sep = findViewById(R.id.cc_surcharge_sep);
		sep.setVisibility(View.GONE);
		// Miles searches skip the reset because their totals are set by showPriceText.
		if(!FareBrandingUtils.isSearchByMiles()){
			final ReviewItineraryDetails details =  ReviewItineraryUtils.getDataFromCache();
			double approxSecondCurrency = details.grandTotalSecondCurrency;
			mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalMainCurrency, false));
			// The approximation is overwritten only when it is positive, so a zero leaves the
			// previous text in place.
			if (approxSecondCurrency > 0) {
				mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(approxSecondCurrency, false));
			}
		}
		
	}
	
	/**
	 * show the CC Surcharge section if the delivery details contain
	 * a cc surcharge, otherwise hide it
	 */
	public void showCCSurcharge() {
		final ReviewItineraryDetails details =  ReviewItineraryUtils.getDataFromCache();
		// This chain reads each object down to ccSurchargeRes; a null ccSurchargeRes means no
		// surcharge and falls through to hideCCSurcharge.
		if(details.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null){
			mCreditCardSurcharge.setVisibility(View.VISIBLE); 
			View sep = findViewById(R.id.cc_surcharge_sep);
			sep.setVisibility(View.VISIBLE);
			// The surcharge is shown as the raw totalCCSurcharge string, without formatDecimal.
			mCreditCardSurcharge.setRightText(details.mainCurrency + BLANK + details.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge);
			updatePriceWithSurcharge();
		}else{
			hideCCSurcharge();
		}
		
		 
	}
	
	//Recalculate the total price with the CC Surcharge total
	private void updatePriceWithSurcharge() {
		final ReviewItineraryDetails details =  ReviewItineraryUtils.getDataFromCache();
		// Miles searches keep their totals; for others a surcharge applies only when one exists
		// and the fare is not on hold.
		if(!FareBrandingUtils.isSearchByMiles()){
			if (details.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null && !details.isHoldMyFare) {
				double approxSecondCurrency = details.grandTotalSecondCurrency;
				double cpChargeTotal = 0.0;
				try {
					// If parsing the surcharge throws, cpChargeTotal stays 0 and the totals remain
					// untouched.
					cpChargeTotal = FareBrandingUtils.parseDouble(details.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge);
					if (!"".equals(details.secondCurrency)) {
						double mainCurrencyPriceWithSurcharge = (details.grandTotalMainCurrency) + cpChargeTotal;
						// The returned rate is divided by 10000 before use: with a raw rate of
						// 2500 and a total of 1000 plus a surcharge of 25, the approximation is
						// 1025 × 0.25 = 256.25. A non-positive rate keeps the cached
						// approximation.
						double tempExchangerate = CurrencyConversionManager.getInstance().retrieveExchangeRate(details.mainCurrency,details.secondCurrency) / FareBrandingUtils.parseDouble("10000");
						if(tempExchangerate>0)
							approxSecondCurrency = mainCurrencyPriceWithSurcharge * tempExchangerate;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// With a positive surcharge the total becomes cached total plus surcharge, for
				// example 1000 + 25 = 1025.
				if (cpChargeTotal > 0) {
					mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal((cpChargeTotal+details.grandTotalMainCurrency), false));
					if (approxSecondCurrency > 0) {
						mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(approxSecondCurrency, false));
					}
				}
			}else{
				// A hold fare or a missing surcharge shows the plain cached totals instead.
				mItinerarySummaryWeightValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalMainCurrency, false));
				double approxSecondCurrency = details.grandTotalSecondCurrency;
				if (approxSecondCurrency > 0) {
					mItinerarySummaryTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(approxSecondCurrency, false));
				}
			}
		}
	}
	/**
	 * Method to show error panel
	 */
	public void showErrorPanel(final String errorTitle , final String errorMsg){
		// The message is rendered as HTML and the title as plain text; the info panel is hidden
		// while the error shows.
		mItineraySummaryErrorTextView.setText(Html.fromHtml(errorMsg));
		mItineraySummaryErrorTitleTextView.setText(errorTitle);
		mItinerarySummaryErrorPanel.setVisibility(View.VISIBLE);
		mItinerarySummaryInfoPanel.setVisibility(View.GONE);
	}
	

	/**
	 * Method to hide error panel
	 */
	public void hideErrorPanel(){
		// The message text is cleared but the title is left as it was.
		mItineraySummaryErrorTextView.setText("");
		mItinerarySummaryErrorPanel.setVisibility(View.GONE);
		mItinerarySummaryInfoPanel.setVisibility(View.VISIBLE);
	}

	public boolean isTermAccepted() {
		// Reads the checkbox state directly.
		return mItineraryCheckBoxTerms.isChecked();
	}
	
}
