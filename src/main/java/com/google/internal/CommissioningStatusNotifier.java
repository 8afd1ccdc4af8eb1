/*
 * Runnable that delivers one parsed commissioning status to the listener stored on the
 * ExtvCommissioningStatusRequest that built it. The request posts it through RequestBase.post, so
 * the listener call runs only when that posted runnable is executed.
 */
package com.google.internal;

final class CommissioningStatusNotifier implements Runnable {
    private ExtvCommissioningStatusRequest owner;
    private aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus status;

    CommissioningStatusNotifier(ExtvCommissioningStatusRequest owner, aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        this.owner.commissioningStatusListener.onCommissioningStatusReceived(this.status);
    }
}
