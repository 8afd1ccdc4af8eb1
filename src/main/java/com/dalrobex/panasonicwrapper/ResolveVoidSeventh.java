/*
 * Callback object, called with no argument, that resolves its React Native Promise with null from
 * ˏ.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoidSeventh extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoidSeventh(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
