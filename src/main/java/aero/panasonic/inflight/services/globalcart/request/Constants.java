package aero.panasonic.inflight.services.globalcart.request;

import android.content.Context;
import android.provider.Settings;

/**
 * The class that holds the global cart service constants.
 */
public class Constants {

    /** The package name extra */
    public static final String PACKAGE_NAME = "package_name";

    /** The android id */
    private static String androidId;

    /** Queries and holds the Android ID */
    public static void queryAndroidId(Context context) {
        // Must run before any request builds its headers. Until then getAndroidId returns null.
        androidId = Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /** @return the Android ID */
    public static String getAndroidId() {
        return androidId;
    }

}
