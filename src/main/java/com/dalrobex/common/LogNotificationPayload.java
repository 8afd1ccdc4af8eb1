/*
 * Keeps a text log of notification bundles in one file inside the app's internal files directory.
 * Each stored bundle is appended in its toString form, separated from earlier entries by a blank
 * line. Reading returns the whole file, or "" if the file is missing or unreadable. Deleting
 * removes the file so the next write starts fresh. I/O failures are logged through Timber and
 * never rethrown.
 */
package com.dalrobex.common;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class LogNotificationPayload {
    private static final String FILE_NAME = "notification_payload.txt";

    private Context context;

    public LogNotificationPayload(Context context) {
        this.context = context;
    }

    public void storePayload(Bundle bundle) {
        try {
            // getPayload checks whether the file exists before this append creates it, which
            // decides the leading separator.
            FileUtils.writeStringToFile(getLogFile(), getPayload(bundle), true);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns "" both when the file is absent and when reading it fails.
     */
    public String readPayload() {
        File logFile = getLogFile();
        if (logFile.exists()) {
            try {
                return FileUtils.readFileToString(logFile);
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        return "";
    }

    public void deleteLogFile() {
        File logFile = getLogFile();
        if (logFile.exists()) {
            if (!logFile.delete()) {
                Timber.e("Failed to delete log file");
            }
        }
    }

    private File getLogFile() {
        File filesDir = context.getFilesDir();
        return new File(filesDir, FILE_NAME);
    }

    /**
     * The first entry is written bare; each later one is prefixed with "\n\n", so entries end up
     * one blank line apart.
     */
    private String getPayload(Bundle bundle) {
        File logFile = getLogFile();
        StringBuilder builder = new StringBuilder();
        if (logFile.exists()) {
            builder.append("\n\n");
        }
        builder.append(bundle.toString());

        return builder.toString();
    }
}
