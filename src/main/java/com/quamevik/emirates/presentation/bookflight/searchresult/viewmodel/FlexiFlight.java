/*
 * Immutable calendar entry built from a MatrixCalendarType plus availability, pay-with-miles and
 * currency values supplied by the caller, copying each field at construction so later changes to
 * the source object are not seen.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.MatrixCalendarType;

public class FlexiFlight {

    private boolean mFareAvailable;
    private boolean mIsPayWidthMile;

    private String mInbondDate;
    private String mOutbondDate;
    private String mFare;
    private double mTax;
    private boolean mLowestFareInd;
    private String mCurrencyCode;

    /**
     * calendarType must not be null, since its fields are read directly; fare stays a String while
     * tax is a double, each copied as it is.
     */
    public FlexiFlight(MatrixCalendarType calendarType, boolean fareAvailable, boolean isPayWithMile, String currencyCode){
        mInbondDate = calendarType.inbondDate;
        mOutbondDate =  calendarType.outbondDate;
        mFare =  calendarType.fare;
        mTax =  calendarType.tax;
        mLowestFareInd =  calendarType.lowestFareInd;

        mFareAvailable = fareAvailable;
        mIsPayWidthMile = isPayWithMile;
        mCurrencyCode = currencyCode;
    }

    public String getInbondDate() {
        return mInbondDate;
    }

    public String getOutbondDate() {
        return mOutbondDate;
    }

    public String getFare() {
        return mFare;
    }

    public double getTax() {
        return mTax;
    }

    public boolean isLowestFareInd() {
        return mLowestFareInd;
    }

    public boolean isFareAvailable() {
        return mFareAvailable;
    }

    /**
     * Returns the flag passed to the constructor as isPayWithMile.
     */
    public boolean isPayWidthMiles() {
        return mIsPayWidthMile;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }
}
