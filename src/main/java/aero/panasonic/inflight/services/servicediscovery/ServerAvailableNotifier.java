package aero.panasonic.inflight.services.servicediscovery;

/**
 * This Runnable notifies the receiver if AIR Server
 * is available or not for Inflight services.
 */
final class ServerAvailableNotifier implements Runnable {

    private HostCheckRunnable host ;
    private boolean available ;

    ServerAvailableNotifier(HostCheckRunnable host, boolean available) {
        this.host = host;
        this.available = available ;
    }

    @Override
    public void run() {
        // Runs on the handler's thread. A null callback means the result is discarded.
        if(host.callback != null) {
            host.callback.isServerAvailable(available);
        }
    }
}
