/*
 * Holds a brand's flags, codes, cabin class and fare breakdown as read by Jackson, which skips
 * unknown keys. clone deep-copies down the tree: BrandDetailsDTO copies its array and clones each
 * FareBreakdown, and each FareBreakdown clones its Fare, so editing a copy's fares leaves the
 * original unchanged.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandDetailsDTO implements Cloneable {

    public boolean enable;

    public boolean show;

    public String brandCode;

    public String reasonCode;

    public FareBreakdown[] fareBreakdown;

    public String cabinClass;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so without the steps below the copy would share
        // this array.
        BrandDetailsDTO brandDetailsDTOObj = (BrandDetailsDTO) super.clone();
        if (fareBreakdown != null) {
            FareBreakdown[] tempFareBreakdownArray = new FareBreakdown[fareBreakdown.length];
            for (int i = 0; i < fareBreakdown.length; i++) {
                // Null slots stay null in the new array, which keeps the same length and
                // positions.
                if (fareBreakdown[i] != null) {
                    tempFareBreakdownArray[i] = (FareBreakdown) fareBreakdown[i].clone();
                }
            }
            brandDetailsDTOObj.fareBreakdown = tempFareBreakdownArray;
        }

        return brandDetailsDTOObj;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FareBreakdown implements Cloneable {

        public int quantity;

        public Fare fare;

        @Override
        public Object clone() throws CloneNotSupportedException {
            // quantity is already copied by super.clone, so only the Fare needs a fresh object.
            FareBreakdown fareBreakdownObj = (FareBreakdown) super.clone();
            if (fare != null) {
                fareBreakdownObj.fare = (Fare) fare.clone();
            }

            return fareBreakdownObj;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Fare implements Cloneable {

            public String currencyCode;

            public double tax;

            public double surcharge;

            @Override
            public Object clone() throws CloneNotSupportedException {
                // Fare holds only Strings and doubles, and Strings cannot change, so the shallow
                // copy shares nothing mutable.
                return super.clone();
            }
        }
    }
}
