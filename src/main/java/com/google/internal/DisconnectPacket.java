/*
 * Builds the MQTT disconnect control packet, type 14, keyed "Disc". It has an empty payload, zero
 * flags and no retain.
 */
package com.google.internal;

import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class DisconnectPacket extends ControlPacketBase {
    public DisconnectPacket() {
        super((byte) 14);
    }

    /**
     * Builds the same packet as the no-argument constructor; the byte argument is not read.
     */
    public DisconnectPacket(byte b) throws IOException {
        this();
    }

    @Override
    protected final byte[] getPayload() throws MqttException {
        return new byte[0];
    }

    @Override
    public final String getKey() {
        return "Disc";
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    protected final byte getFlags() {
        return 0;
    }
}
