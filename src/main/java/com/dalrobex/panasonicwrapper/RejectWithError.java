/*
 * Callback object that rejects a React Native Promise, using the code and message of the
 * BridgeError it is called with.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithError extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // Any argument that is not a BridgeError throws ClassCastException here, before reject
        // runs, so the promise stays unsettled.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithError(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
