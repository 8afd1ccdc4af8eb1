/*
 * Handles DownloadManager's completion broadcast for a PDF download whose id, source URL and
 * display name were saved earlier in default SharedPreferences. On success it stores the local
 * file URI under the source URL as the key and opens the file in a PDF viewer. On failure it
 * broadcasts a failure action instead. When no viewer is installed, displayPdf shows a dialog with
 * texts from TridionManager that can send the user to an app store listing for a PDF reader.
 */
package com.quamevik.emirates.presentation.pdf;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

public class PdfDownloadReceiver extends BroadcastReceiver {
    /**
     * Keys read from default SharedPreferences when a download completes.
     */
    public static final String DOCUMENT_NAME = "EXTRA_DOCUMENT_NAME";
    public static final String DOWNLOAD_ID = "DOWNLOAD_ID";
    public static final String ORIGINAL_URL = "ORIGINAL_URL";
    @Inject protected TridionManager mTridionManager;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The id comes from preferences, not from the broadcast's extras, so every completion
            // broadcast re-checks the most recently saved download. The defaults are id 0, URL
            // null and an empty name when nothing was saved.
            final long downloadId = prefs.getLong(DOWNLOAD_ID, 0);
            String originalUrl = prefs.getString(ORIGINAL_URL, null);
            final String documentName = prefs.getString(DOCUMENT_NAME, "");
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // An empty cursor, meaning the id is unknown to DownloadManager, skips both branches;
            // the cursor is closed either way.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // Only successful and failed statuses act; pending, running or paused downloads
                // are ignored here.
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    String downloadedUrl = downloadManager.getUriForDownloadedFile(downloadId).toString();
                    // This maps the source URL to the local file URI, with the URL itself as the
                    // preference key.
                    editor.putString(originalUrl, downloadedUrl);
                    editor.commit();
                    displayPdf(context, downloadedUrl, documentName);
                } else if (DownloadManager.STATUS_FAILED == c.getInt(columnIndex)) {
                    Intent i = new Intent("com.quamevik.emirates.pdf.failed");
                    context.sendBroadcast(i);
                }
            }
            c.close();
        }
    }

    public void displayPdf(final Context context, String downloadedFileName, final String documentName) {
        // mTridionManager is filled only by this call, so it must run before the catch block reads
        // the dialog texts.
        EmiratesModule.getInstance().inject(this);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(downloadedFileName), "application/pdf");
        // The viewer activity is not kept in the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The positive button dismisses the dialog and opens a store listing for a PDF reader;
            // the negative button only dismisses.
            DialogUtil.getAlertDialog(context,
                    mTridionManager.getValueForTridionKey("mytrips.tripdetails.alert_message_download") + " " + documentName,
                    mTridionManager.getValueForTridionKey("myTrips.icepdf.noViewerInstalled"),
                    mTridionManager.getValueForTridionKey("mytrips.tripdetails.alert_message_download"),

                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader"));
                            context.startActivity(intent);
                        }
                    },
                    mTridionManager.getValueForTridionKey("Cancel_Button"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
