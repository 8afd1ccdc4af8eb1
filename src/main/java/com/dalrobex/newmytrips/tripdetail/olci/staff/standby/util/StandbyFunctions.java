package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util;

/**
 * Helpers of the staff standby screens.
 */
public final class StandbyFunctions {

    private StandbyFunctions() {
    }

    /**
     * Compares two names as the reservation systems give them: surrounding blanks and letter case
     * do not count. Two nulls are equal; a null never equals a name.
     */
    public static boolean equals(String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.trim().equalsIgnoreCase(second.trim());
    }
}
