/*
 * Wraps a RedressInformationDocumentListserializer and forwards values to it. Every integral type
 * is widened to long and sent through writeLong, and strings go to getDualMasterMode. An enabled
 * flag starts true, and two methods toggle it.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public class USPermanentResidentRequestserializer {
    boolean enabled;
    public final RedressInformationDocumentListserializer writer;

    public void provideGoogleApiUtils() {
    }

    public void provideIAuthenticationService() {
    }

    public USPermanentResidentRequestserializer(RedressInformationDocumentListserializer writer) {
        // Throws if writer is null, so the field never holds null.
        Intrinsics.checkNotNullParameter(writer, "");
        this.writer = writer;
        this.enabled = true;
    }

    /**
     * A byte such as -3 is sign-extended to the long -3 before it is written; short and int widen
     * the same way.
     */
    public void AlignmentEnd(byte value) {
        this.writer.writeLong(value);
    }

    public void typeParametersSerializers(short value) {
        this.writer.writeLong(value);
    }

    public void getDestinationIcao(int value) {
        this.writer.writeLong(value);
    }

    public void SortSelectorComponentContentserializer(long value) {
        this.writer.writeLong(value);
    }

    public void IICoreQueryNumberFormatException(String value) {
        // A null string throws here before anything reaches the writer.
        Intrinsics.checkNotNullParameter(value, "");
        this.writer.getDualMasterMode(value);
    }

    public void provideLogNotificationPayload() {
        this.enabled = false;
    }

    public void provideLastSuccessfulUpdateTimestampStore() {
        this.enabled = true;
    }
}
