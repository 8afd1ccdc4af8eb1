/*
 * IntentService that, for each intent it handles, writes stored error records through
 * LogDumperUtils. It reads a crash message and call stack from the default SharedPreferences.
 * These are logged as a CRASH, and also tagged as a fatal exception through the injected
 * IGTMUtilities, only when the new-log flag is set. A non-empty technical error message from
 * ErrorLogHolder is then logged as an ERROR under TECHNICAL_ERROR_TITLE, paired with the same
 * stored call stack. EmiratesModule is created and injected again on the worker thread, so the
 * injected fields are set before they are used.
 */
package com.quamevik.emirates.presentation.logdumper;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.errorlog.ErrorLogHolder;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.LogDumperUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Background IntentService that dumps stored crash and technical error logs through {@link LogDumperUtils}.
 */
public class LogDumperService extends IntentService {

    public static String TECHNICAL_ERROR_TITLE = "ANDROID TECHNICAL ERROR REPORT : ";

    /**
     * These keys are read from the default SharedPreferences, not from the intent's extras.
     */
    public static String KEY_EXCEPTION_MESSAGE = "extra_exception_message";
    public static String KEY_EXCEPTION_CALL_STACK = "extra_call_stack";
    public static String KEY_IS_NEW_LOG_FOUND = "extra_is_new_log_found";

    @Inject
    protected IGTMUtilities mGtmUtilities;
    @Inject
    protected IGTMUtilities mGTMUtilities;

    public LogDumperService() {
        super(LogDumperService.class.getSimpleName());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injects before super.onStartCommand queues the intent for the worker thread, so the
        // fields are set before onHandleIntent runs.
        EmiratesModule.getInstance().inject(this);
        super.onStartCommand(intent, flags, startId);
        LogDumperService.class.getSimpleName();
        // The system does not recreate the service after it is killed unless intents are still
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and works only through started intents.
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            LogDumperService.class.getSimpleName();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // Built from the application context so the module and injection are available even
            // when no module was created before the service started.
            EmiratesModule.createInstance(new WeakReference<>(getApplicationContext()));
            EmiratesModule.getInstance().inject(this);

            // When nothing is stored, the defaults are empty strings and false, so the crash
            // branch is skipped.
            String message = prefs.getString(KEY_EXCEPTION_MESSAGE, "");
            String callStackTrace = prefs.getString(KEY_EXCEPTION_CALL_STACK, "");
            boolean isNewLogFound = prefs.getBoolean(KEY_IS_NEW_LOG_FOUND, false);

            if (isNewLogFound) {
                LogDumperService.class.getSimpleName();

                LogDumperUtils errorLogDumper = new LogDumperUtils(getApplicationContext());
                errorLogDumper.logError(LogDumperUtils.LogDumperType.CRASH, LogDumperUtils.Modules.UNKNOWN, message, callStackTrace);

                mGtmUtilities.tagFatalException(callStackTrace);
            }

            if (ErrorLogHolder.getInstance() != null) {
                ErrorLogHolder.initialize(getApplicationContext());
            }
            String technicalError = ErrorLogHolder.getInstance().getTechnicalErrorMessage();

            // Logged only when the message is non-empty. Its stack trace is the stored crash call
            // stack, which is empty when none was saved.
            if (technicalError != null && !technicalError.isEmpty()) {
                String logTitle = LogDumperService.TECHNICAL_ERROR_TITLE + technicalError;
                LogDumperUtils errorLogDumper = new LogDumperUtils(getApplicationContext());
                errorLogDumper.logError(LogDumperUtils.LogDumperType.ERROR, LogDumperUtils.Modules.UNKNOWN, logTitle, callStackTrace);
            }
        } catch (Exception ex) {
            // Any failure is printed and swallowed, which ends handling of this intent without
            // stopping the service.
            ex.printStackTrace();
        }
    }
}
