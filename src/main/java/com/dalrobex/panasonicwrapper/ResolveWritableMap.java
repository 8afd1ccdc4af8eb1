/*
 * Callback object that resolves a React Native Promise with the WritableMap it receives, passed on
 * unchanged.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

final class ResolveWritableMap extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // The value is already a bridge map type, so no JSON conversion runs; any other argument
        // type throws ClassCastException here.
        WritableMap writableMap = (WritableMap) obj;
        aXV.ॱ(writableMap, "it");
        this.promise.resolve(writableMap);
        return aXI.ˋ;
    }

    ResolveWritableMap(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
