package com.quamevik.emirates.logging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last unexpected (technical) error of the older services, so that the log dumper can
 * report it on a later start. The error is kept in memory and, once the holder is initialised
 * with a context, in the app's preferences.
 */
public class ErrorLogHolder {

    private static final String PREFERENCES_NAME = "error_log_holder";
    private static final String KEY_TECHNICAL_ERROR = "technical_error_message";

    private static ErrorLogHolder instance;

    private SharedPreferences preferences;
    private String technicalErrorMessage;

    private ErrorLogHolder() {
    }

    public static synchronized ErrorLogHolder getInstance() {
        if (instance == null) {
            instance = new ErrorLogHolder();
        }
        return instance;
    }

    /**
     * Attaches the app's preferences; an error logged before this is written to them now.
     */
    public static synchronized void initialize(Context context) {
        ErrorLogHolder holder = getInstance();
        holder.preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (holder.technicalErrorMessage != null) {
            holder.preferences.edit().putString(KEY_TECHNICAL_ERROR, holder.technicalErrorMessage).apply();
        }
    }

    /**
     * Keeps the exception's class and message as the technical error.
     */
    public synchronized void logException(Exception exception) {
        technicalErrorMessage = exception.getClass().getName() + ": " + exception.getMessage();
        if (preferences != null) {
            preferences.edit().putString(KEY_TECHNICAL_ERROR, technicalErrorMessage).apply();
        }
    }

    public synchronized String getTechnicalErrorMessage() {
        if (preferences != null) {
            return preferences.getString(KEY_TECHNICAL_ERROR, technicalErrorMessage);
        }
        return technicalErrorMessage;
    }

    public synchronized void clear() {
        technicalErrorMessage = null;
        if (preferences != null) {
            preferences.edit().remove(KEY_TECHNICAL_ERROR).apply();
        }
    }
}
