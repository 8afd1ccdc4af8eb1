/*
 * Holds the intent-extra keys and picker-type codes shared by the picker screens. Callers put
 * extras under these keys, and GenericPickerActivity passes them to PickerFragment as arguments.
 * PickerFragment reads them back and returns the chosen item under PICKER_CODE_SELECTED, together
 * with PICKER_ADDITIONAL_INFO.
 */
package com.dalrobex.presentation.picker;

public final class PickerConstant {

    // Generic keys for intent extras
    public static final String PICKER_MODULE_NAME = "PICKER_MODULE_NAME";
    public static final String PICKER_DATA_IN_LIST = "PICKER_DATA_IN_LIST";
    public static final String PICKER_CODE_SELECTED = "PICKER_CODE_SELECTED";
    public static final String PICKER_IS_NOT_SHOW_SUB_HEADER = "PICKER_IS_NOT_SHOW_SUB_HEADER";
    public static final String PICKER_IS_NOT_SHOW_SEARCH_BOX = "PICKER_IS_NOT_SHOW_SEARCH_BOX";
    public static final String PICKER_IS_SHOW_LOCATION_BUTTON = "PICKER_IS_SHOW_LOCATION_BUTTON";
    public static final String PICKER_TITLE = "PICKER_TITLE";
    public static final String PICKER_HINT = "PICKER_HINT";
    public static final String PICKER_ADDITIONAL_INFO = "PICKER_ADDITIONAL_INFO";
    public static final String PICKER_SELECTED_HOTEL = "selected_hotel";
    public static final String PICKER_TYPE= "PICKER_TYPE";
    public static final String EXTRA_SCREEN_NAME_ID = "SCREEN_NAME_ID";
    /**
     * Values for PICKER_TYPE. PickerFragment falls back to PICKER_COUNTRY when none is given, and
     * PickerController lists PICKER_CREDITCARD as PICKER_GENERAL.
     */
    public static final int PICKER_COUNTRY = 1;
    public static final int PICKER_PHONE_CODE = 2;
    public static final int PICKER_CURRENCY = 3;
    public static final int PICKER_GENERAL = 4;
    public static final int PICKER_GENERAL_LOC = 5;
    public static final int PICKER_NATIONALITY = 6;
    public static final int PICKER_CREDITCARD = 7;
    public static final int NO_RESOURCE_ID = 0;
    /**
     * Passed together with the slide-down animation when PickerFragment closes the picker.
     */
    public static final int NO_ANIMATION = 0;
    public static final int VALUE_ZERO = 0;

    // no instances
    private PickerConstant() {
    }

}
