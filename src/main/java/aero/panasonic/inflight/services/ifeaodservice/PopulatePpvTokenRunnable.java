/*
 * Background task run once from onCreate that reads the saved PPV token from the app-private file
 * "inflight_ppv.txt" into service.mPpvToken. If the file is missing or reading fails, the token
 * keeps its previous value.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.utils.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

final class PopulatePpvTokenRunnable implements Runnable {
    private IfeAodService service;

    PopulatePpvTokenRunnable(IfeAodService service){
        this.service = service;
    }

    @Override
    public final void run() {

        Log.v(IfeAodService.TAG, "populate token");
        InputStream inputStream = null;
        StringBuilder text = new StringBuilder();
        try {

            inputStream = service.openFileInput("inflight_ppv.txt");

            int ch;

            // Each byte becomes one char with the same value (0–255); read returns -1 only at end
            // of stream.
            while ((ch = inputStream.read()) != -1) {
                text.append(Character.toString((char) ch));
            }
            inputStream.close();

            // Assigned only after the whole file has been read, so a failure part-way never sets a
            // partial token.
            service.mPpvToken = text.toString();
            Log.v(IfeAodService.TAG, "populated ppv");
        } catch (FileNotFoundException e) {
            Log.i(IfeAodService.TAG, "FileNotFoundException: " + "inflight_ppv.txt");
        } catch (IOException e) {
            Log.i(IfeAodService.TAG, "IOException while reading: ");
        } finally {
            // Closes the stream when an exception cut the read short.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.i(IfeAodService.TAG, "IOException while closing: " + "inflight_ppv.txt");
                }
            }
        }
    }
}
