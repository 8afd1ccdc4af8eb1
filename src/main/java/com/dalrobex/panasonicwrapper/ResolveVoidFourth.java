/*
 * Callback object that takes no input and resolves the held React Native Promise with null when ˏ
 * is called.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoidFourth extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoidFourth(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
