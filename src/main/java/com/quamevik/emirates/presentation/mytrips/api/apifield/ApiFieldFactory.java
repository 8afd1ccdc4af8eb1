/*
 * Creates the concrete ApiField subclass for an ApiFieldType and hands each new field the Context
 * given once to the factory.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;

public class ApiFieldFactory {

    private Context mContext;

    public ApiFieldFactory(Context context){
        mContext = context;
    }

    /**
     * Returns a new instance on each call; EDIT_TEXT_WITH_POPUP_ACTION uses the two-argument
     * constructor with true to add the right-hand info icon. Every enum value has its own case, so
     * default runs only for values added later, and a null type throws NullPointerException at the
     * switch.
     */
    public ApiField createApiField(ApiField.ApiFieldType type){
        ApiField field;

        switch (type){
            case EDIT_TEXT:
                field = new ApiFieldEditText(mContext);
                break;
            case EDIT_TEXT_WITH_POPUP_ACTION:
                field = new ApiFieldEditText(mContext, true);
                break;
            case SPINNER_DATE_PICKER:
                field = new ApiFieldSpinnerDatePicker(mContext);
                break;
            case SPINNER_COUNTRY_PICKER:
                field =  new ApiFieldSpinnerCountryPicker(mContext);
                break;
            case SPINNER_GENDER_PICKER:
                field =  new ApiFieldSpinnerGenderPicker(mContext);
                break;
            case NEXT_OF_KIN:
                field = new ApiFieldNextOfKin(mContext);
                break;
            case US_SECTOR_INFO:
                field = new ApiFieldUsaSectorInfo(mContext);
                break;
            case US_SECTOR_MYB_INFO:
                field = new ApiFieldUsaSectorMybInfo(mContext);
                break;
            default:
                field = new ApiFieldEditText(mContext);
                break;
        }

        return field;
    }
}
