package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public class USPermanentResidentRequestserializer {
    /**
     * Starts true; only the last two methods change it.
     */
    boolean enabled;
    public final RedressInformationDocumentListserializer writer;

    /**
     * Empty by default; the class is not final, so subclasses may override these.
     */
    public void provideGoogleApiUtils() {
    }

    public void provideIAuthenticationService() {
    }

    public USPermanentResidentRequestserializer(RedressInformationDocumentListserializer writer) {
        Intrinsics.checkNotNullParameter(writer, "");
        this.writer = writer;
        this.enabled = true;
    }

    /**
     * Byte, short and int are widened to long, so every integer goes through writeLong.
     */
    public void AlignmentEnd(byte b) {
        this.writer.writeLong(b);
    }

    public void typeParametersSerializers(short s) {
        this.writer.writeLong(s);
    }

    public void getDestinationIcao(int i) {
        this.writer.writeLong(i);
    }

    public void SortSelectorComponentContentserializer(long j) {
        this.writer.writeLong(j);
    }

    public void IICoreQueryNumberFormatException(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.writer.getDualMasterMode(str);
    }

    public void provideLogNotificationPayload() {
        this.enabled = false;
    }

    public void provideLastSuccessfulUpdateTimestampStore() {
        this.enabled = true;
    }
}
