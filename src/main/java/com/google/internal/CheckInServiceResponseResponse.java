/*
 * Built with type byte 12 and carries nothing: every override returns a constant, including an
 * empty array from getSavedPassportslambda5 and the key "Ping".
 */
package com.google.internal;

import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class CheckInServiceResponseResponse extends getPaxannotations {
    /**
     * The byte argument is ignored, so this constructor matches the no-argument one apart from its
     * IOException declaration.
     */
    public CheckInServiceResponseResponse(byte b) throws IOException {
        super((byte)12);
    }

    public CheckInServiceResponseResponse() {
        super((byte)12);
    }

    @Override
    public final boolean getSavedPassportslambda7() {
        return false;
    }

    @Override
    protected final byte getType() {
        return 0;
    }

    @Override
    protected final byte[] getSavedPassportslambda5() throws MqttException {
        return new byte[0];
    }

    @Override
    public final String getKey() {
        return "Ping";
    }
}
