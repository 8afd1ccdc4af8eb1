/*
 * Row model for a train or bus segment's baggage: a title, trip information, departure date, route
 * and baggage comment, all set through the nested Builder and read back through getters. Unlike
 * the flight item it holds no allowance, breakdown, tail fins or section type, so it derives no
 * flags.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

public class BaggageAllowanceTrainAndBusItem implements BaseListItem {

    private final String baggageComment;
    private final String departureDate;
    private final String flightInfo;
    private final String flightRoute;
    private final String title;

    /**
     * Private so construction goes through Builder; its parameter order differs from the field
     * declaration order, and build() must pass values in exactly this order.
     */
    private BaggageAllowanceTrainAndBusItem(String title, String flightInfo, String departureDate, String flightRoute, String baggageComment) {
        this.title = title;
        this.flightInfo = flightInfo;
        this.departureDate = departureDate;
        this.flightRoute = flightRoute;
        this.baggageComment = baggageComment;
    }

    public String getBaggageComment() {
        return baggageComment;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getFlightInfo() {
        return flightInfo;
    }

    public String getFlightRoute() {
        return flightRoute;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter stores its value and returns the same builder so calls can be chained; unset
     * values stay null.
     */
    public static final class Builder {

        private String baggageComment;
        private String departureDate;
        private String flightInfo;
        private String flightRoute;
        private String title;

        public Builder() {
            // Default constructor.
        }

        /**
         * Passes title, flightInfo, departureDate, flightRoute, baggageComment positionally;
         * because all five are Strings, a reordered argument would still compile and silently swap
         * values.
         */
        public BaggageAllowanceTrainAndBusItem build() {
            return new BaggageAllowanceTrainAndBusItem(title, flightInfo, departureDate, flightRoute, baggageComment);
        }

        public Builder setBaggageComment(String baggageComment) {
            this.baggageComment = baggageComment;
            return this;
        }

        public Builder setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
            return this;
        }

        public Builder setFlightInfo(String flightInfo) {
            this.flightInfo = flightInfo;
            return this;
        }

        public Builder setFlightRoute(String flightRoute) {
            this.flightRoute = flightRoute;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
