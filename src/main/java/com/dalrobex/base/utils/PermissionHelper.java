/*
 * Routes runtime permission requests to one PermissionListener. A request either reports a grant
 * at once when everything is already held, or asks the system and returns; the host must then pass
 * the system's answer into checkRequestResults. The helper stores, in beforePermission, whether a
 * rationale was due just before asking. checkRequestResults combines that with the rationale flag
 * after the answer to tell an ordinary denial from a permanent one. For the permanent case,
 * goToSettingsScreen offers a dialog leading to the app's system settings page.
 */
package com.dalrobex.base.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.CustomDialog;

public class PermissionHelper {

    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String ACCESS_CAMERA = Manifest.permission.CAMERA;

    /**
     * Request codes a caller can use; the helper never interprets a code, it only hands back
     * whatever code it was given.
     */
    public static final int REQUEST_LOCATION_SERVICES = 103;
    public static final int REQUEST_WRITE_CONTACT_SERVICES = 104;
    public static final int REQUEST_CALL_PHONE = 108;

    private static final String PERMISSION_DEFAULT_TITLE = "mytripsRewrite.global.permission.title";
    private static final String PERMISSION_DEFAULT_MESSAGE = "mytripsRewrite.global.permission.message";
    private static final String PERMISSION_DEFAULT_ACTION_TEXT = "mytripsRewrite.global.permission.call_to_action";
    private static final String TRIDION_KEY_CANCEL_BUTTON = "Cancel_Button";

    private final PermissionListener mListener;
    /**
     * Rationale flag captured just before the most recent request and read later by
     * checkRequestResults, so a request and the handling of its result must use the same helper
     * instance.
     */
    private boolean beforePermission;

    public PermissionHelper(PermissionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Lets a caller report a grant for a request code through the same listener without any
     * permission check.
     */
    public void onPermissionGranted(int requestCode) {
        mListener.onPermissionGranted(requestCode);
    }

    /**
     * Reports a grant immediately if the permission is already held; otherwise the answer arrives
     * later through the fragment's own permission-result callback, which should forward it to
     * checkRequestResults.
     */
    public void getPermission(Fragment activity, String accessFineLocation, int locationCode) {
        if (isMarshmallowOrAbove()) {
            if (permissionHasGranted(activity.getContext(), accessFineLocation)) {
                mListener.onPermissionGranted(locationCode);
            } else {
                // Read before asking, because after the answer the rationale flag alone cannot
                // tell a first refusal from a blocked permission.
                beforePermission = activity.shouldShowRequestPermissionRationale(accessFineLocation);
                activity.requestPermissions(new String[]{accessFineLocation}, locationCode);
            }
        } else {
            mListener.onPermissionGranted(locationCode);
        }
    }

    /**
     * The listener hears of a grant here only when every permission in the array is already held;
     * otherwise one system request is made for the whole group.
     */
    public void requestMultiplePermissions(Activity activity, String[] permissions, int requestCode) {
        if (isMarshmallowOrAbove()) {
            for (String permission : permissions) {
                if (!permissionHasGranted(activity, permission)) {
                    // Only the first missing permission's rationale flag is stored, and the full
                    // array is requested, including entries that are already granted.
                    beforePermission = activity.shouldShowRequestPermissionRationale(permission);
                    activity.requestPermissions(permissions, requestCode);
                    return;
                }
            }
            mListener.onPermissionGranted(requestCode);
        } else {
            mListener.onPermissionGranted(requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean permissionHasGranted(Context activity, String fineLocationPermission) {
        return hasGranted(PermissionChecker.checkSelfPermission(activity, fineLocationPermission));
    }

    /**
     * An empty array counts as not granted, which is why checkRequestResults has a separate branch
     * for it.
     */
    public boolean hasAllPermissionBeenGranted(Context activity, String[] permissions) {
        if (permissions.length > 0) {
            for (String permission : permissions) {
                if (!permissionHasGranted(activity, permission)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Rechecks the live grant state instead of reading the system's grant results, and judges the
     * rationale only from the first permission in the array.
     */
    public void checkRequestResults(int requestCode, Context context,
                                    String[] permissions, Fragment fragment) {
        if (hasAllPermissionBeenGranted(context, permissions)) {
            mListener.onPermissionGranted(requestCode);
        } else if (permissions.length > 0) {
            boolean shouldShowRequestPermissionRationale = fragment
                    .shouldShowRequestPermissionRationale(permissions[0]);
            // Rationale true either after the answer or before the request means an ordinary
            // denial. Both false is read as never ask again: for example, a first request (before
            // false) refused with never ask again leaves after false. Likewise, an already blocked
            // permission is refused without a prompt, with both flags false.
            if (shouldShowRequestPermissionRationale || beforePermission) {
                mListener.onPermissionDenied();
            } else {
                mListener.onPermissionDialogNeverAskedAgain();
            }
        } else {
            mListener.onPermissionDenied();
        }
    }

    /**
     * Same decision as the fragment overload, with the rationale flag read through ActivityCompat
     * for an activity request.
     */
    public void checkRequestResults(int requestCode, Context context,
                                    String[] permissions, Activity activity) {
        if (hasAllPermissionBeenGranted(context, permissions)) {
            mListener.onPermissionGranted(requestCode);
        } else if (permissions.length > 0) {
            boolean shouldShowRequestPermissionRationale = ActivityCompat
                    .shouldShowRequestPermissionRationale(activity, permissions[0]);
            if (shouldShowRequestPermissionRationale || beforePermission) {
                mListener.onPermissionDenied();
            } else {
                mListener.onPermissionDialogNeverAskedAgain();
            }
        } else {
            mListener.onPermissionDenied();
        }
    }

    /**
     * Builds the dialog from four translation keys. Confirming opens this app's page in system
     * settings, and cancelling reports a denial. Nothing is reported to the listener on the
     * settings path.
     */
    public void goToSettingsScreen(Context context, TranslationProvider translationProvider) {
        new CustomDialog(context).showDialogWithTitle(translationProvider
                .getValueForTridionKey(PERMISSION_DEFAULT_TITLE), translationProvider
                .getValueForTridionKey(PERMISSION_DEFAULT_MESSAGE), translationProvider
                .getValueForTridionKey(PERMISSION_DEFAULT_ACTION_TEXT), translationProvider
                .getValueForTridionKey(TRIDION_KEY_CANCEL_BUTTON), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI selects this app's own entry in the application details screen.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }, (dialog, which) -> mListener.onPermissionDenied());
    }

    private static boolean isMarshmallowOrAbove() {
        return true;
    }

    /**
     * Any result other than granted, such as a plain or app-op denial, gives false.
     */
    public boolean hasGranted(int permasionChecker) {
        return permasionChecker == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A grant carries its request code so one listener can serve several requests; the two denial
     * callbacks carry no code.
     */
    public interface PermissionListener {
        void onPermissionDialogNeverAskedAgain();

        void onPermissionDenied();

        void onPermissionGranted(int requestCode);
    }
}
