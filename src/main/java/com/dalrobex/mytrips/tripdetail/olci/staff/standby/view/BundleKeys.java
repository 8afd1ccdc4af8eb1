/*
 * Keys shared by newInstance, onSaveInstanceState and initializeViewModel in StandbyFragment, so
 * values written to a Bundle are read back under the same names.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

 interface BundleKeys {

    String PASSENGERS = "PASSENGERS";
    String PASSENGER_DTOS = "PASSENGER_DTOS";
    String PNR = "PNR";
    String PNR_LAST_NAME = "PNR_LAST_NAME";
    String DID_SOMETHING_CHANGE = "DID_SOMETHING_CHANGE";
    String COMMING_FROM = "COMMING_FROM";
    static final String IS_OLCI_SPECIAL_MODE = "IS_OLCI_SPECIAL_MODE";
}
