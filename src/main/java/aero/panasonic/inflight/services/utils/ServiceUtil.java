package aero.panasonic.inflight.services.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the SDK runs: on a seatback monitor (the seatback app is installed beside it) or on a
 * passenger's device, and whether a host is the ground server.
 */
public final class ServiceUtil {

    /** The seatback app; its presence marks the device as a seatback monitor. */
    private static final String SEATBACK_APP_PACKAGE = "aero.panasonic.inflight.app.seatback";

    private static volatile boolean onSeatback;

    private ServiceUtil() {
    }

    /**
     * Looks the seatback app up and remembers the answer for {@link #isOnSeatback()}.
     */
    public static boolean isOnSeatback(Context context) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(SEATBACK_APP_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        onSeatback = installed;
        return installed;
    }

    /**
     * The answer of the last {@link #isOnSeatback(Context)}; false before any.
     */
    public static boolean isOnSeatback() {
        return onSeatback;
    }

    /** Whether the host is the ground server's. */
    public static boolean isGroundMode(String host) {
        return host != null && host.equalsIgnoreCase(HostNameManager.getGrndServerHostName());
    }
}
