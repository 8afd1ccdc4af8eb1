/*
 * Callback object with no parameters that settles its React Native Promise by resolving it with
 * null when ˏ is called.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXK;
import o.aXT;

final class ResolveVoidSecondary extends aXT implements aXK {
    final Promise promise;

    @Override // o.aXK
    public final Object ˏ() {
        this.promise.resolve(null);
        return aXI.ˋ;
    }

    ResolveVoidSecondary(Promise promise) {
        super(0);
        this.promise = promise;
    }
}
