/*
 * Sends crash and error logs, and payment-tracking logs, to a remote log service. An instance is
 * built with a Context, stores the application version in a static field and gets its services
 * through injection. logError then sends an error with the current session's member id, device
 * token and host, and on success clears either the stored crash fields or the in-memory error log.
 * The static logPayment builds an HTML-formatted payment log from a CPGDumpLogData and sends it
 * through services from ServicesHolder, asking for notification only on failure statuses.
 * logPayment reads the static version, which stays null until an instance has been created.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.logging.ErrorLogHolder;
import com.quamevik.emirates.configuration.WebServicesConfiguration;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.domain.service.DeviceTokenService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.IOpenService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.OpenService;
import com.quamevik.emirates.presentation.logdumper.LogDumperService;

import javax.inject.Inject;

public class LogDumperUtils {

    public enum LogDumperType {
        CRASH, ERROR
    }

    public enum Modules {
        MY_TRIP, FFBU, MY_ACCOUNT, LOGIN_AND_REGISTER, UNKNOWN
    }

    /**
     * These are the notify flags that logPayment passes to dumpLog: NOTIFY_YES for the two failure
     * statuses and NOTIFY_NO for the rest.
     */
    public static final String NOTIFY_YES = "Y";
    public static final String NOTIFY_NO = "N";

    public static final String TAG = "Error Logger";

    public static final String FAILURE_MSG = "Error sent failed!";
    public static final String SUCCESS_MSG = "Error sent successfully!";

    private Context mContext;

    @Inject
    protected DeviceTokenService mDeviceTokenService;

    @Inject
    protected OpenService mOpenService;

    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected WebServicesConfiguration mWebServicesConfiguration;

    @Inject
    protected IAuthenticationService mAuthenticationService;

    /**
     * The field is static so that logPayment can read it. Each constructor call overwrites it with
     * the application's version.
     */
    private static String mApplicationVersion;

    public LogDumperUtils(Context context) {
        mContext = context;
        mApplicationVersion = ((EmiratesApplication) mContext.getApplicationContext())
                .getApplicationVersion();
        // Fills the five @Inject fields through the generated adapter. logError dereferences
        // mSessionHandler, mOpenService and mWebServicesConfiguration, so all of them must be
        // bound in the graph.
        EmiratesModule.getInstance().inject(this);
    }

    /**
     * To hold back-end log data
     */
    public static class CPGDumpLogData {

        /**
         * different kinds of the status on the track of the cpg
         */

        public CPGTrackStatus cpgTrackStatus;

        /**
         * error code
         */
        public String errorCode;

        /**
         * the id of the current session
         */
        public String sessionId;

        /**
         * return url to access the cpg url
         */
        public String returnURL;

        public String image;

        public String orderKey;

        /**
         * get the description of the status
         *
         * @return the description
         */
        public String getDescription() {
            // Each of the five statuses maps to its DESC_ constant. If cpgTrackStatus is null,
            // switching on it throws NullPointerException, so a status must be set before this is
            // called.
            String retVal = "";
            switch (cpgTrackStatus) {
                case CPGBKGFAIL:
                    retVal = DESC_CPGBKGFAIL;
                    break;
                case CPGBKGSUC:
                    retVal = DESC_CPGBKGSUC;
                    break;
                case CPGPNRCRESUC:
                    retVal = DESC_CPGPNRCRESUC;
                    break;
                case CPGWEBFAIL:
                    retVal = DESC_CPGWEBFAIL;
                    break;
                case CPGWEBSUC:
                    retVal = DESC_CPGWEBSUC;
                    break;
            }
            return retVal;
        }
    }

    /**
     * Available track status in the back-end dump log
     */
    public static enum CPGTrackStatus {
        /**
         * Once retrivePNR is successful.
         */
        CPGPNRCRESUC,
        /**
         * On Successful CPG URL Redirection.
         */
        CPGWEBSUC,
        /**
         * On WebView Fail Loading the CPG URL.
         */
        CPGWEBFAIL,
        /**
         * On Booking Successfully.
         */
        CPGBKGSUC,
        /**
         * On Booking Failure.
         */
        CPGBKGFAIL
    }

    /**
     * These texts repeat the Javadoc of the matching CPGTrackStatus constants; getDescription
     * picks among them.
     */
    public static final String DESC_CPGPNRCRESUC = "Once retrivePNR is successful.";

    public static final String DESC_CPGWEBSUC = "On Successful CPG URL Redirection.";

    public static final String DESC_CPGWEBFAIL = "On WebView Fail Loading the CPG URL.";

    public static final String DESC_CPGBKGSUC = "On Booking Successfully.";

    public static final String DESC_CPGBKGFAIL = "On Booking Failure.";

    public void logError(final LogDumperType errorType,
                         final Modules moduleName, final String errorLog,
                         final String comment) {
        // skywardID stays empty when there is no current session or the session has no member id.
        String skywardID = "";
        if (mSessionHandler.getCurrentSessionData() != null
                && mSessionHandler.getCurrentSessionData().skywardsId != null) {
            skywardID = mSessionHandler.getCurrentSessionData().skywardsId;
        }

        // The same device token fills two consecutive arguments, and only the host part of the
        // configured URL is sent. The anonymous callback decides what local state gets cleared.
        mOpenService.logError(errorType.name(), mApplicationVersion, skywardID,
                moduleName.name(), DeviceTokenService.getDeviceToken(),
                DeviceTokenService.getDeviceToken(), mWebServicesConfiguration
                        .getHostURL().getHost(), errorLog, comment,
                new IOpenService.LogDumperCallback() {
                    @Override
                    public void onSuccess(final String response) {

                        // Once a crash log is accepted, the new-log flag and the stored exception
                        // message and call stack are reset in the default SharedPreferences, so
                        // the LogDumperService keys no longer describe a pending crash. Each
                        // commit writes synchronously.
                        if (errorType == LogDumperType.CRASH) {
                            final SharedPreferences preferences = PreferenceManager
                                    .getDefaultSharedPreferences(mContext);
                            preferences.edit()
                                    .putBoolean(LogDumperService.KEY_IS_NEW_LOG_FOUND, false)
                                    .commit();
                            preferences
                                    .edit()
                                    .putString(LogDumperService.KEY_EXCEPTION_MESSAGE,
                                            "").commit();
                            preferences
                                    .edit()
                                    .putString(
                                            LogDumperService.KEY_EXCEPTION_CALL_STACK,
                                            "").commit();
                        } else if (errorType == LogDumperType.ERROR) {
                            // An accepted error log instead clears the shared ErrorLogHolder,
                            // guarded against a null instance.
                            if (ErrorLogHolder.getInstance() != null) {
                                ErrorLogHolder.getInstance().clear();
                            }
                        }
                    }

                    // On a network failure or a service failure nothing is cleared, so the stored
                    // crash fields and the error log stay as they were.
                    @Override
                    public void onNetworkFailure() {
                    }

                    @Override
                    public void onFailure(final Exception exception) {
                        @SuppressWarnings("unused")
                        String connectLoged = FAILURE_MSG;
                        connectLoged = exception.getMessage();
                    }
                });
    }

    /**
     * Save an error log, with current app version and skywards id
     */
    static public void logPayment(final CPGDumpLogData data) {
        // Any exception while building or sending the log is caught and dropped, so callers get no
        // signal. For example, a null data or a null status ends the call with nothing sent.
        try {
            String cpgData = data.errorCode;
            final String errorCode = cpgData;
            final String orderKey = "";
            final String image = "";
            cpgData = data.getDescription();
            final String description = cpgData;
            final String userInfo = DEFAULT_USER_INFO;
            String skywardsId = "";
            // The member id comes from the stored member entity, not from the session as in
            // logError, and it stays empty when no member is stored.
            final SkywardsMemberEntity skywardsMemberEntity = ServicesHolder
                    .getSkywardsMemberService().getMember();
            if (skywardsMemberEntity != null) {
                skywardsId = skywardsMemberEntity.skywardsId;
            }
            final String appVersion = mApplicationVersion;
            final String systemModel = Build.MODEL;
            final String systemVersion = String.valueOf(Build.VERSION.SDK_INT);
            ServicesHolder.getDeviceTokenService();
            final String deviceIdentifier = DeviceTokenService.getDeviceToken();
            final String sessionId = data.sessionId;
            final String returnURL = data.returnURL;
            final CPGTrackStatus trackStatus = data.cpgTrackStatus;
            // For example, status CPGWEBSUC with session s1 and return URL r gives {CPGTrackStatus
            // = CPGWEBSUC; OrderKey = ""; image = ; jSessionId = s1; returnURL = "r";}, with order
            // key and image always empty.
            final String cpgDataValue = String.format(
                    STR_CPG_DATA_FORMAT,
                    trackStatus.name(), orderKey, image, sessionId,
                    returnURL);

            // The nine values fill the nine %s slots of STR_LOG_PAYMENT_FORMAT in order, and
            // userInfo is always "{}".
            final String log = String.format(STR_LOG_PAYMENT_FORMAT,
                    userInfo, errorCode, description, skywardsId,
                    appVersion, systemModel, systemVersion,
                    deviceIdentifier, cpgDataValue);

            // failures are logged and notified, everything else is only logged
            String notifyOwnNotifications = "NLog only";
            // Only CPGBKGFAIL and CPGWEBFAIL switch to the notify text; the other three statuses
            // keep "NLog only".
            if (trackStatus == CPGTrackStatus.CPGBKGFAIL
                    || trackStatus == CPGTrackStatus.CPGWEBFAIL) {
                notifyOwnNotifications = "YLog and notify";
            }

            final String emailType = EMAIL_TYPE_ERROR;
            // This compares the whole string, so the net effect is NOTIFY_YES for the two failure
            // statuses and NOTIFY_NO otherwise. The email type is always ERROR.
            if (notifyOwnNotifications.equals("YLog and notify")) {
                ServicesHolder.getOpenService().dumpLog(log, emailType, NOTIFY_YES);
            }
            else {
                ServicesHolder.getOpenService().dumpLog(log, emailType, NOTIFY_NO);
            }
        }
        catch (Exception e) {

        }
    }

    public static final String EMAIL_TYPE_ERROR = "ERROR";

    public static final String DEFAULT_USER_INFO = "{}";

    /**
     * Five %s slots; the OrderKey and returnURL values are wrapped in double quotes and the others
     * appear bare.
     */
    public static final String STR_CPG_DATA_FORMAT = "{CPGTrackStatus = %s; OrderKey = \"%s\"; image = %s; jSessionId = %s; returnURL = \"%s\";}";

    /**
     * Nine labelled sections separated by <br/> tags, one %s each, in the order logPayment passes
     * its values.
     */
    public static final String STR_LOG_PAYMENT_FORMAT = "Payment Log.<br/><br/>"
            + "UserInfo: <br/>%s<br/>"
            + "Error Code: <br/>%s<br/>"
            + "Description: <br/>%s<br/>"
            + "Skywards id: <br/>%s<br/>"
            + "App Version: <br/>%s<br/>"
            + "System Model: <br/>%s<br/>"
            + "System Version: <br/>%s<br/>"
            + "Device Identifier: <br/>%s<br/>" + "cpgData: <br/>%s";

}
