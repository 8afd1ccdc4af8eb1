/*
 * Lists the string values a filter's type may take, and each one is matched by a case in the query
 * builder's switch. A string switch accepts only compile-time constants like these, and fields of
 * an annotation type are implicitly public static final.
 */
package com.dalrobex.internal.data.skywards.statement;

public @interface StatementsFilterType {
    String LAST_12_MONTHS = "last_12_months";
    String LAST_6_MONTHS = "last_6_month";
    String LAST_3_MONTHS = "last_3_month";
    String LAST_MONTH = "last_month";
    String CURRENT_MONTH = "current_month";
    String CUSTOM_DATE_RANGE = "custom_range";

    String EARN_MILES = "earn_miles";
    String SPEND_MILES = "spend_miles";
    String EXPIRED_MILES = "expired_miles";

    String RETAIL_AND_LIFESTYLE = "retail_and_lifestyle";
    String HOTELS = "hotels";
    String CAR_RENTALS = "car_rentals";
    String DONATIONS = "donations";
    String BANKS = "banks";

    String AIRLINES = "airlines";
    String EMIRATES_HIGH_STREET = "emirates_high_street";

    String ALL_TIME = "all_time";
}
