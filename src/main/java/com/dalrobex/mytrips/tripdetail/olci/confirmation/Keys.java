/*
 * Holds string keys for this package, each valued as its own name.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

class Keys {
    private Keys() {
    }

    static final String IS_STAFF_CHECKIN = "IS_STAFF_CHECKIN";
    static final String CHECKED_IN_STATUS_MESSAGE_CODE = "CHECKED_IN_STATUS_MESSAGE_CODE";
}
