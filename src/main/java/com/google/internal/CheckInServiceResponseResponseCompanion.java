/*
 * Carries one unsigned 16-bit number under type byte 7. The number is set from two big-endian
 * bytes, from a getErrorApdannotations source or from an int. getSavedPassportslambda5 returns the
 * superclass's loadPassengerInfolambda1 result.
 */
package com.google.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class CheckInServiceResponseResponseCompanion extends ChauffeurOverviewModelChauffeurBookingInfo {
    public CheckInServiceResponseResponseCompanion(final byte[] array) throws IOException {
        super((byte)7);
        final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
        // An array shorter than two bytes throws EOFException; for example, {0xFF, 0xFF} gives
        // 65535.
        this.accesssetPrivateSharedInstancecp = dataInputStream.readUnsignedShort();
        dataInputStream.close();
    }

    public CheckInServiceResponseResponseCompanion(final getErrorApdannotations source) {
        super((byte)7);
        this.accesssetPrivateSharedInstancecp = source.getSavedPassportslambda6();
    }

    public CheckInServiceResponseResponseCompanion(final int n) {
        super((byte)7);
        // Stores n as given with no range check, while the byte-array path can only yield 0 to
        // 65535.
        this.accesssetPrivateSharedInstancecp = n;
    }

    @Override
    protected final byte[] getSavedPassportslambda5() throws MqttException {
        return this.loadPassengerInfolambda1();
    }
}
