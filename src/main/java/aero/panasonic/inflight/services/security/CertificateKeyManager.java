package aero.panasonic.inflight.services.security;

import javax.net.ssl.TrustManagerFactory;

/**
 * manager class for TLS certificate key.
 *
 */
public class CertificateKeyManager {
    /**
     * get a TrustManagerFactory for IFE connection.
     *
     * @return a TrustManagerFactory for IFE connection
     */
    public static TrustManagerFactory getTrustManagerFactory() {
        return CertTrustManager.getInstance().getTrustManagerFactory();
    }

    /**
     * get a TrustManagerFactory for GT connection.
     *
     * @return a TrustManagerFactory for GT connection
     */
    public static TrustManagerFactory getGroundTrustManagerFactory() {
        return CertTrustManager.getInstance().getGroundTrustManagerFactory();
    }
}
