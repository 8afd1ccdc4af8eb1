/*
 * Shows the total price on the review-itinerary screen, either as miles plus a cash amount or as a
 * currency total with an optional second-currency amount. Construction inflates
 * itinerary_price_view into this layout and sets the title texts. When XML attributes are present,
 * it also runs setPrice_mode, which builds the price section through inflatePriceMethod from
 * ReviewItineraryUtils.getDataFromCache. The TextView fields filled there are what updatePrice,
 * updateMileData and updateCurrencyData write to later, so the price section must be inflated
 * before those calls. A carrier-charges radio group and a fare-lock panel are inflated lazily,
 * then shown or hidden on later updates, and fare-lock taps go to the IPriceViewListener.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.common.ui.res.ResourceIds;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.quamevik.emirates.presentation.custom.component.RadioButtonView;

public class ReviewItineraryPriceView extends LinearLayoutCorrectSpace {

    public static final String PLUS  = "+";
    public static final String BLANK = " ";
    /**
     * Values stored by setPrice_mode; init reads attribute index 0 with a default of 0, which is
     * PRICE_CURRENCY.
     */
    public static final int    PRICE_CURRENCY = 0;
    public static final int    PRICE_MILES    = 1;
    public static final int    DELAY_MILLIS               = 1000;

    // ~ charges attributes ~ //

    static final int    CHARGES_CURRENCY   = 0;
    /**
     * Ids given to the two carrier-charge buttons in inflatePayCISWithMiles, and matched against
     * the selected id in that group's select listener.
     */
    static final int    CHARGES_MILES      = 1;


    // ~ views ~ //

    View                    mRootView;

    /**
     * The miles or currency stub that was inflated last; inflatePriceMethod hides it before
     * inflating again and restores it if the new lookup fails.
     */
    ViewStub                mPriceMethod;
    ViewStub                mFareLockLayout;
    /**
     * Stays null until initFareLock runs; updateFareLock uses that null to decide whether to
     * inflate the panel, and hideFareLock does nothing while it is null.
     */
    View                    mFareLockContainer;

    TextView                passengerTotalPriceLabel;
    
    TextView                mPriceMilesValue;
    TextView                mPriceMilesLabel;
    TextView                mPriceMilesGBPlabel;
    TextView                mPriceMilesGBPValue;

    TextView                mPriceLocalNote;
    TextView                mPriceGlobalCurrency;
    TextView                mPriceGlobalValue;
    TextView                mPriceLocalCurrency;
    TextView                mPriceLocalValue;

    TextView                txtFareLock2;
    TextView                txtFareLockFareHeld;
    TextView                txtFareLockHoldingFee;

    private LabelAndValueRightIconView mPriceViewChargesLabel;
    RadioButtonView                    mPriceMilesChargesOption;
    /**
     * Holds the inflated charges layout when it is found by its inflated id, otherwise the
     * ViewStub itself just before it is inflated.
     */
    private View                mChargesOption; //currency/cis


    // ~ variable ~
    private static final String     FARE_LOCK_MSG_2_PLACE_HOLDER="{fare_lock_duration}";


    private int                     price_mode = PRICE_CURRENCY;

    private ReviewItineraryListener	mReviewItineraryListener;

    private boolean                 mIsHoldView = false;

    /**
     * Starts false and flips on every tap of the charges label; the value before the flip goes to
     * animationExpandCollapse and selects the label icon.
     */
    private boolean                 mIsPriceViewChargesCollapsed = false;
    
    private Context mContext;
    
    // for init
    public ReviewItineraryPriceView(Context context) {
        // With no attributes, init skips the attribute read, so the price section is not inflated
        // here; setPrice_mode has to be called before any update method touches the price
        // TextViews.
        super(context);
        mContext = context;
        init(context, null);
    }
    
    /**
     * The layout-inflation constructor: attrs is non-null here, so the price section is built
     * during construction.
     */
    public ReviewItineraryPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }
    
    public ReviewItineraryPriceView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context, attrs);
    }
    
    /**
     * The layout is attached to this view, so later findViewById calls on this view reach every
     * inflated child, including views inflated from stubs.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater  inflater    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns the root it was given, so mRootView is
        // this view and both lookup styles search the same tree.
        mRootView                   = inflater.inflate(R.layout.itinerary_price_view, this, true);

        //find Strings Label
        passengerTotalPriceLabel = (TextView) 
                findViewById(R.id.itineraryPrice_textView_title);
        
        TextView priceNote = (TextView) findViewById(R.id.itineraryPricePanel_textView_note);

        //set string to label
        passengerTotalPriceLabel.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Passenger.Totalprice.text"));
        priceNote.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Includingtaxesfees.text"));


        // The price-mode attribute is read only when attributes exist; the TypedArray is recycled
        // right after reading index 0, as required after obtainStyledAttributes.
        if (attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ReviewItineraryPriceView, 0, 0);
            setPrice_mode(a.getInt(0, 0)); // default: currency
            a.recycle();
        }
       
        // Runs after the price section, and replaces the plain title set above only when valid
        // passenger counts are found.
        this.updateTitle();

    }

    /**
     * @param priceViewListener the mPriceViewListener to set
     */
    public void setPriceViewListenner(IPriceViewListener priceViewListener) {
        this.mPriceViewListener = priceViewListener;
    }

    /**
     * Reads the four passenger counts from the single-search or the multi-city cached request, as
     * chosen by isMultiCitySearch. For example, strings "2", "1", "0", "0" become 2, 1, 0, 0 and
     * go to buildPassengerDetailsString. If all four counts are zero, or any lookup or
     * Integer.parseInt throws (a null cache object, or a null or non-numeric count), the method
     * returns early and the default title stays.
     */
    private void updateTitle() 
    {
        int pax_adult;
        int pax_child;
        int pax_infant_lap;
        int pax_infatn_seat;

        try 
        {
            if (FareBrandingUtils.isMultiCitySearch() == false)
            {
            	SearchObject search = EmiratesCache.instance().getSearchObjectFromCache();
                pax_adult = Integer.parseInt(search.adults);
                pax_child = Integer.parseInt(search.children);
                pax_infant_lap = Integer.parseInt(search.infantsOnLap);
                pax_infatn_seat = Integer.parseInt(search.infantsWithSeat);
            }
            else
            {
            	MultiSearchRequestVO searchMulti = EmiratesCache.instance().getSearchObjectMultiFromCache();
                pax_adult = Integer.parseInt(searchMulti.adults);
                pax_child = Integer.parseInt(searchMulti.children);
                pax_infant_lap = Integer.parseInt(searchMulti.infantsOnLap);
                pax_infatn_seat = Integer.parseInt(searchMulti.infantsWithSeat);
            }

            if ( (pax_adult == 0)
                    && (pax_child == 0) 
                    && (pax_infant_lap == 0) 
                    && (pax_infatn_seat == 0) )
            {
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        String titlePassDetail;
        titlePassDetail = TridionHelper.getTridionString("myTrips.flightUpgrade.GrandTotal");
        titlePassDetail += " ";
        titlePassDetail +=FareBrandingUtils.buildPassengerDetailsString(pax_adult,pax_child, pax_infant_lap, pax_infatn_seat);
        // The joined string is parsed as HTML, so any markup in the GrandTotal text or the
        // passenger breakdown is rendered rather than shown literally.
        passengerTotalPriceLabel.setText(Html.fromHtml(titlePassDetail));
    }

    /**
     * Chooses the miles layout when FareBrandingUtils.isPayWithMiles is true and the currency
     * layout otherwise, stores the inflated TextViews in fields, and fills them from the cached
     * itinerary. The fare-lock panel is added when fare lock is both eligible and delivered. Any
     * exception is caught, so a failure leaves the view partly filled instead of crashing.
     */
    private void inflatePriceMethod() {
        if ( mPriceMethod != null){
            // Once a ViewStub has been inflated, its setVisibility applies to the view it
            // inflated, so this hides the price layout from an earlier call.
            mPriceMethod.setVisibility(View.GONE);
        }
        ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();
        // Kept so the catch block can put back the earlier stub if the new lookup returns null and
        // inflate throws.
        ViewStub previousPriceMethod = mPriceMethod;
        try {

        	if (FareBrandingUtils.isPayWithMiles()){
                mPriceMethod = (ViewStub) mRootView.findViewById(R.id.itineraryPricePanel_viewstub_miles);
                mPriceMethod.inflate();
                
                mPriceMilesValue    = (TextView) findViewById(R.id.itineraryPricePanel_textView_milesValue);
                mPriceMilesLabel    = (TextView) findViewById(R.id.itineraryPricePanel_textView_milesLabel);
                mPriceMilesGBPlabel = (TextView) findViewById(R.id.itineraryPricePanel_textView_GBPLabel);
                mPriceMilesGBPValue = (TextView) findViewById(R.id.itineraryPricePanel_textView_GBPValue);
                
                // The cash part of a miles price is labelled with a leading plus and the main
                // currency, e.g. "+ USD".
                mPriceMilesGBPlabel.setText("+ "+dataFromCache.mainCurrency);
                mPriceMilesLabel.setText(TridionHelper.getTridionString("FL_Miles.Text"));

                // The carrier-charges choice is offered here when the miles balance covers the
                // fare miles plus the charges in miles, as in updatePrice, which uses >=. The mile
                // fields are filled whether or not the choice is offered.
                if ( FareBrandingUtils.getSkywardMiles() >= (dataFromCache.carrierImposedChargedInMiles + dataFromCache.grandTotalMiles)){
                    inflatePayCISWithMiles(dataFromCache);
                }
                // Runs whether or not the charges choice was offered; it reads
                // isPaySurchargeWithMiles from the cached details to split the amounts.
                updateMileData(dataFromCache);

            } else {
                mPriceMethod = (ViewStub) mRootView.findViewById(R.id.itineraryPricePanel_viewstub_currency);
                mPriceMethod.inflate();
                
                mPriceGlobalCurrency = (TextView) findViewById(R.id.itineraryPricePanel_textView_globalCurrency);
                mPriceGlobalValue    = (TextView) findViewById(R.id.itineraryPricePanel_textView_globalValue);
                mPriceLocalNote      = (TextView) findViewById(R.id.itineraryPricePanel_textView_localNote);
                mPriceLocalNote.setText(TridionHelper.getTridionString("FL_SearchResult.Approx.Text")+" ");
                mPriceLocalCurrency  = (TextView) findViewById(R.id.itineraryPricePanel_textView_localCurrency);
                mPriceLocalValue     = (TextView) findViewById(R.id.itineraryPricePanel_textView_localValue);
                
                updateCurrencyData(dataFromCache);
            }


            // Inflate layout Fare Lock if eligible.
            if (FareBrandingUtils.isFareLockEligible() && ReviewItineraryUtils.isFareLockDelivered()){
                // initFareLock sets the fixed labels and the click handler; updateFareLock then
                // fills the duration, fee and held-fare texts. Because the container is already
                // set at that point, updateFareLock does not inflate the panel a second time.
                initFareLock();
                updateFareLock();
            }
            
        } catch (Exception e) {
            // The earlier stub is restored only when the new lookup produced null; other failures
            // leave mPriceMethod pointing at the new stub.
            if (mPriceMethod == null && previousPriceMethod != null) {
                mPriceMethod = previousPriceMethod;
                mPriceMethod.setVisibility(View.VISIBLE);
            }
            e.printStackTrace();
        	this.toString();
        	e.toString();
            
        }
    }

    /**
     * Inflates the fare-lock stub and keeps the three TextViews whose content changes in fields.
     * The three fixed labels are set once here. Taps anywhere on the panel go to
     * mPriceViewListener, which is checked at tap time, so a listener set after this call still
     * receives them.
     */
    private void initFareLock() {

        mFareLockLayout = (ViewStub) mRootView.findViewById(R.id.itineraryPricePanel_viewstub_farelock);
        mFareLockLayout.inflate();

        mFareLockContainer = (View) findViewById(R.id.itineraryPricePanel_viewstub_farelock_inflated);

        TextView txtFareLock1 = (TextView) findViewById(R.id.fare_lock_txt_1);
        txtFareLock2 = (TextView) findViewById(R.id.fare_lock_txt_2);
        TextView txtFareLock3 = (TextView) findViewById(R.id.fare_lock_txt_3);
        TextView txtFareLock4 = (TextView) findViewById(R.id.fare_lock_txt_4);
        txtFareLockFareHeld   = (TextView) findViewById(R.id.fare_lock_txt_fare_held);
        txtFareLockHoldingFee = (TextView) findViewById(R.id.fare_lock_txt_holding_fee);

        txtFareLock1.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.needTimeToDecideLabel"));
        txtFareLock3.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.holdFeeSelectionLabel"));
        txtFareLock4.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.fareHeldPriceLabel"));

        mFareLockContainer.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mPriceViewListener != null){
                    mPriceViewListener.onFareLockClick();
                }
            }
        });


    }

    /**
     * Replaces the first "{fare_lock_duration}" in the holdFare text with the hold time in hours.
     * For example, "Hold for {fare_lock_duration} hours" with 72 becomes "Hold for 72 hours". If
     * the placeholder is missing, the text is returned unchanged.
     */
    private String buildFareLockText2() {

        String strMessage = TridionHelper.getTridionString("FL_SearchResults.fareLock.holdFare");
        int fareLockDurationHrs = ReviewItineraryUtils.getFareLockDurationHrsFromRetrieveDeliveryDetails();

        int position = strMessage.indexOf(FARE_LOCK_MSG_2_PLACE_HOLDER);

        if (position >= 0){
            String strValue = String.valueOf(fareLockDurationHrs);
            strMessage = strMessage.substring(0,position)+strValue+strMessage.substring(position+FARE_LOCK_MSG_2_PLACE_HOLDER.length());
        }
        return strMessage;
    }


    /**
     * Uses the currency from the fare-lock delivery response, not mainCurrency, together with the
     * total from ReviewItineraryUtils.getFareLockTotalAmount.
     */
    private String buildFareLockHoldingFeeText() {
        ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();
        return dataFromCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.fareLockRes.currency + " "+ ReviewItineraryUtils.formatDecimal(ReviewItineraryUtils.getFareLockTotalAmount(), false);
    }

    /**
     * Uses the same main currency and total fare that updateCurrencyData puts in the global price
     * field.
     */
    private String buildFareLockFareHeldText() {
        ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();
        return dataFromCache.mainCurrency + " "+ ReviewItineraryUtils.formatDecimal(dataFromCache.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare, false); 
    }


    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///
    // Format for pay CIS with miles //
    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///

    private void inflatePayCISWithMiles(final ReviewItineraryDetails details) {

        // A non-null result means the charges stub was already inflated. In that case the existing
        // views are shown again and their buttons are cleared, so each call adds exactly two
        // buttons instead of duplicating them.
        mChargesOption = (View) mRootView.findViewById(R.id.itineraryPricePanel_viewstub_charges_inflated);
        if ( mChargesOption == null) {
            mChargesOption = (View) mRootView.findViewById(R.id.itineraryPricePanel_viewstub_charges);
            ((ViewStub)mChargesOption).inflate();

            mPriceMilesChargesOption = (RadioButtonView) findViewById(R.id.itineraryPrice_radioButton_carrier_charges_selection);
            mPriceMilesChargesOption.setDivider(2);

            mPriceMilesChargesOption.setOnSelectListener(new RadioButtonView.OnSelectListener() {
                @Override
                public void onSelectItem(Object obj) {
                    if ( obj != null && obj instanceof Integer) {
                        int value = (Integer)obj;
                        // The choice is written into the cached itinerary, and the cache is read
                        // back so updateMileData shows the miles and cash split for the new
                        // selection.
                        switch (value){
                            case CHARGES_CURRENCY:
                                ReviewItineraryUtils.updateValueMiles(true);
                                break;
                            case CHARGES_MILES:
                                ReviewItineraryUtils.updateValueMiles(false);
                                break;
                        }
                        final ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();
                        updateMileData(dataFromCache);
                    }
                }
            });

            mPriceViewChargesLabel = (LabelAndValueRightIconView) findViewById(R.id.itineraryPrice_textView_carrier_charges_label);
            mPriceViewChargesLabel.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // The collapsed state is passed before it is toggled, and the icon is chosen
                    // from that same pre-toggle value.
                    ReviewItineraryUtils.animationExpandCollapse(mPriceMilesChargesOption, mIsPriceViewChargesCollapsed);
                    if(!mIsPriceViewChargesCollapsed){
                        mPriceViewChargesLabel.setRightSrc(R.drawable.icn_open_red);
                    } else {
                        mPriceViewChargesLabel.setRightSrc(R.drawable.icn_close_red);
                    }
                    mIsPriceViewChargesCollapsed = !mIsPriceViewChargesCollapsed;
                }
            });
            // The label wording depends on ReviewItineraryUtils.isCanadaItinerary for the
            // itinerary's country codes.
            if (ReviewItineraryUtils.isCanadaItinerary(details.itineraryCountryCodeList)){
                mPriceViewChargesLabel.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Paychargeswith.Text"));
            } else {
                mPriceViewChargesLabel.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Paycarrierimposedchargeswith.Text"));
            }
        } else {
            mPriceViewChargesLabel.setVisibility(View.VISIBLE);
            mPriceMilesChargesOption.setVisibility(View.VISIBLE);
            mPriceMilesChargesOption.removeAllViews();
        }
        // The currency button shows the main currency followed by the formatted charge. The miles
        // button shows the charge in miles followed by the Miles text.
        mPriceMilesChargesOption.addButton(
    		CHARGES_CURRENCY,
            details.mainCurrency + " " + 
             ReviewItineraryUtils.formatDecimal(details.carrierImposedCharge, false));
        mPriceMilesChargesOption.addButton(
    		CHARGES_MILES, 
            ReviewItineraryUtils.formatDecimal(details.carrierImposedChargedInMiles, false) + " " + TridionHelper.getTridionString("FL_Miles.Text"));
        // Currency is preselected, which matches updatePrice setting isPaySurchargeWithMiles to
        // false before calling this method.
        mPriceMilesChargesOption.setSelectId(CHARGES_CURRENCY);   //set default mode = Currency

    }



    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///
    // Update Price 			//
    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///


    public void updatePrice(ReviewItineraryDetails details) {
        //update price here
        if (FareBrandingUtils.isPayWithMiles()){
            // Every update starts with charges paid in currency, which matches the currency button
            // that inflatePayCISWithMiles preselects.
            details.isPaySurchargeWithMiles = false;  //auto set pay CIS with miles = false when update
            // display/hide checkbox pay CIS with miles
            if ( FareBrandingUtils.getSkywardMiles() >= (details.carrierImposedChargedInMiles + details.grandTotalMiles) && (details.carrierImposedCharge != 0.00 || details.carrierImposedChargedInMiles != 0.00)){
                inflatePayCISWithMiles(details);    //inflate this view
            } else {
                if (mPriceMilesChargesOption != null){
                    mPriceMilesChargesOption.setVisibility(View.GONE);
                }
                if (mPriceViewChargesLabel != null){
                    mPriceViewChargesLabel.setVisibility(View.GONE);
                }
            }
            // Runs in both branches, so the miles total is refreshed even when the charges choice
            // is hidden.
            updateMileData(details);

        } else {
            updateCurrencyData(details);
        }

        // Update Fare Lock
        if (FareBrandingUtils.isFareLockEligible() && ReviewItineraryUtils.isFareLockDelivered()){
            updateFareLock();
        } else {
            hideFareLock();
        }

    }

    /**
     * Sets the main currency and total fare in the global fields. The local container is shown
     * only when ReviewItineraryUtils.isNotEmpty accepts secondCurrency, and then it shows
     * grandTotalSecondCurrency. The currency TextViews must already have been set by
     * inflatePriceMethod.
     */
    public void updateCurrencyData(final ReviewItineraryDetails details) {
        View priceLocalContainer = findViewById(R.id.itineraryPricePanel_layout_localPriceContainer);
        mPriceGlobalCurrency.setText(details.mainCurrency);

        mPriceGlobalValue.setText(ReviewItineraryUtils.formatDecimal(details.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare,false));
        if (ReviewItineraryUtils.isNotEmpty(details.secondCurrency)) {
            priceLocalContainer.setVisibility(View.VISIBLE);
            mPriceLocalCurrency.setText(details.secondCurrency);
            mPriceLocalValue.setText(ReviewItineraryUtils.formatDecimal(details.grandTotalSecondCurrency, false));
        } else {
            priceLocalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the carrier charge between the two totals. With 40000 fare miles, 8000 charge miles,
     * 150 in taxes and a 300 charge: paying with miles shows 48000 miles and 150, otherwise 40000
     * miles and 450.
     */
    public void updateMileData(final ReviewItineraryDetails details) {
        double valueMiles = details.grandTotalMiles;
        if (details.isPaySurchargeWithMiles){
            mPriceMilesGBPValue.setText(ReviewItineraryUtils.formatDecimal(details.taxFeeTotal, false));
            valueMiles += details.carrierImposedChargedInMiles;
        } else {
            mPriceMilesGBPValue.setText(ReviewItineraryUtils.formatDecimal(details.taxFeeTotal + details.carrierImposedCharge, false));
        }
        mPriceMilesValue.setText(ReviewItineraryUtils.formatDecimal(valueMiles, false));
    }


    /**
     * Inflates the panel on first use, makes it visible, and refreshes all three changing texts
     * from the cache.
     */
    public void updateFareLock() {

        if ( mFareLockContainer == null) {
            initFareLock();
        }
        mFareLockContainer.setVisibility(View.VISIBLE);
        txtFareLock2.setText(buildFareLockText2());
        txtFareLockHoldingFee.setText(buildFareLockHoldingFeeText());
        txtFareLockFareHeld.setText(buildFareLockFareHeldText());
        
    }

    /**
     * Does nothing if the panel was never inflated.
     */
    public void hideFareLock() {

        if (mFareLockContainer != null){
            mFareLockContainer.setVisibility(View.GONE);
        }
    }


    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///
    // Setter / Getters										//
    ///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///\\\///

    
    public void setPrice_mode(int price_mode) {
        this.price_mode = price_mode;
        inflatePriceMethod();
    }

    public void setReviewItineraryListener(ReviewItineraryListener holder_listener) {
        mReviewItineraryListener = holder_listener;
    }


    // ~ Listener ~ //

    public interface IPriceViewListener {
        /**
         * Called when the fare-lock panel is tapped, but only if a listener has been set through
         * setPriceViewListenner.
         */
        public void onFareLockClick();
    }

    IPriceViewListener	mPriceViewListener;


    // ~ Fare Lock Modal activity ~ //

    private void doShowFareLockModal() {

    }



}
