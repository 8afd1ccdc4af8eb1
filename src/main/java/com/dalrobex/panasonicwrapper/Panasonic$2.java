/*
 * Success callback that resolves the held React Native promise with the JSONObject it receives,
 * converted to a WritableMap by JsonConverter.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.Function1;
import o.JsonConverter;
import o.Lambda;
import o.Unit;

import org.json.JSONObject;

final class Panasonic$2 extends Lambda implements Function1 {
    final Promise promise;

    Panasonic$2(Promise promise) {
        super(1);
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JSONObject, and any other type throws at this cast.
        JSONObject jSONObject = (JSONObject) obj;
        this.promise.resolve(JsonConverter.toWritableMap(jSONObject));
        return Unit.INSTANCE;
    }
}
