/*
 * Wires the native seat-pairing and favorite-sync callbacks to React Native device events, then
 * resolves the promise with null. Each callback reads the module's eventEmitter holder when it
 * fires, takes its reactContext, looks up the RCTDeviceEventEmitter JS module and emits a named
 * event. When the context or the module is null, the event is dropped without error. Pairing
 * callbacks are set on userPairingSeat on every invoke, but the three favorite callbacks go onto
 * favoriteSync only if a pairingSession exists at that moment.
 */
package com.dalrobex.panasonicwrapper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import o.EventEmitterHolder;
import o.FavoriteSync;
import o.Function0;
import o.Function1;
import o.JsonConverter;
import o.Lambda;
import o.Unit;
import o.UserPairingSeat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the Panasonic module and the caller's promise, so the deferred invoke can reach the
 * module's shared seat and emitter state.
 */
final class Panasonic$1 extends Lambda implements Function0 {
    final Panasonic panasonic;
    final Promise promise;

    Panasonic$1(Panasonic panasonic, Promise promise) {
        super(0);
        this.panasonic = panasonic;
        this.promise = promise;
    }

    @Override
    public final Object invoke() {
        UserPairingSeat userPairingSeat = this.panasonic.userPairingSeat;
        // Passes each pairing status Integer unchanged as the SeatPairingStatusChanged payload.
        // The emitter holder is read when the callback fires, so a context set after this point is
        // still used.
        Function1<Integer, Unit> onPairingStatusChange = (status) -> {
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            ReactContext context = eventEmitterHolder.reactContext;
            if (context != null) {
                DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                if (jsModule != null) {
                    jsModule.emit("SeatPairingStatusChanged", status);
                }
            }
            return Unit.INSTANCE;
        };
        // A rejected initiate-pair request carries no data, so the event is emitted with a null
        // payload.
        Function0<Unit> onInitiatePairRejected = () -> {
            ReactContext context = this.panasonic.eventEmitter.reactContext;
            if (context != null) {
                DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                if (jsModule != null) {
                    jsModule.emit("SeatPairingInitiatePairRejected", null);
                }
            }
            return Unit.INSTANCE;
        };
        // Drop any previously registered pairing listeners before setting the new ones
        if (userPairingSeat.onPairingStatusChange != null) {
            userPairingSeat.onPairingStatusChange = null;
        }
        if (userPairingSeat.onInitiatePairRejected != null) {
            userPairingSeat.onInitiatePairRejected = null;
        }
        // These are set whether or not a pairingSession exists, so pairing events reach JS even
        // when favorite sync is skipped below.
        userPairingSeat.onPairingStatusChange = onPairingStatusChange;
        userPairingSeat.onInitiatePairRejected = onInitiatePairRejected;

        // Reads the same userPairingSeat field again. The favorite callbacks are stored on the
        // seat's favoriteSync object, not on the seat itself.
        UserPairingSeat favoritesSeat = this.panasonic.userPairingSeat;
        Function1<JSONArray, Unit> onAddFavorites = (favorites) -> {
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            // A null JSONArray is passed to JS as a null payload instead of being converted. The
            // fetch and remove callbacks below follow the same null rule, and fetch converts to a
            // WritableMap.
            WritableArray array = favorites != null ? JsonConverter.toWritableArray(favorites) : null;
            ReactContext context = eventEmitterHolder.reactContext;
            if (context != null) {
                DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                if (jsModule != null) {
                    jsModule.emit("SeatFavoritesRequestToAddFavorites", array);
                }
            }
            return Unit.INSTANCE;
        };
        Function1<JSONObject, Unit> onFetchFavorites = (payload) -> {
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            WritableMap map = payload != null ? JsonConverter.toWritableMap(payload) : null;
            ReactContext context = eventEmitterHolder.reactContext;
            if (context != null) {
                DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                if (jsModule != null) {
                    jsModule.emit("SeatFavoritesRequestToFetchFavorites", map);
                }
            }
            return Unit.INSTANCE;
        };
        Function1<JSONArray, Unit> onRemoveFavorites = (payload) -> {
            EventEmitterHolder eventEmitterHolder = this.panasonic.eventEmitter;
            WritableArray array = payload != null ? JsonConverter.toWritableArray(payload) : null;
            ReactContext context = eventEmitterHolder.reactContext;
            if (context != null) {
                DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                if (jsModule != null) {
                    jsModule.emit("SeatFavoritesRequestToRemoveFavorites", array);
                }
            }
            return Unit.INSTANCE;
        };
        // Favorite sync callbacks are only set when a pairing session is present
        if (favoritesSeat.pairingSession != null) {
            // Each assignment overwrites the callback already there, so only the latest invoke's
            // favorite callbacks stay on this favoriteSync.
            FavoriteSync favoriteSync = favoritesSeat.favoriteSync;
            favoriteSync.onAddFavorites = onAddFavorites;
            favoriteSync.onFetchFavorites = onFetchFavorites;
            favoriteSync.onRemoveFavorites = onRemoveFavorites;
        }
        // The promise resolves with null whether or not the favorite callbacks were set, so the JS
        // caller cannot tell from the result whether a pairing session existed.
        this.promise.resolve(null);
        return Unit.INSTANCE;
    }
}
