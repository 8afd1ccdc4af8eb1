/*
 * Header rows of the statement filter list, one per section, each pairing a translation key with
 * whether its options allow one pick or several.
 */
package com.dalrobex.skywards.ui.statementsfilter;

public enum FilterSection implements FilterListItem {
    DATE_RANGE(Constants.STATEMENT_FILTER_SCREEN_DATE_RANGE, SelectionType.SINGLE),
    CATEGORY(Constants.STATEMENT_FILTER_SCREEN_CATEGORY, SelectionType.MULTIPLE),
    TRANSACTIONS(Constants.STATEMENT_FILTER_SCREEN_TRANSACTIONS, SelectionType.MULTIPLE);
    private String tridionKey;
    /**
     * Holds a SelectionType value: DATE_RANGE is SINGLE, CATEGORY and TRANSACTIONS are MULTIPLE.
     */
    private int selectionType;

    FilterSection(String tridionKey, @SelectionType int selectionType) {
        this.tridionKey = tridionKey;
        this.selectionType = selectionType;
    }

    public int getSelectionType() {
        return selectionType;
    }

    @Override
    public int getType() {
        // Every section reports the header type, so each constant can sit in the list directly as
        // a header row.
        return TYPE_HEADER;
    }

    public String getTridionKey() {
        return tridionKey;
    }

    /**
     * The keys live in a nested class because enum constant arguments cannot refer to the enum's
     * own static fields.
     */
    private static class Constants {

        static final String STATEMENT_FILTER_SCREEN_DATE_RANGE = "StatementFilterScreen.dateRange";
        static final String STATEMENT_FILTER_SCREEN_CATEGORY = "StatementFilterScreen.category";
        static final String STATEMENT_FILTER_SCREEN_TRANSACTIONS = "StatementFilterScreen.transactions";

    }
}
