/*
 * Section kinds, each with a numeric id and a string name. getStatusFromInt maps an id back to its
 * constant. toString returns the name rather than the constant name.
 */
package com.dalrobex.network.skywards.models;

public enum SkywardsSectionType {
    EARN(1, "earn"),
    SPEND(2, "spend"),
    ALERT(3, "type"),
    MILES_TRANSACTIONS_TITLE(4, "miles_transactions_title"),
    MILES_TRANSACTIONS_CARD(5, "miles_transactions"),
    FAMILY_PROGRAM(6, "family_program"),
    MORE_WITH_MILES(8, "more_with_miles"),
    MILES_CALCULATOR(9, "miles_calculator"),
    /**
     * EMPTY is declared after ids 8 and 9, so ordinal() and getId() differ for EMPTY,
     * MORE_WITH_MILES and MILES_CALCULATOR.
     */
    EMPTY(7, "empty"),
    EMAIL_STATUS(10, "email_status");
    
    private final int id;
    private final String name;

    private SkywardsSectionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static SkywardsSectionType getStatusFromInt(int id) {
        // The switch is fixed, so a new constant also needs a case here; any id outside 1 to 10
        // returns null, which callers must handle.
        switch (id) {
            case 1:
                return EARN;
            case 2:
                return SPEND;
            case 3:
                return ALERT;
            case 4:
                return MILES_TRANSACTIONS_TITLE;
            case 5:
                return MILES_TRANSACTIONS_CARD;
            case 6:
                return FAMILY_PROGRAM;
            case 7:
                return EMPTY;
            case 8:
                return MORE_WITH_MILES;
            case 9:
                return MILES_CALCULATOR;
            case 10:
                return EMAIL_STATUS;
            default:
                return null;
        }
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
