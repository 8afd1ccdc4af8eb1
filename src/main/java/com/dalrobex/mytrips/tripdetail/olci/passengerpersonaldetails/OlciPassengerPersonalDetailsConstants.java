/*
 * Title codes and display labels for passenger personal details, split into adult, infant and
 * child sets; ALL_SUPPORT_TITLES holds each code that appears in any of these sets.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

public class OlciPassengerPersonalDetailsConstants {

    public static final String[] ALL_SUPPORT_TITLES =
            new String[] {"MR", "MSTR", "MISS", "MRS", "MS"};

    static final String[] TITLE_ADULT_CONST = new String[] {"MR", "MSTR", "MISS", "MRS", "MS"};

    static final String[] TITLE_ADULT_DISP = new String[] {"Mr", "Miss", "Mrs", "Ms"};

    static final String[] TITLE_INFANT_CONST = new String[] {"MSTR", "MISS"};

    static final String[] TITLE_INFANT_DISP = new String[] {"Mstr", "Miss"};

    static final String[] TITLE_CHILD_CONST = new String[] {"MSTR", "MISS"};

    static final String[] TITLE_CHILD_DISP = new String[] {"Mstr", "Miss"};
}
