/*
 * Builds a getShowWarningMessage from an MQTT URI, naming ssl as its one supported scheme and
 * rejecting any URI with a path. deserialize resolves host and port, takes an SSLSocketFactory
 * from busOrTrainLeg or from an isDropOff built from its properties, and copies timeout, hostname
 * verifier and withCluster onto the result.
 */
package com.google.internal;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ChauffeurDetailsResponse implements CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePax {
    @Override
    public final Set<String> setCtaHelper() {
        // Returns a read-only set holding the single entry ssl.
        String[] strArr = {"ssl"};
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(strArr)));
    }

    @Override
    public final void Aircraft(URI uri) throws IllegalArgumentException {
        String path = uri.getPath();
        // A null or empty path passes; any other, such as /mqtt, throws IllegalArgumentException
        // with the full URI as message.
        if (path != null && !path.isEmpty()) {
            throw new IllegalArgumentException(uri.toString());
        }
    }

    @Override
    public final getMinimumHours deserialize(URI uri, BusOrTrainLeg busOrTrainLeg, String str) throws MqttException {
        isDropOff isdropoff;
        String host = uri.getHost();
        int port = uri.getPort();
        int i = port;
        // A URI without a port, where getPort returns -1, falls back to 8883, the standard
        // MQTT-over-TLS port.
        if (port == -1) {
            i = 8883;
        }
        String path = uri.getPath();
        if (path != null && !path.isEmpty()) {
            throw new IllegalArgumentException(uri.toString());
        }
        SocketFactory socketFactory = busOrTrainLeg.addOnFlingListener;
        if (socketFactory == null) {
            isdropoff = new isDropOff();
            Properties properties = busOrTrainLeg.nativeGetClusterLeaves;
            if (properties != null) {
                isDropOff.deserialize(properties);
                // isdropoff keeps a copy of the properties, made before Aircraftserializer runs,
                // not the caller's Properties object.
                Properties properties2 = new Properties();
                properties2.putAll(properties);
                isDropOff.Aircraftserializer(properties2);
                isdropoff.onReadPermissionGranted = properties2;
            }
            socketFactory = isdropoff.r8lambda_D48ha_MIWL2KCFTonmbm1cEfg();
        } else if (!(socketFactory instanceof SSLSocketFactory)) {
            throw new MqttException(32105);
        } else {
            isdropoff = null;
        }
        SSLSocketFactory sSLSocketFactory = (SSLSocketFactory) socketFactory;
        getShowWarningMessage getshowwarningmessage = new getShowWarningMessage(sSLSocketFactory, host, i, str);
        getshowwarningmessage.getTimeAtDestination(busOrTrainLeg.withMaxZoom);
        getshowwarningmessage.hostnameVerifier = busOrTrainLeg.nativeSetGeometry;
        getshowwarningmessage.withCluster = busOrTrainLeg.withCluster;
        // Cipher suites come only from a locally built isDropOff; with a caller-supplied factory
        // this step is skipped.
        if (isdropoff != null) {
            String enabledCipherSuites = isdropoff.ButtonContent(null, "com.ibm.ssl.enabledCipherSuites", null);
            String[] stationPosterImage = isDropOff.getStationPosterImage(enabledCipherSuites);
            if (stationPosterImage != null) {
                getshowwarningmessage.Attributes(stationPosterImage);
            }
        }
        return getshowwarningmessage;
    }
}
