package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

/**
 * utile class for retrieve service and check privilege.
 * <p/>
 * <strong>NOTE:</strong>
 * 現在はIFEアクセス時のパーミッション検証機能は未サポート。
 *
 */
public class PrivilegeChecker {
    private ServiceUtil serviceUtil;

    public PrivilegeChecker(Context context) {
        serviceUtil = new ServiceUtil(context);
    }

    /**
     * check if a package can access IfeService.
     *
     * @param packageName package name which need to access IfeService
     * @return true: the package can access IfeService; otherwise false.
     */
    public boolean checkIfeServiceAccessibility(String packageName) {
        return serviceUtil.getServiceVersion(packageName, IfeService.class)>0;
    }
    /**
     * check if a package can access IfeIcoreService.
     *
     * @param packageName package name which need to access IfeIcoreService
     * @return true: the package can access IfeIcoreService; otherwise false.
     */
    public boolean checkIfeIcoreServiceAccessibility(String packageName) {
        return serviceUtil.getServiceVersion(packageName, "IfeIcoreService")>0;
    }

    /**
     * check if an app have IFE access permission.
     *
     * @param permission permission to be checked.
     * @param packageName package name which need to be checked permission.
     * @return always true.
     */
    //TODO implement permission checking.
    public boolean checkPermission(String permission, String packageName) {
        return true;
    }
}
