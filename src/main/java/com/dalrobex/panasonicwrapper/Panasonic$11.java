/*
 * Error callback: when invoked, it rejects the held promise using the code and message of the
 * PanasonicError it receives.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.Function1;
import o.Lambda;
import o.PanasonicError;
import o.Unit;

final class Panasonic$11 extends Lambda implements Function1 {
    final Promise promise;

    Panasonic$11(Promise promise) {
        super(1);
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PanasonicError. Another type fails the cast, and null fails on
        // the field reads.
        PanasonicError panasonicError = (PanasonicError) obj;
        this.promise.reject(panasonicError.code, panasonicError.message);
        return Unit.INSTANCE;
    }
}
