/*
 * Starts listening for system events and forwards each status change to JavaScript. It registers
 * the SystemService receiver with LocalBroadcastManager for the ACTION_SYSTEM_EVENT action. It
 * then sets SystemService.onEvent to emit PassengerAnnouncementsStatusChanged with the Boolean
 * status and resolves the promise with null.
 */
package com.dalrobex.panasonicwrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import o.BroadcastAction;
import o.EventEmitterHolder;
import o.Function0;
import o.Lambda;
import o.LocalBroadcastManager;
import o.SystemService;
import o.Unit;

final class Panasonic$17 extends Lambda implements Function0 {
    final Panasonic panasonic;
    final Promise promise;

    Panasonic$17(Panasonic panasonic, Promise promise) {
        super(0);
        this.panasonic = panasonic;
        this.promise = promise;
    }

    @Override
    public final Object invoke() {
        SystemService systemService = this.panasonic.systemService;
        Context reactApplicationContext = this.panasonic.getReactApplicationContext();
        // isRegistered is set right after registration, so a repeated invoke on the same
        // SystemService does not add the receiver a second time.
        if (!systemService.isRegistered) {
            LocalBroadcastManager.getInstance(reactApplicationContext).registerReceiver((BroadcastReceiver) systemService.receiver, new IntentFilter(BroadcastAction.ACTION_SYSTEM_EVENT.action));
            systemService.isRegistered = true;
        }
        // This callback is replaced on each invoke. The status is unboxed from Boolean, so a null
        // status would throw. The event is skipped when the emitter holder, its context or the JS
        // module is null.
        this.panasonic.systemService.onEvent = (statusChange) -> {
            boolean status = (Boolean) statusChange;
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            if (eventEmitterHolder != null) {
                Boolean boxedStatus = status;
                ReactContext context = eventEmitterHolder.reactContext;
                if (context != null) {
                    DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                    if (jsModule != null) {
                        jsModule.emit("PassengerAnnouncementsStatusChanged", boxedStatus);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        this.promise.resolve(null);
        return Unit.INSTANCE;
    }
}
