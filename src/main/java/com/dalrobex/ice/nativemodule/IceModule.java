/*
 * Exposes native calls to the React Native JavaScript side under the name ICEModule and forwards
 * analytics and data requests to an injected IceModuleDelegate. Results go back through a Promise:
 * getHTTPData converts the delegate's data synchronously, while getVideoData builds a reactive
 * chain that loads on ioScheduler, delivers on mainScheduler and converts the JSONObject to a
 * WritableMap. The getVideoData subscriptions are collected in one CompositeDisposable, which exit
 * clears before finishing the current activity.
 */
package com.dalrobex.ice.nativemodule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;

import o.CompositeDisposable;
import o.HttpDataConverter;
import o.IceModuleDelegate;
import o.Logger2;
import o.Observable3;
import o.ObservableMap;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.Preconditions;
import o.ReactMethod;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;

import org.json.JSONException;
import org.json.JSONObject;

public class IceModule extends ReactContextBaseJavaModule {
    private final IceModuleDelegate iceModuleDelegate;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    /**
     * Holds the getVideoData subscriptions for the module's lifetime; exit is the only method here
     * that clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public IceModule(ReactApplicationContext context,
                     IceModuleDelegate iceModuleDelegate,
                     Scheduler ioScheduler,
                     Scheduler mainScheduler) {
        super(context);
        this.iceModuleDelegate = iceModuleDelegate;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public String getName() {
        // The JavaScript side looks this module up by this name, so renaming it changes what JS
        // callers must ask for.
        return "ICEModule";
    }

    @ReactMethod
    public void exit() {
        // With no attached activity there is nothing to finish, so the call returns early and the
        // pending video loads stay subscribed.
        if (getCurrentActivity() == null) {
            return;
        }
        compositeDisposable.clear();
        getCurrentActivity().finish();
    }

    @ReactMethod
    public void trackEvent(String category, String event, String label) {
        iceModuleDelegate.trackEvent(category, event, label);
    }

    @ReactMethod
    public void getHTTPData(Promise promise) {
        try {
            // HttpDataConverter.convert can throw JSONException; in that case the error is logged
            // and the promise is rejected instead of resolved, so the JS caller still gets an
            // answer.
            final WritableMap result = HttpDataConverter.convert(iceModuleDelegate.getHttpData());
            promise.resolve(result);
        } catch (JSONException e) {
            Logger2.log(e, "Preparing HTTP headers error");
            promise.reject(e);
        }
    }

    @ReactMethod
    public void trackScreen(String screenName) {
        iceModuleDelegate.trackScreen(screenName);
    }

    @ReactMethod
    public void getVideoData(String videoId, final Promise promise) {
        CompositeDisposable disposables = this.compositeDisposable;
        Observable3 videoData = iceModuleDelegate.loadVideoData(videoId);

        // subscribe on the io scheduler, passing through the assembly hook if one is set
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(videoData, ioScheduler);
        RxAssemblyHook subscribeOnHook = RxHooks.onObservable3Assembly;
        Observable3 onIo = subscribeOnHook != null
                ? (Observable3) RxHooks.apply(subscribeOnHook, subscribedOn) : subscribedOn;

        // observe on the main scheduler
        Preconditions.requireNonNull(mainScheduler, "scheduler is null");
        ObservableObserveOn observedOn = new ObservableObserveOn<>(onIo, mainScheduler);
        RxAssemblyHook observeOnHook = RxHooks.onObservable3Assembly;
        Observable3 onMain = observeOnHook != null
                ? (Observable3) RxHooks.apply(observeOnHook, observedOn) : observedOn;

        // convert the JSON result into a map for the JS side
        RxAssemblyHook mapper = (RxAssemblyHook<JSONObject, WritableMap>) HttpDataConverter::convert;
        Preconditions.requireNonNull(mapper, "mapper is null");
        Observable3 mapped = new ObservableMap<>(onMain, mapper);
        RxAssemblyHook mapHook = RxHooks.onObservable3Assembly;
        // Each call adds one subscription to the shared container. The promise resolves with the
        // converted map or rejects with the error. When exit clears the container, loads that are
        // still running stop delivering.
        disposables.add((mapHook != null ? (Observable3) RxHooks.apply(mapHook, mapped) : mapped)
                .subscribe(result -> promise.resolve(result),
                        error -> promise.reject((Throwable) error)));
    }
}
