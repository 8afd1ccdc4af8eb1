package aero.panasonic.inflight.services.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Where the SDK runs: on a seatback monitor (the seatback app is installed beside it) or on a
 * passenger's device, and whether a host is the ground server. An instance binds the SDK's
 * controllers to its two services, the seatback app's copy first and this app's own second, and
 * tells which packages declare a service.
 */
public final class ServiceUtil {

    /** The seatback app; its presence marks the device as a seatback monitor. */
    private static final String SEATBACK_APP_PACKAGE = "aero.panasonic.inflight.app.seatback";

    private static final String IFE_SERVICE = "aero.panasonic.inflight.services.ifeservice.IfeService";
    private static final String IFE_DATA_SERVICE = "aero.panasonic.inflight.services.service.IfeDataService";
    private static final String LOCAL_SERVICE_ACTION = "aero.panasonic.inflight.local.service";
    private static final String REMOTE_SERVICE_ACTION = "aero.panasonic.inflight.remote.service";
    private static final int DEFAULT_BIND_FLAGS = 73;

    private static volatile boolean onSeatback;

    private final Context context;

    public ServiceUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Binds to IfeService: the seatback app's, else the one in this app.
     */
    public boolean bindToIfeService(ServiceConnection connection, int flags) {
        return bind(new Intent(REMOTE_SERVICE_ACTION), new Intent(REMOTE_SERVICE_ACTION), IFE_SERVICE, connection, flags);
    }

    /**
     * Binds to IfeDataService for the named feature (the intent's "data" extra): the seatback
     * app's, else the one in this app.
     */
    public boolean bindToIfeDataService(String feature, ServiceConnection connection) {
        Intent remote = new Intent();
        remote.putExtra("data", feature);
        Intent local = new Intent(LOCAL_SERVICE_ACTION);
        local.putExtra("data", feature);
        return bind(remote, local, IFE_DATA_SERVICE, connection, DEFAULT_BIND_FLAGS);
    }

    private boolean bind(Intent remote, Intent local, String serviceClass, ServiceConnection connection, int flags) {
        remote.setComponent(new ComponentName(SEATBACK_APP_PACKAGE, serviceClass));
        local.setComponent(new ComponentName(context.getPackageName(), serviceClass));
        try {
            if (context.bindService(remote, connection, flags)) {
                Log.v("ServiceUtil", "bind to remote service " + serviceClass);
                return true;
            }
        } catch (SecurityException e) {
            Log.exception(e);
        }
        if (context.bindService(local, connection, flags)) {
            Log.v("ServiceUtil", "bind to local service " + serviceClass);
            return true;
        }
        Log.e("ServiceUtil", "bind error " + serviceClass);
        return false;
    }

    public int getServiceVersion(String packageName, Class<?> serviceClass) {
        return getServiceVersion(packageName, serviceClass.getSimpleName());
    }

    /**
     * The version of the named service (simple class name) that the package declares: its
     * "version" meta-data, or 1 when it has none; 0 when the package does not declare it.
     */
    public int getServiceVersion(String packageName, String serviceName) {
        if (packageName == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
            if (info.services == null) {
                return 0;
            }
            for (ServiceInfo service : info.services) {
                if (service.name != null && (service.name.equals(serviceName) || service.name.endsWith("." + serviceName))) {
                    return service.metaData != null ? service.metaData.getInt("version", 1) : 1;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("ServiceUtil", "no package " + packageName);
        }
        return 0;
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
