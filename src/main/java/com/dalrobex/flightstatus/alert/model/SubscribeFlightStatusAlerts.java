/*
 * Alert settings of one subscription, bound by Jackson: the email or mobile flag and the push flag
 * are kept as the raw strings the server sends, not parsed into booleans, and extra fields are
 * ignored.
 */
package com.dalrobex.flightstatus.alert.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SubscribeFlightStatusAlerts {
    public String mobileEmailAlert;
    public String pushAlert;

    public String getMobileEmailAlert() {
        return mobileEmailAlert;
    }

    public void setMobileEmailAlert(String mobileEmailAlert) {
        this.mobileEmailAlert = mobileEmailAlert;
    }

    public String getPushAlert() {
        return pushAlert;
    }

    public void setPushAlert(String pushAlert) {
        this.pushAlert = pushAlert;
    }


}
