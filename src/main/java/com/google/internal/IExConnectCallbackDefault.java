/*
 * Builds a Compose Modifier for input along one Orientation. It starts from a modifier chosen by
 * the orientation and appends one taken from an object the composer supplies. It then passes that
 * chain, the caller's arguments, the same object and a direction flag to a further modifier
 * factory.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

public final class IExConnectCallbackDefault {
    public static final Modifier Aircraftserializer(Modifier modifier, IRoutesInfoCallbackDefault iRoutesInfoCallbackDefault, Orientation orientation, boolean enabled, boolean reversed, IPassengerDataCallbackStubProxy iPassengerDataCallbackStubProxy, getExactMatch getexactmatch, IMetadataCallbackStubProxy iMetadataCallbackStubProxy, Composer composer, int i) {
        // bit 0x40 of the mask marks the last proxy argument as left at its default
        if ((i & 64) != 0) {
            iMetadataCallbackStubProxy = null;
        }
        IRoutesInfoCallback iRoutesInfoCallback = IRoutesInfoCallback.INSTANCE;
        // One instance per call feeds both the appended modifier and the final factory call, so
        // the two uses always see the same object.
        IDataApiStub stub = IRoutesInfoCallback.AircraftCompanion(composer);
        Modifier base = sendExConnectRequest.childSerializers(modifier, orientation).then(stub.setShortDescription());
        IRoutesInfoCallback iRoutesInfoCallback2 = IRoutesInfoCallback.INSTANCE;
        // The LayoutDirection is read from a CompositionLocal, so a right-to-left layout can
        // change the flag that is computed together with orientation and reversed.
        return IPermissionCheckStubProxy.Aircraft(base, iRoutesInfoCallbackDefault, orientation, stub, enabled, IRoutesInfoCallback.getDescriptor((LayoutDirection) composer.consume((CompositionLocal) setNonBlockingExecutor.TextFieldSelectionState_androidKtcontextMenuBuilder1invokeinlinedTextItem2()), orientation, reversed), iPassengerDataCallbackStubProxy, getexactmatch, iMetadataCallbackStubProxy);
    }
}
