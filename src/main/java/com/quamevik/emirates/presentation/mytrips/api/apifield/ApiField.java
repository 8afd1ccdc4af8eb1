/*
 * Base class for one input field: subclasses wrap a view, expose its content as tag=value text and
 * validate it. The constructor injects mApiFieldHashMap and mTridionManager before anything else,
 * and setTag relies on that to look up the field's required-error code. The defaults here do
 * nothing, return null or "", or pass validation, so a subclass overrides only what it supports.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

public abstract class ApiField {
    /**
     * Each value maps to one concrete subclass in ApiFieldFactory.createApiField.
     */
    public enum ApiFieldType {
        EDIT_TEXT,
        EDIT_TEXT_WITH_POPUP_ACTION,
        SPINNER_DATE_PICKER,
        SPINNER_COUNTRY_PICKER,
        SPINNER_GENDER_PICKER,
        NEXT_OF_KIN,
        US_SECTOR_INFO,
        US_SECTOR_MYB_INFO
    }

    protected static final String TAG_VALUE_FORMAT = "%s=%s";

    @Inject
    protected ApiFieldHashMap mApiFieldHashMap;

    @Inject
    protected TridionManager mTridionManager;

    protected ApiFieldType mType;
    protected Context mContext;
    protected String mTag;
    protected String mRequiredErrorCode;
    protected String popupMsg;
    protected boolean mIsRequired;

    /**
     * Injection runs first so the injected fields are set before any other call; every field
     * starts out required until setIsRequired(false).
     */
    public ApiField(Context context, ApiFieldType type) {
        EmiratesModule.getInstance().inject(this);
        this.mType = type;
        this.mContext = context;
        this.mIsRequired = true;
    }

    public View getView() {return null;}
    public String getValue() {return null;}
    public String getTagAndValue() {return null;}
    public void setValue(boolean isValueOnFile, String value) {}
    public abstract void setText(String text);
    public String getRawValue() {return "";}
    public String getTag(){return mTag;}

    /**
     * Reads mApiFieldHashMap, so it needs the injection from the constructor; the error code is
     * looked up again each time the tag changes.
     */
    public void setTag(String tag){
        this.mTag = tag;
        this.mRequiredErrorCode = mApiFieldHashMap.getRequiredErrorCode(tag);
    }

    public void setPopupMsg(String msg) {this.popupMsg = msg;}
    public String getPopupMsg() {return this.popupMsg;}
    public void setErrorText(String error) {}
    public void hideError() {}

    public void setIsRequired(boolean isRequired){mIsRequired = isRequired;}
    public boolean isRequired() {return mIsRequired;}

    /**
     * Calls getView, which returns null in this class, so it works only in subclasses that return
     * a real view.
     */
    public void setVisibility(int visibility){
        getView().setVisibility(visibility);
    }

    public void setHint(String text) {}

    public void setOnClickListener(OnClickListener mOnClickListener) {}
    public boolean validate() {return true;}
    public boolean validateSilently() {return true;}
}
