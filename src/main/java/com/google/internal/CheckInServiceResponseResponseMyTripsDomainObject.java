/*
 * Carries one unsigned 16-bit number under type byte 4, taken from a byte array or from a
 * getErrorApdannotations source. getSavedPassportslambda5 returns the superclass's
 * loadPassengerInfolambda1 result.
 */
package com.google.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class CheckInServiceResponseResponseMyTripsDomainObject extends ChauffeurOverviewModelChauffeurBookingInfo {
    public CheckInServiceResponseResponseMyTripsDomainObject(final byte[] array) throws IOException {
        super((byte)4);
        final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
        // Reads two bytes big-endian, so {0x00, 0x2A} gives 42; fewer than two bytes throws
        // EOFException.
        this.accesssetPrivateSharedInstancecp = dataInputStream.readUnsignedShort();
        dataInputStream.close();
    }

    public CheckInServiceResponseResponseMyTripsDomainObject(final getErrorApdannotations source) {
        super((byte)4);
        this.accesssetPrivateSharedInstancecp = source.getSavedPassportslambda6();
    }

    @Override
    protected final byte[] getSavedPassportslambda5() throws MqttException {
        return this.loadPassengerInfolambda1();
    }
}
