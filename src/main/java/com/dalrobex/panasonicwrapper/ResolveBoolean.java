/*
 * Callback object that resolves a React Native Promise with the boolean carried by the Boolean it
 * receives.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXN;
import o.aXT;

final class ResolveBoolean extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException, so neither resolves the promise.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.promise.resolve(booleanValue);
        return aXI.ˋ;
    }

    ResolveBoolean(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
