/*
 * Fetches the device's Firebase messaging token, registers it with a backend together with the
 * Swrve user id and device info, and on success stores the token and the app version code in a
 * private preferences file. registerDevice drives the chain: registerInBackground emits the token,
 * registerSwrveUserId sends it, and the subscriber saves it on the main scheduler and clears a
 * boolean flag. That flag lives in the injected SharedPreferences and reads as true until it is
 * first written. The token lives in a separate file opened through the context.
 */
package com.dalrobex.presentation.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrobex.base.device.usecase.DeviceRegisterUseCase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.swrve.sdk.SwrveSDK;

import io.reactivex.Completable;
import org.json.JSONObject;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class PushNotificationUtilities implements IPushNotificationUtilities {
    public static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String GCM_REGISTRATION_ID = "gcm_registration_id";
    private final SharedPreferences sharedPreferences;
    private final FirebaseMessaging firebaseCloudMessaging;
    private final DeviceRegisterUseCase deviceRegisterUseCase;
    private Disposable disposable;
    private Context mContext;
    private Scheduler backgroundThread;
    private Scheduler mainThread;

    public PushNotificationUtilities(Context context, SharedPreferences sharedPreferences,
                                     Scheduler backgroundThread, Scheduler mainThread,
                                     FirebaseMessaging firebaseCloudMessaging, DeviceRegisterUseCase deviceRegisterUseCase) {
        mContext = context;
        this.sharedPreferences = sharedPreferences;
        this.backgroundThread = backgroundThread;
        this.mainThread = mainThread;
        this.firebaseCloudMessaging = firebaseCloudMessaging;
        this.deviceRegisterUseCase = deviceRegisterUseCase;
    }

    @Override
    public void registerDevice() {
        // Disposing the earlier subscription stops a previous call's result from reaching the
        // subscriber, so only the latest call can store a token.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = registerInBackground()
                .subscribeOn(backgroundThread)
                .observeOn(mainThread)
                .subscribe(s -> {
                    // A blank token is neither stored nor allowed to clear the flag. The flag is
                    // set to false only after backend registration has completed, because the
                    // token is emitted only then.
                    if (!StringUtils.isBlank(s)) {
                        storeRegistrationId(s);
                        setIsCriteriaMetToSendPushNotificationId(false);
                    }
                }, e -> Timber.e("Error while registering device token %s", e.getMessage()));
    }

    @Override
    public void setIsCriteriaMetToSendPushNotificationId(boolean criteriaMetToSendPushNotificationId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("doRegisterSwrvePushnotificationId", criteriaMetToSendPushNotificationId);
        editor.apply();
    }

    @Override
    public boolean isCriteriaMetToSendPushNotificationId() {
        // Defaults to true when the key has never been written, so a fresh install reports the
        // criteria as met.
        return sharedPreferences.getBoolean("doRegisterSwrvePushnotificationId", true);
    }

    @Override
    public String getStoredGooglePushToken() {
        // Returns an empty string when no token has been stored yet.
        return getGCMPreferences().getString(GCM_REGISTRATION_ID, "");
    }

    private SharedPreferences getGCMPreferences() {
        return mContext.getSharedPreferences("GCMTestActivity",
                Context.MODE_PRIVATE);
    }

    Single<String> registerInBackground() {
        // Turns the Firebase Task callback into a Single: a failed task emits its exception as an
        // error, and a successful one emits the token.
        return Single.<String>create(emitter ->
                firebaseCloudMessaging.getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.e(task.getException(), "Fetching FCM registration token failed");
                        emitter.onError(task.getException());
                    } else {
                        emitter.onSuccess(task.getResult());
                    }
                })).observeOn(backgroundThread)
                .flatMap(s -> registerSwrveUserId(s)
                        .toSingleDefault(s));
    }

    Completable registerSwrveUserId(final String googlePushDeviceTokenNew) {
        // defer reads the Swrve user id and device info at subscription time, not when the
        // Completable is built. Errors are logged and still reach the caller's error handler.
        return Completable.defer(() -> {
            String swrveUserID = SwrveSDK.getUserId();
            JSONObject deviceInfo = SwrveSDK.getDeviceInfo();
            return deviceRegisterUseCase.registerDevice(swrveUserID, deviceInfo, googlePushDeviceTokenNew)
                    .doOnError(e -> Timber.e(e, "System response error while registering swrve id to middleware"));
        });
    }

    /**
     * Reads versionCode of the installed package; a NameNotFoundException is rethrown as an
     * unchecked exception.
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private void storeRegistrationId(String googleDeviceToken) {
        final SharedPreferences prefs = getGCMPreferences();
        int appVersion = getAppVersion(mContext);
        // Version and token go through one editor, so a single apply writes both asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.putString(GCM_REGISTRATION_ID, googleDeviceToken);
        editor.apply();
    }
}
