package aero.panasonic.inflight.services.extvmetadata;

/**
 * Hands the parsed commissioning status to the request's listener when run.
 */
final class CommissioningStatusDelivery implements Runnable {
    private CommissioningStatusRequest request;
    private ExtvMetadataV1.CommissioningStatus status;

    CommissioningStatusDelivery(CommissioningStatusRequest c, ExtvMetadataV1.CommissioningStatus obj) {
        request = c;
        status = obj;
    }

    @Override
    public final void run() {
        request.listener.onCommissioningStatusReceived(status);
    }
}
