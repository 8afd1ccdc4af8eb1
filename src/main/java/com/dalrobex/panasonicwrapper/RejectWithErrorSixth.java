/*
 * Callback object that rejects its React Native Promise, passing along the code and message of the
 * received BridgeError.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.BridgeError;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class RejectWithErrorSixth extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // The cast throws ClassCastException for a non-BridgeError argument, so reject does not
        // run in that case.
        BridgeError error = (BridgeError) obj;
        aXV.ॱ(error, "it");
        this.promise.reject(error.code, error.message);
        return aXI.ˋ;
    }

    RejectWithErrorSixth(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
