/*
 * Sets the reachability service's status callback so each Boolean reachability change is emitted
 * to JavaScript as ReachabilityStatusChanged, then resolves the promise with null to confirm the
 * callback is in place.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import o.EventEmitterHolder;
import o.Function0;
import o.Lambda;
import o.Unit;

final class Panasonic$27 extends Lambda implements Function0 {
    final Panasonic panasonic;
    final Promise promise;

    Panasonic$27(Panasonic panasonic, Promise promise) {
        super(0);
        this.panasonic = panasonic;
        this.promise = promise;
    }

    @Override
    public final Object invoke() {
        // Assigning this replaces any earlier callback. The holder, its reactContext and the
        // emitter module are each null-checked, and if any is missing the change is dropped, not
        // queued.
        this.panasonic.reachabilityService.onStatusChanged = (status) -> {
            boolean statusChange = (Boolean) status;
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            if (eventEmitterHolder != null) {
                Boolean boxedStatus = statusChange;
                ReactContext context = eventEmitterHolder.reactContext;
                if (context != null) {
                    DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                    if (jsModule != null) {
                        jsModule.emit("ReachabilityStatusChanged", boxedStatus);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        this.promise.resolve(null);
        return Unit.INSTANCE;
    }
}
