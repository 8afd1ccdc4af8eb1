/*
 * Drives the on-time performance web view. On construction the controller injects itself, keeps
 * the listener, and then setView wires the view, shows the close button and loads a URL for the
 * current locale. The URL template comes from a config entry in the trips metadata, or from a
 * fixed default, and its [COUNTRY_LANGUAGE] token is replaced with the default locale. View
 * callbacks are passed on to the Listener, and page start and finish show and hide a please-wait
 * notice.
 */
package com.quamevik.emirates.presentation.bookflight.ontimeperformance;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.TripsMetaDataDTO;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Controller for the OTP
 */
public class OnTimePerformanceController implements OnTimePerformanceView.Listener {

    private static final String OTP_DEFAULT = "http://www.airline.example/br/english/sitetools/on-time-performance.aspx?stop_mobi=yes";
    /**
     * Static, so once set it is shared by every controller in the process, and later instances
     * skip the config lookup and reuse the template, substituting the current locale each time.
     */
    private static String mUrl = "";

    @Inject
    protected ITridionManager mTridionManager;

    private final Listener mControllerListener;
    private OnTimePerformanceView mOnTimePerformanceView;

    private boolean mUseOTPDefault = false;


    public OnTimePerformanceController(OnTimePerformanceView OnTimePerformanceView, Listener listener) {
        // Injection has to come before setView, because setView fills the content and that reads
        // mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mControllerListener = Preconditions.checkNotNull(listener, "Controller listener cannot be null");
        setView(OnTimePerformanceView);
    }


    /**
     * Builds the URL from the template. For example, a template ending in
     * "/[COUNTRY_LANGUAGE]/otp" with the locale en_GB becomes ".../en_GB/otp", since
     * Locale.toString joins language and country with an underscore.
     */
    private void fillContentView() {

        String country = Locale.getDefault().toString();


        if ("".equals(mUrl)) {
            // The first entry whose paramName matches wins. A null array leaves mUrl empty, so the
            // default is used.
            TripsMetaDataDTO.Response.MyTripsDomainObject.TripsMasterData.Application_configs[] applicationConfigsArray = mTridionManager.getTripsMetaData().tripsMasterData.application_configs;

            if (applicationConfigsArray != null) {
                for (TripsMetaDataDTO.Response.MyTripsDomainObject.TripsMasterData.Application_configs tempApplicationConfigs : applicationConfigsArray) {
                    if (tempApplicationConfigs.paramName.equals("FL_ReviewItinerary_OTP_Text")) {
                        mUrl = tempApplicationConfigs.paramValue;
                        break;
                    }
                }
            }
        }

        // When mUseOTPDefault is set, the default is used even if a config value was found, and
        // the static field keeps the result.
        if ("".equals(mUrl) || mUseOTPDefault) {
            mUrl = OTP_DEFAULT;
        }

        String localizedUrl = mUrl.replace("[COUNTRY_LANGUAGE]", country);

        try {
            // Building a URL only checks that the string is well formed. On failure the stack
            // trace is printed and the view is given no content.
            URL url = new URL(localizedUrl);
            mOnTimePerformanceView.setContent(url.toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }


    /**
     * Can be called again with a new view; each call wires the listener again and reloads the
     * content.
     */
    public void setView(OnTimePerformanceView OnTimePerformanceView) {
        mOnTimePerformanceView = Preconditions.checkNotNull(OnTimePerformanceView, "OTP view cannot be null");
        mOnTimePerformanceView.setViewListener(this);
        mOnTimePerformanceView.setCloseButtonAccountBar(true);
        fillContentView();
    }


    /**
     * The accept and close taps map onto the Listener's privacy-policy callbacks.
     */
    @Override
    public void onAcceptButtonTouched() {
        mControllerListener.onAcceptPrivacyPolicies();
    }


    @Override
    public void onCloseButtonTouched() {
        mControllerListener.onClosePrivacyPolicies();
    }


    @Override
    public void onPageStarted() {
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), null);
    }


    @Override
    public void onPageFinished() {
        mControllerListener.hideGSR();
    }


    public interface Listener {
        void hideGSR();

        void onAcceptPrivacyPolicies();

        void onClosePrivacyPolicies();

        void showGSR(GSRNotification.GSR_TYPE type, String message, String buttonText);
    }
}
