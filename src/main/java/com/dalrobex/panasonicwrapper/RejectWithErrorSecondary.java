/*
 * Callback object that turns the BridgeError it is given into a rejection of its React Native
 * Promise, using the error's code and message.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorSecondary extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // If the argument is not a BridgeError, this cast throws ClassCastException and the
        // promise is not rejected.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorSecondary(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
