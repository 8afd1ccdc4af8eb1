/*
 * Shows a trip's fare type, a price-plus-tax line, a currency total and Skywards miles from a
 * PricePanelData. Child views are bound in onFinishInflate, so setData, which stores the data and
 * fills every field at once, only works after inflation.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.mytrips.tripdetails.PricePanelData;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TripPricePanel extends LinearLayout {

    public static final String TAXES_AND_ALL_FEES_INCLUDED_FOR_1_PASSENGERS = "TAXES and ALL FEES INCLUDED (for 1 passengers)";
    public static final String S_TAXES_S = "%s + Taxes  %s";
    public static final String FORMAT = "%s %s";

    private PricePanelData mData;

    private SkywardsMilesPanel mMilesDetailsPanel;

    private TextView mFareType;
    private TextView mPricesAndTaxes;
    private TextView mCurrencyAndPrice;
    private TextView mTaxesIncluded;
    private TextView mTotal;

    public TripPricePanel(Context context) {
        super(context);
    }

    public TripPricePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripPricePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mMilesDetailsPanel = (SkywardsMilesPanel) findViewById(R.id.miles_details);
        mMilesDetailsPanel.setIconVisible(false);
        mFareType = (TextView) findViewById(R.id.fare_type);
        mPricesAndTaxes = (TextView) findViewById(R.id.price_and_taxes);
        mCurrencyAndPrice = (TextView) findViewById(R.id.currency_price);
        mTaxesIncluded = (TextView) findViewById(R.id.taxes_included);
    }

    public void initialiseFields() {
        mTaxesIncluded.setText(TAXES_AND_ALL_FEES_INCLUDED_FOR_1_PASSENGERS);
        mFareType.setText(mData.getFareType());

        // Shows the raw price and tax strings, e.g. "1200.5 + Taxes  85.25".
        String pricesAndTaxesString = String.format(S_TAXES_S, mData.getPrice(), mData.getTax());
        mPricesAndTaxes.setText(pricesAndTaxesString);

        // Price is parsed as an exact decimal while tax passes through a double; the sum is
        // rounded half-even to two places. Example: price "1200.5" and tax "85.25" give "1285.75".
        String totalPrice = new BigDecimal(mData.getPrice()).add(new BigDecimal(Double.valueOf(mData.getTax()))).setScale(2, RoundingMode.HALF_EVEN)
                .toPlainString();

        // Example: currency "USD" with that total gives "USD 1285.75".
        String currencyPriceString = String.format(FORMAT, mData.getCurrency(), totalPrice);
        mCurrencyAndPrice.setText(currencyPriceString);

        mMilesDetailsPanel.setMiles(mData.getSkywardsMiles(), mData.getTierMiles());
    }

    /**
     * Fills the fields at once, so data must be non-null and the view already inflated.
     */
    public void setData(PricePanelData data) {
        this.mData = data;
        initialiseFields();
    }
}
