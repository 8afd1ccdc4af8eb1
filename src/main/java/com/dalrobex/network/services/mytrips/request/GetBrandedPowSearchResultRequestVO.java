/*
 * Plain holder for the values of a search request, set and read directly through public string
 * fields with no methods or conversion; even the teenager, adult, child and infant values are kept
 * as strings.
 */
package com.dalrobex.network.services.mytrips.request;

public class GetBrandedPowSearchResultRequestVO {

    public String searchType;
    public String deviceID;
    public String originLocation;
    public String destinationLocation;
    public String originCountry;
    public String departureOutboundDateTime;
    public String departureInboundDateTime;
    public String outBoundCabinClass;
    public String inBoundCabinClass;
    public String teenager;
    public String adult;
    public String child;
    public String infant;
    public String skywardsID;
    public String searchOrigin;


    private boolean mIsUKAPD;
    public String guestLogin;


}
