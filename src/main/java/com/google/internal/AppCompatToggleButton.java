/*
 * Holds a getDescriptor callback that receives access401.Aircraft events and builds them from
 * three ints and an object.
 */
package com.google.internal;

final class AppCompatToggleButton {
    final getDescriptor setTrackColor;

    AppCompatToggleButton(getDescriptor callback) {
        this.setTrackColor = callback;
    }

    interface getDescriptor {
        void Aircraft(access401.Aircraft event);

        access401.Aircraft childSerializers(int i, int i2, int i3, Object obj);
    }
}
