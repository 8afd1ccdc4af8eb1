/*
 * Maps a box through a transform held by a getVideoAnnouncementPaStatus, and tests whether a
 * packed point lies inside a box. Points travel as longs holding two float bit patterns. The
 * mapped box is rebuilt from two transformed corners.
 */
package com.google.internal;

public final class IFlightMapImageEventCallbackStubProxy {
    private static final sendGetTransactionStatus getTitleView = new sendGetTransactionStatus(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final sendGetTransactionStatus serialize(getVideoAnnouncementPaStatus getvideoannouncementpastatus) {
        sendGetTransactionStatus bounds = getVideoPaStatus.AlignmentCenter(getvideoannouncementpastatus);
        float f = bounds.getInfantStartDate;
        float f2 = bounds.getApplicationConfigField;
        float f3 = bounds.getChildStartDate;
        float f4 = bounds.getInfantEndDate;
        // each corner is packed as two float bit patterns in one long
        long start = getvideoannouncementpastatus.FlightMetaInfoComponentModelCompanion(onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
        // Masking the low half with 0xFFFFFFFF stops a negative float's sign-extended int from
        // overwriting the high 32 bits. Without it, a corner with x 1.0 and y -1.0 would lose its
        // x.
        long end = getvideoannouncementpastatus.FlightMetaInfoComponentModelCompanion(onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle(((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L)));
        // Only the two stored corners are mapped, and the new box takes its four slots straight
        // from the mapped start and end points.
        return new sendGetTransactionStatus(onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentContentserializer(start), onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentModelserializer(start), onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentContentserializer(end), onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentModelserializer(end));
    }

    public static final boolean deserialize(sendGetTransactionStatus sendgettransactionstatus, long point) {
        // Every bound is inclusive, so a point exactly on an edge counts as inside. A NaN
        // coordinate fails every comparison and is reported outside.
        return sendgettransactionstatus.getLeft() <= onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentContentserializer(point) && onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentContentserializer(point) <= sendgettransactionstatus.getRight() && sendgettransactionstatus.getTop() <= onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentModelserializer(point) && onSeatRemoteMediaQueueSubtitleChanged.FareOptionsTabsComponentModelserializer(point) <= sendgettransactionstatus.getBottom();
    }
}
