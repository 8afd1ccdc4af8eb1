/*
 * Builds the MQTT ping control packet, type 13, keyed "Ping". It has an empty payload and is never
 * retained.
 */
package com.google.internal;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class PingPacket extends ControlPacket {
    public PingPacket() {
        super((byte) 13);
    }

    @Override
    protected final byte[] getPayload() throws MqttException {
        return new byte[0];
    }

    @Override
    public final String getKey() {
        return "Ping";
    }

    @Override
    public final boolean isRetained() {
        return false;
    }
}
