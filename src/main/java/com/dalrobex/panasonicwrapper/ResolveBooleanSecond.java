/*
 * Callback object that resolves its React Native Promise with the primitive boolean unboxed from
 * the argument.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXN;
import o.aXT;

final class ResolveBooleanSecond extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // Unboxing null throws NullPointerException, and other types fail the cast, so in both
        // cases the promise is not resolved.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.promise.resolve(booleanValue);
        return aXI.ˋ;
    }

    ResolveBooleanSecond(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
