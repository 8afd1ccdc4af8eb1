/*
 * Carries one brand's flags and codes plus an array of fare breakdowns, each a quantity and a Fare
 * of currency, surcharge and tax. The clone methods form a chain: BrandDetails copies the array
 * and clones each element, and each FareBreakdown clones its Fare, so copy and original share no
 * mutable object.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

public class BrandDetails implements Cloneable {

    public boolean enable;

    public boolean show;

    public String brandCode;

    public String cabinClass;

    public String reasonCode;

    private FareBreakdown[] fareBreakdown;

    public static class FareBreakdown implements Cloneable {

        public int quantity;

        public Fare fare;

        public static class Fare implements Cloneable {

            public String currencyCode;

            public double surcharge;

            public double tax;

            /**
             * A shallow copy is enough here, because every field is a primitive or a String.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            final FareBreakdown fareBreakdown = (FareBreakdown) super.clone();
            if (fare != null) {
                fareBreakdown.fare = (Fare) fare.clone();
            }
            return fareBreakdown;
        }
    }

    /**
     * A null array stays null in the copy, and null entries inside a non-null array stay null at
     * the same index.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        final BrandDetails brandDetails = (BrandDetails) super.clone();
        if (fareBreakdown != null) {
            final FareBreakdown[] tempFareBreakdowns = new FareBreakdown[fareBreakdown.length];
            for (int i = 0; i < fareBreakdown.length; i++) {
                // This local variable shadows the field, which is why the array itself is read
                // through this.
                final FareBreakdown fareBreakdown = this.fareBreakdown[i];
                if (fareBreakdown != null) {
                    tempFareBreakdowns[i] = (FareBreakdown) fareBreakdown.clone();
                }
            }
            brandDetails.fareBreakdown = tempFareBreakdowns;
        }
        return brandDetails;
    }
}
