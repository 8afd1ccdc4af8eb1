/*
 * Lists every option on the statement filter screen, grouping each one under a FilterSection with
 * a text key, a default-selected flag and a string key. getDefaultFilterItems builds the starting
 * selection from the flag, and the section groups the date-range, category and transaction
 * options.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter items
 */

public enum FilterItem {
    /**
     * The arguments are the section, the text key, whether the item starts selected, and a string
     * key; ALL_TIME is the only constant with true.
     */
    ALL_TIME(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_ALL_TIME, true, "all_time"),
    CURRENT_MONTH(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_CURRENT_MONTH, false, "current_month"),
    LAST_MONTH(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST_MONTH, false, "last_month"),
    LAST_3_MONTHS(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST3_MONTHS, false, "last_3_month"),
    LAST_6_MONTHS(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST6_MONTHS, false, "last_6_month"),
    LAST_12_MONTHS(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST_YEAR, false, "last_12_months"),
    CUSTOM_DATE_RANGE(FilterSection.DATE_RANGE, Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE_CUSTOM, false, "custom_range"),
    AIRLINES(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_AIRLINES, false, "airlines"),
    HOTELS(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_HOTELS, false, "hotels"),
    BANKS(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_BANKS, false, "banks"),
    CAR_RENTALS(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_CAR_RENTALS, false, "car_rentals"),
    RETAIL_AND_LIFESTYLE(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_RETAIL_AND_LIFESTYLE, false, "retail_and_lifestyle"),
    EMIRATES_HIGH_STREET(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_EMIRATES_HIGH_STREET, false, "emirates_high_street"),
    DONATIONS(FilterSection.CATEGORY, Constants.STATEMENT_FILTER_SCREEN_CATEGORY_DONATIONS, false, "donations"),
    EARN_MILES(FilterSection.TRANSACTIONS, Constants.STATEMENT_FILTER_SCREEN_TRANSACTIONS_EARNED_MILES, false, "earn_miles"),
    SPEND_MILES(FilterSection.TRANSACTIONS, Constants.STATEMENT_FILTER_SCREEN_TRANSACTIONS_SPENT_MILES, false, "spend_miles"),
    EXPIRED_MILES(FilterSection.TRANSACTIONS, Constants.STATEMENT_FILTER_SCREEN_TRANSACTIONS_EXPIRED_MILES, false, "expired_miles");

    /**
     * All four fields are final and set once per constant in the constructor.
     */
    private final String key;
    private final String tridionKey;
    private final boolean isSelectedByDefault;
    private final FilterSection filterSection;

    FilterItem(FilterSection section, String tridionKey, boolean isSelectedByDefault, String key) {
        this.filterSection = section;
        this.tridionKey = tridionKey;
        this.isSelectedByDefault = isSelectedByDefault;
        this.key = key;
    }

    /**
     * Returns a new list on each call, in declaration order; with the current constants it holds
     * ALL_TIME alone. Callers may change it without affecting other callers.
     */
    public static List<FilterItem> getDefaultFilterItems() {
        List<FilterItem> filterItems = new ArrayList<>();
        FilterItem[] filterItemValues = FilterItem.values();
        for (FilterItem filterItem : filterItemValues) {
            if (filterItem.isSelectedByDefault) {
                filterItems.add(filterItem);
            }
        }
        return filterItems;
    }

    public FilterSection getFilterSection() {
        return filterSection;
    }

    public boolean getIsSelectedByDefault() {
        return isSelectedByDefault;
    }

    public String getKey() {
        return key;
    }


    public String getTridionKey() {
        return tridionKey;
    }

    /**
     * Holds the text key strings passed to the constants above; as a private nested class, its
     * fields are visible to the enum but hidden from everything else.
     */
    private static class Constants {

        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_ALL_TIME = "StatementFilterScreen.dateRange.allTime";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_CURRENT_MONTH = "StatementFilterScreen.dateRange.currentMonth";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST_MONTH = "StatementFilterScreen.dateRange.lastMonth";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST3_MONTHS = "StatementFilterScreen.dateRange.last3Months";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST6_MONTHS = "StatementFilterScreen.dateRange.last6Months";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_LAST_YEAR = "StatementFilterScreen.dateRange.lastYear";
        private static final String STATEMENT_FILTER_SCREEN_TRANSACTIONS_EARNED_MILES = "StatementFilterScreen.transactions.earnedMiles";
        private static final String STATEMENT_FILTER_SCREEN_TRANSACTIONS_SPENT_MILES = "StatementFilterScreen.transactions.spentMiles";
        private static final String STATEMENT_FILTER_SCREEN_TRANSACTIONS_EXPIRED_MILES = "StatementFilterScreen.transactions.expiredMiles";
        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE_CUSTOM = "StatementFilterScreen.dateRange.custom";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_AIRLINES = "StatementFilterScreen.category.airlines";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_HOTELS = "StatementFilterScreen.category.hotels";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_BANKS = "StatementFilterScreen.category.banks";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_CAR_RENTALS = "StatementFilterScreen.category.carRentals";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_RETAIL_AND_LIFESTYLE = "StatementFilterScreen.category.retailAndLifestyle";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_EMIRATES_HIGH_STREET = "StatementFilterScreen.category.emiratesHighStreet";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY_DONATIONS = "StatementFilterScreen.category.donations";

    }
}
