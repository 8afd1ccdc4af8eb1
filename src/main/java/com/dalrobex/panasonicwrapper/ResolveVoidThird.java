/*
 * Callback object with no argument that resolves a React Native Promise with null each time ˏ
 * runs.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoidThird extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoidThird(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
