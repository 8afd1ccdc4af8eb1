/*
 * Turns a set of statement filters into one SQL select over the skywards_transaction table.
 * Filters are grouped by their section as they are added. build then emits each section as a
 * parenthesized group whose filters are joined with OR, and joins the groups with AND. Each filter
 * type maps to a fixed condition, except the custom range, which reads its dates from the filter.
 * All filters must be added before build, since build appends to the text the constructor began
 * and never resets it.
 */
package com.dalrobex.internal.data.skywards.statement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FilterStatementQueryBuilder {

    private static final String WHERE = " where ";
    /**
     * Maps each section name to its filters in the order they were added. HashMap gives no fixed
     * order of keys, so the order of the AND groups in the output can vary between runs.
     */
    private Map<String, List<StatementFilter>> filterMap = new HashMap<>();
    private StringBuilder queryStringBuilder = new StringBuilder("Select * from ");

    public FilterStatementQueryBuilder() {
        queryStringBuilder.append("skywards_transaction");
        queryStringBuilder.append(WHERE);
    }

    public FilterStatementQueryBuilder addFilter(StatementFilter statementFilter) {

        List<StatementFilter> filterList = filterMap.get(statementFilter.getFilterSection());
        if (filterList == null) {
            filterList = new ArrayList<>();
            filterMap.put(statementFilter.getFilterSection(), filterList);
        }

        filterList.add(statementFilter);

        return this;
    }

    /**
     * Example: filters (A, last_month), (A, last_3_month) and (B, earn_miles) give "... where
     * ((last-month condition) OR (last-3-months condition)) AND (type = 'earned')", with the two
     * groups possibly in the other order.
     */
    public String build() {

        // Sections are combined with AND, filters within a section with OR
        for (Iterator<String> iterator = filterMap.keySet().iterator(); iterator.hasNext(); ){

            String key = iterator.next();

            List<StatementFilter> statementFilters = filterMap.get(key);
            appendAllFiltersFromSection(statementFilters);

            // Checking hasNext keeps a separator from being added after the last section.
            if ( iterator.hasNext() ) {
                queryStringBuilder.append(" AND ");
            }
        }

        Timber.d("Final query: " + queryStringBuilder.toString());
        return queryStringBuilder.toString();
    }

    private void appendAllFiltersFromSection (List<StatementFilter> statementFiltersList) {

        queryStringBuilder.append("(");

        for (Iterator<StatementFilter> iterator = statementFiltersList.iterator(); iterator.hasNext();) {
            StatementFilter statementFilter = iterator.next();

            appendFilter(statementFilter);

            if ( iterator.hasNext() ) {
                queryStringBuilder.append(" OR ");
            }
        }

        queryStringBuilder.append(")");
    }

    /**
     * Appends the condition for one filter, chosen by its type string. A type with no matching
     * case appends nothing, and a null type makes the string switch throw NullPointerException.
     */
    private void appendFilter(StatementFilter statementFilter) {

        switch (statementFilter.getStatementsFilterType()) {
            case StatementsFilterType.LAST_12_MONTHS:
                // The lower bound is the first day of the month twelve months back and the upper
                // bound is the first of the current month, both exclusive. In March this spans
                // from after 1 March of the previous year to before 1 March.
                queryStringBuilder.append("(date > date('now','start of month', '-12 month') AND date < date('now','start of month'))");
                break;

            case StatementsFilterType.LAST_6_MONTHS:
                queryStringBuilder.append("(date > date('now','start of month', '-6 month') AND date < date('now','start of month'))");
                break;

            case StatementsFilterType.LAST_3_MONTHS:
                queryStringBuilder.append("(date > date('now','start of month', '-3 month') AND date < date('now','start of month'))");
                break;

            case StatementsFilterType.LAST_MONTH:
                queryStringBuilder.append("(date > date('now','start of month', '-1 month') AND date < date('now','start of month'))");
                break;

            case StatementsFilterType.CURRENT_MONTH:
                // The current month runs from its first day to the first of next month, with both
                // bounds exclusive.
                queryStringBuilder.append("(date > date('now','start of month') AND date < date('now','start of month','+1 month'))");
                break;

            case StatementsFilterType.EARN_MILES:
                queryStringBuilder.append("type = 'earned'");
                break;

            case StatementsFilterType.SPEND_MILES:
                queryStringBuilder.append("type = 'redeemed'");
                break;

            case StatementsFilterType.EXPIRED_MILES:
                queryStringBuilder.append("type = 'expired'");
                break;

            case StatementsFilterType.CUSTOM_DATE_RANGE:
                // This cast requires every filter of type custom_range to be a
                // CustomDateStatementFilter; any other class throws ClassCastException.
                CustomDateStatementFilter customDateStatementFilter = (CustomDateStatementFilter) statementFilter;
                // Both bounds are inclusive, and each is the filter's instant formatted as a
                // yyyy-MM-dd day.
                queryStringBuilder.append("strftime(date) <= " + "date('" + customDateStatementFilter.getEndDateAsString() + "') AND strftime(date) >= date('" + customDateStatementFilter.getStartDateAsString() + "')");
                break;

            case StatementsFilterType.RETAIL_AND_LIFESTYLE:
                queryStringBuilder.append("category = 'LU' OR category = 'CUGO'");
                break;

            case StatementsFilterType.HOTELS:
                queryStringBuilder.append("category = 'HTL'");
                break;

            case StatementsFilterType.CAR_RENTALS:
                queryStringBuilder.append("category = 'RTL'");
                break;

            case StatementsFilterType.DONATIONS:
                queryStringBuilder.append("category = 'CHA'");
                break;

            case StatementsFilterType.BANKS:
                queryStringBuilder.append("category = 'FIN'");
                break;

            case StatementsFilterType.AIRLINES:
                queryStringBuilder.append("category = 'FLT'");
                break;

            case StatementsFilterType.EMIRATES_HIGH_STREET:
                queryStringBuilder.append("category = 'Sky Shop'");
                break;

            case StatementsFilterType.ALL_TIME:
                queryStringBuilder.append("date");
                break;
        }
    }
}
