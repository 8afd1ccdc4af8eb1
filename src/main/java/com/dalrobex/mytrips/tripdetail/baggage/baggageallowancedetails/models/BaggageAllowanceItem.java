/*
 * List row model for one baggage allowance segment, assembled through its nested Builder and then
 * read through getters. Builder setters store each value as given and return the builder for
 * chaining; build() copies every field into a new item, so later builder calls do not alter items
 * already built, though lists are shared by reference. Besides plain getters the item derives
 * three flags: whether the breakdown list has entries, whether the section type is checked
 * baggage, and whether a checked-baggage comment should be shown.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class BaggageAllowanceItem implements BaseListItem {

    private final String allowance;
    private final String allowanceTitle;
    private final List<BaggageBreakdownItem> baggageBreakdownItems;
    private final String baggageComment;
    private final String departureDate;
    private final BaggageInformationResponseModel.ExcessBaggage excessBaggage;
    private final String fareBrand;
    private final String flightInfo;
    private final String flightRoute;
    /**
     * Assigned only in the constructor; no setter exists, so like tailFinTitle it keeps its built
     * value.
     */
    private String sectionType;
    private String tailFinTitle;
    private final List<String> tailFins;

    /**
     * Private, so instances come only from Builder.build(); any field never set on the builder
     * stays null here.
     */
    private BaggageAllowanceItem(Builder builder) {
        this.flightInfo = builder.flightInfo;
        this.departureDate = builder.departureDate;
        this.flightRoute = builder.flightRoute;
        this.allowanceTitle = builder.allowanceTitle;
        this.fareBrand = builder.fareBrand;
        this.allowance = builder.allowance;
        this.baggageComment = builder.baggageComment;
        this.tailFins = builder.tailFins;
        this.tailFinTitle = builder.tailFinTitle;
        this.baggageBreakdownItems = builder.baggageBreakdownItems;
        this.sectionType = builder.sectionType;
        this.excessBaggage = builder.excessBaggage;
    }

    /**
     * CollectionUtils.isNotEmpty treats null and an empty list alike, so an item built without
     * setBaggageBreakdownItems reports false rather than throwing.
     */
    public boolean isBreakdownAvailable() {
        return CollectionUtils.isNotEmpty(baggageBreakdownItems);
    }

    /**
     * Exact, case-sensitive match: "CHECKED" gives true, while "checked" or a null section type
     * gives false; the literal sits on the left so a null section type needs no guard.
     */
    public boolean isCheckedBaggage() {
        return "CHECKED".equals(sectionType);
    }

    /**
     * Only checked-baggage items can report a comment. Example: any section type other than
     * "CHECKED" gives false whatever the comment; "CHECKED" with a null or "" comment gives false;
     * "CHECKED" with "1 piece" gives true.
     */
    public boolean hasComment() {
        if (!isCheckedBaggage()) {
            return false;
        }

        // The null test must run before isEmpty, which would throw on null; a comment made only of
        // spaces is not empty and still counts.
        return getBaggageComment() != null && !getBaggageComment().isEmpty();
    }

    public String getAllowance() {
        return allowance;
    }

    public String getAllowanceTitle() {
        return allowanceTitle;
    }

    public List<BaggageBreakdownItem> getBaggageBreakdownItems() {
        return baggageBreakdownItems;
    }

    public String getBaggageComment() {
        return baggageComment;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public BaggageInformationResponseModel.ExcessBaggage getExcessBaggage() {
        return excessBaggage;
    }

    public String getFareBrand() {
        return fareBrand;
    }

    public String getFlightInfo() {
        return flightInfo;
    }

    public String getFlightRoute() {
        return flightRoute;
    }

    public String getTailFinTitle() {
        return tailFinTitle;
    }

    public List<String> getTailFins() {
        return tailFins;
    }

    /**
     * Every field starts null; setters may be called in any order, and any left unset reach the
     * item as null.
     */
    public static final class Builder {

        private String allowance;
        private String allowanceTitle;
        private List<BaggageBreakdownItem> baggageBreakdownItems;
        private String baggageComment;
        private String departureDate;
        private BaggageInformationResponseModel.ExcessBaggage excessBaggage;
        private String fareBrand;
        private String flightInfo;
        private String flightRoute;
        private String sectionType;
        private String tailFinTitle;
        private List<String> tailFins;

        public Builder() {
            // Default constructor.
        }

        public BaggageAllowanceItem build() {
            return new BaggageAllowanceItem(this);
        }

        public Builder setAllowance(String allowance) {
            this.allowance = allowance;
            return this;
        }

        public Builder setAllowanceTitle(String allowanceTitle) {
            this.allowanceTitle = allowanceTitle;
            return this;
        }

        /**
         * The list reference is kept, not copied, so the built item sees later changes the caller
         * makes to this same list.
         */
        public Builder setBaggageBreakdownItems(List<BaggageBreakdownItem> baggageBreakdownItems) {
            this.baggageBreakdownItems = baggageBreakdownItems;
            return this;
        }

        public Builder setBaggageComment(String baggageComment) {
            this.baggageComment = baggageComment;
            return this;
        }

        public Builder setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
            return this;
        }

        public Builder setExcessBaggage(BaggageInformationResponseModel.ExcessBaggage excessBaggage) {
            this.excessBaggage = excessBaggage;
            return this;
        }

        public Builder setFareBrand(String fareBrand) {
            this.fareBrand = fareBrand;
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

        public Builder setSectionType(String sectionType) {
            this.sectionType = sectionType;
            return this;
        }

        public Builder setTailFinTitle(String tailFinTitle) {
            this.tailFinTitle = tailFinTitle;
            return this;
        }

        public Builder setTailFins(List<String> tailFins) {
            this.tailFins = tailFins;
            return this;
        }
    }
}
