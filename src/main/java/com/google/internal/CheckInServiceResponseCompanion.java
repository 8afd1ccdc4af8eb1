/*
 * Carries one unsigned 16-bit number under type byte 5, taken from a byte array or from a
 * getErrorApdannotations source. getSavedPassportslambda5 returns the superclass's
 * loadPassengerInfolambda1 result.
 */
package com.google.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class CheckInServiceResponseCompanion extends ChauffeurOverviewModelChauffeurBookingInfo {
    public CheckInServiceResponseCompanion(final byte[] array) throws IOException {
        super((byte)5);
        final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
        // Reads the first two bytes big-endian, so {0x01, 0x02} gives 258. Fewer than two bytes
        // throws EOFException, and any extra bytes are ignored.
        this.accesssetPrivateSharedInstancecp = dataInputStream.readUnsignedShort();
        dataInputStream.close();
    }

    public CheckInServiceResponseCompanion(final getErrorApdannotations source) {
        super((byte)5);
        this.accesssetPrivateSharedInstancecp = source.getSavedPassportslambda6();
    }

    @Override
    protected final byte[] getSavedPassportslambda5() throws MqttException {
        return this.loadPassengerInfolambda1();
    }
}
