/*
 * Background task started on each updatePpvToken call that writes service.mPpvToken to the
 * app-private file "inflight_ppv.txt", where PopulatePpvTokenRunnable reads it on the next
 * onCreate.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.utils.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

final class UpdatePpvTokenRunnable implements Runnable {

    private IfeAodService service;

    UpdatePpvTokenRunnable(IfeAodService service){
        this.service = service;
    }

    @Override
    public final void run() {

        Log.v(IfeAodService.TAG, "updatePpv()");

        try {

            // MODE_PRIVATE replaces any existing contents rather than appending.
            OutputStream outputStream = service.openFileOutput("inflight_ppv.txt", IfeAodService.MODE_PRIVATE);
            try {
                // Reads the field when the thread runs. getBytes uses the platform default
                // charset.
                outputStream.write(service.mPpvToken.getBytes());
            } finally {
                // Closes the stream even if the write throws.
                outputStream.close();
            }

        } catch (FileNotFoundException e) {
            Log.i(IfeAodService.TAG, "FileNotFoundException: " + "inflight_ppv.txt");
        } catch (IOException e) {
            Log.i(IfeAodService.TAG, "IOException while reading: " + "inflight_ppv.txt");
        }
    }
}
