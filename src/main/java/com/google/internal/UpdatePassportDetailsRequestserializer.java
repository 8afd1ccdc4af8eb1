/*
 * Serializer whose write either goes through the superclass write or bypasses it and calls the
 * inherited writer directly, depending on a flag fixed at construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePassportDetailsRequestserializer extends USPermanentResidentRequestserializer {

    /**
     * Set once in the constructor; true sends every string through the superclass logic, false
     * skips it.
     */
    private final boolean superSerialize;

    public UpdatePassportDetailsRequestserializer(RedressInformationDocumentListserializer redressInformationDocumentListserializer, boolean z) {
        super(redressInformationDocumentListserializer);
        Intrinsics.checkNotNullParameter(redressInformationDocumentListserializer, "");
        this.superSerialize = z;
    }

    @Override
    public final void write(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        if (this.superSerialize) {
            super.write(str);
        } else {
            Intrinsics.checkNotNullParameter(str, "");
            // bypasses the superclass handling and writes the raw string
            writer.write(str);
        }
    }
}
