/*
 * Value holder for a booking reference plus an optional creation date and booking source.
 * Equality, hashing and the string form all depend on exactly these three fields.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PnrMetadata {
    public final String pnrBookingSource;
    public final String pnrCreationDate;
    public final String pnr;

    public PnrMetadata(String pnr, String pnrCreationDate, String pnrBookingSource) {
        // Only pnr is required: a null pnr throws here, while the other two fields may be null.
        Intrinsics.checkNotNullParameter(pnr, "");
        this.pnr = pnr;
        this.pnrCreationDate = pnrCreationDate;
        this.pnrBookingSource = pnrBookingSource;
    }

    @Override
    public final String toString() {
        String pnr = this.pnr;
        String creationDate = this.pnrCreationDate;
        String bookingSource = this.pnrBookingSource;
        // A null optional field is printed as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("PnrMetadata(pnr=");
        sb.append(pnr);
        sb.append(", pnrCreationDate=");
        sb.append(creationDate);
        sb.append(", pnrBookingSource=");
        sb.append(bookingSource);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String pnr = this.pnr;
        // A null optional field hashes as 0. For example, a pnr hash h, a null date and a source
        // hash s give (h*31 + 0)*31 + s.
        int i = 0;
        int hashCode = pnr.hashCode();
        String creationDate = this.pnrCreationDate;
        int hashCode2 = creationDate == null ? 0 : creationDate.hashCode();
        String bookingSource = this.pnrBookingSource;
        if (bookingSource != null) {
            i = bookingSource.hashCode();
        }
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PnrMetadata)) {
            return false;
        }
        PnrMetadata other = (PnrMetadata) obj;
        // areEqual accepts nulls, so two null dates or two null sources count as equal, which
        // matches hashCode treating null as 0.
        if (!Intrinsics.areEqual(this.pnr, other.pnr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pnrCreationDate, other.pnrCreationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pnrBookingSource, other.pnrBookingSource)) {
            return false;
        }
        return true;
    }
}
