/*
 * Wraps a NextOfKinView as a next-of-kin API field. It turns the view's elect switch, names and
 * phone number into request strings and fills the view back from stored values. When the switch is
 * off, every output collapses to the REFUSED marker or to an empty string. setValue(true, …)
 * writes an on-file placeholder, read from the message key "myTrips.OLCIPassengerDetails.onfile",
 * into the fields. Later input compares the fields with that placeholder and calls clearForm
 * before applying the new value.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;

public class ApiFieldNextOfKin extends ApiField {

    public static final String FIELD_NK_MOB = "NK_MOB";
    private static final String FIELD_NK_NAME = "NK_NAME";
    private static final String REFUSED = "REFUSED";

    /**
     * Field initializers run after the superclass constructor returns, so the view is built with
     * whatever mContext that constructor assigned.
     */
    private NextOfKinView mView = new NextOfKinView(mContext);

    public ApiFieldNextOfKin(Context c) {
        super(c, ApiFieldType.NEXT_OF_KIN);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getValue() {
        // When elected, the parts are joined with no separator. Refusal yields "<param>=REFUSED",
        // where param is the post name for the tag, for example "contactName" if the tag is "ctc".
        return String.format("%s=%s", mApiFieldHashMap.getPostParameter(getTag().toString()),
            mView.isElect() ? mView.getFirstName() + mView.getLastName() + mView.getPhoneNumberWithCode() : REFUSED);
    }

    @Override
    public void setText(String text) {
        // If any field still shows the on-file placeholder, the form is cleared first so the
        // placeholder is not kept next to the new country code.
        String onFileText = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
        if (mView.getLastName().equalsIgnoreCase(onFileText) || mView.getFirstName().equalsIgnoreCase(onFileText)
            || mView.getPhoneNumber().equalsIgnoreCase(onFileText)) {
            mView.clearForm();
        }
        mView.setPhoneNumberCountryCode(text);
    }

    @Override
    public void setValue(boolean isDataOnFile, String text) {
        String onFileText = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
        if (isDataOnFile) {
            // On-file data locks the switch on and disabled and shows the placeholder in all three
            // fields.
            mView.setSwitchElect(true);
            mView.setSwitchEnabled(false);
            mView.setLastName(onFileText);
            mView.setFirstName(onFileText);
            mView.setOnFilePhoneNumber(onFileText);
            mView.setValueOnFileFlag(true);
        } else {
            if (mView.getLastName().equalsIgnoreCase(onFileText) || mView.getFirstName().equalsIgnoreCase(onFileText)
                || mView.getPhoneNumber().equalsIgnoreCase(onFileText)) {
                mView.clearForm();
            }
            mView.setPhoneNumberCountryCode(text);
        }
    }

    @Override
    public String getRawValue() {
        // Elected example: first "A", last "B", code "+44", number "123" gives "A B/44 123", with
        // the plus sign stripped.
        return mView.isElect() ? mView.getFirstName() + " " + mView.getLastName() + "/" + mView.getPhoneCode().replace("+", "") + " " + mView.getPhoneNumber()
            : REFUSED;
    }

    @Override
    public String getTagAndValue() {
        String rawData = getRawValue();
        String result = "";
        // An elected raw value always contains "/", so it can never equal REFUSED. This test
        // therefore catches only the switched-off case, which produces an empty string.
        if (rawData.equals(REFUSED)) {
            result = "";
        } else {
            // With the example above and tag T this yields "T=A B/44 123,NK_NAME=A B,NK_MOB=44
            // 123".
            result = String.format("%s=%s", getTag(), rawData) + "," + FIELD_NK_NAME + "="
                + mView.getFirstName() + " " + mView.getLastName() + "," + FIELD_NK_MOB
                + "=" + mView.getPhoneCode().replace("+", "") + " " + mView.getPhoneNumber();
            return result;
        }
        return result;
    }

    public void setValue(String tag, String value) {
        // Tags compare case-insensitively. "ctc" only sets the switch: off for REFUSED in any
        // letter case and on for anything else. Unrecognised tags are ignored.
        if (tag.equalsIgnoreCase("ctc")) {
            if (value.equalsIgnoreCase(REFUSED)) {
                mView.setSwitchElect(false);
            } else {
                mView.setSwitchElect(true);
            }
        } else if (tag.equalsIgnoreCase("NOKFN")) {
            mView.setFirstName(value);
        } else if (tag.equalsIgnoreCase("NOKLN")) {
            mView.setLastName(value);
        } else if (tag.equalsIgnoreCase("NOKPN")) {
            mView.setPhoneNumberWithCode(value);
        }
    }
    
    /**
     * Forces the switch on, then lets the view fill in its on-file contact value.
     */
    public void setCTCOnFileValue(){
        mView.setSwitchElect(true);
        mView.setCTCOnFileValue();
    }

    @Override
    public boolean validate() {
        return mView.validate();
    }
    
    @Override
    public boolean validateSilently() {
        return mView.validateSilently();
    }

    public void setOnCountryCodeSelectedListener(PhoneNumberPanel.OnCountryCodeSelectedListener listener) {
        mView.setOnCountryCodeSelectedListener(listener);
    }

    public void setListener(NextOfKinView.Listener listener) {
        mView.setListener(listener);
    }
}
