/*
 * Callback object that resolves its React Native Promise with the result of
 * JsonConverter.toWritableArray for the JSONArray it is given.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import common.JsonConverter;
import o.aXI;
import o.aXN;
import o.aXT;
import o.aXV;

import org.json.JSONArray;

final class ResolveJsonArraySecond extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // The cast throws ClassCastException for any other argument type, before conversion or
        // resolve runs.
        JSONArray array = (JSONArray) obj;
        aXV.ॱ(array, "it");
        this.promise.resolve(JsonConverter.toWritableArray(array));
        return aXI.ˋ;
    }

    ResolveJsonArraySecond(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
