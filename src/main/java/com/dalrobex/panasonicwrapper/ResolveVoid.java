/*
 * Callback object, taking no argument, that resolves a React Native Promise with null each time ˏ
 * is called.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoid extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoid(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
