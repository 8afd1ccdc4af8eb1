/*
 * Success callback that resolves the held React Native promise with the JSONArray it receives,
 * converted to a WritableArray by JsonConverter.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.Function1;
import o.JsonConverter;
import o.Lambda;
import o.Unit;

import org.json.JSONArray;

final class Panasonic$14 extends Lambda implements Function1 {
    final Promise promise;

    Panasonic$14(Promise promise) {
        super(1);
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JSONArray, and any other type throws at this cast.
        JSONArray jSONArray = (JSONArray) obj;
        this.promise.resolve(JsonConverter.toWritableArray(jSONArray));
        return Unit.INSTANCE;
    }
}
