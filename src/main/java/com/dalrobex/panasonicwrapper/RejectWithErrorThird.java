/*
 * Callback object that rejects the stored React Native Promise with the code and message held by
 * the incoming BridgeError.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorThird extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // Any other argument type fails here with ClassCastException, and the promise remains
        // unsettled.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorThird(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
