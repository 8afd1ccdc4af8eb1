/*
 * Callback object that resolves a React Native Promise with the int value of the Number it
 * receives.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;

import o.aXI;
import o.aXN;
import o.aXT;

final class ResolveInt extends aXT implements aXN {
    final Promise promise;

    @Override // o.aXN
    public final Object ˎ(Object obj) {
        // intValue narrows the number: a Double 2.7 resolves as 2, and a Long 4294967297 resolves
        // as 1.
        int intValue = ((Number) obj).intValue();
        this.promise.resolve(intValue);
        return aXI.ˋ;
    }

    ResolveInt(Promise promise) {
        super(1);
        this.promise = promise;
    }
}
