package aero.panasonic.inflight.services;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class InFlight {

    private static final String TAG = InFlight.class.getSimpleName();

    private static final String sdkVersion = Utils.getSdkVersionName();

    static {
        HttpAuthConnection.getInstance();
    }

    private static String appVersion;
    private static String appLabel;

    /**
     * Error codes reported to the application.
     */

    public enum Error {		
        ERROR_SYSTEM_VERSION_NOT_SUPPORTED,
        ERROR_SYSTEM_DATE_INVALID,
        ERROR_SDK_VERSION_INCOMPATIBLE,
        ERROR_SERVICE_INTERNAL,
        ERROR_SERVICE_UNAVAILABLE;



        /**
         * Returns a message describing the given error.
         *
         * @param errorId the error
         * @return the message for the error.
         */

        public static String getErrorMessage(final Error errorId) {

            String message = "Error code not found.";
            if (errorId != null) {
                final String serviceUnavailable = "service unavailable";
                final String sdkVersionIncompatible = "SDK version not compatible";
                final String systemDateInvalid = "Device Date seems to be invalid.";
                final String systemVersionNotSupported = "Android Platform OS version not supported.";
                switch (errorId) {
                    case ERROR_SYSTEM_VERSION_NOT_SUPPORTED:
                        message = systemVersionNotSupported;
                        break;
                    case ERROR_SYSTEM_DATE_INVALID:
                        message = systemDateInvalid;
                        break;
                    case ERROR_SDK_VERSION_INCOMPATIBLE:
                        message = sdkVersionIncompatible;
                        break;
                    case ERROR_SERVICE_INTERNAL:
                    case ERROR_SERVICE_UNAVAILABLE:
                        message = serviceUnavailable;
                        break;
                    default:
                        break;

                }
            }

            return message;
        }


        public static Error getInFlightErrorById(int id) {
            return values()[id];
        }

        public final int getErrorId() {
            return ordinal();
        }
    }

    public static String getSDKVersion() {
        StringBuilder verBuilder = new StringBuilder(sdkVersion);
        verBuilder.insert(0,"");
        return new StringBuilder("SDK Version: ").append(verBuilder.toString()).toString();
    }

    /**
     * Passes when running on a seatback or when the device clock is not before the SDK build time.
     *
     * @param context context of the app
     * @return <code>true</code> if the check passed.
     */
    private static boolean isOnSeatbackOrDateValid(final Context context) {
        return ServiceUtil.isOnSeatback(context)
                || System.currentTimeMillis() >= Utils.getSdkBuildTimestamp();
    }

    /**
     * Checks whether the given version string is blank.
     *
     * @param sdkVersion the version string passed by the client.
     * @return <code>true</code> if the string is blank.
     */

    private static boolean isSdkVersionEmpty(String sdkVersion) {
        return "".equalsIgnoreCase(sdkVersion.trim());
    }

    private static boolean isFileNameValid() {
        return true;
    }

    private static String getAppVersion(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Invalid App Version";
        }
        return versionName;
    }

    private static String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        final String applicationName = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown");
        return applicationName;
    }

    /***
     * Initializes the auth connection and checks whether the SDK can run on this device.
     * A failed check is reported through the callback.
     *
     * @param context        an object of {@link android.content.Context}
     * @param key            key passed back to the callback on failure
     * @param versionIn      version string of the client
     * @param initialCallback callback notified when a check fails
     * @return <code>true</code> if all checks passed and
     * <code>false</code> if a check failed or no callback was given.
     */
    public boolean checkCompatibility(final Context context,
                                      final String key, final String versionIn, final IInFlightCallback initialCallback) {

        HttpAuthConnection.getInstance().init(context);
        if (initialCallback == null) {
            return false; // Cannot init SDK if no callback is provided...
        }
        if (!isFileNameValid()) {
            initialCallback.onInitServiceFailed(key,
                    Error.ERROR_SYSTEM_VERSION_NOT_SUPPORTED);
            return false;
        }
        if (!isOnSeatbackOrDateValid(context)) {
            initialCallback.onInitServiceFailed(key,
                    Error.ERROR_SYSTEM_DATE_INVALID);
            return false;
        }
        if (isSdkVersionEmpty(versionIn)) {
            initialCallback.onInitServiceFailed(key,
                    Error.ERROR_SDK_VERSION_INCOMPATIBLE);
            return false;
        }
        return true;
    }

    /**
     * Sets the airline key used for authentication.
     *
     * @param context    Context to be used later for authentication internally.
     * @param airlineKey the airline key.
     */
    public void setAppId(final Context context, final String airlineKey) {
        Log.v(TAG, "setAppId()");
        HttpAuthConnection.getInstance().setAirlineKey(context.getApplicationContext(), airlineKey);
    }

    /**
     * Returns User-Agent used for HTTP-requests.
     *
     * @return User-Agent string.
     */
    public static String getUserAgentString() {
        return getUserAgentString(null);
    }

    /**
     * Returns User-Agent used for HTTP-requests.
     * It contains application name and version.
     *
     * @param context {@link Context} for retrieving application name and version.
     *
     * @return User-Agent string.
     */
    public static String getUserAgentString(final Context context) {
        final StringBuilder appender = new StringBuilder(128);
        appender.append("Dalvik/").append(System.getProperty("java.vm.version"));
        appender.append(" (Linux; U; Android ");

        final String version = Build.VERSION.RELEASE;
        appender.append(version.length() > 0 ? version : "1.0");

        if ("".equals(Build.VERSION.CODENAME)) {
            final String model = Build.MODEL;
            if (model.length() > 0) {
                appender.append("; ").append(model);
            }
        }

        final String id = Build.ID;
        if (id.length() > 0) {
            appender.append(" Build/").append(id);
        }
        appender.append(")");

        appender.append(" InFlight/").append(getSDKVersion());
        if (context != null) {
            appLabel = getAppLabel(context);
        }
        if (context != null) {
            appVersion = getAppVersion(context);
        }
        appender.append(" ").append(appLabel).append("/").append(appVersion);
        return appender.toString();
    }
}
