/*
 * Callback object that resolves its React Native Promise with the result of
 * JsonConverter.toWritableMap for the received JSONObject.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.JsonConverter;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

import org.json.JSONObject;

final class ResolveJsonObjectSecond extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // Any other argument type throws ClassCastException at this cast, ahead of the conversion
        // and the resolve call.
        JSONObject object = (JSONObject) obj;
        aXV.ॱ(object, "it");
        this.promise.resolve(JsonConverter.toWritableMap(object));
        return aXI.ˋ;
    }

    ResolveJsonObjectSecond(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
