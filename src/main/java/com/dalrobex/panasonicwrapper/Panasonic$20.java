/*
 * Completion callback with no arguments that resolves the held React Native promise with null, so
 * JS sees success with no value.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.Function0;
import o.Lambda;
import o.Unit;

final class Panasonic$20 extends Lambda implements Function0 {
    final Promise promise;

    Panasonic$20(Promise promise) {
        super(0);
        this.promise = promise;
    }

    @Override
    public final Object invoke() {
        this.promise.resolve(null);
        return Unit.INSTANCE;
    }
}
