/*
 * Stand-in for the identity-document and payment-card scanning SDK (not served by any registry).
 * This device has no scanner: the platform reports itself unsupported, so the app offers no scan.
 */
package com.jumio.netverify.sdk;

import android.app.Activity;

import com.jumio.mobile.sdk.PlatformNotSupportedException;
import com.jumio.mobile.sdk.ResourceNotFoundException;
import com.jumio.mobile.sdk.enums.JumioCameraPosition;
import com.jumio.mobile.sdk.enums.JumioDataCenter;
import com.jumio.netverify.sdk.enums.NVDocumentType;
import com.jumio.netverify.sdk.enums.NVDocumentVariant;

import java.util.ArrayList;

public final class NetverifySDK {

    /** The request code of the scan screen's result. */
    public static final int REQUEST_CODE = 200;

    private NetverifySDK() {
    }

    public static boolean isSupportedPlatform() {
        return false;
    }

    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret, JumioDataCenter dataCenter)
            throws PlatformNotSupportedException, ResourceNotFoundException {
        throw new PlatformNotSupportedException("No document scanner on this device");
    }

    public void setPreselectedCountry(String country) {
    }

    public void setPreselectedDocumentTypes(ArrayList<NVDocumentType> documentTypes) {
    }

    public void setPreselectedDocumentVariant(NVDocumentVariant documentVariant) {
    }

    public void setShowFlagOnInfoBar(boolean show) {
    }

    public void setMerchantScanReference(String scanReference) {
    }

    public void setMerchantReportingCriteria(String reportingCriteria) {
    }

    public void setCustomerId(String customerId) {
    }

    public void setRequireFaceMatch(boolean required) {
    }

    public void setCameraPosition(JumioCameraPosition cameraPosition) {
    }

    public void start() {
    }

    public void destroy() {
    }
}
