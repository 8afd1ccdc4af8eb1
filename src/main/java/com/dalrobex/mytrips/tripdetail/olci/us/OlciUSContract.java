/*
 * View-side contract for the US information form: section visibility, per-field error display,
 * focus moves, the screen's optional or mandatory type, and picker display and selection.
 * OlciUSInfoPresenter drives every call through this interface.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import com.dalrobex.pickers.country.PickerData;

import com.dalrobex.base.common.AppConstant.ScreenType;

public interface OlciUSContract {

    interface OlciUSInfoViewInterface {

        void displayAddress();
        void displayPRC();
        /**
         * The flag both shows and hides the field, unlike displayAddress and displayPRC, which
         * only ever show.
         */
        void displayKTN(boolean isDisplay);
        void displayRedress(boolean isDisplay);

        /**
         * The presenter passes the validator's result first and the raw field value second. This
         * holds for all six set...Error methods.
         */
        void setAddressError(String text, String text1);
        void setCityError(String text, String text1);
        void setZipError(String text, String text1);
        void setRedressError(String text, String text1);
        void setKtnError(String text, String text1);
        void setPRCError(String text, String text1);

        void focusPRCField();
        void focusAddressField();
        void focusRedressField();

        void setScreenType(ScreenType type);

        /**
         * The presenter hands pickerState back later as a pickerType, where 2 selects a state and
         * 3 selects a country.
         */
        void showPicker(String title, int pickerState);
        void setSelectedCountry(PickerData pickerData);
        void setSelectedState(PickerData pickerData);
    }
}
