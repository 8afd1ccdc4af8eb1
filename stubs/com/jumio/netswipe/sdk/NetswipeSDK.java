/*
 * Stand-in for the identity-document and payment-card scanning SDK (not served by any registry).
 * This device has no scanner: the platform reports itself unsupported, so the app offers no scan.
 */
package com.jumio.netswipe.sdk;

import android.app.Activity;

import com.jumio.mobile.sdk.PlatformNotSupportedException;
import com.jumio.mobile.sdk.ResourceNotFoundException;
import com.jumio.mobile.sdk.enums.JumioCameraPosition;
import com.jumio.mobile.sdk.enums.JumioDataCenter;
import com.jumio.netswipe.sdk.enums.CreditCardType;

import java.util.ArrayList;

public final class NetswipeSDK {

    private NetswipeSDK() {
    }

    public static boolean isSupportedPlatform() {
        return false;
    }

    /**
     * Gives false on every device in this stub, whereas the real SDK checks whether the device is
     * rooted.
     */
    public static boolean isRooted() {
        return false;
    }

    public static NetswipeSDK create(Activity activity, String apiToken, String apiSecret, String reportingCriteria,
            JumioDataCenter dataCenter) throws PlatformNotSupportedException, ResourceNotFoundException {
        throw new PlatformNotSupportedException("No card scanner on this device");
    }

    public void setSupportedCreditCardTypes(ArrayList<CreditCardType> creditCardTypes) {
    }

    public void setCardHolderNameRequired(boolean required) {
    }

    public void setSortCodeAndAccountNumberRequired(boolean required) {
    }

    public void setManualEntryEnabled(boolean enabled) {
    }

    public void setExpiryRequired(boolean required) {
    }

    public void setCvvRequired(boolean required) {
    }

    public void setExpiryEditable(boolean editable) {
    }

    public void setVibrationEffectEnabled(boolean enabled) {
    }

    public void setSoundEffect(int soundResourceId) {
    }

    public void setCardNumberMaskingEnabled(boolean enabled) {
    }

    public void setCameraPosition(JumioCameraPosition cameraPosition) {
    }

    public void setEnableFlashOnScanStart(boolean enabled) {
    }

    public void start() {
    }

    public void destroy() {
    }
}
