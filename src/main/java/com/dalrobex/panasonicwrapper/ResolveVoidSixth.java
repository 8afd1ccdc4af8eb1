/*
 * Callback object that resolves the stored React Native Promise with null when ˏ is called, taking
 * no argument.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoidSixth extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoidSixth(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
