/*
 * Callback object that resolves a React Native Promise either with a JSONObject converted by
 * JsonConverter.toWritableMap or with null.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.JsonConverter;
import o.aXI;
import o.aXN;
import o.aXT;

import org.json.JSONObject;

final class ResolveNullableJsonObject extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        JSONObject object = (JSONObject) obj;
        // A null argument skips the conversion and resolves the promise with null, so the caller
        // still settles it when there is no object.
        this.promise.resolve(object != null ? JsonConverter.toWritableMap(object) : null);
        return aXI.ˋ;
    }

    ResolveNullableJsonObject(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
