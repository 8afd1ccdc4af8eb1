/*
 * Callback object that rejects its React Native Promise with the code and message taken from the
 * BridgeError passed to ˎ.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorEighth extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // A value of another type fails this cast with ClassCastException, and the promise is then
        // left unsettled.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorEighth(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
