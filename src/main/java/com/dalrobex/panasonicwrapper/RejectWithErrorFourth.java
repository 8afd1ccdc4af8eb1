/*
 * Callback object that rejects the held React Native Promise with the code and message fields of
 * the BridgeError it receives.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorFourth extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // Casting fails with ClassCastException for any other argument type, which leaves the
        // promise unsettled.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorFourth(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
