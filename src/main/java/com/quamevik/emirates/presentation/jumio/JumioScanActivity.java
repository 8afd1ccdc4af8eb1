/*
 * Launches one Jumio scan, chosen by an int extra: the Netswipe card scanner or the Netverify
 * passport check. onCreate loads each SDK's API credentials from string resources into static
 * fields, then configures and starts the chosen SDK. The SDK's own screen reports back through
 * onActivityResult, which passes the result code and data on as this activity's result, destroys
 * whichever SDK was created and finishes. isSecure lets callers check device support before they
 * launch the activity.
 */
package com.quamevik.emirates.presentation.jumio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.jumio.mobile.sdk.PlatformNotSupportedException;
import com.jumio.mobile.sdk.ResourceNotFoundException;
import com.jumio.mobile.sdk.enums.JumioCameraPosition;
import com.jumio.mobile.sdk.enums.JumioDataCenter;
import com.jumio.netswipe.sdk.NetswipeSDK;
import com.jumio.netswipe.sdk.enums.CreditCardType;
import com.jumio.netverify.sdk.NetverifySDK;
import com.jumio.netverify.sdk.enums.NVDocumentType;
import com.jumio.netverify.sdk.enums.NVDocumentVariant;
import com.quamevik.emirates.domain.service.DeviceTokenService;

import java.util.ArrayList;

public class JumioScanActivity extends Activity {

    private static String NETVERIFY_API_TOKEN;
    private static String NETVERIFY_API_SECRET;
    private static String NETSWIPE_API_TOKEN;
    private static String NETSWIPE_API_SECRET;
    private static String REPORTCRITERIA = "ekAndroidAppscanreport";
    private static String SCANREFRENCE = "ekAndroidAppscanrefrence";
    private static String CUSTOMERID = "ekAndroidApp";

    /**
     * Callers put NETSWIPE or NETVERIFY under this key; any other value starts no scan and leaves
     * the activity open.
     */
    public static final String JUMIO_SDK_TYPE = "sdk_type";
    public static final int NETSWIPE = 1;
    public static final int NETVERIFY = 0;
    public static final int ERRO_USER_CANCEL = 250;

    private NetswipeSDK netswipeSDK;
    private NetverifySDK netverifySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These static fields are filled on every launch, before either initialize method reads
        // them.
        NETVERIFY_API_TOKEN = getResources().getString(R.string.netverify_api_token);
        NETVERIFY_API_SECRET = getResources().getString(R.string.netverify_api_secret);
        NETSWIPE_API_TOKEN = getResources().getString(R.string.netswipe_api_token);
        NETSWIPE_API_SECRET = getResources().getString(R.string.netswipe_api_secret);
        try {
            // A missing key reads as 0, which equals NETVERIFY, so such an intent starts passport
            // scanning. Missing extras throw and are caught below, so no scan starts and the
            // activity finishes as cancelled.
            if (getIntent().getExtras().getInt(JUMIO_SDK_TYPE) == NETSWIPE) {
                initializeNetswipeSDK();
                // If setup caught an exception or the platform check failed, netswipeSDK is still
                // null here, so start() throws and the outer catch ends the activity as cancelled;
                // the same holds for netverifySDK below.
                netswipeSDK.start();
            } else if (getIntent().getExtras().getInt(JUMIO_SDK_TYPE) == NETVERIFY) {
                initializeNetverifySDK();
                netverifySDK.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Applies the same platform checks as the matching initialize method without creating an SDK.
     * Card scanning also refuses rooted devices, passport scanning does not, and any type other
     * than the two constants reports true.
     */
    public static boolean isSecure(int type) {
        if (type == NETSWIPE) {
            if (NetswipeSDK.isSupportedPlatform() && !NetswipeSDK.isRooted()) {
                return true;
            } else {
                return false;
            }
        } else if (type == NETVERIFY) {
            if (NetverifySDK.isSupportedPlatform()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets up the NetverifySDK for passport verification.
     */
    private void initializeNetverifySDK() {

        try {
            if (NetverifySDK.isSupportedPlatform()) {
                // Both SDKs are created against the EU data center, so the credentials must belong
                // to that region.
                netverifySDK = NetverifySDK.create(this, NETVERIFY_API_TOKEN, NETVERIFY_API_SECRET,
                        JumioDataCenter.EU);
                // Preselected Country ISO3166-1 alpha 3
                netverifySDK.setPreselectedCountry("AUT");
                // choose document types
                ArrayList<NVDocumentType> documentTypes = new ArrayList<NVDocumentType>();
                // Only passports are offered, so the user skips the document type choice.
                documentTypes.add(NVDocumentType.PASSPORT);
                netverifySDK.setPreselectedDocumentTypes(documentTypes);
                netverifySDK.setPreselectedDocumentVariant(NVDocumentVariant.PLASTIC);

                netverifySDK.setShowFlagOnInfoBar(false);
                netverifySDK.setMerchantScanReference(SCANREFRENCE);
                netverifySDK.setMerchantReportingCriteria(REPORTCRITERIA);
                // The customer id is the fixed prefix joined to this device's token, so each scan
                // report can be traced to a device.
                netverifySDK.setCustomerId(CUSTOMERID + DeviceTokenService.getDeviceToken());
                // Face matching is required, so the user must capture a face as well as the
                // passport.
                netverifySDK.setRequireFaceMatch(true);
                netverifySDK.setCameraPosition(JumioCameraPosition.BACK);
            }
        } catch (PlatformNotSupportedException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "This platform is not supported",
                    Toast.LENGTH_LONG).show();
        } catch (ResourceNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Resource files are missing",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sets up the NetswipeSDK for credit card scanning.
     */
    private void initializeNetswipeSDK() {

        try {
            if (NetswipeSDK.isSupportedPlatform() && !NetswipeSDK.isRooted()) {
                // Here the reporting criteria go into create() itself, while Netverify sets them
                // through a setter.
                netswipeSDK = NetswipeSDK.create(this, NETSWIPE_API_TOKEN, NETSWIPE_API_SECRET,
                        REPORTCRITERIA, JumioDataCenter.EU);

                // List of supported credit card types
                ArrayList<CreditCardType> creditCards = new ArrayList<CreditCardType>();
                creditCards.add(CreditCardType.VISA);
                creditCards.add(CreditCardType.MASTER_CARD);
                creditCards.add(CreditCardType.AMERICAN_EXPRESS);
                creditCards.add(CreditCardType.DINERS_CLUB);
                creditCards.add(CreditCardType.JCB);

                netswipeSDK.setSupportedCreditCardTypes(creditCards);

                netswipeSDK.setCardHolderNameRequired(true);
                netswipeSDK.setSortCodeAndAccountNumberRequired(true);

                netswipeSDK.setManualEntryEnabled(true);

                // Expiry date and CVV are optional, but an expiry read by the scanner can still be
                // corrected by the user.
                netswipeSDK.setExpiryRequired(false);
                netswipeSDK.setCvvRequired(false);
                netswipeSDK.setExpiryEditable(true);

                netswipeSDK.setVibrationEffectEnabled(true);
                netswipeSDK.setSoundEffect(R.raw.shutter_sound);
                // Masking is off, so the scanner shows the full card number.
                netswipeSDK.setCardNumberMaskingEnabled(false);
                
				netswipeSDK.setCameraPosition(JumioCameraPosition.BACK);

				netswipeSDK.setEnableFlashOnScanStart(false);
            }
        } catch (PlatformNotSupportedException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "This platform is not supported",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (ResourceNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Resource files are missing",
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is set before finish() so the calling activity gets the SDK's result code and
        // data unchanged.
        setResult(resultCode, data);
        // Both fields are checked because only the SDK chosen in onCreate was created; setting
        // them to null stops a later call from destroying them a second time.
        if (netverifySDK != null) {
            netverifySDK.destroy();
            netverifySDK = null;
        }
        if (netswipeSDK != null) {
            netswipeSDK.destroy();
            netswipeSDK = null;
        }
        finish();
    }
}
