package aero.panasonic.inflight.services.data.iicore.cp;

import android.net.Uri;

/**
 * Told when a value of the IICore content provider changes; the uri names the changed entry, or
 * is null when the provider did not say which.
 */
public interface IICoreListener {
    void onChange(Uri uri);
}
