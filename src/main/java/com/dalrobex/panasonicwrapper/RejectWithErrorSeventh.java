/*
 * Callback object that rejects a React Native Promise with the code and message read from the
 * BridgeError handed to ˎ.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorSeventh extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // An argument of any other type throws ClassCastException here, before the promise is
        // touched.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorSeventh(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
