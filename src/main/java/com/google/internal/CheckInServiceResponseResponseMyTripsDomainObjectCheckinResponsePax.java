/*
 * Contract for a URI-driven factory: callers can check a URI, read the supported schemes, and
 * create a getMinimumHours from a URI, a leg and a string.
 */
package com.google.internal;

import java.net.URI;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.MqttException;

public interface CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePax {
    void validateUri(final URI uri) throws IllegalArgumentException;

    getMinimumHours create(final URI uri, final BusOrTrainLeg leg, final String value) throws MqttException;

    Set<String> getSupportedSchemes();
}
