/*
 * Carries one parsed commissioning status from its request to that request's listener. The request
 * builds it and hands it to post, and run invokes the callback once it is executed.
 */
package aero.panasonic.inflight.services.extvmetadata;

final class CommissioningStatusDelivery implements Runnable {
    private CommissioningStatusRequest request;
    private ExtvMetadataV1.CommissioningStatus status;

    CommissioningStatusDelivery(CommissioningStatusRequest commissioningStatusRequest, ExtvMetadataV1.CommissioningStatus commissioningStatus) {
        request = commissioningStatusRequest;
        status = commissioningStatus;
    }

    @Override
    public final void run() {
        request.listener.onCommissioningStatusReceived(status);
    }
}
